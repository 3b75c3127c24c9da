/*
 * Binds the SMS one-time-code screen's views to four variables: a view model, a loading display
 * model, a screen theme and a password-button theme. Each setter or observed LiveData change ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under a lock, re-reads only the sources whose bits are set, and writes the results to the views.
 * The view model's showErrorMsg and loading LiveData are observed through slots 0 and 1, and their
 * changes arrive in onFieldChange. The constructor must run invalidateAll last so the first pass
 * applies every block, including the fixed string keys.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * Holds only the root ConstraintLayout as its own view field; every other view is a field of the
 * parent type, filled through the super constructor from the slot array.
 */
public class FragmentOneLoginSmsVerifyAlBindingImpl extends FragmentOneLoginSmsVerifyAlBinding  {

    /**
     * Null because the layout maps no included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 18 to 26 follow slots 0 to 17, which hold the views whose tags the
     * constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id clSmsVerifyOTP lands in slot 18, which the constructor casts
        // to ConstraintLayout, so these slot numbers must stay in step with the casts there.
        sViewsWithIds.put(R.id.clSmsVerifyOTP, 18);
        sViewsWithIds.put(R.id.llSmsVerifyOTP, 19);
        sViewsWithIds.put(R.id.vSmsVerifyOTP1, 20);
        sViewsWithIds.put(R.id.vSmsVerifyOTP2, 21);
        sViewsWithIds.put(R.id.vSmsVerifyOTP3, 22);
        sViewsWithIds.put(R.id.vSmsVerifyOTP4, 23);
        sViewsWithIds.put(R.id.vSmsVerifyOTP5, 24);
        sViewsWithIds.put(R.id.vSmsVerifyOTP6, 25);
        sViewsWithIds.put(R.id.cLoginWithPasswordBtn, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneLoginSmsVerifyAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 27 covers slots 0 to 26: the root, the seventeen other bound views and the
        // nine id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginSmsVerifyAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Each cast is by slot index, so a slot that
        // holds a different view type fails with ClassCastException here.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Clears the tags on the views in slots 0 to 17 once mapBindings has used those tags to
        // locate them.
        this.actionBar.setTag(null);
        this.etSmsVerifyOTP.setTag(null);
        this.ivArrow.setTag(null);
        this.ivLock.setTag(null);
        // The root is kept in this class rather than passed to super; executeBindings paints its
        // background from the theme.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginWithPasswordBtn.setTag(null);
        this.tvSmsVerifyCountDown.setTag(null);
        this.tvSmsVerifyDesc.setTag(null);
        this.tvSmsVerifyError.setTag(null);
        this.tvSmsVerifyOTP1.setTag(null);
        this.tvSmsVerifyOTP2.setTag(null);
        this.tvSmsVerifyOTP3.setTag(null);
        this.tvSmsVerifyOTP4.setTag(null);
        this.tvSmsVerifyOTP5.setTag(null);
        this.tvSmsVerifyOTP6.setTag(null);
        this.tvSmsVerifyResendBtn.setTag(null);
        this.tvSmsVerifyTitle.setTag(null);
        this.vLoading.setTag(null);
        // Runs last, after every view field is assigned, because invalidateAll requests a rebind
        // that dereferences these fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 0x40 rather than ORing it, which replaces any pending bits. That is enough
     * because 0x40 is part of every mask in executeBindings (0x49, 0x48, 0x4a, 0x50, 0x60, 0x44
     * and 0x40 itself), so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flags, because the layout has no included child bindings to
     * ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a bit set by another thread's setter is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. An unknown id returns false and changes
     * nothing. A value of the wrong type fails with ClassCastException at the cast, before any
     * field or flag changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.viewmodel.OneLoginSMSVerifyALViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.ui.theme.SMSTheme) variable);
        }
        else if (BR.buttonThemeModel == variableId) {
            setButtonThemeModel((com.valmera.projectsea.one_login.ui.theme.LoginWithPasswordButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting bit 0x4, so a rebind that takes the bit sees the new model.
     * Only the 0x44 block, which calls vLoading.setModel, reads this field.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in masks 0x49, 0x48 and 0x4a, so swapping the view model re-reads
     * showErrorMsg, actionbarModel and loading and moves both LiveData observers to the new
     * instances. Passing null binds a null action bar model and hides the loading view.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.viewmodel.OneLoginSMSVerifyALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the 0x50 block, which re-applies fonts, colors, sizes and the action
     * bar theme; view-model state is not re-read.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.SMSTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the 0x60 block, which covers the password button's icons, color and
     * font.
     */
    @Override
    public void setButtonThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.LoginWithPasswordButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 for showErrorMsg and 1 for loading. Returning true tells the
     * base class to schedule a rebind; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowErrorMsg((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all as fieldId, so only that id marks bit 0x1; any other id
     * is ignored and returns false.
     */
    private boolean onChangeShowErrorMsg(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> vmShowErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeShowErrorMsg, but marks bit 0x2 for the loading LiveData.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every source whose bit is set into locals. Then it writes
     * those locals to the views under the same masks, so each view gets values from one consistent
     * snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter or LiveData change that
        // arrives mid-pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmShowErrorMsgSecond = null;
        int vmLoadingViewVISIBLEViewGONE = 0;
        // Each field is read once into a local so that a concurrent setter cannot swap a model
        // partway through this pass.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.viewmodel.OneLoginSMSVerifyALViewModel vm = mVm;
        int vmShowErrorMsgVISIBLEViewGONE = 0;
        boolean vmLoading = false;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> vmShowErrorMsg = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmShowErrorMsgValue = null;
        com.valmera.projectsea.one_login.ui.theme.SMSTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel themeModelActionbarThemeModel = null;
        int themeModelColorCountDownText = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontErrorText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontOTPText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontCountDownText = null;
        com.valmera.projectsea.one_login.ui.theme.LoginWithPasswordButtonThemeModel buttonThemeModel = mButtonThemeModel;
        int themeModelFontCountDownTextFont = 0;
        float themeModelFontCountDownTextTextSize = 0f;
        int themeModelColorErrorText = 0;
        float themeModelFontErrorTextTextSize = 0f;
        int themeModelFontErrorTextFont = 0;
        int buttonThemeModelColor = 0;
        int themeModelColorOTPText = 0;
        float themeModelFontOTPTextTextSize = 0f;
        int themeModelFontOTPTextFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image buttonThemeModelIconLock = null;
        int themeModelColorTitle = 0;
        int themeModelColorDesc = 0;
        int themeModelFontResendTextFont = 0;
        int themeModelFontDescFont = 0;
        float themeModelFontDescTextTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontResendText = null;
        float themeModelFontResendTextTextSize = 0f;
        int themeModelColorResendText = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonThemeModelFont = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        int themeModelFontTitleFont = 0;
        float themeModelFontTitleTextSize = 0f;
        int themeModelColorBg = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image buttonThemeModelIconArrowForward = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading1 = null;

        // 0x49 combines showErrorMsg (0x1), vm (0x8) and invalidateAll (0x40).
        if ((dirtyFlags & 0x49L) != 0) {


            if (vm != null) {
                // read vm.showErrorMsg
                vmShowErrorMsg = vm.getShowErrorMsg();
            }
            // Runs even when vm is null. Passing null clears slot 0, and passing a new LiveData
            // moves the observer to it, so emissions from a replaced view model no longer trigger
            // rebinds.
            updateLiveDataRegistration(0, vmShowErrorMsg);


            if (vmShowErrorMsg != null) {
                // read vm.showErrorMsg.value
                vmShowErrorMsgValue = vmShowErrorMsg.getValue();
            }


            // A null at any step along vm, showErrorMsg or its value leaves the text null. Only
            // the Pair's second element is shown here; the first is not read.
            if (vmShowErrorMsgValue != null) {
                // read vm.showErrorMsg.value.second
                vmShowErrorMsgSecond = vmShowErrorMsgValue.getSecond();
            }


            // read vm.showErrorMsg.value.second.empty
            boolean vmShowErrorMsgSecondEmpty = false;
            // read vm.showErrorMsg.value.second.empty ? View.GONE : View.VISIBLE
            int vmShowErrorMsgSecondEmptyViewGONEViewVISIBLE = 0;

            // Example: a second element of "" gives isEmpty true and GONE. A second element of
            // "abc" gives VISIBLE with that text. A null second element keeps empty false, so the
            // view is VISIBLE with no text.
            if (vmShowErrorMsgSecond != null) {
                // read vm.showErrorMsg.value.second.empty
                vmShowErrorMsgSecondEmpty = vmShowErrorMsgSecond.isEmpty();
            }
            if((dirtyFlags & 0x49L) != 0) {
                if(vmShowErrorMsgSecondEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read vm.showErrorMsg.value.second.empty ? View.GONE : View.VISIBLE
            vmShowErrorMsgSecondEmptyViewGONEViewVISIBLE = ((vmShowErrorMsgSecondEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            vmShowErrorMsgVISIBLEViewGONE = vmShowErrorMsgSecondEmptyViewGONEViewVISIBLE;
        }
        // actionbarModel is a plain property, not an observed one, so it is re-read only when vm
        // is replaced (0x8) or on invalidateAll (0x40).
        if ((dirtyFlags & 0x48L) != 0) {



                if (vm != null) {
                    // read vm.actionbarModel
                    vmActionbarModel = vm.getActionbarModel();
                }
        }
        // 0x4a adds the loading LiveData bit 0x2 to the vm and invalidateAll bits.
        if ((dirtyFlags & 0x4aL) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading1 = vm.getLoading();
                }
                // Slot 1 is re-registered on every vm change, as slot 0 is; a null vm or a null
                // loading LiveData removes the observer.
                updateLiveDataRegistration(1, vmLoading1);


                if (vmLoading1 != null) {
                    // read vm.loading.value
                    vmLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading1.getValue());
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(vmLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.loading.value ? View.VISIBLE : View.GONE
                int vmLoadingValueViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                vmLoadingViewVISIBLEViewGONE = vmLoadingValueViewVISIBLEViewGONE;
        }
        // 0x50 is themeModel (0x10) plus invalidateAll. With a null theme, every color, font id
        // and size below stays 0 and every FontBase stays null.
        if ((dirtyFlags & 0x50L) != 0) {



                if (themeModel != null) {
                    // read themeModel.fontCountDownText
                    themeModelFontCountDownText = themeModel.getFontCountDownText();
                    // read themeModel.colorTitle
                    themeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.fontOTPText
                    themeModelFontOTPText = themeModel.getFontOTPText();
                    // read themeModel.colorOTPText
                    themeModelColorOTPText = themeModel.getColorOTPText();
                    // read themeModel.colorCountDownText
                    themeModelColorCountDownText = themeModel.getColorCountDownText();
                    // read themeModel.fontErrorText
                    themeModelFontErrorText = themeModel.getFontErrorText();
                    // read themeModel.actionbarThemeModel
                    themeModelActionbarThemeModel = themeModel.getActionbarThemeModel();
                    // read themeModel.fontResendText
                    themeModelFontResendText = themeModel.getFontResendText();
                    // read themeModel.fontDesc
                    themeModelFontDesc = themeModel.getFontDesc();
                    // read themeModel.colorErrorText
                    themeModelColorErrorText = themeModel.getColorErrorText();
                    // read themeModel.colorBg
                    themeModelColorBg = themeModel.getColorBg();
                    // read themeModel.colorResendText
                    themeModelColorResendText = themeModel.getColorResendText();
                    // read themeModel.colorDesc
                    themeModelColorDesc = themeModel.getColorDesc();
                }


                // Each FontBase is checked on its own, so a theme that leaves one font null still
                // supplies the others; a missing one yields font 0 and size 0f.
                if (themeModelFontCountDownText != null) {
                    // read themeModel.fontCountDownText.font
                    themeModelFontCountDownTextFont = themeModelFontCountDownText.getFont();
                    // read themeModel.fontCountDownText.textSize
                    themeModelFontCountDownTextTextSize = themeModelFontCountDownText.getTextSize();
                }
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.font
                    themeModelFontTitleFont = themeModelFontTitle.getFont();
                }
                if (themeModelFontOTPText != null) {
                    // read themeModel.fontOTPText.textSize
                    themeModelFontOTPTextTextSize = themeModelFontOTPText.getTextSize();
                    // read themeModel.fontOTPText.font
                    themeModelFontOTPTextFont = themeModelFontOTPText.getFont();
                }
                if (themeModelFontErrorText != null) {
                    // read themeModel.fontErrorText.textSize
                    themeModelFontErrorTextTextSize = themeModelFontErrorText.getTextSize();
                    // read themeModel.fontErrorText.font
                    themeModelFontErrorTextFont = themeModelFontErrorText.getFont();
                }
                if (themeModelFontResendText != null) {
                    // read themeModel.fontResendText.font
                    themeModelFontResendTextFont = themeModelFontResendText.getFont();
                    // read themeModel.fontResendText.textSize
                    themeModelFontResendTextTextSize = themeModelFontResendText.getTextSize();
                }
                if (themeModelFontDesc != null) {
                    // read themeModel.fontDesc.font
                    themeModelFontDescFont = themeModelFontDesc.getFont();
                    // read themeModel.fontDesc.textSize
                    themeModelFontDescTextTextSize = themeModelFontDesc.getTextSize();
                }
        }
        // 0x60 is buttonThemeModel (0x20) plus invalidateAll; a null model leaves the color at 0
        // and the icons and font null.
        if ((dirtyFlags & 0x60L) != 0) {



                if (buttonThemeModel != null) {
                    // read buttonThemeModel.color
                    buttonThemeModelColor = buttonThemeModel.getColor();
                    // read buttonThemeModel.iconArrowForward
                    buttonThemeModelIconArrowForward = buttonThemeModel.getIconArrowForward();
                    // read buttonThemeModel.iconLock
                    buttonThemeModelIconLock = buttonThemeModel.getIconLock();
                    // read buttonThemeModel.font
                    buttonThemeModelFont = buttonThemeModel.getFont();
                }
        }
        // Applied under the same mask as the read, so the action bar gets a model only in a pass
        // that re-read it.
        if ((dirtyFlags & 0x48L) != 0) {

            this.actionBar.setModel(vmActionbarModel);
        }
        // All six OTP digit views take the same OTP font, color and size from the theme.
        if ((dirtyFlags & 0x50L) != 0) {

            this.actionBar.setThemeModel(themeModelActionbarThemeModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyCountDown, themeModelFontCountDownTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyCountDown, themeModelColorCountDownText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyCountDown, themeModelFontCountDownTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyDesc, themeModelFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyDesc, themeModelFontDescTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyError, themeModelFontErrorTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyError, themeModelColorErrorText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyError, themeModelFontErrorTextTextSize);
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
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP5, themeModelFontOTPTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP5, themeModelColorOTPText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP5, themeModelFontOTPTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP6, themeModelFontOTPTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP6, themeModelColorOTPText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP6, themeModelFontOTPTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyResendBtn, themeModelFontResendTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyResendBtn, themeModelColorResendText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyResendBtn, themeModelFontResendTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyTitle, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyTitle, themeModelFontTitleTextSize);
        }
        // Only invalidateAll sets 0x40, so these fixed content descriptions and text keys are
        // applied on the first pass and after each full invalidation, not on ordinary variable or
        // LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.etSmsVerifyOTP, "input_otp_otp");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyCountDown, "text_otp_resendCountDown");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyDesc, "text_otp_desc");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyError, "text_otp_error");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyResendBtn, "button_otp_resendCode");
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvSmsVerifyResendBtn, false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSmsVerifyResendBtn, "v5_al_login_phone_otp_resendCode_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyTitle, "text_otp_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSmsVerifyTitle, "v5_al_login_phone_otp_title", null);
        }
        // Both icons go through loadImage with only the image given; every other optional argument
        // is passed as null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, buttonThemeModelIconArrowForward, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLock, buttonThemeModelIconLock, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLoginWithPasswordBtn, buttonThemeModelColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginWithPasswordBtn, buttonThemeModelFont);
        }
        // Text and visibility come from the same Pair snapshot read above, so they always change
        // together.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsVerifyError, vmShowErrorMsgSecond);
            this.tvSmsVerifyError.setVisibility(vmShowErrorMsgVISIBLEViewGONE);
        }
        // Visibility is applied through setAppVisibility on vLoading, not through a direct
        // setVisibility call.
        if ((dirtyFlags & 0x4aL) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEViewGONE);
        }
        // 0x44 is loadingModel (0x4) plus invalidateAll. vLoading's display model is independent
        // of vm, whose loading flag drives only the view's visibility.
        if ((dirtyFlags & 0x44L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showErrorMsg
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): themeModel
        flag 5 (0x20L): buttonThemeModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loading.value ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.loading.value ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.showErrorMsg.value.second.empty ? View.GONE : View.VISIBLE
        flag 10 (0x400L): vm.showErrorMsg.value.second.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
