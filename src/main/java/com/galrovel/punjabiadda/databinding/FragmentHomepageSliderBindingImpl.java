/*
 * Keeps a banner slide's image and two text views in step with a Banner model through the
 * data-binding dirty-flag cycle. setData or setVariable marks a flag bit and requests a rebind.
 * executeBindings later takes and clears the flags, reads the banner properties, and pushes them
 * to the views through the shared BindingAdapters helpers. The flag state lives in mDirtyFlags and
 * is touched only under the instance lock.
 */
package com.galrovel.punjabiadda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrovel.punjabiadda.utils.BindingAdapters;

public class FragmentHomepageSliderBindingImpl extends FragmentHomepageSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x2 marks a new model and bit 0x4 a full invalidate. The starting -1 is replaced by 0x4
     * in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomepageSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array, with the root
        // RelativeLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomepageSliderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which matches
        // onFieldChange returning false. The views are passed in array order 1, 3, 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The layout tags used only to locate these views are cleared once the views are captured.
        this.BannerImage.setTag(null);
        this.bannerSubTitle.setTag(null);
        this.bannerTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Makes the first executeBindings apply every banner property, even while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Runs outside the lock. It only schedules executeBindings, which reads the flags again
        // under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 3 and 1 go to setView and setData. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout. A value of the wrong type
        // fails the cast with ClassCastException.
        if (3 == variableId) {
            setView((android.view.View) variable);
        } else if (1 == variableId) {
            setData((com.galrovel.punjabiadda.models.Banner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads mView.
        this.mView = View;
    }

    @Override
    public void setData(@Nullable com.galrovel.punjabiadda.models.Banner Data) {
        this.mData = Data;
        synchronized (this) {
            // OR-ing keeps a pending full-invalidate bit, so 0x4 becomes 0x6 rather than being
            // lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setData that arrives during
            // a pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrovel.punjabiadda.models.Banner data = mData;
        String dataHeaderFontWeight = null;
        String dataHeading = null;
        String dataBannerUrl = null;
        float dataSubheadingFontSize = 0f;
        String dataSubheading = null;
        int dataHeaderAlignment = 0;
        float dataHeaderFontSize = 0f;
        String dataSubheadingFontWeight = null;
        int dataSubheadingAlignment = 0;
        String dataSubheadingColor = null;
        String dataHeadingColor = null;

        // 0x6L covers the data flag and the full-invalidate flag
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every local keeps its default of null, 0 or 0f, and those
                // defaults still reach the adapters below. For example, right after construction
                // the flags are 0x4; 0x4 & 0x6 is 4, so both blocks run with data null.
                if (data != null) {
                    dataSubheadingFontWeight = data.getSubheading_font_weight();
                    dataHeadingColor = data.getHeading_color();
                    dataHeaderFontWeight = data.getHeader_font_weight();
                    dataSubheadingFontSize = data.getSubheading_font_size();
                    dataHeaderFontSize = data.getHeader_font_size();
                    dataHeading = data.getHeading();
                    dataSubheading = data.getSubheading();
                    dataSubheadingAlignment = data.getSubheading_alignment();
                    dataHeaderAlignment = data.getHeader_alignment();
                    dataBannerUrl = data.getBannerUrl();
                    dataSubheadingColor = data.getSubheading_color();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The subtitle view gets the subheading values and the title view the heading and
            // header values. Each receives text, weight, alignment, color and size in the same
            // order.
            BindingAdapters.loadImage(this.BannerImage, dataBannerUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerSubTitle, dataSubheading);
            com.galrovel.punjabiadda.utils.BindingAdapters.userFontWeight(this.bannerSubTitle, dataSubheadingFontWeight);
            com.galrovel.punjabiadda.utils.BindingAdapters.userHeaderAlignment(this.bannerSubTitle, dataSubheadingAlignment);
            com.galrovel.punjabiadda.utils.BindingAdapters.userTextColor(this.bannerSubTitle, dataSubheadingColor);
            com.galrovel.punjabiadda.utils.BindingAdapters.userTextSize(this.bannerSubTitle, dataSubheadingFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitle, dataHeading);
            com.galrovel.punjabiadda.utils.BindingAdapters.userFontWeight(this.bannerTitle, dataHeaderFontWeight);
            com.galrovel.punjabiadda.utils.BindingAdapters.userHeaderAlignment(this.bannerTitle, dataHeaderAlignment);
            com.galrovel.punjabiadda.utils.BindingAdapters.userTextColor(this.bannerTitle, dataHeadingColor);
            com.galrovel.punjabiadda.utils.BindingAdapters.userTextSize(this.bannerTitle, dataHeaderFontSize);
        }
    }
}
