/*
 * Gives typed references to the views in the cart_fragment layout, so a screen can reach the item
 * list, the count and total, the checkout button, the empty-cart panel and the included no-network
 * panel without looking up ids. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, and a concrete subclass fills the fields through the protected constructor.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratButtons;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratUltraLightTextView;
import com.galrovel.punjabiadda.customTextViews.RupeeSignTextView;

/**
 * Abstract so that a subclass decides how the view tree is walked; callers only see these public
 * final fields.
 */
public abstract class CartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basicDetails;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final MontserratButtons checkOut;

  @NonNull
  public final MontserratLightTextView codTextView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ConstraintLayout containerEmpty;

  @NonNull
  public final MontserratLightTextView countItems;

  @NonNull
  public final MontserratRegularBoldTextView headingText;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A nested binding for the included no-network layout rather than a plain view; the subclass
   * builds it from the included root and leaves it null when that root was not found.
   */
  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  @NonNull
  public final MontserratLightTextView note;

  @NonNull
  public final MontserratMediumTextView shopNow;

  @NonNull
  public final MontserratUltraLightTextView subheadingText;

  @NonNull
  public final RupeeSignTextView totalAmount;

  /**
   * Receives every view already resolved and only stores them, so field order here must match the
   * argument order the subclass passes.
   */
  protected CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basicDetails, RecyclerView cartRecyclerView, MontserratButtons checkOut,
      MontserratLightTextView codTextView, RelativeLayout container,
      ConstraintLayout containerEmpty, MontserratLightTextView countItems,
      MontserratRegularBoldTextView headingText, AppCompatImageView imageView,
      NoNetworkConnectivityBinding noNetworkConnectivity, MontserratLightTextView note,
      MontserratMediumTextView shopNow, MontserratUltraLightTextView subheadingText,
      RupeeSignTextView totalAmount) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.basicDetails = basicDetails;
    this.cartRecyclerView = cartRecyclerView;
    this.checkOut = checkOut;
    this.codTextView = codTextView;
    this.container = container;
    this.containerEmpty = containerEmpty;
    this.countItems = countItems;
    this.headingText = headingText;
    this.imageView = imageView;
    this.noNetworkConnectivity = noNetworkConnectivity;
    this.note = note;
    this.shopNow = shopNow;
    this.subheadingText = subheadingText;
    this.totalAmount = totalAmount;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with it false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cart_fragment and returns the binding for it, cast to this
    // type.
    return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.cart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.cart_fragment, null, false, component);
  }

  /**
   * The view must be the root of an already inflated cart_fragment layout, not one of its
   * children.
   */
  public static CartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast back to this type.
    return (CartFragmentBinding)bind(component, view, R.layout.cart_fragment);
  }
}
