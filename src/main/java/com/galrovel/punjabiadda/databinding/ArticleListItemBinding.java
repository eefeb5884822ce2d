/*
 * View binding for one article row. It finds the excerpt, image and title views by id under the
 * row's root, which also serves as itemHolder, and keeps them with that root. inflate builds the
 * row from article_list_item and hands it to bind, which checks each required child in turn and
 * fails on the first one that is missing.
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
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

public final class ArticleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratLightTextView articleExcerpt;

  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final MontserratRegularBoldTextView articleTitle;

  @NonNull
  public final RelativeLayout itemHolder;

  private ArticleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratLightTextView articleExcerpt, @NonNull AppCompatImageView articleImage,
      @NonNull MontserratRegularBoldTextView articleTitle, @NonNull RelativeLayout itemHolder) {
    this.rootView = rootView;
    this.articleExcerpt = articleExcerpt;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.itemHolder = itemHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching happens below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.article_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the error, with id holding the
    // missing one; reaching the return means all three views were found.
    missingId: {
      id = R.id.articleExcerpt;
      MontserratLightTextView articleExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (articleExcerpt == null) {
        break missingId;
      }

      id = R.id.articleImage;
      AppCompatImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      MontserratRegularBoldTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // The root itself is itemHolder; this cast throws ClassCastException if the row's root is
      // not a RelativeLayout.
      RelativeLayout itemHolder = (RelativeLayout) rootView;

      return new ArticleListItemBinding((RelativeLayout) rootView, articleExcerpt, articleImage,
          articleTitle, itemHolder);
    }
    // Turns the missing id into its resource name for the message; for example, a missing title
    // gives a name ending in id/articleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
