/*
 * Gives typed access to the toolbar_header layout: a RelativeLayout root holding a back-button
 * image and a title image. Both inflate overloads load the layout and pass the root to bind. bind
 * finds backButton, takes the root itself as toolbar, and then finds tv_header_title; if either
 * lookup returns null, it throws a NullPointerException with that id's resource name.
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

public final class ToolbarHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * This field holds the root view, the same object as rootView, and is not looked up by id.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatImageView tvHeaderTitle;

  private ToolbarHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root is returned; it is added to parent by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-RelativeLayout root throws ClassCastException
      // here, before tv_header_title is looked up.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      // The field is named tvHeaderTitle, but the id is tv_header_title, and the error message
      // uses the id's resource name.
      id = R.id.tv_header_title;
      AppCompatImageView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new ToolbarHeaderBinding((RelativeLayout) rootView, backButton, toolbar,
          tvHeaderTitle);
    }
    // id holds backButton or tv_header_title, whichever lookup left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
