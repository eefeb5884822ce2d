/*
 * Fills the ToolbarAllBinding fields for the toolbar_all layout. A static table maps each child
 * view id to a slot from 1 to 8. mapBindings walks the root into a nine-slot array, with slot 0
 * holding the root itself, and the private constructor casts each slot into the matching field.
 * The dirty-flag methods only set or clear mDirtyFlags, so executeBindings never changes any view,
 * and setVariable stores nothing.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovel.punjabiadda.R;

public class ToolbarAllBindingImpl extends ToolbarAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means mapBindings has no included layouts to bind here.
        sIncludes = null;
        // Each slot number must match the index read in the private constructor; for example,
        // R.id.cartCount maps to 8, and bindings[8] becomes cartCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerIcon, 1);
        sViewsWithIds.put(R.id.tv_header_title, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.logout_button, 4);
        sViewsWithIds.put(R.id.sharemore, 5);
        sViewsWithIds.put(R.id.shoppingCartLayout, 6);
        sViewsWithIds.put(R.id.shoppingCart, 7);
        sViewsWithIds.put(R.id.cartCount, 8);
    }

    public ToolbarAllBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, one for the root at index 0 plus the eight mapped children at 1
        // through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes toolbar; the other casts follow the slot table, so slot 6
        // (R.id.shoppingCartLayout) fills shoppingCartLayout and slot 2 (R.id.tv_header_title)
        // fills tvHeaderTitle.
        super(bindingComponent, root, 0
            , (com.galrovel.punjabiadda.customTextViews.MontserratLightTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The tag on the toolbar root is cleared before setRootTag attaches this binding to the
        // root view.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; the lock keeps this write consistent with the
                // reads in hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true from invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and reported as set, and nothing is stored, so setting a
        // variable never schedules a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, so pending state ends but no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with all bits set, so hasPendingBindings reports true even before
     * invalidateAll narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
