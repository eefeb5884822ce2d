/*
 * Binds order_confirmation_layout, a ConstraintLayout holding a button row, two dividers, a
 * heading text view, negative and positive text views and a RecyclerView for product details. The
 * inflate overloads and direct binding all go through bind. bind checks seven children in a fixed
 * order and returns a fully populated holder only when every one is present. Otherwise it throws a
 * NullPointerException naming the first absent ID. All fields are final and set once in the
 * private constructor, so a returned binding never carries a null view.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;

public final class OrderConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonslayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final MontserratMediumTextView montserratRegularBoldTextView;

  @NonNull
  public final MontserratLightTextView negativeButton;

  @NonNull
  public final MontserratLightTextView positiveButton;

  @NonNull
  public final RecyclerView productDetailsRecyclerView;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed a null
   * check there.
   */
  private OrderConfirmationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonslayout, @NonNull View divider, @NonNull View divider1,
      @NonNull MontserratMediumTextView montserratRegularBoldTextView,
      @NonNull MontserratLightTextView negativeButton,
      @NonNull MontserratLightTextView positiveButton,
      @NonNull RecyclerView productDetailsRecyclerView) {
    this.rootView = rootView;
    this.buttonslayout = buttonslayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.montserratRegularBoldTextView = montserratRegularBoldTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.productDetailsRecyclerView = productDetailsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // parent is still used for layout parameters, and attaching is done separately so bind always
    // receives the root.
    View root = inflater.inflate(R.layout.order_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // Each step records its ID before looking it up. On a failure the labelled block is left
      // with id naming the view that was not found.
      id = R.id.buttonslayout;
      LinearLayout buttonslayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonslayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and divider1 are typed as plain View, so a widget of any class with these IDs
      // passes. Only an absent ID fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.montserratRegularBoldTextView;
      // The field's type is MontserratMediumTextView. A view with this ID of any other class fails
      // the cast made by the generic lookup and throws ClassCastException, not the missing-view
      // error.
      MontserratMediumTextView montserratRegularBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (montserratRegularBoldTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MontserratLightTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MontserratLightTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.productDetailsRecyclerView;
      // Last of the seven checks; reaching the return below means every lookup found its view.
      RecyclerView productDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsRecyclerView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new OrderConfirmationLayoutBinding((ConstraintLayout) rootView, buttonslayout, divider,
          divider1, montserratRegularBoldTextView, negativeButton, positiveButton,
          productDetailsRecyclerView);
    }
    // Reached only through a break, so id holds the first missing ID and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
