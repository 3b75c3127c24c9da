/*
 * Connects a banner item and a theme model to the tile's ImageView. Each setter records its value,
 * sets its own dirty bit (item 0x1, theme 0x2), notifies listeners and requests a rebind; the
 * constructor's invalidateAll sets 0x4. executeBindings clears the mask under the lock and, for
 * any bit, loads the item's image into the banner with the theme's placeholder. Changing either
 * variable therefore reloads the image.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewNeworkBannerItemAlBindingImpl extends ViewNeworkBannerItemAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is given: the two slots hold the root at 0 and the bound image at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: item, bit 1: themeModel, bit 2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Two slots are passed to mapBindings: the root at 0 and the banner image at 1.
     */
    public ViewNeworkBannerItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewNeworkBannerItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4, which falls inside the 0x7 test below and so forces one full
     * image load.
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
     * Routes the item and themeModel ids to their typed setters and refuses any other id with
     * false. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Item) variable);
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
     * Marks bit 0x1 after storing, then notifies and requests a rebind. Setting the same item
     * again still reloads the image.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Follows the same sequence with bit 0x2; a null model makes the next pass pass a null
     * placeholder.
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
     * Because the mask is copied and cleared under the lock, a setter called mid-pass sets a new
     * bit that a later pass picks up.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Item item = mItem;
        com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholder = null;

        // 0x7 covers item, theme and full rebind. With only the theme set the mask is 0x2, and 0x2
        // & 0x7 = 2, so both values are read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null item or null model leaves its value null, and loadImage still runs with
                // that null.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }

                if (themeModel != null) {
                    // read themeModel.placeholder
                    themeModelPlaceholder = themeModel.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image comes from the item and the placeholder from the theme; every other
            // argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBanner, itemImage, null, null, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
    }
}
