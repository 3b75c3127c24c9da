/*
 * Concrete binding for the test parking layout, where no view has a binding expression. The
 * constructor maps the root and six TextViews by id into an array of seven slots and hands them to
 * the superclass. setVariable, onFieldChange and executeBindings do no view work, so a binding
 * pass only clears the single dirty bit.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.parking.R;

public class FragmentTestParkingBindingImpl extends FragmentTestParkingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root is slot 0, and the six TextViews take slots 1 to 6 in this order: 11SKies, its
        // Octopus view, Musea, its Octopus view, ArtMall, its Octopus view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMall11SKies, 1);
        sViewsWithIds.put(R.id.tvMall11SKiesOctopus, 2);
        sViewsWithIds.put(R.id.tvMallMusea, 3);
        sViewsWithIds.put(R.id.tvMallMuseaOctopus, 4);
        sViewsWithIds.put(R.id.tvMallArtMall, 5);
        sViewsWithIds.put(R.id.tvMallArtMallOctopus, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTestParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTestParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is observed. The casts follow the superclass
        // parameter order, so ArtMall takes slots 5 and 6 before Musea's slots 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here; it only records that a pass is pending.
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
        // No LiveData or observable is ever registered, so nothing can call this with a real
        // field, and false means no rebind is scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
