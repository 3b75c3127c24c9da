/*
 * Connects a reset-password-by-email screen's views to a login theme, a view model, and button and
 * edit-text theme models. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. Changes to the view model's two LiveData values come in through onFieldChange, which
 * sets bits 0x1 and 0x2. executeBindings copies the flags and clears them under the lock, reads
 * only the inputs whose bits are set, then pushes the values into the views. The constructor maps
 * 11 views from the root and ends with invalidateAll, so the first pass applies everything,
 * including the fixed text keys.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * Adds the four views that the base class does not expose (root, scroll view, email container and
 * divider line), plus the logic that keeps the views in step with the bound variables.
 */
public class FragmentOneLoginResetPasswordAlEmailBindingImpl extends FragmentOneLoginResetPasswordAlEmailBinding  {

    /**
     * Null means this layout has no included sub-layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so that mapBindings can still
        // place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The button-area container has no expression, so it is registered here to land at
        // bindings[10], the last of the 11 slots.
        sViewsWithIds.put(R.id.clLoginPasswordButtonArea, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmailContainer;
    @NonNull
    public final android.view.View vLine;

    public FragmentOneLoginResetPasswordAlEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array that mapBindings fills, indices 0 to 10. Each index
        // is cast to a fixed view type in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginResetPasswordAlEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots: slot 0 for the action button LiveData and
        // slot 1 for the email edit-text LiveData, as used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers used during mapping, so the views carry no
        // leftover tag values.
        this.actionBar.setTag(null);
        this.btnResetPasswordSend.setTag(null);
        this.edtResetPasswordEmail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.clEmailContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.clEmailContainer.setTag(null);
        this.vLine = (android.view.View) bindings[8];
        this.vLine.setTag(null);
        this.tvBtnGoToMobile.setTag(null);
        this.tvResetPasswordDesc.setTag(null);
        this.tvResetPasswordTitle.setTag(null);
        // Links the root view to this binding, so a later bind call on the same root can find it.
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x80 and schedules the first pass. Every mask
        // tested in executeBindings contains 0x80, so that first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setters, the field callbacks and executeBindings, so flag
        // updates from these paths do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including bits set by setters whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id that matches none of the five variables returns false, so
        // the caller knows the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.ui.theme.LoginTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALEmailViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.editTextDisplayModel == variableId) {
            setEditTextDisplayModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.LoginTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every theme value (mask 0x84). The rebind is
            // only requested here, so several setters called before it runs share one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALEmailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 covers every read from vm: the action bar model and both LiveData
            // registrations (masks 0x88, 0x89, 0x8a).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // Bit 0x10 alone triggers only the block that reapplies the edit text theme (mask
            // 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x20 alone triggers only the block that reapplies the button theme (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextDisplayModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel EditTextDisplayModel) {
        this.mEditTextDisplayModel = EditTextDisplayModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ids passed to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onActionButtonChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onEmailEditTextChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onActionButtonChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> LiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the button data dirty. Any other field id
        // returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailEditTextChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LiveData, int fieldId) {
        // Same rule as onActionButtonChanged, but it sets bit 0x2, so only the email edit-text
        // model is read again and re-applied.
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
        // The flags are copied and reset to 0 under the lock. A change that arrives during this
        // pass sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonDisplayModelVmActionButtonDisplayModelLiveDataGetValue = null;
        com.valmera.projectsea.one_login.ui.theme.LoginTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonDisplayModel = null;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALEmailViewModel vm = mVm;
        int vLineAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> emailEditTextDisplayModelVmEmailEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus androidxDatabindingViewDataBindingSafeUnboxVmActionButtonDisplayModelGetValueGetStatus = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel emailEditTextDisplayModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmActionButtonDisplayModelGetValueGetStatusOneAppButtonStatusLOADING = false;
        int themeModelColorContinue = 0;
        int themeModelFontContinueFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        float themeModelFontDescTextSize = 0f;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel themeModelActionbarThemeModel = null;
        int themeModelFontTitleFont = 0;
        float themeModelFontContinueTextSize = 0f;
        int themeModelColorTitle = 0;
        float themeModelFontTitleTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontContinue = null;
        int themeModelColorDesc = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;
        int themeModelFontDescFont = 0;
        int themeModelColorBg = 0;

        // Runs when themeModel changed (0x4) or on a full invalidate (0x80). If themeModel is
        // null, the colors and fonts keep their defaults of 0, 0f and null, and those defaults are
        // still pushed to the views below.
        if ((dirtyFlags & 0x84L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorTitle
                    themeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.actionbarThemeModel
                    themeModelActionbarThemeModel = themeModel.getActionbarThemeModel();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.fontContinue
                    themeModelFontContinue = themeModel.getFontContinue();
                    // read themeModel.fontDesc
                    themeModelFontDesc = themeModel.getFontDesc();
                    // read themeModel.colorBg
                    themeModelColorBg = themeModel.getColorBg();
                    // read themeModel.colorDesc
                    themeModelColorDesc = themeModel.getColorDesc();
                    // read themeModel.colorContinue
                    themeModelColorContinue = themeModel.getColorContinue();
                }


                // A null FontBase leaves a text size of 0f and a font of 0 for that text view. The
                // continue and description fonts are handled the same way below.
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.Font
                    themeModelFontTitleFont = themeModelFontTitle.getFont();
                }


                if (themeModelFontContinue != null) {
                    // read themeModel.fontContinue.textSize
                    themeModelFontContinueTextSize = themeModelFontContinue.getTextSize();
                    // read themeModel.fontContinue.Font
                    themeModelFontContinueFont = themeModelFontContinue.getFont();
                }


                if (themeModelFontDesc != null) {
                    // read themeModel.fontDesc.textSize
                    themeModelFontDescTextSize = themeModelFontDesc.getTextSize();
                    // read themeModel.fontDesc.Font
                    themeModelFontDescFont = themeModelFontDesc.getFont();
                }
        }
        // 0x8b combines the vm (0x8), action-button (0x1) and email (0x2) bits with 0x80. If vm is
        // null, each read below leaves its value null.
        if ((dirtyFlags & 0x8bL) != 0) {


                if ((dirtyFlags & 0x88L) != 0) {

                        if (vm != null) {
                            // read vm.getActionbarModel()
                            actionbarModel = vm.getActionbarModel();
                        }
                }
                // Runs when vm or the button LiveData changed. Registering again on slot 0
                // switches observation to the current LiveData. When vm is null, null is passed
                // for that slot.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (vm != null) {
                            // read vm.getActionButtonDisplayModelLiveData()
                            actionButtonDisplayModelVmActionButtonDisplayModelLiveDataGetValue = vm.getActionButtonDisplayModelLiveData();
                        }
                        updateLiveDataRegistration(0, actionButtonDisplayModelVmActionButtonDisplayModelLiveDataGetValue);


                        if (actionButtonDisplayModelVmActionButtonDisplayModelLiveDataGetValue != null) {
                            // read vm.actionButtonDisplayModel.getValue()
                            actionButtonDisplayModel = actionButtonDisplayModelVmActionButtonDisplayModelLiveDataGetValue.getValue();
                        }


                        // read vm.actionButtonDisplayModel.getValue().status
                        androidxDatabindingViewDataBindingSafeUnboxVmActionButtonDisplayModelGetValueGetStatus = actionButtonDisplayModel != null ? actionButtonDisplayModel.getStatus() : null;


                        // read OneAppButtonStatus.LOADING
                        androidxDatabindingViewDataBindingSafeUnboxVmActionButtonDisplayModelGetValueGetStatusOneAppButtonStatusLOADING = (androidxDatabindingViewDataBindingSafeUnboxVmActionButtonDisplayModelGetValueGetStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
                    if((dirtyFlags & 0x89L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmActionButtonDisplayModelGetValueGetStatusOneAppButtonStatusLOADING) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                        vLineAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmActionButtonDisplayModelGetValueGetStatusOneAppButtonStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs when vm or the email LiveData changed. It observes that LiveData in slot 1
                // and reads its current value.
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (vm != null) {
                            // read vm.getEmailEditTextDisplayModelLiveData()
                            emailEditTextDisplayModelVmEmailEditTextDisplayModelLiveData = vm.getEmailEditTextDisplayModelLiveData();
                        }
                        updateLiveDataRegistration(1, emailEditTextDisplayModelVmEmailEditTextDisplayModelLiveData);


                        if (emailEditTextDisplayModelVmEmailEditTextDisplayModelLiveData != null) {
                            // read vm.emailEditTextDisplayModel.getValue()
                            emailEditTextDisplayModel = emailEditTextDisplayModelVmEmailEditTextDisplayModelLiveData.getValue();
                        }
                }
        }
        // The apply phase runs only the blocks whose bits are set. For example, a change to
        // btnThemeModel alone (0x20) reaches only the setThemeModel call on btnResetPasswordSend.
        if ((dirtyFlags & 0x88L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.actionBar.setThemeModel(themeModelActionbarThemeModel);
            // The same colorBg value goes to both the scroll view and the email container.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.scrollView, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.clEmailContainer, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBtnGoToMobile, themeModelFontContinueFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBtnGoToMobile, themeModelColorContinue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBtnGoToMobile, themeModelFontContinueTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvResetPasswordDesc, themeModelFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvResetPasswordDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvResetPasswordDesc, themeModelFontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvResetPasswordTitle, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvResetPasswordTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvResetPasswordTitle, themeModelFontTitleTextSize);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.btnResetPasswordSend.setModel(actionButtonDisplayModel);
            // The divider line is shown only while the action button's status is LOADING.
            this.vLine.setVisibility(vLineAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnResetPasswordSend.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.edtResetPasswordEmail.setModel(emailEditTextDisplayModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.edtResetPasswordEmail.setThemeModel(editTextThemeModel);
        }
        // Only a full invalidate sets 0x80, so the underline and the three text keys are applied
        // once and are not re-applied on later variable changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvBtnGoToMobile, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBtnGoToMobile, "v4_al_login_email_phone_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvResetPasswordDesc, "v4_al_login_pw_reset_email_description", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvResetPasswordTitle, "v4_al_login_pw_reset_email_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actionButtonDisplayModel
        flag 1 (0x2L): vm.emailEditTextDisplayModel
        flag 2 (0x4L): themeModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): editTextThemeModel
        flag 5 (0x20L): btnThemeModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): vm.actionButtonDisplayModel.status != OneAppButtonStatus.LOADING
        flag 9 (0x200L): vm.actionButtonDisplayModel.status == OneAppButtonStatus.LOADING
    flag mapping end*/
}
