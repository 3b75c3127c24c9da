/*
 * Binds the banner skeleton: a ConstraintLayout root and one ImageView that shows the skeleton
 * image taken from the theme model. Setting the theme model sets bit 0x2 and requests a rebind.
 * executeBindings reloads the image when 0x2 or the full-pass bit 0x4 is set. The item is only
 * stored and is never read while binding.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class ViewOneParkingLandingBannerItemSkeletonBindingImpl extends ViewOneParkingLandingBannerItemSkeletonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ViewOneParkingLandingBannerItemSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingLandingBannerItemSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields and no views to the base, so both views are held in this class
        // instead.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, so the first pass loads the image even before any theme model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full pass always reloads the image.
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
        // Both known ids return true even though only the theme model affects the views. Any other
        // id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem.Skeleton) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the item is not read by any binding expression, so no rebind is requested
    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem.Skeleton Item) {
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        // Bit 0x2 is the only bit any setter here sets.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the theme model does not show
        // until setThemeModel is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under the lock keeps a bit set by a
        // concurrent setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelSkeleton = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Example: setThemeModel(null) sets bit 0x2, themeModelSkeleton stays null, and
                // loadImage is called with null in its image argument.
                if (themeModel != null) {
                    // read themeModel.skeleton
                    themeModelSkeleton = themeModel.getSkeleton();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The skeleton is passed as the second argument, and every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, themeModelSkeleton, null, null, null, null, null, null, null, null, null, null);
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
