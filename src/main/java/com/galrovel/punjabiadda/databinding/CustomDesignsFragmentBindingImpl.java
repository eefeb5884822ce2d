/*
 * Concrete binding for custom_designs_fragment that turns the inflated view tree into the typed
 * fields declared by its parent class. A static table gives each view with an id a slot from 1 to
 * 14. mapBindings fills a 15-slot array with the RelativeLayout root in slot 0. The private
 * constructor casts each slot and passes it up in the parent's parameter order. No variables are
 * bound, so the rebind cycle only sets and clears one dirty bit.
 */
package com.galrovel.punjabiadda.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovel.punjabiadda.R;

@SuppressLint("RestrictedApi")
public class CustomDesignsFragmentBindingImpl extends CustomDesignsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the indexes read in the constructor. For example,
        // R.id.container is stored at 2, so the ScrollView is read from bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_network_connectivity, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.requestDesign, 3);
        sViewsWithIds.put(R.id.userNameLayout, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.userMobileLayout, 6);
        sViewsWithIds.put(R.id.userMobile, 7);
        sViewsWithIds.put(R.id.quantityText, 8);
        sViewsWithIds.put(R.id.quantitySpinner, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.userMessagelayout, 11);
        sViewsWithIds.put(R.id.userMessage, 12);
        sViewsWithIds.put(R.id.submitDesign, 13);
        sViewsWithIds.put(R.id.custom_fab, 14);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CustomDesignsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is slot 0 for the root plus the 14 ids in the static table. A new id needs
        // both a new slot in the table and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomDesignsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ScrollView) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , bindings[1] != null ? com.galrovel.punjabiadda.databinding.NoNetworkConnectivityBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
                , (com.galrovel.punjabiadda.customTextViews.MontserratLightTextView) bindings[8]
                , (com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView) bindings[3]
                , (com.galrovel.punjabiadda.customTextViews.MontserratButtons) bindings[13]
                , (com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText) bindings[5]
                );
        // The root occupies slot 0 and is a RelativeLayout, a different view from the ScrollView
        // in slot 2.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
