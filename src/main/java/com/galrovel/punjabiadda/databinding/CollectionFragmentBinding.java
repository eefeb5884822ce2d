/*
 * Gives typed references to the views in the collection_fragment layout: a spinner inside a card,
 * the product list, a no-product message, the container and the included no-network panel. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, and a concrete subclass
 * fills the fields through the protected constructor. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

/**
 * Abstract so a subclass decides how the views are found; callers use only these fields and the
 * static methods.
 */
public abstract class CollectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final AppCompatSpinner collectionSpinner;

  @NonNull
  public final RelativeLayout container;

  /**
   * A nested binding for the included layout; the subclass leaves it null when the included root
   * is absent.
   */
  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  @NonNull
  public final MontserratRegularBoldTextView noProductFound;

  @NonNull
  public final CardView spinnerLayout;

  /**
   * Only stores the resolved views, so the argument order must match what the subclass passes.
   */
  protected CollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryListRecyclerView, AppCompatSpinner collectionSpinner,
      RelativeLayout container, NoNetworkConnectivityBinding noNetworkConnectivity,
      MontserratRegularBoldTextView noProductFound, CardView spinnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.collectionSpinner = collectionSpinner;
    this.container = container;
    this.noNetworkConnectivity = noNetworkConnectivity;
    this.noProductFound = noProductFound;
    this.spinnerLayout = spinnerLayout;
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.collection_fragment and returns its binding cast to this
    // type.
    return ViewDataBinding.<CollectionFragmentBinding>inflateInternal(inflater, R.layout.collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CollectionFragmentBinding>inflateInternal(inflater, R.layout.collection_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated collection_fragment layout.
   */
  public static CollectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast back to this type.
    return (CollectionFragmentBinding)bind(component, view, R.layout.collection_fragment);
  }
}
