/*
 * Binds the home screen layout: a SwipeRefreshLayout, a ClickableViewPager with its
 * ScrollingPagerIndicator, and a RecyclerView. It also binds a footer container holding an image,
 * three text views and a button, a floating action button, and the no-network view. The
 * constructor maps thirteen ids plus the root into a fourteen-slot array in one pass over the tree
 * and passes the slots to the base constructor. With no variables, the only state is the dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package com.galrovel.punjabiadda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovel.punjabiadda.R;

public class HomepageNewFragmentBindingImpl extends HomepageNewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_connectivity, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.homepageViewPager, 4);
        sViewsWithIds.put(R.id.dots_indicator, 5);
        sViewsWithIds.put(R.id.homePageRecycler, 6);
        sViewsWithIds.put(R.id.footerContainer, 7);
        sViewsWithIds.put(R.id.backgraoundImage, 8);
        sViewsWithIds.put(R.id.footerTitle, 9);
        sViewsWithIds.put(R.id.footerSubTitle, 10);
        sViewsWithIds.put(R.id.footerDesc, 11);
        sViewsWithIds.put(R.id.shopNow, 12);
        sViewsWithIds.put(R.id.custom_fab, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomepageNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root and slots 1 to 13 for the ids above, so a new id needs
        // both a new slot number and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomepageNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[8]
        // (backgraoundImage) comes first and bindings[2], the SwipeRefreshLayout, comes last. A
        // new view therefore needs its slot and its position here to agree.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.galrovel.punjabiadda.customTextViews.MontserratLightTextView) bindings[11]
            , (com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView) bindings[10]
            , (com.galrovel.punjabiadda.customTextViews.MontserratUltraLightTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.galrovel.punjabiadda.customViewPagers.ClickableViewPager) bindings[4]
            , bindings[1] != null ? com.galrovel.punjabiadda.databinding.NoNetworkConnectivityBinding.bind((android.view.View) bindings[1]) : null
            , (com.galrovel.punjabiadda.customTextViews.MontserratButtons) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carries before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags one pending rebind; executeBindings only clears it, since nothing is bound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so the value is ignored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
