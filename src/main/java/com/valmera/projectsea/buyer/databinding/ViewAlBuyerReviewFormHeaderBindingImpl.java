/*
 * Implements the header binding with three dirty bits (desc, title, invalidate all) and turns them
 * into text and font updates on the two text views. Each setter stores its value, sets its bit
 * under the instance lock and asks ViewDataBinding for a rebind. executeBindings later takes and
 * clears the bits in one locked step and applies only what they name. The Style2 fonts are applied
 * only on a full invalidation, which the constructor triggers once.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerReviewFormHeaderBindingImpl extends ViewAlBuyerReviewFormHeaderBinding {

    /**
     * Both tables are null because the layout has no included layouts and no view that must be
     * found by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerReviewFormHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root ConstraintLayout, 1 the title view and 2 the description
        // view, which is why the next constructor reads them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first executeBindings applies both fonts and
        // both texts, even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.desc == variableId) {
            setDesc((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other variable id; a non-String value for desc or title fails
            // at the cast with ClassCastException.
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;
        com.valmera.projectsea.base.utils.style.font.FontBase mStyle2Heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase mStyle2Body1 = null;

        if ((dirtyFlags & 0x4L) != 0) {

                // read Style2.Heading2
                mStyle2Heading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read Style2.Body1
                mStyle2Body1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
        }
        // The mask 0x5 means desc or invalidate all: after setDesc alone the flags are 0x1, so
        // only tvDesc's text is set and the fonts stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, mStyle2Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, mStyle2Heading2);
        }
        // The mask 0x6 means title or invalidate all; for example, setTitle alone gives flags 0x2
        // and touches only tvTitle's text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
