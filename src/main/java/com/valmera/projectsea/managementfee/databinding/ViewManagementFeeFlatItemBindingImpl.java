/*
 * Binds one String variable to a layout holding a root ConstraintLayout, a TextView and an
 * ImageView. setDisplayText stores the text, marks bit 0x1 dirty and asks for a rebind, while
 * invalidateAll marks bit 0x2. executeBindings snapshots and clears the bits under the object
 * lock. It pushes the text when either bit is set, and sets the fixed tick image and the
 * sub-heading font only when 0x2 is set.
 */
package com.valmera.projectsea.managementfee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.managementfee.BR;

public class ViewManagementFeeFlatItemBindingImpl extends ViewManagementFeeFlatItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewManagementFeeFlatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapBindings collects: the root at index 0, the TextView at 1
        // and the ImageView at 2, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewManagementFeeFlatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivTick.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns 0x2 rather than ORing it, which drops any pending 0x1; the text is
            // still applied because executeBindings also sets it whenever 0x2 is set.
            mDirtyFlags = 0x2L;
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
        if (BR.displayText == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else {
            // Returning false lets the caller learn that the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            // Only bit 0x1 is marked, so the next pass updates the text but skips the image and
            // font, since 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs while binding is in
        // progress leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayText = mDisplayText;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingFontBase = null;

        // For example, after construction the flags are 0x2, so 0x2 & 0x3 = 0x2 and 0x2 & 0x2 =
        // 0x2, and all three view updates run.
        long dirtyFlagsAndBl = dirtyFlags & 0x3L;
        long dirtyFlagsAndBl1 = dirtyFlags & 0x2L;

        if (dirtyFlagsAndBl1 != 0) {
            subHeadingFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }

        if (dirtyFlagsAndBl1 != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, null, "K11oneapp_gen_collapse_grey.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReason, subHeadingFontBase);
        }
        if (dirtyFlagsAndBl != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReason, displayText, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayText
        flag 1 (0x2L): null
    flag mapping end*/
}
