/*
 * Drives the list screen's views from the view model's four state flows and five variables.
 * Setters and flow emissions each raise one bit in mDirtyFlags, as the flag mapping at the end
 * lists, and then request a rebind. executeBindings takes the bits, re-registers and reads only
 * the flows whose own bit or the vm bit is set, and updates only the views whose masks match.
 * Emissions arrive through onFieldChange, which maps registration slots 0 to 3 back to bits 0x1 to
 * 0x8, so the slot numbers in updateStateFlowRegistration and in onFieldChange must stay in step.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.kdpinstantearn.BR;
import com.valmera.projectsea.kdpinstantearn.base.ToastUIModel;
import com.valmera.projectsea.kdpinstantearn.list.viewmodel.KdpInstantEarnListViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentKdpInstantEarnListBindingImpl extends FragmentKdpInstantEarnListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view has no bound value and is located by its id into slot 7 of the
        // eight-slot array. Unlike the other views, its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.kdpinstantearn.R.id.recycler_view, 7);
    }

    public @NonNull final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKdpInstantEarnListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentKdpInstantEarnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observable slots 0 to 3, one for each state flow.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.fullscreenLoading.setTag(null);
        this.getCardLoading.setTag(null);
        this.ivToastIcon.setTag(null);
        this.llToast.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvToastMessage.setTag(null);
        setRootTag(root);
        // The first pass queued here is what registers the flows; until it runs, no emission
        // reaches onFieldChange.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings (0x24f, 0x241, 0x280, 0x210 and
                // so on), so this single bit refreshes every view and re-registers all four flows.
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
        // An unknown id returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModelFullscreen == variableId) {
            setLoadingModelFullscreen((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdpinstantearn.list.viewmodel.KdpInstantEarnListViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.loadingModelGetCard == variableId) {
            setLoadingModelGetCard((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModelFullscreen(@Nullable OneAppLoadingDisplayModel LoadingModelFullscreen) {
        this.mLoadingModelFullscreen = LoadingModelFullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModelFullscreen);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable KdpInstantEarnListViewModel Vm) {
        // Bit 0x40 is in every flow mask (0x241, 0x242, 0x244, 0x248), so a new vm, or null,
        // causes all four flows to be read and re-registered from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModelGetCard(@Nullable OneAppLoadingDisplayModel LoadingModelGetCard) {
        this.mLoadingModelGetCard = LoadingModelGetCard;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loadingModelGetCard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls in executeBindings: 0 is the toast state,
        // 1 the loading state, 2 the toast visibility and 3 the API loading flag. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onToastStateChange((StateFlow<ToastUIModel>) object, fieldId);
            case 1 :
                return onLoadingStateChange((MutableStateFlow<Boolean>) object, fieldId);
            case 2 :
                return onToastVisibilityChange((StateFlow<Integer>) object, fieldId);
            case 3 :
                return onLoadingGetApiChange((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onToastStateChange(StateFlow<ToastUIModel> VmToastStateFlow, int fieldId) {
        // Only a whole-value change sets the bit. Returning true is what lets the base class
        // schedule a rebind; false leaves the event without effect.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChange(MutableStateFlow<Boolean> VmLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToastVisibilityChange(StateFlow<Integer> VmToastVisibilityStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingGetApiChange(StateFlow<Boolean> VmIsLoadingGetApi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so bits raised by setters or flow emissions
        // during this pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModelFullscreen = mLoadingModelFullscreen;
        com.valmera.projectsea.kdpinstantearn.list.viewmodel.KdpInstantEarnListViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModelGetCard = mLoadingModelGetCard;
        com.valmera.projectsea.base.utils.style.font.FontBase bodyEmphasisFontTypeFontBase = null;
        boolean vmLoadingStateGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetApiGetBooleanViewVISIBLEViewGONE = 0;
        @Nullable java.lang.String vmToastStateFlowGetTitle = null;
        StateFlow<Integer> vmToastVisibilityStateFlow = null;
        StateFlow<ToastUIModel> vmToastStateFlow = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingStateGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmToastVisibilityStateFlowGet = 0;
        MutableStateFlow<Boolean> vmLoadingState = null;
        StateFlow<Boolean> vmIsLoadingGetApi = null;
        boolean vmIsLoadingGetApiGet = false;
        @Nullable com.valmera.projectsea.base.appflow.AssetFile.Image vmToastStateFlowGetIcon = null;
        @Nullable ToastUIModel vmToastStateFlowGet = null;

        // The emphasis font depends on no variable, so it is read only on full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis()
                bodyEmphasisFontTypeFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
        }
        // 0x24f is the union of the four flow masks below, so a change to only the action bar or
        // loading display models skips every flow read.
        if ((dirtyFlags & 0x24fL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {

                if (vm != null) {
                    // read vm.toastStateFlow
                    vmToastStateFlow = vm.getToastStateFlow();
                }
                // Runs even when vm is null, which passes a null flow for slot 0. The registration
                // is updated at the same point as the read, so the flow in slot 0 is the one whose
                // value was just read.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmToastStateFlow);

                if (vmToastStateFlow != null) {
                    // read vm.toastStateFlow.value
                    vmToastStateFlowGet = vmToastStateFlow.getValue();
                }

                // A null vm, flow or current value leaves title and icon null, and those nulls are
                // then passed to the image and text views.
                if (vmToastStateFlowGet != null) {
                    // read vm.toastStateFlow.value.title
                    vmToastStateFlowGetTitle = vmToastStateFlowGet.getTitle();
                    // read vm.toastStateFlow.value.icon
                    vmToastStateFlowGetIcon = vmToastStateFlowGet.getIcon();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.getLoadingState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLoadingState);
                // safeUnbox turns a missing value into false. Example: a null vm gives false, so
                // the full-screen loading view gets 8 and is hidden.
                vmLoadingStateGet = ViewDataBinding.safeUnbox(vmLoadingState != null ? vmLoadingState.getValue() : null);
                if ((dirtyFlags & 0x242L) != 0) {
                    if (vmLoadingStateGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0 = View.VISIBLE, 8 = View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingStateGetViewVISIBLEViewGONE = vmLoadingStateGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x244L) != 0) {

                if (vm != null) {
                    // read vm.toastVisibilityStateFlow
                    vmToastVisibilityStateFlow = vm.getToastVisibilityStateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmToastVisibilityStateFlow);
                // A null vm or flow value unboxes to 0, which the mapping comment above identifies
                // as View.VISIBLE, so the toast container is then shown.
                androidxDatabindingViewDataBindingSafeUnboxVmToastVisibilityStateFlowGet = ViewDataBinding.safeUnbox(
                        vmToastVisibilityStateFlow != null ? vmToastVisibilityStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x248L) != 0) {

                if (vm != null) {
                    // read vm.isLoadingGetApi
                    vmIsLoadingGetApi = vm.isLoadingGetApi();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsLoadingGetApi);
                // Same pattern as the loading state: true shows the card loading view (0), and
                // false or no value hides it (8).
                vmIsLoadingGetApiGet = ViewDataBinding.safeUnbox(vmIsLoadingGetApi != null ? vmIsLoadingGetApi.getValue() : null);
                if ((dirtyFlags & 0x248L) != 0) {
                    if (vmIsLoadingGetApiGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetApiGetBooleanViewVISIBLEViewGONE = vmIsLoadingGetApiGet ? 0 : 8;
            }
        }

        // Example: a call to setActionbarModel alone leaves dirtyFlags at 0x80, which matches only
        // this mask (0x280), so only the action bar model is reapplied.
        if ((dirtyFlags & 0x280L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Visibility and model of each loading view update separately: visibility follows the vm
        // flows (0x242, 0x248), and the model follows its own variable (0x220, 0x300).
        if ((dirtyFlags & 0x242L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.fullscreenLoading, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingStateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.fullscreenLoading.setModel(loadingModelFullscreen);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.getCardLoading, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetApiGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.getCardLoading.setModel(loadingModelGetCard);
        }
        // Example: the toast flow emits and onToastStateChange raises 0x1. The next pass rereads
        // only slot 0 and updates the icon and message here, because 0x1 matches none of the other
        // view masks.
        if ((dirtyFlags & 0x241L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivToastIcon, vmToastStateFlowGetIcon,
                    null, null, null,
                    null, null, null,
                    null, null, null,
                    null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToastMessage, vmToastStateFlowGetTitle);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.llToast.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmToastVisibilityStateFlowGet);
        }
        // The toast message font is set only on full invalidation, after the text has been set in
        // the 0x241 branch.
        if ((dirtyFlags & 0x200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvToastMessage, bodyEmphasisFontTypeFontBase);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.toastStateFlow
        flag 1 (0x2L): vm.loadingState
        flag 2 (0x4L): vm.toastVisibilityStateFlow
        flag 3 (0x8L): vm.isLoadingGetApi
        flag 4 (0x10L): actionbarThemeModel
        flag 5 (0x20L): loadingModelFullscreen
        flag 6 (0x40L): vm
        flag 7 (0x80L): actionbarModel
        flag 8 (0x100L): loadingModelGetCard
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.isLoadingGetApi ? true : false
        flag 11 (0x800L): vm.isLoadingGetApi ? true : false
        flag 12 (0x1000L): vm.loadingState ? true : false
        flag 13 (0x2000L): vm.loadingState ? true : false
    flag mapping end*/
}
