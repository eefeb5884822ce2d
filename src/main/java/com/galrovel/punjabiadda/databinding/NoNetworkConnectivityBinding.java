/*
 * Binds the no_network_connectivity layout: a RelativeLayout root holding a title, a subtitle and
 * a refresh button, each exposed as a final, non-null field. Inflating and binding an existing
 * view both end in bind. bind looks the children up in the order refresh_btn, subtitle, title and
 * stops at the first one it cannot find. The holder keeps no state beyond these view references.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratButtons;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratSemiBoldTextView;

public final class NoNetworkConnectivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratButtons refreshBtn;

  @NonNull
  public final MontserratLightTextView subtitle;

  @NonNull
  public final MontserratSemiBoldTextView title;

  private NoNetworkConnectivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratButtons refreshBtn, @NonNull MontserratLightTextView subtitle,
      @NonNull MontserratSemiBoldTextView title) {
    this.rootView = rootView;
    this.refreshBtn = refreshBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkConnectivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching happens by hand below, so a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.no_network_connectivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkConnectivityBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_btn;
      // findChildViewById returns a generic type, so this assignment casts. A view with this ID
      // but another class raises ClassCastException rather than the missing-view error.
      MontserratButtons refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MontserratLightTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MontserratSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NoNetworkConnectivityBinding((RelativeLayout) rootView, refreshBtn, subtitle,
          title);
    }
    // getResourceName turns the numeric ID left by the failed step into its package:id/entry name.
    // If only the title is missing, the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
