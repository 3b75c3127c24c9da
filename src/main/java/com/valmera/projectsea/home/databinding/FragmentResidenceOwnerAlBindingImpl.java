/*
 * Binds the owner residence screen. The view model supplies an app style and a LiveData of top
 * menu data for the top menu view, and the theme supplies the background colours and the top menu
 * theme. Three dirty bits track the LiveData, the model and the theme, with a fourth for
 * invalidate all. executeBindings reads and clears them under the lock and redoes only the work
 * whose mask matches. The LiveData is observed through local field slot 0, so a new value
 * re-enters through onFieldChange and rebinds just the top menu data.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentResidenceOwnerAlBindingImpl extends FragmentResidenceOwnerAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is fetched by ID, into slot 4; slots 0 to 3 are the tagged views that
        // receive bound values.
        sViewsWithIds.put(R.id.rvResidenceConcatList, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentResidenceOwnerAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four tagged views plus the list found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentResidenceOwnerAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the top menu LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.home.ui.home.HomeTopMenuView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.flTopMenuContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // this bit alone redoes the whole pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x2 falls in masks 0xa and 0xb, so a new model re-reads the app style
            // and re-registers the LiveData but leaves the theme colours alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setTheme(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // The theme bit 0x4 falls only in mask 0xc, which re-reads the colours and the top
            // menu theme.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTopMenuDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onTopMenuDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> TopMenuDataLiveData, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true lets the base class schedule
        // a rebind for bit 0x1.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALViewModel model = mModel;
        com.valmera.projectsea.base.model.AppStyle modelAppStyle = null;
        com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel topMenuTheme = null;
        int colorBg = 0;
        com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALThemeModel theme = mTheme;
        com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel topMenuDataLiveDataGetValue = null;
        int colorTopBarBg = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> modelTopMenuLiveData = null;

        // 0xb covers LiveData, model or invalidate. For example, a LiveData emission leaves the
        // flags at 0x1, which matches 0xb but not 0xa or 0xc, so only the top menu data is re-read
        // and pushed.
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xa skips the app style read when only the LiveData changed.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (model != null) {
                        // read model.appStyle
                        modelAppStyle = model.getAppStyle();
                    }
            }

                if (model != null) {
                    // read model.topMenuLiveData
                    modelTopMenuLiveData = model.getTopMenuLiveData();
                }
            // Runs on every 0xb pass, so replacing the model moves the observation to the new
            // model's LiveData. With a null model the slot gets null.
            updateLiveDataRegistration(0, modelTopMenuLiveData);

            // A null LiveData, or one with no value yet, passes null to the top menu view.
            if (modelTopMenuLiveData != null) {
                // read model.topMenuLiveData.getValue()
                topMenuDataLiveDataGetValue = modelTopMenuLiveData.getValue();
            }
        }
        // With a null theme the colours stay 0 and the top menu theme stays null, and those
        // defaults are still applied.
        if ((dirtyFlags & 0xcL) != 0) {

                if (theme != null) {
                    // read theme.colorBg
                    colorBg = theme.getColorBg();
                    // read theme.colorTopBarBg
                    colorTopBarBg = theme.getColorTopBarBg();
                    // read theme.homeTopMenuTheme
                    topMenuTheme = theme.getHomeTopMenuTheme();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.flTopMenuContainer.setAppStyle(modelAppStyle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.flTopMenuContainer.setModel(topMenuDataLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.flTopMenuContainer.setTheme(topMenuTheme);
            // The top bar colour serves both as the root background and as the tint of the view in
            // slot 3, while the inner container gets the main background colour.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorTopBarBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView2, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundTintByColorRes(this.mboundView3, colorTopBarBg);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topMenuData
        flag 1 (0x2L): model
        flag 2 (0x4L): theme
        flag 3 (0x8L): null
    flag mapping end*/
}
