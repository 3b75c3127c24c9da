/*
 * Binds the SMS one-time-code screen's views to four bound variables: a loading model, the
 * screen's view model, a screen theme and a button theme. Each setter, and the observed error
 * LiveData, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views that depend on them. A full invalidation sets a
 * bit that every refresh mask includes, so the first pass after construction applies every value,
 * including constant text keys that are never applied again.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * mDirtyFlags bits: 0x1 is the error LiveData, 0x2 loadingModel, 0x4 vm, 0x8 themeModel, 0x10
 * buttonThemeModel, and 0x20 a full refresh. Each block in executeBindings tests a mask that is
 * 0x20 combined with the bits it reads, so 0x24 means the block runs after a full refresh or a vm
 * change.
 */
@SuppressWarnings("deprecation")
public class FragmentOneLoginSmsVerifyK11BindingImpl extends FragmentOneLoginSmsVerifyK11Binding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. These views carry ids but no bound
     * expressions; mapBindings fills slots 0 to 18 from the layout's tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSmsVerifyOTP, 19);
        sViewsWithIds.put(R.id.llSmsVerifyOTP, 20);
        sViewsWithIds.put(R.id.vSmsVerifyOTP1, 21);
        sViewsWithIds.put(R.id.vSmsVerifyOTP2, 22);
        sViewsWithIds.put(R.id.vSmsVerifyOTP3, 23);
        sViewsWithIds.put(R.id.vSmsVerifyOTP4, 24);
        sViewsWithIds.put(R.id.vSmsVerifyOTP5, 25);
        sViewsWithIds.put(R.id.vSmsVerifyOTP6, 26);
        sViewsWithIds.put(R.id.cLoginWithPasswordBtn, 27);
    }
    /**
     * Slot 0, the layout root, which gets the theme background colour.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set so that a rebind before invalidateAll still counts as pending.
     * Read and written only inside synchronized(this), because setters and LiveData callbacks may
     * change it while a rebind is running.
     */
    public long mDirtyFlags = -1L;
    /**
     * Builds a 28-slot array, indices 0 to 27, which covers both the tagged views and the
     * id-mapped views up to slot 27.
     */
    public FragmentOneLoginSmsVerifyK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginSmsVerifyK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the error-message LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Clears the tags that mapBindings used to locate views so they cannot be mistaken for
        // binding tags later.
        this.actionBar.setTag(null);
        this.etSmsVerifyOTP.setTag(null);
        this.ivArrow.setTag(null);
        this.ivLock.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Links the root view to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit, which replaces any pending bits. This loses nothing, because
     * every mask includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x20 from construction, until executeBindings clears
     * the flags.
     */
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
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * declare. An object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.viewmodel.OneLoginSMSVerifyK11ViewModel) variable);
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
     * The setters below follow one pattern. Each stores the value, marks its bit under the lock,
     * notifies observers of the property and asks for a rebind. The views change only later, in
     * executeBindings.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.viewmodel.OneLoginSMSVerifyK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.SMSTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.LoginWithPasswordButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists. Returning true lets the base class schedule a rebind, and any
     * other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowErrorMsgChanged((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the error bit only for a whole-value change (BR._all), which is how a LiveData
     * emission arrives. Any other field id returns false and schedules nothing.
     */
    private boolean onShowErrorMsgChanged(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ShowErrorMsg, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read once into a local, so the whole pass uses one consistent set of
        // models.
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> ShowErrorMsg = null;
        int vmShowErrorMsgBooleanDataBindingIntViewVISIBLEViewGONE = 0;
        java.lang.String mShowErrorMsgGetValueSecond = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel = this.mLoadingModel;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.viewmodel.OneLoginSMSVerifyK11ViewModel mVm = this.mVm;
        com.valmera.projectsea.one_login.ui.theme.SMSTheme mThemeModel = this.mThemeModel;
        com.valmera.projectsea.one_login.ui.theme.LoginWithPasswordButtonThemeModel mButtonThemeModel = this.mButtonThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        boolean mShowErrorMsgGetValueIsNotNull = false;
        kotlin.Pair<java.lang.String, java.lang.String> mShowErrorMsgGetValue = null;
        boolean mShowErrorMsgGetValueSecondIsEmpty1 = false;

        // Runs on a full refresh, a vm change or an error LiveData emission.
        if ((dirtyFlags & 0x25L) != 0) {
                // With a null vm, ShowErrorMsg stays null. Registering null in slot 0 drops any
                // earlier observation, so an old view model's errors stop reaching this binding.
                if (mVm != null) {
                    ShowErrorMsg = mVm.getShowErrorMsg();
                }
            // Registration must come before the value is read so that later emissions trigger
            // onFieldChange.
            updateLiveDataRegistration(0, ShowErrorMsg);


            // Only the Pair's second string is shown; the first element is not used here.
            if (ShowErrorMsg != null) {
                mShowErrorMsgGetValue = ShowErrorMsg.getValue();
            }

                // For Pair("x", "Code expired") the second is non-empty, so isEmpty1 is false and
                // the error view is VISIBLE with that text. For Pair("x", "") it becomes GONE.
                mShowErrorMsgGetValueIsNotNull = (mShowErrorMsgGetValue) != (null);
            if (mShowErrorMsgGetValueIsNotNull) {


                mShowErrorMsgGetValueSecond = mShowErrorMsgGetValue.getSecond();
            }


            // A null Pair or a null second leaves isEmpty1 false, so the view stays VISIBLE with
            // null text.
            if (mShowErrorMsgGetValueSecond != null) {
                mShowErrorMsgGetValueSecondIsEmpty1 = (mShowErrorMsgGetValueSecond.isEmpty());
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(mShowErrorMsgGetValueSecondIsEmpty1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // the error line is hidden only when the message is empty
            vmShowErrorMsgBooleanDataBindingIntViewVISIBLEViewGONE = (mShowErrorMsgGetValueSecondIsEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The action bar model depends only on vm, so a theme or error change does not rebuild it.
        if ((dirtyFlags & 0x24L) != 0) {



                if (mVm != null) {
                    vmActionbarModel = mVm.getActionbarModel();
                }
        }
        com.valmera.projectsea.base.utils.style.font.FontBase _fontCountDownText = null;
        int _fontCountDownTextFont = 0;
        int themeModelColorTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle = null;
        float fontTitleTextSize = 0f;
        int fontTitleFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontOTPText = null;
        float fontOTPTextTextSize = 0f;
        int fontOTPTextFont = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel vmActionbarModelOneappActionbarThemeModelValThemeModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDesc = null;
        int themeModelColorErrorText = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontErrorText = null;
        float fontErrorTextTextSize = 0f;
        int fontErrorTextFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontResendText = null;
        float themeModelFontDescTextSize = 0f;
        int themeModelColorBg = 0;
        int themeModelFontDescFont = 0;
        float fontResendTextTextSize = 0f;
        float _fontCountDownTextTextSize = 0f;
        int fontResendTextFont = 0;
        int themeModelColorCountDownText = 0;
        int themeModelColorResendText = 0;
        int themeModelColorDesc = 0;
        int themeModelColorOTPText = 0;

        // A null theme leaves every colour at 0, every size at 0f and every font object null, and
        // those defaults are still passed to the views below.
        if ((dirtyFlags & 0x28L) != 0) {
                if (mThemeModel != null) {
                    // read themeModel.fontCountDownText
                    _fontCountDownText = mThemeModel.getFontCountDownText();
                    // read themeModel.colorTitle
                    themeModelColorTitle = mThemeModel.getColorTitle();
                    // read themeModel.fontTitle
                    fontTitle = mThemeModel.getFontTitle();
                    // read themeModel.fontOTPText
                    fontOTPText = mThemeModel.getFontOTPText();
                    // read themeModel.colorOTPText
                    themeModelColorOTPText = mThemeModel.getColorOTPText();
                    // read themeModel.colorCountDownText
                    themeModelColorCountDownText = mThemeModel.getColorCountDownText();
                    // read themeModel.fontErrorText
                    fontErrorText = mThemeModel.getFontErrorText();
                    // read themeModel.actionbarThemeModel
                    vmActionbarModelOneappActionbarThemeModelValThemeModel = mThemeModel.getActionbarThemeModel();
                    // read themeModel.fontResendText
                    fontResendText = mThemeModel.getFontResendText();
                    // read themeModel.fontDesc
                    fontDesc = mThemeModel.getFontDesc();
                    // read themeModel.colorErrorText
                    themeModelColorErrorText = mThemeModel.getColorErrorText();
                    // read themeModel.colorBg
                    themeModelColorBg = mThemeModel.getColorBg();
                    // read themeModel.colorResendText
                    themeModelColorResendText = mThemeModel.getColorResendText();
                    // read themeModel.colorDesc
                    themeModelColorDesc = mThemeModel.getColorDesc();
                }


                // Each font object is unpacked into a family and a size. A null font gives family
                // 0 and size 0f for that text role only.
                if (_fontCountDownText != null) {
                    // read _fontCountDownText.font
                    _fontCountDownTextFont = _fontCountDownText.getFont();
                    // read _fontCountDownText.textSize
                    _fontCountDownTextTextSize = _fontCountDownText.getTextSize();
                }


                if (fontTitle != null) {
                    // read fontTitle.textSize
                    fontTitleTextSize = fontTitle.getTextSize();
                    // read fontTitle.font
                    fontTitleFont = fontTitle.getFont();
                }


                if (fontOTPText != null) {
                    // read fontOTPText.textSize
                    fontOTPTextTextSize = fontOTPText.getTextSize();
                    // read fontOTPText.font
                    fontOTPTextFont = fontOTPText.getFont();
                }


                if (fontErrorText != null) {
                    // read fontErrorText.textSize
                    fontErrorTextTextSize = fontErrorText.getTextSize();
                    // read fontErrorText.font
                    fontErrorTextFont = fontErrorText.getFont();
                }


                if (fontResendText != null) {
                    // read fontResendText.font
                    fontResendTextFont = fontResendText.getFont();
                    // read fontResendText.textSize
                    fontResendTextTextSize = fontResendText.getTextSize();
                }


                if (fontDesc != null) {
                    // read fontDesc.font
                    themeModelFontDescFont = fontDesc.getFont();
                    // read fontDesc.textSize
                    themeModelFontDescTextSize = fontDesc.getTextSize();
                }
        }
        com.valmera.projectsea.base.utils.style.font.FontBase mButtonThemeModelFont = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image mButtonThemeModelIconArrowForward = null;
        int mButtonThemeModelColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image mButtonThemeModelIconLock = null;

        // Reads only the button theme, so changing it does not restyle the rest of the screen.
        if ((dirtyFlags & 0x30L) != 0) {
                if (mButtonThemeModel != null) {
                    // read mButtonThemeModel.color
                    mButtonThemeModelColor = mButtonThemeModel.getColor();
                    // read mButtonThemeModel.iconArrowForward
                    mButtonThemeModelIconArrowForward = mButtonThemeModel.getIconArrowForward();
                    // read mButtonThemeModel.iconLock
                    mButtonThemeModelIconLock = mButtonThemeModel.getIconLock();
                    // read mButtonThemeModel.font
                    mButtonThemeModelFont = mButtonThemeModel.getFont();
                }
        }
        // Applied even when null, which clears the action bar's model after the vm is removed.
        if ((dirtyFlags & 0x24L) != 0) {

                this.actionBar.setModel(vmActionbarModel);
        }
        // One theme change restyles the background, action bar and every text view together. Both
        // mboundView0 and mboundView1 get the same background colour.
        if ((dirtyFlags & 0x28L) != 0) {

                this.actionBar.setThemeModel(vmActionbarModelOneappActionbarThemeModelValThemeModel);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBg);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView1, themeModelColorBg);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyCountDown, _fontCountDownTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyCountDown, themeModelColorCountDownText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyCountDown, _fontCountDownTextTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyDesc, themeModelFontDescFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyDesc, themeModelColorDesc);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyDesc, themeModelFontDescTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyError, fontErrorTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyError, themeModelColorErrorText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyError, fontErrorTextTextSize);
                // The six digit views share one font, colour and size taken from fontOTPText, so
                // changing that style changes all six at once.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP1, fontOTPTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP1, themeModelColorOTPText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP1, fontOTPTextTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP2, fontOTPTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP2, themeModelColorOTPText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP2, fontOTPTextTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP3, fontOTPTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP3, themeModelColorOTPText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP3, fontOTPTextTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP4, fontOTPTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP4, themeModelColorOTPText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP4, fontOTPTextTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP5, fontOTPTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP5, themeModelColorOTPText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP5, fontOTPTextTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyOTP6, fontOTPTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyOTP6, themeModelColorOTPText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyOTP6, fontOTPTextTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyResendBtn, fontResendTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyResendBtn, themeModelColorResendText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyResendBtn, fontResendTextTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSmsVerifyTitle, fontTitleFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSmsVerifyTitle, themeModelColorTitle);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSmsVerifyTitle, fontTitleTextSize);
        }
        // Only a full refresh sets this bit alone. These keys are constants, so they are applied
        // once after invalidateAll and skipped on ordinary rebinds.
        if ((dirtyFlags & 0x20L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.etSmsVerifyOTP, "input_otp_otp");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyCountDown, "text_otp_resendCountDown");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyDesc, "text_otp_desc");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyError, "text_otp_error");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyResendBtn, "button_otp_resendCode");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSmsVerifyResendBtn, "v5_k11_login_phone_otp_resendCode_button", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyTitle, "text_otp_title");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSmsVerifyTitle, "v5_k11_login_phone_otp_title", null);
        }
        // Unlike the text views above, the password button text receives the whole font object
        // through setFontBase rather than a family and size split apart here.
        if ((dirtyFlags & 0x30L) != 0) {

                // Only the image argument is given, and every other option of loadImage is passed
                // as null.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, mButtonThemeModelIconArrowForward, null, null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLock, mButtonThemeModelIconLock, null, null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLoginWithPasswordBtn, mButtonThemeModelColor);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginWithPasswordBtn, mButtonThemeModelFont);
        }
        // Text and visibility are set together from the values computed in the first block, so the
        // two cannot disagree.
        if ((dirtyFlags & 0x25L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsVerifyError, mShowErrorMsgGetValueSecond);
                this.tvSmsVerifyError.setVisibility(vmShowErrorMsgBooleanDataBindingIntViewVISIBLEViewGONE);
        }
        // Passed through as is, and may be null.
        if ((dirtyFlags & 0x22L) != 0) {

                this.vLoading.setModel(mLoadingModel);
        }
    }
}
