/*
 * Concrete binding for the order-success layout that keeps its views in step with a view model of
 * seven StateFlows. The constructor maps thirteen view slots, clears their tags and calls
 * invalidateAll to schedule the first pass. The setters and the StateFlow change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads and re-registers each flow whose bit or parent bit is set, and pushes
 * texts, fonts, images, visibility and the button's listener, model and theme to the views.
 * mDirtyFlags is the state shared between callers and executeBindings, and every access to it is
 * guarded by synchronized(this).
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopOrderSuccessBindingImpl extends FragmentAlEshopOrderSuccessBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array: actionBar goes to slot 12, which the
        // constructor reads as bindings[12]. The other slots are filled by mapBindings from the
        // views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public FragmentAlEshopOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12, and covers the highest index used, bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields match the seven StateFlows that executeBindings registers under indices 0
        // to 6. Slots 12, 11, 1, 2, 3 and 10 feed the base class's view fields in constructor
        // order.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[10]
            );
        // The tags were only needed to locate views during mapping, so each bound view's tag is
        // cleared.
        this.backLandingButton.setTag(null);
        this.imageView1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textview1.setTag(null);
        this.textview2.setTag(null);
        this.viewOrderButton.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Sets flag 9 and schedules the first executeBindings pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask tested in executeBindings includes
                // 0x200. For example, 0x281, 0x2c0 and 0x300 all contain it, so one full
                // invalidation re-runs every branch and any older bits are covered.
                mDirtyFlags = 0x200L;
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
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessViewModel Vm) {
        // Flag 7 (0x80) is part of every view-model mask, from 0x281 to 0x2c0. So replacing the
        // view model re-reads all seven flows and the click listener, and re-registers each flow
        // on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        // The dirty bit is set before requesting the rebind so the scheduled pass sees it.
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // 0x100 appears only in the 0x300 mask and is outside 0x2ff, so a theme change skips
            // all view-model reads and only calls viewOrderButton.setThemeModel.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateStateFlowRegistration in executeBindings, so
        // case n corresponds to flag bit n. Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmViewOrderButtonStateFlow((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmShowKDollarSectionState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBackLandingButtonTextStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmConfirmationTextState((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmKDollarAmountState((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmConfirmationEmailTextState((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmKPointAmountState((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these seven handlers works the same way: only a BR._all notification, the kind a
     * StateFlow emission produces, sets the matching bit (0x1 here up to 0x40). Returning true
     * tells ViewDataBinding to schedule executeBindings.
     */
    public final boolean onChangeVmViewOrderButtonStateFlow(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmViewOrderButtonStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which selects the 0x282 branch that recomputes mboundView4's visibility.
     */
    public final boolean onChangeVmShowKDollarSectionState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmShowKDollarSectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBackLandingButtonTextStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmBackLandingButtonTextStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmConfirmationTextState(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmConfirmationTextState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmKDollarAmountState(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmKDollarAmountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmConfirmationEmailTextState(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmConfirmationEmailTextState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmKPointAmountState(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmKPointAmountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses the same view model and theme even if a
        // setter runs concurrently.
        com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessViewModel Vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel = mBtnThemeModel;
        int vmShowKDollarSectionStateMboundView4AndroidViewVisibleViewGONE = 0;
        java.lang.String vmBackLandingButtonTextStateFlowValue = null;
        java.lang.String vmConfirmationTextStateValue = null;
        java.lang.String vmKDollarAmountStateValue = null;
        java.lang.String vmConfirmationEmailTextStateValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmViewOrderButtonStateFlowValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmViewOrderButtonClickListener = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmViewOrderButtonStateFlow = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3Style1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2Style2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body3Style2 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmBackLandingButtonTextStateFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmConfirmationTextState = null;
        java.lang.String vmKPointAmountStateValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmKDollarAmountState = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmShowKDollarSectionState = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmKPointAmountState = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Style2 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmConfirmationEmailTextState = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2EmphasisStyle1 = null;

        // 0x2ff covers flags 0 to 7 and 9. A theme-only change (0x100) skips every view-model
        // read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Entered for a new emission from the button flow (0x1), a new view model (0x80) or
            // full invalidation (0x200).
            if ((dirtyFlags & 0x281L) != 0) {

                        if (Vm != null) {
                            // read vm.viewOrderButtonStateFlow
                            vmViewOrderButtonStateFlow = Vm.getViewOrderButtonStateFlow();
                        }
                        // Re-registering slot 0 moves observation to the current flow. When the
                        // view model is null, the flow passed is null and no flow is observed in
                        // that slot.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmViewOrderButtonStateFlow);


                        if (vmViewOrderButtonStateFlow != null) {
                            // read vm.viewOrderButtonStateFlow.getValue()
                            vmViewOrderButtonStateFlowValue = vmViewOrderButtonStateFlow.getValue();
                        }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                        if (Vm != null) {
                            // read vm.showKDollarSectionState
                            vmShowKDollarSectionState = Vm.getShowKDollarSectionState();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmShowKDollarSectionState);


                        // Stays null when the view model or its flow is null.
                        java.lang.Boolean vmShowKDollarSectionStateGetValue = null;
                        if (vmShowKDollarSectionState != null) {
                            // read vm.showKDollarSectionState.getValue()
                            vmShowKDollarSectionStateGetValue = vmShowKDollarSectionState.getValue();
                        }

                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // yields View.GONE below.
                    boolean vmShowKDollarSectionStateMboundView4AndroidViewVisibleViewGONEVmShowKDollarSectionStateGetValueBoolean = false;
                    // read safeUnbox(vm.showKDollarSectionState.getValue())
                    vmShowKDollarSectionStateMboundView4AndroidViewVisibleViewGONEVmShowKDollarSectionStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowKDollarSectionStateGetValue);
                    if((dirtyFlags & 0x282L) != 0) {
                        if(vmShowKDollarSectionStateMboundView4AndroidViewVisibleViewGONEVmShowKDollarSectionStateGetValueBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read vm.showKDollarSectionState.getValue() ? View.VISIBLE : View.GONE
                        vmShowKDollarSectionStateMboundView4AndroidViewVisibleViewGONE = ((vmShowKDollarSectionStateMboundView4AndroidViewVisibleViewGONEVmShowKDollarSectionStateGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x4 is set by onChangeVmBackLandingButtonTextStateFlow.
            if ((dirtyFlags & 0x284L) != 0) {

                        if (Vm != null) {
                            // read vm.backLandingButtonTextStateFlow
                            vmBackLandingButtonTextStateFlow = Vm.getBackLandingButtonTextStateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmBackLandingButtonTextStateFlow);


                        if (vmBackLandingButtonTextStateFlow != null) {
                            // read vm.backLandingButtonTextStateFlow.getValue()
                            vmBackLandingButtonTextStateFlowValue = vmBackLandingButtonTextStateFlow.getValue();
                        }
            }
            // Bit 0x8, from onChangeVmConfirmationTextState, drives textview1.
            if ((dirtyFlags & 0x288L) != 0) {

                        if (Vm != null) {
                            // read vm.confirmationTextState
                            vmConfirmationTextState = Vm.getConfirmationTextState();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmConfirmationTextState);


                        if (vmConfirmationTextState != null) {
                            // read vm.confirmationTextState.getValue()
                            vmConfirmationTextStateValue = vmConfirmationTextState.getValue();
                        }
            }
            // Bit 0x10, from onChangeVmKDollarAmountState, drives mboundView8.
            if ((dirtyFlags & 0x290L) != 0) {

                        if (Vm != null) {
                            // read vm.KDollarAmountState
                            vmKDollarAmountState = Vm.getKDollarAmountState();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmKDollarAmountState);


                        if (vmKDollarAmountState != null) {
                            // read vm.KDollarAmountState.getValue()
                            vmKDollarAmountStateValue = vmKDollarAmountState.getValue();
                        }
            }
            // Bit 0x20, from onChangeVmConfirmationEmailTextState, drives textview2.
            if ((dirtyFlags & 0x2a0L) != 0) {

                        if (Vm != null) {
                            // read vm.confirmationEmailTextState
                            vmConfirmationEmailTextState = Vm.getConfirmationEmailTextState();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmConfirmationEmailTextState);


                        if (vmConfirmationEmailTextState != null) {
                            // read vm.confirmationEmailTextState.getValue()
                            vmConfirmationEmailTextStateValue = vmConfirmationEmailTextState.getValue();
                        }
            }
            // The listener comes from a plain getter, not a flow, so it is re-read only when the
            // view model is replaced or on full invalidation.
            if ((dirtyFlags & 0x280L) != 0) {

                        if (Vm != null) {
                            // read vm.getViewOrderButtonClickListener()
                            vmViewOrderButtonClickListener = Vm.getViewOrderButtonClickListener();
                        }
            }
            // Bit 0x40, from onChangeVmKPointAmountState, drives mboundView9.
            if ((dirtyFlags & 0x2c0L) != 0) {

                        if (Vm != null) {
                            // read vm.KPointAmountState
                            vmKPointAmountState = Vm.getKPointAmountState();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmKPointAmountState);


                        if (vmKPointAmountState != null) {
                            // read vm.KPointAmountState.getValue()
                            vmKPointAmountStateValue = vmKPointAmountState.getValue();
                        }
            }
        }
        // The fonts depend on no variable, so the Style1 and Style2 singletons are read only on
        // full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

                // read Style1.INSTANCE.heading3
                heading3Style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read Style2.INSTANCE.heading2
                heading2Style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read Style2.INSTANCE.body3
                body3Style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody3();
                // read Style1.INSTANCE.body2Emphasis
                body2EmphasisStyle1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
                // read Style2.INSTANCE.body1
                body1Style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
        }

        // Fixed fonts, images and strings are applied once per full invalidation. loadImage gets a
        // fixed file name with every other argument null.
        if ((dirtyFlags & 0x200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.backLandingButton, body2EmphasisStyle1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imageView1, null, "K11oneapp_al_success.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView5, body3Style2);
            // mboundView5 and mboundView6 take fixed strings rather than values from the view
            // model.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView5, "v5_al_eshop_checkout_order_confirmed_k_dollar_earn_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView6, heading3Style1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView6, "v5_al_eshop_checkout_order_confirmed_k_dollar_earn_format", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView7, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView8, heading3Style1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView9, body3Style2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textview1, heading2Style2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textview2, body1Style2);
        }
        // The value may be null when the view model or its flow is null, and it is passed on
        // unchanged.
        if ((dirtyFlags & 0x284L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.backLandingButton, vmBackLandingButtonTextStateFlowValue, null);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Uses VISIBLE or GONE as computed in the 0x282 branch.
            this.mboundView4.setVisibility(vmShowKDollarSectionStateMboundView4AndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView8, vmKDollarAmountStateValue, null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView9, vmKPointAmountStateValue, null);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.textview1, vmConfirmationTextStateValue, null);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.textview2, vmConfirmationEmailTextStateValue, null);
        }
        // The listener is set in its own branch, apart from the model, because it changes only
        // with the view model, not with button flow emissions.
        if ((dirtyFlags & 0x280L) != 0) {

            this.viewOrderButton.setListener(vmViewOrderButtonClickListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Updated whenever the button flow emits (0x1), as well as on a new view model or full
            // invalidation.
            this.viewOrderButton.setModel(vmViewOrderButtonStateFlowValue);
        }
        // 0x300 is the theme bit plus full invalidation, so a theme change alone reaches this
        // line.
        if ((dirtyFlags & 0x300L) != 0) {

            this.viewOrderButton.setThemeModel(BtnThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.viewOrderButtonStateFlow
        flag 1 (0x2L): vm.showKDollarSectionState
        flag 2 (0x4L): vm.backLandingButtonTextStateFlow
        flag 3 (0x8L): vm.confirmationTextState
        flag 4 (0x10L): vm.KDollarAmountState
        flag 5 (0x20L): vm.confirmationEmailTextState
        flag 6 (0x40L): vm.KPointAmountState
        flag 7 (0x80L): vm
        flag 8 (0x100L): btnThemeModel
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.showKDollarSectionState.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.showKDollarSectionState.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
