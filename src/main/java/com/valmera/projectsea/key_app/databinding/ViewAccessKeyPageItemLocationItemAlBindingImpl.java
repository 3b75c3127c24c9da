/*
 * Binds one location entry: its title text, the theme's font and size, and a title colour that
 * depends on whether the item is primary. Setters record dirty bits and request a rebind, and
 * executeBindings consumes the bits under the object lock. Because the colour needs both
 * variables, the pass first decides between the enable and disable colour using the item, marks
 * that choice with a temporary bit, and then reads only the chosen colour from the theme. Font and
 * size depend on the theme alone, and the title text depends on the item alone.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;

public class ViewAccessKeyPageItemLocationItemAlBindingImpl extends ViewAccessKeyPageItemLocationItemAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; the root and the title view are both found through binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAccessKeyPageItemLocationItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAccessKeyPageItemLocationItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the views are reset once the fields hold them, then setRootTag ties
        // this binding to the root and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The masks 0x7, 0x6 and 0x5 tested in executeBindings
                // all include it, so one pass rewrites font, size, colour and text. This also
                // replaces the all-ones initial value.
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

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALLocationItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALLocationItem Item) {
        // Writing the field before setting 0x1 means a pass that sees the bit reads the new item.
        // requestRebind lets several setters share one pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALLocationItem item = mItem;
        com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel themeModel = mThemeModel;
        java.lang.String itemTitle = null;
        int colorLocationItemTitleEnableColorLocationItemTitleDisable = 0;
        boolean itemIsPrimary = false;
        int themeModelFontLocationItemTitleFont = 0;
        float themeModelFontLocationItemTitleTextSize = 0f;
        int themeModelColorLocationItemTitleEnable = 0;
        int themeModelColorLocationItemTitleDisable = 0;

        // 0x7 means either variable changed or a full rebind is due. The colour depends on both,
        // so it is recomputed in either case. A null item counts as not primary and so takes the
        // disable colour.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.isPrimary()
                    itemIsPrimary = item.isPrimary();
                }
            // 0x10 selects the enable colour, 0x8 the disable colour
            if(itemIsPrimary) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // 0x5 means the item changed or a full rebind is due. A theme-only change skips
            // reading the title, and the text write at the end is skipped for the same mask.
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                // read item.itemTitle
                itemTitle = item.getItemTitle();
            }
        }
        // 0x6 means the theme changed or a full rebind is due. With a null theme or null font, 0
        // and 0f are passed to the font and size helpers.
        if ((dirtyFlags & 0x6L) != 0) {

                com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontLocationItemTitle = null;
                if (themeModel != null) {
                    // read themeModel.fontLocationItemTitle
                    themeModelFontLocationItemTitle = themeModel.getFontLocationItemTitle();
                }

                if (themeModelFontLocationItemTitle != null) {
                    // read themeModel.fontLocationItemTitle.font
                    themeModelFontLocationItemTitleFont = themeModelFontLocationItemTitle.getFont();
                    // read themeModel.fontLocationItemTitle.textSize
                    themeModelFontLocationItemTitleTextSize = themeModelFontLocationItemTitle.getTextSize();
                }
        }
        // 0x18 is set only when the 0x7 block ran, and exactly one of 0x8 and 0x10 is then set.
        // For example, a primary item sets 0x10, so only the enable colour is read and the disable
        // colour stays 0.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null theme leaves both colours at 0, so 0 is what reaches
                // setTextColorByColorRes.
                if ((dirtyFlags & 0x8L) != 0 && themeModel != null) {
                    // read themeModel.colorLocationItemTitleDisable
                    themeModelColorLocationItemTitleDisable = themeModel.getColorLocationItemTitleDisable();
                }
                if ((dirtyFlags & 0x10L) != 0 && themeModel != null) {
                    // read themeModel.colorLocationItemTitleEnable
                    themeModelColorLocationItemTitleEnable = themeModel.getColorLocationItemTitleEnable();
                }
        }
        // Same mask as the colour-choice block above, so this always combines the flag and colours
        // computed in the same pass.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (item.isPrimary()) ? themeModel.colorLocationItemTitleEnable : themeModel.colorLocationItemTitleDisable
                colorLocationItemTitleEnableColorLocationItemTitleDisable = ((itemIsPrimary) ? (themeModelColorLocationItemTitleEnable) : (themeModelColorLocationItemTitleDisable));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvText, themeModelFontLocationItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvText, themeModelFontLocationItemTitleTextSize);
        }
        // Colour is rewritten for either variable's change, since item picks which theme colour
        // applies.
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvText, colorLocationItemTitleEnableColorLocationItemTitleDisable);
        }
        // setAppPatchText receives null as the text when the item is null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvText, itemTitle, null);
        }
    }
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
