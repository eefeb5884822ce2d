/*
 * Holds typed references to the search_product_fragment views that bind looks up: the search
 * field, the view named clear, the result list, the empty-result text, the container and the
 * included no-network view. inflate builds the layout detached, optionally adds it to the parent
 * and passes its root to bind. bind checks the views in a fixed order and throws naming the first
 * missing ID. Fields are final and set once through the private constructor.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

public final class SearchProductFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardSearchView;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final MontserratRegularBoldTextView clear;

  /**
   * Unlike QuantityItemsBinding, this container is a descendant found by its own ID, not the root
   * layout.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Nested binding wrapping the included no-network layout; its inner views are reached through
   * it.
   */
  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  @NonNull
  public final MontserratMediumTextView noProductFound;

  @NonNull
  public final MontserratMediumEditText searchEditText;

  private SearchProductFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardSearchView, @NonNull RecyclerView categoryListRecyclerView,
      @NonNull MontserratRegularBoldTextView clear, @NonNull RelativeLayout container,
      @NonNull NoNetworkConnectivityBinding noNetworkConnectivity,
      @NonNull MontserratMediumTextView noProductFound,
      @NonNull MontserratMediumEditText searchEditText) {
    this.rootView = rootView;
    this.cardSearchView = cardSearchView;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.clear = clear;
    this.container = container;
    this.noNetworkConnectivity = noNetworkConnectivity;
    this.noProductFound = noProductFound;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the caller must add getRoot() to a parent itself if it needs
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the inflater returns this layout's root for bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed, so when several views are missing, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.cardSearchView;
      LinearLayout cardSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchView == null) {
        break missingId;
      }

      id = R.id.categoryListRecyclerView;
      RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.clear;
      MontserratRegularBoldTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // Whatever view carries R.id.container in this layout must be a RelativeLayout for this
      // assignment to succeed.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.no_network_connectivity;
      View noNetworkConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkConnectivity == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups; a missing noProductFound or
      // searchEditText is still checked afterwards.
      NoNetworkConnectivityBinding binding_noNetworkConnectivity = NoNetworkConnectivityBinding.bind(noNetworkConnectivity);

      id = R.id.noProductFound;
      MontserratMediumTextView noProductFound = ViewBindings.findChildViewById(rootView, id);
      if (noProductFound == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      MontserratMediumEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout for the cast.
      return new SearchProductFragmentBinding((RelativeLayout) rootView, cardSearchView,
          categoryListRecyclerView, clear, container, binding_noNetworkConnectivity, noProductFound,
          searchEditText);
    }
    // id holds the last ID tried, which is the one that failed; for instance, a missing
    // searchEditText puts the resource name of R.id.searchEditText in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
