/*
 * Fills the CollectionFragmentBinding fields by walking the inflated tree once with mapBindings
 * and a static table of view ids to array slots, then casting each slot. The layout has no
 * variables or observable fields, so the dirty flag only says whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. Every access to
 * mDirtyFlags here happens while holding the instance's lock.
 */
package com.galrovel.punjabiadda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovel.punjabiadda.R;

public class CollectionFragmentBindingImpl extends CollectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include is registered, so the no-network panel is found by id and wrapped in its
        // binding in the constructor.
        sIncludes = null;
        // Slots 1 to 6 name views; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_connectivity, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.spinnerLayout, 3);
        sViewsWithIds.put(R.id.collectionSpinner, 4);
        sViewsWithIds.put(R.id.categoryListRecyclerView, 5);
        sViewsWithIds.put(R.id.no_product_found, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CollectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root slot plus six id slots, so index 6 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot from the static table, for example slot 4 for
        // collectionSpinner; the two must change together.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , bindings[1] != null ? com.galrovel.punjabiadda.databinding.NoNetworkConnectivityBinding.bind((android.view.View) bindings[1]) : null
            , (com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit in use; the field starts with all bits set until
                // this runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Running the bindings has nothing to apply, so it only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
