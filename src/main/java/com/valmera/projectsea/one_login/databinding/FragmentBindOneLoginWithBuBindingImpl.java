/*
 * Keeps this layout's views in step with four variables: a theme model, a loading display model, a
 * view model and a button theme model. Each setter stores its value and sets one bit in
 * mDirtyFlags. A change in either of the view model's two LiveData fields sets its own bit through
 * onFieldChange, and every such path requests a rebind. executeBindings then takes and clears the
 * pending bits under the object's lock and refreshes only the views whose mask overlaps them. Bit
 * 0x40 marks a full pass and is part of every mask.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentBindOneLoginWithBuBindingImpl extends FragmentBindOneLoginWithBuBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that carry no binding expressions, top_banner and ll_bu_to_be_bind, to
     * slots 7 and 8 of the bindings array, so mapBindings can still hand them to the parent
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_banner, 7);
        sViewsWithIds.put(R.id.ll_bu_to_be_bind, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;

    public FragmentBindOneLoginWithBuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array: slots 0 to 6 are the views found by their
        // binding tags and slots 7 and 8 come from sViewsWithIds. A smaller count would put the
        // later casts out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentBindOneLoginWithBuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData registrations,
        // ids 0 and 1, made in executeBindings. The slots are cast in the order the parent
        // constructor takes its view parameters.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            );
        // Each view that mapBindings found by its tag has that tag cleared. Slots 7 and 8 were
        // found by id and have no such tag, so they are left alone.
        this.btnRedeem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBindDesc.setTag(null);
        this.tvBindLater.setTag(null);
        this.tvBindTitle.setTag(null);
        this.vLoading.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        // invalidateAll then schedules the first pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 alone is enough because every mask tested
                // in executeBindings contains it, so the next pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under. Any nonzero bit, whether from a
        // setter, a LiveData change or invalidateAll, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable's BR id. An unknown id changes nothing and returns false,
        // while a known id given a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.register.bind_one_login_with_bu.theme.BindOneLoginWithBuTheme) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.register.bind_one_login_with_bu.viewmodel.BindOneLoginWithBuViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.register.bind_one_login_with_bu.theme.BindOneLoginWithBuTheme ThemeModel) {
        // The value is stored before bit 0x4 is set, so a pass that sees the bit also sees the new
        // theme. Through mask 0x44 the bit redoes the font, colour and text size of the three text
        // views.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x8 drives only the vLoading model update, through mask 0x48.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.register.bind_one_login_with_bu.viewmodel.BindOneLoginWithBuViewModel Vm) {
        // Bit 0x10 makes the next pass re-read the listener and both LiveData fields from the new
        // view model and move the observers onto them. A null vm unregisters both LiveData fields,
        // hides tvBindLater and clears the button model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x20 drives only btnRedeem.setThemeModel, through mask 0x60.
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the later-button
        // LiveData and 1 for the button model LiveData. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayLaterButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDisplayLaterButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmDisplayLaterButton, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is bit 0x1 set, which makes the
        // next pass re-read the value and reset tvBindLater's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
        // Slot 1 follows the same pattern: bit 0x2 makes the next pass push the latest button
        // model into btnRedeem.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the pending bits and clears them under the lock. A setter or LiveData change
        // that runs during this pass sets fresh bits and schedules another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null, so a view whose source is null receives these defaults rather
        // than a stale value.
        int vmDisplayLaterButtonViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDisplayLaterButton = null;
        int themeModelColorDesc = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        java.lang.Boolean vmDisplayLaterButtonGet = null;
        int themeModelColorTitle = 0;
        int themeModelColorLater = 0;
        float textSizeLater = 0;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        com.valmera.projectsea.one_login.register.bind_one_login_with_bu.viewmodel.BindOneLoginWithBuViewModel vm = mVm;
        com.valmera.projectsea.one_login.register.bind_one_login_with_bu.theme.BindOneLoginWithBuTheme themeModel = mThemeModel;
        int themeModelFontLaterFont = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        float textSizeTitle = 0, textSizeDesc = 0;
        int themeModelFontTitleFont = 0, themeModelFontDescFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontFontLater = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontFontTitle = null, fontFontDesc = null;

        // Mask 0x44 means a theme change or a full pass. With a null themeModel, or a null font
        // inside it, the colour, font and size locals stay 0 and are still applied below.
        if ((dirtyFlags & 0x44L) != 0) {
            if (themeModel != null) {
                fontFontLater = themeModel.getFontLater();
                themeModelColorTitle = themeModel.getColorTitle();
                fontFontTitle = themeModel.getFontTitle();
                fontFontDesc = themeModel.getFontDesc();
                themeModelColorLater = themeModel.getColorLater();
                themeModelColorDesc = themeModel.getColorDesc();
            }
            if (fontFontLater != null) {
                themeModelFontLaterFont = fontFontLater.getFont();
                textSizeLater = fontFontLater.getTextSize();
            }
            if (fontFontTitle != null) {
                textSizeTitle = fontFontTitle.getTextSize();
                themeModelFontTitleFont = fontFontTitle.getFont();
            }
            if (fontFontDesc != null) {
                textSizeDesc = fontFontDesc.getTextSize();
                themeModelFontDescFont = fontFontDesc.getFont();
            }
        }
        // Mask 0x53 groups every input read from the view model: the vm itself, either LiveData
        // field, or a full pass. The inner masks narrow this to the piece that changed.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                // The listener is not observed, so it is re-read only when the vm is replaced or
                // on a full pass.
                if (vm != null) {
                    vmListener = vm.getListener();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    vmDisplayLaterButton = vm.getDisplayLaterButton();
                }
                // Registering on each run of this branch keeps slot 0 on the current vm's
                // LiveData. Passing null when vm is null stops observing the old one.
                updateLiveDataRegistration(0, vmDisplayLaterButton);
                if (vmDisplayLaterButton != null) {
                    vmDisplayLaterButtonGet = vmDisplayLaterButton.getValue();
                }
                // safeUnbox turns null into false, so the button is hidden both when the LiveData
                // has no value yet and when it holds false. For example, true gives View.VISIBLE
                // and null gives View.GONE.
                boolean safeUnboxVmDisplayLaterButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDisplayLaterButtonGet);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (safeUnboxVmDisplayLaterButtonGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                vmDisplayLaterButtonViewVISIBLEViewGONE = safeUnboxVmDisplayLaterButtonGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // As with slot 0, this keeps slot 1 on the current vm's button LiveData. A null
                // LiveData or a null value leaves vmBtnLiveDataValue null, and that null is passed
                // to setModel below.
                updateLiveDataRegistration(1, vmBtnLiveData);
                if (vmBtnLiveData != null) {
                    vmBtnLiveDataValue = vmBtnLiveData.getValue();
                }
            }
        }
        // These content descriptions and text keys are constants with no changing input, so only a
        // full pass (bit 0x40) sets them. No setter on its own redoes them.
        if ((dirtyFlags & 0x40L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnRedeem, "button_verifyOtherBu_continue");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView2, "scroll_verifyOtherBu");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvBindDesc, "text_verifyOtherBu_desc");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBindDesc, "v5_gen_one_reg_other_bu_verify_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvBindLater, "button_verifyOtherBu_later");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBindLater, "v5_one_login_general_later_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvBindTitle, "text_verifyOtherBu_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBindTitle, "v5_gen_one_reg_other_bu_verify_title", null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.btnRedeem.setListener(vmListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Runs when the vm is replaced, its button LiveData changes, or on a full pass.
            this.btnRedeem.setModel(vmBtnLiveDataValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnRedeem.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Uses the same 0x44 mask as the reads above, so these calls always receive values
            // computed in this pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBindDesc, themeModelFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBindDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBindDesc, textSizeDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBindLater, themeModelFontLaterFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBindLater, themeModelColorLater);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBindLater, textSizeLater);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBindTitle, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBindTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBindTitle, textSizeTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Shares mask 0x51 with the branch above, so the visibility applied here is always the
            // one computed in this pass.
            this.tvBindLater.setVisibility(vmDisplayLaterButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // loadingModel was read from the field at the start of the pass. Bit 0x8 or a full
            // pass applies it, including when it is null.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.displayLaterButton
        flag 1 (0x2L): vm.btnLiveData
        flag 2 (0x4L): themeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): btnThemeModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.displayLaterButton ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.displayLaterButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
