/*
 * Binds the add-mortgage-provider layout's action bar, add button and loading view to five
 * settable models and two LiveData streams held by the view model. Each setter or LiveData change
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags, and updates only the views whose input bits are set. The button display model and the
 * loading flag are observed as local fields 0 and 1, and both are re-registered whenever the view
 * model changes. Bit 0x80, set by invalidateAll, is part of every mask in executeBindings, so the
 * first pass updates every view.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerAddMortgageProviderBindingImpl extends FragmentAlBuyerAddMortgageProviderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array: rvProvider goes to slot 4 and clConfirm to slot 5. Slots 0 to 3 hold the root,
        // the action bar, the button and the loading view, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvProvider, 4);
        sViewsWithIds.put(R.id.clConfirm, 5);
    }
    /**
     * The root ConstraintLayout from slot 0 is not passed to the superclass constructor, so it is
     * held here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 6 slots, matching the highest index, 5, that is read in the
     * three-argument constructor.
     */
    public FragmentAlBuyerAddMortgageProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerAddMortgageProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 and 1 in onFieldChange.
        // Each cast maps one array slot to a superclass field in parameter order.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            );
        // Once each view is held in a field its tag is set to null. setRootTag associates the root
        // with this binding, and invalidateAll schedules the first full bind.
        this.actionBar.setTag(null);
        this.btnAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, which drops earlier bits. Nothing is lost,
        // because 0x80 is in every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flags.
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
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel.ALBuyerAddMortgageProviderViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel.ALBuyerAddMortgageProviderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData, int fieldId) {
        // Only BR._all, meaning the whole value changed, sets bit 0x1. Any other field id returns
        // false without scheduling a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData = null;
        int vLoadingVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        java.lang.Boolean loadingLiveDataGetValue = null;
        com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel.ALBuyerAddMortgageProviderViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;

        // Mask 0x90 means the view model changed or everything was invalidated. Only then is the
        // listener read again, and it is null when vm is null.
        if ((dirtyFlags & 0x90L) != 0) {
            // read vm.getListener()
            vmListener = ((vm != null) ? vm.getListener() : null);
        }
        // Mask 0x91 also includes bit 0x1, so a new value from the button LiveData alone is picked
        // up. Registering a null LiveData when vm is null leaves the value null, and that null is
        // still passed to btnAdd.setModel.
        if ((dirtyFlags & 0x91L) != 0) {
            // read vm.getActionButtonDisplayModelLiveData()
            VmActionButtonDisplayModelLiveData = ((vm != null) ? vm.getActionButtonDisplayModelLiveData() : null);
            updateLiveDataRegistration(0, VmActionButtonDisplayModelLiveData);


            if (VmActionButtonDisplayModelLiveData != null) {
                // read vm.getActionButtonDisplayModelLiveData().getValue()
                vmActionButtonDisplayModelLiveDataValue = VmActionButtonDisplayModelLiveData.getValue();
            }
        }
        // Mask 0x92 adds bit 0x2 for the loading LiveData, which is re-registered as slot 1 and
        // then read.
        if ((dirtyFlags & 0x92L) != 0) {
            // read vm.getLoadingLiveData()
            VmLoadingLiveData = ((vm != null) ? vm.getLoadingLiveData() : null);
            updateLiveDataRegistration(1, VmLoadingLiveData);


            if (VmLoadingLiveData != null) {
                // read vm.getLoadingLiveData().getValue()
                loadingLiveDataGetValue = VmLoadingLiveData.getValue();
            }


            // read safeUnbox(vm.getLoadingLiveData().getValue())
            boolean vmLoadingLiveDataGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
            if((dirtyFlags & 0x92L) != 0) {
                if(vmLoadingLiveDataGetValueSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read safeUnbox(vm.getLoadingLiveData().getValue()) ? View.VISIBLE : View.GONE
            vLoadingVisibility = ((vmLoadingLiveDataGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here on, each view setter runs only when its mask matches. For example, a change to
        // btnThemeModel (0x40) touches only btnAdd.setThemeModel through mask 0xc0.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.btnAdd.setListener(vmListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.btnAdd.setModel(vmActionButtonDisplayModelLiveDataValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.btnAdd.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Visibility goes through the setAppVisibility helper for the loading view, not
            // View.setVisibility.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actionButtonDisplayModelLiveData
        flag 1 (0x2L): vm.loadingLiveData
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): btnThemeModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(vm.loadingLiveData.getValue()) is false
        flag 9 (0x200L): safeUnbox(vm.loadingLiveData.getValue()) is true
    flag mapping end*/
}
