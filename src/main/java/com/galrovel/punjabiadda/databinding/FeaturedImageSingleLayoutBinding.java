/*
 * Wraps featured_image_single_layout, a RelativeLayout root exposed both through getRoot() and as
 * collectionLayoutClick, with typed references to an image, a title and a plain View. bind takes
 * the root as collectionLayoutClick first, then looks up the image, title and view in that order.
 * It returns a binding only when all three are found. inflate inflates without attaching,
 * optionally adds the root to the parent, then calls bind.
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
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

public final class FeaturedImageSingleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same instance as rootView rather than a child, so it never fails to bind and spans the whole
     * root.
     */
    @NonNull
    public final RelativeLayout collectionLayoutClick;

    @NonNull
    public final AppCompatImageView featuredSingleImage;

    @NonNull
    public final MontserratRegularBoldTextView featuredSingleTitle;

    @NonNull
    public final View view;

    private FeaturedImageSingleLayoutBinding(@NonNull RelativeLayout rootView,
                                             @NonNull RelativeLayout collectionLayoutClick,
                                             @NonNull AppCompatImageView featuredSingleImage,
                                             @NonNull MontserratRegularBoldTextView featuredSingleTitle,
                                             @NonNull View view) {
        this.rootView = rootView;
        this.collectionLayoutClick = collectionLayoutClick;
        this.featuredSingleImage = featuredSingleImage;
        this.featuredSingleTitle = featuredSingleTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedImageSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedImageSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.featured_image_single_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent makes addView throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturedImageSingleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Done before any lookup and without touching id. If the root is not a RelativeLayout,
            // a ClassCastException is thrown here, before any missing-view check.
            RelativeLayout collectionLayoutClick = (RelativeLayout) rootView;

            // Each failing lookup breaks out only after id has been assigned, which also satisfies
            // Java's definite-assignment rule for reading id on the error path.
            id = R.id.featuredSingleImage;
            AppCompatImageView featuredSingleImage = ViewBindings.findChildViewById(rootView, id);
            if (featuredSingleImage == null) {
                break missingId;
            }

            id = R.id.featuredSingleTitle;
            MontserratRegularBoldTextView featuredSingleTitle = ViewBindings.findChildViewById(rootView, id);
            if (featuredSingleTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new FeaturedImageSingleLayoutBinding((RelativeLayout) rootView,
                    collectionLayoutClick, featuredSingleImage, featuredSingleTitle, view);
        }
        // Turns the id of the first missing view, checked in image, title, view order, into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
