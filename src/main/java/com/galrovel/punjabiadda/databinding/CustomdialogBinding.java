/*
 * Wraps the customdialog layout, whose root is a CardView, in an object holding direct references
 * to six named child views. inflate always inflates without attaching, optionally adds the result
 * to the parent, and then hands the root to bind. bind looks up each child by id and builds the
 * binding only if all of them are present. A missing child aborts binding with a
 * NullPointerException naming the first id not found.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovel.punjabiadda.R;
import com.galrovel.punjabiadda.customTextViews.MontserratButtons;
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView;
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView;

public final class CustomdialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View buttonDivider;

    @NonNull
    public final MontserratButtons cancelButton;

    @NonNull
    public final MontserratButtons confirmButton;

    @NonNull
    public final MontserratLightTextView messageView;

    @NonNull
    public final MontserratRegularBoldTextView titleView;

    @NonNull
    public final View view;

    private CustomdialogBinding(@NonNull CardView rootView, @NonNull View buttonDivider,
                                @NonNull MontserratButtons cancelButton,
                                @NonNull MontserratButtons confirmButton,
                                @NonNull MontserratLightTextView messageView,
                                @NonNull MontserratRegularBoldTextView titleView,
                                @NonNull View view) {
        this.rootView = rootView;
        this.buttonDivider = buttonDivider;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
        this.view = view;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so bind receives the CardView. The parent is still used to build layout parameters.
        View root = inflater.inflate(R.layout.customdialog, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomdialogBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // error path. id is set before each lookup, so on failure it always names the view that
        // was not found.
        missingId: {
            id = R.id.button_divider;
            View buttonDivider = ViewBindings.findChildViewById(rootView, id);
            if (buttonDivider == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MontserratButtons cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MontserratButtons confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.messageView;
            MontserratLightTextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.titleView;
            MontserratRegularBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView; any other root type fails here
            // with a ClassCastException.
            return new CustomdialogBinding((CardView) rootView, buttonDivider, cancelButton,
                    confirmButton, messageView, titleView, view);
        }
        // getResourceName gives the full package:type/entry form of the id. The local string may
        // share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
