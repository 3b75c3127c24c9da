/*
 * Binds a label-and-value row. labelKey is passed to setAppPatchText for the label view,
 * displayValue is set as plain text on the value view, and two fixed fonts are applied. Each
 * setter raises its own bit in mDirtyFlags: 0x1 for labelKey and 0x2 for displayValue.
 * invalidateAll raises 0x4. executeBindings reads and clears the mask under the object lock and
 * then updates only the views whose bits are set, so changing one string never rewrites the other
 * view.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;

public class ViewFacilitiesMyBookingDetailDisplayInfoItemBindingImpl extends ViewFacilitiesMyBookingDetailDisplayInfoItemBinding  {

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

    public ViewFacilitiesMyBookingDetailDisplayInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, label and value. The next constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewFacilitiesMyBookingDetailDisplayInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the value view and bindings[1] is the label view, because the super
        // parameters put tvInfoValue first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfoValue.setTag(null);
        this.tvLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 only. Both text blocks include 0x4 in their masks (0x6 and 0x5), so a
                // single invalidation redraws every view.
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
        // Matches on BR ids. An unknown id returns false and changes nothing.
        if (BR.displayValue == variableId) {
            setDisplayValue((java.lang.String) variable);
        }
        else if (BR.labelKey == variableId) {
            setLabelKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayValue(@Nullable java.lang.String DisplayValue) {
        this.mDisplayValue = DisplayValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayValue);
        super.requestRebind();
    }
    public void setLabelKey(@Nullable java.lang.String LabelKey) {
        this.mLabelKey = LabelKey;
        synchronized(this) {
            // labelKey uses bit 0x1 and displayValue uses bit 0x2, whatever order they are
            // declared in. The masks in executeBindings depend on these exact bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelKey);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelKey = mLabelKey;
        java.lang.String displayValue = mDisplayValue;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;

        if ((dirtyFlags & 0x4L) != 0) {

                // read Style1.INSTANCE.getBody1()
                style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read Style1.INSTANCE.getSubHeading()
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        // Example: setDisplayValue alone leaves 0x2. 0x2 & 0x6 is nonzero, so the value text
        // updates, while 0x2 & 0x4 and 0x2 & 0x5 are both zero, so the fonts and the label stay as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoValue, displayValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvInfoValue, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLabelText, style1SubHeading);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null labelKey is still passed through, so the label is rebound even when no key is
            // set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLabelText, labelKey, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelKey
        flag 1 (0x2L): displayValue
        flag 2 (0x4L): null
    flag mapping end*/
}
