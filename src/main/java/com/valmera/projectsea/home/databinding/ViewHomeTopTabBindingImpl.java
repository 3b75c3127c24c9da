/*
 * Concrete binding for view_home_top_tab that tracks pending work in the mDirtyFlags bit mask,
 * where 0x1 is the model and 0x2 is full invalidation. The constructor maps the single root view,
 * takes rvList from bindings[0], resets its tag and schedules a first pass through invalidateAll.
 * setModel stores the model without touching the flags. executeBindings writes nothing to rvList
 * and only clears the mask, so hasPendingBindings reports false afterwards.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel;

public class ViewHomeTopTabBindingImpl extends ViewHomeTopTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHomeTopTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans the roots for 1 bound view; with no included layouts and no id-only
        // views, both static tables are null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public ViewHomeTopTabBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (RecyclerView) bindings[0]
            );
        // Resets the list's tag once the view has been mapped into bindings.
        this.rvList.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already stands for every input
                // being dirty.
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
        // Only BR.model is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((HomeTopTabDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeTopTabDisplayModel Model) {
        this.mModel = Model;
    }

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
    /* dirty flag bits
        0x1L: model
        0x2L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
