/*
 * Gives typed, non-null access to the views of the mobile-brands fragment layout. inflate turns
 * the layout into a view tree and hands the root to bind. bind looks up each required child by id
 * and wraps the included no-network layout in its own binding class. Only when every lookup
 * succeeds does it call the private constructor to store the references. A missing child ends the
 * lookups with a NullPointerException naming the resource, so no partly filled binding is
 * returned.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratButtons;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

/**
 * Final and built only through bind, so every instance holds all twenty-one child references plus
 * the root.
 */
public final class FragmentMobileBrandsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout brandSelectorLayout;

    @NonNull
    public final MontserratMediumTextView changeButton;

    @NonNull
    public final MontserratButtons confirmModel;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout containerModels;

    /**
     * Typed as a plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView mobileBrandsRecyclerView;

    @NonNull
    public final RelativeLayout mobileCoverView;

    @NonNull
    public final MontserratLightTextView mobileNotListed;

    /**
     * Holds the included layout's own binding rather than its root view, so the included children
     * are reached through that object.
     */
    @NonNull
    public final NoNetworkConnectivityBinding noNetworkConnectivity;

    @NonNull
    public final MontserratMediumTextView noProductFound;

    @NonNull
    public final LinearLayout selectBrand;

    @NonNull
    public final LinearLayout selectModel;

    /**
     * Typed as AppCompatSpinner. If the view with this id is of another class, the assignment in
     * bind throws ClassCastException instead of yielding null.
     */
    @NonNull
    public final AppCompatSpinner selectedBrandName;

    @NonNull
    public final MontserratLightTextView selectedBrandText;

    @NonNull
    public final AppCompatSpinner selectedModelChangeName;

    @NonNull
    public final MontserratLightTextView selectedModelChangeText;

    @NonNull
    public final MontserratRegularBoldTextView selectedModelName;

    @NonNull
    public final MontserratLightTextView selectedModelNameText;

    @NonNull
    public final MontserratRegularBoldTextView selectedModelNumber;

    @NonNull
    public final MontserratLightTextView selectedModelText;

    private FragmentMobileBrandsBinding(@NonNull RelativeLayout rootView,
                                        @NonNull LinearLayout brandSelectorLayout, @NonNull MontserratMediumTextView changeButton,
                                        @NonNull MontserratButtons confirmModel, @NonNull RelativeLayout container,
                                        @NonNull LinearLayout containerModels, @NonNull View divider,
                                        @NonNull RecyclerView mobileBrandsRecyclerView, @NonNull RelativeLayout mobileCoverView,
                                        @NonNull MontserratLightTextView mobileNotListed,
                                        @NonNull NoNetworkConnectivityBinding noNetworkConnectivity,
                                        @NonNull MontserratMediumTextView noProductFound, @NonNull LinearLayout selectBrand,
                                        @NonNull LinearLayout selectModel, @NonNull AppCompatSpinner selectedBrandName,
                                        @NonNull MontserratLightTextView selectedBrandText,
                                        @NonNull AppCompatSpinner selectedModelChangeName,
                                        @NonNull MontserratLightTextView selectedModelChangeText,
                                        @NonNull MontserratRegularBoldTextView selectedModelName,
                                        @NonNull MontserratLightTextView selectedModelNameText,
                                        @NonNull MontserratRegularBoldTextView selectedModelNumber,
                                        @NonNull MontserratLightTextView selectedModelText) {
        this.rootView = rootView;
        this.brandSelectorLayout = brandSelectorLayout;
        this.changeButton = changeButton;
        this.confirmModel = confirmModel;
        this.container = container;
        this.containerModels = containerModels;
        this.divider = divider;
        this.mobileBrandsRecyclerView = mobileBrandsRecyclerView;
        this.mobileCoverView = mobileCoverView;
        this.mobileNotListed = mobileNotListed;
        this.noNetworkConnectivity = noNetworkConnectivity;
        this.noProductFound = noProductFound;
        this.selectBrand = selectBrand;
        this.selectModel = selectModel;
        this.selectedBrandName = selectedBrandName;
        this.selectedBrandText = selectedBrandText;
        this.selectedModelChangeName = selectedModelChangeName;
        this.selectedModelChangeText = selectedModelChangeText;
        this.selectedModelName = selectedModelName;
        this.selectedModelNameText = selectedModelNameText;
        this.selectedModelNumber = selectedModelNumber;
        this.selectedModelText = selectedModelText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same object bind received, narrowed to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static FragmentMobileBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout attributes are not turned into
        // LayoutParams for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMobileBrandsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always inflates with attachToRoot false, so the parent only supplies LayoutParams;
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_mobile_brands, parent, false);
        if (attachToRoot) {
            // When attachToRoot is true, parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMobileBrandsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break out of this labeled block skips the constructor call and falls through to the
        // error path. At that point id still holds the id of the view that was not found.
        missingId: {
            id = R.id.brandSelectorLayout;
            // The lookup searches the descendants of rootView. The generic return type is inferred
            // from the variable, so the cast to LinearLayout happens at this assignment.
            LinearLayout brandSelectorLayout = ViewBindings.findChildViewById(rootView, id);
            if (brandSelectorLayout == null) {
                break missingId;
            }

            // Lookups run in a fixed sequence, so when several views are missing only the earliest
            // one in this sequence is reported.
            id = R.id.changeButton;
            MontserratMediumTextView changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.confirmModel;
            MontserratButtons confirmModel = ViewBindings.findChildViewById(rootView, id);
            if (confirmModel == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.containerModels;
            LinearLayout containerModels = ViewBindings.findChildViewById(rootView, id);
            if (containerModels == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.mobileBrandsRecyclerView;
            RecyclerView mobileBrandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mobileBrandsRecyclerView == null) {
                break missingId;
            }

            id = R.id.mobileCoverView;
            RelativeLayout mobileCoverView = ViewBindings.findChildViewById(rootView, id);
            if (mobileCoverView == null) {
                break missingId;
            }

            id = R.id.mobileNotListed;
            MontserratLightTextView mobileNotListed = ViewBindings.findChildViewById(rootView, id);
            if (mobileNotListed == null) {
                break missingId;
            }

            id = R.id.no_network_connectivity;
            // The included layout's root is fetched as a plain View and passed to
            // NoNetworkConnectivityBinding.bind. The field therefore stores that binding, not the
            // view.
            View noNetworkConnectivity = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkConnectivity == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so anything it throws escapes before any
            // missing-view report for the ids that follow.
            NoNetworkConnectivityBinding binding_noNetworkConnectivity = NoNetworkConnectivityBinding.bind(noNetworkConnectivity);

            id = R.id.noProductFound;
            MontserratMediumTextView noProductFound = ViewBindings.findChildViewById(rootView, id);
            if (noProductFound == null) {
                break missingId;
            }

            id = R.id.selectBrand;
            LinearLayout selectBrand = ViewBindings.findChildViewById(rootView, id);
            if (selectBrand == null) {
                break missingId;
            }

            id = R.id.selectModel;
            LinearLayout selectModel = ViewBindings.findChildViewById(rootView, id);
            if (selectModel == null) {
                break missingId;
            }

            id = R.id.selectedBrandName;
            AppCompatSpinner selectedBrandName = ViewBindings.findChildViewById(rootView, id);
            if (selectedBrandName == null) {
                break missingId;
            }

            id = R.id.selectedBrandText;
            MontserratLightTextView selectedBrandText = ViewBindings.findChildViewById(rootView, id);
            if (selectedBrandText == null) {
                break missingId;
            }

            id = R.id.selectedModelChangeName;
            AppCompatSpinner selectedModelChangeName = ViewBindings.findChildViewById(rootView, id);
            if (selectedModelChangeName == null) {
                break missingId;
            }

            id = R.id.selectedModelChangeText;
            MontserratLightTextView selectedModelChangeText = ViewBindings.findChildViewById(rootView, id);
            if (selectedModelChangeText == null) {
                break missingId;
            }

            id = R.id.selectedModelName;
            MontserratRegularBoldTextView selectedModelName = ViewBindings.findChildViewById(rootView, id);
            if (selectedModelName == null) {
                break missingId;
            }

            id = R.id.selectedModelNameText;
            MontserratLightTextView selectedModelNameText = ViewBindings.findChildViewById(rootView, id);
            if (selectedModelNameText == null) {
                break missingId;
            }

            id = R.id.selectedModelNumber;
            MontserratRegularBoldTextView selectedModelNumber = ViewBindings.findChildViewById(rootView, id);
            if (selectedModelNumber == null) {
                break missingId;
            }

            id = R.id.selectedModelText;
            MontserratLightTextView selectedModelText = ViewBindings.findChildViewById(rootView, id);
            if (selectedModelText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast to RelativeLayout here,
            // so a root of any other class throws ClassCastException even though all children were
            // found.
            return new FragmentMobileBrandsBinding((RelativeLayout) rootView, brandSelectorLayout,
                    changeButton, confirmModel, container, containerModels, divider,
                    mobileBrandsRecyclerView, mobileCoverView, mobileNotListed,
                    binding_noNetworkConnectivity, noProductFound, selectBrand, selectModel,
                    selectedBrandName, selectedBrandText, selectedModelChangeName,
                    selectedModelChangeText, selectedModelName, selectedModelNameText,
                    selectedModelNumber, selectedModelText);
        }
        // Gives the full resource name, e.g. "com.galrovel.punjabiadda:id/changeButton", which is
        // easier to trace than the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if selectModel is absent, id still holds R.id.selectModel at the break, and the
        // message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
