/*
 * Wires the GenericBrandItemView root to the data binding lifecycle without binding any values to
 * it. invalidateAll raises one dirty bit and schedules a pass, and executeBindings only clears
 * that bit, so hasPendingBindings turns false after the first pass.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.common.view.GenericBrandItemView;

public class ViewSearchBrandItemBindingImpl extends ViewSearchBrandItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1 is used; it is set by invalidateAll and cleared by executeBindings under
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // The single view carries a binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    public ViewSearchBrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ViewSearchBrandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is also the item view.
        super(bindingComponent, root, 0, (GenericBrandItemView)bindings[0]);
        this.mDirtyFlags = -1L;
        this.itemView.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with 0x1, the only bit this class uses.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, since this binding declares no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the pending bit.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
