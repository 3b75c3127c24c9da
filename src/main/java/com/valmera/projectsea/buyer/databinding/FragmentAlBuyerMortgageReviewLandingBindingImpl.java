/*
 * Connects the mortgage review landing layout to its view model and display models. Each setter
 * stores a value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits and pushes only the changed values into the views. The view model's
 * action-button and loading LiveData are observed through local field slots 0 and 1, whose changes
 * arrive via onFieldChange and set bits 0x1 and 0x2. Bit 0x80 means a full refresh and is set by
 * invalidateAll, so the first pass after construction applies every binding, including the fixed
 * empty-list image and text.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerMortgageReviewLandingBindingImpl extends FragmentAlBuyerMortgageReviewLandingBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are placed at bindings indexes 7, 8 and 9; the root and tagged views
        // take indexes 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMortgageReviewList, 7);
        sViewsWithIds.put(R.id.groupEmpty, 8);
        sViewsWithIds.put(R.id.viewErrorBlocking, 9);
    }
    /**
     * Root ConstraintLayout, taken from bindings slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlBuyerMortgageReviewLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: 0 for the root, 1 to 6 for tagged views and 7 to 9 for the ids
        // above. mapBindings walks the root once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerMortgageReviewLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one observer slot per observed LiveData: slot 0 for the
        // action button and slot 1 for loading. Each cast must match the view found at its slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[4]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // The tags were only needed for mapBindings to locate the views, so each tagged view's tag
        // is reset to null.
        this.actionBar.setTag(null);
        this.actionButton.setTag(null);
        this.btnAddApplication.setTag(null);
        this.ivEmptyList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Guarantees that the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the initial all-ones value with just
                // 0x80, which every mask in executeBindings includes, so one pass updates all
                // views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id, and an unknown id returns false. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.viewmodel.ALBuyerMortgageReviewLandingViewModel) variable);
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
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // property observers, then request a rebind. Views change only later, in executeBindings.
        // Bit 0x4 is read only through the 0x84 mask.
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
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.viewmodel.ALBuyerMortgageReviewLandingViewModel Vm) {
        // Bit 0x10 is part of the 0x91 and 0x92 masks, so both LiveData are read again and
        // re-registered from the new view model. A null vm leaves both slots registered to null.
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
        // localFieldId is the slot number given to updateLiveDataRegistration; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmActionButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActionButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.viewmodel.ALBuyerMortgageReviewLandingViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonLiveData = null;
        int vmLoadingLiveDataBooleanValueOrFalseViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        java.lang.Boolean vmLoadingLiveDataValue = null;
        boolean vmLoadingLiveDataBooleanValueOrFalse = false;

        // The body2 font is fetched only on a full refresh, because only the 0x80 block below uses
        // it.
        if ((dirtyFlags & 0x80L) != 0) {



                // read Style1.INSTANCE.body2
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // 0x93 is 0x80, 0x10, 0x2 and 0x1 combined: view model data is read again only on a full
        // refresh, a new vm, or a change in either LiveData.
        if ((dirtyFlags & 0x93L) != 0) {


            // 0x91 covers a full refresh, a new vm, or an action-button LiveData change.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonLiveData
                        vmActionButtonLiveData = vm.getActionButtonLiveData();
                    }
                    // Called even when the LiveData is null, so the slot stops observing the old
                    // LiveData after the vm is replaced or cleared.
                    updateLiveDataRegistration(0, vmActionButtonLiveData);


                    if (vmActionButtonLiveData != null) {
                        // read vm.actionButtonLiveData.getValue()
                        vmActionButtonLiveDataGetValue = vmActionButtonLiveData.getValue();
                    }
            }
            // 0x92 covers a full refresh, a new vm, or a loading LiveData change.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(1, vmLoadingLiveData);


                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                    }


                    // read safeUnbox(vm.loadingLiveData.getValue())
                    vmLoadingLiveDataBooleanValueOrFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                if((dirtyFlags & 0x92L) != 0) {
                    if(vmLoadingLiveDataBooleanValueOrFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmLoadingLiveDataBooleanValueOrFalseViewVISIBLEViewGONE = ((vmLoadingLiveDataBooleanValueOrFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each update block tests its source bit plus 0x80. For example, 0xa0 is 0x80 plus 0x20
        // for actionbarModel.
        if ((dirtyFlags & 0xa0L) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                // Passes null when the vm, its LiveData or the current value is missing.
                this.actionButton.setModel(vmActionButtonLiveDataGetValue);
        }
        // 0xc0 is 0x80 plus 0x40; the same button theme goes to both buttons.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.actionButton.setThemeModel(btnThemeModel);
                this.btnAddApplication.setThemeModel(btnThemeModel);
        }
        // The fixed image name and text key are applied only during a full refresh pass.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmptyList, null, "K11oneapp_al_result_empty.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMessage, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmptyMessage, "v4_al_buyer_mortgage_review_empty_placeholder", null);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Uses the value computed in the 0x92 block above, which ran under the same mask.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataBooleanValueOrFalseViewVISIBLEViewGONE);
        }
        // 0x88 is 0x80 plus 0x8 for loadingModel.
        if ((dirtyFlags & 0x88L) != 0) {

                this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actionButtonLiveData
        flag 1 (0x2L): vm.loadingLiveData
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): btnThemeModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
