/*
 * Keeps this screen's views in step with five bindable variables and with three LiveData values
 * read from the view model. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views. Slots 0 to 2 in onFieldChange must match the
 * registration ids used in executeBindings, so each LiveData change maps back to its own bit.
 * Construction maps the inflated views, clears their tags and calls invalidateAll, so the first
 * pass writes every bound view.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerSelectMortgageProviderBindingImpl extends FragmentAlBuyerSelectMortgageProviderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the value is their slot in the array
        // built by mapBindings, which is why rvProvider and clConfirm take slots 6 and 7, after
        // the bound views in slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvProvider, 6);
        sViewsWithIds.put(R.id.clConfirm, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAlBuyerSelectMortgageProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the size of the slot array: slot 0 for the root layout, 1 to 5 for the
        // bound views, and 6 to 7 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerSelectMortgageProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // no longer carry them once mapped.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlan.setTag(null);
        this.tvSelectedPlan.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Sets only the all-bindings bit, replacing the all-ones start value of mDirtyFlags, so
        // the first executeBindings takes every branch that checks 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave every variable untouched and return false, so a caller binding
        // variables by id can tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.viewmodel.ALBuyerSelectMortgageProviderViewModel) variable);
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
        // Each setter stores the value before marking its bit under the lock, so a pass that sees
        // the bit also sees the new value; the view itself is only written on that later pass.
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
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.viewmodel.ALBuyerSelectMortgageProviderViewModel Vm) {
        // Marking 0x20 makes the next pass re-read all three LiveData values and the listener,
        // because each of their checks includes 0x20 (0x121, 0x122, 0x124 and 0x120).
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
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the selected plan, 1 for the button model, 2 for the loading flag; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPlanLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActionButtonModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPlanLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SelectedPlanLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that lands while this
            // pass runs sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedPlan = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonModel = null;
        // Each variable is read into a local once, so every check below uses that same value.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        int vmLoadingVisibility = 0;
        com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.viewmodel.ALBuyerSelectMortgageProviderViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        boolean vmLoading = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;

        // The fonts depend on no variable, so they are only fetched on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // 0x127 is the union of every bit that needs the view model: 0x100, 0x20 and the three
        // LiveData bits. For example, a change on the loading LiveData sets 0x4, which enters here
        // and the 0x124 branch but skips the plan and button branches.
        if ((dirtyFlags & 0x127L) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmDisplaySelectedPlan = null;

                    if (vm != null) {
                        // read vm.displaySelectedPlan
                        vmDisplaySelectedPlan = vm.getDisplaySelectedPlan();
                    }
                    // Registering on each pass moves the slot 0 observer to the current view
                    // model's LiveData; with a null vm nothing is observed there, and the plan
                    // text below becomes null.
                    updateLiveDataRegistration(0, vmDisplaySelectedPlan);

                    if (vmDisplaySelectedPlan != null) {
                        vmSelectedPlan = vmDisplaySelectedPlan.getValue();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonModelLiveData = null;

                    if (vm != null) {
                        // read vm.actionButtonDisplayModelLiveData
                        vmActionButtonModelLiveData = vm.getActionButtonDisplayModelLiveData();
                    }
                    updateLiveDataRegistration(1, vmActionButtonModelLiveData);

                    if (vmActionButtonModelLiveData != null) {
                        vmActionButtonModel = vmActionButtonModelLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;

                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(2, vmLoadingLiveData);

                    // safeUnbox turns a missing LiveData or a null value into false, so in that
                    // case the loading view gets View.GONE; only true gives View.VISIBLE.
                    vmLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                if((dirtyFlags & 0x124L) != 0) {
                    if(vmLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vmLoading ? View.VISIBLE : View.GONE
                    vmLoadingVisibility = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener comes from a plain getter, not from LiveData, so it is re-read only
            // when vm itself changes or on a full rebind.
            if ((dirtyFlags & 0x120L) != 0) {

                    if (vm != null) {
                        // read vm.listener
                        vmListener = vm.getListener();
                    }
            }
        }
        // Each view write below is guarded by its source bit plus 0x100, so a setter touches only
        // its own view. For example, setBtnThemeModel sets 0x80, which matches 0x180 and no other
        // mask.
        if ((dirtyFlags & 0x140L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.btnConfirm.setListener(vmListener);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.btnConfirm.setModel(vmActionButtonModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The title font, its fixed text key and the selected-plan font do not depend on any
            // variable, so they share the all-bindings check.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPlan, style1SubHeading);
            android.widget.TextView mboundView2 = this.tvPlan;
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(mboundView2, "v4_al_buyer_mortgage_apply_mortgageProvider_selected_plan_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSelectedPlan, style1Body2);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The plan text is null when vm is null, when its LiveData is null, or when the
            // LiveData holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedPlan, vmSelectedPlan);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.displaySelectedPlan
        0x2L: vm.actionButtonDisplayModelLiveData
        0x4L: vm.loadingLiveData
        0x8L: actionbarThemeModel
        0x10L: loadingModel
        0x20L: vm
        0x40L: actionbarModel
        0x80L: btnThemeModel
        0x100L: all bindings
        0x200L: vm.loadingLiveData is false
        0x400L: vm.loadingLiveData is true
    */
}
