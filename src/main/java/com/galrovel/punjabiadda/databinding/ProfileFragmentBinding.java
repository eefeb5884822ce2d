/*
 * Holds typed references to the views of the profile_fragment layout that bind looks up, so
 * callers skip repeated lookups. Both inflate overloads build the layout detached, optionally add
 * it to the parent, and pass the root to bind. bind finds each required child by ID and either
 * builds the holder or throws naming the first ID it could not find. The included no-network view
 * is wrapped in its own NoNetworkConnectivityBinding. All fields are final and set once by the
 * private constructor, so an instance comes only from bind or inflate.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratSemiBoldTextView;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button deleteAccountBtn;

  @NonNull
  public final AppCompatImageButton editProfile;

  /**
   * Holds a nested binding object that wraps the included no-network view, rather than the view
   * itself.
   */
  @NonNull
  public final NoNetworkConnectivityBinding noNetworkConnectivity;

  @NonNull
  public final MontserratRegularBoldTextView noOrderFound;

  @NonNull
  public final MontserratMediumTextView orderHsitory;

  @NonNull
  public final RecyclerView recyclerViewOrderHistory;

  @NonNull
  public final MontserratSemiBoldTextView userEmail;

  @NonNull
  public final MontserratRegularBoldTextView userMobile;

  @NonNull
  public final MontserratRegularBoldTextView userName;

  private ProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button deleteAccountBtn,
      @NonNull AppCompatImageButton editProfile,
      @NonNull NoNetworkConnectivityBinding noNetworkConnectivity,
      @NonNull MontserratRegularBoldTextView noOrderFound,
      @NonNull MontserratMediumTextView orderHsitory,
      @NonNull RecyclerView recyclerViewOrderHistory,
      @NonNull MontserratSemiBoldTextView userEmail, @NonNull MontserratRegularBoldTextView userMobile,
      @NonNull MontserratRegularBoldTextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.deleteAccountBtn = deleteAccountBtn;
    this.editProfile = editProfile;
    this.noNetworkConnectivity = noNetworkConnectivity;
    this.noOrderFound = noOrderFound;
    this.orderHsitory = orderHsitory;
    this.recyclerViewOrderHistory = recyclerViewOrderHistory;
    this.userEmail = userEmail;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the root's XML layout params
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout's own root rather than the
    // parent; attaching is done separately below so bind always receives that root.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.container;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view carries the ID.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deleteAccountBtn;
      Button deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.editProfile;
      AppCompatImageButton editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.no_network_connectivity;
      View noNetworkConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkConnectivity == null) {
        break missingId;
      }
      // The included root is wrapped right after it is found, before the remaining lookups run.
      NoNetworkConnectivityBinding binding_noNetworkConnectivity = NoNetworkConnectivityBinding.bind(noNetworkConnectivity);

      id = R.id.no_order_found;
      MontserratRegularBoldTextView noOrderFound = ViewBindings.findChildViewById(rootView, id);
      if (noOrderFound == null) {
        break missingId;
      }

      id = R.id.orderHsitory;
      MontserratMediumTextView orderHsitory = ViewBindings.findChildViewById(rootView, id);
      if (orderHsitory == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrderHistory;
      RecyclerView recyclerViewOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderHistory == null) {
        break missingId;
      }

      id = R.id.userEmail;
      MontserratSemiBoldTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userMobile;
      MontserratRegularBoldTextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.userName;
      MontserratRegularBoldTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type ends in a
      // ClassCastException.
      return new ProfileFragmentBinding((RelativeLayout) rootView, container, deleteAccountBtn,
          editProfile, binding_noNetworkConnectivity, noOrderFound, orderHsitory,
          recyclerViewOrderHistory, userEmail, userMobile, userName);
    }
    // At this point id holds the ID of the first lookup that failed; for example, if userEmail is
    // absent, getResourceName yields a name of the form package:id/userEmail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
