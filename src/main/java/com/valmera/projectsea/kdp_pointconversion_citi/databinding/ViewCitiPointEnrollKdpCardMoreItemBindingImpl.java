/*
 * Binds the remove-card item: a root FrameLayout holding one text view whose text comes from an
 * app text key rather than a variable. Each pass that finds flag 0x1 set, as the first one after
 * construction and any after invalidateAll, writes that text; a pass with the flag clear writes
 * nothing.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCitiPointEnrollKdpCardMoreItemBindingImpl extends ViewCitiPointEnrollKdpCardMoreItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The remove text view takes slot 1 and the root slot 0, so mapBindings is told 2.
        sViewsWithIds.put(com.valmera.projectsea.kdp_pointconversion_citi.R.id.tvRemove, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ViewCitiPointEnrollKdpCardMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCitiPointEnrollKdpCardMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a pass, so the text is filled in without any variable
        // being set.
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
        // Returns true for every id without storing the value; no variable exists here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the constant text depends on the flag; after each invalidateAll the same key is
        // written again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRemove, "v4_kdp_conversion_citi_enrollment_remove_card_popup_remove_button", null);
        }
    }
    // dirty flag: 0x1L marks all bindings for rebinding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
