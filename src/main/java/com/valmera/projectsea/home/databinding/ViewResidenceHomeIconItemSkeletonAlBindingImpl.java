/*
 * Shows the theme's skeleton image in the placeholder icon view. Setting the theme model marks bit
 * 0x2 and requests a rebind. executeBindings then takes and clears the dirty bits under the object
 * lock and, when bit 0x2 or the full-refresh bit 0x4 is set, loads the skeleton image into
 * skeletonIcon. The constructor calls invalidateAll, so the first pass runs even if no theme model
 * was set.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewResidenceHomeIconItemSkeletonAlBindingImpl extends ViewResidenceHomeIconItemSkeletonAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView skeletonIcon;

    public ViewResidenceHomeIconItemSkeletonAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers index 0, the root ConstraintLayout, and index 1, the skeleton
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewResidenceHomeIconItemSkeletonAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skeletonIcon = (android.widget.ImageView) bindings[1];
        this.skeletonIcon.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so loadImage runs even if setThemeModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x6 mask tested in executeBindings, so it is enough for
                // a full refresh.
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
        // Unknown ids return false; a value of the wrong type for item or themeModel fails on the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconItem.Skeleton) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconItem.Skeleton Item) {
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reloads the skeleton image.
            mDirtyFlags |= 0x2L;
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
            // Takes a snapshot and clears it under the lock, so a setter racing with this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelSkeleton = null;

        // A null theme model leaves the image null, and that null is still passed to loadImage
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.skeleton
                    themeModelSkeleton = themeModel.getSkeleton();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: the constructor's 0x4 gives 0x4 & 0x6 = 0x4, so this runs on the first
            // pass; a pass with no bit of 0x6 set skips it.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.skeletonIcon, themeModelSkeleton, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
