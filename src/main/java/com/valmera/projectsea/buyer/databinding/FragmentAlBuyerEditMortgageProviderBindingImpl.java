/*
 * Binds the edit-mortgage-provider screen: it maps the inflated layout's views, keeps five
 * bindable variables plus three LiveData values read from the view model, and pushes them into the
 * action bar, confirm button, alert and plan texts and loading view. Each setter and each observed
 * LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * 0x100 bit stands for the fixed styles, image and text keys, and it is part of every test mask,
 * so a full invalidation refreshes every view.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerEditMortgageProviderBindingImpl extends FragmentAlBuyerEditMortgageProviderBinding  {

    /**
     * Null means the layout has no included layouts, so no nested bindings are mapped.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get their own slots in the bindings
        // array: clAlert goes to 8, rvProvider to 9 and clConfirm to 10, after the bound views in
        // slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAlert, 8);
        sViewsWithIds.put(R.id.rvProvider, 9);
        sViewsWithIds.put(R.id.clConfirm, 10);
    }
    /**
     * The layout's root view, taken from bindings slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the view tree into an 11-slot array, covering slots 0 to 10 to match the largest index
     * used, and passes it to the array constructor.
     */
    public FragmentAlBuyerEditMortgageProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerEditMortgageProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the LiveData registration slots 0,
        // 1 and 2 used in executeBindings. Each cast takes the view from the slot the mapping
        // filled.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7]
            );
        // Clears the tags that mapBindings read to locate the bound views.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlert.setTag(null);
        this.tvPlan.setTag(null);
        this.tvSelectedPlan.setTag(null);
        this.vLoading.setTag(null);
        // Records this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Runs only after every view is assigned. It replaces the all-ones initial value with
        // exactly 0x100 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending variable bits are dropped; 0x100 alone
                // already satisfies every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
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
            setVm((com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.ALBuyerEditMortgageProviderViewModel) variable);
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
        // Every setter follows the same order: store the field, set its dirty bit under the lock,
        // notify observers, then request a rebind. Setting the same value again still rebinds.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x10 feeds only vLoading.setModel, through mask 0x110.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.ALBuyerEditMortgageProviderViewModel Vm) {
        // Bit 0x20 is part of masks 0x120, 0x121, 0x122 and 0x124, so a new view model re-reads
        // its listener and re-registers all three LiveData values.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedPlan((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmSelectedPlan(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedPlan, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.ALBuyerEditMortgageProviderViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        FontBase style1SubHeading = null;
        FontBase style1Body2 = null;
        AssetFile.Image placeholderAl72x72 = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        java.lang.String vmDisplaySelectedPlanGetValue = null;
        OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataGetValue = null;
        int vmLoadingLiveDataViewVisibility = 0;

        // The fixed styles and placeholder image are read only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            Style1 style1 = Style1.INSTANCE;
            style1SubHeading = style1.getSubHeading();
            placeholderAl72x72 = Placeholder.INSTANCE.getAl_72x72();
            style1Body2 = style1.getBody2();
        }
        // 0x127 combines 0x100, the vm bit 0x20 and the LiveData bits 0x1, 0x2 and 0x4. For
        // example, a loading change alone (0x4) enters this block but passes only the 0x124 test
        // below.
        if ((dirtyFlags & 0x127L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                // With a null vm the listener stays null, and the button then gets a null
                // listener.
                if (vm != null) {
                    vmListener = vm.getListener();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData<java.lang.String> vmDisplaySelectedPlan = null;
                if (vm != null) {
                    vmDisplaySelectedPlan = vm.getDisplaySelectedPlan();
                }
                // Registering even a null LiveData matters: it drops the observer on a replaced
                // view model's LiveData in slot 0, so the old view model stops triggering rebinds.
                updateLiveDataRegistration(0, vmDisplaySelectedPlan);
                if (vmDisplaySelectedPlan != null) {
                    vmDisplaySelectedPlanGetValue = vmDisplaySelectedPlan.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
                if (vm != null) {
                    vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
                updateLiveDataRegistration(1, vmActionButtonDisplayModelLiveData);
                if (vmActionButtonDisplayModelLiveData != null) {
                    vmActionButtonDisplayModelLiveDataGetValue = vmActionButtonDisplayModelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                LiveData<java.lang.Boolean> vmLoadingLiveData = null;
                if (vm != null) {
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(2, vmLoadingLiveData);
                // safeUnbox turns a null value or a missing LiveData into false, so the loading
                // view stays GONE until the view model reports true.
                boolean vmLoading = safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                dirtyFlags |= vmLoading ? 0x400L : 0x200L;
                // loading view is shown only while loading is true
                vmLoadingLiveDataViewVisibility = vmLoading ? View.VISIBLE : View.GONE;
            }
        }
        // From here each view setter runs only when one of its bits is set. For example, a new
        // actionbarModel (0x40) updates only the action bar model, while 0x100 matches every test.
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
            this.btnConfirm.setModel(vmActionButtonDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Fixed image asset and text keys. tvSelectedPlan gets only its font here, because its
            // text comes from the view model under mask 0x121.
            LayoutUtilKt.loadImage(this.ivAlert, null, "K11oneapp_gen_excalamation_circle.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvAlert, style1Body2);
            LayoutUtilKt.setAppPatchText(this.tvAlert, "v4_al_buyer_mortgage_review_editPlan_reminder", null);
            LayoutUtilKt.setFontBase(this.tvPlan, style1SubHeading);
            LayoutUtilKt.setAppPatchText(this.tvPlan, "v4_al_buyer_mortgage_apply_mortgageProvider_selected_plan_title", null);
            LayoutUtilKt.setFontBase(this.tvSelectedPlan, style1Body2);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // A missing vm or an unset LiveData passes null here.
            TextViewBindingAdapter.setText(this.tvSelectedPlan, vmDisplaySelectedPlanGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // Visibility (0x124) and the loading model (0x110) are applied separately, so each can
            // change without the other.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataViewVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.displaySelectedPlan
        0x2L: vm.actionButtonDisplayModelLiveData
        0x4L: vm.loadingLiveData
        0x8L: actionbarThemeModel
        0x10L: loadingModel
        0x20L: vm
        0x40L: actionbarModel
        0x80L: btnThemeModel
        0x100L: bindings without variables
        0x200L: vm.loadingLiveData is false
        0x400L: vm.loadingLiveData is true
    */
}
