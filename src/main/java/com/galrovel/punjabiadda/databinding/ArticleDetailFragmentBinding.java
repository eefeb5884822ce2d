/*
 * Holds typed references to the article detail screen's views: the container, the included
 * no-network block and the WebView. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.article_detail_fragment, and bind looks up the
 * binding of a root that is already inflated. The fields are final and are set once, through the
 * protected constructor, by the concrete subclass from views it finds by id.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrovel.punjabiadda.R;

/**
 * Data-binding base for article_detail_fragment. The Impl fills the fields from the views mapped by id.
 */
public abstract class ArticleDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  @NonNull
  public final WebView wvArticleDetail;

  protected ArticleDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, NoNetworkConnectivityBinding noNetworkConnectivity, WebView wvArticleDetail) {
    // _localFieldCount is the number of observed fields; the subclass passes 0 because no
    // observable drives these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noNetworkConnectivity = noNetworkConnectivity;
    this.wvArticleDetail = wvArticleDetail;
  }

  @NonNull
  public static ArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailFragmentBinding>inflateInternal(inflater, R.layout.article_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout params and the caller
    // must attach it.
    return ViewDataBinding.<ArticleDetailFragmentBinding>inflateInternal(inflater, R.layout.article_detail_fragment, null, false, component);
  }

  public static ArticleDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id, so view must be the root of an article_detail_fragment
    // inflation for the cast to hold.
    return (ArticleDetailFragmentBinding)bind(component, view, R.layout.article_detail_fragment);
  }
}
