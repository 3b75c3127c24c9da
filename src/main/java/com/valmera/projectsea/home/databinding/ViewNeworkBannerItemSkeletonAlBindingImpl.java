/*
 * Loads a theme-supplied skeleton image into a layout's single ImageView. The theme setter sets
 * bit 0x2 and requests a rebind, and invalidateAll in the constructor sets 0x4. The item setter
 * only stores its value. executeBindings clears the mask under the lock and, when either bit is
 * set, loads the theme's skeleton image.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewNeworkBannerItemSkeletonAlBindingImpl extends ViewNeworkBannerItemSkeletonAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This image view has no id and is held here rather than in the base class; the skeleton image
     * is loaded into it.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;

    // bit 1: themeModel, bit 2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Two slots are passed to mapBindings: the root at 0 and the image at 1; no id table is used.
     */
    public ViewNeworkBannerItemSkeletonAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewNeworkBannerItemSkeletonAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls inside the 0x6 test, so the first pass loads the skeleton image.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Both known ids go to their setters and return true, including item, whose setter marks
     * nothing; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Skeleton) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item only, with no dirty bit, notification or rebind request. executeBindings
     * never reads it, so a new item changes nothing on screen.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Skeleton Item) {
        this.mItem = Item;
    }

    /**
     * Marks bit 0x2 after storing so the next pass reloads the skeleton; a null model leaves the
     * image argument null.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is taken and zeroed under the lock before any work is done.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelSkeleton = null;

        // 0x6 covers the theme bit and the full-rebind bit. Theme alone gives 0x2 & 0x6 = 2, and a
        // fresh invalidateAll gives 0x4 & 0x6 = 4; bit 0x1 is never set here, so it is not tested.
        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.skeleton
                    themeModelSkeleton = themeModel.getSkeleton();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the first argument, the skeleton image, is passed; all the others are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, themeModelSkeleton, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
