/*
 * Fills the property selector row from an item and a theme model, each tracked by its own dirty
 * bit. Bit 0x1 is the item, bit 0x2 the theme model and bit 0x4 a full invalidation, set by
 * setItem, setThemeModel and invalidateAll. Under masks 0x5 and 0x6, an item change refreshes only
 * the title text, and a theme change refreshes only the icon and the title's font, colour and
 * size. A full invalidation refreshes both. executeBindings copies and clears the flags under the
 * lock before reading either variable.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;

public class ViewCardAppPropertySelectorItemBindingImpl extends ViewCardAppPropertySelectorItemBinding {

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

    public ViewCardAppPropertySelectorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 bound views here, one fewer than the upload document rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewCardAppPropertySelectorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the icon and index 1 the title, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that matches both update masks, 0x5 and 0x6, which is why it
                // serves as full invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item, theme or full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted: BR.item goes to setItem, BR.themeModel to setThemeModel,
        // and any other returns false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertyItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertySelectorThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 only; the theme-driven views are left alone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertySelectorThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 only, so the title text is not rewritten when only the theme changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together so a setter racing with this pass is picked up
        // by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertyItem item = mItem;
        com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertySelectorThemeModel themeModel = mThemeModel;
        // These defaults are what gets applied when the theme or its font is missing. A null theme
        // passes colour 0, a null icon, font 0 and text size 0f to the setters.
        int themeModelColorItemTitle = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconArrow = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemTitle = null;
        int themeModelFontItemTitleFont = 0;
        java.lang.String itemTitle = null;
        float themeModelFontItemTitleTextSize = 0f;

        // Example: setItem alone gives flags 0x1; 0x1 & 0x5 is nonzero, so the title is read,
        // while 0x1 & 0x6 is 0, so the theme block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme keeps the defaults above, and the block after this one then also
                // sees a null font.
                if (themeModel != null) {
                    // read themeModel.colorItemTitle
                    themeModelColorItemTitle = themeModel.getColorItemTitle();
                    // read themeModel.iconArrow
                    themeModelIconArrow = themeModel.getIconArrow();
                    // read themeModel.fontItemTitle
                    themeModelFontItemTitle = themeModel.getFontItemTitle();
                }


                // The font's family and size are read in a second step because fontItemTitle can
                // be null even when the theme is present. In that case font 0 and size 0f are
                // applied alongside the theme's real colour.
                if (themeModelFontItemTitle != null) {
                    // read themeModel.fontItemTitle.font
                    themeModelFontItemTitleFont = themeModelFontItemTitle.getFont();
                    // read themeModel.fontItemTitle.textSize
                    themeModelFontItemTitleTextSize = themeModelFontItemTitle.getTextSize();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the theme's arrow icon is passed to loadImage, with no placeholder.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, themeModelIconArrow, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontItemTitleTextSize);
        }
        // The title text is written after its font, colour and size when both groups run together.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
