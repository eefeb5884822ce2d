/*
 * View binding for one blog row: a title view found by id under a root that also serves as the
 * row's itemHolder. inflate builds the row from blog_item_list and hands it to bind. bind throws a
 * NullPointerException naming the missing id if the title is absent.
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
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

public final class BlogItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratRegularBoldTextView blogTitle;

  @NonNull
  public final RelativeLayout itemHolder;

  private BlogItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratRegularBoldTextView blogTitle, @NonNull RelativeLayout itemHolder) {
    this.rootView = rootView;
    this.blogTitle = blogTitle;
    this.itemHolder = itemHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.blog_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blogTitle;
      MontserratRegularBoldTextView blogTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogTitle == null) {
        break missingId;
      }

      // The root is also itemHolder; a root that is not a RelativeLayout fails this cast.
      RelativeLayout itemHolder = (RelativeLayout) rootView;

      return new BlogItemListBinding((RelativeLayout) rootView, blogTitle, itemHolder);
    }
    // Only the title can be missing, so the message names blogTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
