/*
 * Binds the reminder layout to four variables and one LiveData. Each setter stores a value, sets
 * its dirty bit and requests a rebind, and executeBindings then pushes only the changed values
 * into the action bar and the continue button. The button's display model comes from the view
 * model's LiveData, which is registered as local field 0, so its changes arrive through
 * onFieldChange and set bit 0x1. All methods share mDirtyFlags under synchronized(this), and bit
 * 0x20, meaning a full refresh, is part of every branch mask.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class FragmentK11FreeParkingReminderBindingImpl extends FragmentK11FreeParkingReminderBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only wvDesc is located by id, into slot 3 of the bindings array, which is why the
    // constructor does not clear its tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.wv_desc, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentK11FreeParkingReminderBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 slots are: 0 the root layout, 1 actionBar, 2 btnContinue, 3 wvDesc.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentK11FreeParkingReminderBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 observed local field is the LiveData that executeBindings registers at index 0.
    super(bindingComponent, root, 1
        , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
        , (android.webkit.WebView) bindings[3]
        );
    this.actionBar.setTag(null);
    this.btnContinue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x20 alone is enough because every branch mask in executeBindings includes it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than these four returns false. A value of the wrong class throws
    // ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.viewmodel.K11FreeParkingReminderViewModel) variable);
    }
    else if (BR.actionbarThemeModel == variableId) {
      setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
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
  public void setVm(
      @Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.viewmodel.K11FreeParkingReminderViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 selects the 0x23 branch, where the LiveData is fetched again from the new view
      // model and the button model is refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setActionbarThemeModel(
      @Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
    this.mActionbarThemeModel = ActionbarThemeModel;
    synchronized(this) {
      // Each setter ORs in its own bit (0x4, 0x8 or 0x10), so bits already pending from other
      // setters are kept.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.actionbarThemeModel);
    super.requestRebind();
  }

  @Override
  public void setActionbarModel(
      @Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
    this.mActionbarModel = ActionbarModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.actionbarModel);
    super.requestRebind();
  }

  @Override
  public void setBtnThemeModel(
      @Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
    this.mBtnThemeModel = BtnThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.btnThemeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeActionButtonDisplayModelLiveData(
      androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelLiveData,
      int fieldId) {
    // A BR._all notification sets 0x1. For example, a new LiveData value sets 0x1, so the next
    // pass re-reads getValue() and updates btnContinue while the 0x28, 0x24 and 0x30 branches are
    // skipped. Any other fieldId returns false and marks nothing.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.viewmodel.K11FreeParkingReminderViewModel vm = mVm;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataGetValue = null;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;

    // Mask 0x23 covers the LiveData bit, the vm bit and the full-refresh bit.
    if ((dirtyFlags & 0x23L) != 0) {



        if (vm != null) {
          // read vm.actionButtonDisplayModelLiveData
          vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
        }
        // Registration is redone on each such pass, so a new view model's LiveData takes over
        // index 0. When vm is null, null is passed here.
        updateLiveDataRegistration(0, vmActionButtonDisplayModelLiveData);


        // A null LiveData, or one holding no value yet, leaves the button model null.
        if (vmActionButtonDisplayModelLiveData != null) {
          // read vm.actionButtonDisplayModelLiveData.getValue()
          vmActionButtonDisplayModelLiveDataGetValue = vmActionButtonDisplayModelLiveData.getValue();
        }
    }
    // 0x28 means actionbarModel changed or a full refresh is pending; 0x24 below is the same test
    // for the theme model.
    if ((dirtyFlags & 0x28L) != 0) {

      this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.actionBar.setThemeModel(actionbarThemeModel);
    }
    if ((dirtyFlags & 0x23L) != 0) {

      this.btnContinue.setModel(vmActionButtonDisplayModelLiveDataGetValue);
    }
    // 0x30 means btnThemeModel changed or a full refresh is pending.
    if ((dirtyFlags & 0x30L) != 0) {

      this.btnContinue.setThemeModel(btnThemeModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.actionButtonDisplayModelLiveData
      flag 1 (0x2L): vm
      flag 2 (0x4L): actionbarThemeModel
      flag 3 (0x8L): actionbarModel
      flag 4 (0x10L): btnThemeModel
      flag 5 (0x20L): null
  flag mapping end*/
}
