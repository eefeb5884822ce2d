/*
 * Robolectric tests of the generated layout bindings and of KAlertDialog. The first test inflates
 * each data-bound layout and checks its implementation class, every view field, and binding an
 * already inflated view. It then inflates each view-bound layout through its class's static
 * inflate, which fails if a view is missing. The second test clicks the dialog's buttons and
 * checks which listeners ran.
 */
package com.galrovel.punjabiadda

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The app theme lets the theme attributes that the layouts use resolve when they are inflated
     * outside an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Builds a generated binding class name from the given prefix; the Impl suffix gives the
     * data-binding implementation class.
     */
    private fun binding(name: String, suffix: String = "") = Class.forName("com.galrovel.punjabiadda.databinding.${name}Binding$suffix")

    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        // content_main hosts the NavHostFragment, so only MainActivity inflates it (StartTest).
        val dataBound = mapOf(
            R.layout.article_detail_fragment to "ArticleDetailFragment", R.layout.article_listing_fragment to "ArticleListingFragment",
            R.layout.blog_fragment to "BlogFragment", R.layout.cart_fragment to "CartFragment",
            R.layout.collection_fragment to "CollectionFragment",
            R.layout.custom_designs_fragment to "CustomDesignsFragment", R.layout.fragment_homepage_slider to "FragmentHomepageSlider",
            R.layout.fragment_product to "FragmentProduct", R.layout.homepage_new_fragment to "HomepageNewFragment",
            R.layout.sign_in_fragment to "SignInFragment", R.layout.toolbar_all to "ToolbarAll")
        for ((layout, name) in dataBound) {
            val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // DataBindingUtil must hand back the generated Impl class, which shows the layout is
            // data-bound rather than inflated plainly.
            assertEquals(binding(name, "Impl"), inflated.javaClass)
            // Checks each public field whose type is a View or a nested binding, naming the field
            // in the failure message, so a field left unset after inflation is caught.
            for (field in binding(name).fields.filter { View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("$name.${field.name}", field.get(inflated))
            }
            // A view inflated without data binding is bound through its root's layout tag.
            assertEquals(binding(name, "Impl"), DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(layout, null, false))!!.javaClass)
        }
        // Layouts bound only by view binding; each class is reached through its static
        // inflate(LayoutInflater).
        val viewBound = "ArticleListItem BlogItemList CartListItem CategoryFragment Customdialog FeaturedImageMultipleLayout " +
            "FeaturedImageRecycler FeaturedImageSingleLayout FeaturedProductLayout FeaturedTextLayout FeedbackFragment " +
            "ForgetPasswordFragment FragmentAddAddress FragmentAddress FragmentHome FragmentMobileBrands FragmentSlider " +
            "FragmentSplash FragmentWebview HomeRecyclerItem1 HomeRecyclerItem NavigationListItem NoNetworkConnectivity " +
            "OrderConfirmationLayout OrderHistory PagerItem ProductRecommendedItems ProductVarientItem ProfileFragment QuantityItems " +
            "SearchProductFragment SignUpFragment SingleConfirmOrder SpinnerTextStyle ProgressDialogue StaticsPagesFragment ToolbarHeader VarientLayout"
        // An exception inside inflate reaches the test wrapped in InvocationTargetException, which
        // fails it.
        for (name in viewBound.split(" ")) {
            // bind throws when a view the class reads is missing or of another type
            binding(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }

    @Test
    fun alertDialogButtonsReachTheirListeners() {
        val calls = mutableListOf<String>()
        // Each listener records its button and dismisses the dialog, so the list shows which
        // listeners ran and in what order.
        val dialog = KAlertDialog(context).setContentText("Remove this item?").setCancelText("No").setConfirmText("Yes")
            .showCancelButton(true)
            .setCancelClickListener { calls.add("cancel"); it.dismiss() }
            .setConfirmClickListener { calls.add("confirm"); it.dismiss() }
        dialog.show()
        assertEquals("Remove this item?", dialog.findViewById<TextView>(R.id.messageView).text.toString())
        dialog.findViewById<TextView>(R.id.confirmButton).performClick()
        assertFalse(dialog.isShowing)
        // The same dialog is shown again to reach the cancel button.
        dialog.show()
        dialog.findViewById<TextView>(R.id.cancelButton).performClick()
        // Each button ran only its own listener, once, in the order clicked.
        assertEquals(listOf("confirm", "cancel"), calls)
        assertFalse(dialog.isShowing)
    }
}
