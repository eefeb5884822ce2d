/*
 * Declares the typed view fields for the home page layout as an abstract data binding. The binding
 * logic is left to a concrete subclass, as FragmentProductBindingImpl does for its own abstract
 * type. All inflate overloads lead to ViewDataBinding.inflateInternal with the
 * homepage_new_fragment layout id. Both bind overloads lead to ViewDataBinding.bind with that same
 * id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratButtons;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratUltraLightTextView;
import com.galrovel.punjabiadda.customViewPagers.ClickableViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class HomepageNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgraoundImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloatingActionButton customFab;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final MontserratLightTextView footerDesc;

  @NonNull
  public final MontserratMediumTextView footerSubTitle;

  @NonNull
  public final MontserratUltraLightTextView footerTitle;

  @NonNull
  public final RecyclerView homePageRecycler;

  @NonNull
  public final ClickableViewPager homepageViewPager;

  /**
   * Nested binding of the included no-network layout, so that layout's children are reached
   * through this field rather than directly.
   */
  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  @NonNull
  public final MontserratButtons shopNow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * is stored unchanged in the field of the same name.
   */
  protected HomepageNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgraoundImage, RelativeLayout container, FloatingActionButton customFab,
      ScrollingPagerIndicator dotsIndicator, RelativeLayout footerContainer,
      MontserratLightTextView footerDesc, MontserratMediumTextView footerSubTitle,
      MontserratUltraLightTextView footerTitle, RecyclerView homePageRecycler,
      ClickableViewPager homepageViewPager, NoNetworkConnectivityBinding noNetworkConnectivity,
      MontserratButtons shopNow, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgraoundImage = backgraoundImage;
    this.container = container;
    this.customFab = customFab;
    this.dotsIndicator = dotsIndicator;
    this.footerContainer = footerContainer;
    this.footerDesc = footerDesc;
    this.footerSubTitle = footerSubTitle;
    this.footerTitle = footerTitle;
    this.homePageRecycler = homePageRecycler;
    this.homepageViewPager = homepageViewPager;
    this.noNetworkConnectivity = noNetworkConnectivity;
    this.shopNow = shopNow;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static HomepageNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the data binding library creates for the
    // homepage_new_fragment layout id.
    return ViewDataBinding.<HomepageNewFragmentBinding>inflateInternal(inflater, R.layout.homepage_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, going through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<HomepageNewFragmentBinding>inflateInternal(inflater, R.layout.homepage_new_fragment, null, false, component);
  }

  public static HomepageNewFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class for this view; the cast
    // narrows the result to this type.
    return (HomepageNewFragmentBinding)bind(component, view, R.layout.homepage_new_fragment);
  }
}
