/*
 * Concrete binding for the skeleton icon item. It keeps two views, a ConstraintLayout root and an
 * ImageView, and loads the theme model's skeleton image into the ImageView. Setters store a value,
 * mark bits in mDirtyFlags and call requestRebind, which schedules executeBindings.
 * executeBindings takes and clears those bits under the instance lock, and it repaints only when
 * the theme bit or the full-invalidate bit is set. The constructor maps the views and then calls
 * invalidateAll so that the first pass refreshes everything.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;

public class ViewNeworkHomeIconItemSkeletonAlBindingImpl extends ViewNeworkHomeIconItemSkeletonAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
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

    public ViewNeworkHomeIconItemSkeletonAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests two slots from mapBindings: index 0 is the root and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewNeworkHomeIconItemSkeletonAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for the image
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that later lookups on that view return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough, because executeBindings tests the mask 0x6, which
                // includes it, so the image is reloaded.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for any id this layout does not declare; a value
        // of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconItem.Skeleton) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconItem.Skeleton Item) {
        this.mItem = Item;
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Sets the theme bit under the same lock that executeBindings uses to take the flags,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners of themeModel before scheduling the rebind.
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and then zeroes them while holding the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image dataThemeModelSkeleton = null;

        // Example: after setThemeModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // skeleton is read. With a null theme model the image stays null, and loadImage receives
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    // read themeModel.skeleton
                    dataThemeModelSkeleton = themeModel.getSkeleton();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, dataThemeModelSkeleton, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
