/*
 * Concrete binding for activity_al_content_detail. The constructor takes the root FrameLayout and
 * the fragment container from the inflated tree, registers itself on the root and marks itself
 * dirty. A dirty-flag field, guarded by this object's lock, tracks pending work: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it. The
 * view model is the only variable it accepts.
 */
package com.valmera.projectsea.generalconent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.generalconent.BR;
import com.valmera.projectsea.generalconent.R;
import com.valmera.projectsea.generalconent.al.viewmodel.ALContentViewModel;

public class ActivityAlContentDetailBindingImpl extends ActivityAlContentDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the container's id to slot 1 of the bindings array; slot 0 holds the root, which is
        // why the constructor casts bindings[0] and bindings[1].
        sViewsWithIds.put(R.id.fcContainer, 1);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ActivityAlContentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array to the root plus the one view listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityAlContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the layout gave the root, now that mapBindings has already read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags nonzero, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A value of another type under this id makes the cast throw ClassCastException.
            setVm((ALContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ALContentViewModel Vm) {
        // Only stores the reference; unlike invalidateAll it neither changes mDirtyFlags nor calls
        // requestRebind.
        this.mVm = Vm;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
