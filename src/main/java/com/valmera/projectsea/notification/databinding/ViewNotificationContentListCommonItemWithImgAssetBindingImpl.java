/*
 * Fills a notification row from a common item and a theme, taking the picture from the item's
 * image asset. Setting the item or theme records a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits and updates only the affected views: the texts
 * follow the item, the styling follows the theme, and the image follows either.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;

public class ViewNotificationContentListCommonItemWithImgAssetBindingImpl extends ViewNotificationContentListCommonItemWithImgAssetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null values mean mapBindings has no included layouts and no ID-tracked views to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNotificationContentListCommonItemWithImgAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slot 0 holds the root constraint layout, and slots 1 to 4 hold the image,
        // description, time and divider views passed on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewNotificationContentListCommonItemWithImgAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.vDivider.setTag(null);
        // Attaches this binding to the root view before invalidateAll requests the first complete
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops the all-ones initial value; 0x4 matches masks 0x7, 0x6
                // and 0x5, so the first pass touches every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set bits from either setter, or from invalidateAll, mean a bind pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown BR IDs give false; a value of the wrong type for item or theme fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.CommonItem) variable);
            }
            else if (BR.theme == variableId) {
                setTheme((com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.CommonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits already waiting are kept; 0x1 matches 0x7 and 0x5, so the image and both texts
            // refresh and the styling does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x2 matches 0x7 and 0x6, so the image and styling refresh while the description and
            // time texts stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a concurrent setter's bit is not lost;
        // it simply triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the item and theme so this pass reads one consistent pair.
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.CommonItem Item = mItem;
        // Each value keeps its null, 0 or 0f default whenever its source is null or its mask
        // misses, and the views are still given that default.
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImageAsset = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImagePlaceholderItem = null;
        java.lang.String itemDisplayTime = null;
        int themeColorDescriptionItem = 0;
        int itemFont = 0;
        int themeColorSubTitleItem = 0;
        int subTitleItemFont = 0;
        float itemTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase descriptionItem = null;
        int themeColorBgItem = 0;
        float subTitleItemTextSize = 0;
        java.lang.String itemContent = null;
        int themeColorDivider = 0;
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel theme = mTheme;
        com.valmera.projectsea.base.utils.style.font.FontBase subTitleItem = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The asset is read on any set bit, since the image also changes with the theme
                // placeholder.
                if (Item != null) {
                    // read item.imageAsset
                    itemImageAsset = Item.getImageAsset();
                }


                if (theme != null) {
                    // read theme.imagePlaceholderItem
                    themeImagePlaceholderItem = theme.getImagePlaceholderItem();
                }


        // Flags 0x2 give 0x2 & 0x5 = 0, so the description and time texts are not read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.displayTime
                    itemDisplayTime = Item.getDisplayTime();
                    // read item.content
                    itemContent = Item.getContent();
                }
        }
        // Flags 0x1 give 0x1 & 0x6 = 0, so the colors and font styles come only from a theme
        // change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    // read theme.colorSubTitleItem
                    themeColorSubTitleItem = theme.getColorSubTitleItem();
                    // read theme.descriptionItem
                    descriptionItem = theme.getDescriptionItem();
                    // read theme.colorBgItem
                    themeColorBgItem = theme.getColorBgItem();
                    // read theme.subTitleItem
                    subTitleItem = theme.getSubTitleItem();
                    // read theme.colorDivider
                    themeColorDivider = theme.getColorDivider();
                    // read theme.colorDescriptionItem
                    themeColorDescriptionItem = theme.getColorDescriptionItem();
                }


                // A missing style leaves size 0f and font 0, which are still applied below.
                if (descriptionItem != null) {
                    // read theme.descriptionItem.textSize
                    itemTextSize = descriptionItem.getTextSize();
                    // read theme.descriptionItem.font
                    itemFont = descriptionItem.getFont();
                }


                if (subTitleItem != null) {
                    // read theme.subTitleItem.textSize
                    subTitleItemTextSize = subTitleItem.getTextSize();
                    // read theme.subTitleItem.font
                    subTitleItemFont = subTitleItem.getFont();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The asset goes in the second argument and the placeholder in the sixth, with all
            // other arguments null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, itemImageAsset, null, null, null, themeImagePlaceholderItem, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Backgrounds for the root and divider, then the font, color and size for the
            // description and time, all come from the theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorBgItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, itemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeColorDescriptionItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, itemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTime, subTitleItemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTime, themeColorSubTitleItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTime, subTitleItemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vDivider, themeColorDivider);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts become null when no item is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDisplayTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
