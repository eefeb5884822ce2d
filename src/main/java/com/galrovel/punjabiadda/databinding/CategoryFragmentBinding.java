/*
 * Gives typed access to the category_fragment layout: the category list, its container, and the
 * included no-network panel wrapped in its own binding. inflate builds the view tree without
 * attaching, adds it to the parent when asked, and passes the root to bind. bind finds each
 * required child by id and throws a NullPointerException naming the first missing one, so an
 * instance exists only when all three were present.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;

public final class CategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Built by bind from the included view, so it is already checked to be non-null.
   */
  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  private CategoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryListRecyclerView, @NonNull RelativeLayout container,
      @NonNull NoNetworkConnectivityBinding noNetworkConnectivity) {
    this.rootView = rootView;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.container = container;
    this.noNetworkConnectivity = noNetworkConnectivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.category_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.categoryListRecyclerView;
      RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The included panel's root carries the include's id, so it is found like any other view.
      id = R.id.no_network_connectivity;
      View noNetworkConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkConnectivity == null) {
        break missingId;
      }
      // The panel's own views are resolved by its binding's bind method, not here.
      NoNetworkConnectivityBinding binding_noNetworkConnectivity = NoNetworkConnectivityBinding.bind(noNetworkConnectivity);

      // The cast requires the given root to be a RelativeLayout.
      return new CategoryFragmentBinding((RelativeLayout) rootView, categoryListRecyclerView,
          container, binding_noNetworkConnectivity);
    }
    // Reached only through break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
