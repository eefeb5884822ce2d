/*
 * Ties the fragment_homepage_slider layout to a Banner and a View through Android data binding.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the overloads without a component pass DataBindingUtil's default one. A concrete
 * subclass implements setView and setData, which store into mView and mData for the getters to
 * read back.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.models.Banner;

public abstract class FragmentHomepageSliderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView BannerImage;

  @NonNull
  public final AppCompatTextView bannerSubTitle;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @Bindable
  protected View mView;

  @Bindable
  protected Banner mData;

  /**
   * The three view references come from the caller and are kept as final fields, while
   * _localFieldCount goes straight to the base class.
   */
  protected FragmentHomepageSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView BannerImage, AppCompatTextView bannerSubTitle,
      AppCompatTextView bannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerImage = BannerImage;
    this.bannerSubTitle = bannerSubTitle;
    this.bannerTitle = bannerTitle;
  }

  /**
   * Abstract here, so what a set does beyond filling mView depends on the concrete subclass.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setData(@Nullable Banner data);

  @Nullable
  public Banner getData() {
    return mData;
  }

  @NonNull
  public static FragmentHomepageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root joins root depends on attachToRoot, as with LayoutInflater.
    return ViewDataBinding.<FragmentHomepageSliderBinding>inflateInternal(inflater, R.layout.fragment_homepage_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentHomepageSliderBinding>inflateInternal(inflater, R.layout.fragment_homepage_slider, null, false, component);
  }

  public static FragmentHomepageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_homepage_slider layout, since that layout id
    // is what bind is asked to match.
    return (FragmentHomepageSliderBinding)bind(component, view, R.layout.fragment_homepage_slider);
  }
}
