/*
 * Pushes model state into the fees views through a dirty-bit scheme. Each setter stores its model,
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * all bits at once and updates only the views whose masks match. The view model's loading LiveData
 * is registered in local field slot 0, so a change to it returns through onFieldChange, sets bit
 * 0x1 and leads to another pass that updates the loading view. Bit 0x20 means rebind everything
 * and is part of every mask; all access to mDirtyFlags is synchronized on the binding.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.parking_fees.viewmodel.OneParkingParkingFeesViewModel;

public class FragmentOneParkingParkingFeesBindingImpl extends FragmentOneParkingParkingFeesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the WebView is looked up by id, into index 3 of the bindings array; no bound value
        // is ever applied to it here.
        sViewsWithIds.put(R.id.wv, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOneParkingParkingFeesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from root: 0 root layout, 1 action bar, 2 loading
        // view, 3 WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingParkingFeesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the loading LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // The action bar, root layout and loading view receive bound values, so they are found by
        // tag during mapping and their tags are cleared afterwards.
        this.actionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones value with 0x20 and
        // the first pass applies every model, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a BR variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.parking_fees.viewmodel.OneParkingParkingFeesViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        // The field is written before its bit is set, so a pass started by the bit reads the new
        // value; notifyPropertyChanged informs listeners of the property, and requestRebind
        // schedules executeBindings.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setVm(@Nullable OneParkingParkingFeesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is inside mask 0x29, so a new vm makes the next pass read and register its
            // loading LiveData again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only tracked source, and the cast matches what
                // updateLiveDataRegistration placed there.
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the caller that
        // a rebind is needed.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        // Each field is read once into a local, so all views in one pass see the same models.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.one_parking.parking_fees.viewmodel.OneParkingParkingFeesViewModel vm = mVm;
        int vmLoadingLiveDataVmGetValueViewVISIBLEViewGONE = 0;
        boolean vmLoadingLiveDataGetValue = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        // Mask 0x29 combines LiveData 0x1, vm 0x8 and full rebind 0x20. Example: after setVm with
        // a vm whose LiveData holds null, dirtyFlags is 0x8. 0x8 & 0x29 is nonzero, and safeUnbox
        // turns null into false, so the loading view gets GONE. 0x8 & 0x30 is zero, so the action
        // bar is left alone.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Called whether or not the LiveData is null, keeping slot 0 in step with the
                // current vm so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveData.getValue());
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(vmLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.loadingLiveData.getValue() ? OneAppLoadingView.VISIBLE : OneAppLoadingView.GONE
                vmLoadingLiveDataVmGetValueViewVISIBLEViewGONE = ((vmLoadingLiveDataGetValue) ? (com.valmera.projectsea.base.ui.loading.OneAppLoadingView.VISIBLE) : (com.valmera.projectsea.base.ui.loading.OneAppLoadingView.GONE));
        }
        // Each remaining block pairs one model bit with 0x20: actionbarModel 0x10, theme 0x2,
        // loadingModel 0x4.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The visibility is applied through setAppVisibility on vLoading, not a direct
            // setVisibility call.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataVmGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.loadingLiveData.getValue() ? OneAppLoadingView.GONE : OneAppLoadingView.VISIBLE
        flag 7 (0x80L): vm.loadingLiveData.getValue() ? OneAppLoadingView.VISIBLE : OneAppLoadingView.GONE
    flag mapping end*/
}
