/*
 * Connects a layout's views (action bar, continue button, number field, country-code icon and
 * text, title, description, error text, and two divider lines) to three variables: a view model, a
 * button theme and a screen theme. Setters and LiveData change callbacks each OR a bit into
 * dirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the values whose masks overlap them, and pushes the results to the
 * views. The constructor must end with invalidateAll, because fixed text keys are applied only on
 * a pass that carries the full-invalidate bit. Five LiveData slots (0 to 4) taken from the view
 * model are observed, and they are registered again whenever the view model changes.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.ui.button.OneAppButtonStatus;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * Dirty bits used below: 0x1 underline colour, 0x2 country-code image, 0x4 error message, 0x8
 * country-code underline colour, 0x10 button state (the five LiveData slots 0 to 4), then 0x20 vm,
 * 0x40 btnThemeModel, 0x80 themeModel, and 0x100 for a full invalidation. 0x200 to 0x1000 mark
 * which side of a condition was taken.
 */
public class FragmentOneLoginResetPasswordAlMobileBindingImpl extends FragmentOneLoginResetPasswordAlMobileBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array, so
     * mapBindings can still find and store those views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 17 follow the expression-bearing views in slots 0 to 14; the array size 18
        // in the constructor must cover them all.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is cast to ConstraintLayout in the constructor, so this id must name a view of
        // that type.
        sViewsWithIds.put(R.id.clBtnCountryCode, 15);
        sViewsWithIds.put(R.id.clNumber, 16);
        sViewsWithIds.put(R.id.clLoginPasswordButtonArea, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View vButtonSpacer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final android.view.View vCountryCodeLine;


    /**
     * Walks the inflated tree once, collecting 18 views into an array indexed by their slot, then
     * hands that array to the main constructor.
     */
    public FragmentOneLoginResetPasswordAlMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The index of each view in this array is fixed by the layout, so the casts in the next
        // constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable slots, matching the localFieldId cases 0
     * to 4 handled in onFieldChange.
     */
    public FragmentOneLoginResetPasswordAlMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags removes the markers that layout processing placed on views; the same
        // is done for every expression-bearing view below.
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.edtNumber.setTag(null);
        this.ivCountryCode.setTag(null);
        // Slot 0 is the root layout itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vButtonSpacer = (android.view.View) bindings[13];
        this.vButtonSpacer.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.clContent.setTag(null);
        this.vCountryCodeLine = (android.view.View) bindings[8];
        this.vCountryCodeLine.setTag(null);
        this.nsv.setTag(null);
        this.tvBtnGoToEmail.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvDesc.setTag(null);
        this.tvError.setTag(null);
        this.tvTitle.setTag(null);
        this.vLine.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs after the field initializer, so dirtyFlags ends up as exactly 0x100 and the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the pending bits: 0x100 is included in every mask tested by
     * executeBindings, so one bit is enough to redo everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        // Called outside the lock so the rebind request never runs while the monitor is held.
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded but executeBindings has not
     * yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. An unknown id returns false and changes
     * nothing. A known id with a value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALMobileViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.ui.theme.LoginTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model marks 0x20. Every LiveData block in executeBindings tests that bit,
     * so all five slots are re-read from the new model and their observers are moved to it.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALMobileViewModel Vm) {
        // The field is written before the bit is set, so a pass that sees 0x20 reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules work; the views change when executeBindings runs, not inside this setter.
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested only by the 0x140 mask, so a new button theme refreshes nothing but the
     * continue button's theme.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in masks 0x180 and 0x1a2. A new theme re-applies all fonts, colours and the
     * action bar theme, and reloads the country-code image with the new placeholder.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.LoginTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, and it selects which dirty bit to raise. A slot outside 0 to 4
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateUnderLine((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmUpdateCountryCodeExpand((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image>) object, fieldId);
            case 2 :
                return onChangeVmShowErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUpdateCountryCodeUnderLine((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the slot dirty and returns true; any other field id
     * returns false and records nothing.
     */
    private boolean onChangeVmUpdateUnderLine(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUpdateUnderLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as slot 0, raising 0x2 for the country-code image.
     */
    private boolean onChangeVmUpdateCountryCodeExpand(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image> VmUpdateCountryCodeExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x4, which drives both the error text and its visibility.
     */
    private boolean onChangeVmShowErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8 for the country-code underline colour.
     */
    private boolean onChangeVmUpdateCountryCodeUnderLine(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUpdateCountryCodeUnderLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x10. This is the only slot observed as a plain LiveData rather than a
     * MutableLiveData.
     */
    private boolean onChangeVmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It first reads every needed value into locals, then
     * writes to views, each under the mask of the bits it depends on. Example: a new error message
     * sets 0x4. 0x1bf & 0x4 is nonzero, so the reads run, but only the 0x124 block does work;
     * later only the tvError setters run, since 0x4 overlaps no other mask.
     */
    @Override
    public void executeBindings() {
        // Works on a local copy so the field can be cleared at once.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared inside the lock, so a change arriving mid-pass sets a fresh bit and triggers
            // another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.btnLiveData.value.status
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus vmBtnLiveDataValueStatus = null;
        // vm.btnLiveData.value
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataValue = null;
        // vm.btnLiveData
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        // vm.btnLiveData.value.status == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING
        boolean vmBtnLiveDataValueStatusEqualsComValmeraProjectseaBaseUiButtonOneAppButtonStatusLOADING = false;
        // themeModel.colorTitle
        int themeModelColorTitle = 0;
        // themeModel.fontEditTextHint
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontEditTextHint = null;
        // themeModel.colorEditTextHint
        int themeModelColorEditTextHint = 0;
        // themeModel
        com.valmera.projectsea.one_login.ui.theme.LoginTheme themeModel = mThemeModel;
        // themeModel.fontEditTextHint.font
        int themeModelFontEditTextHintFont = 0;
        // themeModel.fontTitle
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        // themeModel.colorError
        int themeModelColorError = 0;
        // themeModel.fontOptionEditText
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontOptionEditText = null;
        // themeModel.colorContinue
        int themeModelColorContinue = 0;
        // themeModel.actionbarThemeModel
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel themeModelActionbarThemeModel = null;
        // themeModel.colorEditText
        int themeModelColorEditText = 0;
        // themeModel.fontContinue
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontContinue = null;
        // themeModel.fontEditTextHint.textSize
        float themeModelFontEditTextHintTextSize = 0;
        // themeModel.fontError
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontError = null;
        // themeModel.fontError.font
        int themeModelFontErrorFont = 0;
        // themeModel.fontTitle.font
        int themeModelFontTitleFont = 0;
        // themeModel.fontDesc
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;
        // themeModel.fontDesc.font
        int themeModelFontDescFont = 0;
        // themeModel.colorBg
        int themeModelColorBg = 0;
        // themeModel.colorDesc
        int themeModelColorDesc = 0;
        // themeModel.fontOptionEditText.font
        int themeModelFontOptionEditTextFont = 0;
        // themeModel.iconPlaceHolder
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceHolder = null;
        // themeModel.fontContinue.font
        int themeModelFontContinueFont = 0;
        // btnThemeModel
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        // vm
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALMobileViewModel vm = mVm;
        // themeModel.fontTitle.textSize
        float themeModelFontTitleTextSize = 0;
        // themeModel.fontError.textSize
        float themeModelFontErrorTextSize = 0;
        // themeModel.fontDesc.textSize
        float themeModelFontDescTextSize = 0;
        // themeModel.fontOptionEditText.textSize
        float themeModelFontOptionEditTextTextSize = 0;
        // themeModel.fontContinue.textSize
        float themeModelFontContinueTextSize = 0;
        // vm != null ? vm.updateCountryCodeExpandLiveData : null
        androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image> vmUpdateCountryCodeExpand = null;
        // vm.updateCountryCodeExpandLiveData.value
        com.valmera.projectsea.base.appflow.AssetFile.Image vmUpdateCountryCodeExpandValue = null;
        // vm.updateCountryCodeUnderLineLiveData.value
        java.lang.Integer vmUpdateCountryCodeUnderLineValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.updateCountryCodeUnderLineLiveData.value)
        int safeUnboxVmUpdateCountryCodeUnderLineValue = 0;
        // vm.showErrorMsg
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShowErrorMsg = null;
        // vm.showErrorMsg.value.isEmpty()
        boolean vmShowErrorMsgValueIsEmpty = false;
        // vm.showErrorMsg.value.isEmpty() ? View.GONE : View.VISIBLE
        int vmShowErrorMsgValueIsEmptyViewGONEViewVISIBLE = 0;
        // vm != null ? vm.updateCountryCodeUnderLineLiveData : null
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUpdateCountryCodeUnderLine = null;
        // vm.updateUnderLineLiveData.value
        java.lang.Integer vmUpdateUnderLineValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.updateUnderLineLiveData.value)
        int safeUnboxVmUpdateUnderLineValue = 0;
        // vm.showErrorMsg != null ? vm.showErrorMsg.value : null
        java.lang.String vmShowErrorMsgValue = null;
        // vm != null ? vm.actionbarModel : null
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel1 = null;
        // vm.listener
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        // vm.updateUnderLineLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUpdateUnderLine = null;
        // vm.btnLiveData.value.status == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
        int vmBtnLiveDataValueStatusVmBtnLoadingStatusVmBtnGoneStatusVmBtnVisible = 0;

        // 0x1bf covers every bit except 0x40. A btnThemeModel change needs no derived values,
        // because its value is already read into btnThemeModel above.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x121 means a full invalidate, a new vm, or a change in slot 0.
            if ((dirtyFlags & 0x121L) != 0) {

                    // read vm.updateUnderLineLiveData
                    vmUpdateUnderLine = vm != null ? vm.getUpdateUnderLineLiveData() : null;

                    // Points slot 0's observer at this LiveData; a null vm gives null and leaves
                    // the slot with nothing to observe.
                    updateLiveDataRegistration(0, vmUpdateUnderLine);


                    // A missing LiveData leaves the value null, which safeUnbox below turns into
                    // 0.
                    if (vmUpdateUnderLine != null) {
                        // read vm.updateUnderLineLiveData.value
                        vmUpdateUnderLineValue = vmUpdateUnderLine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.updateUnderLineLiveData.value)
                    safeUnboxVmUpdateUnderLineValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUpdateUnderLineValue);
            }
            // The image depends on the vm's LiveData (0x20, 0x2) and on the theme's placeholder
            // (0x80), so either change reloads it.
            if ((dirtyFlags & 0x1a2L) != 0) {

                    // read vm != null ? vm.updateCountryCodeExpandLiveData : null
                    vmUpdateCountryCodeExpand = (vm) != null ? vm.getUpdateCountryCodeExpandLiveData() : null;

                    // Slot 1 is registered again here, so switching vm moves the observer to the
                    // new model.
                    updateLiveDataRegistration(1, vmUpdateCountryCodeExpand);


                    if (vmUpdateCountryCodeExpand != null) {
                        // read vm.updateCountryCodeExpandLiveData.value
                        vmUpdateCountryCodeExpandValue = vmUpdateCountryCodeExpand.getValue();
                    }
                    // With no theme the placeholder stays null and loadImage is called without
                    // one.
                    if (themeModel != null) {
                        // read themeModel.iconPlaceHolder
                        themeModelIconPlaceHolder = themeModel.getIconPlaceHolder();
                    }
            }
            // Theme-only values, re-read on a full invalidate or a new themeModel. When themeModel
            // is null every colour and font stays 0 or null, and the setters below receive 0
            // values.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (themeModel != null) {
                        // read themeModel.colorTitle
                        themeModelColorTitle = themeModel.getColorTitle();
                        // read themeModel.fontEditTextHint
                        themeModelFontEditTextHint = themeModel.getFontEditTextHint();
                        // read themeModel.colorEditTextHint
                        themeModelColorEditTextHint = themeModel.getColorEditTextHint();
                        // read themeModel.fontTitle
                        themeModelFontTitle = themeModel.getFontTitle();
                        // read themeModel.colorError
                        themeModelColorError = themeModel.getColorError();
                        // read themeModel.fontOptionEditText
                        themeModelFontOptionEditText = themeModel.getFontOptionEditText();
                        // read themeModel.colorContinue
                        themeModelColorContinue = themeModel.getColorContinue();
                        // read themeModel.actionbarThemeModel
                        themeModelActionbarThemeModel = themeModel.getActionbarThemeModel();
                        // read themeModel.colorEditText
                        themeModelColorEditText = themeModel.getColorEditText();
                        // read themeModel.fontContinue
                        themeModelFontContinue = themeModel.getFontContinue();
                        // read themeModel.fontError
                        themeModelFontError = themeModel.getFontError();
                        // read themeModel.fontDesc
                        themeModelFontDesc = themeModel.getFontDesc();
                        // read themeModel.colorBg
                        themeModelColorBg = themeModel.getColorBg();
                        // read themeModel.colorDesc
                        themeModelColorDesc = themeModel.getColorDesc();
                    }


                    // Each font object is null-checked on its own; a missing font leaves its id at
                    // 0 and its size at 0f.
                    if (themeModelFontEditTextHint != null) {
                        // read themeModel.fontEditTextHint.font
                        themeModelFontEditTextHintFont = themeModelFontEditTextHint.getFont();
                    }
                    if (themeModelFontTitle != null) {
                        // read themeModel.fontTitle.font
                        themeModelFontTitleFont = themeModelFontTitle.getFont();
                    }
                    if (themeModelFontOptionEditText != null) {
                        // read themeModel.fontOptionEditText.font
                        themeModelFontOptionEditTextFont = themeModelFontOptionEditText.getFont();
                    }
                    if (themeModelFontContinue != null) {
                        // read themeModel.fontContinue.font
                        themeModelFontContinueFont = themeModelFontContinue.getFont();
                    }
                    if (themeModelFontEditTextHint != null) {
                        // read themeModel.fontEditTextHint.textSize
                        themeModelFontEditTextHintTextSize = themeModelFontEditTextHint.getTextSize();
                    }
                    if (themeModelFontError != null) {
                        // read themeModel.fontError.font
                        themeModelFontErrorFont = themeModelFontError.getFont();
                    }
                    if (themeModelFontDesc != null) {
                        // read themeModel.fontDesc.font
                        themeModelFontDescFont = themeModelFontDesc.getFont();
                    }
                    if (themeModelFontTitle != null) {
                        // read themeModel.fontTitle.textSize
                        themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                    }
                    if (themeModelFontError != null) {
                        // read themeModel.fontError.textSize
                        themeModelFontErrorTextSize = themeModelFontError.getTextSize();
                    }
                    if (themeModelFontDesc != null) {
                        // read themeModel.fontDesc.textSize
                        themeModelFontDescTextSize = themeModelFontDesc.getTextSize();
                    }
                    if (themeModelFontOptionEditText != null) {
                        // read themeModel.fontOptionEditText.textSize
                        themeModelFontOptionEditTextTextSize = themeModelFontOptionEditText.getTextSize();
                    }
                    if (themeModelFontContinue != null) {
                        // read themeModel.fontContinue.textSize
                        themeModelFontContinueTextSize = themeModelFontContinue.getTextSize();
                    }
            }
            // 0x124: the error message is re-read on a full invalidate, a new vm, or a change in
            // slot 2.
            if ((dirtyFlags & 0x124L) != 0) {

                    // read vm != null ? vm.showErrorMsg : null
                    vmShowErrorMsg = (vm) != null ? vm.getShowErrorMsg() : null;

                    updateLiveDataRegistration(2, vmShowErrorMsg);


                    if (vmShowErrorMsg != null) {
                        // read vm.showErrorMsg.value
                        vmShowErrorMsgValue = vmShowErrorMsg.getValue();
                    }
                    // A null message leaves the empty flag false, so it is treated like a
                    // non-empty message.
                    if (vmShowErrorMsgValue != null) {
                        // read vm.showErrorMsg.value.isEmpty()
                        vmShowErrorMsgValueIsEmpty = vmShowErrorMsgValue.isEmpty();
                    }
            // Records in the local copy which side of the empty test was taken: 0x400 for empty,
            // 0x200 otherwise.
            if((dirtyFlags & 0x124L) != 0) {
                if(vmShowErrorMsgValueIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read vm.showErrorMsg.value.isEmpty() ? View.GONE : View.VISIBLE
                    vmShowErrorMsgValueIsEmptyViewGONEViewVISIBLE = ((vmShowErrorMsgValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x128: the country-code underline colour, driven by slot 3 or a new vm.
            if ((dirtyFlags & 0x128L) != 0) {

                    // read vm != null ? vm.updateCountryCodeUnderLineLiveData : null
                    vmUpdateCountryCodeUnderLine = (vm) != null ? vm.getUpdateCountryCodeUnderLineLiveData() : null;

                    updateLiveDataRegistration(3, vmUpdateCountryCodeUnderLine);


                    if (vmUpdateCountryCodeUnderLine != null) {
                        // read vm.updateCountryCodeUnderLineLiveData.value
                        vmUpdateCountryCodeUnderLineValue = vmUpdateCountryCodeUnderLine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.updateCountryCodeUnderLineLiveData.value)
                    safeUnboxVmUpdateCountryCodeUnderLineValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUpdateCountryCodeUnderLineValue);
            }
            // 0x130: the button display model, driven by slot 4 or a new vm.
            if ((dirtyFlags & 0x130L) != 0) {

                    // read vm != null ? vm.btnLiveData : null
                    vmBtnLiveData = (vm) != null ? vm.getBtnLiveData() : null;

                    updateLiveDataRegistration(4, vmBtnLiveData);


                    if (vmBtnLiveData != null) {
                        // read vm.btnLiveData.value
                        vmBtnLiveDataValue = vmBtnLiveData.getValue();
                    }
                    // A null model leaves the status null, so the LOADING comparison below is
                    // false.
                    if (vmBtnLiveDataValue != null) {
                        // read vm.btnLiveData.value.status
                        vmBtnLiveDataValueStatus = vmBtnLiveDataValue.getStatus();
                    }


                    // read vm.btnLiveData.value.status == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING
                    vmBtnLiveDataValueStatusEqualsComValmeraProjectseaBaseUiButtonOneAppButtonStatusLOADING = (vmBtnLiveDataValueStatus) == (OneAppButtonStatus.LOADING);
                    // Marks the branch taken in the local copy: 0x1000 for LOADING, 0x800
                    // otherwise.
                    if((dirtyFlags & 0x130L) != 0) {
                            if(vmBtnLiveDataValueStatusEqualsComValmeraProjectseaBaseUiButtonOneAppButtonStatusLOADING) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                    }


                    // read vm.btnLiveData.value.status == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                    vmBtnLiveDataValueStatusVmBtnLoadingStatusVmBtnGoneStatusVmBtnVisible = ((vmBtnLiveDataValueStatusEqualsComValmeraProjectseaBaseUiButtonOneAppButtonStatusLOADING) ? (View.VISIBLE) : (View.GONE));
            }
            // Action bar model and listener are read only when the vm itself changes (or on a full
            // invalidate). They are not observed, so replacing them inside the same vm does not
            // refresh the views.
            if ((dirtyFlags & 0x120L) != 0) {


                    // read vm != null ? vm.actionbarModel : null
                    vmActionbarModel1 = (vm) != null ? vm.getActionbarModel() : null;
            }
            if ((dirtyFlags & 0x120L) != 0) {


                    // read vm != null ? vm.listener : null
                    vmListener = (vm) != null ? vm.getListener() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            this.actionBar.setModel(vmActionbarModel1);
            // The listener is wired to the button in the same pass as the action bar model, both
            // keyed by 0x120.
            this.btnContinue.setListener(vmListener);
        }
        // Pushes every theme-derived value to its view. Colours are passed as resource values and
        // fonts as ids, so a missing theme passes 0 for each.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.actionBar.setThemeModel(themeModelActionbarThemeModel);
            // The number field uses the hint font and hint text size for its own text as well, and
            // takes its text colour from colorEditText.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.edtNumber, themeModelFontEditTextHintFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.edtNumber, themeModelColorEditText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextHintColorByColorRes(this.edtNumber, themeModelColorEditTextHint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.edtNumber, themeModelFontEditTextHintTextSize);
            // The content area and the scroll view get the same background colour.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.clContent, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.nsv, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBtnGoToEmail, themeModelFontContinueFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBtnGoToEmail, themeModelColorContinue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBtnGoToEmail, themeModelFontContinueTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvCountryCode, themeModelFontOptionEditTextFont);
            // The country-code text shares colorEditText with the number field but uses its own
            // font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCountryCode, themeModelColorEditText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvCountryCode, themeModelFontOptionEditTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, themeModelFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, themeModelFontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvError, themeModelFontErrorFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvError, themeModelColorError);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvError, themeModelFontErrorTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontTitleTextSize);
        }
        // The button model and the spacer visibility come from the same LiveData value, so both
        // are refreshed together.
        if ((dirtyFlags & 0x130L) != 0) {
            // api target 1

            this.btnContinue.setModel(vmBtnLiveDataValue);
            // Shows the spacer only while the button is in LOADING state.
            this.vButtonSpacer.setVisibility(vmBtnLiveDataValueStatusVmBtnLoadingStatusVmBtnGoneStatusVmBtnVisible);
        }
        // Only a full invalidate or a new btnThemeModel reaches this block.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.btnContinue.setThemeModel(btnThemeModel);
        }
        // Fixed text keys and the underline on tvBtnGoToEmail depend on no variable, so they are
        // set only when the full-invalidate bit is present, normally on the first pass after
        // construction.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.edtNumber, "v4_al_login_phone_phone_placeholder", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvBtnGoToEmail, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBtnGoToEmail, "v4_al_login_pw_reset_phone_email_login_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_login_pw_reset_phone_description", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_login_pw_reset_phone_title", null);
        }
        // Same mask as the read block, so the image reloads on a change to the vm, slot 1 or the
        // theme, with the theme's placeholder passed alongside the source image.
        if ((dirtyFlags & 0x1a2L) != 0) {
            // api target 1

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCountryCode, vmUpdateCountryCodeExpandValue, null, null, null, themeModelIconPlaceHolder, null, null, null, null, null, null);
        }
        // Applies the colour unboxed earlier; with no vm or no value this is 0.
        if ((dirtyFlags & 0x128L) != 0) {
            // api target 1

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vCountryCodeLine, safeUnboxVmUpdateCountryCodeUnderLineValue);
        }
        // Text and visibility are set together so the view never shows new text with an old
        // visibility.
        if ((dirtyFlags & 0x124L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, vmShowErrorMsgValue);
            this.tvError.setVisibility(vmShowErrorMsgValueIsEmptyViewGONEViewVISIBLE);
        }
        // Underline colour for the number field, from slot 0; 0 when the vm or its value is
        // missing.
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vLine, safeUnboxVmUpdateUnderLineValue);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
