/*
 * Gives typed access to the article listing screen: a RecyclerView, its container and the included
 * no-network block. Every static inflate ends in ViewDataBinding.inflateInternal for
 * R.layout.article_listing_fragment, and bind recovers the binding of a root that is already
 * inflated. The final fields are set once by the protected constructor, which the concrete
 * subclass calls with the views it finds by id.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galrovel.punjabiadda.R;

/**
 * Data-binding base for article_listing_fragment. The Impl fills the fields from the views mapped by id.
 */
public abstract class ArticleListingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blogRecyclerView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  protected ArticleListingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blogRecyclerView, RelativeLayout container, NoNetworkConnectivityBinding noNetworkConnectivity) {
    // The subclass passes 0 observed fields, since the layout binds no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.blogRecyclerView = blogRecyclerView;
    this.container = container;
    this.noNetworkConnectivity = noNetworkConnectivity;
  }

  @NonNull
  public static ArticleListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default DataBindingComponent; with attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleListingFragmentBinding>inflateInternal(inflater, R.layout.article_listing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent-derived layout params.
    return ViewDataBinding.<ArticleListingFragmentBinding>inflateInternal(inflater, R.layout.article_listing_fragment, null, false, component);
  }

  public static ArticleListingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleListingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from article_listing_fragment for this cast to hold.
    return (ArticleListingFragmentBinding)bind(component, view, R.layout.article_listing_fragment);
  }
}
