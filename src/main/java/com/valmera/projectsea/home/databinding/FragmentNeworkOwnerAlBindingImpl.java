/*
 * Binds a NeworkOwnerALViewModel and a NeworkOwnerALThemeModel to the fragment layout. The model
 * feeds the top menu view with app style and display data, and the theme colours the root, the
 * list container, the top bar background and the menu. Setters and the observed LiveData only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits
 * and pushes only the groups of values whose bits were set. The model's topMenuLiveData is
 * registered as local field 0, so its changes come back through onFieldChange and mark bit 0x1.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentNeworkOwnerAlBindingImpl extends FragmentNeworkOwnerAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression still get a slot; the list view is
        // given index 4 of the five-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvNeworkConcatList, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rvNeworkContainer;
    @NonNull
    public final android.view.View vTopBarBG;

    public FragmentNeworkOwnerAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of 5 views, indexes 0 to 4, which the other
        // constructor then picks apart by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentNeworkOwnerAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed top menu LiveData; index 1 is the top menu
        // view and index 4 is the list.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.home.ui.home.HomeTopMenuView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Each bound view's tag is reset to null once the view has been found.
        this.flTopMenuContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvNeworkContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rvNeworkContainer.setTag(null);
        this.vTopBarBG = (android.view.View) bindings[3];
        this.vTopBarBG.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xb, 0xa, 0xc), so this one
                // bit refreshes every group of views.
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
        // Unknown variable ids leave variableSet false, so the caller learns that this binding has
        // no such variable.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xb and 0xa, so a new model re-registers the LiveData and
            // re-reads the app style but leaves the theme colours untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x4 only matches mask 0xc, so a theme change repaints the backgrounds and the
            // menu theme without touching model data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers the top menu LiveData in.
        switch (localFieldId) {
            case 0 :
                return onTopMenuDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onTopMenuDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> ModelTopMenuLiveData, int fieldId) {
        // Only BR._all counts as a change; returning true tells the base class a rebind is needed,
        // and bit 0x1 alone matches only mask 0xb, so only the menu's display model is pushed
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the bind sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0; when Model or Theme is null, these defaults are what reach
        // the views.
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> modelTopMenuLiveData = null;
        com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel modelTopMenuDisplayModelValue = null;
        com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALViewModel Model = mModel;
        com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALThemeModel Theme = mTheme;
        com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel themeHomeTopMenuTheme = null;
        com.valmera.projectsea.base.model.AppStyle modelAppStyle = null;
        int themeColorBg = 0;
        int themeColorTopBarBg = 0;

        // Example: after setModel alone dirtyFlags is 0x2; 0x2 & 0xb and 0x2 & 0xa are non-zero
        // while 0x2 & 0xc is 0, so this block and the app style block run and the theme block is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (Model != null) {
                    // read Model.topMenuLiveData
                    modelTopMenuLiveData = Model.getTopMenuLiveData();
                }
                // Registration runs even when the LiveData is null, which drops the observer on a
                // LiveData from a previous model.
                updateLiveDataRegistration(0, modelTopMenuLiveData);


                if (modelTopMenuLiveData != null) {
                    // read Model.topMenuLiveData.getValue()
                    modelTopMenuDisplayModelValue = modelTopMenuLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (Model != null) {
                    // read Model.appStyle
                    modelAppStyle = Model.getAppStyle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (Theme != null) {
                    // read Theme.colorBg
                    themeColorBg = Theme.getColorBg();
                    // read Theme.colorTopBarBg
                    themeColorTopBarBg = Theme.getColorTopBarBg();
                    // read Theme.homeTopMenuTheme
                    themeHomeTopMenuTheme = Theme.getHomeTopMenuTheme();
                }
        }
        // View updates come after all reads, so every view receives values from the same snapshot
        // of model and theme.
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTopMenuContainer.setAppStyle(modelAppStyle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.flTopMenuContainer.setModel(modelTopMenuDisplayModelValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.flTopMenuContainer.setTheme(themeHomeTopMenuTheme);
            // The root and vTopBarBG both take colorTopBarBg, the root as a background and
            // vTopBarBG as a background tint, while the list container takes colorBg.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorTopBarBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rvNeworkContainer, themeColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundTintByColorRes(this.vTopBarBG, themeColorTopBarBg);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x8; the methods here read and write it under
     * synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.topMenuLiveData.value
        flag 1 (0x2L): model
        flag 2 (0x4L): theme
        flag 3 (0x8L): null
    flag mapping end*/
}
