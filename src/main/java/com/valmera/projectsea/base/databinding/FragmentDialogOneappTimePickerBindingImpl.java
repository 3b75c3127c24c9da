/*
 * Binds a time-picker dialog layout's root, title and confirm button to three inputs: a display
 * model, a theme model and a view model whose confirm-button state is a LiveData. Each setter
 * stores its variable, sets one bit in mDirtyFlags and asks for a rebind. A change to the LiveData
 * arrives through onFieldChange and sets bit 0x1. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose inputs changed: mask 0x12 covers
 * the title, 0x14 the theme styling and 0x19 the confirm-button model. Bit 0x10, set by
 * invalidateAll, is in every mask. The indicator and the two wheel pickers are exposed but never
 * written here.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class FragmentDialogOneappTimePickerBindingImpl extends FragmentDialogOneappTimePickerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Each value is the view's slot in the
        // bindings array, so slots 3 to 5 hold the indicator and the two wheel pickers, while
        // slots 0 to 2 hold the root, the title and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.wheelPickerFirst, 4);
        sViewsWithIds.put(R.id.wheelPickerSecond, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogOneappTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for each of the three tagged views and one for each of the three
        // id-mapped views, which is the highest index 5 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneappTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the single LiveData slot 0
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            );
        // Clears the binding tag that the mapping step used to locate this view.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x10 alone. Because 0x10 is in all three
        // masks, the first executeBindings runs every group once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single bits already set. That is
                // harmless, because 0x10 by itself already selects every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed. This holds from construction, or after any
            // setter or LiveData change, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for any other id. A value of the wrong
     * type for a known id fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTimePickerBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerDisplayModel Model) {
        this.mModel = Model;
        // The bit is set under the same lock executeBindings uses to take the flags, so a rebind
        // running at the same time either sees this bit or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on the binding itself are told before the rebind is scheduled. Setting the
        // same model again still marks the title dirty.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Only the theme group picks up bit 0x4. For flags 0x4, 0x4 & 0x12 = 0 and 0x4 & 0x19
            // = 0, so the title and the button model are not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTimePickerBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x19. A new view model therefore re-reads its confirm-button
            // LiveData, re-registers the observer and pushes the current value to the button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the confirm-button LiveData. No other slot is observed, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmBtn((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmBtn(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmConfirmBtn, int fieldId) {
        switch (fieldId) {
            // A LiveData change is reported as BR._all. Setting bit 0x1 and returning true has the
            // base class schedule a rebind, and 0x1 matches only mask 0x19.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // binding pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmConfirmBtn = null;
        int colorBg = 0;
        int colorTitle0 = 0;
        int fontFont1 = 0;
        com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerDisplayModel model = mModel;
        com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTimePickerBottomSheetViewModel vm = mVm;
        float fontTextSize2 = 0;
        com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerThemeModel theme = mTheme;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeBtnRegisterModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmConfirmBtnValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle3 = null;

        if ((dirtyFlags & 0x12L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.confirmBtnLiveData
                    vmConfirmBtn = vm.getConfirmBtnLiveData();
                }
                // Observes the new LiveData in slot 0 and unregisters any earlier one; with a null
                // vm this passes null and stops observing. LiveData updates reach onFieldChange
                // only after a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmConfirmBtn);


                if (vmConfirmBtn != null) {
                    // read vm.confirmBtnLiveData.getValue()
                    vmConfirmBtnValue = vmConfirmBtn.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null theme, the colors, font id and size stay 0 and the button theme
                // stays null. These defaults are still applied below.
                if (theme != null) {
                    // read theme.colorBg
                    colorBg = theme.getColorBg();
                    // read theme.colorTitle
                    colorTitle0 = theme.getColorTitle();
                    // read theme.btnRegisterModel
                    themeBtnRegisterModel = theme.getBtnRegisterModel();
                    // read theme.fontTitle
                    themeFontTitle3 = theme.getFontTitle();
                }


                if (themeFontTitle3 != null) {
                    // read theme.fontTitle.font
                    fontFont1 = themeFontTitle3.getFont();
                    // read theme.fontTitle.textSize
                    fontTextSize2 = themeFontTitle3.getTextSize();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnConfirm.setModel(vmConfirmBtnValue);
        }
        // Runs when the theme changes or on a full invalidate. It applies the button theme,
        // background color, title font, title color and title size that were read from the same
        // theme above.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnConfirm.setThemeModel(themeBtnRegisterModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, fontFont1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorTitle0);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, fontTextSize2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Receives null when the model is null, since modelTitle then keeps its initial value.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelTitle, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmBtnLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): theme
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
