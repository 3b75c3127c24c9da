/*
 * Turns the picker dialog's three variables into view updates through dirty bits. Each setter
 * stores its value, sets its own bit and requests a rebind. executeBindings later takes a snapshot
 * of the bits and refreshes only the views whose inputs changed. The model drives the title text,
 * and the theme drives the colors, the title font and the confirm button's theme. The view model
 * supplies a LiveData whose current value becomes the confirm button's model. That LiveData is
 * observed through local field slot 0, so a new value sets bit 0x1 and leads to another pass.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class FragmentDialogOneappDayMonthPickerBindingImpl extends FragmentDialogOneappDayMonthPickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are found by id. tvTitle at slot 1 and btnConfirm
        // at slot 2 are found through their binding tags, and slot 0 is the root, which makes six
        // slots.
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.wheelPickerFirst, 4);
        sViewsWithIds.put(R.id.wheelPickerSecond, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogOneappDayMonthPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneappDayMonthPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which is used for the
        // confirm-button LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            );
        // Views located through tags have those tags cleared after mapping. The views found by id
        // are left untouched.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll makes the first executeBindings apply the model, theme and
        // LiveData blocks even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of every mask that executeBindings
                // tests, so every block runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppDayMonthPickerBottomSheetViewModel) variable);
        }
        else {
            // Ids other than model, theme and vm are rejected with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 triggers only the title block, since 0x2 appears in mask 0x12 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x4 selects the 0x14 block, which covers the background, the title styling and
            // the button theme.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppDayMonthPickerBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in mask 0x19, so a new view model makes the next pass re-read its
            // LiveData and re-register the observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other id falls through and reports no
                // change.
                return onChangeConfirmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConfirmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ConfirmBtnLiveData, int fieldId) {
        // Only BR._all counts as a change and sets bit 0x1. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Bits are copied and cleared under the lock. Setters that run during this pass
            // therefore leave fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel model = mModel;
        com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel theme = mTheme;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeBtnConfirmModel = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmConfirmBtnLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmConfirmBtnLiveDataValue = null;
        java.lang.String modelTitle = null;
        int themeFontTitleFont = 0;
        int themeColorBg = 0;
        int themeColorTitle = 0;
        float themeFontTitleTextSize = 0f;
        com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppDayMonthPickerBottomSheetViewModel vm = mVm;

        // Example: after setTheme alone the snapshot is 0x4. Since 0x4 & 0x12 and 0x4 & 0x19 are
        // both 0, only the block under mask 0x14 runs.
        if ((dirtyFlags & 0x12L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null theme the locals keep their defaults. The views then receive 0 for
                // the colors, font and text size, and a null button theme.
                if (theme != null) {
                    // read theme.colorBg
                    themeColorBg = theme.getColorBg();
                    // read theme.colorTitle
                    themeColorTitle = theme.getColorTitle();
                    // read theme.btnRegisterModel
                    themeBtnConfirmModel = theme.getBtnRegisterModel();
                    // read theme.fontTitle
                    themeFontTitle = theme.getFontTitle();
                }


                // The font values sit in their own null check because a non-null theme may still
                // return a null font.
                if (themeFontTitle != null) {
                    // read theme.fontTitle.font
                    themeFontTitleFont = themeFontTitle.getFont();
                    // read theme.fontTitle.textSize
                    themeFontTitleTextSize = themeFontTitle.getTextSize();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.confirmBtnLiveData
                    vmConfirmBtnLiveData = vm.getConfirmBtnLiveData();
                }


                // Registering on slot 0 replaces any earlier observer. Passing null, as happens
                // when vm is null, leaves no LiveData observed.
                updateLiveDataRegistration(0, vmConfirmBtnLiveData);


                // getValue reads the value current at bind time, which is null if the LiveData has
                // none yet.
                if (vmConfirmBtnLiveData != null) {
                    // read vm.confirmBtnLiveData.getValue()
                    vmConfirmBtnLiveDataValue = vmConfirmBtnLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button model is reapplied whenever the LiveData, the view model or the
            // full-refresh bit changed, and it may be null.
            this.btnConfirm.setModel(vmConfirmBtnLiveDataValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnConfirm.setThemeModel(themeBtnConfirmModel);
            // The background and all title styling are reapplied together, even when only one
            // theme value changed.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontTitleTextSize);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The title comes from the model, or is null when no model is set, and null is passed
            // as the third argument.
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
