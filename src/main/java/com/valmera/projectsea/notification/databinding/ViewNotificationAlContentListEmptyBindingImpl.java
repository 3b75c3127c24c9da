/*
 * Binds an empty-state list row: an ImageView and a TextView inside a ConstraintLayout root, fed
 * by a nullable theme model and a nullable Empty item. Setting either variable records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then reapplies only the groups whose inputs changed. The item supplies the image
 * and the message text, while the theme supplies the title's font, text size and color. The
 * constructor must end with invalidateAll so the first pass applies every group even before any
 * variable is set.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.notification.BR;

public class ViewNotificationAlContentListEmptyBindingImpl extends ViewNotificationAlContentListEmptyBinding  {

    /**
     * No included layouts and no views reached by id alone are declared, so both tables passed to
     * mapBindings are null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNotificationAlContentListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into an array: index 0 is the root layout, 1 the image and 2 the
        // title, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewNotificationAlContentListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers used while mapping views, and setRootTag then ties
        // this binding to its root view.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without it nothing is drawn until a
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 belongs to neither variable but lies inside
                // both masks used in executeBindings (0x5 and 0x6), so this one bit reruns the
                // theme group and the item group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller can tell the value was
        // ignored; a value of the wrong type fails the cast.
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Theme owns bit 0x1. ORing keeps bits set by other calls that executeBindings has not
            // yet consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item owns bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during the bind
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingExpressionItemMsg = null;
        com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.Empty Item = mItem;
        AssetFile.Image androidxDatabindingExpressionItemImage = null;
        float AndroidxDatabindingExpressionTextViewTitleTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase ThemeTitleNoMatching = null;
        int AndroidxDatabindingExpressionTextColorTextColorRes = 0;
        int AndroidxDatabindingExpressionTextViewTitleFont = 0;
        com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme = mTheme;

        // Example: after setTheme alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero this block
        // runs, while 0x1 & 0x6 is zero, so the item block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null theme or a null titleNoMatching, the font and color stay 0 and the size
            // stays 0f, and those defaults are still applied below.
            if (Theme != null) {
                // read theme.titleNoMatching
                ThemeTitleNoMatching = Theme.getTitleNoMatching();
                // read theme.colorNoMatching
                AndroidxDatabindingExpressionTextColorTextColorRes = Theme.getColorNoMatching();
            }
            if (ThemeTitleNoMatching != null) {
                // read theme.titleNoMatching.font
                AndroidxDatabindingExpressionTextViewTitleFont = ThemeTitleNoMatching.getFont();
                // read theme.titleNoMatching.textSize
                AndroidxDatabindingExpressionTextViewTitleTextSize = ThemeTitleNoMatching.getTextSize();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves the message and the image null, and those nulls are still passed
            // to the views.
            if (Item != null) {
                // read item.msg
                androidxDatabindingExpressionItemMsg = Item.getMsg();
                // read item.image
                androidxDatabindingExpressionItemImage = Item.getImage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The item image is the only value passed after the view; the other ten arguments are
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, androidxDatabindingExpressionItemImage, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingExpressionItemMsg);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, AndroidxDatabindingExpressionTextViewTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, AndroidxDatabindingExpressionTextColorTextColorRes);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, AndroidxDatabindingExpressionTextViewTitleTextSize);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
