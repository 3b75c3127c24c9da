/*
 * Binds a fragment layout to a view model. The layout has three card rows to choose from, a skip
 * text and an action bar, and the view model sends its UI state through a Kotlin StateFlow. Each
 * tracked setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. The state
 * flow is observed under local field id 0, so each new value sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the dirty bits under a lock, reads one snapshot of the UI model
 * and updates only the groups of views whose bits are set. Clicks on the card rows and the skip
 * text all come back through one callback method, which reads the current view model at click time
 * and forwards the click to it.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.kdpinstantearn.BR;
import com.valmera.projectsea.kdpinstantearn.R;

/**
 * Implements the click Listener so that the four OnClickListener objects built in the constructor
 * can call _internalCallbackOnClick, each with its own source id.
 */
public class FragmentKdpInstantEarnAddTypeBindingImpl extends FragmentKdpInstantEarnAddTypeBinding implements com.valmera.projectsea.kdpinstantearn.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores each one in the bindings
     * array at the index given here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 30 is the last of the 31 slots passed to mapBindings, and the constructor reads
        // this view back as bindings[30].
        sViewsWithIds.put(R.id.mainCl, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Like rootLayout and the other TextView fields here, this view is assigned from the bindings
     * array in this class's constructor instead of being passed to the super constructor.
     */
    @NonNull
    public final android.widget.TextView tvMastercardPromotionalMessage;
    @NonNull
    public final android.widget.TextView tvLaterCta;
    @NonNull
    public final android.widget.TextView tvVisaPromotionalMessage;
    @NonNull
    public final android.widget.TextView tvOctopusPromotionalMessage;
    /**
     * The four click listeners are created once in the constructor and are final, so they are
     * never replaced. Their source ids are: skipClickCallback 1, masterClickCallback 2,
     * visaClickCallback 3 and octopusClickCallback 4.
     */
    @Nullable
    public final android.view.View.OnClickListener skipClickCallback;
    @Nullable
    public final android.view.View.OnClickListener visaClickCallback;
    @Nullable
    public final android.view.View.OnClickListener masterClickCallback;
    @Nullable
    public final android.view.View.OnClickListener octopusClickCallback;

    // things that can change while binding
    /* flag mapping
        0x1L: vm.uiModelStateFlow
        0x2L: actionbarThemeModel
        0x8L: vm
        0x10L: actionbarModel
        0x20L: all bindings
    */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks the root view and fills a 31-slot array (indexes 0
     * to 30) with the tagged views and the ids listed in sViewsWithIds; the second constructor
     * then takes each view by index.
     */
    public FragmentKdpInstantEarnAddTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array built by mapBindings. Each index must hold the view type it is cast to, or
     * the cast throws ClassCastException.
     */
    public FragmentKdpInstantEarnAddTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in the parent binding. That slot is local id 0,
        // which executeBindings registers the state flow to and onFieldChange checks.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Each view's tag is reset to null once the views are collected, so the binding tags from
        // the layout do not stay on the views.
        this.actionBar.setTag(null);
        this.cardViewMaster.setTag(null);
        this.cardViewOctopus.setTag(null);
        this.cardViewVisa.setTag(null);
        this.clOctopusPromotionalMessage.setTag(null);
        this.clVisaPromotionalMessage.setTag(null);
        this.ivArrowMaster.setTag(null);
        this.ivArrowOctopus.setTag(null);
        this.ivArrowVisa.setTag(null);
        this.ivIconMasterCard.setTag(null);
        this.ivIconOctopusCard.setTag(null);
        this.ivIconVisaCard.setTag(null);
        this.ivMasterGift.setTag(null);
        this.ivOctopusGift.setTag(null);
        this.ivVisaGift.setTag(null);
        this.masterCardCl.setTag(null);
        this.masterCl.setTag(null);
        // bindings[0] is the root view of the layout itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMastercardPromotionalMessage = (android.widget.TextView) bindings[12];
        this.tvMastercardPromotionalMessage.setTag(null);
        this.tvLaterCta = (android.widget.TextView) bindings[2];
        this.tvLaterCta.setTag(null);
        this.tvVisaPromotionalMessage = (android.widget.TextView) bindings[20];
        this.tvVisaPromotionalMessage.setTag(null);
        this.tvOctopusPromotionalMessage = (android.widget.TextView) bindings[28];
        this.tvOctopusPromotionalMessage.setTag(null);
        this.octopusCardCl.setTag(null);
        this.tvHintFirst.setTag(null);
        this.tvHintSecond.setTag(null);
        this.tvHintThree.setTag(null);
        this.tvMasterCardName.setTag(null);
        this.tvOctopusCardName.setTag(null);
        this.tvVisaCardName.setTag(null);
        this.visaCardCl.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        skipClickCallback = new com.valmera.projectsea.kdpinstantearn.generated.callback.OnClickListener(this, 1);
        // The source ids are not in declaration order: masterClickCallback uses 2 and
        // visaClickCallback uses 3. The case numbers in _internalCallbackOnClick must match these
        // ids.
        visaClickCallback = new com.valmera.projectsea.kdpinstantearn.generated.callback.OnClickListener(this, 3);
        masterClickCallback = new com.valmera.projectsea.kdpinstantearn.generated.callback.OnClickListener(this, 2);
        octopusClickCallback = new com.valmera.projectsea.kdpinstantearn.generated.callback.OnClickListener(this, 4);
        // Until this call mDirtyFlags holds -1, with every bit set. invalidateAll replaces that
        // with 0x20, so the first executeBindings applies all values, listeners, images and fonts.
        invalidateAll();
    }

    /**
     * Assigning 0x20 without OR-ing the other bits is enough, because every mask tested in
     * executeBindings (0x29, 0x30, 0x22, 0x20) contains 0x20. With that bit set, all branches run.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so resetting the flags and reading them
        // cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the -1 start value and the 0x20 from
     * invalidateAll. executeBindings puts the flags back to 0.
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
     * Dispatches by BR id. Returning false tells the caller that the id is not a variable of this
     * layout, and the value is then ignored. Values are cast without a check, so a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel) variable);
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
     * Each tracked setter stores the value, sets its bit under the lock, notifies, then requests a
     * rebind. The bit is set before requestRebind so the scheduled executeBindings sees it.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
    }
    /**
     * A new view model sets bit 0x8, which is part of mask 0x29. The next executeBindings then
     * fetches this model's uiModelStateFlow and moves the flow registration to it.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested only in mask 0x30, so a new action bar model reaches actionBar.setModel
     * and nothing else.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Called when an observed value changes. Local id 0 is the only one handled, so any other id
     * returns false and schedules no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeUiModelStateFlow((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.kdpinstantearn.addcardtype.model.AddTypeUIModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1. Returning true asks for a rebind; any
     * other field id returns false.
     */
    public final boolean onChangeUiModelStateFlow(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.kdpinstantearn.addcardtype.model.AddTypeUIModel> UiModelStateFlow, int fieldId) {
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
        // Flags are copied and zeroed under the lock. A setter or flow emission that arrives while
        // the views are being updated then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        // These locals keep their defaults when the view model, its flow or the flow's value is
        // null: visibility 0 (View.VISIBLE), alpha 0.0f (fully transparent) and null text.
        float uiModelAddOctopusCardAlpha = 0.0f;
        java.lang.String uiModelMastercardCardTitle = null;
        float uiModelAddMasterCardAlpha = 0.0f;
        com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel vm = mVm;
        int uiModelLaterCtaVisibility = 0;
        java.lang.String uiModelVisaCardTitle = null;
        int uiModelAddMasterCardVisibility = 0;
        java.lang.String uiModelLaterCtaTitle = null;
        int uiModelAddOctopusCardVisibility = 0;
        int uiModelOctopusPromotionalMessageVisible = 0;
        int uiModelVisaPromotionalMessageVisible = 0;
        java.lang.String uiModelOctopusCardTitle = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String uiModelDescription = null;
        int uiModelAddVisaCardVisibility = 0;
        float uiModelAddVisaCardAlpha = 0.0f;
        int uiModelActionBarVisibility = 0;
        java.lang.String uiModelTitle = null;
        java.lang.String uiModelSelectCardTitle = null;
        int uiModelMastercardPromotionalMessageVisible = 0;
        java.lang.String uiModelVisaPromotionalMessage = null;
        java.lang.String uiModelMastercardPromotionalMessage = null;
        java.lang.String uiModelOctopusPromotionalMessage = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.kdpinstantearn.addcardtype.model.AddTypeUIModel> vmUiModelStateFlow = null;

        // Mask 0x29 covers vm (0x8), the state flow (0x1) and all bindings (0x20). For example,
        // after only setVm the flags are 0x8: 0x8 & 0x29 = 0x8, so this block runs. But 0x8 &
        // 0x30, 0x8 & 0x22 and 0x8 & 0x20 are all 0, so the other blocks are skipped.
        if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.uiModelStateFlow
                    vmUiModelStateFlow = vm.getUiModelStateFlow();
                }
                // Registers the current flow under local id 0 so its new values reach
                // onFieldChange. The call runs even when vmUiModelStateFlow is null, so the
                // registration follows whichever view model is set now.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUiModelStateFlow);


                // StateFlow.getValue returns the current value without suspending. The views
                // therefore take the latest state at bind time, and values emitted between passes
                // are not applied one by one.
                if (vmUiModelStateFlow != null) {
                    // read vm.uiModelStateFlow.getValue()
                    com.valmera.projectsea.kdpinstantearn.addcardtype.model.AddTypeUIModel vmUiModelStateFlowValue = vmUiModelStateFlow.getValue();


                    // Every field is read from this single snapshot, so texts, visibilities and
                    // alphas stay consistent with each other within one pass.
                    if (vmUiModelStateFlowValue != null) {
                        // read vm.uiModelStateFlow.getValue().octopusPromotionalMessageVisible
                        uiModelOctopusPromotionalMessageVisible = vmUiModelStateFlowValue.getOctopusPromotionalMessageVisible();
                        // read vm.uiModelStateFlow.getValue().laterCtaVisibility
                        uiModelLaterCtaVisibility = vmUiModelStateFlowValue.getLaterCtaVisibility();
                        // read vm.uiModelStateFlow.getValue().mastercardPromotionalMessage
                        uiModelMastercardPromotionalMessage = vmUiModelStateFlowValue.getMastercardPromotionalMessage();
                        // read vm.uiModelStateFlow.getValue().addVisaCardAlpha
                        uiModelAddVisaCardAlpha = vmUiModelStateFlowValue.getAddVisaCardAlpha();
                        // read vm.uiModelStateFlow.getValue().addVisaCardVisibility
                        uiModelAddVisaCardVisibility = vmUiModelStateFlowValue.getAddVisaCardVisibility();
                        // read vm.uiModelStateFlow.getValue().visaPromotionalMessageVisible
                        uiModelVisaPromotionalMessageVisible = vmUiModelStateFlowValue.getVisaPromotionalMessageVisible();
                        // read vm.uiModelStateFlow.getValue().visaPromotionalMessage
                        uiModelVisaPromotionalMessage = vmUiModelStateFlowValue.getVisaPromotionalMessage();
                        // read vm.uiModelStateFlow.getValue().laterCtaTitle
                        uiModelLaterCtaTitle = vmUiModelStateFlowValue.getLaterCtaTitle();
                        // read vm.uiModelStateFlow.getValue().mastercardPromotionalMessageVisible
                        uiModelMastercardPromotionalMessageVisible = vmUiModelStateFlowValue.getMastercardPromotionalMessageVisible();
                        // read vm.uiModelStateFlow.getValue().description
                        uiModelDescription = vmUiModelStateFlowValue.getDescription();
                        // read vm.uiModelStateFlow.getValue().addMasterCardAlpha
                        uiModelAddMasterCardAlpha = vmUiModelStateFlowValue.getAddMasterCardAlpha();
                        // read vm.uiModelStateFlow.getValue().title
                        uiModelTitle = vmUiModelStateFlowValue.getTitle();
                        // read vm.uiModelStateFlow.getValue().actionBarVisibility
                        uiModelActionBarVisibility = vmUiModelStateFlowValue.getActionBarVisibility();
                        // read vm.uiModelStateFlow.getValue().addMasterCardVisibility
                        uiModelAddMasterCardVisibility = vmUiModelStateFlowValue.getAddMasterCardVisibility();
                        // read vm.uiModelStateFlow.getValue().selectCardTitle
                        uiModelSelectCardTitle = vmUiModelStateFlowValue.getSelectCardTitle();
                        // read vm.uiModelStateFlow.getValue().addOctopusCardVisibility
                        uiModelAddOctopusCardVisibility = vmUiModelStateFlowValue.getAddOctopusCardVisibility();
                        // read vm.uiModelStateFlow.getValue().mastercardCardTitle
                        uiModelMastercardCardTitle = vmUiModelStateFlowValue.getMastercardCardTitle();
                        // read vm.uiModelStateFlow.getValue().octopusPromotionalMessage
                        uiModelOctopusPromotionalMessage = vmUiModelStateFlowValue.getOctopusPromotionalMessage();
                        // read vm.uiModelStateFlow.getValue().visaCardTitle
                        uiModelVisaCardTitle = vmUiModelStateFlowValue.getVisaCardTitle();
                        // read vm.uiModelStateFlow.getValue().addOctopusCardAlpha
                        uiModelAddOctopusCardAlpha = vmUiModelStateFlowValue.getAddOctopusCardAlpha();
                        // read vm.uiModelStateFlow.getValue().octopusCardTitle
                        uiModelOctopusCardTitle = vmUiModelStateFlowValue.getOctopusCardTitle();
                    }
                }
        }
        // Mask 0x30 covers actionbarModel (0x10) and all bindings (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // This uses the same mask as the read block, so these views only get values from a pass
        // that read them. If the state was null they get the defaults above: for example, the card
        // views become visible while their inner layouts sit at alpha 0.
        if ((dirtyFlags & 0x29L) != 0) {

            this.actionBar.setVisibility(uiModelActionBarVisibility);
            this.cardViewMaster.setVisibility(uiModelAddMasterCardVisibility);
            this.cardViewOctopus.setVisibility(uiModelAddOctopusCardVisibility);
            this.cardViewVisa.setVisibility(uiModelAddVisaCardVisibility);
            this.clOctopusPromotionalMessage.setVisibility(uiModelOctopusPromotionalMessageVisible);
            this.clVisaPromotionalMessage.setVisibility(uiModelVisaPromotionalMessageVisible);
            this.masterCl.setVisibility(uiModelMastercardPromotionalMessageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMastercardPromotionalMessage, uiModelMastercardPromotionalMessage);
            this.tvLaterCta.setVisibility(uiModelLaterCtaVisibility);
            // Titles, hint texts and the later text go through setAppPatchText with a null third
            // argument. Card names and promotional messages use TextViewBindingAdapter.setText
            // instead.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLaterCta, uiModelLaterCtaTitle, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisaPromotionalMessage, uiModelVisaPromotionalMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOctopusPromotionalMessage, uiModelOctopusPromotionalMessage);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHintFirst, uiModelTitle, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHintSecond, uiModelDescription, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHintThree, uiModelSelectCardTitle, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMasterCardName, uiModelMastercardCardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOctopusCardName, uiModelOctopusCardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisaCardName, uiModelVisaCardTitle);
            // View.setAlpha exists from API 11, so the three alphas are applied only when the
            // build level is 11 or higher.
            if(getBuildSdkInt() >= 11) {

                this.masterCardCl.setAlpha(uiModelAddMasterCardAlpha);
                this.octopusCardCl.setAlpha(uiModelAddOctopusCardAlpha);
                this.visaCardCl.setAlpha(uiModelAddVisaCardAlpha);
            }
        }
        // Mask 0x22 covers actionbarThemeModel (0x2) and all bindings (0x20).
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Runs only when bit 0x20 is set, which happens after invalidateAll, including the first
        // bind. The click listeners, fixed images and fonts here depend on no variable, so partial
        // rebinds skip them.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.cardViewMaster, this.masterClickCallback);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.cardViewOctopus, this.octopusClickCallback);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.cardViewVisa, this.visaClickCallback);
            // The same image name is loaded into all three arrow views. Across these loadImage
            // calls only the target view and the image name change; every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrowMaster, null, "K11oneapp_kdp_chervon_medium.png", null, null, null, 
                null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrowOctopus, null, "K11oneapp_kdp_chervon_medium.png", null, null, null, 
                null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrowVisa, null, "K11oneapp_kdp_chervon_medium.png", null, null, null, 
                null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconMasterCard, null, "K11oneapp_gen_credit_card_mastercard.png", null, null, null, 
                null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconOctopusCard, null, "K11oneapp_gen_credit_card_octopus.png", null, null, null, 
                null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconVisaCard, null, "K11oneapp_gen_credit_card_visa.png", null, null, null, 
                null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMasterGift, null, "K11oneapp_kdp_gift.png", null, null, null, 
                null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivOctopusGift, null, "K11oneapp_kdp_gift.png", null, null, null, 
                null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivVisaGift, null, "K11oneapp_kdp_gift.png", null, null, null, 
                null, null, null, null, null, null);
            // Each font is taken from a Style singleton and cast to FontBase before setFontBase
            // applies it to the view.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMastercardPromotionalMessage, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin());
            // The skip text is wired to skipClickCallback (source id 1) through the same
            // setOnClick helper that the card views use.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.tvLaterCta, this.skipClickCallback);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLaterCta, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvVisaPromotionalMessage, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOctopusPromotionalMessage, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHintFirst, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHintSecond, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHintThree, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMasterCardName, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOctopusCardName, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvVisaCardName, (com.valmera.projectsea.base.utils.style.font.FontBase) com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives every click from the four listeners. mVm is read at click time, so a click goes
        // to whichever view model is set now, and a null view model makes the click do nothing. A
        // source id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // vm
                com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel vm = mVm;
                if (vm != null) {
                    // Source id 1 calls a view model method directly; the other cases instead
                    // fetch a function the view model holds.
                    vm.onSkipClicked();
                }
                break;
            }
            // Cases 2 to 4 fetch a Kotlin Function0 from the view model and invoke it only when it
            // is not null. A card whose action is unset therefore ignores clicks.
            case 2: {
                // vm
                com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel vm = mVm;
                // vm.onClickMaster
                kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickMaster = null;
                // vm.onClickMaster != null
                boolean vmOnClickMasterJavaLangObjectNotNull = false;

                if (vm != null) {
                    vmOnClickMaster = vm.getOnClickMaster();

                    vmOnClickMasterJavaLangObjectNotNull = (vmOnClickMaster) != (null);
                    if (vmOnClickMasterJavaLangObjectNotNull) {


                        // The function is fetched fresh on each click, so if the view model swaps
                        // its onClickMaster value, the next click uses the new one.
                        vmOnClickMaster.invoke();
                    }
                }
                break;
            }
            case 3: {
                // vm
                com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel vm = mVm;
                // vm.onClickVisa
                kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickVisa = null;
                // vm.onClickVisa != null
                boolean vmOnClickVisaJavaLangObjectNotNull = false;

                if (vm != null) {
                    vmOnClickVisa = vm.getOnClickVisa();

                    vmOnClickVisaJavaLangObjectNotNull = (vmOnClickVisa) != (null);
                    if (vmOnClickVisaJavaLangObjectNotNull) {


                        // Same pattern as case 2, for visaClickCallback (source id 3) and the
                        // onClickVisa function.
                        vmOnClickVisa.invoke();
                    }
                }
                break;
            }
            case 4: {
                // vm
                com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel vm = mVm;
                // vm.onClickOctopus
                kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickOctopus = null;
                // vm.onClickOctopus != null
                boolean vmOnClickOctopusJavaLangObjectNotNull = false;

                if (vm != null) {
                    vmOnClickOctopus = vm.getOnClickOctopus();

                    vmOnClickOctopusJavaLangObjectNotNull = (vmOnClickOctopus) != (null);
                    if (vmOnClickOctopusJavaLangObjectNotNull) {


                        // Same pattern for octopusClickCallback (source id 4). Source id 4 is the
                        // last case; no click is handled after this switch.
                        vmOnClickOctopus.invoke();
                    }
                }
                break;
            }
        }
    }
}
