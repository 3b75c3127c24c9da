/*
 * Binds the go-to-registration fragment's loading overlay to a view model and a loading display
 * model, using a bit mask of dirty flags. Setters and the live-data callback set bits under a lock
 * on this object and request a rebind. executeBindings then takes and clears the mask in one step
 * and updates only the view properties whose inputs changed. The overlay's visibility follows the
 * view model's loading live data, observed through local field slot 0. The overlay's model follows
 * loadingModel.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.general.SingleLiveData;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.viewmodel.OneLoginCIAMGotoRegFlowViewModel;

public class FragmentOneLoginCiamGotoRegFlowBindingImpl extends FragmentOneLoginCiamGotoRegFlowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Root ConstraintLayout from bindings[0]; in this class it is used only in the constructor.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  // bit 0: vm.loadingLiveData, bit 1: vm, bit 2: loadingModel, bit 3: invalidate all
  public long mDirtyFlags = -1L;

  public FragmentOneLoginCiamGotoRegFlowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the layout's two views into an array: index 0 is the root and index 1 the loading
    // overlay, matching the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentOneLoginCiamGotoRegFlowBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Declares one local field slot, used for the view model's loading live data; the overlay is
    // bindings[1].
    super(bindingComponent, root, 1
        , (OneAppLoadingView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vLoading.setTag(null);
    setRootTag(root);
    // Marks everything dirty with 0x8, replacing the -1 start value, so the first executeBindings
    // sets both the visibility and the model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because both masks in executeBindings include bit 0x8, so that
        // bit alone is enough.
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

  /**
   * Returns false for any id other than vm or loadingModel. A value of the wrong type for a known
   * id fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((OneLoginCIAMGotoRegFlowViewModel) variable);
    }
    else if (BR.loadingModel == variableId) {
      setLoadingModel((OneAppLoadingDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable OneLoginCIAMGotoRegFlowViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 falls only in mask 0xb. A new view model re-reads the live data and visibility but
      // does not touch the overlay's model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  public void setLoadingModel(
      @Nullable OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
    synchronized(this) {
      // Bit 0x4 falls only in mask 0xc. A new loading model calls setModel again without
      // re-reading the live data.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the slot registered in executeBindings; any other slot reports no change.
        return onChangeLoadingLiveData((SingleLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingLiveData(
      SingleLiveData<Boolean> LoadingLiveData, int fieldId) {
    // Only a whole-object change marks bit 0x1; other field ids are reported as no change.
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
    // Snapshot and clear under the lock. A change that arrives while views are updating sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean loadingValue = null;
    SingleLiveData<Boolean> vmLoadingLiveData = null;
    boolean isLoading = false;
    OneLoginCIAMGotoRegFlowViewModel vm = mVm;
    OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    int loadingVisibility = 0;

    // Mask 0xb covers the live data (0x1), the view model (0x2) and invalidate-all (0x8).
    if ((dirtyFlags & 0xbL) != 0) {



        if (vm != null) {
          // read vm.loadingLiveData
          vmLoadingLiveData = vm.getLoadingLiveData();
        }
        // Re-registers slot 0 on each such pass, so after a view model swap the binding observes
        // the new view model's live data.
        updateLiveDataRegistration(0, vmLoadingLiveData);


        // A missing view model, missing live data or null value all leave loadingValue null, which
        // safeUnbox turns into false, so the overlay gets View.GONE. Boolean.TRUE gives
        // View.VISIBLE.
        if (vmLoadingLiveData != null) {
          // read vm.loadingLiveData.getValue()
          loadingValue = vmLoadingLiveData.getValue();
        }


        // read safeUnbox(vm.loadingLiveData.getValue())
        isLoading = ViewDataBinding.safeUnbox(loadingValue);
        if((dirtyFlags & 0xbL) != 0) {
          if(isLoading) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


        // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
        loadingVisibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Example: after setVm alone the flags are 0x2. 0x2 & 0xb is nonzero, so visibility is set
      // here, while 0x2 & 0xc is zero, so setModel below is skipped.
      OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Mask 0xc covers loadingModel (0x4) and invalidate-all (0x8); a null model is passed
      // through as is.
      this.vLoading.setModel(loadingModel);
    }
  }
}
