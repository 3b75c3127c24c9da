/*
 * Binds one with-title row of a notification list: a WithTitleItem supplies a title, display time,
 * name and two image sources, and a NotificationContentListThemeModel supplies colors, font
 * entries and the placeholder. setItem sets bit 0x1 and setTheme sets bit 0x2 in mDirtyFlags, then
 * each requests a rebind. executeBindings swaps the flags for zero under the lock and updates only
 * the view groups those bits select: texts for the item, styling for the theme, and the image for
 * either. The constructor ends with invalidateAll, whose bit 0x4 satisfies every mask, so the
 * first pass fills every view.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.BR;

public class ViewNotificationAlContentListWithTitleItemBindingImpl extends ViewNotificationAlContentListWithTitleItemBinding  {

    /**
     * Null here, so mapBindings receives no included layouts and no separate id-to-index table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0; only the theme's item background color is applied to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNotificationAlContentListWithTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the six-entry view array, root plus five children, that the next constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewNotificationAlContentListWithTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 leaves nothing observable to track. Slots map as image 1, title 2,
        // description 3, subtitle 4 and divider 5, an order that differs from the constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[5]
            );
        // Each view's tag is cleared after mapBindings has used it to find the view.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vDivider.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules a complete first bind. Without any variables set, the texts become null and
        // the styling values are 0.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.WithTitleItem) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.WithTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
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
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase titleItemFontFamily = null;
        float descriptionItemTextSize = 0f;
        float titleItemTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase descriptionItemFontFamily = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivImagePlaceholderImage = null;
        java.lang.String itemTitle = null;
        int colorTitleItemIntValue = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase subTitleItemFontFamily = null;
        java.lang.String itemDisplayTime = null;
        int colorDescriptionItemIntValue = 0;
        java.lang.String itemImageUrl = null;
        int colorBgItemIntValue = 0;
        int colorDividerIntValue = 0;
        int descriptionItemFont = 0;
        int titleItemFont = 0;
        int subTitleItemFont = 0;
        com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.WithTitleItem item = mItem;
        java.lang.String itemName = null;
        int colorSubTitleItemIntValue = 0;
        float subTitleItemTextSize = 0f;
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel theme = mTheme;

        if ((dirtyFlags & 0x7L) != 0) {



                // The image sources are read for any dirty bit, because the image is reloaded
                // after both item and theme changes.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.image
                    itemImage = item.getImage();
                }
                // The placeholder is read outside the theme-only block, because an item-only
                // change still reloads the image and needs it.
                if (theme != null) {
                    // read theme.imagePlaceholderItem
                    ivImagePlaceholderImage = theme.getImagePlaceholderItem();
                }

                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.displayTime
                            itemDisplayTime = item.getDisplayTime();
                            // read item.name
                            itemName = item.getName();
                        }
                }

                if ((dirtyFlags & 0x6L) != 0) {

                        if (theme != null) {
                            // read theme.descriptionItem
                            descriptionItemFontFamily = theme.getDescriptionItem();
                            // read theme.titleItem
                            titleItemFontFamily = theme.getTitleItem();
                            // read theme.colorBgItem
                            colorBgItemIntValue = theme.getColorBgItem();
                            // read theme.colorDescriptionItem
                            colorDescriptionItemIntValue = theme.getColorDescriptionItem();
                            // read theme.colorTitleItem
                            colorTitleItemIntValue = theme.getColorTitleItem();
                            // read theme.colorSubTitleItem
                            colorSubTitleItemIntValue = theme.getColorSubTitleItem();
                            // read theme.subTitleItem
                            subTitleItemFontFamily = theme.getSubTitleItem();
                            // read theme.colorDivider
                            colorDividerIntValue = theme.getColorDivider();
                        }


                        // A null font entry leaves its text view with font 0 and size 0f.
                        if (descriptionItemFontFamily != null) {
                            // read theme.descriptionItem.textSize
                            descriptionItemTextSize = descriptionItemFontFamily.getTextSize();
                            // read theme.descriptionItem.font
                            descriptionItemFont = descriptionItemFontFamily.getFont();
                        }
                        if (titleItemFontFamily != null) {
                            // read theme.titleItem.textSize
                            titleItemTextSize = titleItemFontFamily.getTextSize();
                            // read theme.titleItem.font
                            titleItemFont = titleItemFontFamily.getFont();
                        }
                        if (subTitleItemFontFamily != null) {
                            // read theme.subTitleItem.textSize
                            subTitleItemTextSize = subTitleItemFontFamily.getTextSize();
                            // read theme.subTitleItem.font
                            subTitleItemFont = subTitleItemFontFamily.getFont();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The item's image asset goes in the second position and its URL string in the fourth,
            // with the theme placeholder sixth; all remaining arguments are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, itemImage, null, itemImageUrl, null, ivImagePlaceholderImage, null, null, null, null, null,
                        null
            );
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Theme colors are handed unchanged to the ByColorRes setters. Each font entry gives
            // one text view both its font and its text size.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorBgItemIntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, descriptionItemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, colorDescriptionItemIntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, descriptionItemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSubTitle, subTitleItemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSubTitle, colorSubTitleItemIntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSubTitle, subTitleItemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, titleItemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorTitleItemIntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, titleItemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vDivider, colorDividerIntValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name goes to the description view, the display time to the subtitle view and the
            // title to the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemDisplayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
