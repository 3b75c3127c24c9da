/*
 * Concrete binding for the same layout; the first mapped view, bindings[0], becomes flContent.
 * mDirtyFlags is a long bit mask, read and written while synchronized on the instance, that tracks
 * pending work. invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it. The loading model is only stored: executeBindings reads nothing from
 * it.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.home.BR;

public class ActivityForestSportAndLifestyleListBindingImpl extends ActivityForestSportAndLifestyleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * It starts as all ones, so a binding reports pending work before its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityForestSportAndLifestyleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one view slot, with no includes and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityForestSportAndLifestyleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clearing the tag stops the layout's binding tag from being read as data.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; it is the only bit any method here sets.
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
        // Only id 142 is handled. setVariable(BR.vm, x) returns false, while a non-null value of
        // the wrong type throws ClassCastException from the cast.
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        // The value is only stored: no dirty bit is set and no rebind is requested.
        this.mLoadingModel = LoadingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
