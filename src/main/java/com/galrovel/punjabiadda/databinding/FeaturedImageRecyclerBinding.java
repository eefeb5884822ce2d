/*
 * Wraps featured_image_recycler, a RelativeLayout whose root view is also exposed as onImageClick,
 * with typed references to an image, a title and a second view. bind looks up the image, title and
 * view2 in that order and reuses the root itself for onImageClick, so onImageClick and getRoot()
 * return the same object. inflate inflates without attaching, optionally adds the root to the
 * parent, then calls bind.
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

public final class FeaturedImageRecyclerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView featuredSingleImage;

    @NonNull
    public final MontserratRegularBoldTextView featuredSingleTitle;

    /**
     * Not a separate child but the same RelativeLayout instance as rootView, so a listener set on
     * it applies to the whole root.
     */
    @NonNull
    public final RelativeLayout onImageClick;

    @NonNull
    public final View view2;

    private FeaturedImageRecyclerBinding(@NonNull RelativeLayout rootView,
                                         @NonNull AppCompatImageView featuredSingleImage,
                                         @NonNull MontserratRegularBoldTextView featuredSingleTitle,
                                         @NonNull RelativeLayout onImageClick, @NonNull View view2) {
        this.rootView = rootView;
        this.featuredSingleImage = featuredSingleImage;
        this.featuredSingleTitle = featuredSingleTitle;
        this.onImageClick = onImageClick;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.featured_image_recycler, parent, false);
        // attachToParent true with a null parent makes parent.addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturedImageRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            // Taken from the root without a lookup, so this step cannot fail and does not change
            // id. The error path still reports whichever of the other three ids was last assigned.
            RelativeLayout onImageClick = (RelativeLayout) rootView;

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The first and fourth arguments are the same root cast to RelativeLayout; a root of
            // another type fails here with a ClassCastException.
            return new FeaturedImageRecyclerBinding((RelativeLayout) rootView, featuredSingleImage,
                    featuredSingleTitle, onImageClick, view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
