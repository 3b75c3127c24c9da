/*
 * Binds one order row of a notification list: an OrderItem supplies three strings and an image,
 * and a NotificationContentListThemeModel supplies colors, font entries and the image placeholder.
 * setItem and setTheme store their value, raise bit 0x1 or 0x2 in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and writes
 * only the view groups they cover: text for item changes, styling for theme changes, and the image
 * for either. invalidateAll, which the constructor runs once, raises bit 0x4, which every mask
 * includes, so the first pass writes every view.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.BR;

public class ViewNotificationAlContentListOrderItemBindingImpl extends ViewNotificationAlContentListOrderItemBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-to-index table,
     * and the array is filled from the tagged views alone.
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
     * Root ConstraintLayout taken from slot 0 of the bindings array; only the theme's item
     * background color is applied to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNotificationAlContentListOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its five bound children into an array of length 6, which the next
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewNotificationAlContentListOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. The slot order is image 1, title 2, description 3, subtitle 4 and divider
        // 5, which differs from the argument order of the base constructor.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vDivider.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces a full first bind even if no variable is ever set; in that case the views receive
        // null text and zero-valued styling.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, so any earlier bits are dropped. Nothing is lost,
     * because 0x4 alone passes the 0x7, 0x6 and 0x5 checks in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.OrderItem) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.OrderItem Item) {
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
        java.lang.String itemTitle = null;
        java.lang.String itemDisplayTime = null;
        java.lang.String itemName = null;
        float descriptionItemTextSize = 0f;
        java.lang.String itemImage = null;
        int colorSubTitleItemIntValue = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase subTitleItemFontFamily = null;
        com.valmera.projectsea.base.utils.style.font.FontBase descriptionItemFontFamily = null;
        int colorTitleItemIntValue = 0;
        float subTitleItemTextSize = 0f;
        int colorDividerIntValue = 0;
        int colorBgItemIntValue = 0;
        int colorDescriptionItemIntValue = 0;
        float titleItemTextSize = 0f;
        int descriptionItemFont = 0;
        int titleItemFont = 0;
        int subTitleItemFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivImagePlaceholderImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image imageFile = null;
        com.valmera.projectsea.base.utils.style.font.FontBase titleItemFontFamily = null;
        com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.OrderItem item = mItem;
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel theme = mTheme;

        if ((dirtyFlags & 0x7L) != 0) {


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
                // The image fields are read whenever any bit is set, because the image is rebound
                // for item and theme changes alike.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.imageFile
                    imageFile = item.getImageFile();
                }
                // The placeholder comes from the theme but is read outside the theme-only block,
                // because an item change also reloads the image and needs it.
                if (theme != null) {
                    // read theme.imagePlaceholderItem
                    ivImagePlaceholderImage = theme.getImagePlaceholderItem();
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


                        // When a theme font entry is null, its view gets font 0 and text size 0f.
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

            // Passes the asset image in the second position and the string image in the fourth,
            // with the theme placeholder sixth; every other optional argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, imageFile, null, itemImage, null, ivImagePlaceholderImage, null, null, null, null, null,
                        null
            );
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Colors go to the ByColorRes setters exactly as the theme returns them. Each font
            // entry supplies both the font and the text size of one text view.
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

            // The description view shows the item name, the subtitle view the display time and the
            // title view the title.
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
