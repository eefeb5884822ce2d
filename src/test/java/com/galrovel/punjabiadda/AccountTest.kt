/*
 * Robolectric tests that drive the account pages of MainActivity as a user would, by typing into
 * fields and clicking buttons. They then check the views, toasts, dialogs, saved preferences and
 * navigation destination that result. Each test starts the app through AppHost.launch and opens
 * the profile route while signed out, which puts the sign-in form on screen. Work the app posts to
 * the main looper runs only when AppHost.idle or AppHost.waitFor is called. So each click idles,
 * and each step that depends on the shop or Firebase polls with waitFor before asserting.
 */
package com.galrovel.punjabiadda

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.models.DeleteAccountRequest
import com.galrovel.punjabiadda.utils.Prefmanager
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Sets the text without idling; only click lets queued work run.
     */
    private fun MainActivity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * Idling runs whatever the click queued on the main looper before the next step.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        AppHost.idle()
    }

    private fun MainActivity.signIn(email: String, password: String) {
        type(R.id.useremail, email)
        type(R.id.userpassword, password)
        click(R.id.signIn)
    }

    private fun openAccount(): MainActivity {
        val main = AppHost.launch()
        main.navigateToPage("profile", "")
        AppHost.idle()
        return main
    }

    @Test
    fun signInShowsTheProfileWithOrdersOpensAnOrderAndAsksForDeletion() {
        val main = openAccount()
        main.signIn("preet@example.com", "secret123")
        // A lambda, so each use finds the list again. The list is null until the profile page
        // replaces the sign-in page, hence the safe calls inside waitFor.
        val orders = { main.findViewById<RecyclerView>(R.id.recyclerViewOrderHistory) }
        AppHost.waitFor { orders()?.adapter?.itemCount == 2 }
        assertEquals(R.id.profileFragment, main.navController.currentDestination?.id)
        assertNotNull(Prefmanager(main).token)
        assertEquals("Preet Kaur", main.findViewById<TextView>(R.id.userName).text.toString())
        // The RecyclerView makes no child views until it is measured and laid out; without this,
        // getChildAt(0) would be null.
        orders().measure(0, 0)
        orders().layout(0, 0, 800, 2000)
        // The first order's date as the app formats it, in 12-hour time with AM/PM.
        assertEquals("12-03-2024 02:05 PM", orders().getChildAt(0).findViewById<TextView>(R.id.orderDate).text)

        main.click(R.id.deleteAccountBtn)
        AppHost.waitFor { (ShadowDialog.getLatestDialog() as? KAlertDialog)?.isShowing == true }
        var requests: DataSnapshot? = null
        // The Firebase read delivers its result through the main looper, so requests stays null
        // until the idle below. single() also checks that exactly one deletion request was stored.
        FirebaseDatabase.getInstance().getReference("deleteAccountRequest").get().addOnSuccessListener { requests = it }
        AppHost.idle()
        assertEquals("preet@example.com", requests!!.children.single().getValue(DeleteAccountRequest::class.java)!!.Email)
        ShadowDialog.getLatestDialog().dismiss()

        // Tapping an order opens the web view page with that order's status address as its url
        // argument.
        orders().getChildAt(0).findViewById<View>(R.id.itemHolder).performClick()
        AppHost.idle()
        assertEquals(R.id.webviewFragment, main.navController.currentDestination?.id)
        assertEquals("https://shop.local/orders/1002/status",
            main.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun signInChecksTheEmailAndShowsTheShopsErrorForAWrongPassword() {
        val main = openAccount()
        main.signIn("preet@", "secret123")
        // Validation runs on the click itself, so its errors can be checked without waiting; an
        // email with no domain fails first.
        assertEquals("Email is not valid", main.findViewById<TextInputLayout>(R.id.userEmailLayout).error)
        main.signIn("preet@example.com", "")
        // A valid email clears the earlier email error, while the empty password gets its own
        // error.
        assertNull(main.findViewById<TextInputLayout>(R.id.userEmailLayout).error)
        assertEquals("Password is empty", main.findViewById<TextInputLayout>(R.id.userPasswordLayout).error)
        main.signIn("preet@example.com", "wrong-password")
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unidentified customer", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.signInFragment, main.navController.currentDestination?.id)
        assertNull(Prefmanager(main).token)
    }

    @Test
    fun signUpChecksItsFieldsCreatesTheCustomerAndTheProfileUpdatesIt() {
        val main = openAccount()
        main.click(R.id.signUp)
        // nanoTime makes the email new on each run, so the shop has no customer with it yet.
        val email = "new-${System.nanoTime()}@example.com"
        main.type(R.id.userlastname, "Singh")
        main.type(R.id.useremail, email)
        main.type(R.id.usermobile, "9876543211")
        main.type(R.id.userpassword, "secret123")
        main.type(R.id.userconfirmpassword, "secret123")
        // Ticks the newsletter option, which is checked at the end through the saved marketing
        // status.
        main.click(R.id.newsletter)
        main.click(R.id.signUp)
        // With the first name empty, sign-up stops at validation and shows this error.
        assertEquals("Please enter first name", main.findViewById<TextInputLayout>(R.id.userFirstnameLayout).error)

        // no customer was made: the same email signs up now
        main.type(R.id.userfirstname, "Jas")
        main.click(R.id.signUp)
        AppHost.waitFor { main.navController.currentDestination?.id == R.id.signInFragment }
        assertEquals("Signup sucessfully", ShadowToast.getTextOfLatestToast())

        main.signIn(email, "secret123")
        // A new customer has no orders, so the profile shows the no-orders view once it has
        // loaded.
        AppHost.waitFor { main.findViewById<View>(R.id.no_order_found)?.isShown == true }
        main.click(R.id.editProfile)
        assertEquals("9876543211", main.findViewById<TextView>(R.id.usermobile).text.toString())
        main.type(R.id.userfirstname, "Jaswant")
        main.type(R.id.userpassword, "secret123")
        main.type(R.id.userconfirmpassword, "secret123")
        // The edit form uses the same field and button ids as sign-up; the passwords are typed
        // again before saving.
        main.click(R.id.signUp)
        AppHost.waitFor { (ShadowDialog.getLatestDialog() as? KAlertDialog)?.isShowing == true }
        // The saved display name joins the new first name with the last name given at sign-up.
        assertEquals("Jaswant Singh", Prefmanager(main).getUserDisplayName())
        assertTrue(Prefmanager(main).getMarketingStatus("subscribedToNewsletter")!!)
    }

    @Test
    fun signUpTakesAFiveCharacterPasswordAndTheChosenCountry() {
        val main = openAccount()
        main.click(R.id.signUp)
        val email = "five-${System.nanoTime()}@example.com"
        main.type(R.id.userfirstname, "Jas")
        main.type(R.id.userlastname, "Singh")
        main.type(R.id.useremail, email)
        // Picking GB sets the +44 prefix. The profile shows the prefix before the number, and the
        // edit form splits it back into code and number.
        main.findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode("GB")
        main.type(R.id.usermobile, "7700900123")
        main.type(R.id.userpassword, "abcde")
        main.type(R.id.userconfirmpassword, "abcde")
        main.click(R.id.signUp)
        AppHost.waitFor { main.navController.currentDestination?.id == R.id.signInFragment }
        main.signIn(email, "abcde")
        AppHost.waitFor { main.findViewById<TextView>(R.id.userMobile)?.text?.isNotEmpty() == true }
        assertEquals("+447700900123", main.findViewById<TextView>(R.id.userMobile).text.toString())
        main.click(R.id.editProfile)
        assertEquals("7700900123", main.findViewById<TextView>(R.id.usermobile).text.toString())
        assertEquals("+44", main.findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCodeWithPlus)
    }

    @Test
    fun forgotPasswordForAnUnknownEmailShowsTheShopsErrorAndSignInStillWorks() {
        val main = openAccount()
        // forgetPassword opens the reset page, whose email field and button reuse the sign-in ids.
        main.click(R.id.forgetPassword)
        main.type(R.id.useremail, "nobody@example.com")
        main.click(R.id.signIn)
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not find customer", ShadowToast.getTextOfLatestToast())

        // back on the sign-in page, its form still signs in
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        main.signIn("preet@example.com", "secret123")
        AppHost.waitFor { main.navController.currentDestination?.id == R.id.profileFragment }
        assertEquals(R.id.profileFragment, main.navController.currentDestination?.id)
    }
}
