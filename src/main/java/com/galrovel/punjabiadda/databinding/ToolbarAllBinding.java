/*
 * Declares the typed view fields of the toolbar_all layout as a data-binding class, which a
 * subclass fills in through the protected constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.toolbar_all. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). Unlike the view-binding
 * classes beside it, this class does no id lookups of its own, because the data-binding framework
 * maps the views and chooses the implementation class.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;

public abstract class ToolbarAllBinding extends ViewDataBinding {
  @NonNull
  public final MontserratLightTextView cartCount;

  @NonNull
  public final AppCompatImageView drawerIcon;

  @NonNull
  public final AppCompatImageView logoutButton;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final AppCompatImageView sharemore;

  @NonNull
  public final AppCompatImageView shoppingCart;

  @NonNull
  public final RelativeLayout shoppingCartLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatImageView tvHeaderTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
   * observed fields; ToolbarAllBindingImpl passes 0. The view arguments are stored as they come,
   * without null checks.
   */
  protected ToolbarAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratLightTextView cartCount, AppCompatImageView drawerIcon,
      AppCompatImageView logoutButton, AppCompatImageView searchButton,
      AppCompatImageView sharemore, AppCompatImageView shoppingCart,
      RelativeLayout shoppingCartLayout, RelativeLayout toolbar, AppCompatImageView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCount = cartCount;
    this.drawerIcon = drawerIcon;
    this.logoutButton = logoutButton;
    this.searchButton = searchButton;
    this.sharemore = sharemore;
    this.shoppingCart = shoppingCart;
    this.shoppingCartLayout = shoppingCartLayout;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static ToolbarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the component-taking overload with the default component, so both
    // paths inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, and attachToRoot is forwarded to it rather
    // than handled by hand as in the view-binding classes.
    return ViewDataBinding.<ToolbarAllBinding>inflateInternal(inflater, R.layout.toolbar_all, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the toolbar comes back unattached, with no layout params from a
    // container.
    return ViewDataBinding.<ToolbarAllBinding>inflateInternal(inflater, R.layout.toolbar_all, null, false, component);
  }

  public static ToolbarAllBinding bind(@NonNull View view) {
    // Binding an already inflated toolbar_all view goes through the default component, like the
    // inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAllBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (ToolbarAllBinding)bind(component, view, R.layout.toolbar_all);
  }
}
