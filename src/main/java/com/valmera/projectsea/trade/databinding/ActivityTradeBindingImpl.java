/*
 * Tracks which of the two action-bar models changed in the bit mask mDirtyFlags and, when bindings
 * run, pushes only the changed ones into the OneAppActionBar. Each setter stores its model, sets
 * its bit under the object lock, notifies property observers and requests a rebind.
 * executeBindings copies and clears the mask under the same lock and then applies the models whose
 * bits were set. Bit 0x4 stands for a full invalidation and is included in both checks, so it
 * forces both models to be applied.
 */
package com.valmera.projectsea.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

public class ActivityTradeBindingImpl extends ActivityTradeBinding {

    /**
     * No included layouts, so the null value is passed straight to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id fcContainer goes into slot 2 of the bindings array, which the
        // three-argument constructor casts to FragmentContainerView.
        sViewsWithIds.put(R.id.fcContainer, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3 slots: slot 0 is the root
        // ConstraintLayout, slot 1 the action bar and slot 2 the container from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Clears the tag by which mapBindings located the action bar; the root layout gets the
        // same treatment two lines below.
        this.actionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Sets the mask to 0x4 so the first executeBindings applies both models, even while both
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x4 passes both the 0x5 and 0x6
                // checks, so any pending 0x1 or 0x2 bits are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else {
            // Returning false lets the caller tell that this layout declares no variable with that
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // OR keeps bits already pending: setting the theme model and then this one leaves 0x3,
            // and both get applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because neither model is observed field by field; the superclass was given
        // a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this method sets
            // a fresh bit and requests another rebind, instead of its change being lost.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;

        // 0x5 is the actionbarModel bit plus the invalidation bit; with a mask of 0x2 this block
        // is skipped and only setThemeModel runs.
        if ((dirtyFlags & 0x5L) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarModel
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
