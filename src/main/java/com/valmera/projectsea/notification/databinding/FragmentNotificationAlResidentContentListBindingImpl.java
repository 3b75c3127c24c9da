/*
 * Pushes theme and loading state into the resident content list layout. The theme's list
 * background color goes to the root ConstraintLayout, and the loading model goes to the loading
 * view. Setters store a value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock and runs only the matching updates. The flow matches the general
 * content list binding without the filter list, so the bindings array has three slots instead of
 * four.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;
import com.valmera.projectsea.notification.R;

public class FragmentNotificationAlResidentContentListBindingImpl extends FragmentNotificationAlResidentContentListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvContentList is the only view located by id, in slot 2; the root in slot 0 and the
        // loading view in slot 1 are not in this table.
        sViewsWithIds.put(R.id.rvContentList, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationAlResidentContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching indexes 0 to 2 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationAlResidentContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 list, then slot 1 loading view, matching the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xa and 0xc, so this bit alone refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids not in this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.notification.membercenter.al.resident.NotificationListALResidentViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.notification.membercenter.al.resident.NotificationListALResidentViewModel Model) {
        // Stores the reference only; no dirty bit or rebind follows.
        this.mModel = Model;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 selects the background update on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 selects the loading view update, and a null model is passed through as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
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
            // Clearing inside the lock keeps bits set by concurrent setters for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        // Remains 0 when themeModel is null, and 0 is still passed on to the background call.
        int themeModelColorBgList = 0;

        // Mask 0xa = 0x8 | 0x2. After both setters the flags are 0x6, so 0x6 & 0xa = 0x2 and 0x6 &
        // 0xc = 0x4, and both updates run.
        if ((dirtyFlags & 0xaL) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorBgList
                    themeModelColorBgList = themeModel.getColorBgList();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBgList);
        }
        // Mask 0xc = 0x8 | 0x4, so this is true after invalidateAll or setLoadingModel.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: themeModel
        0x4L: loadingModel
        0x8L: invalidate all
    flag mapping end*/
}
