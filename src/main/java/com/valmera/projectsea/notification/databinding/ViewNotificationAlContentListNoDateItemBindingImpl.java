/*
 * Fills a NoDateItem list row from a nullable item and a nullable theme, using dirty bits so that
 * each executeBindings pass reapplies only what changed. The item owns bit 0x1 and the theme owns
 * bit 0x2. Bit 0x4, set by invalidateAll, is in every mask, so it forces a full pass. Item text
 * goes to the two text views, and theme styling goes to the root background, both text views and
 * the divider. The image needs both inputs: the item's image value and the theme's placeholder.
 * Each setter only marks its bit and requests a rebind, so the setters can be called in any order.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.notification.BR;

public class ViewNotificationAlContentListNoDateItemBindingImpl extends ViewNotificationAlContentListNoDateItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNotificationAlContentListNoDateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views: index 0 is the root, 1 the image, 2 and 3 the text views, and 4 the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewNotificationAlContentListNoDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the mapping markers from each bound view before setRootTag ties this binding to
        // the root.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the row stays unstyled until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside 0x5, 0x6 and 0x7, so this one bit makes every block in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including the initial all-ones value, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the state unchanged; a mismatched type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item owns bit 0x1. ORing keeps a theme change that has not been consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Theme owns bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so only the setters and invalidateAll mark the
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a set made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float AndroidxDatabindingExpressionTextViewDescTextSize = 0f;
        java.lang.String androidxDatabindingExpressionItemTitle = null;
        java.lang.String androidxDatabindingExpressionItemSubTitle = null;
        int AndroidxDatabindingExpressionTextViewDescFont = 0;
        int AndroidxDatabindingExpressionTextColorTextColorRes = 0;
        com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem Item = mItem;
        int AndroidxDatabindingExpressionBackgroundResourceColor = 0;
        AssetFile.Image ThemeImagePlaceholderItem = null;
        float AndroidxDatabindingExpressionTextViewTimeTextSize = 0f;
        int AndroidxDatabindingExpressionTextViewTimeFont = 0;
        int AndroidxDatabindingExpressionTextColorTextColorRes1 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase ThemeSubTitleItem = null;
        com.valmera.projectsea.base.utils.style.font.FontBase ThemeDescriptionItem = null;
        int AndroidxDatabindingExpressionBackgroundResourceColor2 = 0;
        java.lang.String androidxDatabindingExpressionItemImage = null;
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme = mTheme;

        // Mask 0x5 means the item changed or a full refresh is due. After setTheme alone, 0x2 &
        // 0x5 is 0, so the title and subtitle are neither read nor rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Item != null) {
                    // read item.title
                    androidxDatabindingExpressionItemTitle = Item.getTitle();
                    // read item.subTitle
                    androidxDatabindingExpressionItemSubTitle = Item.getSubTitle();
                }
        }
        // Mask 0x7 runs when either input changed, because the image call below takes values from
        // both; a null item or a null theme leaves its value null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Item != null) {
                    // read item.image
                    androidxDatabindingExpressionItemImage = Item.getImage();
                }
                if (Theme != null) {
                    // read theme.imagePlaceholderItem
                    ThemeImagePlaceholderItem = Theme.getImagePlaceholderItem();
                }
        }
        // Mask 0x6 means the theme changed or a full refresh is due. A null theme leaves every
        // color and font at 0 and the sizes at 0f, and these are still applied.
        if ((dirtyFlags & 0x6L) != 0) {

                // By value, whatever the local names say: colorSubTitleItem colors tvTime,
                // colorDescriptionItem colors tvDesc, colorBgItem fills the root and colorDivider
                // fills the divider.
                if (Theme != null) {
                    // read theme.colorSubTitleItem
                    AndroidxDatabindingExpressionTextColorTextColorRes = Theme.getColorSubTitleItem();
                    // read theme.descriptionItem
                    ThemeDescriptionItem = Theme.getDescriptionItem();
                    // read theme.colorBgItem
                    AndroidxDatabindingExpressionBackgroundResourceColor = Theme.getColorBgItem();
                    // read theme.subTitleItem
                    ThemeSubTitleItem = Theme.getSubTitleItem();
                    // read theme.colorDivider
                    AndroidxDatabindingExpressionTextColorTextColorRes1 = Theme.getColorDivider();
                    // read theme.colorDescriptionItem
                    AndroidxDatabindingExpressionBackgroundResourceColor2 = Theme.getColorDescriptionItem();
                }
                // A null descriptionItem style keeps tvDesc's font at 0 and its size at 0f even
                // when the theme itself is set.
                if (ThemeDescriptionItem != null) {
                    // read theme.descriptionItem.textSize
                    AndroidxDatabindingExpressionTextViewDescTextSize = ThemeDescriptionItem.getTextSize();
                    // read theme.descriptionItem.font
                    AndroidxDatabindingExpressionTextViewDescFont = ThemeDescriptionItem.getFont();
                }
                // The subTitleItem style is applied to tvTime.
                if (ThemeSubTitleItem != null) {
                    // read theme.subTitleItem.textSize
                    AndroidxDatabindingExpressionTextViewTimeTextSize = ThemeSubTitleItem.getTextSize();
                    // read theme.subTitleItem.font
                    AndroidxDatabindingExpressionTextViewTimeFont = ThemeSubTitleItem.getFont();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with only the item set, 0x1 & 0x7 is nonzero, so the image is reloaded. The
            // item image goes in the fourth argument and the theme placeholder in the sixth, and
            // every other position after the view is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, androidxDatabindingExpressionItemImage, null, ThemeImagePlaceholderItem, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Theme styling runs before the item text below. Both groups touch tvDesc and tvTime,
            // but they set different properties, so their order does not overwrite either.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, AndroidxDatabindingExpressionBackgroundResourceColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, AndroidxDatabindingExpressionTextViewDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, AndroidxDatabindingExpressionBackgroundResourceColor2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, AndroidxDatabindingExpressionTextViewDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTime, AndroidxDatabindingExpressionTextViewTimeFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTime, AndroidxDatabindingExpressionTextColorTextColorRes);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTime, AndroidxDatabindingExpressionTextViewTimeTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vDivider, AndroidxDatabindingExpressionTextColorTextColorRes1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvDesc shows item.title and tvTime shows item.subTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, androidxDatabindingExpressionItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidxDatabindingExpressionItemSubTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
