/*
 * Concrete binding for the promotion-content layout, with no variables and no observed fields; a
 * rebind does nothing except reset a dirty flag. The public constructor has mapBindings fill a
 * two-slot array from the view tree. It then passes the root ConstraintLayout and the RecyclerView
 * to the parent constructor. mDirtyFlags is read and written under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.valmera.projectsea.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.promotion.R;

public class FragmentKdpPromotionContentBindingImpl extends FragmentKdpPromotionContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id rvPromotionList lands in slot 1 of the bindings array, and the root
        // takes slot 0. Hence the size 2 in the mapBindings call.
        sViewsWithIds.put(R.id.rvPromotionList, 1);
    }

    public FragmentKdpPromotionContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentKdpPromotionContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Drops the binding tag mapBindings used to find the root. setRootTag then attaches this
        // binding to the root view.
        this.clPromotionContentRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point; invalidateAll replaces
        // that with 1 and requests the first rebind.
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

    /**
     * With a local field count of 0, nothing is observed, so a field change never triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
