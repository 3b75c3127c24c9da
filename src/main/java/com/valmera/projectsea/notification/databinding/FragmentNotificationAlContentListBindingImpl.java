/*
 * Binds the notification content list layout to its variables: the root ConstraintLayout, a
 * loading view and two RecyclerViews located by id. Each setter stores a variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. Construction maps the inflated
 * hierarchy into a four-slot array and hands the slots to the parent. It then calls invalidateAll
 * so the first pass applies every binding, with mDirtyFlags as the state shared by the setters,
 * hasPendingBindings and executeBindings.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;
import com.valmera.projectsea.notification.R;

public class FragmentNotificationAlContentListBindingImpl extends FragmentNotificationAlContentListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Lookup used by mapBindings from view id to array slot: rvFilter goes to slot 2 and
        // rvContentList to slot 3, while slots 0 and 1 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFilter, 2);
        sViewsWithIds.put(R.id.rvContentList, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationAlContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the four-entry bindings array, slots 0 to 3, from the root before delegating; the
        // count must cover the highest slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationAlContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then the views from slots 3, 2 and 1 in the order the
        // parent constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and loading view once they are captured; setRootTag then
        // associates this binding with the root view.
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x8 alone is enough: both masks in
                // executeBindings include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare; a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.notification.membercenter.al.NotificationListALViewModel) variable);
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
    public void setModel(@Nullable com.valmera.projectsea.notification.membercenter.al.NotificationListALViewModel Model) {
        // Only stores the reference, without setting a dirty bit or requesting a rebind.
        this.mModel = Model;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reapply the background; listeners are told about
            // themeModel before the pass is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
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
            // Snapshot and reset under the lock, so a setter running during this pass leaves fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        // Stays 0 when themeModel is null, and the background call still runs with 0.
        int themeModelColorBgList = 0;

        // 0xa is 0x8 | 0x2, so this is true after invalidateAll or setThemeModel; flags 0x4 from
        // setLoadingModel alone give 0x4 & 0xa = 0, which skips the theme read.
        if ((dirtyFlags & 0xaL) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorBgList
                    themeModelColorBgList = themeModel.getColorBgList();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBgList);
        }
        // 0xc is 0x8 | 0x4, so the loading view receives its model, null included, after
        // invalidateAll or setLoadingModel.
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
