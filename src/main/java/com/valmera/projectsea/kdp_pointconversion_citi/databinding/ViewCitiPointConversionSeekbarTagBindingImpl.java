/*
 * Holds the seekbar tag's root LinearLayout and its four views with ids: the K Dollar image, the
 * bonus and plus texts and the pointer view. With no variables declared, a binding pass only
 * resets the dirty flag; invalidateAll sets it to 0x1 and requests that pass.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCitiPointConversionSeekbarTagBindingImpl extends ViewCitiPointConversionSeekbarTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 must match the casts in the private constructor: ImageView, TextView,
        // TextView, View; the root is slot 0, so 5 slots in all.
        sViewsWithIds.put(com.valmera.projectsea.kdp_pointconversion_citi.R.id.ivKDollar, 1);
        sViewsWithIds.put(com.valmera.projectsea.kdp_pointconversion_citi.R.id.tvBonus, 2);
        sViewsWithIds.put(com.valmera.projectsea.kdp_pointconversion_citi.R.id.tvPlus, 3);
        sViewsWithIds.put(com.valmera.projectsea.kdp_pointconversion_citi.R.id.vPointer, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewCitiPointConversionSeekbarTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCitiPointConversionSeekbarTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, which is why onFieldChange just returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial value is already overwritten here with 0x1; the pass it requests
        // sets no view.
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
        // Any id is reported as set and the value is dropped.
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
    }
    // dirty flag: 0x1L marks all bindings for rebinding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
