/*
 * Fills a common content-list row from two inputs. The item gives the texts and image source, and
 * the theme gives colors, fonts, text sizes and the image placeholder. mDirtyFlags uses 0x1 for a
 * new item, 0x2 for a new theme and 0x4 for a full invalidation; each setter ORs its bit and
 * requests a rebind. executeBindings snapshots and clears the flags, then gates each group of
 * reads and writes by a mask. The masks are 0x5 for texts, 0x6 for styling, and 0x7 for the image,
 * which needs both item and theme. The constructor's invalidateAll makes the first pass run every
 * group.
 */
package com.valmera.projectsea.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.BR;

public class ViewNotificationAlContentListCommonItemBindingImpl extends ViewNotificationAlContentListCommonItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public ViewNotificationAlContentListCommonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views. Index 0 is the root, 1 the image, 2 the description, 3
        // the time and 4 the divider, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewNotificationAlContentListCommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches every mask (0x5, 0x6 and 0x7), so a full invalidation rewrites
                // texts, styling and image.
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
        // Routes BR.item and BR.theme to their setters; any other id returns false. A value of the
        // wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.CommonItem) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.CommonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 redoes texts and image but not styling, because mask 0x6 excludes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x2 redoes styling and image. Texts are left alone, because mask 0x5 excludes 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setters called during this pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayTime = null;
        java.lang.String itemName = null;
        int themeColorSubTitleItem = 0;
        com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.CommonItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase themeDescriptionItem = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImagePlaceholderItem = null;
        java.lang.String itemImage = null;
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel theme = mTheme;
        int themeColorBgItem = 0;
        int themeColorDescriptionItem = 0;
        float themeDescriptionItemTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeSubTitleItem = null;
        float themeSubTitleItemTextSize = 0f;
        int themeDescriptionItemFont = 0;
        int themeSubTitleItemFont = 0;
        int themeColorDivider = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImageFile = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Texts are read only when 0x5 matches. A theme-only change leaves them null here, but
            // the text write below uses the same mask and does not run.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.displayTime
                    itemDisplayTime = item.getDisplayTime();
                    // read item.name
                    itemName = item.getName();
                }
            }


                // The image string and the image file are read on any bit, because the image load
                // below runs on mask 0x7 and needs them.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.imageFile
                    itemImageFile = item.getImageFile();
                }

            // With a null theme the placeholder stays null.
            if (theme != null) {
                // read theme.imagePlaceholderItem
                themeImagePlaceholderItem = theme.getImagePlaceholderItem();
            }

        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null theme, every color id and font stays 0 and both sizes stay 0f. Those
                // zeros are still passed to the setters below.
                if (theme != null) {
                    // read theme.colorSubTitleItem
                    themeColorSubTitleItem = theme.getColorSubTitleItem();
                    // read theme.descriptionItem
                    themeDescriptionItem = theme.getDescriptionItem();
                    // read theme.colorBgItem
                    themeColorBgItem = theme.getColorBgItem();
                    // read theme.subTitleItem
                    themeSubTitleItem = theme.getSubTitleItem();
                    // read theme.colorDivider
                    themeColorDivider = theme.getColorDivider();
                    // read theme.colorDescriptionItem
                    themeColorDescriptionItem = theme.getColorDescriptionItem();
                }


                // Size and font come from the nested FontBase. A null descriptionItem leaves them
                // at 0f and 0.
                if (themeDescriptionItem != null) {
                    // read theme.descriptionItem.textSize
                    themeDescriptionItemTextSize = themeDescriptionItem.getTextSize();
                    // read theme.descriptionItem.font
                    themeDescriptionItemFont = themeDescriptionItem.getFont();
                }


                if (themeSubTitleItem != null) {
                    // read theme.subTitleItem.textSize
                    themeSubTitleItemTextSize = themeSubTitleItem.getTextSize();
                    // read theme.subTitleItem.font
                    themeSubTitleItemFont = themeSubTitleItem.getFont();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the image file first, the image string as the fourth argument and the theme
            // placeholder as the sixth; the rest are null. Example: a theme change alone (0x2)
            // matches 0x7, so the current item's image is reloaded with the new placeholder.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, itemImageFile, null, itemImage, null, themeImagePlaceholderItem, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Colors are passed as resource ids. The row background and the divider each take
            // their own theme color.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeColorBgItem);
            // The description uses the theme's descriptionItem font, color and size. The time text
            // below uses subTitleItem.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, themeDescriptionItemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeColorDescriptionItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, themeDescriptionItemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTime, themeSubTitleItemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTime, themeColorSubTitleItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTime, themeSubTitleItemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vDivider, themeColorDivider);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item's name goes into tvDesc and its display time into tvTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDisplayTime);
        }
    }
}
