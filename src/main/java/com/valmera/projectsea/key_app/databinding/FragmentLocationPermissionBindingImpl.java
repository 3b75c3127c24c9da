/*
 * Keeps the location-permission screen in step with its inputs. Four setters and four observed
 * LiveData sources each set one bit in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under a lock, then updates only the views whose mask overlaps them.
 * The view model supplies LiveData for the action button, the setting button, the
 * do-not-show-again state and whether that row is shown, and each source sits in a numbered slot
 * that onFieldChange maps back to its bit. A tap on the checkbox image goes through mCallback1
 * into _internalCallbackOnClick, which invokes the view model's click function.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

/**
 * Implementing the Listener interface lets mCallback1 call back into _internalCallbackOnClick with
 * its source id.
 */
public class FragmentLocationPermissionBindingImpl extends FragmentLocationPermissionBinding implements com.valmera.projectsea.key_app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to fixed slots 11 to 14 in the bindings
     * array. Slots 0 to 10 belong to the views whose tags the constructor clears after lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flIconContainer, 11);
        sViewsWithIds.put(R.id.viewShadow, 12);
        sViewsWithIds.put(R.id.groupSetting, 13);
        sViewsWithIds.put(R.id.groupActionButton, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container whose visibility follows vm.showCheckBox; mboundView0 is the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * 15 is the size of the bindings array, which covers slots 0 to 14 read in the next
     * constructor.
     */
    public FragmentLocationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentLocationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields are the LiveData slots 0 to 3 that onFieldChange switches on and
        // executeBindings registers.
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
        // Clears the tags on bound views once mapBindings has used them to find the views.
        this.actionBar.setTag(null);
        this.actionButton.setTag(null);
        this.ivDoNotShowAgain.setTag(null);
        this.ivIcon.setTag(null);
        this.ivPermissionInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.settingButton.setTag(null);
        this.tvDoNotShowAgain.setTag(null);
        this.tvPermissionInstruction.setTag(null);
        this.tvPermissionTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.key_app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets its initial state without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. The 0x100 bit is part of every input mask in
                // executeBindings, so it alone selects every block; it also replaces the all-ones
                // start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This includes the all-ones
            // start value before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable assignment by BR id. An id this layout does not declare
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.verifypermission.location.viewmodel.LocationPermissionViewModel) variable);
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

    /**
     * Bit 0x10 selects only the action bar's setThemeModel call in executeBindings. The field is
     * written before the bit, so the pass that sees the bit reads the new value.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of every view-model mask (0x120, 0x121, 0x122, 0x124, 0x128). A new vm
     * therefore re-reads all its values and moves every LiveData registration to the new sources.
     */
    public void setVm(@Nullable com.valmera.projectsea.key_app.verifypermission.location.viewmodel.LocationPermissionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 applies the same theme to both actionButton and settingButton.
     */
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 refreshes only the action bar's display model.
     */
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Called when an observed source in slot 0 to 3 changes. These slot numbers must match the
     * ones passed to updateLiveDataRegistration in executeBindings. Returning true makes
     * ViewDataBinding schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeCheckedDoNotShowAgain((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onChangeShowCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1, which refreshes actionButton's model. Only BR._all, the id for a
     * whole-value change, is handled; other ids return false.
     */
    private boolean onChangeActionButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which only affects the checkbox image.
     */
    public final boolean onChangeCheckedDoNotShowAgain(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> CheckedDoNotShowAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which refreshes settingButton's model.
     */
    private boolean onChangeSettingButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> SettingButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which recomputes the visibility of mboundView6.
     */
    private boolean onChangeShowCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask of the input bits it depends on. For example, 0x122 = 0x100 (all) |
     * 0x20 (vm) | 0x2 (checkbox LiveData), so toggling the checkbox state reruns only that read
     * and the image load.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means bits that a setter sets during this pass are
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.key_app.verifypermission.location.viewmodel.LocationPermissionViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel settingButtonLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.Boolean showCheckBoxGetValue = null;
        java.lang.String keyPermissionInfoImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        java.lang.String keyPermissionInstructionText = null;
        java.lang.String checkedDoNotShowAgainImage = null;
        int checkBoxGroupVisibility = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> settingButtonLiveData = null;
        com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> checkedDoNotShowAgain = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonLiveData = null;
        boolean showCheckBoxGetValueInverse = false;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading2 = null;
        int showCheckBoxGetValueNull = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showCheckBox = null;

        // 0x12f is the union of the four LiveData masks below. When only theme or action-bar bits
        // are set, the view-model LiveData is not touched.
        if ((dirtyFlags & 0x12fL) != 0) {


                if ((dirtyFlags & 0x122L) != 0) {
                        if (vm != null) {
                            // read vm.checkedDoNotShowAgain
                            checkedDoNotShowAgain = vm.isCheckedDoNotShowAgain();
                        }
                        // When vm is null this registers null, which drops the previous observer,
                        // so a cleared or replaced vm stops triggering slot 1.
                        updateLiveDataRegistration(1, checkedDoNotShowAgain);


                        // read vm.checkedDoNotShowAgain.getValue()
                        boolean autoUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(checkedDoNotShowAgain != null ? (java.lang.Boolean) checkedDoNotShowAgain.getValue() : null);
                    if((dirtyFlags & 0x122L) != 0) {
                        if(autoUnboxed) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // checkbox image for the current checked state
                    checkedDoNotShowAgainImage = ((autoUnboxed) ? ("K11oneapp_k11_checkbox_on.png") : ("K11oneapp_k11_checkbox_off.png"));
                }
                // Bit 0x8 or 0x20 or 0x100 re-reads the show-checkbox source and notes whether its
                // value is null.
                if ((dirtyFlags & 0x128L) != 0) {
                        if (vm != null) {
                            // read vm.showCheckBox
                            showCheckBox = vm.isShowCheckBox();
                        }
                        updateLiveDataRegistration(3, showCheckBox);


                        if (showCheckBox != null) {
                            // read vm.showCheckBox.getValue()
                            showCheckBoxGetValue = showCheckBox.getValue();
                        }


                        // read vm.showCheckBox.getValue() == null
                        showCheckBoxGetValueNull = ((showCheckBoxGetValue) == (null)) ? 1 : 0;
                    if((dirtyFlags & 0x128L) != 0) {
                        if(showCheckBoxGetValueNull != 0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // settingButtonLiveDataGetValue stays null when vm or the LiveData is null.
                if ((dirtyFlags & 0x124L) != 0) {
                        if (vm != null) {
                            // read vm.settingButtonLiveData
                            settingButtonLiveData = vm.getSettingButtonLiveData();
                        }
                        updateLiveDataRegistration(2, settingButtonLiveData);


                        if (settingButtonLiveData != null) {
                            // read vm.settingButtonLiveData.getValue()
                            settingButtonLiveDataGetValue = settingButtonLiveData.getValue();
                        }
                }
                // The same read-and-register pattern as above, for slot 0.
                if ((dirtyFlags & 0x121L) != 0) {
                        if (vm != null) {
                            // read vm.actionButtonLiveData
                            actionButtonLiveData = vm.getActionButtonLiveData();
                        }
                        updateLiveDataRegistration(0, actionButtonLiveData);


                        if (actionButtonLiveData != null) {
                            // read vm.actionButtonLiveData.getValue()
                            actionButtonLiveDataGetValue = actionButtonLiveData.getValue();
                        }
                }
        }
        // Fonts come from the Style1 and Style2 singletons and are read only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
                // read Style1.body2
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style1.heading2
                style1Heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                // read Style2.body1
                style2Body1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
        }
        // The info image and instruction text are plain getters, not LiveData. They refresh only
        // when vm is set or everything is invalidated, so a later change inside vm is not picked
        // up.
        if ((dirtyFlags & 0x120L) != 0) {

                if (vm != null) {
                    // read vm.keyPermissionInfoImage
                    keyPermissionInfoImage = vm.getKeyPermissionInfoImage();
                    // read vm.keyPermissionInstructionText
                    keyPermissionInstructionText = vm.getKeyPermissionInstructionText();
                }
        }
            // 0x2000 is only set when the 0x128 block found a non-null value.
            if((dirtyFlags & 0x2000L) != 0) {
                    // read !(vm.showCheckBox.getValue())
                    showCheckBoxGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(showCheckBoxGetValue);
            }
        // Worked cases: a value of true gives inverse false and VISIBLE. A value of false gives
        // inverse true and GONE. A null value forces inverse to true through
        // showCheckBoxGetValueNull, so it also gives GONE.
        if ((dirtyFlags & 0x128L) != 0) {

                        // read (vm.showCheckBox.getValue()) == (null) ? true : (!(vm.showCheckBox.getValue()))
                        showCheckBoxGetValueInverse = ((showCheckBoxGetValueNull != 0) ? (true) : (showCheckBoxGetValueInverse));
                            if (showCheckBoxGetValueInverse) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                    // hidden unless vm.showCheckBox holds true
                    checkBoxGroupVisibility = ((showCheckBoxGetValueInverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The view writes below reuse the read masks above, so a view is written only when one of
        // its inputs changed.
        if ((dirtyFlags & 0x110L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                this.actionButton.setModel(actionButtonLiveDataGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.actionButton.setThemeModel(btnThemeModel);
                this.settingButton.setThemeModel(btnThemeModel);
        }
        // Done on a full rebind only: the click handler, the fixed icon image, the fonts and the
        // fixed text keys.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ivDoNotShowAgain, mCallback1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_gen_error_xlarge.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDoNotShowAgain, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDoNotShowAgain, "v4_gen_key_location_permission_checkbox_dont_show_again", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPermissionInstruction, style2Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPermissionTitle, style1Heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPermissionTitle, "v4_gen_key_location_permission_header", null);
        }
        // With vm null, safeUnbox turns the missing value into false, so the off image is shown.
        if ((dirtyFlags & 0x122L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivDoNotShowAgain, null, checkedDoNotShowAgainImage, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPermissionInfo, null, keyPermissionInfoImage, null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPermissionInstruction, keyPermissionInstructionText, null);
        }
        // The row container takes the visibility worked out above.
        if ((dirtyFlags & 0x128L) != 0) {

            this.mboundView6.setVisibility(checkBoxGroupVisibility);
        }
        // With vm or its value null, settingButton receives a null model.
        if ((dirtyFlags & 0x124L) != 0) {

                this.settingButton.setModel(settingButtonLiveDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm.onClickCheckedDoNotShowAgain != null
        boolean vmOnClickCheckedDoNotShowAgainJavaLangObjectNull = false;
        // vm
        com.valmera.projectsea.key_app.verifypermission.location.viewmodel.LocationPermissionViewModel vm = mVm;
        // vm.onClickCheckedDoNotShowAgain
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickCheckedDoNotShowAgain = null;

        // The function is read from the current mVm at click time, so a vm set after binding is
        // used. With no vm or no function, the tap does nothing.
        if (vm != null) {
            // read vm.onClickCheckedDoNotShowAgain
            vmOnClickCheckedDoNotShowAgain = vm.getOnClickCheckedDoNotShowAgain();
        }

        // sourceId is not checked because mCallback1 is the only callback routed here.
        vmOnClickCheckedDoNotShowAgainJavaLangObjectNull = (vmOnClickCheckedDoNotShowAgain) != (null);
        if (vmOnClickCheckedDoNotShowAgainJavaLangObjectNull) {


            // read vm.onClickCheckedDoNotShowAgain.invoke()
            vmOnClickCheckedDoNotShowAgain.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
