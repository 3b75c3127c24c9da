/*
 * Holds references to the fragment layout's root ConstraintLayout and five child views, with no
 * variables or expressions to write into them. The one-argument constructor has mapBindings fill a
 * six-slot array. Slot 0 is the root, and slots 1 to 5 come from the sViewsWithIds id table. The
 * array constructor then casts each slot to its widget type. mDirtyFlags is read and written while
 * synchronized on this object and marks pending work: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.R;

public class FragmentMortageLocalDataTestBindingImpl extends FragmentMortageLocalDataTestBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the array constructor casts, so vSerialNumber
        // lands in slot 1 as an EditText and vImage in slot 4 as an ImageView.
        sViewsWithIds.put(R.id.vSerialNumber, 1);
        sViewsWithIds.put(R.id.vDisplay, 2);
        sViewsWithIds.put(R.id.vJson, 3);
        sViewsWithIds.put(R.id.vImage, 4);
        sViewsWithIds.put(R.id.vMain, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public FragmentMortageLocalDataTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMortageLocalDataTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        // Slot 0 is the layout root, so it is kept here rather than passed to the superclass like
        // the five id-mapped views.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to zero.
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
