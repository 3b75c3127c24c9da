/*
 * Turns the item and theme values into view state for one grid cell: icon image, background, text
 * color, font, label text and label visibility. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings later snapshots the bits and writes only to views
 * whose inputs changed. Bit 0x1 stands for the item, 0x2 for the theme and 0x4 for a full
 * invalidation, which the constructor triggers so the first pass writes everything.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;

public class ViewExpandableGirdViewItemBindingImpl extends ViewExpandableGirdViewItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map: the views that carry expressions are found through binding tags in the
     * layout, and the constructor clears those tags afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backgroundLayout;

    public ViewExpandableGirdViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, background layout at 1, icon at 2, text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewExpandableGirdViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tag removes the marker used to locate the view, leaving the view's tag
        // free.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.tvText.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone, and every mask in executeBindings includes 0x4, so all views are
                // rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the item and themeModel ids. Any other id leaves both fields
        // unchanged and returns false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.base.ui.view.OneAppExpandableGridItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.base.ui.view.OneAppExpandableGridItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits from other setters that have not yet been consumed by a pass.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the item property changed, before the
        // views are updated.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Theme bit 0x2 is kept separate from the item bit so a theme change can skip the
            // label text update.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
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
            // Copy and reset happen under the lock. A setter running after this point sets its bit
            // again and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        AssetFile.Image itemPlaceHolder = null;
        boolean itemNameEmpty = false;
        int itemBg = 0;
        FontBase itemTextFont = null;
        int itemTextColor = 0;
        java.lang.String itemIconUrl = null;
        // Fields are read once into locals so the whole pass uses one consistent pair of values.
        com.valmera.projectsea.base.ui.view.OneAppExpandableGridItem item = mItem;
        com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel themeModel = mThemeModel;
        int viewGoneItemNameEmptyViewGoneViewVisible = 0;

        // 0x7 matches any change, because the image needs both the item's icon URL and the theme's
        // placeholder.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item != null ? item.icon_url : null
            itemIconUrl = ((item) != null) ? item.getIconUrl() : null;
            // read themeModel != null ? themeModel.itemPlaceHolder : null
            itemPlaceHolder = ((themeModel) != null) ? themeModel.getItemPlaceHolder() : null;
        }
        // 0x5 means the item changed or a full invalidation is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            // item != null ? item.name : null
            itemName = ((item) != null) ? item.getName() : null;

            // A null name leaves itemNameEmpty false, so the label stays visible with no text.
            // Only an empty string hides it with GONE.
            if (itemName != null) {
                // read item.name.empty
                itemNameEmpty = itemName.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read itemNameEmpty ? View.GONE : View.VISIBLE
            viewGoneItemNameEmptyViewGoneViewVisible = ((itemNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 means the theme changed or a full invalidation is pending. With a null theme,
        // background and color stay 0 and font stays null, and these values are still passed to
        // the setters below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (themeModel != null) {
                // read themeModel.itemBg
                itemBg = themeModel.getItemBg();
                // read themeModel.itemTextFont
                itemTextFont = themeModel.getItemTextFont();
                // read themeModel.itemTextColor
                itemTextColor = themeModel.getItemTextColor();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only setThemeModel the snapshot is 0x2. The 0x7 and 0x6 blocks run,
            // so the image and style are rewritten, while the 0x5 block is skipped and the label
            // keeps its current text and visibility.
            LayoutUtilKt.loadImage(this.ivIcon, null, null, itemIconUrl, null, itemPlaceHolder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            LayoutUtilKt.setBackgroundByDrawableRes(this.backgroundLayout, itemBg);
            LayoutUtilKt.setTextColorByColorRes(this.tvText, itemTextColor);
            LayoutUtilKt.setFontBase(this.tvText, itemTextFont);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and visibility come from the same name read above, so an empty name both sets
            // empty text and hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemName);
            this.tvText.setVisibility(viewGoneItemNameEmptyViewGoneViewVisible);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
