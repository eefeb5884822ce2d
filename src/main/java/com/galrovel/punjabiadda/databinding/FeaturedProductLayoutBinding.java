/*
 * Wraps featured_product_layout, a RelativeLayout holding a RecyclerView, a bold heading and a
 * view-all text, in an object with typed references to each. inflate inflates without attaching so
 * the returned root is the layout's own, optionally adds it to the parent, then passes it to bind.
 * bind looks the three children up in order and throws a NullPointerException naming the first one
 * that is absent.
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
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

public final class FeaturedProductLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView featuredProductRecyclerView;

    @NonNull
    public final MontserratRegularBoldTextView featuredProductTextView;

    @NonNull
    public final MontserratMediumTextView featuredViewAll;

    private FeaturedProductLayoutBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RecyclerView featuredProductRecyclerView,
                                         @NonNull MontserratRegularBoldTextView featuredProductTextView,
                                         @NonNull MontserratMediumTextView featuredViewAll) {
        this.rootView = rootView;
        this.featuredProductRecyclerView = featuredProductRecyclerView;
        this.featuredProductTextView = featuredProductTextView;
        this.featuredViewAll = featuredViewAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters suited to the
        // parent's type, while attaching is left to the next step.
        View root = inflater.inflate(R.layout.featured_product_layout, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturedProductLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the end of this block means a lookup failed. The id variable still holds the id
        // last assigned, which is the missing one.
        missingId: {
            id = R.id.featuredProductRecyclerView;
            RecyclerView featuredProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (featuredProductRecyclerView == null) {
                break missingId;
            }

            id = R.id.featuredProductTextView;
            MontserratRegularBoldTextView featuredProductTextView = ViewBindings.findChildViewById(rootView, id);
            if (featuredProductTextView == null) {
                break missingId;
            }

            id = R.id.featuredViewAll;
            MontserratMediumTextView featuredViewAll = ViewBindings.findChildViewById(rootView, id);
            if (featuredViewAll == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws a
            // ClassCastException here.
            return new FeaturedProductLayoutBinding((RelativeLayout) rootView,
                    featuredProductRecyclerView, featuredProductTextView, featuredViewAll);
        }
        // For example, if only featuredViewAll is missing, the first two lookups succeed, id ends
        // as R.id.featuredViewAll, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
