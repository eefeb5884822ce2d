/*
 * Binds the product screen layout to typed view references, with no data variables. The static
 * table gives each view id a slot. The public constructor asks mapBindings to fill a 25-slot array
 * from the inflated tree, and the private constructor hands those slots to the superclass in its
 * parameter order. A single dirty flag controls rebinding: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, each under the instance lock.
 */
package com.galrovel.punjabiadda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovel.punjabiadda.R;

public class FragmentProductBindingImpl extends FragmentProductBinding  {

    /**
     * No included layouts are registered here, so the no-network layout at slot 1 is found by id
     * like any other view and is bound by the constructor itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is kept for the root, so
        // these 24 ids use slots 1 to 24. For example, R.id.title maps to 6, so bindings[6] is
        // cast to MontserratMediumTextView in the superclass call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_network_connectivity, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.productImageViewPager, 3);
        sViewsWithIds.put(R.id.dots_indicator, 4);
        sViewsWithIds.put(R.id.varientOptionsRecyclerView, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.comparedPrice, 8);
        sViewsWithIds.put(R.id.descriptionTag, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.addToCart, 11);
        sViewsWithIds.put(R.id.productAmount, 12);
        sViewsWithIds.put(R.id.sharingLayout, 13);
        sViewsWithIds.put(R.id.whatsapp, 14);
        sViewsWithIds.put(R.id.facebook, 15);
        sViewsWithIds.put(R.id.twitter, 16);
        sViewsWithIds.put(R.id.sharemore, 17);
        sViewsWithIds.put(R.id.recommendedText, 18);
        sViewsWithIds.put(R.id.recommandedProductRecyclerView, 19);
        sViewsWithIds.put(R.id.buyButton, 20);
        sViewsWithIds.put(R.id.custom_fab, 21);
        sViewsWithIds.put(R.id.pagerParent, 22);
        sViewsWithIds.put(R.id.pager, 23);
        sViewsWithIds.put(R.id.closeButton, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must cover every slot in sViewsWithIds plus the root at slot 0, so adding a
        // view with slot 25 means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The views
        // follow the superclass parameter order, not slot order, so reordering them would give the
        // wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (com.galrovel.punjabiadda.customTextViews.StrikeThroughTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.galrovel.punjabiadda.customTextViews.MontserratLightTextView) bindings[10]
            , (com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView) bindings[9]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[4]
            , (android.widget.ImageButton) bindings[15]
            , (bindings[1] != null) ? NoNetworkConnectivityBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.galrovel.punjabiadda.customTextViews.RupeeSignTextView) bindings[7]
            , (com.galrovel.punjabiadda.customTextViews.RupeeSignTextView) bindings[12]
            , (com.galrovel.punjabiadda.customViewPagers.ClickableViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView) bindings[6]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            );
        // Slot 0 holds the root. Its tag is cleared after mapping, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings gets scheduled once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock because rebind requests and binding
        // execution can happen on different threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored anywhere, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so binding only clears the flag, and
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
