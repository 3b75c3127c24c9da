/*
 * Implements the skeleton item binding: it finds the root layout and one image in two slots and
 * loads the theme model's story skeleton image into that image. setThemeModel sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears both bits and reloads
 * the image when either is present, under mask 0x3.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewHomeContentItemSkeletonBindingImpl extends ViewHomeContentItemSkeletonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView skeletonImage;

    public ViewHomeContentItemSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the skeleton image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewHomeContentItemSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skeletonImage = (android.widget.ImageView) bindings[1];
        this.skeletonImage.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees both views set; it replaces the all-ones initial flags
        // with 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Any call, even with the same value, sets the bit and causes the image to be loaded
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because 0 observable fields were passed to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the setters' lock means a concurrent setter's bit
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelStorySkeleton = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme model leaves the image argument null, and that null is still passed
                // to loadImage.
                if (themeModel != null) {
                    // read themeModel.storySkeleton
                    themeModelStorySkeleton = themeModel.getStorySkeleton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The skeleton image goes in as the first image argument, with every other option
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.skeletonImage, themeModelStorySkeleton, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
