/*
 * Binds the twice-birthday-picker dialog's root, title and confirm button to a display model, a
 * theme model and a view model that exposes the confirm-button state as a LiveData. Setters and
 * the LiveData observer only set bits in mDirtyFlags and schedule a rebind. The real view updates
 * happen in executeBindings, which takes and clears the bits under the object lock. Each group of
 * views is refreshed only when its mask matches: 0x12 for the title text, 0x14 for the theme
 * styling and 0x19 for the button model. The wheel pickers and indicator are mapped but never
 * written here.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class FragmentDialogOneappTwiceBirthdayPickerBindingImpl extends FragmentDialogOneappTwiceBirthdayPickerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 5 are filled by looking up these ids. Slots 0, 1 and 2 are the root, the
        // title and the button, found through their binding tags.
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.wheelPickerFirst, 4);
        sViewsWithIds.put(R.id.wheelPickerSecond, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogOneappTwiceBirthdayPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six entries because the highest slot used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneappTwiceBirthdayPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the confirm-button LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag now that the view has been placed in its slot.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial value of mDirtyFlags with 0x10. That value still makes
        // hasPendingBindings true and runs every group in the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x10 is present in each of the masks 0x12,
                // 0x14 and 0x19.
                mDirtyFlags = 0x10L;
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
     * Returns true only for the model, theme and vm ids. Any other id is ignored and reported as
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTwiceBirthdayPickerBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 selects only mask 0x12. For example, flags 0x2 refresh the title text and
            // leave the styling and the button model as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTwiceBirthdayPickerBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 selects mask 0x19. The next pass then fetches the new view model's LiveData
            // and moves the observer onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x4 selects only mask 0x14, so a theme change restyles the root, title and
            // button without re-reading the title or the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes from any other slot are reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmBtn((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmBtn(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmConfirmBtn, int fieldId) {
        switch (fieldId) {
            // A LiveData change reports BR._all. Bit 0x1 then makes the next pass push the current
            // value into the button, and true asks for that pass.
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
            // The flags are copied and reset in one locked step. A setter racing with this pass
            // keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmConfirmBtn = null;
        int colorBg = 0;
        int colorTitle0 = 0;
        int fontFont1 = 0;
        com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerDisplayModel model = mModel;
        com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTwiceBirthdayPickerBottomSheetViewModel vm = mVm;
        float fontTextSize2 = 0;
        com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel theme = mTheme;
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
                // Re-registers slot 0 on every matching pass, which switches observation when the
                // view model or its LiveData changes. A null reference stops observing. Updates
                // are delivered only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmConfirmBtn);


                // vmConfirmBtnValue stays null when the LiveData is missing or holds no value, and
                // null is then passed to the button.
                if (vmConfirmBtn != null) {
                    // read vm.confirmBtnLiveData.getValue()
                    vmConfirmBtnValue = vmConfirmBtn.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // If the theme is null, the ints stay 0, the size stays 0f and the button theme
                // stays null, and they are still applied below.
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


                // Font id and size are read only when the theme has a title font; otherwise 0 and
                // 0f are applied.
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
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnConfirm.setThemeModel(themeBtnRegisterModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, fontFont1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorTitle0);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, fontTextSize2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // modelTitle is null when no model is set, and it is passed as null.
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
