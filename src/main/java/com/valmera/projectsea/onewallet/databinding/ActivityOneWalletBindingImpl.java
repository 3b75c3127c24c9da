/*
 * Concrete binding for the same layout, tracking one dirty bit under the object's own lock.
 * Construction maps the root's views into a one-slot array, hands slot 0 to the superclass as the
 * container, tags the views, marks the binding dirty and requests a rebind. executeBindings then
 * only clears the flag, since nothing is bound, and setVariable and onFieldChange store or watch
 * nothing.
 */
package com.valmera.projectsea.onewallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOneWalletBindingImpl extends ActivityOneWalletBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with all bits set, so the binding reads as pending before invalidateAll runs;
     * after that only bit 0x1 is used.
     */
    public long mDirtyFlags = -1L;

    public ActivityOneWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views into an array of length 1 with both lookup tables null; the next
        // constructor reads slot 0 as the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityOneWalletBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[0]
                );
        // Clears the tag that mapping used, then setRootTag stores this binding on root so a later
        // bind on the same view finds it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only flag in use.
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
        // Reports every id as accepted while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses means a set and a clear on
            // different threads cannot interleave halfway.
            mDirtyFlags = 0;
        }
    }
}
