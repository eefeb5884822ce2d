/*
 * Gives typed access to the views of one cart_list_item row: the product image, title, variant and
 * price, and the quantity controls with their increment and decrement buttons. Both inflate
 * overloads inflate without attaching, add the view to the parent by hand when asked, then hand
 * the root to bind. bind looks up each child by id and builds the instance through the private
 * constructor, or throws a NullPointerException naming the first id it could not find. So once an
 * instance exists, every field refers to a view that was present.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;
import com.galrovel.punjabiadda.customTextViews.RupeeSignTextView;

public final class CartListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton decrementQuantity;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageButton incrementQuantity;

  @NonNull
  public final RupeeSignTextView price;

  @NonNull
  public final MontserratLightTextView quantityCount;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final MontserratLightTextView quantityText;

  @NonNull
  public final MontserratRegularBoldTextView title;

  @NonNull
  public final MontserratLightTextView variant;

  /**
   * Private so that bind, which has checked every view, is the only way to create an instance.
   */
  private CartListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton decrementQuantity, @NonNull Guideline guideline,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageButton incrementQuantity,
      @NonNull RupeeSignTextView price, @NonNull MontserratLightTextView quantityCount,
      @NonNull LinearLayout quantityLayout, @NonNull MontserratLightTextView quantityText,
      @NonNull MontserratRegularBoldTextView title, @NonNull MontserratLightTextView variant) {
    this.rootView = rootView;
    this.decrementQuantity = decrementQuantity;
    this.guideline = guideline;
    this.image = image;
    this.incrementQuantity = incrementQuantity;
    this.price = price;
    this.quantityCount = quantityCount;
    this.quantityLayout = quantityLayout;
    this.quantityText = quantityText;
    this.title = title;
    this.variant = variant;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no layout parameters from a container until one
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout parameters from it, while attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.cart_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same id checks on freshly inflated views as on a caller's view.
    return bind(root);
  }

  @NonNull
  public static CartListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported; if both image and title were
      // absent, image's id ends up in the message because it is checked first.
      id = R.id.decrement_quantity;
      AppCompatImageButton decrementQuantity = ViewBindings.findChildViewById(rootView, id);
      if (decrementQuantity == null) {
        break missingId;
      }

      // A Guideline is a layout aid that draws nothing, yet it is still required to be present.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.increment_quantity;
      AppCompatImageButton incrementQuantity = ViewBindings.findChildViewById(rootView, id);
      if (incrementQuantity == null) {
        break missingId;
      }

      id = R.id.price;
      RupeeSignTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantityCount;
      MontserratLightTextView quantityCount = ViewBindings.findChildViewById(rootView, id);
      if (quantityCount == null) {
        break missingId;
      }

      // The quantity_layout container is looked up by its own id, separately from the buttons and
      // texts it may hold.
      id = R.id.quantity_layout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantityText;
      MontserratLightTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.title;
      MontserratRegularBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.variant;
      MontserratLightTextView variant = ViewBindings.findChildViewById(rootView, id);
      if (variant == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails with ClassCastException if the
      // given root is not a ConstraintLayout.
      return new CartListItemBinding((ConstraintLayout) rootView, decrementQuantity, guideline,
          image, incrementQuantity, price, quantityCount, quantityLayout, quantityText, title,
          variant);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/price, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
