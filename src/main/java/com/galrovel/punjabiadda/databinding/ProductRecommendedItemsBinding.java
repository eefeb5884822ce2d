/*
 * Binds product_recommended_items, a RelativeLayout card showing a product image, title, original
 * price and sale price. The original price sits in a StrikeThroughTextView and the sale price in a
 * RupeeSignTextView. The root itself is exposed as itemHolder. bind, reached from both inflate
 * overloads or directly, resolves the other four children in order and throws for the first one
 * absent. All fields are final and non-null once construction succeeds.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;
import com.galrovel.punjabiadda.customTextViews.RupeeSignTextView;
import com.galrovel.punjabiadda.customTextViews.StrikeThroughTextView;

public final class ProductRecommendedItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is never searched for by ID.
   */
  @NonNull
  public final RelativeLayout itemHolder;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final StrikeThroughTextView productOriginalPrice;

  @NonNull
  public final RupeeSignTextView productSalePrice;

  @NonNull
  public final MontserratMediumTextView productTitle;

  private ProductRecommendedItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemHolder, @NonNull AppCompatImageView productImage,
      @NonNull StrikeThroughTextView productOriginalPrice,
      @NonNull RupeeSignTextView productSalePrice,
      @NonNull MontserratMediumTextView productTitle) {
    this.rootView = rootView;
    this.itemHolder = itemHolder;
    this.productImage = productImage;
    this.productOriginalPrice = productOriginalPrice;
    this.productSalePrice = productSalePrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRecommendedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRecommendedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card's root. The parent only supplies layout parameters
    // unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_recommended_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRecommendedItemsBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById does not match the root itself, so the root is cast and used as
      // itemHolder. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout itemHolder = (RelativeLayout) rootView;

      // The resource ID is product_Image while the field is productImage; searching the layout
      // needs the resource name.
      id = R.id.product_Image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productOriginalPrice;
      // The generic lookup casts to StrikeThroughTextView, so a view of another class with this ID
      // throws ClassCastException rather than breaking out.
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
      MontserratMediumTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as itemHolder.
      return new ProductRecommendedItemsBinding((RelativeLayout) rootView, itemHolder, productImage,
          productOriginalPrice, productSalePrice, productTitle);
    }
    // id still holds the failing step's ID. If only productTitle is absent, the message names
    // id/productTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
