/*
 * Binds order_history, a ConstraintLayout row showing an order's number, date, email and amount
 * beside a next-page icon. The root view doubles as itemHolder, so getRoot and itemHolder return
 * the same object. bind looks up the other five views by ID, and both inflate overloads call bind
 * after inflating. A missing view ends in a NullPointerException that names the first absent ID.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;
import com.galrovel.punjabiadda.customTextViews.RupeeSignTextView;

public final class OrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout itemHolder;

  @NonNull
  public final AppCompatImageView nextPage;

  @NonNull
  public final RupeeSignTextView orderAmount;

  @NonNull
  public final MontserratLightTextView orderDate;

  @NonNull
  public final MontserratLightTextView orderEmail;

  @NonNull
  public final MontserratRegularBoldTextView orderNumber;

  private OrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHolder, @NonNull AppCompatImageView nextPage,
      @NonNull RupeeSignTextView orderAmount, @NonNull MontserratLightTextView orderDate,
      @NonNull MontserratLightTextView orderEmail,
      @NonNull MontserratRegularBoldTextView orderNumber) {
    this.rootView = rootView;
    this.itemHolder = itemHolder;
    this.nextPage = nextPage;
    this.orderAmount = orderAmount;
    this.orderDate = orderDate;
    this.orderEmail = orderEmail;
    this.orderNumber = orderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's root. Passing the parent still lets
    // the root's layout attributes use it, and attachToParent with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as itemHolder directly because findChildViewById only searches the
      // root's descendants, never the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout itemHolder = (ConstraintLayout) rootView;

      // From here each ID is stored before its lookup, so a break leaves id naming the view that
      // was not found.
      id = R.id.nextPage;
      AppCompatImageView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      // The generic lookup casts to RupeeSignTextView; a view of another class under this ID
      // throws ClassCastException instead of breaking out.
      RupeeSignTextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderDate;
      MontserratLightTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderEmail;
      MontserratLightTextView orderEmail = ViewBindings.findChildViewById(rootView, id);
      if (orderEmail == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      MontserratRegularBoldTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemHolder.
      return new OrderHistoryBinding((ConstraintLayout) rootView, itemHolder, nextPage, orderAmount,
          orderDate, orderEmail, orderNumber);
    }
    // getResourceName converts the leftover numeric ID to its package:id/entry form. A row without
    // orderEmail, for example, reports id/orderEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
