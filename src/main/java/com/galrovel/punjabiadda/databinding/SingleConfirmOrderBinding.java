/*
 * Gives typed access to the two text views of the single_confirm_order layout, whose root is a
 * LinearLayout: a bold variantType view and a light variantDetail view. inflate loads the layout
 * and passes the root to bind. bind finds variantDetail first and then variantType, and it either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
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
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

public final class SingleConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratLightTextView variantDetail;

  @NonNull
  public final MontserratRegularBoldTextView variantType;

  /**
   * This constructor is reached only from bind, after both lookups have returned non-null views.
   */
  private SingleConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratLightTextView variantDetail,
      @NonNull MontserratRegularBoldTextView variantType) {
    this.rootView = rootView;
    this.variantDetail = variantDetail;
    this.variantType = variantType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root itself is returned; when
    // attachToParent is true, it is added to parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.single_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // variantDetail is looked up first, so if both views are absent, only its id appears in the
    // message.
    missingId: {
      id = R.id.variantDetail;
      MontserratLightTextView variantDetail = ViewBindings.findChildViewById(rootView, id);
      if (variantDetail == null) {
        break missingId;
      }

      id = R.id.variantType;
      MontserratRegularBoldTextView variantType = ViewBindings.findChildViewById(rootView, id);
      if (variantType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws
      // ClassCastException here.
      return new SingleConfirmOrderBinding((LinearLayout) rootView, variantDetail, variantType);
    }
    // The resource name of the id held when the block was left gives a readable message instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
