/*
 * Declares the data-binding holder for the sign_in_fragment layout: typed, final view fields plus
 * static factories, while a concrete subclass supplies the views and binding logic. The inflate
 * overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal with the layout ID. The bind
 * overloads follow the same pattern through ViewDataBinding.bind. Construction goes through the
 * protected constructor, which passes the component, root and observed-field count to
 * ViewDataBinding before storing each view.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratButtons;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;

public abstract class SignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MontserratLightTextView accountSub;

  @NonNull
  public final MontserratMediumTextView accountText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MontserratLightTextView forgetPassword;

  @NonNull
  public final RelativeLayout linearLayout2;

  /**
   * Holds a nested binding object for the included layout rather than the included view itself.
   */
  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  @NonNull
  public final Button privacyPolicy;

  @NonNull
  public final MontserratButtons signIn;

  @NonNull
  public final MontserratMediumTextView signUp;

  @NonNull
  public final Button terms;

  @NonNull
  public final TextInputLayout userEmailLayout;

  @NonNull
  public final TextInputLayout userPasswordLayout;

  @NonNull
  public final MontserratMediumEditText useremail;

  @NonNull
  public final MontserratMediumEditText userpassword;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
   * this package passes 0.
   */
  protected SignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratLightTextView accountSub, MontserratMediumTextView accountText,
      RelativeLayout container, MontserratLightTextView forgetPassword,
      RelativeLayout linearLayout2, NoNetworkConnectivityBinding noNetworkConnectivity,
      Button privacyPolicy, MontserratButtons signIn, MontserratMediumTextView signUp,
      Button terms, TextInputLayout userEmailLayout, TextInputLayout userPasswordLayout,
      MontserratMediumEditText useremail, MontserratMediumEditText userpassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSub = accountSub;
    this.accountText = accountText;
    this.container = container;
    this.forgetPassword = forgetPassword;
    this.linearLayout2 = linearLayout2;
    this.noNetworkConnectivity = noNetworkConnectivity;
    this.privacyPolicy = privacyPolicy;
    this.signIn = signIn;
    this.signUp = signUp;
    this.terms = terms;
    this.userEmailLayout = userEmailLayout;
    this.userPasswordLayout = userPasswordLayout;
    this.useremail = useremail;
    this.userpassword = userpassword;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: supplies DataBindingUtil.getDefaultComponent() so callers need
    // not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sign_in_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sign_in_fragment and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<SignInFragmentBinding>inflateInternal(inflater, R.layout.sign_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: routes to the overload that passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sign_in_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInFragmentBinding>inflateInternal(inflater, R.layout.sign_in_fragment, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static SignInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SignInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the sign_in_fragment layout ID so it can create the matching
    // binding; the result is downcast to this type.
    return (SignInFragmentBinding)bind(component, view, R.layout.sign_in_fragment);
  }
}
