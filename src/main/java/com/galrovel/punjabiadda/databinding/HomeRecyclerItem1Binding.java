/*
 * Holds one home list item whose root is a CardView. It keeps references to the item's holder
 * layout, image, title, sale price, original price and discount views. Callers either inflate the
 * layout, optionally attaching it to a parent, or bind an existing item view. Both routes end in
 * bind, which finds each child by id in a fixed order and throws with the resource name of the
 * first one missing.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.RupeeSignTextView;
import com.galrovel.punjabiadda.customTextViews.StrikeThroughTextView;

public final class HomeRecyclerItem1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MontserratLightTextView discount;

  @NonNull
  public final RelativeLayout itemHolder;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final StrikeThroughTextView productOriginalPrice;

  @NonNull
  public final RupeeSignTextView productSalePrice;

  @NonNull
  public final MontserratLightTextView productTitle;

  /**
   * Receives views that bind has already checked as present; the constructor does no checks of its
   * own.
   */
  private HomeRecyclerItem1Binding(@NonNull CardView rootView,
      @NonNull MontserratLightTextView discount, @NonNull RelativeLayout itemHolder,
      @NonNull AppCompatImageView productImage,
      @NonNull StrikeThroughTextView productOriginalPrice,
      @NonNull RupeeSignTextView productSalePrice, @NonNull MontserratLightTextView productTitle) {
    this.rootView = rootView;
    this.discount = discount;
    this.itemHolder = itemHolder;
    this.productImage = productImage;
    this.productOriginalPrice = productOriginalPrice;
    this.productSalePrice = productSalePrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an item with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is left to the branch below. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.home_recycler_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerItem1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the first absent one in this sequence wins.
      id = R.id.discount;
      MontserratLightTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // Unlike HomeRecyclerItemBinding, the holder here is a child found by id rather than the
      // root, because the root is a CardView.
      id = R.id.itemHolder;
      RelativeLayout itemHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      // The lookup id is spelled product_Image while the field is productImage. The layout must
      // keep this exact id, or bind throws.
      id = R.id.product_Image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productOriginalPrice;
      StrikeThroughTextView productOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOriginalPrice == null) {
        break missingId;
      }

      id = R.id.productSalePrice;
      RupeeSignTextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productSalePrice == null) {
        break missingId;
      }

      id = R.id.productTitle;
      MontserratLightTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a CardView; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new HomeRecyclerItem1Binding((CardView) rootView, discount, itemHolder, productImage,
          productOriginalPrice, productSalePrice, productTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is turned into its full resource name, so the message identifies the view
    // even though only an int id was tracked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
