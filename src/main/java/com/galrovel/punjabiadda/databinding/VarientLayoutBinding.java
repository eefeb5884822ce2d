/*
 * Gives typed access to the varient_layout layout: a LinearLayout root holding one light text view
 * with id varientData. Both inflate overloads load the layout and pass its root to bind. bind
 * finds the text view and returns the binding, or throws a NullPointerException with the id's
 * resource name.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;

public final class VarientLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratLightTextView varientData;

  private VarientLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratLightTextView varientData) {
    this.rootView = rootView;
    this.varientData = varientData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VarientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself comes back; attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.varient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VarientLayoutBinding bind(@NonNull View rootView) {
    // id is kept outside the block so that the throw below can name the id that was not found.
    int id;
    missingId: {
      id = R.id.varientData;
      MontserratLightTextView varientData = ViewBindings.findChildViewById(rootView, id);
      if (varientData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException here.
      return new VarientLayoutBinding((LinearLayout) rootView, varientData);
    }
    // This line is reached only when varientData is missing under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
