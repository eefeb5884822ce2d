/*
 * Gives typed access to the statics_pages_fragment layout: a RelativeLayout root holding a WebView
 * with id container and an included no-network layout. bind finds the WebView, then finds the root
 * of the included layout and wraps it with NoNetworkConnectivityBinding.bind, so callers reach
 * that layout's views through noNetworkConnectivity. A missing id stops the lookups and raises a
 * NullPointerException that names it.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;

public final class StaticsPagesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here the id container is a WebView, whereas the sign-up layout uses the same id for a
   * ScrollView; each layout decides the type, and the field type here must match this layout.
   */
  @NonNull
  public final WebView container;

  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  private StaticsPagesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView container,
      @NonNull NoNetworkConnectivityBinding noNetworkConnectivity) {
    this.rootView = rootView;
    this.container = container;
    this.noNetworkConnectivity = noNetworkConnectivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticsPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticsPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand only when attachToParent is
    // true; a null parent in that case throws.
    View root = inflater.inflate(R.layout.statics_pages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticsPagesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      WebView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.no_network_connectivity;
      View noNetworkConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkConnectivity == null) {
        break missingId;
      }
      // The included layout is wrapped before this binding is built, so a failure inside
      // NoNetworkConnectivityBinding.bind stops construction here.
      NoNetworkConnectivityBinding binding_noNetworkConnectivity = NoNetworkConnectivityBinding.bind(noNetworkConnectivity);

      return new StaticsPagesFragmentBinding((RelativeLayout) rootView, container,
          binding_noNetworkConnectivity);
    }
    // The id still holds whichever lookup broke out of the block, either container or
    // no_network_connectivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
