/*
 * Binds the add-card success screen's views to two variables. A view model supplies a StateFlow of
 * a UI model with the title, description, banner image and banner visibility, and a button model
 * configures the OK button. Setters and the StateFlow observer record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a lock
 * and pushes only the affected values to the views. Bit 0x8 marks a full refresh, which also
 * applies fixed fonts, a fixed icon, a text key and the banner click handler; a banner click runs
 * the current UI model's banner action.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.kdpinstantearn.BR;
import com.valmera.projectsea.kdpinstantearn.R;

/**
 * Implementing the callback Listener lets the OnClickListener created below send clicks back to
 * _internalCallbackOnClick with its source id.
 */
public class FragmentKdpInstantEarnAddSuccessBindingImpl extends FragmentKdpInstantEarnAddSuccessBinding implements com.valmera.projectsea.kdpinstantearn.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry ids but no binding expressions to slots 6, 7 and 8 of the bindings
        // array, which the second constructor reads as lyTitleDesc, lyOK and vShadow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyTitleDesc, 6);
        sViewsWithIds.put(R.id.lyOK, 7);
        sViewsWithIds.put(R.id.vShadow, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentKdpInstantEarnAddSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indices 0 to 8: the root at 0, the bound views at 1 to
        // 5 and the id-mapped views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentKdpInstantEarnAddSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only local field 0, the UI model
        // StateFlow, is registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Tags used to locate these views while mapping are cleared so the views keep no binding
        // markers afterwards.
        this.btnOK.setTag(null);
        this.ivBanner.setTag(null);
        this.ivSuccessRedeemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.kdpinstantearn.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because every block in executeBindings tests a
                // mask that contains 0x8: 0x8, 0xb (0x1|0x2|0x8) and 0xc (0x4|0x8).
                mDirtyFlags = 0x8L;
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
        // Returns false for variable ids this layout does not declare, so the caller learns the
        // value was not applied.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel.KdpInstantEarnAddSuccessViewModel) variable);
        }
        else if (BR.buttonModel == variableId) {
            setButtonModel((com.valmera.projectsea.base.ui.button.OneAppButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel.KdpInstantEarnAddSuccessViewModel Vm) {
        // Bit 0x2 makes the next executeBindings read uiModel from the new view model and move the
        // StateFlow registration to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setButtonModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonModel ButtonModel) {
        this.mButtonModel = ButtonModel;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc, so a new button model rebinds the OK button and
            // leaves the text and banner alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateFlow registered by updateStateFlowRegistration(this, 0, ...);
        // any other id returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.addcardsuccess.model.AddSuccessUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.addcardsuccess.model.AddSuccessUIModel> UiModel, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class
        // to schedule a rebind.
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // binding sets fresh bits and gets its own later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUiModelTitle = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonModelDisplayModel = null;
        java.lang.String vmUiModelDesc = null;
        // These defaults stay in effect when the view model, its flow or the flow's value is null:
        // null strings and visibility 0, which equals View.VISIBLE.
        int vmUiModelBannerVisibility = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonModelThemeModel = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.addcardsuccess.model.AddSuccessUIModel> vmUiModel = null;
        java.lang.String vmUiModelBrandImage = null;
        com.valmera.projectsea.kdpinstantearn.addcardsuccess.model.AddSuccessUIModel vmUiModelValue = null;
        com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel.KdpInstantEarnAddSuccessViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonModel buttonModel = mButtonModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener buttonModelClickListener = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading2 = null;

        if ((dirtyFlags & 0x8L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            style1Body1 = style1.getBody1();
            style1Heading2 = style1.getHeading2();
        }
        // Example: after setVm only, flags are 0x2 and 0x2 & 0xb = 0x2, so this block runs; after
        // setButtonModel only, 0x4 & 0xb = 0 and it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                vmUiModel = vm.getUiModel();
            }
            // Runs even when vmUiModel is null, so slot 0 follows whichever flow the current view
            // model holds, or none.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUiModel);

            if (vmUiModel != null) {
                vmUiModelValue = vmUiModel.getValue();
            }

            if (vmUiModelValue != null) {
                vmUiModelBannerVisibility = vmUiModelValue.getBannerVisibility();
                vmUiModelDesc = vmUiModelValue.getDesc();
                vmUiModelTitle = vmUiModelValue.getTitle();
                vmUiModelBrandImage = vmUiModelValue.getBrandImage();
            }
        }
        // With a null button model, the listener, display model and theme all stay null and are
        // pushed to the button as null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (buttonModel != null) {
                buttonModelThemeModel = buttonModel.getThemeModel();
                buttonModelDisplayModel = buttonModel.getDisplayModel();
                buttonModelClickListener = buttonModel.getClickListener();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnOK.setListener(buttonModelClickListener);
            this.btnOK.setModel(buttonModelDisplayModel);
            this.btnOK.setThemeModel(buttonModelThemeModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener object never changes, so it is attached only on a full refresh.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ivBanner, mCallback1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSuccessRedeemIcon, null, "K11oneapp_KDP_success.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_kdp_partner_visa_enrollment_added_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Heading2);
        }
        // Uses the values read above, so a null UI model value clears both texts and the banner
        // image and leaves the banner visible.
        if ((dirtyFlags & 0xbL) != 0) {
            this.ivBanner.setVisibility(vmUiModelBannerVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBanner, null, null, vmUiModelBrandImage, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmUiModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmUiModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel.KdpInstantEarnAddSuccessViewModel vm = mVm;
        // The click path reads mVm at click time and null-checks each step, so a click with no
        // view model, flow, value or banner action does nothing.
        com.valmera.projectsea.kdpinstantearn.addcardsuccess.model.AddSuccessUIModel uiModelValue = null;
        boolean vmJavaLangObjectNull = false;
        kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.addcardsuccess.model.AddSuccessUIModel> uiModel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> uiModelValueGetOnClickPromotionBanner = null;
        boolean vmUiModelJavaLangObjectNull = false;
        boolean uiModelValueJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            uiModel = vm.getUiModel();

            vmUiModelJavaLangObjectNull = (uiModel) != (null);
            if (vmUiModelJavaLangObjectNull) {

                uiModelValue = uiModel.getValue();

                uiModelValueJavaLangObjectNull = (uiModelValue) != (null);
                if (uiModelValueJavaLangObjectNull) {

                    uiModelValueGetOnClickPromotionBanner = uiModelValue.getOnClickPromotionBanner();

                    if (uiModelValueGetOnClickPromotionBanner != null) {

                        uiModelValueGetOnClickPromotionBanner.invoke();

                    }
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): buttonModel
        flag 3 (0x8L): null
    flag mapping end*/
}
