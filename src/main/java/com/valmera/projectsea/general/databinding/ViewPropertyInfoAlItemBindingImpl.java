/*
 * Binds an ALPropertyInfoItem and an ALPropertyInfoItemThemeModel to a three-view row: a root
 * ConstraintLayout, an icon and a title. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock. It updates the title text from the item, and the icon, font, color and text size from the
 * theme model, each group only when its bit or the full-invalidation bit 0x4 is set. The two
 * inputs are independent, so changing one never recomputes the views of the other.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;

public class ViewPropertyInfoAlItemBindingImpl extends ViewPropertyInfoAlItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewPropertyInfoAlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title and 2 the icon; the second constructor casts
        // them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewPropertyInfoAlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivItemIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvItemTitle.setTag(null);
        setRootTag(root);
        // Sets the full bit so the first pass reads both the item and the theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, used in executeBindings, so this bit
                // alone rebinds every view.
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
        // Two variable ids are accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItemThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches only the title-text block, which uses mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItemThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 reaches only the theme blocks, which use mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a bit set while binding runs
        // starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fontItemTitleFont = 0;
        int colorItemTitle = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconCollapse = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconPlaceholder = null;
        com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItem item = mItem;
        java.lang.String itemItemTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontItemTitle = null;
        com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItemThemeModel themeModel = mThemeModel;
        float fontItemTitleTextSize = 0;

        // For example, setItem alone gives 0x1: 0x1 & 0x5 is 1, so the title is read, and 0x1 &
        // 0x6 is 0, so the theme blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.itemTitle
                    itemItemTitle = item.getItemTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme model leaves the color and font id at 0, the size at 0f and both
                // icons null, and these defaults are still pushed to the views below.
                if (themeModel != null) {
                    // read themeModel.colorItemTitle
                    colorItemTitle = themeModel.getColorItemTitle();
                    // read themeModel.iconPlaceholder
                    iconPlaceholder = themeModel.getIconPlaceholder();
                    // read themeModel.fontItemTitle
                    fontItemTitle = themeModel.getFontItemTitle();
                    // read themeModel.iconCollapse
                    iconCollapse = themeModel.getIconCollapse();
                }


                // The font id and size are read in a second step because fontItemTitle can be null
                // even when the theme model is not.
                if (fontItemTitle != null) {
                    // read themeModel.fontItemTitle.font
                    fontItemTitleFont = fontItemTitle.getFont();
                    // read themeModel.fontItemTitle.textSize
                    fontItemTitleTextSize = fontItemTitle.getTextSize();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The collapse icon loads with the theme's placeholder image; the title's font, color
            // and size follow from the same theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivItemIcon, iconCollapse, null, null, null, iconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvItemTitle, fontItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvItemTitle, colorItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvItemTitle, fontItemTitleTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item passes a null title.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvItemTitle, itemItemTitle, null);
        }
    }
    // dirty flag: 0x1 item, 0x2 themeModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
