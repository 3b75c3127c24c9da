/*
 * Binds a no-date notification row by mapping its five views and updating them from a NoDateItem
 * and a theme through three dirty bits: item 0x1, theme 0x2 and full rebind 0x4. Each setter ORs
 * in its bit and requests a rebind. executeBindings clears the flags under the lock, reads only
 * what the set bits need, and then applies three groups of updates. The image uses both the item
 * and the theme. The background, fonts, colors, text sizes and divider use only the theme. The
 * description and time text use only the item.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;

public class ViewNotificationContentListNoDateItemBindingImpl extends ViewNotificationContentListNoDateItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNotificationContentListNoDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the mapped views array: 0 is the root, 1 the image, 2 the
        // description, 3 the time text and 4 the divider, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewNotificationContentListNoDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // Starts a full pass, so every view group is bound at least once even if no variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches each of the masks 0x7, 0x6 and 0x5 used in executeBindings, so all
                // three view groups are updated.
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
        // Any id other than item or theme returns false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.NoDateItem) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.NoDateItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches the image load (mask 0x7) and the two texts (mask 0x5), but not the
            // styling (mask 0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 reaches the image load (mask 0x7) and all styling (mask 0x6), but not the
            // texts.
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
            // Because the flags are cleared under the lock, a setter that runs during this pass
            // sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        // The final style locals are given their values in exactly one branch of each if/else that
        // follows, so each is definitely assigned before use.
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.NoDateItem item = mItem;
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel theme = mTheme;
        java.lang.String ItemContent = null;
        final com.valmera.projectsea.base.utils.style.font.FontBase DescriptionItem;
        java.lang.String ItemImage = null;
        final float DescriptionItemTextSize;
        final int colorBgItem;
        final float SubTitleItemTextSize;
        final int ColorDescriptionItem;
        final int ColorSubTitleItem;
        final com.valmera.projectsea.base.utils.style.font.FontBase SubTitleItem;
        final int ColorDivider;
        final int DescriptionItemFont;
        final int SubTitleItemFont;
        java.lang.String ItemSubTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ImagePlaceholderItem = null;

        // The image depends on the item's image string and the theme's placeholder, so a change to
        // either reloads it. For example, after setItem alone, the flags are 0x1, so the image is
        // reloaded with the current theme's placeholder while the styling is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read Item.Image
                ItemImage = item.getImage();
            }
            if (theme != null) {
                // read Theme.ImagePlaceholderItem
                ImagePlaceholderItem = theme.getImagePlaceholderItem();
            }
            // The texts are read only when the item bit or the full bit is set, and they stay null
            // when the item is null.
            if (((dirtyFlags & 0x5L) != 0) && (item != null)) {
                // read Item.Content
                ItemContent = item.getContent();
                // read Item.SubTitle
                ItemSubTitle = item.getSubTitle();
            }
        }
        // With no theme, the colors fall to 0 and the styles to null, and those zeros are what the
        // styling helpers receive.
        if (((dirtyFlags & 0x6L) != 0) && (theme != null)) {
            // read Theme.DescriptionItem
            DescriptionItem = theme.getDescriptionItem();
            // read Theme.ColorBgItem
            colorBgItem = theme.getColorBgItem();
            // read Theme.SubTitleItem
            SubTitleItem = theme.getSubTitleItem();
            // read Theme.ColorDivider
            ColorDivider = theme.getColorDivider();
            // read Theme.ColorDescriptionItem
            ColorDescriptionItem = theme.getColorDescriptionItem();
            // read Theme.ColorSubTitleItem
            ColorSubTitleItem = theme.getColorSubTitleItem();
        }
        else {
            DescriptionItem = null;
            colorBgItem = 0;
            SubTitleItem = null;
            ColorDivider = 0;
            ColorDescriptionItem = 0;
            ColorSubTitleItem = 0;
        }

        // The font and size come from the two FontBase styles. A missing style gives font 0 and
        // size 0.0f, and when the theme bit is clear these values are not used.
        if (!((dirtyFlags & 0x6L) != 0)) {

            DescriptionItemFont = 0;
            DescriptionItemTextSize = 0.0f;
            SubTitleItemFont = 0;
            SubTitleItemTextSize = 0.0f;
        } else {
                DescriptionItemFont = (DescriptionItem != null) ? DescriptionItem.getFont() : 0;
                DescriptionItemTextSize = (DescriptionItem != null) ? DescriptionItem.getTextSize() : 0.0f;
                SubTitleItemFont = (SubTitleItem != null) ? SubTitleItem.getFont() : 0;
                SubTitleItemTextSize = (SubTitleItem != null) ? SubTitleItem.getTextSize() : 0.0f;

        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The item's image string goes in the fourth position and the theme's placeholder in
            // the sixth; every other option is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, ItemImage, null, ImagePlaceholderItem, null, null, null, null, null, null);
        }
        // Applies all theme styling together: the root and divider backgrounds, and the font,
        // color and text size of both texts.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorBgItem);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, DescriptionItemFont);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, ColorDescriptionItem);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, DescriptionItemTextSize);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTime, SubTitleItemFont);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTime, ColorSubTitleItem);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTime, SubTitleItemTextSize);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vDivider, ColorDivider);
        }
        // A null item, or an item with missing fields, passes null text to both text views.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, ItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ItemSubTitle);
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
