/*
 * Shows a skeleton image for a landing banner slot, taken from the theme model. Only the theme
 * affects the views. setThemeModel marks bit 0x2 and requests a rebind, invalidateAll marks 0x4,
 * and executeBindings reloads the single ImageView when either bit is set. The skeleton item is
 * stored but drives no binding work.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBannerItem;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBannerThemeModel;

public class ViewK11ParkingLandingBannerItemSkeletonBindingImpl extends ViewK11ParkingLandingBannerItemSkeletonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * This is the image at binding index 1. The base class has no field for it, so it is held
     * here.
     */
    @NonNull
    public final ImageView mboundView1;

    public ViewK11ParkingLandingBannerItemSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 2 views are bound: the root at index 0 and the skeleton image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingLandingBannerItemSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, which is inside the 0x6 mask that executeBindings
                // tests.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned and no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.item and BR.themeModel only; any other id returns false.
        if (BR.item == variableId) {
            setItem((K11ParkingLandingBannerItem.Skeleton) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((K11ParkingLandingBannerThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the item is not used by the layout, so no rebind is requested
    @Override
    public void setItem(@Nullable K11ParkingLandingBannerItem.Skeleton Item) {
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable K11ParkingLandingBannerThemeModel ThemeModel) {
        // The field is stored before bit 0x2 is set, so the triggered pass reads the new theme.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a theme set during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        K11ParkingLandingBannerThemeModel themeModel = mThemeModel;
        AssetFile.Image themeModelSkeleton = null;

        // The 0x6 mask covers a theme change or a full refresh. No setter here sets bit 0x1.
        if((dirtyFlags & 0x6L) != 0) {
                // read themeModel.getSkeleton()
                if (themeModel != null) {
                    themeModelSkeleton = themeModel.getSkeleton();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The skeleton goes in the first argument of loadImage, an AssetFile.Image, not in the
            // key, URL or placeholder slots.
            LayoutUtilKt.loadImage(this.mboundView1, themeModelSkeleton, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
