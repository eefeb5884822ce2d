/*
 * Fills the CartFragmentBinding fields by walking the inflated tree once with mapBindings and a
 * static table that maps view ids to array slots, then casting each slot to its field's type. The
 * layout declares no variables or observable fields, so the dirty flag only records whether a
 * rebind is pending. The constructor calls invalidateAll, which sets the flag and requests a
 * rebind, and executeBindings does nothing beyond clearing it. Every read and write of mDirtyFlags
 * here happens while holding the instance's lock.
 */
package com.galrovel.punjabiadda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovel.punjabiadda.R;

public class CartFragmentBindingImpl extends CartFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include is registered, so the no-network panel is found by its id like any other view
        // and bound separately in the constructor.
        sIncludes = null;
        // Slots 1 to 14 each name one view; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_connectivity, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.basicDetails, 3);
        sViewsWithIds.put(R.id.countItems, 4);
        sViewsWithIds.put(R.id.totalAmount, 5);
        sViewsWithIds.put(R.id.checkOut, 6);
        sViewsWithIds.put(R.id.note, 7);
        sViewsWithIds.put(R.id.codTextView, 8);
        sViewsWithIds.put(R.id.cartRecyclerView, 9);
        sViewsWithIds.put(R.id.containerEmpty, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.headingText, 12);
        sViewsWithIds.put(R.id.subheadingText, 13);
        sViewsWithIds.put(R.id.shopNow, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the 14 id slots, so the highest index, 14,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static table, for example slot 9 for
        // cartRecyclerView; a slot number changed there must also change here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.galrovel.punjabiadda.customTextViews.MontserratButtons) bindings[6]
            , (com.galrovel.punjabiadda.customTextViews.MontserratLightTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.galrovel.punjabiadda.customTextViews.MontserratLightTextView) bindings[4]
            , (com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , bindings[1] != null ? com.galrovel.punjabiadda.databinding.NoNetworkConnectivityBinding.bind((android.view.View) bindings[1]) : null
            , (com.galrovel.punjabiadda.customTextViews.MontserratLightTextView) bindings[7]
            , (com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView) bindings[14]
            , (com.galrovel.punjabiadda.customTextViews.MontserratUltraLightTextView) bindings[13]
            , (com.galrovel.punjabiadda.customTextViews.RupeeSignTextView) bindings[5]
            );
        // Slot 0 holds the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then tags the root with this binding so a later
        // lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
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
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to views, so running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
