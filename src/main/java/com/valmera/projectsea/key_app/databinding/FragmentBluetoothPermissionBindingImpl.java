/*
 * Drives the Bluetooth-permission fragment screen: fixed texts, fonts and images, the two buttons'
 * models and theme, the action bar, and a "do not show again" row whose image and visibility
 * follow LiveData on the view model. Setters and LiveData observers each OR one bit into
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, re-reads only the affected
 * view model values, re-registers their observers and pushes the results into views. Bit 0x100
 * marks a full pass, and only that pass applies the fixed content. Clicks on the checkbox image
 * return through _internalCallbackOnClick, which runs a function held by the current view model.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

/**
 * Implementing the listener interface lets the click listener made in the constructor call back
 * into this binding with a source id.
 */
public class FragmentBluetoothPermissionBindingImpl extends FragmentBluetoothPermissionBinding implements com.valmera.projectsea.key_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have no binding expressions and go straight to slots 11 to 14. All
        // other slots come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flIconContainer, 11);
        sViewsWithIds.put(R.id.viewShadow, 12);
        sViewsWithIds.put(R.id.groupSetting, 13);
        sViewsWithIds.put(R.id.groupActionButton, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * The checkbox row has no public field and is kept here only so its visibility can be set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mDoNotShowAgainLayout;
    /**
     * A single listener, created in the constructor with source id 1 and attached to the checkbox
     * image during the full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mDoNotShowAgainClickListener;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBluetoothPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, tagged views at 1 to 10, and the four id-only views at 11 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBluetoothPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, are the LiveData slots used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.actionBar.setTag(null);
        this.actionButton.setTag(null);
        this.ivDoNotShowAgain.setTag(null);
        this.ivIcon.setTag(null);
        this.ivPermissionInfo.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Bindings slot 6 is the checkbox row, read here because the parent class has no field for
        // it.
        this.mDoNotShowAgainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mDoNotShowAgainLayout.setTag(null);
        this.settingButton.setTag(null);
        this.tvDoNotShowAgain.setTag(null);
        this.tvPermissionInstruction.setTag(null);
        this.tvPermissionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mDoNotShowAgainClickListener = new com.valmera.projectsea.key_app.generated.callback.OnClickListener(this, 1);
        // This must come after the listener is created, because the full pass it schedules
        // attaches that listener. It also replaces the all-ones initial value of mDirtyFlags with
        // 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this one bit re-applies
                // everything.
                mDirtyFlags = 0x100L;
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

    /**
     * Maps a variable id to its setter. An unknown id returns false, and a value of the wrong type
     * makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.verifypermission.bluetooth.viewmodel.BluetoothPermissionViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // 0x10 is read only by the 0x110 mask, so a theme change touches nothing but the
            // action bar theme.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.key_app.verifypermission.bluetooth.viewmodel.BluetoothPermissionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every view model sub-mask, so a new view model makes executeBindings
            // re-read and re-register all four LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Both buttons take this theme, so the 0x140 branch updates both of them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // 0x80 is read only by the 0x180 mask that sets the action bar model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the first argument of an updateLiveDataRegistration call: 0
        // is the action button, 1 the checked state, 2 the setting button and 3 the checkbox
        // visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeCheckedDoNotShowAgain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onChangeShowCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonLiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit. Returning true is what makes the base
        // class schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedDoNotShowAgain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckedDoNotShowAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> SettingButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Later ORs into dirtyFlags in this method change only this local copy. Bits set by
            // another thread during the pass wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVmCheckedDoNotShowAgain = null;
        java.lang.Boolean vmShowCheckBoxGetValue = null;
        int boundVmShowCheckBoxNullInt1AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmSettingButtonLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        boolean vmShowCheckBoxGetValueUnboxed = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        boolean vmShowCheckBoxGetValueJavaLangObjectNull = false;
        java.lang.Boolean vmCheckedDoNotShowAgainGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmCheckedDoNotShowAgainGetValue = false;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedDoNotShowAgain = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel settingButtonLiveDataValue = null;
        com.valmera.projectsea.key_app.verifypermission.bluetooth.viewmodel.BluetoothPermissionViewModel vm = mVm;
        boolean boundVmShowCheckBoxTrueInt1AndroidViewViewGONEAndroidViewViewVISIBLE = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCheckBox = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXDatabindingViewDataBindingSafeUnboxStyle2Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXDatabindingViewDataBindingSafeUnboxStyle1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXDatabindingViewDataBindingSafeUnboxStyle1Heading2 = null;

        // 0x12f covers the four LiveData bits, the view model bit 0x20 and the full bit 0x100. A
        // theme or action bar change alone skips every view model read.
        if ((dirtyFlags & 0x12fL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonLiveData
                        vmActionButtonLiveData = vm.getActionButtonLiveData();
                    }
                    // This runs even when vm is null. Passing null drops the observer left on the
                    // previous view model's LiveData, and a non-null LiveData is observed under
                    // slot 0 so its emissions reach onChangeActionButtonLiveData.
                    updateLiveDataRegistration(0, vmActionButtonLiveData);


                    // If vm or its LiveData is missing, the value stays null and the button
                    // receives a null model.
                    if (vmActionButtonLiveData != null) {
                        // read vm.actionButtonLiveData.getValue()
                        actionButtonLiveDataValue = vmActionButtonLiveData.getValue();
                    }
            }
            // Example: a value of TRUE selects the on image, while FALSE, a null value or a null
            // vm all reach safeUnbox as false or null and select the off image.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (vm != null) {
                        // read vm.checkedDoNotShowAgain
                        vmCheckedDoNotShowAgain = vm.isCheckedDoNotShowAgain();
                    }
                    // Slot 1 is re-registered each time this branch runs, so a replaced view
                    // model's LiveData stops driving the image.
                    updateLiveDataRegistration(1, vmCheckedDoNotShowAgain);


                    if (vmCheckedDoNotShowAgain != null) {
                        // read vm.checkedDoNotShowAgain.getValue()
                        vmCheckedDoNotShowAgainGetValue = vmCheckedDoNotShowAgain.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkedDoNotShowAgain.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxVmCheckedDoNotShowAgainGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedDoNotShowAgainGetValue);
                if((dirtyFlags & 0x122L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxVmCheckedDoNotShowAgainGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkedDoNotShowAgain.getValue()) ? "K11oneapp_k11_checkbox_on.png" : "K11oneapp_k11_checkbox_off.png"
                    androidXDatabindingViewDataBindingSafeUnboxVmCheckedDoNotShowAgain = ((androidXDatabindingViewDataBindingSafeUnboxVmCheckedDoNotShowAgainGetValue) ? ("K11oneapp_k11_checkbox_on.png") : ("K11oneapp_k11_checkbox_off.png"));
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.settingButtonLiveData
                        vmSettingButtonLiveData = vm.getSettingButtonLiveData();
                    }
                    // Slot 2 follows the same rule as slot 0: a null LiveData clears the previous
                    // observer.
                    updateLiveDataRegistration(2, vmSettingButtonLiveData);


                    if (vmSettingButtonLiveData != null) {
                        // read vm.settingButtonLiveData.getValue()
                        settingButtonLiveDataValue = vmSettingButtonLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (vm != null) {
                        // read vm.showCheckBox
                        vmShowCheckBox = vm.isShowCheckBox();
                    }
                    // Slot 3 is registered even when vm is null, which clears the earlier
                    // observer.
                    updateLiveDataRegistration(3, vmShowCheckBox);


                    if (vmShowCheckBox != null) {
                        // read vm.showCheckBox.getValue()
                        vmShowCheckBoxGetValue = vmShowCheckBox.getValue();
                    }


                    // read vm.showCheckBox.getValue() == null
                    vmShowCheckBoxGetValueJavaLangObjectNull = (vmShowCheckBoxGetValue) == (null);
                // A null value sets 0x4000 and a non-null value sets 0x2000. Only 0x2000 is read
                // below, to decide whether the value needs unboxing.
                if((dirtyFlags & 0x128L) != 0) {
                    if(vmShowCheckBoxGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // This runs only when the branch above found a non-null value in this pass. Negating it
        // gives true for FALSE and false for TRUE.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showCheckBox.getValue())
                vmShowCheckBoxGetValueUnboxed = !androidx.databinding.ViewDataBinding.safeUnbox(vmShowCheckBoxGetValue);
        }
        // Example: null maps straight to true, FALSE to !false = true, and TRUE to !true = false.
        // True then selects GONE and false selects VISIBLE.
        if ((dirtyFlags & 0x128L) != 0) {

                // read vm.showCheckBox.getValue() == null ? true : !androidx.databinding.ViewDataBinding.safeUnbox(vm.showCheckBox.getValue())
                boundVmShowCheckBoxTrueInt1AndroidViewViewGONEAndroidViewViewVISIBLE = ((vmShowCheckBoxGetValueJavaLangObjectNull) ? (true) : (vmShowCheckBoxGetValueUnboxed));
            if((dirtyFlags & 0x128L) != 0) {
                if(boundVmShowCheckBoxTrueInt1AndroidViewViewGONEAndroidViewViewVISIBLE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // the checkbox layout is hidden unless vm.showCheckBox holds true
                boundVmShowCheckBoxNullInt1AndroidViewViewGONEAndroidViewViewVISIBLE = ((boundVmShowCheckBoxTrueInt1AndroidViewViewGONEAndroidViewViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Fonts come from fixed style objects and are read only on a full pass, the only pass that
        // applies them.
        if ((dirtyFlags & 0x100L) != 0) {

                androidXDatabindingViewDataBindingSafeUnboxStyle2Body1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
                androidXDatabindingViewDataBindingSafeUnboxStyle1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                androidXDatabindingViewDataBindingSafeUnboxStyle1Heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        // 0x180 is the action bar model bit 0x80 plus the full bit.
        if ((dirtyFlags & 0x180L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // 0x110 is the action bar theme bit plus the full bit.
        if ((dirtyFlags & 0x110L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // This also runs on a view model change (0x20) or a LiveData emission (0x1), and pushes
        // the value read above.
        if ((dirtyFlags & 0x121L) != 0) {

            this.actionButton.setModel(actionButtonLiveDataValue);
        }
        // 0x140 is the button theme bit 0x40 plus the full bit, and one theme serves both buttons.
        if ((dirtyFlags & 0x140L) != 0) {

            this.actionButton.setThemeModel(btnThemeModel);
            this.settingButton.setThemeModel(btnThemeModel);
        }
        // Content that depends on no variable: the click listener, fixed image file names for the
        // icon and info image, and a font and text key for each label. It is applied on full
        // passes only and left alone on partial passes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ivDoNotShowAgain, this.mDoNotShowAgainClickListener);
            // loadImage gets a fixed file name as its third argument and null for every other
            // option.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_gen_error_xlarge.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPermissionInfo, null, "K11oneapp_gen_android_turn_on.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDoNotShowAgain, androidXDatabindingViewDataBindingSafeUnboxStyle1Body2);
            // setAppPatchText gets a fixed key and a null third argument, and the font is set on
            // the same label just before it.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDoNotShowAgain, "v4_gen_key_bluetooth_switchOn_checkbox_dont_show_again", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPermissionInstruction, androidXDatabindingViewDataBindingSafeUnboxStyle2Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPermissionInstruction, "v4_gen_key_bluetooth_switchOn_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPermissionTitle, androidXDatabindingViewDataBindingSafeUnboxStyle1Heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPermissionTitle, "v4_gen_key_bluetooth_switchOn_header", null);
        }
        // Loads the checkbox image name chosen above. 0x122 fires on a checked-state emission, a
        // view model change or a full pass.
        if ((dirtyFlags & 0x122L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivDoNotShowAgain, null, androidXDatabindingViewDataBindingSafeUnboxVmCheckedDoNotShowAgain, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // Applies the GONE or VISIBLE value computed from showCheckBox.
            this.mDoNotShowAgainLayout.setVisibility(boundVmShowCheckBoxNullInt1AndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // A null view model or LiveData leaves this null, as with the action button.
            this.settingButton.setModel(settingButtonLiveDataValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onClickCheckedDoNotShowAgain != null
        boolean viewModelOnClickCheckedDoNotShowAgainJavaLangObjectNull = false;
        // viewModel.onClickCheckedDoNotShowAgain
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickCheckedDoNotShowAgain = null;
        // vm
        com.valmera.projectsea.key_app.verifypermission.bluetooth.viewmodel.BluetoothPermissionViewModel vm = mVm;



        // mVm is read at click time, so the current view model receives the click, and sourceId
        // and the clicked view are ignored. This local first holds whether vm is non-null and is
        // then reused for whether the click function is non-null. If either is null, the click
        // does nothing.
        viewModelOnClickCheckedDoNotShowAgainJavaLangObjectNull = (vm) != (null);
        if (viewModelOnClickCheckedDoNotShowAgainJavaLangObjectNull) {




            viewModelOnClickCheckedDoNotShowAgain = vm.getOnClickCheckedDoNotShowAgain();


            viewModelOnClickCheckedDoNotShowAgainJavaLangObjectNull = (viewModelOnClickCheckedDoNotShowAgain) != (null);
            if (viewModelOnClickCheckedDoNotShowAgainJavaLangObjectNull) {




                // Calls the view model's no-argument function. The checkbox image changes only
                // when checkedDoNotShowAgain later emits, through onChangeCheckedDoNotShowAgain
                // and the 0x122 branches.
                viewModelOnClickCheckedDoNotShowAgain.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.actionButtonLiveData
        flag 1 (0x2L): vm.checkedDoNotShowAgain
        flag 2 (0x4L): vm.settingButtonLiveData
        flag 3 (0x8L): vm.showCheckBox
        flag 4 (0x10L): actionbarThemeModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): btnThemeModel
        flag 7 (0x80L): actionbarModel
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.checkedDoNotShowAgain is false
        flag 10 (0x400L): vm.checkedDoNotShowAgain is true
        flag 11 (0x800L): checkbox layout visible
        flag 12 (0x1000L): checkbox layout gone
        flag 13 (0x2000L): vm.showCheckBox value is not null
        flag 14 (0x4000L): vm.showCheckBox value is null
    flag mapping end*/
}
