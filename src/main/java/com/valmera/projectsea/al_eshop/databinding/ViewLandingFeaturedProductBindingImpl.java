/*
 * Concrete binding for the featured product item. The constructor maps the tree into a one-slot
 * array, keeps slot 0 as itemView and schedules a first rebind. All access to mDirtyFlags is
 * guarded by synchronized(this): invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it. setVariable and setItem only store the item.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.common.view.GenericProductItemView;
import com.valmera.projectsea.al_eshop.landing.adapter.FeaturedProductAdapterItem;

public class ViewLandingFeaturedProductBindingImpl extends ViewLandingFeaturedProductBinding {

    /**
     * With both tables null, mapBindings resolves no included layouts and no views found by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLandingFeaturedProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 1 slot. Slot 0 is the item view itself, which the next constructor casts
        // to GenericProductItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewLandingFeaturedProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GenericProductItemView) bindings[0]
            );
        // Clears the tag used during mapping. setRootTag then stores this binding on root for a
        // later bind(root).
        this.itemView.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones mDirtyFlags becomes 0x2 and a first
        // executeBindings is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work, so this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and other ids return false. A value that is not a
        // FeaturedProductAdapterItem.Item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((FeaturedProductAdapterItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeaturedProductAdapterItem.Item Item) {
        // Stores the reference only, with no dirty bit and no rebind request. getItem sees it at
        // once.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroes every bit under the lock and touches no view, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
