/*
 * Loads a banner image into a single ImageView inside a ConstraintLayout root, using the item's
 * image URL and the theme model's placeholder. Each setter stores its variable, sets its dirty bit
 * and requests a rebind. executeBindings later takes the bits and clears them under the instance
 * lock. If the item, the themeModel or the invalidate-all bit is dirty, it reloads the image
 * through loadImage. The dirty word starts as all ones, and the constructor then calls
 * invalidateAll, which replaces it with only the invalidate-all bit, so the first pass always
 * runs.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewResidenceBannerItemAlBindingImpl extends ViewResidenceBannerItemAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewResidenceBannerItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root layout and index 1 is the banner
        // ImageView, which goes to the superclass as ivBanner. No ids or included layouts are
        // needed, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewResidenceBannerItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views have been mapped into the bindings array.
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item or themeModel bits are
                // replaced. Bit 0x4 alone still passes the 0x7 mask in executeBindings, so
                // everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the flags
            // start non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.residence.owner.ResidenceBannerItem.Item) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceBannerItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps bits set by other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            // The snapshot and the clear happen together under the lock, so a setter racing with
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.residence.owner.ResidenceBannerItem.Item Item = mItem;
        com.valmera.projectsea.home.al.residence.owner.ResidenceBannerThemeModel themeModel = mThemeModel;

        // Mask 0x7 covers item, themeModel and invalidate-all, so a change to either variable
        // reloads the image with both current values. For example, setItem alone gives 0x1 & 0x7 =
        // 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

                java.lang.String itemImageUrl = null;
                com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholder = null;

                if (Item != null) {
                    // read item.imageUrl
                    itemImageUrl = Item.getImageUrl();
                }
                if (themeModel != null) {
                    // read themeModel.placeholder
                    themeModelPlaceholder = themeModel.getPlaceholder();
                }
            // A null item or theme model leaves its argument null. Only the fourth slot (URL) and
            // the sixth slot (placeholder) are ever filled.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBanner, null, null, itemImageUrl, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
    }
}
