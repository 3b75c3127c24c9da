/*
 * Binds the asset register terms screen layout to five settable variables and three LiveData
 * values read from the view model. Setters and LiveData callbacks OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings then takes a snapshot of those bits,
 * clears them, and updates only the views whose masks overlap the snapshot. The two checkbox
 * LiveData values each choose between an on and an off image name, and the continue LiveData
 * supplies the button's display model.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;

public class ActivityAssetRegisterTandcAlBindingImpl extends ActivityAssetRegisterTandcAlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven views are found only by id and take slots 7 to 13. Slots 1 to 6 hold the
        // views that bound expressions write to.
        sViewsWithIds.put(R.id.wvTerms, 7);
        sViewsWithIds.put(R.id.layoutLogin, 8);
        sViewsWithIds.put(R.id.layoutAcceptance, 9);
        sViewsWithIds.put(R.id.layoutAcceptanceIAccept, 10);
        sViewsWithIds.put(R.id.layoutConsent, 11);
        sViewsWithIds.put(R.id.layoutIAccept, 12);
        sViewsWithIds.put(R.id.vShadow, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAssetRegisterTandcAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the root at 0, the six expression views at 1 to 6, and the seven
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAssetRegisterTandcAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves LiveData observer slots 0, 1 and 2, which match the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each expression view, so they do not
        // stay on the views.
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.ivAcceptanceIAccept.setTag(null);
        this.ivIAccept.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAcceptanceMsg.setTag(null);
        this.tvConsentMsg.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the first pass finds every field set. It leaves
        // only the initial-bind bit 0x100 in place of the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches on the BR id to the matching typed setter. An unknown id returns false,
            // and a value of the wrong type fails the cast.
            if (BR.actionbarThemeModel == variableId) {
                setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
            }
            else if (BR.loadingModel == variableId) {
                setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
            }
            else if (BR.vm == variableId) {
                setVm((com.valmera.projectsea.assetregister.al.nework.tnc.AssetRegisterTNCViewModel) variable);
            }
            else if (BR.actionbarModel == variableId) {
                setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
            }
            else if (BR.buttonThemeModel == variableId) {
                setButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Each setter stores its value, sets its own bit, notifies observers of that property,
        // then requests a rebind. For example, this one sets 0x40, which meets mask 0x140 and
        // causes only the action bar model to be reapplied.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Stores the value only. No bit is set and no rebind is requested, and executeBindings
        // never reads this field.
        this.mLoadingModel = LoadingModel;
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.assetregister.al.nework.tnc.AssetRegisterTNCViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x121, 0x122 and 0x124, so a new view model makes the next
            // pass read and re-register all three of its LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot from updateLiveDataRegistration. Slot 0 is the agree
        // LiveData, 1 is continue and 2 is the acceptance LiveData. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAgreeIAccept((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserContinue((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeAgreeAcceptanceIAccept((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAgreeIAccept(androidx.lifecycle.LiveData<java.lang.Boolean> AgreeIAccept, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true, which leads to a
        // rebind. Any other fieldId leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserContinue(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> UserContinue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAgreeAcceptanceIAccept(androidx.lifecycle.LiveData<java.lang.Boolean> AgreeAcceptanceIAccept, int fieldId) {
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
            // The flags are copied and cleared inside the lock. A change that arrives during the
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.String vmGetAgreeIAcceptImageVmIsAgreeIAcceptLiveDataGetValueK11oneappAlCheckboxOnPngVmGetAgreeIAcceptImageK11oneappAlCheckboxOffPng = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.assetregister.al.nework.tnc.AssetRegisterTNCViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAgreeAcceptanceIAcceptLiveData = null;
        java.lang.Boolean vmIsAgreeAcceptanceIAcceptLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel userContinueGetValue1 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmUserContinueLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        java.lang.Boolean vmAgreeIAcceptLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAgreeIAcceptLiveData = null;
        java.lang.String vmGetAgreeAcceptanceIAcceptImageVmIsAgreeAcceptanceIAcceptLiveDataGetValueK11oneappAlCheckboxOnPngVmGetAgreeAcceptanceIAcceptImageK11oneappAlCheckboxOffPng = null;

        // 0x127 combines the three LiveData bits (0x1, 0x2, 0x4), vm (0x20) and the initial bind
        // (0x100). Only these bits require reading from the view model.
        if ((dirtyFlags & 0x127L) != 0) {


            // 0x121 is the agree LiveData, vm or the initial bind. For example, a change to the
            // agree LiveData alone (0x1) passes this check but not 0x122 or 0x124, so only
            // ivIAccept is reloaded.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeIAcceptLiveData
                        vmAgreeIAcceptLiveData = vm.isAgreeIAcceptLiveData();
                    }
                    // Moves observer slot 0 to the current LiveData, replacing any earlier one.
                    // When vm is null, null is passed, which stops observing in that slot.
                    updateLiveDataRegistration(0, vmAgreeIAcceptLiveData);


                    if (vmAgreeIAcceptLiveData != null) {
                        // read vm.isAgreeIAcceptLiveData.getValue()
                        vmAgreeIAcceptLiveDataGetValue = vmAgreeIAcceptLiveData.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing vm or an unset value
                    // shows the off image.
                    boolean androidDatabindingViewDataBindingSafeUnboxVmAgreeIAcceptLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAgreeIAcceptLiveDataGetValue);
                if((dirtyFlags & 0x121L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmAgreeIAcceptLiveDataGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // true picks the on image name and false the off image name; the result is
                    // passed to loadImage for ivIAccept.
                    vmGetAgreeIAcceptImageVmIsAgreeIAcceptLiveDataGetValueK11oneappAlCheckboxOnPngVmGetAgreeIAcceptImageK11oneappAlCheckboxOffPng = ((androidDatabindingViewDataBindingSafeUnboxVmAgreeIAcceptLiveDataGetValue) ? ("K11oneapp_al_checkbox_on.png") : ("K11oneapp_al_checkbox_off.png"));
                }

                // 0x122 is the continue LiveData, vm or the initial bind. Observer slot 1 follows
                // the same registration rules as slot 0.
                if ((dirtyFlags & 0x122L) != 0) {

                        if (vm != null) {
                            // read vm.getUserContinueLiveData
                            vmUserContinueLiveData = vm.getUserContinueLiveData();
                        }
                        updateLiveDataRegistration(1, vmUserContinueLiveData);


                        if (vmUserContinueLiveData != null) {
                            // read vm.getUserContinueLiveData.getValue()
                            userContinueGetValue1 = vmUserContinueLiveData.getValue();
                        }
                }

                // 0x124 is the acceptance LiveData, vm or the initial bind. It uses observer slot
                // 2 and the same null-to-false image choice as the agree checkbox.
                if ((dirtyFlags & 0x124L) != 0) {

                        if (vm != null) {
                            // read vm.isAgreeAcceptanceIAcceptLiveData
                            vmAgreeAcceptanceIAcceptLiveData = vm.isAgreeAcceptanceIAcceptLiveData();
                        }
                        updateLiveDataRegistration(2, vmAgreeAcceptanceIAcceptLiveData);


                        if (vmAgreeAcceptanceIAcceptLiveData != null) {
                            // read vm.isAgreeAcceptanceIAcceptLiveData.getValue()
                            vmIsAgreeAcceptanceIAcceptLiveDataGetValue = vmAgreeAcceptanceIAcceptLiveData.getValue();
                        }

                        boolean androidDatabindingViewDataBindingSafeUnboxVmIsAgreeAcceptanceIAcceptLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeAcceptanceIAcceptLiveDataGetValue);
                    if((dirtyFlags & 0x124L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxVmIsAgreeAcceptanceIAcceptLiveDataGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        vmGetAgreeAcceptanceIAcceptImageVmIsAgreeAcceptanceIAcceptLiveDataGetValueK11oneappAlCheckboxOnPngVmGetAgreeAcceptanceIAcceptImageK11oneappAlCheckboxOffPng = ((androidDatabindingViewDataBindingSafeUnboxVmIsAgreeAcceptanceIAcceptLiveDataGetValue) ? ("K11oneapp_al_checkbox_on.png") : ("K11oneapp_al_checkbox_off.png"));
                }
        }
        // The body font style is read only on the initial bind, because nothing else changes it.
        if ((dirtyFlags & 0x100L) != 0) {

                // read Style1.INSTANCE.getBody2()
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // Each view update checks its own bit together with 0x100, so every view is set on the
        // first pass and afterwards only when its own input changes.
        if ((dirtyFlags & 0x140L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // This can pass null when vm or its LiveData value is null.
        if ((dirtyFlags & 0x122L) != 0) {

            this.btnContinue.setModel(userContinueGetValue1);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnContinue.setThemeModel(buttonThemeModel);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Only the image name argument is set; the remaining loadImage arguments are all null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAcceptanceIAccept, null, vmGetAgreeAcceptanceIAcceptImageVmIsAgreeAcceptanceIAcceptLiveDataGetValueK11oneappAlCheckboxOnPngVmGetAgreeAcceptanceIAcceptImageK11oneappAlCheckboxOffPng,
                    null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIAccept, null, vmGetAgreeIAcceptImageVmIsAgreeIAcceptLiveDataGetValueK11oneappAlCheckboxOnPngVmGetAgreeIAcceptImageK11oneappAlCheckboxOffPng,
                    null, null, null, null, null, null, null, null, null);
        }
        // Both messages take a fixed text key and the body font. They are set only on the initial
        // bind and never rebound.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAcceptanceMsg, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAcceptanceMsg, "v4_al_nework_addNework_term_checkbox_tnc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvConsentMsg, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvConsentMsg, "v4_al_nework_addNework_term_checkbox_pics", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAgreeIAcceptLiveData
        flag 1 (0x2L): vm.getUserContinueLiveData
        flag 2 (0x4L): vm.isAgreeAcceptanceIAcceptLiveData
        flag 3 (0x8L): actionbarThemeModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): buttonThemeModel
        flag 8 (0x100L): initial bind
        flag 9 (0x200L): agreeIAccept is false
        flag 10 (0x400L): agreeIAccept is true
        flag 11 (0x800L): agreeAcceptanceIAccept is false
        flag 12 (0x1000L): agreeAcceptanceIAccept is true
    flag mapping end*/
}
