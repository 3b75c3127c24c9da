/*
 * Implements the reset-password binding by keeping a bit mask of what changed and rerunning only
 * the view updates that match. Each setter stores its model, ORs a bit into mDirtyFlags under the
 * object lock, notifies observers and requests a rebind. The two LiveData objects exposed by the
 * view model are registered as observed fields 0 and 1, and their changes set bits 0x1 and 0x2
 * through onFieldChange. executeBindings copies and clears the mask, reads theme, view model and
 * LiveData values only for the bits that are set, and then writes them to the views. Bit 0x80
 * comes from invalidateAll and is part of every mask test, so a full invalidation refreshes every
 * view.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginResetPasswordK11BindingImpl extends FragmentOneLoginResetPasswordK11Binding {

    /**
     * The layout pulls in no included layouts, so the includes table is null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button area is found by its id and placed in slot 9. The other slots are filled from
        // views the layout tags, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.clLoginPasswordButtonArea, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no public id field, but executeBindings writes backgrounds and
     * visibility to them, so they are kept here.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final android.view.View mboundView7;

    /**
     * mapBindings walks root and fills an array of 10 slots, indices 0 to 9, which the next
     * constructor reads by position.
     */
    public FragmentOneLoginResetPasswordK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginResetPasswordK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, one per LiveData (slots 0 and 1 in
        // onFieldChange). The casts depend on slot order: 1 action bar, 8 send button, 9 button
        // area, 6 email field, 5 description, 4 title.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.btnResetPasswordSend.setTag(null);
        this.edtResetPasswordEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvResetPasswordDesc.setTag(null);
        this.tvResetPasswordTitle.setTag(null);
        // Links this binding to the root view so later lookups on that view find this instance.
        setRootTag(root);
        // Without this call the first executeBindings would find no flag it acts on and would
        // leave every view unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, because every test in executeBindings
                // includes 0x80 and the other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable. A
        // value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.ui.theme.LoginTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordK11ViewModel) variable);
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
            // Bit 0x4 drives the theme block. For example, a new LoginTheme refreshes the title
            // and description fonts, colours and sizes, both backgrounds and the action bar theme,
            // and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x88, 0x89 and 0x8a, so a new view model refreshes the
            // action bar model and re-reads both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // Bit 0x10 is tested only by 0x90, so only the email field's theme is reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x20 is tested only by 0xa0, so only the send button's theme is reapplied.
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // tells the base class to schedule a rebind, and false, which includes unknown slots,
        // leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onActionButtonModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onEmailEditTextModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onActionButtonModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the action button bit. Any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailEditTextModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> EmailEditTextDisplayModelLiveData, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a setter that runs while this method
        // is working sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus vmActionButtonDisplayModelLiveDataValueStatus = null;
        boolean vmActionButtonDisplayModelLiveDataValueStatusIsLoading = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmEmailEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel themeModelActionbarThemeModel = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        int vmActionButtonDisplayModelLiveDataValueStatusIsLoadingViewBringToFrontAndroidViewViewVISIBLEViewGONE = 0;
        int themeModelColorBg = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmEmailEditTextDisplayModelLiveDataValue = null;
        float themeModelFontDescTextSize = 0;
        // Models are read once into locals, so the whole pass uses one consistent value even if a
        // setter replaces a field meanwhile.
        com.valmera.projectsea.one_login.ui.theme.LoginTheme themeModel = mThemeModel;
        int themeModelFontDescFont = 0;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordK11ViewModel vm = mVm;
        float themeModelFontTitleTextSize = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        int themeModelColorTitle = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;
        int themeModelFontTitleFont = 0;
        int themeModelColorDesc = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;

        // If the theme is null, every theme value keeps its default: colour 0, text size 0f, font
        // 0, and a null action bar theme.
        if ((dirtyFlags & 0x84L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorTitle
                    themeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.actionbarThemeModel
                    themeModelActionbarThemeModel = themeModel.getActionbarThemeModel();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.fontDesc
                    themeModelFontDesc = themeModel.getFontDesc();
                    // read themeModel.colorBg
                    themeModelColorBg = themeModel.getColorBg();
                    // read themeModel.colorDesc
                    themeModelColorDesc = themeModel.getColorDesc();
                }


                // The font objects are checked separately because a non-null theme can still
                // return a null font.
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.font
                    themeModelFontTitleFont = themeModelFontTitle.getFont();
                }
                if (themeModelFontDesc != null) {
                    // read themeModel.fontDesc.textSize
                    themeModelFontDescTextSize = themeModelFontDesc.getTextSize();
                    // read themeModel.fontDesc.font
                    themeModelFontDescFont = themeModelFontDesc.getFont();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {

                    if (vm != null) {
                        // read vm.actionbarModel
                        vmActionbarModel = vm.getActionbarModel();
                    }
        }
        // Mask 0x89 means the view model changed, the action button LiveData changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x89L) != 0) {

                if (vm != null) {
                    // read vm.getActionButtonDisplayModelLiveData()
                    vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
            // Points observed slot 0 at the current LiveData, so after a view model swap the new
            // object's changes reach onFieldChange.
            updateLiveDataRegistration(0, vmActionButtonDisplayModelLiveData);


                if (vmActionButtonDisplayModelLiveData != null) {
                    // read vm.getActionButtonDisplayModelLiveData().getValue()
                    vmActionButtonDisplayModelLiveDataValue = vmActionButtonDisplayModelLiveData.getValue();
                }


                if (vmActionButtonDisplayModelLiveDataValue != null) {
                    // read vm.getActionButtonDisplayModelLiveData().getValue().status
                    vmActionButtonDisplayModelLiveDataValueStatus = vmActionButtonDisplayModelLiveDataValue.getStatus();
                }
            // read vm.getActionButtonDisplayModelLiveData().getValue().status == OneAppButtonStatus.LOADING
            vmActionButtonDisplayModelLiveDataValueStatusIsLoading = (vmActionButtonDisplayModelLiveDataValueStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
            if((dirtyFlags & 0x89L) != 0) {
                if(vmActionButtonDisplayModelLiveDataValueStatusIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.getActionButtonDisplayModelLiveData().getValue().status == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                vmActionButtonDisplayModelLiveDataValueStatusIsLoadingViewBringToFrontAndroidViewViewVISIBLEViewGONE = ((vmActionButtonDisplayModelLiveDataValueStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x8a means the view model changed, the email LiveData changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0x8aL) != 0) {

                if (vm != null) {
                    // read vm.getEmailEditTextDisplayModelLiveData()
                    vmEmailEditTextDisplayModelLiveData = vm.getEmailEditTextDisplayModelLiveData();
                }
            // Slot 1 follows the email LiveData the same way slot 0 follows the button's.
            updateLiveDataRegistration(1, vmEmailEditTextDisplayModelLiveData);


                if (vmEmailEditTextDisplayModelLiveData != null) {
                    // read vm.getEmailEditTextDisplayModelLiveData().getValue()
                    vmEmailEditTextDisplayModelLiveDataValue = vmEmailEditTextDisplayModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.actionBar.setModel(vmActionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.actionBar.setThemeModel(themeModelActionbarThemeModel);
            // Both containers get the same background colour, which is 0 when there is no theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView1, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView2, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvResetPasswordDesc, themeModelFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvResetPasswordDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvResetPasswordDesc, themeModelFontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvResetPasswordTitle, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvResetPasswordTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvResetPasswordTitle, themeModelFontTitleTextSize);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The button takes the LiveData value as it is, possibly null, and the extra view is
            // shown only while the status is LOADING.
            this.btnResetPasswordSend.setModel(vmActionButtonDisplayModelLiveDataValue);
            this.mboundView7.setVisibility(vmActionButtonDisplayModelLiveDataValueStatusIsLoadingViewBringToFrontAndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Runs on bit 0x20 or a full invalidation, independent of the view model's button
            // state.
            this.btnResetPasswordSend.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.edtResetPasswordEmail.setModel(vmEmailEditTextDisplayModelLiveDataValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Runs on bit 0x10 or a full invalidation only.
            this.edtResetPasswordEmail.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // These text keys never change, so they are applied only under the full-invalidation
            // bit 0x80, on the first pass and after each invalidateAll.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvResetPasswordDesc, "v4_k11_login_pw_reset_description", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvResetPasswordTitle, "v4_k11_login_pw_reset_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getActionButtonDisplayModelLiveData()
        flag 1 (0x2L): vm.getEmailEditTextDisplayModelLiveData()
        flag 2 (0x4L): themeModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): editTextThemeModel
        flag 5 (0x20L): btnThemeModel
        flag 7 (0x80L): null
        flag 8 (0x100L): action button status is not LOADING
        flag 9 (0x200L): action button status is LOADING
    flag mapping end*/
}
