/*
 * Connects the document-upload layout to five models and to two LiveData values exposed by the
 * view model. Setters and LiveData change callbacks each OR one bit into mDirtyFlags under the
 * instance lock. executeBindings snapshots and clears the bits and re-reads a LiveData only when
 * the view model, that LiveData or everything was invalidated, re-registering its observer. It
 * then pushes values into the action bar, complete button, save label and loading view: the
 * loading flag drives the loading view's visibility, and the button LiveData supplies the complete
 * button's display model. The constructor calls invalidateAll, whose bit 0x80 is in every mask, so
 * the first pass applies everything.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerUploadDocumentsBindingImpl extends FragmentAlBuyerUploadDocumentsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views carry no binding tag and are found by id into slots 5 to 7; the
        // constructor's casts place the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.rvUploadDocumentList, 5);
        sViewsWithIds.put(R.id.clFooter, 6);
        sViewsWithIds.put(R.id.space16, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlBuyerUploadDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerUploadDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed local fields are slots 0 and 1, which executeBindings fills with the
        // action-button and loading LiveData.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.btnComplete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough because it is inside 0x91 and 0x92 as well as every
                // view mask, so it forces both LiveData reads and all view updates.
                mDirtyFlags = 0x80L;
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
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.form.docupload.viewmodel.ALBuyerDocUploadViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.form.docupload.viewmodel.ALBuyerDocUploadViewModel Vm) {
        // Bit 0x10 is in both LiveData masks, so after a new view model the next pass reads and
        // re-registers both of its LiveData values.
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the action-button
        // LiveData and 1 for the loading LiveData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmActionButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActionButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonLiveData, int fieldId) {
        // Only the whole-value id BR._all counts, which is what a LiveData emission reports;
        // returning true tells the base class that a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null, giving the button a null
        // model and the loading view GONE.
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonLiveData = null;
        int vmLoadingViewVisibleInt = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean vmLoadingViewVisible = false;
        com.valmera.projectsea.buyer.al.form.docupload.viewmodel.ALBuyerDocUploadViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;

        // 0x93 is the union of both inner masks; for example, a loading emission sets only 0x2, so
        // 0x91 misses and the action-button LiveData is neither re-read nor re-registered.
        if ((dirtyFlags & 0x93L) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonLiveData
                        vmActionButtonLiveData = vm.getActionButtonLiveData();
                    }
                    // This call runs even when the LiveData is null, so replacing the view model
                    // with null drops the observer held in slot 0 instead of leaving it on the old
                    // LiveData.
                    updateLiveDataRegistration(0, vmActionButtonLiveData);


                    // getValue is null until the LiveData holds a value, and the button then
                    // receives a null model.
                    if (vmActionButtonLiveData != null) {
                        // read vm.actionButtonLiveData.getValue()
                        vmActionButtonLiveDataGetValue = vmActionButtonLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(1, vmLoadingLiveData);


                    // safeUnbox below turns a null Boolean into false, so a missing view model, a
                    // missing LiveData or an unset value all hide the loading view.
                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                    vmLoadingViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                if((dirtyFlags & 0x92L) != 0) {
                    if(vmLoadingViewVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Example: true gives View.VISIBLE, while false or null gives View.GONE, so
                    // the hidden loading view takes no layout space.
                    vmLoadingViewVisibleInt = vmLoadingViewVisible
                    ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Each view mask pairs one variable's bit with 0x80: 0xa0 for the action-bar model, 0x84
        // for its theme, 0xc0 for the button theme and 0x88 for the loading model, so one setter
        // updates only its own view property.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // This uses the same mask as the read above, so the button model is applied only when it
        // was freshly read in this pass.
        if ((dirtyFlags & 0x91L) != 0) {
            this.btnComplete.setModel(vmActionButtonLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.btnComplete.setThemeModel(btnThemeModel);
        }
        // The save label's font and text key depend on no variable and are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSave, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSave, "v4_al_buyer_mortgage_apply_uploadDoc_save_btn", null);
        }
        // This runs under the same 0x92 mask as the read, so vmLoadingViewVisibleInt here always
        // holds the freshly computed VISIBLE or GONE rather than its initial 0.
        if ((dirtyFlags & 0x92L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVisibleInt);
        }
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
        flag 7 (0x80L): all (invalidateAll)
        flag 8 (0x100L): loading view hidden (View.GONE)
        flag 9 (0x200L): loading view shown (View.VISIBLE)
    flag mapping end*/
}
