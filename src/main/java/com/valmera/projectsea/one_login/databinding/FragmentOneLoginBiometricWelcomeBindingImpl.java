/*
 * Implements the biometric welcome binding. The setters store a value, set a bit in mDirtyFlags
 * and request a rebind, and executeBindings later applies only the groups whose bits are set. Bit
 * 0x1 (theme) styles the action bar, both buttons, the title and the subtitle. Bit 0x2 (vm) sets
 * button and action bar models, click listeners, icon images and visibilities. Bit 0x4 marks a
 * full invalidation, feeds every group, and alone sets the title's fixed text key. Nothing here
 * observes LiveData, so a change inside either model shows only after its setter or invalidateAll
 * runs again.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginBiometricWelcomeBindingImpl extends FragmentOneLoginBiometricWelcomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only clBiometricIcons is located by id, at slot 9. Slots 0 to 8 are the views the
        // constructor clears with setTag(null), which is why this view is not cleared there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBiometricIcons, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneLoginBiometricWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the largest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginBiometricWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must line up with the view each cast expects. For example, slot 8 is the
        // login-another-account button and slot 7 is the biometric button, so swapping them would
        // wire the wrong listeners.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.actionBar.setTag(null);
        this.btnLoginAnotherAccount.setTag(null);
        this.btnLoginBiometric.setTag(null);
        this.ivFace.setTag(null);
        this.ivFingerprint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitleText.setTag(null);
        this.tvTitle.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings applies theme, content and
        // the title text key even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that enables the title text block, and it is also part of
                // the theme mask 0x5 and the content mask 0x6.
                mDirtyFlags = 0x4L;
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
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.login.biometric.model.OneLoginBiometricWelcomeTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.login.biometric.viewmodel.OneLoginBiometricWelcomeViewModel) variable);
        }
        else {
            // Unknown variable ids return false. A known id with a value of the wrong type throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.login.biometric.model.OneLoginBiometricWelcomeTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Marks only the theme group. Because 0x1 & 0x6 is 0, button models, listeners and
            // visibilities are left alone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.login.biometric.viewmodel.OneLoginBiometricWelcomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the content group. Because 0x2 & 0x5 is 0, fonts, colours and sizes are
            // not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a field change to
        // record.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so that bits set by a setter during this
            // pass wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.login.biometric.model.OneLoginBiometricWelcomeTheme themeModel = mThemeModel;
        com.valmera.projectsea.one_login.login.biometric.viewmodel.OneLoginBiometricWelcomeViewModel vm = mVm;
        // These defaults are what gets applied when themeModel or vm is null. Colours, fonts and
        // sizes are 0, models and listeners are null, and every show flag is false, which becomes
        // View.GONE.
        int themeModelColorTitleGetValue = 0;
        int themeModelColorDescGetValue = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel themeModelActionbarThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelSecondaryButtonThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelPrimaryButtonThemeModel = null;
        float themeModelFontTitleGetTextSize = 0f;
        int themeModelFontTitleGetFont = 0;
        float themeModelFontDescGetTextSize = 0f;
        int themeModelFontDescGetFont = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmPrimaryButtonModelData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmSecondaryButtonModelData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModelData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmLoginAnotherAccountListener = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmLoginBiometricListener = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmFingerprintImageAssetData = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmFaceImageAssetData = null;
        boolean vmShowFace = false;
        boolean vmShowFingerprint = false;
        boolean vmShowDivider = false;
        int vmShowFaceViewVISIBLEViewGONE = 0;
        int vmShowFingerprintViewVISIBLEViewGONE = 0;
        int vmShowDividerViewVISIBLEViewGONE = 0;

        // 0x5 is theme (0x1) and full invalidation (0x4) combined. For example, after setVm alone
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so no theme value is read.
        if ((dirtyFlags & 0x5L) != 0) {

                com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
                com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;

                if (themeModel != null) {
                    // read themeModel.colorTitle
                    themeModelColorTitleGetValue = themeModel.getColorTitle();
                    // read themeModel.actionbarThemeModel
                    themeModelActionbarThemeModel = themeModel.getActionbarThemeModel();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.secondaryButtonThemeModel
                    themeModelSecondaryButtonThemeModel = themeModel.getSecondaryButtonThemeModel();
                    // read themeModel.primaryButtonThemeModel
                    themeModelPrimaryButtonThemeModel = themeModel.getPrimaryButtonThemeModel();
                    // read themeModel.fontDesc
                    themeModelFontDesc = themeModel.getFontDesc();
                    // read themeModel.colorDesc
                    themeModelColorDescGetValue = themeModel.getColorDesc();
                }


                // A theme without a title font leaves size and font at 0, and those zeros are
                // still passed to setUpTextSize and setFontFamily below.
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    themeModelFontTitleGetTextSize = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.font
                    themeModelFontTitleGetFont = themeModelFontTitle.getFont();
                }
                if (themeModelFontDesc != null) {
                    // read themeModel.fontDesc.textSize
                    themeModelFontDescGetTextSize = themeModelFontDesc.getTextSize();
                    // read themeModel.fontDesc.font
                    themeModelFontDescGetFont = themeModelFontDesc.getFont();
                }
        }
        // 0x6 is vm (0x2) and full invalidation (0x4) combined. All ten vm properties are read
        // together, so any vm change refreshes every view in this group.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.primaryButtonModel
                    vmPrimaryButtonModelData = vm.getPrimaryButtonModel();
                    // read vm.loginAnotherAccountListener
                    vmLoginAnotherAccountListener = vm.getLoginAnotherAccountListener();
                    // read vm.showFace
                    vmShowFace = vm.getShowFace();
                    // read vm.actionbarModel
                    vmActionbarModelData = vm.getActionbarModel();
                    // read vm.secondaryButtonModel
                    vmSecondaryButtonModelData = vm.getSecondaryButtonModel();
                    // read vm.loginBiometricListener
                    vmLoginBiometricListener = vm.getLoginBiometricListener();
                    // read vm.fingerprintImageAsset
                    vmFingerprintImageAssetData = vm.getFingerprintImageAsset();
                    // read vm.faceImageAsset
                    vmFaceImageAssetData = vm.getFaceImageAsset();
                    // read vm.showFingerprint
                    vmShowFingerprint = vm.getShowFingerprint();
                    // read vm.showDivider
                    vmShowDivider = vm.getShowDivider();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmShowFace) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmShowFingerprint) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmShowDivider) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vm.showDivider ? View.VISIBLE : View.GONE
                vmShowDividerViewVISIBLEViewGONE = ((vmShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.showFace ? View.VISIBLE : View.GONE
                vmShowFaceViewVISIBLEViewGONE = ((vmShowFace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.showFingerprint ? View.VISIBLE : View.GONE
                vmShowFingerprintViewVISIBLEViewGONE = ((vmShowFingerprint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set in the same pass as their button models, so a null vm leaves both
        // buttons with null models and null listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionBar.setModel(vmActionbarModelData);
            this.btnLoginAnotherAccount.setModel(vmSecondaryButtonModelData);
            this.btnLoginAnotherAccount.setListener(vmLoginAnotherAccountListener);
            this.btnLoginBiometric.setModel(vmPrimaryButtonModelData);
            this.btnLoginBiometric.setListener(vmLoginBiometricListener);
            this.ivFace.setVisibility(vmShowFaceViewVISIBLEViewGONE);
            // loadImage is called whatever visibility was just set; its remaining optional
            // arguments are left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivFace, vmFaceImageAssetData, null, null, null, null, null, null, null, null, null, null);
            this.ivFingerprint.setVisibility(vmShowFingerprintViewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivFingerprint, vmFingerprintImageAssetData, null, null, null, null, null, null, null, null, null, null);
            this.vDivider.setVisibility(vmShowDividerViewVISIBLEViewGONE);
        }
        // Runs after the content block and styles the buttons and action bar through theme models,
        // which are separate from the display models set above.
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionBar.setThemeModel(themeModelActionbarThemeModel);
            this.btnLoginAnotherAccount.setThemeModel(themeModelSecondaryButtonThemeModel);
            this.btnLoginBiometric.setThemeModel(themeModelPrimaryButtonThemeModel);
            // The subtitle uses the theme's desc font, colour and size, and the title below uses
            // the title ones.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSubtitleText, themeModelFontDescGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSubtitleText, themeModelColorDescGetValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSubtitleText, themeModelFontDescGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontTitleGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorTitleGetValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontTitleGetTextSize);
        }
        // Only a full invalidation (0x4) sets the title's fixed text key. A theme or vm change
        // alone never reapplies it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v6_login_biometric_welcome_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.showFace ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.showFace ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.showDivider ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.showDivider ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.showFingerprint ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.showFingerprint ? View.VISIBLE : View.GONE
    flag mapping end*/
}
