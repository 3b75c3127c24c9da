/*
 * Drives the pre-loading layout's single loading view from two variables. The loading display
 * model is passed straight to the view, and the view model's loading LiveData decides the view's
 * visibility. Setters and the LiveData observer OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits under the lock, then updates the visibility, the
 * model or both. invalidateAll sets the bit included in both update masks, so the first pass after
 * construction writes both.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.BR;

public class FragmentOneParkingPayWithKdollarPreLoadingBindingImpl extends FragmentOneParkingPayWithKdollarPreLoadingBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings fills the slots only from the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOneParkingPayWithKdollarPreLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 is the root layout and 1 is vLoading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingPayWithKdollarPreLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData slot, used for the view model's loading value.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Since 0x8 is in both masks 0xb and 0xc,
                // replacing any pending bits still runs every block.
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
        // Returns false for any id other than vm or loadingModel, so a caller setting variables
        // generically learns this layout lacks that variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarPreLoadingViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarPreLoadingViewModel Vm) {
        // Bit 0x2 is in mask 0xb, so a new view model re-registers the loading LiveData and
        // recomputes visibility.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x4 is only in mask 0xc, so a new loading model updates the view without rereading
        // the LiveData.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only a BR._all notification marks bit 0x1, and returning true asks the base class for a
        // rebind.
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
        // Snapshotting and zeroing the flags in the lock means changes made during this pass cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarPreLoadingViewModel vm = mVm;
        int VmGetLoadingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean loadingGetValue = null;
        boolean vmLoadingSafeUnbox = false;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;

        // 0xb is 0x8, 0x2 and 0x1 combined: a full pass, a new vm or a changed loading value.
        if ((dirtyFlags & 0xbL) != 0) {



                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        // Always re-points slot 0, even when vm is null. A null value drops the
                        // observer on the previous LiveData.
                        updateLiveDataRegistration(0, vmLoading);


                        // getValue can be null, and safeUnbox then yields false.
                        if (vmLoading != null) {
                            // read vm.loading.getValue()
                            loadingGetValue = vmLoading.getValue();
                        }


                        // read safeUnbox(vm.loading.getValue())
                        vmLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(vmLoadingSafeUnbox) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                        VmGetLoadingSafeUnboxLoadingViewVISIBLEViewGONE = ((vmLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Goes through setAppVisibility instead of setting visibility directly. A true value
            // gives VISIBLE, while false, null or a missing vm give GONE.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, VmGetLoadingSafeUnboxLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on a new loadingModel or a full pass, and passes the model as it is, including
            // null.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
