/*
 * Applies the news detail variables to their views. The action bar model and action bar theme go
 * to the action bar, and the item's detail image path plus the theme's placeholder image go to the
 * image loader. The setters for theme, item, actionbarModel and actionbarThemeModel each record
 * one dirty bit and request a rebind. executeBindings takes the accumulated bits and runs only the
 * view updates whose masks match. The constructor maps four views and calls invalidateAll, whose
 * 0x20 bit is part of every mask, so the first pass updates everything.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;
import com.valmera.projectsea.notification.R;

public class FragmentNotificationAlNewsDetailBindingImpl extends FragmentNotificationAlNewsDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView is located by id, in slot 3; the root, action bar and image in slots 0
        // to 2 are not in this table.
        sViewsWithIds.put(R.id.wvContent, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationAlNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching indexes 0 to 3 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationAlNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, then slot 1 action bar, slot 2 image and slot 3 WebView in the
        // parent constructor's order.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Tags are cleared on the action bar, image and root; the WebView, found by id, keeps its
        // tag.
        this.actionBar.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in masks 0x23, 0x24 and 0x28, so this one bit triggers every
                // view update.
                mDirtyFlags = 0x20L;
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
        // Dispatches on the BR id and returns false for ids this layout does not declare; a value
        // of the wrong type fails at the cast.
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.notification.membercenter.NotificationThemeModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.NotificationThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Theme and item both feed mask 0x23, since the image load needs both the path and the
            // placeholder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.mLoadingModel = LoadingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setters racing with this pass leave their bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.notification.membercenter.NotificationThemeModel theme = mTheme;
        // Both image inputs start as null, so a null theme or item still reaches loadImage, with
        // null in that position.
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImagePlaceholderItem = null;
        com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem item = mItem;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.String itemDetailImagePath = null;

        // 0x23 = 0x20 | 0x2 | 0x1. After setItem alone, flags 0x2 & 0x23 = 0x2, so both theme and
        // item are re-read even though only the item changed.
        if ((dirtyFlags & 0x23L) != 0) {



                if (theme != null) {
                    // read theme.imagePlaceholderItem
                    themeImagePlaceholderItem = theme.getImagePlaceholderItem();
                }


                if (item != null) {
                    // read item.detailImagePath
                    itemDetailImagePath = item.getDetailImagePath();
                }
        }

        // 0x24 = 0x20 | 0x4, so only invalidateAll or setActionbarModel push the display model,
        // null included.
        if ((dirtyFlags & 0x24L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // 0x28 = 0x20 | 0x8, so only invalidateAll or setActionbarThemeModel push the action bar
        // theme.
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The item path goes in the fourth argument and the placeholder in the sixth, and
            // every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, itemDetailImagePath, null, themeImagePlaceholderItem, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: theme
        0x2L: item
        0x4L: actionbarModel
        0x8L: actionbarThemeModel
        0x20L: invalidate all
    flag mapping end*/
}
