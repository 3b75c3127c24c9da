/*
 * Binds the OTP-entry screen's views to three variables: a view model, a theme and a loading
 * model. Setters and LiveData callbacks only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under a lock, reads only the inputs whose bits are set,
 * and pushes values into the views. The view model supplies two LiveData values, an error pair and
 * a loading flag, observed in slots 0 and 1. The error pair drives the error text and its
 * visibility, and the loading flag drives the loading view. The theme supplies font, colour and
 * size for the description, countdown, error, four OTP cells and resend button. A separate
 * initial-bind bit applies fixed resend-button styling once.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

public class FragmentEditOtpAlBindingImpl extends FragmentEditOtpAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps seven view ids to slots 10 through 16 of the bindings array. Slots 0 through 9 are
        // not listed here, so mapBindings fills them from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSmsVerifyOTP, 10);
        sViewsWithIds.put(R.id.llSmsVerifyOTP, 11);
        sViewsWithIds.put(R.id.vSmsVerifyOTP1, 12);
        sViewsWithIds.put(R.id.vSmsVerifyOTP2, 13);
        sViewsWithIds.put(R.id.vSmsVerifyOTP3, 14);
        sViewsWithIds.put(R.id.vSmsVerifyOTP4, 15);
        sViewsWithIds.put(R.id.etSmsVerifyOTP, 16);
    }

    // dirty flags: 0x1 vm.showErrorMsg, 0x2 vm.loading, 0x4 loadingModel, 0x8 vm, 0x10 themeModel, 0x20 initial bind
    public long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for 17 slots, indexes 0 through 16, which must cover the highest slot in
     * sViewsWithIds.
     */
    public FragmentEditOtpAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }


    /**
     * Passes 2 as the local field count, one for each LiveData observed through
     * updateLiveDataRegistration with ids 0 and 1. Each cast index must match the slot that
     * mapBindings assigned to that view, so slot 10 is the constraint layout and slot 16 is the
     * edit text.
     */
    public FragmentEditOtpAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.EditText) bindings[16]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[9]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so the layout tags
        // do not stay on the live views.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSmsVerifyCountDown.setTag(null);
        this.tvSmsVerifyError.setTag(null);
        this.tvSmsVerifyOTP1.setTag(null);
        this.tvSmsVerifyOTP2.setTag(null);
        this.tvSmsVerifyOTP3.setTag(null);
        this.tvSmsVerifyOTP4.setTag(null);
        this.tvSmsVerifyResendBtn.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because every mask in executeBindings includes 0x20.
                // This one bit therefore forces all sections to recompute, including the section
                // guarded by 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData bit that arrived after the last pass, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so a caller can tell the variable was
     * ignored. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.al.personalinfo.otp.EditOTPALViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.membership.ui.theme.SMSTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Stores the field before setting the dirty bit so that a rebind triggered by the bit
        // always reads the new value. The same order is used in setVm and setThemeModel.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.al.personalinfo.otp.EditOTPALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        // Setting vm re-runs both LiveData sections (masks 0x29 and 0x2a include 0x8). Those
        // sections re-register the observers against the new view model's LiveData objects.
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.membership.ui.theme.SMSTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids here must match the ids passed to updateLiveDataRegistration: 0 is
        // showErrorMsg and 1 is loading.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowErrorMsg((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowErrorMsg(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> VmShowErrorMsg, int fieldId) {
        // Only BR._all marks the field dirty. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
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
        // Takes a snapshot of the flags and resets them under the same lock. A change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.membership.al.personalinfo.otp.EditOTPALViewModel vm = mVm;
        boolean vmLoadingGetValue = false;
        float themeModelFontResendTextTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontOTPText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        int vmLoadingGetValueViewGONEViewVISIBLE = 0;
        int themeModelFontDescFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;
        int themeModelFontErrorTextFont = 0;
        int themeModelFontCountDownTextFont = 0;
        float themeModelFontErrorTextTextSize = 0f;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> vmShowErrorMsg = null;
        int themeModelColorErrorText = 0;
        int themeModelColorOTPText = 0;
        float themeModelFontOTPTextTextSize = 0f;
        int themeModelFontOTPTextFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontCountDownText = null;
        int themeModelFontResendTextFont = 0;
        java.lang.String vmShowErrorMsgWithoutSpecialVars = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmShowErrorMsg1 = null;
        int vmShowErrorMsgSecondIsEmptyViewGONEViewVISIBLE = 0;
        int themeModelColorResendText = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontErrorText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontResendText = null;
        float themeModelFontCountDownTextTextSize = 0f;
        int themeModelColorDesc = 0;
        com.valmera.projectsea.membership.ui.theme.SMSTheme themeModel = mThemeModel;
        float themeModelFontDescTextSize = 0f;
        int themeModelColorCountDownText = 0;

        // 0x29 combines showErrorMsg (0x1), vm (0x8) and initial bind (0x20). The error section
        // therefore recomputes when any of these changes, not only when the LiveData fires.
        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.showErrorMsg
                    vmShowErrorMsg = vm.getShowErrorMsg();
                }
                // Passing null when vm is null drops any previous observation in slot 0. This
                // prevents a replaced view model's LiveData from triggering rebinds.
                updateLiveDataRegistration(0, vmShowErrorMsg);


                if (vmShowErrorMsg != null) {
                    // read vm.showErrorMsg.getValue()
                    vmShowErrorMsg1 = vmShowErrorMsg.getValue();
                }

                // Defaults to false, so a null pair or a null second element leaves the error view
                // VISIBLE. For example, Pair("a", "") gives GONE, Pair("a", "Wrong code") gives
                // VISIBLE with that text, and a null pair gives VISIBLE with null text.
                boolean tvSmsVerifyErrorSecondIsEmpty = false;
                if (vmShowErrorMsg1 != null) {
                    // read vm.showErrorMsg.getValue().getSecond()
                    vmShowErrorMsgWithoutSpecialVars = vmShowErrorMsg1.getSecond();
                }
                if (vmShowErrorMsgWithoutSpecialVars != null) {
                    // read vm.showErrorMsg.getValue().getSecond().isEmpty()
                    tvSmsVerifyErrorSecondIsEmpty = vmShowErrorMsgWithoutSpecialVars.isEmpty();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(tvSmsVerifyErrorSecondIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read vm.showErrorMsg.getValue().getSecond().isEmpty() ? View.GONE : View.VISIBLE
                vmShowErrorMsgSecondIsEmptyViewGONEViewVISIBLE = ((tvSmsVerifyErrorSecondIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x2a combines loading (0x2), vm (0x8) and initial bind (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(1, vmLoading);


                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // value therefore gives GONE for the loading view.
                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = safeUnbox(vmLoading.getValue());
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                vmLoadingGetValueViewGONEViewVISIBLE = ((vmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 combines themeModel (0x10) and initial bind (0x20), so the theme values are re-read
        // only when the theme is set or on the first pass.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null theme, every font, colour and size keeps its default of 0 or 0f.
                // Those zeros are still passed to the setters below.
                if (themeModel != null) {
                    // read themeModel.getFontCountDownText()
                    themeModelFontCountDownText = themeModel.getFontCountDownText();
                    // read themeModel.getFontOTPText()
                    themeModelFontOTPText = themeModel.getFontOTPText();
                    // read themeModel.getColorOTPText()
                    themeModelColorOTPText = themeModel.getColorOTPText();
                    // read themeModel.getColorCountDownText()
                    themeModelColorCountDownText = themeModel.getColorCountDownText();
                    // read themeModel.getFontErrorText()
                    themeModelFontErrorText = themeModel.getFontErrorText();
                    // read themeModel.getFontResendText()
                    themeModelFontResendText = themeModel.getFontResendText();
                    // read themeModel.getFontDesc()
                    themeModelFontDesc = themeModel.getFontDesc();
                    // read themeModel.getColorErrorText()
                    themeModelColorErrorText = themeModel.getColorErrorText();
                    // read themeModel.getColorResendText()
                    themeModelColorResendText = themeModel.getColorResendText();
                    // read themeModel.getColorDesc()
                    themeModelColorDesc = themeModel.getColorDesc();
                }


                // A theme that returns a null FontBase leaves that element's font id at 0 and its
                // size at 0f, even when its colour is read.
                if (themeModelFontCountDownText != null) {
                    // read themeModel.getFontCountDownText().getFont()
                    themeModelFontCountDownTextFont = themeModelFontCountDownText.getFont();
                    // read themeModel.getFontCountDownText().getTextSize()
                    themeModelFontCountDownTextTextSize = themeModelFontCountDownText.getTextSize();
                }


                if (themeModelFontOTPText != null) {
                    // read themeModel.getFontOTPText().getTextSize()
                    themeModelFontOTPTextTextSize = themeModelFontOTPText.getTextSize();
                    // read themeModel.getFontOTPText().getFont()
                    themeModelFontOTPTextFont = themeModelFontOTPText.getFont();
                }


                if (themeModelFontErrorText != null) {
                    // read themeModel.getFontErrorText().getTextSize()
                    themeModelFontErrorTextTextSize = themeModelFontErrorText.getTextSize();
                    // read themeModel.getFontErrorText().getFont()
                    themeModelFontErrorTextFont = themeModelFontErrorText.getFont();
                }


                if (themeModelFontResendText != null) {
                    // read themeModel.getFontResendText().getFont()
                    themeModelFontResendTextFont = themeModelFontResendText.getFont();
                    // read themeModel.getFontResendText().getTextSize()
                    themeModelFontResendTextTextSize = themeModelFontResendText.getTextSize();
                }


                if (themeModelFontDesc != null) {
                    // read themeModel.getFontDesc().getFont()
                    themeModelFontDescFont = themeModelFontDesc.getFont();
                    // read themeModel.getFontDesc().getTextSize()
                    themeModelFontDescTextSize = themeModelFontDesc.getTextSize();
                }
        }
        // Uses the same 0x30 mask as the read section, so the views receive exactly the values
        // computed in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, themeModelFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, themeModelFontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyCountDown, themeModelFontCountDownTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyCountDown, themeModelColorCountDownText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyCountDown, themeModelFontCountDownTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyError, themeModelFontErrorTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyError, themeModelColorErrorText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyError, themeModelFontErrorTextTextSize);
            // The four OTP cells share one font, colour and size taken from the OTP font entry of
            // the theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP1, themeModelFontOTPTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP1, themeModelColorOTPText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP1, themeModelFontOTPTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP2, themeModelFontOTPTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP2, themeModelColorOTPText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP2, themeModelFontOTPTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP3, themeModelFontOTPTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP3, themeModelColorOTPText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP3, themeModelFontOTPTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP4, themeModelFontOTPTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP4, themeModelColorOTPText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP4, themeModelFontOTPTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyResendBtn, themeModelFontResendTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyResendBtn, themeModelColorResendText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyResendBtn, themeModelFontResendTextTextSize);
        }
        // Text and visibility are set together from the same pair, so the error view never shows a
        // stale message at a changed visibility.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsVerifyError, vmShowErrorMsgWithoutSpecialVars);
            this.tvSmsVerifyError.setVisibility(vmShowErrorMsgSecondIsEmptyViewGONEViewVISIBLE);
        }
        // Guarded by 0x20 alone, so these run on the first pass and after invalidateAll, but not
        // when a single variable or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvSmsVerifyResendBtn, true);
            // Sets the resend button's text through setAppPatchText using a fixed text key, with
            // null for the extra argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSmsVerifyResendBtn, "v4_al_member_profile_info_edit_resendCode_button", null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Passes the visibility computed from the loading flag through the loading view's own
            // setAppVisibility helper, not View.setVisibility.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingGetValueViewGONEViewVISIBLE);
        }
        // 0x24 combines loadingModel (0x4) and initial bind (0x20). This model does not depend on
        // vm or the loading LiveData.
        if ((dirtyFlags & 0x24L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
}
