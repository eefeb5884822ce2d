/*
 * Gives typed access to the blog screen's views: a RecyclerView, its container and the included
 * no-network block, the same set the article listing layout has. Each inflate overload resolves to
 * inflateInternal with R.layout.blog_fragment, and bind recovers the binding of a root that is
 * already inflated. The concrete subclass supplies the final fields once, through the protected
 * constructor.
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
 * Data-binding base for blog_fragment. The Impl fills the fields from the views mapped by id.
 */
public abstract class BlogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blogRecyclerView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  protected BlogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blogRecyclerView, RelativeLayout container, NoNetworkConnectivityBinding noNetworkConnectivity) {
    // The subclass passes zero observed fields, since no observable drives these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.blogRecyclerView = blogRecyclerView;
    this.container = container;
    this.noNetworkConnectivity = noNetworkConnectivity;
  }

  @NonNull
  public static BlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlogFragmentBinding>inflateInternal(inflater, R.layout.blog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BlogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned root has no parent-derived layout params, and the caller
    // must add it to a container.
    return ViewDataBinding.<BlogFragmentBinding>inflateInternal(inflater, R.layout.blog_fragment, null, false, component);
  }

  public static BlogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, so view must be a root inflated from blog_fragment.
    return (BlogFragmentBinding)bind(component, view, R.layout.blog_fragment);
  }
}
