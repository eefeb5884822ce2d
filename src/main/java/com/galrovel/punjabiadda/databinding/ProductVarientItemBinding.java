/*
 * Binds product_varient_item, a RelativeLayout holding a bold option label and a nested
 * RecyclerView, both exposed as final, non-null fields. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves varientOption and then varient_recyclerView and throws
 * for the first one absent.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

public final class ProductVarientItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratRegularBoldTextView varientOption;

  @NonNull
  public final RecyclerView varientRecyclerView;

  private ProductVarientItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratRegularBoldTextView varientOption,
      @NonNull RecyclerView varientRecyclerView) {
    this.rootView = rootView;
    this.varientOption = varientOption;
    this.varientRecyclerView = varientRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVarientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVarientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's root, not the parent. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.product_varient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVarientItemBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the failure branch can name exactly which child was
      // missing.
      id = R.id.varientOption;
      MontserratRegularBoldTextView varientOption = ViewBindings.findChildViewById(rootView, id);
      if (varientOption == null) {
        break missingId;
      }

      // The resource ID is varient_recyclerView while the field is varientRecyclerView.
      id = R.id.varient_recyclerView;
      RecyclerView varientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (varientRecyclerView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a RelativeLayout.
      return new ProductVarientItemBinding((RelativeLayout) rootView, varientOption,
          varientRecyclerView);
    }
    // With varientOption present but the list missing, id holds R.id.varient_recyclerView and the
    // message names id/varient_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
