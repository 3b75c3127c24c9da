/*
 * Binds a filter bottom sheet to two variables: a view model that exposes two LiveData strings,
 * and a theme object that supplies colors, fonts and icons. Setters and LiveData change callbacks
 * set bits in the shared mDirtyFlags mask while holding this object's lock, then request a rebind.
 * executeBindings takes the mask and clears it, then updates only the views whose inputs changed.
 * Bit 0x10 marks a full pass that also applies the text keys and the content description key.
 * Views are found through the bindings array filled by mapBindings, whose slots come from the
 * layout's tags and from the sViewsWithIds table.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.privileges.BR;

public class FragmentAlPrivilegesFilterBottomBindingImpl extends FragmentAlPrivilegesFilterBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expressions to slots 8–13 of the bindings array.
        // Slots 0–7 hold the root and the seven views the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.ivIndicator, 8);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.nsv, 9);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.flSorting, 10);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.vLine, 11);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.flCategory, 12);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.vLin2, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 14 is the length of the bindings array, so slots 0 through 13 exist. This matches the
     * highest slot, 13, used by sViewsWithIds and the other constructor.
     */
    public FragmentAlPrivilegesFilterBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentAlPrivilegesFilterBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots for LiveData. Slots 0 and 1 are the ones passed to
        // updateLiveDataRegistration and switched on in onFieldChange. Each argument reads its
        // view from the slot recorded for it, for example btnClearAll from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.nex3z.flowlayout.FlowLayout) bindings[12]
            , (com.nex3z.flowlayout.FlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        // mapBindings only needed these tags to find the views, so once the views are stored the
        // tags are cleared.
        this.btnClearAll.setTag(null);
        this.btnClose.setTag(null);
        this.btnSeeResult.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategory.setTag(null);
        this.tvClearCategory.setTag(null);
        this.tvFilter.setTag(null);
        this.tvSorting.setTag(null);
        // Ties this binding to the root view so that a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Starts the first full pass. No variable has been set yet, so this pass styles with
        // default values and sets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten, not ORed, because 0x10 is part of every mask that
                // executeBindings tests (0x17, 0x15, 0x16, 0x18, 0x10). That single bit already
                // makes every branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.privileges.al.filter.theme.ALPrivilegesFilterBottomTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel Vm) {
        // The field is stored before the bit is set. A rebind that sees the bit therefore reads
        // the new view model. Bit 0x4 is in masks 0x15 and 0x16, so a new vm re-reads both
        // LiveData objects and re-registers their observers, but does not restyle anything.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.privileges.al.filter.theme.ALPrivilegesFilterBottomTheme ThemeModel) {
        // Bit 0x8 is only in mask 0x18. A new theme restyles every themed view, but the two count
        // texts stay as they were.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the selected-category
        // count and 1 is the filtered count. Returning true asks for a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedCategoryCountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFilteredCountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmFilteredCountLiveData(androidx.lifecycle.LiveData<java.lang.String> VmFilteredCountLiveData, int fieldId) {
        // LiveData changes are reported with BR._all. Any other field id is ignored and returns
        // false, so no rebind happens.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x16 only, so this change re-reads the filtered count and
                    // updates the text of btnSeeResult and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSelectedCategoryCountLiveData(androidx.lifecycle.LiveData<java.lang.String> VmSelectedCategoryCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x15 only, so just the text of tvFilter is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter or LiveData change that
            // arrives during this pass sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.selectedCategoryCountLiveData
        androidx.lifecycle.LiveData<java.lang.String> vmSelectedCategoryCountLiveData = null;
        // themeModel
        com.valmera.projectsea.privileges.al.filter.theme.ALPrivilegesFilterBottomTheme themeModel = mThemeModel;
        // vm.filteredCountLiveData
        androidx.lifecycle.LiveData<java.lang.String> vmFilteredCountLiveData = null;
        // vm.selectedCategoryCountLiveData.getValue()
        java.lang.String vmSelectedCategoryCountLiveDataGetValue = null;
        // vm
        com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel vm = mVm;
        // vm.filteredCountLiveData.getValue()
        java.lang.String vmFilteredCountLiveDataGetValue = null;
        // These defaults stay in place when themeModel or one of its fonts is null. The adapters
        // then receive 0 for colors and font ids, null for images and 0.0f for text sizes.
        int themeModelGetColorTitle = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelGetIconPlaceholder = null;
        int themeModelGetColorBgSeeResultBtn = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelGetFontTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelGetFontCatTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelGetFontClearAll = null;
        int themeModelGetColorSortingTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelGetFontSeeResultBtn = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelGetFontCatClear = null;
        int themeModelGetColorSeeResultBtn = 0;
        int themeModelGetColorClearAll = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelGetFontSortingTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelGetIconClose = null;
        int themeModelGetColorCatTitle = 0;
        int themeModelGetColorBg = 0;
        float themeModelGetFontTitleGetTextSize = 0.0f;
        int themeModelGetFontTitleGetFont = 0;
        int themeModelGetFontCatTitleGetFont = 0;
        float themeModelGetFontCatTitleGetTextSize = 0.0f;
        float themeModelGetFontClearAllGetTextSize = 0.0f;
        int themeModelGetFontClearAllGetFont = 0;
        float themeModelGetFontSeeResultBtnGetTextSize = 0.0f;
        int themeModelGetFontSeeResultBtnGetFont = 0;
        float themeModelGetFontCatClearGetTextSize = 0.0f;
        int themeModelGetFontCatClearGetFont = 0;
        int themeModelGetFontSortingTitleGetFont = 0;
        float themeModelGetFontSortingTitleGetTextSize = 0.0f;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10, which are every reason to read data from vm.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is the selected count, vm or a full pass. For example, setVm sets 0x4: 0x4 &
            // 0x15 is 0x4, so this branch runs, and 0x4 & 0x16 is also nonzero, so both counts are
            // re-read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.selectedCategoryCountLiveData
                        vmSelectedCategoryCountLiveData = vm.getSelectedCategoryCountLiveData();
                    }
                    // This runs even when vm or its LiveData is null, so that slot 0 stops
                    // observing the LiveData of the previous vm.
                    updateLiveDataRegistration(0, vmSelectedCategoryCountLiveData);


                    // When vm or its LiveData is null, the value stays null and tvFilter is later
                    // given null text.
                    if (vmSelectedCategoryCountLiveData != null) {
                        // read vm.selectedCategoryCountLiveData.getValue()
                        vmSelectedCategoryCountLiveDataGetValue = vmSelectedCategoryCountLiveData.getValue();
                    }
            }
            // 0x16 is the filtered count, vm or a full pass.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.filteredCountLiveData
                        vmFilteredCountLiveData = vm.getFilteredCountLiveData();
                    }
                    // Slot 1 is registered the same way, so filtered-count changes reach
                    // onChangeVmFilteredCountLiveData.
                    updateLiveDataRegistration(1, vmFilteredCountLiveData);


                    if (vmFilteredCountLiveData != null) {
                        // read vm.filteredCountLiveData.getValue()
                        vmFilteredCountLiveDataGetValue = vmFilteredCountLiveData.getValue();
                    }
            }
        }
        // 0x18 is a new theme or a full pass.
        if ((dirtyFlags & 0x18L) != 0) {

                if (themeModel != null) {
                    themeModelGetColorTitle = themeModel.getColorTitle();
                    themeModelGetIconPlaceholder = themeModel.getIconPlaceholder();
                    themeModelGetColorBgSeeResultBtn = themeModel.getColorBgSeeResultBtn();
                    themeModelGetFontTitle = themeModel.getFontTitle();
                    themeModelGetFontCatTitle = themeModel.getFontCatTitle();
                    themeModelGetFontClearAll = themeModel.getFontClearAll();
                    themeModelGetColorSortingTitle = themeModel.getColorSortingTitle();
                    themeModelGetFontSeeResultBtn = themeModel.getFontSeeResultBtn();
                    themeModelGetFontCatClear = themeModel.getFontCatClear();
                    themeModelGetColorSeeResultBtn = themeModel.getColorSeeResultBtn();
                    themeModelGetColorClearAll = themeModel.getColorClearAll();
                    themeModelGetFontSortingTitle = themeModel.getFontSortingTitle();
                    themeModelGetIconClose = themeModel.getIconClose();
                    themeModelGetColorCatTitle = themeModel.getColorCatTitle();
                    themeModelGetColorBg = themeModel.getColorBg();
                }
                // Each font object is checked for null on its own, so one missing font leaves only
                // its own font id and size at 0. The others are still read.
                if (themeModelGetFontTitle != null) {
                    themeModelGetFontTitleGetTextSize = themeModelGetFontTitle.getTextSize();
                    themeModelGetFontTitleGetFont = themeModelGetFontTitle.getFont();
                }
                if (themeModelGetFontCatTitle != null) {
                    themeModelGetFontCatTitleGetFont = themeModelGetFontCatTitle.getFont();
                    themeModelGetFontCatTitleGetTextSize = themeModelGetFontCatTitle.getTextSize();
                }
                if (themeModelGetFontClearAll != null) {
                    themeModelGetFontClearAllGetTextSize = themeModelGetFontClearAll.getTextSize();
                    themeModelGetFontClearAllGetFont = themeModelGetFontClearAll.getFont();
                }
                if (themeModelGetFontSeeResultBtn != null) {
                    themeModelGetFontSeeResultBtnGetTextSize = themeModelGetFontSeeResultBtn.getTextSize();
                    themeModelGetFontSeeResultBtnGetFont = themeModelGetFontSeeResultBtn.getFont();
                }
                if (themeModelGetFontCatClear != null) {
                    themeModelGetFontCatClearGetTextSize = themeModelGetFontCatClear.getTextSize();
                    themeModelGetFontCatClearGetFont = themeModelGetFontCatClear.getFont();
                }
                if (themeModelGetFontSortingTitle != null) {
                    themeModelGetFontSortingTitleGetFont = themeModelGetFontSortingTitle.getFont();
                    themeModelGetFontSortingTitleGetTextSize = themeModelGetFontSortingTitle.getTextSize();
                }
        }
        // Tested with the same mask as the read block. All themed views are restyled together,
        // even when only one theme value differs.
        if ((dirtyFlags & 0x18L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnClearAll, themeModelGetFontClearAllGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnClearAll, themeModelGetColorClearAll);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnClearAll, themeModelGetFontClearAllGetTextSize);
            // The close button gets the close icon, with the theme placeholder as its placeholder.
            // Every other image option is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.btnClose, themeModelGetIconClose, null, null, null, themeModelGetIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnSeeResult, themeModelGetColorBgSeeResultBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnSeeResult, themeModelGetFontSeeResultBtnGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnSeeResult, themeModelGetColorSeeResultBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnSeeResult, themeModelGetFontSeeResultBtnGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeModelGetColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvCategory, themeModelGetFontCatTitleGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCategory, themeModelGetColorCatTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvCategory, themeModelGetFontCatTitleGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvClearCategory, themeModelGetFontCatClearGetFont);
            // tvClearCategory takes its color from getColorCatTitle, the same color as tvCategory,
            // while its font and size come from getFontCatClear.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvClearCategory, themeModelGetColorCatTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvClearCategory, themeModelGetFontCatClearGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvFilter, themeModelGetFontTitleGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvFilter, themeModelGetColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvFilter, themeModelGetFontTitleGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSorting, themeModelGetFontSortingTitleGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSorting, themeModelGetColorSortingTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSorting, themeModelGetFontSortingTitleGetTextSize);
        }
        // Bit 0x10 is set only by invalidateAll or by the all-ones initial mask. These text keys
        // are therefore applied on a full pass and never on variable or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnClearAll, "v4_al_general_filter_clear_all", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnClose, "v4_general_close_vo");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCategory, "v4_al_member_privileges_filter_category_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvClearCategory, "v4_al_general_filter_clear", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSorting, "v4_al_member_privileges_filter_sorting_title", null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The filtered-count string is shown as it is. It is null when vm or its LiveData is
            // missing or holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSeeResult, vmFilteredCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // tvFilter shows the selected-category count string. Its styling comes from the title
            // font and color applied above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, vmSelectedCategoryCountLiveDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedCategoryCountLiveData
        flag 1 (0x2L): vm.filteredCountLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): themeModel
        flag 4 (0x10L): null
    flag mapping end*/
}
