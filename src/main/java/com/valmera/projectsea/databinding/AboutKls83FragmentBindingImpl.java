/*
 * Binds a layout holding an action bar, a loading view and a WebView to three display models. Each
 * setter stores its model, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the bits under the object's lock, then pushes only the changed models
 * into their views. Bit 3 is set by invalidateAll and makes every push run, which is how the first
 * pass after construction fills all three views.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

public class AboutKls83FragmentBindingImpl extends AboutKls83FragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts. Only wvContent is located by id, and it goes into
        // slot 3 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvContent, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AboutKls83FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: slot 3 comes from sViewsWithIds and the others
        // from the layout's remaining bound views. The second constructor then casts each slot by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AboutKls83FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // The tags that mapBindings used to locate the views are cleared once the views are
        // captured, and invalidateAll schedules the first full bind.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x8 alone already satisfies every mask
                // in executeBindings (0x9, 0xa, 0xc), so pending model bits add nothing.
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (5 == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (142 == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter that runs after this
        // point sets its bit again and its change is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        // Each mask pairs one model bit with bit 3. For example, after only setLoadingModel,
        // dirtyFlags is 0x4, so the 0x9 and 0xa tests give zero and only vLoading is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarModel
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): null
    flag mapping end*/
}
