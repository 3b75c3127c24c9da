/*
 * Concrete binding for the activity layout, which has no variables and no observed fields. The
 * constructor maps the root into a one-slot array, takes the container view from slot 0, tags the
 * root and marks itself dirty. The flags field is the only state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, each under a lock on this.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityKdpInstantEarnBindingImpl extends ActivityKdpInstantEarnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings has no included layouts to expand and no views to find by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityKdpInstantEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for exactly one slot, which the next constructor reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityKdpInstantEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            );
        // Clears the container view's tag, then setRootTag stores this binding on the root view.
        this.navHostFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one dirty bit, so hasPendingBindings
                // returns true until executeBindings runs.
                flags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observed field exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the dirty bit is the whole effect.
            flags = 0;
        }
    }
    // dirty flag
    public long flags = 0xffffffffffffffffL;
}
