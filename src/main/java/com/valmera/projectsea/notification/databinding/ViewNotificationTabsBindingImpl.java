/*
 * Binds the tab strip layout, which declares no variables. The dirty mask only ever holds the
 * full-rebind bit 0x1 or zero, and executeBindings just clears it, so a rebind leaves the
 * TabLayout as it is.
 */
package com.valmera.projectsea.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public class ViewNotificationTabsBindingImpl extends ViewNotificationTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    /**
     * The layout arrives as an array of top-level views; a single binding slot is mapped, and it
     * holds the TabLayout.
     */
    public ViewNotificationTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    public ViewNotificationTabsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first top-level view serves as the binding root, while setRootTag below tags every
        // view in the array.
        super(bindingComponent, roots[0], 0
            , (TabLayout) bindings[0]
        );
        this.tabLayout.setTag(null);
        setRootTag(roots);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is read from or written to the views; clearing the mask under the lock only
        // makes hasPendingBindings report false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
