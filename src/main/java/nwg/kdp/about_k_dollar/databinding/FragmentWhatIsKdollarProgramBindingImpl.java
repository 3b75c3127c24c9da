/*
 * Mirrors three Boolean StateFlows of WhatIsKDollarProgramViewModel onto view visibility: main
 * loading drives the BaseLoadingView, show-error drives the included retry layout's root, and
 * show-button drives btnNext. A long bit mask, mDirtyFlags, records what changed. setVm,
 * onFieldChange and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings takes and clears the mask, then re-reads only the flows whose bits are set. Each
 * flow read also re-registers that flow under a fixed local id, so its later emissions come back
 * through onFieldChange; fixed title and string keys are applied only on a full invalidate.
 */
package nwg.kdp.about_k_dollar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.about_k_dollar.BR;
import nwg.kdp.about_k_dollar.viewmodel.WhatIsKDollarProgramViewModel;

public class FragmentWhatIsKdollarProgramBindingImpl extends FragmentWhatIsKdollarProgramBinding  {

    /**
     * Declares one include at slot 0, the root: the view_retry layout, whose binding lands in slot
     * 4 of the 7-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_retry"},
            new int[] {4},
            new int[] {nwg.kdp.base.R.layout.view_retry});
        // Views found by id rather than by binding tag: rv_content goes to slot 5 and
        // bottom_gradient to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nwg.kdp.about_k_dollar.R.id.rv_content, 5);
        sViewsWithIds.put(nwg.kdp.about_k_dollar.R.id.bottom_gradient, 6);
    }
    /**
     * Loading view from slot 2, kept here because the base class has no field for it; its
     * visibility follows vm.getMainLoading().
     */
    @NonNull
    public final nwg.kdp.base.view.BaseLoadingView mboundView2;

    public FragmentWhatIsKdollarProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 7-slot array from the binding tags,
        // sIncludes and sViewsWithIds; the second constructor then reads fixed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentWhatIsKdollarProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3, matching the cases in onFieldChange.
        // Slot order: 0 content, 1 btnNext, 2 loading view, 3 appBar, 4 viewRetry, 5 rvContent, 6
        // bottomGradient.
        super(bindingComponent, root, 4
            , (nwg.kdp.base.view.KDPAppBar) bindings[3]
            , (com.mikhaellopez.gradientview.GradientView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (nwg.kdp.base.databinding.ViewRetryBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views; rvContent and bottomGradient
        // were found by id, so their tags are left alone.
        this.appBar.setTag(null);
        this.btnNext.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (nwg.kdp.base.view.BaseLoadingView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included retry binding to this one, so its rebind requests go through this
        // parent binding.
        setContainedBinding(this.viewRetry);
        setRootTag(root);
        // Replaces the all-ones initial mask with the constant bit 0x20 alone. That bit is in
        // every flow mask, so the first executeBindings applies the fixed texts and reads all
        // three flows, even if vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending vm bit 0x10 is dropped, but 0x20 alone
                // still selects every branch in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so both are refreshed on the next pass.
        viewRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then the included binding; pending bits in
            // either one count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false and changes nothing, so the caller
        // can tell the variable was not consumed.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((nwg.kdp.about_k_dollar.viewmodel.WhatIsKDollarProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable nwg.kdp.about_k_dollar.viewmodel.WhatIsKDollarProgramViewModel Vm) {
        // Sets bit 0x10, which is in all three flow masks (0x31, 0x32, 0x34), so a new view model
        // makes executeBindings re-read and re-register every flow. A null vm is allowed and leads
        // all three views to GONE.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the bindable vm property before scheduling the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the included binding so its observables follow the same lifecycle;
        // StateFlow collection only runs while a lifecycle owner is set.
        viewRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the second argument of updateStateFlowRegistration in executeBindings: 0
        // main loading, 1 show error, 2 show button, 3 the retry binding. Returning true reports
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMainLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeShowError((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeShowButton((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewRetry((nwg.kdp.base.databinding.ViewRetryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MainLoading, int fieldId) {
        // Reacts only to the whole-object id BR._all, which is how a StateFlow emission is
        // reported, and marks bit 0x1 so only the loading view is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowError(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewRetry(nwg.kdp.base.databinding.ViewRetryBinding ViewRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which only the btnNext visibility branch (mask 0x34) tests.
     */
    public final boolean onChangeShowButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ShowButton, int fieldId) {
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
        // Copies and clears the mask under the lock, so changes arriving during this pass set
        // fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhatIsKDollarProgramViewModel vm = mVm;
        int vmMainLoadingViewVISIBLEViewGONE = 0;
        int vmShowErrorViewVISIBLEViewGONE = 0;
        int vmShowButtonViewVISIBLEViewGONE = 0;

        // 0x37 is the union of the three flow masks; any of the bits 0x1, 0x2, 0x4, 0x10 or 0x20
        // enters this block.
        if ((dirtyFlags & 0x37L) != 0) {

            // Example: an emission from the loading flow sets only 0x1, so 0x1 & 0x31 is nonzero
            // here while the 0x32 and 0x34 tests fail, and only the loading view's visibility is
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<Boolean> vmMainLoading = null;
                if (vm != null) {
                    // read vm.getMainLoading()
                    vmMainLoading = vm.getMainLoading();
                }
                // Re-registering under id 0 on each pass moves the listener to the current vm's
                // flow, or drops it when vm or the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmMainLoading);
                // read vm.getMainLoading().getValue()
                boolean vmMainLoadingGetValue = safeUnbox(vmMainLoading != null ? vmMainLoading.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmMainLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                vmMainLoadingViewVISIBLEViewGONE = vmMainLoadingGetValue ? 0 : 8;
            }
            // Same steps for the error flow under local id 1; the result drives the included retry
            // layout's root.
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow<Boolean> vmShowError = null;
                if (vm != null) {
                    // read vm.getShowError()
                    vmShowError = vm.getShowError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmShowError);
                // read vm.getShowError().getValue()
                boolean vmShowErrorGetValue = safeUnbox(vmShowError != null ? vmShowError.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmShowErrorGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                vmShowErrorViewVISIBLEViewGONE = vmShowErrorGetValue ? 0 : 8;
            }
            // Same steps for the button flow under local id 2.
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow<Boolean> vmShowButton = null;
                if (vm != null) {
                    // read vm.getShowButton()
                    vmShowButton = vm.getShowButton();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmShowButton);
                // read vm.getShowButton().getValue()
                boolean vmShowButtonGetValue = safeUnbox(vmShowButton != null ? vmShowButton.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmShowButtonGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                vmShowButtonViewVISIBLEViewGONE = vmShowButtonGetValue ? 0 : 8;
            }
        }

        // Bit 0x20 comes from invalidateAll, so these fixed values are reapplied on a full
        // invalidate, not on view model or flow changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.appBar.setShowTitle(false);
            // The label is passed as a key string.
            this.appBar.setToolBarTitleLabel("v5_what_is_kd_scroll_title");
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnNext, "v5_what_is_kd_sign_up_btn");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Each view is written only when its own mask matched above, so an unchanged view
            // keeps its last visibility and never gets the local's default 0.
            this.btnNext.setVisibility(vmShowButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setVisibility(vmMainLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.viewRetry.getRoot().setVisibility(vmShowErrorViewVISIBLEViewGONE);
        }
        // Runs the included retry binding's pending bindings in this same pass, after its root's
        // visibility is set.
        executeBindingsOn(viewRetry);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getMainLoading()
        flag 1 (0x2L): vm.getShowError()
        flag 2 (0x4L): vm.getShowButton()
        flag 3 (0x8L): viewRetry
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.getMainLoading().getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.getMainLoading().getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.getShowButton().getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.getShowButton().getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.getShowError().getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.getShowError().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
