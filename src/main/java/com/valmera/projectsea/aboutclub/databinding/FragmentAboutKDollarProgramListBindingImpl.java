/*
 * Concrete binding for the k-dollar program list layout. The constructor maps three views, keeps
 * the action bar and the list, clears tags and schedules a first pass. Setting either action-bar
 * model stores it, ORs a bit into mDirtyFlags, notifies property observers and requests a rebind.
 * Later, executeBindings snapshots and clears the flags under the lock, then pushes into appBar
 * only the models whose own bit, or the invalidate-all bit, is set. No observable fields are
 * tracked, so onFieldChange never triggers work.
 */
package com.valmera.projectsea.aboutclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.aboutclub.BR;
import com.valmera.projectsea.aboutclub.R;

public class FragmentAboutKDollarProgramListBindingImpl extends FragmentAboutKDollarProgramListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the RecyclerView looked up by id. appBar occupies slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.aboutKDollarRecycleView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAboutKDollarProgramListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, appBar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAboutKDollarProgramListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            );
        this.appBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is the theme model, 0x2 the display model and 0x4
                // invalidate-all. Setting only 0x4 still passes both masks in executeBindings, so
                // both models are pushed.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was not applied. A value of the wrong type fails at the cast.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        // The rebind is scheduled rather than run inline, so setter calls made before it runs are
        // merged into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        // Same sequence as the theme setter, but with bit 0x2, so only the display model is marked
        // dirty.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means bits set by a setter during this pass
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        // 0x6 is the display bit 0x2 plus invalidate-all 0x4. For example, after only
        // setActionbarThemeModel the flags are 0x1, so setModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBar.setModel(actionbarModel);
        }
        // 0x5 is the theme bit 0x1 plus 0x4. With flags 0x2 (display only), this check fails and
        // the theme is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.appBar.setThemeModel(actionbarThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
