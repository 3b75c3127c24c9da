/*
 * Shows a loading skeleton image in the banner ImageView, taken from the theme model's skeleton
 * asset. Only themeModel drives the view: setThemeModel sets dirty bit 0x2 and requests a rebind.
 * setItem only stores the Skeleton item, which executeBindings never reads. executeBindings
 * snapshots and clears the dirty word under the lock, then reloads the image whenever the
 * themeModel or invalidate-all bit is set.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewResidenceBannerItemSkeletonAlBindingImpl extends ViewResidenceBannerItemSkeletonAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x2 themeModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held here rather than in the abstract parent, which declares no view fields. It is mapped
     * from bindings index 1.
     */
    @NonNull
    public final android.widget.ImageView ivBanner;

    public ViewResidenceBannerItemSkeletonAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: index 0 is the root layout and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewResidenceBannerItemSkeletonAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBanner = (android.widget.ImageView) bindings[1];
        this.ivBanner.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the first rebind has non-null targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, which the 0x6 mask in executeBindings accepts, so a full rebind
                // reloads the skeleton even if the theme model is unchanged.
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
            setItem((com.valmera.projectsea.home.al.residence.owner.ResidenceBannerItem.Skeleton) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.residence.owner.ResidenceBannerThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceBannerItem.Skeleton Item) {
        // Sets no dirty bit and requests no rebind. The item feeds no view, so changing it leaves
        // the screen as it is until another change triggers a pass.
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceBannerThemeModel ThemeModel) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.residence.owner.ResidenceBannerThemeModel themeModel = mThemeModel;

        // Mask 0x6 is themeModel (0x2) plus invalidate-all (0x4); bit 0x1 is never set in this
        // class. For example, setThemeModel gives 0x2 & 0x6 = 0x2, so the image is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

                com.valmera.projectsea.base.appflow.AssetFile.Image themeModelSkeleton = null;

                if (themeModel != null) {
                    // read themeModel.skeleton
                    themeModelSkeleton = themeModel.getSkeleton();
                }
            // The skeleton goes in the second argument, whereas the banner binding passes a URL
            // and a placeholder. With a null theme model, every image argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBanner, themeModelSkeleton, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
