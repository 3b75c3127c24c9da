/*
 * Binds the entertain detail screen's views to its action bar, button, loading and view-model
 * variables, and updates only the parts that changed. Each setter stores its variable, sets one
 * bit in mDirtyFlags and asks for a rebind. The view model's two StateFlows report changes through
 * onFieldChange, which sets bits 0x1 and 0x2. executeBindings then takes and clears the flags
 * under the lock and passes each value to its views only when a bit that feeds it is set.
 * invalidateAll sets 0x80, which every check includes, so a full pass runs after construction.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.entertain.BR;
import com.valmera.projectsea.entertain.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentEntertainDetailBindingImpl extends FragmentEntertainDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container, the button wrapper and the shadow view are mapped by id, to binding
        // slots 6, 7 and 8; the mapping pass fills slots 0 to 5 from the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvContainer, 6);
        sViewsWithIds.put(R.id.clBtnAction, 7);
        sViewsWithIds.put(R.id.vShadow, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEntertainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at index 0 and views 1 to 8, which the next constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentEntertainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (the loading flow) and 1
        // (the button model flow) handled in onFieldChange. Each cast must agree with the slot its
        // view was mapped to.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[2]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            , (View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (View) bindings[8]
            );
        // The bound views' tags are reset to null after mapping; the root's tag is set separately
        // by setRootTag.
        this.actionBar.setTag(null);
        this.btnAction.setTag(null);
        this.fullscreenLoading.setTag(null);
        this.fullscreenLoadingBlocked.setTag(null);
        this.ivScrollableBackButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing them in. 0x80 alone is
                // enough because every mask in executeBindings includes it, and the image load
                // runs only on this bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including an unconsumed StateFlow change, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModelFullscreen == variableId) {
            setLoadingModelFullscreen((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.entertain.detail.viewmodel.EntertainDetailViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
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
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x4 reaches only the action bar theme update (mask 0x84).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModelFullscreen(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModelFullscreen) {
        this.mLoadingModelFullscreen = LoadingModelFullscreen;
        synchronized(this) {
            // Bit 0x8 reaches only fullscreenLoading.setModel (mask 0x88).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModelFullscreen);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.entertain.detail.viewmodel.EntertainDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x91 and 0x92. A new vm therefore rereads both flows, moves the
            // StateFlow registrations to the new vm's flows, and refreshes the loading visibility
            // and the button model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x20 reaches only actionBar.setModel (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x40 reaches only btnAction.setThemeModel (mask 0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 for the loading flow and 1 for
        // the button model flow. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingState((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActionButtonDisplayModelStateFlow((StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmLoadingState(MutableStateFlow<java.lang.Boolean> VmLoadingState, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionButtonDisplayModelStateFlow(StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelStateFlow, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLoadingValueLoading0 = null;
        int vmLoadingViewVISIBLEViewGONE1 = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModelFullscreen = mLoadingModelFullscreen;
        com.valmera.projectsea.entertain.detail.viewmodel.EntertainDetailViewModel vm = mVm;
        MutableStateFlow<java.lang.Boolean> vmLoadingState = null;
        java.lang.Boolean vmLoadingValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonDisplayModelStateFlowValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonDisplayModelStateFlow = null;

        // 0x93 combines the two flow bits, the vm bit and the full-invalidate bit. When this is
        // skipped, the locals stay null, but the view updates below use the same narrower masks
        // and also skip.
        if ((dirtyFlags & 0x93L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {

                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.getLoadingState();
                }
                // Also called when vmLoadingState is null, which clears the id 0 registration, so
                // no listener is left on a previous vm's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoadingState);


                if (vmLoadingState != null) {
                    // read vm.loadingState.getValue()
                    vmLoadingValue = vmLoadingState.getValue();
                }
                // read safeUnbox(vm.loadingState.getValue())
                vmLoadingValueLoading0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingValue);
                // safeUnbox turns a null value into false. With no vm the chain is: flow null,
                // value null, unboxed false, visibility View.GONE.
                if(vmLoadingValueLoading0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read safeUnbox(vm.loadingState.getValue()) ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE1 = ((vmLoadingValueLoading0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The button model follows the same pattern. A null vm leaves
            // actionButtonDisplayModelStateFlowValue null, and that null is still passed to
            // btnAction.setModel below.
            if ((dirtyFlags & 0x92L) != 0) {


                if (vm != null) {
                    // read vm.actionButtonDisplayModelStateFlow
                    actionButtonDisplayModelStateFlow = vm.getActionButtonDisplayModelStateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, actionButtonDisplayModelStateFlow);


                if (actionButtonDisplayModelStateFlow != null) {
                    // read vm.actionButtonDisplayModelStateFlow.getValue()
                    actionButtonDisplayModelStateFlowValue = actionButtonDisplayModelStateFlow.getValue();
                }
            }
        }
        // Each block below runs on its own variable's bit or on 0x80. For example, after
        // setActionbarModel alone dirtyFlags is 0x20, so only this block runs.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.btnAction.setModel(actionButtonDisplayModelStateFlowValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnAction.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Both loading views receive the same computed visibility, so the blocking view shows
            // and hides together with the loading indicator.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.fullscreenLoading, vmLoadingViewVISIBLEViewGONE1);
            this.fullscreenLoadingBlocked.setVisibility(vmLoadingViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.fullscreenLoading.setModel(loadingModelFullscreen);
        }
        // Only a full invalidation reloads the back-button image, because no variable feeds it.
        // The asset is named by a fixed string and every other argument is null.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivScrollableBackButton, null, "K11oneapp_gen_back_white.webp", null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingState
        flag 1 (0x2L): vm.actionButtonDisplayModelStateFlow
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModelFullscreen
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): btnThemeModel
        flag 7 (0x80L): all bindings (set by invalidateAll)
        flag 8 (0x100L): loading state false
        flag 9 (0x200L): loading state true
    flag mapping end*/
}
