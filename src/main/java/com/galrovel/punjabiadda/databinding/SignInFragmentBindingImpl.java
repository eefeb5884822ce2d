/*
 * Implements the sign-in binding by mapping the inflated view tree into slots once and passing
 * them to the superclass constructor. A static table assigns each view ID a slot index, and
 * mapBindings fills a 14-slot array from the root, with slot 0 being the root itself. The code
 * stores no variables and observes no fields. The dirty-flag methods therefore only track whether
 * a rebind is pending, and executeBindings just clears the flag.
 */
package com.galrovel.punjabiadda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovel.punjabiadda.R;

public class SignInFragmentBindingImpl extends SignInFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices 1 to 13 follow the order below; together with the root in slot 0 they fill
        // the 14 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_connectivity, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.accountText, 3);
        sViewsWithIds.put(R.id.accountSub, 4);
        sViewsWithIds.put(R.id.userEmailLayout, 5);
        sViewsWithIds.put(R.id.useremail, 6);
        sViewsWithIds.put(R.id.userPasswordLayout, 7);
        sViewsWithIds.put(R.id.userpassword, 8);
        sViewsWithIds.put(R.id.forgetPassword, 9);
        sViewsWithIds.put(R.id.signIn, 10);
        sViewsWithIds.put(R.id.signUp, 11);
        sViewsWithIds.put(R.id.privacyPolicy, 12);
        sViewsWithIds.put(R.id.terms, 13);
    }

    public SignInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SignInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by index: slot 0, the root, becomes linearLayout2; slot 1 is wrapped
        // in a NoNetworkConnectivityBinding only when present, else null is passed.
        super(bindingComponent, root, 0
            , (com.galrovel.punjabiadda.customTextViews.MontserratLightTextView) bindings[4]
            , (com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.galrovel.punjabiadda.customTextViews.MontserratLightTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , bindings[1] != null ? NoNetworkConnectivityBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.Button) bindings[12]
            , (com.galrovel.punjabiadda.customTextViews.MontserratButtons) bindings[10]
            , (com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText) bindings[6]
            , (com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText) bindings[8]
            );
        // Clears the root's plain tag (linearLayout2 is the root) and then registers this binding
        // on the root through setRootTag.
        this.linearLayout2.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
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
        // No variable is stored; every call returns true whatever the ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only clears the pending flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor returns and sets all bits;
     * invalidateAll at the end of the constructor then narrows the value to 0x1. Reads and writes
     * elsewhere happen under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
