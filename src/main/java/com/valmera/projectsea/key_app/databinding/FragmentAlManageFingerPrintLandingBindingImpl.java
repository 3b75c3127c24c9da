/*
 * Implements the fingerprint landing binding with a 64-bit dirty mask: each setter and the
 * observed loading LiveData set their own bit, and executeBindings updates only the views whose
 * bits are set. Setting the view model causes its loading LiveData to be read and registered in
 * observer slot 0. Later value changes then come back through onFieldChange, set bit 0x1 and lead
 * to a rebind. The loading flag is unboxed, with null counting as false, and turned into VISIBLE
 * or GONE for vLoading. The action bar and loading display models are passed straight to their
 * views.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlManageFingerPrintLandingBindingImpl extends FragmentAlManageFingerPrintLandingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, at slot 3; slots 0 to 2 are resolved from view tags.
    sViewsWithIds.put(R.id.rvFingerPrint, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAlManageFingerPrintLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root layout at 0, action bar at 1, loading view at 2, RecyclerView at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentAlManageFingerPrintLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the loading LiveData that executeBindings registers.
    super(bindingComponent, root, 1
      , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
      );
    this.actionBar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vLoading.setTag(null);
    setRootTag(root);
    // Forces a complete first pass so the loading visibility and all models are applied right
    // away.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the all bit and is part of every mask tested in executeBindings.
        mDirtyFlags = 0x20L;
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

  /**
   * Returns true only for the four known variable ids; any other id is ignored and reported as not
   * set.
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
            setVm((com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.viewmodel.ALManageFingerPrintLandingViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes executeBindings call vm.getLoadingLiveData() again, so a new view model
     * changes which LiveData is read and registered.
     */
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.viewmodel.ALManageFingerPrintLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

  /**
   * Slot 0 is the loading LiveData registered in executeBindings; it is the only slot because one
   * local field was reserved.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
    // Only a whole-value change notice sets bit 0x1; returning true tells the base class that a
    // rebind is needed.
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
    // Copies and then zeroes the mask under the lock, so changes arriving during the pass set
    // fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    java.lang.Boolean vmLoadingLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
    com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    int androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;
    com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.viewmodel.ALManageFingerPrintLandingViewModel vm = mVm;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValue = false;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

    // 0x29 combines all (0x20), vm (0x8) and vm.loadingLiveData (0x1); any of them means the
    // loading visibility must be recomputed.
    if ((dirtyFlags & 0x29L) != 0) {



            if (vm != null) {
                // read vm.loadingLiveData
                vmLoadingLiveData = vm.getLoadingLiveData();
            }
            // Registering in slot 0 makes later changes of this LiveData call onFieldChange with
            // local field id 0.
            updateLiveDataRegistration(0, vmLoadingLiveData);


            // A null vm, or a LiveData with no value yet, leaves the Boolean null. safeUnbox turns
            // null into false, so the loading view ends up GONE.
            if (vmLoadingLiveData != null) {
                // read vm.loadingLiveData.getValue()
                vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
        if((dirtyFlags & 0x29L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x30 is the all bit plus the actionbarModel bit.
    if ((dirtyFlags & 0x30L) != 0) {
      this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.actionBar.setThemeModel(actionbarThemeModel);
    }
    // Example: a vm whose LiveData holds true sets bit 0x8, and 0x8 & 0x29 is nonzero, so the
    // unboxed value is true and vLoading gets View.VISIBLE. If the LiveData later changes to
    // false, bit 0x1 is set and the next pass gives View.GONE.
    if ((dirtyFlags & 0x29L) != 0) {
      com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValueViewVISIBLEViewGONE);
    }
    // 0x24 is the all bit plus the loadingModel bit, so the display model is applied independently
    // of the visibility.
    if ((dirtyFlags & 0x24L) != 0) {
      this.vLoading.setModel(loadingModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.loadingLiveData
      flag 1 (0x2L): actionbarThemeModel
      flag 2 (0x4L): loadingModel
      flag 3 (0x8L): vm
      flag 4 (0x10L): actionbarModel
      flag 5 (0x20L): all
      flag 6 (0x40L): safeUnbox(vm.loadingLiveData.getValue()) is false
      flag 7 (0x80L): safeUnbox(vm.loadingLiveData.getValue()) is true
    flag mapping end*/
}
