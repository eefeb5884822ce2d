/*
 * Holds direct references to the views of the custom_designs_fragment layout and offers static
 * inflate and bind entry points that pass that layout id to the data binding library. Each
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload, which calls inflateInternal or the library's bind. The concrete subclass
 * supplies every view to the protected constructor, which only stores them in final fields.
 */
package com.galrovel.punjabiadda.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratButtons;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;

@SuppressLint("RestrictedApi")
public abstract class CustomDesignsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView container;
    @NonNull
    public final FloatingActionButton customFab;
    @NonNull
    public final AppCompatImageView imageView2;
    /**
     * This is the one nullable field. The subclass wraps the included no-network layout in its own
     * binding when that view was found and passes null otherwise.
     */
    @Nullable
    public final NoNetworkConnectivityBinding noNetworkConnectivity;
    @NonNull
    public final AppCompatSpinner quantitySpinner;
    @NonNull
    public final MontserratLightTextView quantityText;
    @NonNull
    public final MontserratMediumTextView requestDesign;
    @NonNull
    public final MontserratButtons submitDesign;
    @NonNull
    public final MontserratMediumEditText userMessage;
    @NonNull
    public final TextInputLayout userMessagelayout;
    @NonNull
    public final MontserratMediumEditText userMobile;
    @NonNull
    public final TextInputLayout userMobileLayout;
    @NonNull
    public final TextInputLayout userNameLayout;
    @NonNull
    public final MontserratMediumEditText username;
    /**
     * Parameters come in alphabetical order of field name, not in layout order, so a subclass must
     * pass each view in exactly this position. _localFieldCount goes to ViewDataBinding as the
     * number of observable fields it tracks.
     */
    protected CustomDesignsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView container, FloatingActionButton customFab,
      AppCompatImageView imageView2, NoNetworkConnectivityBinding noNetworkConnectivity,
      AppCompatSpinner quantitySpinner, MontserratLightTextView quantityText,
      MontserratMediumTextView requestDesign, MontserratButtons submitDesign,
      MontserratMediumEditText userMessage, TextInputLayout userMessagelayout,
      MontserratMediumEditText userMobile, TextInputLayout userMobileLayout,
      TextInputLayout userNameLayout, MontserratMediumEditText username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.customFab = customFab;
        this.imageView2 = imageView2;
        this.noNetworkConnectivity = noNetworkConnectivity;
        this.quantitySpinner = quantitySpinner;
        this.quantityText = quantityText;
        this.requestDesign = requestDesign;
        this.submitDesign = submitDesign;
        this.userMessage = userMessage;
        this.userMessagelayout = userMessagelayout;
        this.userMobile = userMobile;
        this.userMobileLayout = userMobileLayout;
        this.userNameLayout = userNameLayout;
        this.username = username;
    }
    @NonNull
    public static CustomDesignsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set on DataBindingUtil, which is null unless the app has installed a
        // default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomDesignsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate(inflater, root, attachToRoot) overloads share this path. The type argument
        // only fixes the return type; the layout id passed here decides which binding is built.
        return ViewDataBinding.<CustomDesignsFragmentBinding>inflateInternal(inflater, R.layout.custom_designs_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CustomDesignsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere and the caller
        // must add binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomDesignsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CustomDesignsFragmentBinding>inflateInternal(inflater, R.layout.custom_designs_fragment, null, false, component);
    }
    public static CustomDesignsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomDesignsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a custom_designs_fragment layout; the library's
        // bind picks the binding class from that layout id.
        return (CustomDesignsFragmentBinding)bind(component, view, R.layout.custom_designs_fragment);
    }
}
