/*
 * Binds the skeleton notice row by loading one image, the theme model's skeleton, into ivSkeleton.
 * setThemeModel sets bit 0x2 and requests a rebind, while setItem only stores the item, which no
 * view reads. executeBindings takes and clears the flags under the lock and reloads the image when
 * bit 0x2 or the full-refresh bit 0x4 is set.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewResidenceLatestNoticeItemSkeletonAlBindingImpl extends ViewResidenceLatestNoticeItemSkeletonAlBinding {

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
    /**
     * Kept here rather than in the base class, which declares no views, and filled from index 1 of
     * the mapped views.
     */
    @NonNull
    public final android.widget.ImageView ivSkeleton;

    public ViewResidenceLatestNoticeItemSkeletonAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: the root layout at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewResidenceLatestNoticeItemSkeletonAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivSkeleton = (android.widget.ImageView) bindings[1];
        this.ivSkeleton.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs before any theme model is set; in that case a null
        // image is passed to loadImage.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Skeleton) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Skeleton Item) {
        // Sets no bit and requests no rebind, because the item does not affect the view.
        this.mItem = Item;
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        // The bit is set under the lock so it survives a concurrent read-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only calling a setter triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so a change made during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelSkeleton = null;
        com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel themeModel = mThemeModel;

        // Worked case: flags of 0x2 after setThemeModel or 0x4 after construction both give a
        // non-zero result with mask 0x6, so the image is read and loaded. A null theme model
        // leaves the image null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    // read themeModel.skeleton
                    themeModelSkeleton = themeModel.getSkeleton();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSkeleton, themeModelSkeleton, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
