/*
 * Wraps the navigation_list_item layout, whose root is a RelativeLayout, and exposes its arrow
 * image and label as typed, final fields. Both inflate overloads inflate the layout and then hand
 * the root to bind, and callers holding an already inflated view call bind directly. bind resolves
 * the two children in a fixed order, arrowNext then lblListItem, and either returns a complete
 * holder or throws for the first one absent.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;

public final class NavigationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final MontserratLightTextView lblListItem;

  private NavigationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowNext, @NonNull MontserratLightTextView lblListItem) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.lblListItem = lblListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout attributes resolve against it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.navigation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListItemBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing ID when the block is left. For
      // example, a missing label leaves R.id.lblListItem here for the message below.
      id = R.id.arrowNext;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.lblListItem;
      MontserratLightTextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a RelativeLayout,
      // instead of the missing-view error.
      return new NavigationListItemBinding((RelativeLayout) rootView, arrowNext, lblListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
