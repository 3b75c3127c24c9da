/*
 * Connects an edit-email screen's views to an EditEmailALViewModel and two theme models, pushing
 * their values into the views and sending typed text back to the view model. Setters and LiveData
 * change handlers record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, reads only the values they cover and updates only the views that depend
 * on them. Three LiveData objects from the view model are observed through slots 0 to 2, which map
 * to bits 0x1, 0x2 and 0x4. Text typed into edtEmail reaches the view model through mCallback1 and
 * _internalCallbackOnTextChanged.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

/**
 * Implements the text-changed listener so the callback object built in the constructor can call
 * back into _internalCallbackOnTextChanged with its source id.
 */
public class FragmentEditEmailAlBindingImpl extends FragmentEditEmailAlBinding implements com.valmera.projectsea.membership.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 7 to 9 in the bindings
        // array. The constructor reads slots 0 to 6 for the remaining views, so the count of 10
        // passed to mapBindings must cover both groups.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clNumber, 7);
        sViewsWithIds.put(R.id.vEmpty, 8);
        sViewsWithIds.put(R.id.viewSpace, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the underline colour taken from the view model's updateUnderLineLiveData.
     */
    @NonNull
    public final android.view.View mboundView3;
    /**
     * Its visibility follows the button's loading status: VISIBLE only while the status is
     * LOADING.
     */
    @NonNull
    public final android.view.View mboundView6;
    // listeners
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public FragmentEditEmailAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once for all 10 views and hands the resulting array to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentEditEmailAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots. It matches the cases handled in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that were used to locate views during mapping; setRootTag then links
        // root back to this binding.
        this.btnContinue.setTag(null);
        this.edtEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDesc.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.membership.generated.callback.OnTextChanged(this, 1);
        // Marks everything dirty so that the first executeBindings applies every view, including
        // the one-time text watcher and text keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so assigning it alone makes
                // every section run. Assigning rather than OR-ing also replaces any bits recorded
                // before.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not use, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel.EditEmailALViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel.EditEmailALViewModel Vm) {
        // Bit 0x8 makes executeBindings re-read every value taken from the view model (masks 0x48,
        // 0x49, 0x4a and 0x4c) but leaves the theme sections alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x10 affects only btnContinue's theme (mask 0x50).
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel ThemeModel) {
        // Bit 0x20 triggers only the font, colour and background section (mask 0x60).
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the underline colour,
        // 1 the error message and 2 the button model. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateUnderLine((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeShowErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUpdateUnderLine(androidx.lifecycle.MutableLiveData<java.lang.Integer> UpdateUnderLine, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ShowErrorMsg, int fieldId) {
        // A whole-object change sets bit 0x2, which reruns only the error-text section (mask
        // 0x4a).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        // A whole-object change sets bit 0x4, which reruns only the button model and loading-view
        // section (mask 0x4c).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShowErrorMsgJavaLangStringNull = null;
        int vmShowErrorMsgJavaLangStringIsEmptyBooleanTrueVmShowErrorMsgJavaLangStringNullVmShowErrorMsgJavaLangStringNullIsEmptyInt0Int8 = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus btnModelStatus = null;
        boolean vmShowErrorMsgJavaLangStringIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUpdateUnderLine = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmBtnLiveDataValueListener = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        boolean vmBtnLiveDataValueStatusInt1 = false;
        java.lang.String vmShowErrorMsgJavaLangString = null;
        int vmVEmptyInt8 = 0;
        java.lang.Integer vmUpdateUnderLineJavaLangIntegerIntValueTmpInt = null;
        int vmUpdateUnderLineJavaLangIntegerIntValue = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontEditTextHint = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontOptionEditText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontError = null;
        int colorEditTextHint = 0;
        int colorError = 0;
        int colorEditText = 0;
        int colorBg = 0;
        float fontEditTextHintTextSize = 0f;
        int fontEditTextHintFont = 0;
        float fontOptionEditTextTextSize = 0f;
        int fontOptionEditTextFont = 0;
        int fontErrorFont = 0;
        float fontErrorTextSize = 0f;
        com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel.EditEmailALViewModel vm = mVm;
        com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel themeModel = mThemeModel;

        // 0x4f covers the view model, its three LiveData bits and the full-refresh bit. With a
        // null vm, every value read here keeps its default of null, false or 0.
        if ((dirtyFlags & 0x4fL) != 0) {


            // The click listener is read only when vm itself changes or on a full refresh, not
            // when one of the LiveData objects posts.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (vm != null) {
                        // read vm.listener
                        vmBtnLiveDataValueListener = vm.getListener();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (vm != null) {
                        // read vm.updateUnderLineLiveData
                        vmUpdateUnderLine = vm.getUpdateUnderLineLiveData();
                    }
                    // Registers slot 0 again on each pass so that a LiveData from a replaced vm is
                    // the one being observed.
                    updateLiveDataRegistration(0, vmUpdateUnderLine);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox turns
                    // it into 0. That 0 is then passed as the colour resource for mboundView3.
                    if (vmUpdateUnderLine != null) {
                        // read vm.updateUnderLineLiveData.getValue()
                        vmUpdateUnderLineJavaLangIntegerIntValueTmpInt = vmUpdateUnderLine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.updateUnderLineLiveData.getValue())
                    vmUpdateUnderLineJavaLangIntegerIntValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUpdateUnderLineJavaLangIntegerIntValueTmpInt);
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (vm != null) {
                        // read vm.showErrorMsg
                        vmShowErrorMsgJavaLangStringNull = vm.getShowErrorMsg();
                    }
                    updateLiveDataRegistration(1, vmShowErrorMsgJavaLangStringNull);


                    if (vmShowErrorMsgJavaLangStringNull != null) {
                        // read vm.showErrorMsg.getValue()
                        vmShowErrorMsgJavaLangString = vmShowErrorMsgJavaLangStringNull.getValue();
                    }


                    // An empty string gives GONE and any other text gives VISIBLE. A null value
                    // leaves the empty flag false, so tvError is made VISIBLE with null text.
                    if (vmShowErrorMsgJavaLangString != null) {
                        // read vm.showErrorMsg.getValue().isEmpty()
                        vmShowErrorMsgJavaLangStringIsEmpty = vmShowErrorMsgJavaLangString.isEmpty();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(vmShowErrorMsgJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.showErrorMsg.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    vmShowErrorMsgJavaLangStringIsEmptyBooleanTrueVmShowErrorMsgJavaLangStringNullVmShowErrorMsgJavaLangStringNullIsEmptyInt0Int8 = ((vmShowErrorMsgJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (vm != null) {
                        // read vm.btnLiveData
                        vmBtnLiveData = vm.getBtnLiveData();
                    }
                    // Slot 2 is re-registered just as slot 0 is, so a new vm's button LiveData is
                    // the one observed.
                    updateLiveDataRegistration(2, vmBtnLiveData);


                    if (vmBtnLiveData != null) {
                        // read vm.btnLiveData.getValue()
                        vmBtnLiveDataValue = vmBtnLiveData.getValue();
                    }


                    // With no display model, or a null status, the comparison is false and
                    // mboundView6 becomes GONE; only LOADING shows it.
                    if (vmBtnLiveDataValue != null) {
                        // read vm.btnLiveData.getValue().getStatus()
                        btnModelStatus = vmBtnLiveDataValue.getStatus();
                    }


                    // read vm.btnLiveData.getValue().getStatus() == OneAppButtonStatus.LOADING
                    vmBtnLiveDataValueStatusInt1 = (btnModelStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
                if((dirtyFlags & 0x4cL) != 0) {
                    if(vmBtnLiveDataValueStatusInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.btnLiveData.getValue().getStatus() == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                    vmVEmptyInt8 = ((vmBtnLiveDataValueStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // When themeModel or one of its fonts is null, the values keep their defaults of 0 or 0f,
        // and those zeros are still applied to the views below.
        if ((dirtyFlags & 0x60L) != 0) {

                if (themeModel != null) {
                    // read themeModel.fontEditTextHint
                    fontEditTextHint = themeModel.getFontEditTextHint();
                    // read themeModel.colorEditTextHint
                    colorEditTextHint = themeModel.getColorEditTextHint();
                    // read themeModel.colorError
                    colorError = themeModel.getColorError();
                    // read themeModel.fontOptionEditText
                    fontOptionEditText = themeModel.getFontOptionEditText();
                    // read themeModel.colorEditText
                    colorEditText = themeModel.getColorEditText();
                    // read themeModel.fontError
                    fontError = themeModel.getFontError();
                    // read themeModel.colorBg
                    colorBg = themeModel.getColorBg();
                }


                // The hint font's family and size are the ones applied to edtEmail;
                // fontOptionEditText styles tvDesc and fontError styles tvError.
                if (fontEditTextHint != null) {
                    // read themeModel.fontEditTextHint.textSize
                    fontEditTextHintTextSize = fontEditTextHint.getTextSize();
                    // read themeModel.fontEditTextHint.font
                    fontEditTextHintFont = fontEditTextHint.getFont();
                }


                if (fontOptionEditText != null) {
                    // read themeModel.fontOptionEditText.textSize
                    fontOptionEditTextTextSize = fontOptionEditText.getTextSize();
                    // read themeModel.fontOptionEditText.font
                    fontOptionEditTextFont = fontOptionEditText.getFont();
                }


                if (fontError != null) {
                    // read themeModel.fontError.font
                    fontErrorFont = fontError.getFont();
                    // read themeModel.fontError.textSize
                    fontErrorTextSize = fontError.getTextSize();
                }
        }
        // Runs only on a new vm or a full refresh, matching the mask under which the listener was
        // read.
        if ((dirtyFlags & 0x48L) != 0) {

            this.btnContinue.setListener(vmBtnLiveDataValueListener);
        }
        // Runs on a new vm or a btnLiveData post. The button receives the whole display model, and
        // mboundView6 receives the visibility worked out above.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.btnContinue.setModel(vmBtnLiveDataValue);
            this.mboundView6.setVisibility(vmVEmptyInt8);
        }
        // Runs only when btnThemeModel is set or on a full refresh; the theme model is passed as
        // is, including null.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // edtEmail takes its text colour from colorEditText and its hint colour from
            // colorEditTextHint, while its font family and size come from fontEditTextHint.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.edtEmail, fontEditTextHintFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.edtEmail, colorEditText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextHintColorByColorRes(this.edtEmail, colorEditTextHint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.edtEmail, fontEditTextHintTextSize);
            // The root layout's background comes from the theme's colorBg.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, fontOptionEditTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, colorEditText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, fontOptionEditTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvError, fontErrorFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvError, colorError);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvError, fontErrorTextSize);
        }
        // Only invalidateAll sets bit 0x40 in the shown code, so the text watcher and fixed text
        // keys are applied on full refreshes and not on each view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the on-change hook is installed; the before-change hook, the after-change hook
            // and the two-way listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.edtEmail, "v4_al_member_profile_info_editEmail_placeholder", (java.lang.Boolean)null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_member_profile_info_editEmail_desc_emailInput", (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Runs when the underline LiveData posts, vm changes or a full refresh occurs,
            // colouring the line below the input.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView3, vmUpdateUnderLineJavaLangIntegerIntValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Text and visibility are applied together, so tvError's visibility always matches the
            // message read in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, vmShowErrorMsgJavaLangString);
            this.tvError.setVisibility(vmShowErrorMsgJavaLangStringIsEmptyBooleanTrueVmShowErrorMsgJavaLangStringNullVmShowErrorMsgJavaLangStringNullIsEmptyInt0Int8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Reads mVm at the moment of the edit, so after setVm the new view model receives the
        // text. With no view model set, the edit is dropped. Only the text is forwarded; the
        // start, before and count arguments are ignored.
        com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel.EditEmailALViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.updateUnderLineLiveData
        flag 1 (0x2L): vm.showErrorMsg
        flag 2 (0x4L): vm.btnLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): themeModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.showErrorMsg.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): vm.showErrorMsg.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): vm.btnLiveData.getValue().getStatus() == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.btnLiveData.getValue().getStatus() == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
