/*
 * Binds the activity layout's action bar to two models, a theme model and a display model. Each
 * setter stores its model, ORs a bit into the shared dirty mask under the object's lock and
 * requests a rebind. executeBindings later takes and clears that mask and pushes only the changed
 * models into the action bar view. The constructor maps the view tree into three slots, hands the
 * action bar and fragment container to the parent, then marks everything dirty so the first pass
 * runs. No observable fields are registered, so changes made inside a model object do not trigger
 * a rebind by themselves.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.settings.BR;
import com.valmera.projectsea.settings.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array is found through this id; slots 0 and 1 are filled from
        // tagged views, and the constructor clears those tags with setTag(null).
        sViewsWithIds.put(R.id.fcContainer, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): actionbarModel
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: root, action bar and fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the base class keeps no observable-field slots, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass push both models into the
        // action bar, even while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask starts at -1 so a pass is pending before this runs. 0x4 is the
                // full-rebind bit, and the tests 0x6 and 0x5 in executeBindings both include it,
                // so this bit alone makes both action-bar setters run.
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
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            // Ids other than actionbarThemeModel and actionbarModel are ignored, and the false
            // result tells the caller the value was not taken.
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
        // The property is reported changed before the rebind is requested, so listeners see the
        // new value while the views update on the next pass.
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask in one locked block means a setter that runs during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        // Example: after only setActionbarModel the mask is 0x2. Here 0x2 & 0x6 is nonzero, so
        // setModel runs, while 0x2 & 0x5 is zero, so the theme is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
    }
}
