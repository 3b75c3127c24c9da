/*
 * Binds a fragment layout to a loading display model and a view model, and keeps a loading view
 * and a blocking overlay in step with two Boolean LiveData values taken from the view model.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. Each pass that sees the view model as changed re-registers its two LiveData
 * as observed slots 0 and 1, so their later changes come back through onFieldChange.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;

public class FragmentRegisterVivaDiamondAddressAlBindingImpl extends FragmentRegisterVivaDiamondAddressAlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is listed, because it has no bound expression; this entry tells
        // mapBindings to put it at index 3, where the constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvVivaDiamondAddressForm, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View vBlocking;

    public FragmentRegisterVivaDiamondAddressAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root layout at 0, loading view at 1, blocking
        // view at 2 and RecyclerView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterVivaDiamondAddressAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the slot ids 0 and 1 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBlocking = (android.view.View) bindings[2];
        this.vBlocking.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view again.
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings pass set all three views, not
        // only those whose variables get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every mask in executeBindings (0x1b, 0x19, 0x14, 0x1a)
                // contains, so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means an executeBindings pass is owed; setters and field callbacks
            // set bits, and only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * value was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.loginregister.al.registerform.vivadiamond.viewmodel.RegisterVivaDiamondALViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 only matches the 0x14 mask, so a new loading model reruns loadingView.setModel alone
     * and leaves both visibilities untouched.
     */
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
     * LiveData and recomputes both visibilities, but does not reapply the loading model.
     */
    public void setVm(@Nullable com.valmera.projectsea.loginregister.al.registerform.vivadiamond.viewmodel.RegisterVivaDiamondALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the isLoading
        // LiveData, 1 for isShowBlockingView; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowBlockingViewChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only a BR._all notification marks bit 0x1, which the 0x19 mask picks up; any other field
        // id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBlockingViewChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBlockingView, int fieldId) {
        // Same pattern as onLoadingChanged, but marks bit 0x2, which only the 0x1a mask picks up.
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
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.loginregister.al.registerform.vivadiamond.viewmodel.RegisterVivaDiamondALViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        int vmIsShowBlockingViewViewVISIBLEViewGONE = 0;
        boolean vmIsShowBlockingViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowBlockingView = null;
        boolean vmIsLoadingGetValue = false;

        // 0x1b covers bits 0, 1, 3 and 4, every change that needs the view model's LiveData read
        // again; a loadingModel-only change (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Runs even when vm is null, so a null registration replaces whatever LiveData
                    // slot 0 observed for the previous view model.
                    updateLiveDataRegistration(0, vmIsLoading);


                    // safeUnbox turns a missing or null Boolean into false, so with no view model
                    // or no value yet the loading view gets View.GONE.
                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGetValue = ViewDataBinding.safeUnbox(vmIsLoading.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vm.isLoading.getValue() ? View.VISIBLE : View.GONE
                vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isShowBlockingView
                        vmIsShowBlockingView = vm.isShowBlockingView();
                    }
                    // Like slot 0: re-registers slot 1 for the current view model, or with null
                    // when it has none.
                    updateLiveDataRegistration(1, vmIsShowBlockingView);

    
                    if (vmIsShowBlockingView != null) {
                        // read vm.isShowBlockingView.getValue()
                        vmIsShowBlockingViewGetValue = ViewDataBinding.safeUnbox(vmIsShowBlockingView.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsShowBlockingViewGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.isShowBlockingView.getValue() ? View.VISIBLE : View.GONE
                vmIsShowBlockingViewViewVISIBLEViewGONE = ((vmIsShowBlockingViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Example: isLoading becomes true, onLoadingChanged sets 0x1, 0x1 & 0x19 is non-zero, the
        // value is re-read as true and View.VISIBLE goes to setAppVisibility; 0x1 & 0x1a is zero,
        // so vBlocking keeps its visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.loadingView, vmIsLoadingViewVISIBLEViewGONE);
        }
        // 0x14 is the loadingModel bit or a full invalidation; a null model is passed on as is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.loadingView.setModel(loadingModel);
        }
        // Runs on an isShowBlockingView change, a new view model or a full invalidation; a null or
        // missing value hides the overlay.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.vBlocking.setVisibility(vmIsShowBlockingViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.isShowBlockingView
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isShowBlockingView.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isShowBlockingView.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
