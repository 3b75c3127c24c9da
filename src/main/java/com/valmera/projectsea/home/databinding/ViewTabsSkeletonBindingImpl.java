/*
 * Concrete binding for the tab skeleton layout: the theme model supplies one image, which is
 * loaded into the ImageView held in binding slot 0. Setting the theme sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings loads the image whenever either bit is present.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewTabsSkeletonBindingImpl extends ViewTabsSkeletonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.ImageView mboundView0;

    /**
     * The constructors take an array of root views; super receives roots[0] as the main root,
     * while setRootTag tags every entry. mapBindings fills a single slot, which becomes the
     * ImageView.
     */
    public ViewTabsSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public ViewTabsSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Leaves only bit 0x2 set, so the first pass loads the image even before any theme is
        // supplied; in that case the image argument is null.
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
        // Only BR.themeModel is accepted; other ids return false, and a value of another type
        // fails at the cast.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.feed.TabsSkeletonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.TabsSkeletonThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Example: with flags 0x1, 0x1 & 0x3 is 1, so the next pass reloads the image.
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
            // Snapshot and reset under the lock, so a theme set during loading flags a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.feed.TabsSkeletonThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelTabSkeletonImageView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (themeModel != null) {
                    // read themeModel.tabSkeleton
                    themeModelTabSkeletonImageView = themeModel.getTabSkeleton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no theme, or a theme whose tabSkeleton is null, loadImage still runs with a
            // null image; the ten trailing arguments are null on every call.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView0, themeModelTabSkeletonImageView, null, null, null, null, null, null, null, null, null, null);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
