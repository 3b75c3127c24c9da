/*
 * Binds a registration-success screen to four inputs: a theme model, a view model, a bundle and a
 * button theme. It then pushes their values into the screen's views. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * those bits and refreshes only the views whose inputs are marked. The done button's display model
 * comes from a LiveData on the view model that is observed in local field slot 0, so a change
 * there sets bit 0x1 through onFieldChange. Bit 0x20 marks a full refresh and is part of every
 * mask in executeBindings, so invalidateAll redraws every view.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;

public class FragmentRegisterSuccessAlBindingImpl extends FragmentRegisterSuccessAlBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentRegisterSuccessAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views from the root into an array, and the second constructor
        // reads that array by index 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterSuccessAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot 0 used
        // in executeBindings. Indexes 3 to 9 become the superclass view fields.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag empty
        // once binding is set up.
        this.btnDone.setTag(null);
        this.ivCardFace.setTag(null);
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        this.tvEmail.setTag(null);
        this.tvKDP.setTag(null);
        this.tvTitle.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same root view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, and none are lost because every mask in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before invalidateAll runs, because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and stores nothing. A null variable is passed through to the
        // matching setter, while a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.loginregister.al.registerform.success.theme.RegisterSuccessALTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.loginregister.al.registerform.success.viewmodel.RegisterSuccessALViewModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle) variable);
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
    public void setThemeModel(@Nullable com.valmera.projectsea.loginregister.al.registerform.success.theme.RegisterSuccessALTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 is tested by masks 0x22 (colors, fonts, tick icon) and 0x2a (placeholder for
            // the card image).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.loginregister.al.registerform.success.viewmodel.RegisterSuccessALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is tested by masks 0x25 (done button model via LiveData) and 0x24 (button
            // listener).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            // Bit 0x8 is tested by masks 0x2a (card face image) and 0x28 (title, description text
            // and their visibility).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x30, which reapplies the button theme.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings,
        // and other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDoneBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmDoneBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmDoneBtnLiveData, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x1 makes mask 0x25 match on the next pass, so the LiveData value is
                    // read again. Returning true tells the base class to schedule that pass.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // themeModel
        com.valmera.projectsea.loginregister.al.registerform.success.theme.RegisterSuccessALTheme themeModel = mThemeModel;
        // These locals keep their 0 or null defaults when their source object is null. If the bit
        // is set anyway, those defaults are what the views receive.
        int themeModelColorTitle = 0;
        int themeModelColorEmail = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceHolder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconSuccess = null;
        int themeModelColorContent = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontEmail = null;
        int themeModelColorBg = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontContent = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        // vm
        com.valmera.projectsea.loginregister.al.registerform.success.viewmodel.RegisterSuccessALViewModel vm = mVm;
        // vm.doneBtnLiveData
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmDoneBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmDoneBtnLiveDataPeekValue = null;
        // bundle
        com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle bundle = mBundle;
        java.lang.String titleKey = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image bundleCardFaceImage = null;
        java.lang.String KDPDesc = null;
        boolean bundleEntryPointIsEmpty = false;
        com.valmera.projectsea.loginregister.KDPFormType bundleEntryPoint = null;
        int bundleEntryPointIsEmptyViewGONEViewVISIBLE = 0;
        // btnThemeModel
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        // vm.listener
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;

        // Matches when the theme changed (0x2) or on a full refresh (0x20).
        if ((dirtyFlags & 0x22L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorTitle
                    themeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.colorEmail
                    themeModelColorEmail = themeModel.getColorEmail();
                    // read themeModel.iconSuccess
                    themeModelIconSuccess = themeModel.getIconSuccess();
                    // read themeModel.colorContent
                    themeModelColorContent = themeModel.getColorContent();
                    // read themeModel.fontEmail
                    themeModelFontEmail = themeModel.getFontEmail();
                    // read themeModel.colorBg
                    themeModelColorBg = themeModel.getColorBg();
                    // read themeModel.fontContent
                    themeModelFontContent = themeModel.getFontContent();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                }
        }
        // Any time 0x22 matches, 0x2a matches too, so the placeholder is always read before the
        // tick icon uses it.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (themeModel != null) {
                    // read themeModel.iconPlaceHolder
                    themeModelIconPlaceHolder = themeModel.getIconPlaceHolder();
                }
                if (bundle != null) {
                    // read bundle.cardFaceImage
                    bundleCardFaceImage = bundle.getCardFaceImage();
                }
        }
        // Matches when the view model changed (0x4), its LiveData fired (0x1) or on a full
        // refresh.
        if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.doneBtnLiveData
                    vmDoneBtnLiveData = vm.getDoneBtnLiveData();
                }
                // The slot is re-pointed at the current LiveData, so replacing the view model
                // stops updates from the old one. A null LiveData leaves slot 0 observing nothing.
                updateLiveDataRegistration(0, vmDoneBtnLiveData);


                if (vmDoneBtnLiveData != null) {
                    // read vm.doneBtnLiveData.getValue()
                    vmDoneBtnLiveDataPeekValue = vmDoneBtnLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null bundle the entry point stays null, which is not EMPTY, so tvKDP ends
                // up VISIBLE with null text.
                if (bundle != null) {
                    // read bundle.titleKey
                    titleKey = bundle.getTitleKey();
                    // read bundle.KDPDesc
                    KDPDesc = bundle.getKDPDesc();
                    // read bundle.entryPoint
                    bundleEntryPoint = bundle.getEntryPoint();
                }


                // read bundle.entryPoint == com.valmera.projectsea.loginregister.KDPFormType.EMPTY
                bundleEntryPointIsEmpty = (bundleEntryPoint) == (com.valmera.projectsea.loginregister.KDPFormType.EMPTY);
            // Bits 0x80 and 0x40 are OR-ed only into the local copy and record which branch was
            // taken. mDirtyFlags is not changed.
            if((dirtyFlags & 0x28L) != 0) {
                if(bundleEntryPointIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bundle.entryPoint == KDPFormType.EMPTY ? View.GONE : View.VISIBLE
                bundleEntryPointIsEmptyViewGONEViewVISIBLE = ((bundleEntryPointIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Matches when the view model changed or on a full refresh, but not when only its LiveData
        // fired.
        if ((dirtyFlags & 0x24L) != 0) {

                if (vm != null) {
                    // read vm.listener
                    vmListener = vm.getListener();
                }
        }

        if ((dirtyFlags & 0x24L) != 0) {

            this.btnDone.setListener(vmListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.btnDone.setModel(vmDoneBtnLiveDataPeekValue);
        }
        // The button theme depends only on btnThemeModel, so only 0x10 or a full refresh reapplies
        // it.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnDone.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Uses both the bundle's card image and the theme's placeholder, which is why it runs
            // under the combined mask 0x2a.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCardFace, bundleCardFaceImage, null, null, null, themeModelIconPlaceHolder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, themeModelIconSuccess, null, null, null, themeModelIconPlaceHolder, null, null, null, null, null, null);
            // The same background color goes to all three nested containers, so they stay visually
            // uniform.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView1, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView2, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContent, themeModelColorContent);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContent, themeModelFontContent);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvEmail, themeModelColorEmail);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmail, themeModelFontEmail);
            // tvKDP reuses the content color and font rather than having its own theme entries.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvKDP, themeModelColorContent);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDP, themeModelFontContent);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, themeModelFontTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // For example, an EMPTY entry point gives View.GONE, while any other entry point,
            // including null, gives View.VISIBLE.
            this.tvKDP.setVisibility(bundleEntryPointIsEmptyViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKDP, KDPDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, titleKey, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
