/*
 * Wraps featured_image_multiple_layout, a LinearLayout root holding one RecyclerView, and gives
 * typed access to that list. inflate inflates without attaching, adds the root to the parent when
 * asked, and passes it to bind. bind requires the RecyclerView to be present.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;

public final class FeaturedImageMultipleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView featuredMultipleItems;

    private FeaturedImageMultipleLayoutBinding(@NonNull LinearLayout rootView,
                                               @NonNull RecyclerView featuredMultipleItems) {
        this.rootView = rootView;
        this.featuredMultipleItems = featuredMultipleItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedImageMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedImageMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here. Attaching happens on the
        // next line, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.featured_image_multiple_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturedImageMultipleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.featuredMultipleItems;
            RecyclerView featuredMultipleItems = ViewBindings.findChildViewById(rootView, id);
            if (featuredMultipleItems == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. With a single lookup, bind fails only
            // when the RecyclerView is missing or the root has a different type.
            return new FeaturedImageMultipleLayoutBinding((LinearLayout) rootView,
                    featuredMultipleItems);
        }
        // Resolves the missing id to its resource name, so the exception message shows the layout
        // entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
