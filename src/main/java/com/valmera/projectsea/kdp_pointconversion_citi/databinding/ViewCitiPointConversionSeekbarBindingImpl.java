/*
 * Holds the seekbar layout's root FrameLayout and its three views with ids (the background frame,
 * the tags frame and the SeekBar) for the code that drives them. The layout binds no variables, so
 * the dirty flag only tracks whether a pass is pending, and executeBindings clears it without
 * touching any view.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCitiPointConversionSeekbarBindingImpl extends ViewCitiPointConversionSeekbarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 3 in the order the private constructor casts them; slot 0 is the
        // root, so mapBindings gets 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.kdp_pointconversion_citi.R.id.layoutSeekBarBg, 1);
        sViewsWithIds.put(com.valmera.projectsea.kdp_pointconversion_citi.R.id.layoutTags, 2);
        sViewsWithIds.put(com.valmera.projectsea.kdp_pointconversion_citi.R.id.vSeekBar, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ViewCitiPointConversionSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCitiPointConversionSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones flag into 0x1, so
        // hasPendingBindings stays true until the first executeBindings.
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
        // The value is ignored for every id; no variable exists to hold it.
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
            // Clearing the flag is the whole pass: no expression in this layout writes to a view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L marks all bindings for rebinding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
