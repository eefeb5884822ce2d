/*
 * Wraps the quantity_items layout in a holder that exposes the text view and also exposes the root
 * RelativeLayout as container. inflate creates the layout detached, optionally adds it to the
 * parent and passes the root to bind. bind looks up the text view by ID and throws naming that ID
 * if it is absent.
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
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;

public final class QuantityItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratLightTextView brandNameTextView;

  /**
   * Refers to the same object as rootView, so getRoot() and container are interchangeable.
   */
  @NonNull
  public final RelativeLayout container;

  private QuantityItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratLightTextView brandNameTextView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.brandNameTextView = brandNameTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quantity_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // brandNameTextView is the only lookup that can fail, so it is the only ID the error path
      // can report.
      id = R.id.brandNameTextView;
      MontserratLightTextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      // The root layout itself doubles as the container view.
      RelativeLayout container = (RelativeLayout) rootView;

      // Passes rootView twice, once as the root and once as container; a root that is not a
      // RelativeLayout fails at the cast.
      return new QuantityItemsBinding((RelativeLayout) rootView, brandNameTextView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
