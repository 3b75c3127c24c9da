/*
 * Connects the upload-spending list screen's views to a list view model and to four display and
 * theme models. Each setter and each LiveData change callback sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock, then
 * pushes only the affected values into the views. Three LiveData sources from the view model (the
 * confirm button model, the first-loading flag and the API-loading flag) are registered as local
 * fields 0 to 2, so their changes arrive through onFieldChange. Bit 0x100 means a full refresh and
 * is part of every mask test, so invalidateAll makes every view update run once.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.R;

public class FragmentUploadSpendingOneParkingUploadspendingListBindingImpl extends FragmentUploadSpendingOneParkingUploadspendingListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to their slots 7 to 10 in the
        // bindings array, so mapBindings can place them beside the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glBgWidth, 7);
        sViewsWithIds.put(R.id.rvUploadSpendingList, 8);
        sViewsWithIds.put(R.id.lyBtnConfirm, 9);
        sViewsWithIds.put(R.id.vShadow, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View firstLoadingView;

    public FragmentUploadSpendingOneParkingUploadspendingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 11-slot array; the size must cover the
        // highest slot used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentUploadSpendingOneParkingUploadspendingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0, 1 and 2 handled in
        // onFieldChange. The array indices passed here must follow the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[2]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clearing each view's tag removes the markers mapBindings used to find it, once the
        // reference is held.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivDotBg.setTag(null);
        // The root and the first-loading view are kept as fields of this class rather than the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLoadingView = (android.view.View) bindings[4];
        this.firstLoadingView.setTag(null);
        this.vLoading.setTag(null);
        this.vLoadingBtnBlock.setTag(null);
        // invalidateAll runs last, so the first executeBindings fills every view from whatever
        // models are set by then.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced; nothing is lost
                // because 0x100 is included in every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the lone 0x100 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare falls through to false, telling the caller the
        // variable was not taken here.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.viewmodel.UploadSpendingOneParkingUploadSpendingListViewModel) variable);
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
        // Each setter follows the same order: store the value, set its own bit (0x8 action bar
        // theme, 0x10 loading, 0x20 vm, 0x40 action bar, 0x80 button theme) under the lock, notify
        // observers of this binding, then schedule a rebind.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.viewmodel.UploadSpendingOneParkingUploadSpendingListViewModel Vm) {
        // Bit 0x20 is part of the 0x120, 0x121, 0x122 and 0x124 masks, so swapping the view model
        // re-reads the click listener and re-registers all three LiveData sources.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration in executeBindings: 0
        // for the confirm button, 1 for first loading, 2 for API loading. A true result reports
        // that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onBtnConfirmChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onFirstLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLoadingApiChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBtnConfirmChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmGetBtnConfirmLiveData, int fieldId) {
        // LiveData updates are reported with BR._all, so only that id marks the confirm button bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsFirstLoading, int fieldId) {
        // Marks bit 0x2, which only the 0x122 tests read, so just firstLoadingView is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingApiChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoadingApi, int fieldId) {
        // Marks bit 0x4, which only the 0x124 tests read, so just the vLoading visibility is
        // updated.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsFirstLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoadingApi = null;
        java.lang.Boolean vmIsLoadingApiGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnConfirmLiveData = null;
        int vmBtnConfirmLiveDataGetValueStatusLoadingViewVISIBLEViewGONE = 0;
        int vmIsFirstLoadingViewVISIBLEViewGONE = 0;
        int vmIsLoadingApiViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.viewmodel.UploadSpendingOneParkingUploadSpendingListViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.Boolean vmIsFirstLoadingGetValueJavaLangObjectNull = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus vmBtnConfirmLiveDataGetValueStatus = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmOnClickConfirmListener = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsLoadingApiGetValueJavaLangObjectNull = false;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnConfirmLiveDataGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsFirstLoadingGetValueJavaLangObjectNull = false;

        // 0x127 combines full refresh, vm and the three LiveData bits, which are all the cases
        // that need reads from the view model.
        if ((dirtyFlags & 0x127L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                    // read vm != null ? vm.getOnClickConfirmListener() : null
                    vmOnClickConfirmListener = ((vm) != (null)) ? (vm.getOnClickConfirmListener()) : (null);
            }


            // Runs when the confirm LiveData changed, the vm changed, or on a full refresh.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.getBtnConfirmLiveData()
                        vmBtnConfirmLiveData = vm.getBtnConfirmLiveData();
                    }
                    // Registration at id 0 is redone on each pass, so a new view model's LiveData
                    // replaces the old observation, and a null vm passes null, which drops it.
                    updateLiveDataRegistration(0, vmBtnConfirmLiveData);


                    if (vmBtnConfirmLiveData != null) {
                        // read vm.getBtnConfirmLiveData().getValue()
                        vmBtnConfirmLiveDataGetValue = vmBtnConfirmLiveData.getValue();
                    }


                    // With a null vm the chain gives a null LiveData, a null value and a null
                    // status, so the LOADING test is false and the block overlay becomes GONE.
                    if (vmBtnConfirmLiveDataGetValue != null) {
                        // read vm.getBtnConfirmLiveData().getValue().getStatus()
                        vmBtnConfirmLiveDataGetValueStatus = vmBtnConfirmLiveDataGetValue.getStatus();
                    }

                    // read vm.getBtnConfirmLiveData().getValue().getStatus() == OneAppButtonStatus.LOADING
                    boolean localVmBtnConfirmLiveDataGetValueStatusOneAppButtonStatusLOADING = (vmBtnConfirmLiveDataGetValueStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
                    if((dirtyFlags & 0x121L) != 0) {
                        if(localVmBtnConfirmLiveDataGetValueStatusOneAppButtonStatusLOADING) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read vm.getBtnConfirmLiveData().getValue().getStatus() == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                    vmBtnConfirmLiveDataGetValueStatusLoadingViewVISIBLEViewGONE = ((localVmBtnConfirmLiveDataGetValueStatusOneAppButtonStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same pattern for the first-loading LiveData at id 1.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (vm != null) {
                        // read vm.isFirstLoading()
                        vmIsFirstLoading = vm.isFirstLoading();
                    }
                    updateLiveDataRegistration(1, vmIsFirstLoading);


                    if (vmIsFirstLoading != null) {
                        // read vm.isFirstLoading().getValue()
                        vmIsFirstLoadingGetValueJavaLangObjectNull = vmIsFirstLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFirstLoading().getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmIsFirstLoadingGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFirstLoadingGetValueJavaLangObjectNull);
                    // safeUnbox turns a null Boolean into false, so an unset value or a missing vm
                    // hides firstLoadingView.
                    if((dirtyFlags & 0x122L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxVmIsFirstLoadingGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFirstLoading().getValue()) ? View.VISIBLE : View.GONE
                    vmIsFirstLoadingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmIsFirstLoadingGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same pattern for the API-loading LiveData at id 2; a null value also ends as GONE.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.isLoadingApi()
                        vmIsLoadingApi = vm.isLoadingApi();
                    }
                    updateLiveDataRegistration(2, vmIsLoadingApi);


                    if (vmIsLoadingApi != null) {
                        // read vm.isLoadingApi().getValue()
                        vmIsLoadingApiGetValue = vmIsLoadingApi.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoadingApi().getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmIsLoadingApiGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingApiGetValue);
                    if((dirtyFlags & 0x124L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxVmIsLoadingApiGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoadingApi().getValue()) ? View.VISIBLE : View.GONE
                    vmIsLoadingApiViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmIsLoadingApiGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view gets a value only when one of its source bits is set. For example, after
        // setActionbarModel alone the bits are 0x40: the 0x140 test passes and every other test
        // below fails, so only actionBar.setModel runs.
        if ((dirtyFlags & 0x140L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.btnConfirm.setListener(vmOnClickConfirmListener);
        }
        // The button model and the block overlay come from the same value, so the overlay shows
        // exactly while the button status is LOADING.
        if ((dirtyFlags & 0x121L) != 0) {

            this.btnConfirm.setModel(vmBtnConfirmLiveDataGetValue);
            this.vLoadingBtnBlock.setVisibility(vmBtnConfirmLiveDataGetValueStatusLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        // Only bit 0x100 triggers this, so the dot background is loaded on the first binding and
        // after invalidateAll, never on data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivDotBg, null, "K11oneapp_carpark_dot_bg_png.png", null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.firstLoadingView.setVisibility(vmIsFirstLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // vLoading visibility is applied through setAppVisibility rather than
            // View.setVisibility.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmIsLoadingApiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnConfirmLiveData
        flag 1 (0x2L): vm.firstLoading
        flag 2 (0x4L): vm.loadingApi
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): loadingModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): btnThemeModel
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.btnConfirmLiveData.value.status == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.btnConfirmLiveData.value.status == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidDatabindingViewDataBindingSafeUnboxVmIsFirstLoadingGetValueJavaLangObjectNull ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidDatabindingViewDataBindingSafeUnboxVmIsFirstLoadingGetValueJavaLangObjectNull ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidDatabindingViewDataBindingSafeUnboxVmIsLoadingApiGetValueJavaLangObjectNull ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidDatabindingViewDataBindingSafeUnboxVmIsLoadingApiGetValueJavaLangObjectNull ? View.VISIBLE : View.GONE
    flag mapping end*/
}
