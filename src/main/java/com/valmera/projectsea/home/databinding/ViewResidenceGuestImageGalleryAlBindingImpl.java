/*
 * Fills a gallery tile. The item's picture, with the theme's gallery placeholder, goes into
 * ivImage, and the item's title, with the theme's font, color and text size, goes into tvTitle.
 * Setting the item sets bit 0x1, setting the themeModel sets 0x2, and each requests a rebind;
 * invalidateAll sets 0x4. executeBindings applies each group only when its mask matches. So a
 * theme change restyles the title without resetting its text, an item change updates the text
 * without restyling it, and the image is reloaded on any change.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewResidenceGuestImageGalleryAlBindingImpl extends ViewResidenceGuestImageGalleryAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewResidenceGuestImageGalleryAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, index 1 the image and index 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewResidenceGuestImageGalleryAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees all view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which satisfies every mask below (0x7, 0x6
                // and 0x5), so everything is rebound.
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
            setItem((com.valmera.projectsea.home.al.residence.guest.ResidenceGuestImageGalleryItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.al.residence.guest.ResidenceGuestImageGalleryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending themeModel bit, so a single pass can serve both setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel ThemeModel) {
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
        // Snapshot and clear happen together, so a setter called during this pass sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.residence.guest.ResidenceGuestImageGalleryItem Item = mItem;
        com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel themeModel = mThemeModel;
        // These defaults are what get applied when a variable is null: no text and no images, with
        // color 0, font 0 and size 0f still passed to the setters.
        java.lang.String itemTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemPic = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholderGallery = null;
        int themeModelColorFontGalleryTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontGalleryTitle = null;
        int themeModelFontGalleryTitleFont = 0;
        float themeModelFontGalleryTitleTextSize = 0f;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 is item plus invalidate-all, so the title is read only when it will be
                // applied below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (Item != null) {
                        // read item.title
                        itemTitle = Item.getTitle();
                    }
                }
                // Read on any dirty bit, because the image load below needs both the picture and
                // the placeholder.
                if (Item != null) {
                    // read item.pic
                    itemPic = Item.getPic();
                }
                if (themeModel != null) {
                    // read themeModel.placeholderGallery
                    themeModelPlaceholderGallery = themeModel.getPlaceholderGallery();
                }
                // 0x6 is themeModel plus invalidate-all. For example, setThemeModel alone gives
                // 0x2, so the font, color and size are read but the title text is not.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (themeModel != null) {
                        // read themeModel.colorFontGalleryTitle
                        themeModelColorFontGalleryTitle = themeModel.getColorFontGalleryTitle();
                        // read themeModel.fontGalleryTitle
                        themeModelFontGalleryTitle = themeModel.getFontGalleryTitle();
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        // A theme without a gallery title font leaves font at 0 and size at 0f.
                        if (themeModelFontGalleryTitle != null) {
                            // read themeModel.fontGalleryTitle.font
                            themeModelFontGalleryTitleFont = themeModelFontGalleryTitle.getFont();
                            // read themeModel.fontGalleryTitle.textSize
                            themeModelFontGalleryTitleTextSize = themeModelFontGalleryTitle.getTextSize();
                        }
                }
            // The picture goes in the second slot and the placeholder in the sixth, the same
            // placeholder slot the banner binding uses.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, itemPic, null, null, null, themeModelPlaceholderGallery, null, null, null, null, null, null);
        }
        // Style is reapplied only on theme or full rebinds, in the order font, color, size.
        if ((dirtyFlags & 0x6L) != 0) {
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontGalleryTitleFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorFontGalleryTitle);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontGalleryTitleTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Text is set only on item or full rebinds, so a theme-only pass keeps the current
                // text. For example, setItem gives 0x1, and 0x1 & 0x5 = 0x1.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
    }
}
