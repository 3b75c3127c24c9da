/*
 * Binds an ALEstateDocumentItem and an ALEstateDocumentItemThemeModel to a row made of a root
 * ConstraintLayout, an icon and a title. Bit 0x1 marks an item change, 0x2 a theme change and 0x4
 * a full rebind. executeBindings copies and clears the flags under lock and tests them with two
 * masks. 0x6 reloads the icon and sets the title's font family, color and text size from the
 * theme. 0x5 then sets the title text from the item. Each variable can therefore change without
 * redoing the other's work.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItem;
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItemThemeModel;

public class ViewEstateDocumentAlItemBindingImpl extends ViewEstateDocumentAlItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewEstateDocumentAlItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 title, 2 icon, in that order, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewEstateDocumentAlItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon comes from slot 2 and the title from slot 1, which is the reverse of the order
        // the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivItemIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so a full rebind
                // reapplies both item and theme.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, item and themeModel, and any other id returns false.
        if (BR.item == variableId) {
            setItem((ALEstateDocumentItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((ALEstateDocumentItemThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ALEstateDocumentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item uses bit 0x1, which only the 0x5 mask tests, so the theme views are not
            // redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable ALEstateDocumentItemThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // The theme uses bit 0x2, which only the 0x6 mask tests; for example, flags of 0x2
            // give 0x2 & 0x5 = 0, so the title text is left as it was.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters use means a change made during binding
            // triggers a new pass.
            mDirtyFlags = 0;
        }
        ALEstateDocumentItem item = mItem;
        int themeModelGetColorItemTitle = 0;
        FontBase themeModelGetFontItemTitle = null;
        int themeModelGetFontItemTitleGetFont = 0;
        String itemItemTitle = null;
        float themeModelGetFontItemTitleGetTextSize = 0;
        AssetFile.Image themeModelGetIconPlaceholder = null;
        AssetFile.Image themeModelGetIconCollapse = null;
        ALEstateDocumentItemThemeModel themeModel = mThemeModel;

        if ((dirtyFlags & 0x5L) != 0) {
            // read item
            if (item != null) {
                // read item.itemTitle
                itemItemTitle = item.getItemTitle();
            }
        }
        // With a null themeModel, the icons and font stay null and the color stays 0, yet they are
        // still applied below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.iconCollapse
                    themeModelGetIconCollapse = themeModel.getIconCollapse();
                    // read themeModel.iconPlaceholder
                    themeModelGetIconPlaceholder = themeModel.getIconPlaceholder();
                    // read themeModel.fontItemTitle
                    themeModelGetFontItemTitle = themeModel.getFontItemTitle();
                    // read themeModel.colorItemTitle
                    themeModelGetColorItemTitle = themeModel.getColorItemTitle();
                }


                // The font's family and size are read only when the font is present; otherwise
                // they stay 0 and 0f and are passed on as such.
                if (themeModelGetFontItemTitle != null) {
                    // read themeModel.fontItemTitle.font
                    themeModelGetFontItemTitleGetFont = themeModelGetFontItemTitle.getFont();
                    // read themeModel.fontItemTitle.textSize
                    themeModelGetFontItemTitleGetTextSize = themeModelGetFontItemTitle.getTextSize();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The collapse icon goes in the second argument of loadImage and the placeholder in
            // the sixth.
            LayoutUtilKt.loadImage(this.ivItemIcon, themeModelGetIconCollapse, null, null, null, themeModelGetIconPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.setFontFamily(this.tvItemTitle, themeModelGetFontItemTitleGetFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvItemTitle, themeModelGetColorItemTitle);
            LayoutUtilKt.setUpTextSize(this.tvItemTitle, themeModelGetFontItemTitleGetTextSize);
        }
        // The title text is written after the theme styling whenever both run in one pass.
        if ((dirtyFlags & 0x5L) != 0) {

            LayoutUtilKt.setAppPatchText(this.tvItemTitle, itemItemTitle, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): full rebind (set by invalidateAll)
    flag mapping end*/
}
