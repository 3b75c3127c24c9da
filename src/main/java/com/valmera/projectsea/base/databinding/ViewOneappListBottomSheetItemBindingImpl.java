/*
 * Binds a bottom-sheet list row, a selectable item with a name and a check icon, and styles it
 * from a theme model according to whether the item is selected. Setters store the item or the
 * theme model, set a dirty bit (0x1 for the item, 0x2 for the theme, 0x4 from invalidateAll) and
 * request a rebind. executeBindings takes and clears those bits under the lock. It then derives
 * extra bits from item.isSelected(), so that only the selected or only the unselected set of theme
 * colors and fonts is read. Item changes update the icon's visibility and the name, theme changes
 * reload the icon, and both restyle the background, font, text color and text size.
 */
package com.valmera.projectsea.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;

public class ViewOneappListBottomSheetItemBindingImpl extends ViewOneappListBottomSheetItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so mapBindings finds all four views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewOneappListBottomSheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the number of bound views: bindings[0] and [1] are the two ConstraintLayouts, [2]
        // is the name TextView and [3] is the check ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewOneappListBottomSheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside all three masks tested for view updates (0x7, 0x5 and 0x6), so
                // a full invalidate refreshes every view.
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomSheetItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel) variable);
        }
        else {
            // Ids other than item and themeModel return false, which tells the caller that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomSheetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards mDirtyFlags because executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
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
            // Copying and then zeroing under the lock means that a setter called while bindings
            // run sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomSheetItem item = mItem;
        com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel themeModel = mThemeModel;
        boolean itemIsSelected = false;
        int itemIsSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconChecked = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelGetFontItem = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelGetFontSelectedItem = null;
        int themeModelColorBgSelectedItem = 0;
        int themeModelColorSelectedItem = 0;
        int themeModelColorItem = 0;
        int themeModelColorBgItem = 0;
        int themeModelFontItemGetFont = 0;
        int themeModelFontSelectedItemGetFont = 0;
        float themeModelFontItemGetTextSize = 0f;
        float themeModelFontSelectedItemGetTextSize = 0f;
        int backgroundColorRes = 0;
        int fontRes = 0;
        int textColorRes = 0;
        float textSize = 0f;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null item, itemIsSelected stays false and the unselected theme values are
                // used.
                if (item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                }
                // the selected state decides which theme values are read below
                if((dirtyFlags & 0x7L) != 0) {
                    // Selected adds 0x550: 0x400 for the text color, 0x100 for the font, 0x40 for
                    // the background and 0x10 for the text size of the selected style. Unselected
                    // adds 0x2a8, the same four parts (0x200, 0x80, 0x20, 0x8) of the plain item
                    // style. For example, setThemeModel alone gives 0x2, and a selected item turns
                    // it into 0x552.
                    if(itemIsSelected) {
                            dirtyFlags |= 0x550L;
                    }
                    else {
                            dirtyFlags |= 0x2a8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            // Only an item change or a full invalidate (0x5) recomputes the icon visibility and
            // the name. In the 0x552 example, 0x552 & 0x5 is 0, so both are skipped.
            if((dirtyFlags & 0x5L) != 0) {
                // read item.isSelected() ? View.VISIBLE : View.INVISIBLE
                itemIsSelectedViewVISIBLEViewINVISIBLE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
            }
        }
        // The icon comes only from the theme model, so it is read when the theme changes or
        // everything is invalidated, not when only the item changes.
        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.getIconChecked()
                    themeModelIconChecked = themeModel.getIconChecked();
                }
        }
        // 0x7f8 covers every bit from 0x8 through 0x400 set above. Each inner block reads only the
        // theme value its bit stands for, and the others stay at 0.
        if ((dirtyFlags & 0x7f8L) != 0) {

                if ((dirtyFlags & 0x40L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.getColorBgSelectedItem()
                            themeModelColorBgSelectedItem = themeModel.getColorBgSelectedItem();
                        }
                }
                // The font object is fetched when either its font (0x80) or its text size (0x8) is
                // needed, and each part is then read under its own bit.
                if ((dirtyFlags & 0x88L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.getFontItem()
                            themeModelGetFontItem = themeModel.getFontItem();
                        }
                        if ((dirtyFlags & 0x80L) != 0) {
                            // A null theme model or a null font object leaves the font and the
                            // size at 0.
                            if (themeModelGetFontItem != null) {
                                // read themeModel.fontItem.font
                                themeModelFontItemGetFont = themeModelGetFontItem.getFont();
                            }
                        }
                        if ((dirtyFlags & 0x8L) != 0) {
                            if (themeModelGetFontItem != null) {
                                // read themeModel.fontItem.textSize
                                themeModelFontItemGetTextSize = themeModelGetFontItem.getTextSize();
                            }
                        }
                }
                if ((dirtyFlags & 0x400L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.getColorSelectedItem()
                            themeModelColorSelectedItem = themeModel.getColorSelectedItem();
                        }
                }
                if ((dirtyFlags & 0x200L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.getColorItem()
                            themeModelColorItem = themeModel.getColorItem();
                        }
                }
                if ((dirtyFlags & 0x20L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.getColorBgItem()
                            themeModelColorBgItem = themeModel.getColorBgItem();
                        }
                }
                if ((dirtyFlags & 0x110L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.getFontSelectedItem()
                            themeModelGetFontSelectedItem = themeModel.getFontSelectedItem();
                        }
                        if ((dirtyFlags & 0x100L) != 0) {
                            if (themeModelGetFontSelectedItem != null) {
                                // read themeModel.fontSelectedItem.font
                                themeModelFontSelectedItemGetFont = themeModelGetFontSelectedItem.getFont();
                            }
                        }
                        if ((dirtyFlags & 0x10L) != 0) {
                            if (themeModelGetFontSelectedItem != null) {
                                // read themeModel.fontSelectedItem.textSize
                                themeModelFontSelectedItemGetTextSize = themeModelGetFontSelectedItem.getTextSize();
                            }
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each ternary picks the value read for the current state. The other branch's value
            // was never read and is still 0.
            backgroundColorRes = ((itemIsSelected) ? (themeModelColorBgSelectedItem) : (themeModelColorBgItem));
            textSize = ((itemIsSelected) ? (themeModelFontSelectedItemGetTextSize) : (themeModelFontItemGetTextSize));
            fontRes = ((itemIsSelected) ? (themeModelFontSelectedItemGetFont) : (themeModelFontItemGetFont));
            textColorRes = ((itemIsSelected) ? (themeModelColorSelectedItem) : (themeModelColorItem));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivAdd.setVisibility(itemIsSelectedViewVISIBLEViewINVISIBLE);
            // When the item is null, itemName is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemName, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the view and the image argument are set, and every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAdd, themeModelIconChecked, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // These four calls run on any of the three bits. With a null theme model they receive
            // 0 for the colors, font and size.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView1, backgroundColorRes);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, fontRes);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, textColorRes);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, textSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
