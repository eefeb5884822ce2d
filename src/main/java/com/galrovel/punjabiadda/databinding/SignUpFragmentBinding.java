/*
 * Gives typed access to the views of the sign-up form layout, so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads load R.layout.sign_up_fragment and pass the
 * root to bind. bind finds each required child by id, stops at the first one that is absent and
 * throws a NullPointerException naming it; when every view is found, it passes them all to the
 * private constructor. The root RelativeLayout is exposed both through getRoot and as
 * linearLayout2. The included no-network layout is wrapped in its own
 * NoNetworkConnectivityBinding.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText;

public final class SignUpFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it, and it is the same object
   * stored in linearLayout2.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ScrollView container;

  /**
   * Despite its name, this is the root RelativeLayout itself rather than a child found by id, so
   * bind makes no missing-id check for it.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final LinearLayout mobileNumberLayout;

  @NonNull
  public final AppCompatCheckBox newsletter;

  /**
   * Wraps the child with id no_network_connectivity through NoNetworkConnectivityBinding.bind, so
   * the views of that included layout are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  @NonNull
  public final AppCompatButton signUp;

  @NonNull
  public final TextInputLayout userConfirmPasswordLayout;

  @NonNull
  public final TextInputLayout userEmailLayout;

  @NonNull
  public final TextInputLayout userFirstnameLayout;

  @NonNull
  public final TextInputLayout userLastnameLayout;

  @NonNull
  public final TextInputLayout userMobileLayout;

  @NonNull
  public final TextInputLayout userPasswordLayout;

  @NonNull
  public final MontserratMediumEditText userconfirmpassword;

  @NonNull
  public final MontserratMediumEditText useremail;

  @NonNull
  public final MontserratMediumEditText userfirstname;

  @NonNull
  public final MontserratMediumEditText userlastname;

  @NonNull
  public final MontserratMediumEditText usermobile;

  @NonNull
  public final MontserratMediumEditText userpassword;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument was found.
   */
  private SignUpFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull ScrollView container, @NonNull RelativeLayout linearLayout2,
      @NonNull LinearLayout mobileNumberLayout, @NonNull AppCompatCheckBox newsletter,
      @NonNull NoNetworkConnectivityBinding noNetworkConnectivity,
      @NonNull AppCompatButton signUp, @NonNull TextInputLayout userConfirmPasswordLayout,
      @NonNull TextInputLayout userEmailLayout, @NonNull TextInputLayout userFirstnameLayout,
      @NonNull TextInputLayout userLastnameLayout, @NonNull TextInputLayout userMobileLayout,
      @NonNull TextInputLayout userPasswordLayout,
      @NonNull MontserratMediumEditText userconfirmpassword,
      @NonNull MontserratMediumEditText useremail,
      @NonNull MontserratMediumEditText userfirstname,
      @NonNull MontserratMediumEditText userlastname,
      @NonNull MontserratMediumEditText usermobile,
      @NonNull MontserratMediumEditText userpassword) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.container = container;
    this.linearLayout2 = linearLayout2;
    this.mobileNumberLayout = mobileNumberLayout;
    this.newsletter = newsletter;
    this.noNetworkConnectivity = noNetworkConnectivity;
    this.signUp = signUp;
    this.userConfirmPasswordLayout = userConfirmPasswordLayout;
    this.userEmailLayout = userEmailLayout;
    this.userFirstnameLayout = userFirstnameLayout;
    this.userLastnameLayout = userLastnameLayout;
    this.userMobileLayout = userMobileLayout;
    this.userPasswordLayout = userPasswordLayout;
    this.userconfirmpassword = userconfirmpassword;
    this.useremail = useremail;
    this.userfirstname = userfirstname;
    this.userlastname = userlastname;
    this.usermobile = usermobile;
    this.userpassword = userpassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so that inflate returns the
    // layout root rather than the parent; parent still supplies the layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.sign_up_fragment, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true; a null parent here throws
      // NullPointerException, so callers who ask to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so when several views are absent, only the first one in
    // this order is named in the exception.
    missingId: {
      id = R.id.ccp;
      // findChildViewById searches the descendants of rootView for the id and gives null when none
      // matches.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a RelativeLayout throws
      // ClassCastException here, before the later lookups run.
      RelativeLayout linearLayout2 = (RelativeLayout) rootView;

      id = R.id.mobileNumberLayout;
      LinearLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.newsletter;
      AppCompatCheckBox newsletter = ViewBindings.findChildViewById(rootView, id);
      if (newsletter == null) {
        break missingId;
      }

      id = R.id.no_network_connectivity;
      View noNetworkConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkConnectivity == null) {
        break missingId;
      }
      // The included layout is bound at once, so any failure inside
      // NoNetworkConnectivityBinding.bind surfaces here, before signUp and the text fields are
      // checked.
      NoNetworkConnectivityBinding binding_noNetworkConnectivity = NoNetworkConnectivityBinding.bind(noNetworkConnectivity);

      id = R.id.signUp;
      AppCompatButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.userConfirmPasswordLayout;
      TextInputLayout userConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (userConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.userEmailLayout;
      TextInputLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLayout == null) {
        break missingId;
      }

      id = R.id.userFirstnameLayout;
      TextInputLayout userFirstnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFirstnameLayout == null) {
        break missingId;
      }

      id = R.id.userLastnameLayout;
      TextInputLayout userLastnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLastnameLayout == null) {
        break missingId;
      }

      id = R.id.userMobileLayout;
      TextInputLayout userMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMobileLayout == null) {
        break missingId;
      }

      id = R.id.userPasswordLayout;
      TextInputLayout userPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordLayout == null) {
        break missingId;
      }

      id = R.id.userconfirmpassword;
      MontserratMediumEditText userconfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (userconfirmpassword == null) {
        break missingId;
      }

      id = R.id.useremail;
      MontserratMediumEditText useremail = ViewBindings.findChildViewById(rootView, id);
      if (useremail == null) {
        break missingId;
      }

      id = R.id.userfirstname;
      MontserratMediumEditText userfirstname = ViewBindings.findChildViewById(rootView, id);
      if (userfirstname == null) {
        break missingId;
      }

      id = R.id.userlastname;
      MontserratMediumEditText userlastname = ViewBindings.findChildViewById(rootView, id);
      if (userlastname == null) {
        break missingId;
      }

      id = R.id.usermobile;
      MontserratMediumEditText usermobile = ViewBindings.findChildViewById(rootView, id);
      if (usermobile == null) {
        break missingId;
      }

      id = R.id.userpassword;
      MontserratMediumEditText userpassword = ViewBindings.findChildViewById(rootView, id);
      if (userpassword == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded; rootView is cast again to fill the
      // private root field.
      return new SignUpFragmentBinding((RelativeLayout) rootView, ccp, container, linearLayout2,
          mobileNumberLayout, newsletter, binding_noNetworkConnectivity, signUp,
          userConfirmPasswordLayout, userEmailLayout, userFirstnameLayout, userLastnameLayout,
          userMobileLayout, userPasswordLayout, userconfirmpassword, useremail, userfirstname,
          userlastname, usermobile, userpassword);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing signUp view
    // is reported by a name ending in id/signUp rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an unchecked exception, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
