/*
 * Passes the loading model of an ALPrivilegesLandingTheme to vLoading. setThemeModel stores the
 * theme, sets bit 0x1 and requests a rebind. The constructor sets 0x2 through invalidateAll so
 * that the first pass runs as well. executeBindings clears the flags under the lock and calls
 * setModel whenever either bit was set.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.BR;

public class ViewAlPrvilegesListLoadingBindingImpl extends ViewAlPrvilegesListLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both slots are filled by mapBindings from the layout
        // itself.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlPrvilegesListLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and vLoading at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAlPrvilegesListLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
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
        // Only BR.themeModel is accepted, and other ids return false.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = null;

        // 0x3 combines a theme change and a full invalidation. With a null theme, loadingModel
        // stays null and vLoading.setModel receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (themeModel != null) {
                    // read themeModel.loadingModel
                    loadingModel = themeModel.getLoadingModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Replaced by 0x2 once the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
