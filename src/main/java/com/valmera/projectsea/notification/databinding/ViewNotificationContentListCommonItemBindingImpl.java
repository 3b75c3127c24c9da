/*
 * Binds one notification list row to a common item and a theme model. The row is a
 * constraint-layout root holding an image, a description text, a time text and a divider. setItem
 * and setTheme store their value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under a lock and refreshes only the views tied to them. The texts
 * come from the item, colors, fonts and sizes come from the theme, and the image uses both.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;

public class ViewNotificationContentListCommonItemBindingImpl extends ViewNotificationContentListCommonItemBinding  {

    /**
     * Both stay null, so mapBindings is told of no included layouts and no views tracked by ID.
     */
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

    /**
     * Maps five views from the inflated tree into an array: slot 0 is the root constraint layout,
     * and slots 1 to 4 are the image, description, time and divider views handed to the next
     * constructor.
     */
    public ViewNotificationContentListCommonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewNotificationContentListCommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are watched, which matches
        // onFieldChange returning false.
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
        // Stores this binding on the root view, then invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value; 0x4 alone
                // passes every mask in executeBindings (0x7, 0x6 and 0x5), so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those left by setItem or setTheme, means a bind pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR ID; any other ID returns false, and a value of the wrong type for
     * item or theme throws ClassCastException at the cast.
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
            // OR keeps bits from earlier calls that are not yet bound; 0x1 reaches the 0x7 and 0x5
            // blocks, so the image and texts refresh while the theme styling is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x2 reaches the 0x7 and 0x6 blocks, so the image and styling refresh while both
            // texts keep their current values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running after this point
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item and theme are read once into locals, so every view in this pass uses the same pair.
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.CommonItem Item = mItem;
        // These defaults of null, 0 and 0f remain when the item, theme or a font style is null,
        // and the views then receive those defaults.
        java.lang.String itemDisplayTime = null;
        int themeColorDescriptionItem = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImagePlaceholderItem = null;
        int itemFont = 0;
        int themeColorSubTitleItem = 0;
        float itemTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase descriptionItem = null;
        float subTitleItemTextSize = 0;
        java.lang.String itemContent = null;
        int themeColorBgItem = 0;
        int themeColorDivider = 0;
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel theme = mTheme;
        int subTitleItemFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase subTitleItem = null;
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With flags 0x2 the test 0x2 & 0x5 is 0, so display time and content are not read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (Item != null) {
                    // read item.displayTime
                    itemDisplayTime = Item.getDisplayTime();
                    // read item.content
                    itemContent = Item.getContent();
                }
            }


                // The image and placeholder are read on any set bit because the image depends on
                // both the item and the theme.
                if (Item != null) {
                    // read item.image
                    itemImage = Item.getImage();
                }





                if (theme != null) {
                    // read theme.imagePlaceholderItem
                    themeImagePlaceholderItem = theme.getImagePlaceholderItem();
                }


        // With flags 0x1 the test 0x1 & 0x6 is 0, so the theme values are read only for bits 0x2
        // or 0x4.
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


                // Size and font are taken only from a style that exists; otherwise 0f and 0 are
                // applied.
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

            // The item's image string goes in the fourth argument and the theme placeholder in the
            // sixth; all other arguments are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, itemImage, null, themeImagePlaceholderItem, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root and the divider take theme colors as backgrounds, and the description and
            // time views each get the font, color and size from their own style.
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

            // A null item passes null text to both views.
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
