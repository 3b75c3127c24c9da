/*
 * Fills the single-selection row: a title TextView and three chips. The chips take their text from
 * the first three entries of the item's choice list, and their checked state follows the item's
 * selected index. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, reads item data under mask 0x5 and theme data under mask 0x6,
 * then writes each group to the views. A theme change restyles all three chips and the title in
 * one pass.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.settings.BR;
import com.valmera.projectsea.settings.R;

public class ViewSettingOptionSingleSelectionItemBindingImpl extends ViewSettingOptionSingleSelectionItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ChipGroup is found by id, in slot 5; it is never written, so its tag is not
        // cleared below.
        sViewsWithIds.put(R.id.cgSelectionGroup, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public ViewSettingOptionSingleSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root ConstraintLayout, 1 the title, 2 chipEn, 3 chipZh, 4 chipCn, 5 the
        // ChipGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewSettingOptionSingleSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so chipCn comes
        // from slot 4 although it is passed before chipEn from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            );
        this.chipCn.setTag(null);
        this.chipEn.setTag(null);
        this.chipZh.setTag(null);
        // rootLayout and titleView are fields of this subclass only, since the abstract parent
        // declares just the group and the chips.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first pass runs both the item and the theme
        // branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because it matches both masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item must be a SingleSelectionOptionItem, or the cast throws; unknown ids return
        // false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.settings.main.model.SettingOptionItem.SingleSelectionOptionItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.settings.main.theme.SettingThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.settings.main.model.SettingOptionItem.SingleSelectionOptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 reruns chip text, chip checked state and title text, but not the styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.settings.main.theme.SettingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Flag 0x2 reruns all styling only: 0x2 & 0x5 = 0, so chip text and checked state are
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so a concurrent setter's bit lands either
            // in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemChoiceList1Title = null;
        java.util.List<com.valmera.projectsea.settings.main.model.ChoiceItem> itemChoiceList;
        com.valmera.projectsea.settings.main.model.ChoiceItem itemChoiceList0 = null;
        boolean itemSelectChoiceIndex2 = false;
        int itemSelectChoiceIndex = 0;
        boolean itemSelectChoiceIndex0 = false;
        com.valmera.projectsea.settings.main.model.ChoiceItem itemChoiceList2 = null;
        com.valmera.projectsea.settings.main.model.SettingOptionItem.SingleSelectionOptionItem Item = mItem;
        com.valmera.projectsea.settings.main.model.ChoiceItem itemChoiceList1 = null;
        java.lang.String itemChoiceList0Title = null;
        java.lang.String itemChoiceList2Title = null;
        boolean itemSelectChoiceIndex1 = false;
        java.lang.String itemTitle = null;
        int themeModelColorListItemTitle = 0;
        float themeModelFontListItemChoiceTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontListItemChoice = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontListItemTitle = null;
        com.valmera.projectsea.settings.main.theme.SettingThemeModel themeModel = mThemeModel;
        int themeModelFontListItemChoiceFont = 0;
        float themeModelFontListItemTitleTextSize = 0;
        int themeModelFontListItemTitleFont = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves the list null and the selected index at 0.
            if (Item != null) {
                // read item.choiceList
                itemChoiceList = Item.getChoiceList();
                // read item.title
                itemTitle = Item.getTitle();
                // read item.selectChoiceIndex
                itemSelectChoiceIndex = Item.getSelectChoiceIndex();
            }
            else {
                itemChoiceList = null;
            }

            // The list must hold at least three entries, since positions 0, 1 and 2 are read with
            // no size check.
            if(itemChoiceList != null) {
                // read item.choiceList.get(0)
                itemChoiceList0 = itemChoiceList.get(0);
                // read item.choiceList.get(1)
                itemChoiceList1 = itemChoiceList.get(1);
                // read item.choiceList.get(2)
                itemChoiceList2 = itemChoiceList.get(2);
            }


            // read (item.selectChoiceIndex) == (0)
            itemSelectChoiceIndex0 = (itemSelectChoiceIndex) == (0);
            // read (item.selectChoiceIndex) == (1)
            itemSelectChoiceIndex1 = (itemSelectChoiceIndex) == (1);
            // read (item.selectChoiceIndex) == (2)
            itemSelectChoiceIndex2 = (itemSelectChoiceIndex) == (2);


            // An entry may itself be null; its chip title then stays null.
            if(itemChoiceList0 != null) {
                // read item.choiceList.get(0).title
                itemChoiceList0Title = itemChoiceList0.getTitle();
            }
            if(itemChoiceList1 != null) {
                // read item.choiceList.get(1).title
                itemChoiceList1Title = itemChoiceList1.getTitle();
            }
            if(itemChoiceList2 != null) {
                // read item.choiceList.get(2).title
                itemChoiceList2Title = itemChoiceList2.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null themeModel leaves both fonts null, so every font id, size and color below
                // stays 0.
                if (themeModel != null) {
                    // read themeModel.colorListItemTitle
                    themeModelColorListItemTitle = themeModel.getColorListItemTitle();
                    // read themeModel.fontListItemChoice
                    themeModelFontListItemChoice = themeModel.getFontListItemChoice();
                    // read themeModel.fontListItemTitle
                    themeModelFontListItemTitle = themeModel.getFontListItemTitle();
                }

                // The choice font is read for the chips, and the title font below is read for
                // titleView.
                if (themeModelFontListItemChoice != null) {
                    // read themeModel.fontListItemChoice.textSize
                    themeModelFontListItemChoiceTextSize = themeModelFontListItemChoice.getTextSize();
                    // read themeModel.fontListItemChoice.font
                    themeModelFontListItemChoiceFont = themeModelFontListItemChoice.getFont();
                }

                if (themeModelFontListItemTitle != null) {
                    // read themeModel.fontListItemTitle.font
                    themeModelFontListItemTitleFont = themeModelFontListItemTitle.getFont();
                    // read themeModel.fontListItemTitle.textSize
                    themeModelFontListItemTitleTextSize = themeModelFontListItemTitle.getTextSize();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each chip is checked when the selected index equals its list position: chipEn for 0,
            // chipZh for 1 and chipCn for 2. For example, an index of 1 checks chipZh and unchecks
            // the other two. An index outside 0..2 unchecks all three. A null item leaves the
            // index at 0, so the first equality is true.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipCn, itemSelectChoiceIndex2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipCn, itemChoiceList2Title);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipEn, itemSelectChoiceIndex0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipEn, itemChoiceList0Title);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipZh, itemSelectChoiceIndex1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipZh, itemChoiceList1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chips get a font and a size but no color; only titleView goes through
            // setTextColorByColorRes.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.chipCn, themeModelFontListItemChoiceFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.chipCn, themeModelFontListItemChoiceTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.chipEn, themeModelFontListItemChoiceFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.chipEn, themeModelFontListItemChoiceTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.chipZh, themeModelFontListItemChoiceFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.chipZh, themeModelFontListItemChoiceTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.titleView, themeModelFontListItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.titleView, themeModelColorListItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.titleView, themeModelFontListItemTitleTextSize);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
