/*
 * Keeps a notification list row (image, title, subtitle, description, divider and row background)
 * in step with a WithTitleItem and a NotificationContentListThemeModel. Each setter stores its
 * value, ORs one dirty bit under the lock and asks for a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, reads only the model values those bits need, and pushes them
 * to the views through the LayoutUtilKt helpers and TextViewBindingAdapter. The item bit (0x1)
 * drives the texts and the theme bit (0x2) drives fonts, colors, sizes and backgrounds. The image
 * depends on both. The invalidate bit (0x4) is part of every mask, so a full refresh touches every
 * view.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.notification.BR;

public class ViewNotificationContentListWithTitleItemBindingImpl extends ViewNotificationContentListWithTitleItemBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views that are reached only
     * by id, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNotificationContentListWithTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus five tagged children at indexes 1 to 5, which the
        // next constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewNotificationContentListWithTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false. The binding indexes are passed in the order the superclass
        // expects: 1 image, 3 description, 4 subtitle, 2 title, 5 divider.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it, so the
        // views do not keep that marker afterwards.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vDivider.setTag(null);
        // Links the root view to this binding so that a later bind lookup on the same root finds
        // it.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones starting value with only
                // the invalidate bit. Because 0x4 lies inside the masks 0x7, 0x6 and 0x5, the next
                // pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not taken. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.WithTitleItem) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.WithTitleItem Item) {
        // The field is written outside the lock, but the dirty bit is set inside it, so a
        // concurrent snapshot in executeBindings cannot drop the bit.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about BR.item, then schedules executeBindings to apply the new
        // value.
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
        // No observable fields are registered, so no field change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags in one locked step. A setter that runs after
        // this point sets its bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayTime = null;
        java.lang.String itemDesc = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        java.lang.String itemImageUrl = null;
        // The model objects are copied into locals once. Every derived value starts at null, 0 or
        // 0f, and these defaults reach the views whenever the item or theme, or a nested font
        // object, is null.
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.WithTitleItem item = mItem;
        java.lang.String itemTitle = null;
        int ThemeSubTitleItemFont = 0;
        int ThemeColorDivider = 0;
        float ThemeSubTitleItemTextSize = 0f;
        float ThemeTitleItemTextSize = 0f;
        int ThemeTitleItemFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase ThemeTitleItem = null;
        int ThemeColorSubTitleItem = 0;
        int ThemeColorDescriptionItem = 0;
        int ThemeColorTitleItem = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase ThemeSubTitleItem = null;
        int ThemeDescriptionItemFont = 0;
        float ThemeDescriptionItemTextSize = 0f;
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel theme = mTheme;
        int ThemeColorBgItem = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase ThemeDescriptionItem = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ThemeImagePlaceholderItem = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The image and its URL are read when either the item or the theme changed,
                // because loadImage needs the item's image together with the theme's placeholder.
                if (item != null) {
                    // read Item.image
                    itemImage = item.getImage();
                    // read Item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                if (theme != null) {
                    // read Theme.imagePlaceholderItem
                    ThemeImagePlaceholderItem = theme.getImagePlaceholderItem();
                }

                // 0x5 means the item changed or everything was invalidated. Only then are the
                // three text values read.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read Item.displayTime
                            itemDisplayTime = item.getDisplayTime();
                            // read Item.desc
                            itemDesc = item.getDesc();
                            // read Item.title
                            itemTitle = item.getTitle();
                        }
                }


                // 0x6 means the theme changed or everything was invalidated. Colors and font
                // objects are read first, then their nested sizes and font ids.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (theme != null) {
                            // read Theme.colorDivider
                            ThemeColorDivider = theme.getColorDivider();
                            // read Theme.colorSubTitleItem
                            ThemeColorSubTitleItem = theme.getColorSubTitleItem();
                            // read Theme.colorDescriptionItem
                            ThemeColorDescriptionItem = theme.getColorDescriptionItem();
                            // read Theme.colorTitleItem
                            ThemeColorTitleItem = theme.getColorTitleItem();
                            // read Theme.descriptionItem
                            ThemeDescriptionItem = theme.getDescriptionItem();
                            // read Theme.colorBgItem
                            ThemeColorBgItem = theme.getColorBgItem();
                            // read Theme.titleItem
                            ThemeTitleItem = theme.getTitleItem();
                            // read Theme.subTitleItem
                            ThemeSubTitleItem = theme.getSubTitleItem();
                        }


                        // A missing nested font object leaves its text size at 0f and its font at
                        // 0, and those zeros are still passed to the helpers below.
                        if (ThemeDescriptionItem != null) {
                            // read Theme.descriptionItem.textSize
                            ThemeDescriptionItemTextSize = ThemeDescriptionItem.getTextSize();
                            // read Theme.descriptionItem.font
                            ThemeDescriptionItemFont = ThemeDescriptionItem.getFont();
                        }
                        if (ThemeTitleItem != null) {
                            // read Theme.titleItem.textSize
                            ThemeTitleItemTextSize = ThemeTitleItem.getTextSize();
                            // read Theme.titleItem.font
                            ThemeTitleItemFont = ThemeTitleItem.getFont();
                        }
                        if (ThemeSubTitleItem != null) {
                            // read Theme.subTitleItem.textSize
                            ThemeSubTitleItemTextSize = ThemeSubTitleItem.getTextSize();
                            // read Theme.subTitleItem.font
                            ThemeSubTitleItemFont = ThemeSubTitleItem.getFont();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the image, URL and placeholder are passed to loadImage; every other argument is
            // null. Example: flags 0x2 (theme only) gives 0x7 & 0x2 = 0x2, so the image is loaded
            // again with the current item even though the item itself did not change.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, itemImage, null, itemImageUrl, null, ThemeImagePlaceholderItem, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: flags 0x2 make this block run and skip the 0x5 block, so the styling is
            // reapplied while the texts keep their current content.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, ThemeColorBgItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, ThemeDescriptionItemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, ThemeColorDescriptionItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, ThemeDescriptionItemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSubTitle, ThemeSubTitleItemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSubTitle, ThemeColorSubTitleItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSubTitle, ThemeSubTitleItemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, ThemeTitleItemFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, ThemeColorTitleItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, ThemeTitleItemTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vDivider, ThemeColorDivider);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The subtitle view shows the item's display time; the description and title views
            // show the matching item fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemDisplayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
