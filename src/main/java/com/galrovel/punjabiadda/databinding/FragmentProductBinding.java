/*
 * Declares the data-binding base for the product fragment layout: an abstract ViewDataBinding with
 * one public final reference per view, twenty-four in all, one of which is the included no-network
 * layout's binding. A subclass supplies the views through the protected constructor. Every static
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_product. The non-deprecated overloads first fetch DataBindingUtil's default
 * component and pass it along.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;
import com.galrovel.punjabiadda.customTextViews.RupeeSignTextView;
import com.galrovel.punjabiadda.customTextViews.StrikeThroughTextView;
import com.galrovel.punjabiadda.customViewPagers.ClickableViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Abstract, so instances come only from a concrete subclass. The inflate and bind methods return
 * that subclass typed as this class.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addToCart;

  @NonNull
  public final MontserratMediumTextView buyButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final StrikeThroughTextView comparedPrice;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloatingActionButton customFab;

  @NonNull
  public final MontserratLightTextView description;

  @NonNull
  public final MontserratRegularBoldTextView descriptionTag;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final ImageButton facebook;

  /**
   * Nested binding for the included layout, so its children are reached through this object.
   */
  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout pagerParent;

  @NonNull
  public final RupeeSignTextView price;

  @NonNull
  public final RupeeSignTextView productAmount;

  @NonNull
  public final ClickableViewPager productImageViewPager;

  @NonNull
  public final RecyclerView recommandedProductRecyclerView;

  @NonNull
  public final MontserratMediumTextView recommendedText;

  @NonNull
  public final ImageButton sharemore;

  @NonNull
  public final LinearLayout sharingLayout;

  @NonNull
  public final MontserratMediumTextView title;

  @NonNull
  public final ImageButton twitter;

  @NonNull
  public final RecyclerView varientOptionsRecyclerView;

  @NonNull
  public final ImageButton whatsapp;

  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addToCart, MontserratMediumTextView buyButton,
      AppCompatImageButton closeButton, StrikeThroughTextView comparedPrice,
      RelativeLayout container, FloatingActionButton customFab, MontserratLightTextView description,
      MontserratRegularBoldTextView descriptionTag, ScrollingPagerIndicator dotsIndicator,
      ImageButton facebook, NoNetworkConnectivityBinding noNetworkConnectivity, ViewPager pager,
      RelativeLayout pagerParent, RupeeSignTextView price, RupeeSignTextView productAmount,
      ClickableViewPager productImageViewPager, RecyclerView recommandedProductRecyclerView,
      MontserratMediumTextView recommendedText, ImageButton sharemore, LinearLayout sharingLayout,
      MontserratMediumTextView title, ImageButton twitter, RecyclerView varientOptionsRecyclerView,
      ImageButton whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.comparedPrice = comparedPrice;
    this.container = container;
    this.customFab = customFab;
    this.description = description;
    this.descriptionTag = descriptionTag;
    this.dotsIndicator = dotsIndicator;
    this.facebook = facebook;
    this.noNetworkConnectivity = noNetworkConnectivity;
    this.pager = pager;
    this.pagerParent = pagerParent;
    this.price = price;
    this.productAmount = productAmount;
    this.productImageViewPager = productImageViewPager;
    this.recommandedProductRecyclerView = recommandedProductRecyclerView;
    this.recommendedText = recommendedText;
    this.sharemore = sharemore;
    this.sharingLayout = sharingLayout;
    this.title = title;
    this.twitter = twitter;
    this.varientOptionsRecyclerView = varientOptionsRecyclerView;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent returns, which can be null when no
    // default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type. The layout id decides which binding the
    // library builds. attachToRoot is passed through, so the library, not this method, attaches
    // the view.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as the deprecated overload below given
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the root view comes back detached and its layout
    // attributes have no parent to resolve against.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this takes a view tree that has already been inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.fragment_product being a
    // FragmentProductBinding. A view from another layout does not yield one.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
