/*
 * Gives typed access to the spinner_text_style layout: a ConstraintLayout root holding one
 * RecyclerView with id categorySpinnerRV. Both inflate overloads load the layout and pass its root
 * to bind. bind finds the RecyclerView and returns the binding, or throws a NullPointerException
 * with that id's resource name.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;

public final class SpinnerTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categorySpinnerRV;

  private SpinnerTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categorySpinnerRV) {
    this.rootView = rootView;
    this.categorySpinnerRV = categorySpinnerRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root comes back; attaching to parent, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.spinner_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextStyleBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the throw after the block can name the id
    // that was being searched when the break happened.
    int id;
    missingId: {
      id = R.id.categorySpinnerRV;
      RecyclerView categorySpinnerRV = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinnerRV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a different root type fails here
      // with ClassCastException.
      return new SpinnerTextStyleBinding((ConstraintLayout) rootView, categorySpinnerRV);
    }
    // This line is reached only by the break above, when categorySpinnerRV was not found under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
