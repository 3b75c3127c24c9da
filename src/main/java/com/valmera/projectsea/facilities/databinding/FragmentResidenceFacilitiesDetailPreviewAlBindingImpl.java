/*
 * Supplies the concrete binding for the detail preview layout, tracking changed inputs in the bit
 * mask mDirtyFlags so that each pass applies only the view updates those inputs affect. The
 * setters and the single LiveData observer OR bits into the mask under the object's lock and
 * request a rebind. executeBindings then takes and clears the mask, reads the listener, bundle
 * item and button LiveData from vm, and pushes values into the action bar, the reserve button, the
 * background image and the overlay. The constructor ends with invalidateAll so that the first pass
 * sets every view.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;

public class FragmentResidenceFacilitiesDetailPreviewAlBindingImpl extends FragmentResidenceFacilitiesDetailPreviewAlBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =   null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array: sv goes to slot 5 and wvDesc to slot 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sv, 5);
    sViewsWithIds.put(R.id.wvDesc, 6);
  }
  /**
   * Starts with every bit set, so a binding counts as pending even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.view.View bookingOverlay;

  public FragmentResidenceFacilitiesDetailPreviewAlBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a seven-slot array from the root view. The next constructor reads slots 0
    // through 6 by index, so the slot numbers and the casts must stay in step.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
  }
  public FragmentResidenceFacilitiesDetailPreviewAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, which reserves observable slot 0 for the button LiveData
    // used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[2]
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.webkit.WebView) bindings[6]
        );
    // Each view's tag is cleared once the view is captured in a field.
    this.actionBar.setTag(null);
    this.btnReserve.setTag(null);
    this.ivBookingBg.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bookingOverlay = (android.view.View) bindings[3];
    this.bookingOverlay.setTag(null);
    // setRootTag links the root view back to this binding so that a later bind on the same view
    // can find it; invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the one bit found in every mask in executeBindings (0x25, 0x28, 0x22, 0x24 and
        // 0x30), so the next pass refreshes every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means executeBindings still has work queued.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches on the BR id to the typed setter. An unknown id returns false and changes nothing,
   * while a value of the wrong type fails at the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.actionbarThemeModel == variableId) {
      setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailPreviewViewModel) variable);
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

  public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
    // The field is stored before the rebind request so the pass reads the new value. Bit 0x2
    // matches only mask 0x22, so only the action bar theme is refreshed.
    this.mActionbarThemeModel = ActionbarThemeModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.actionbarThemeModel);
    super.requestRebind();
  }
  public void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailPreviewViewModel Vm) {
    // Bit 0x4 matches masks 0x25 and 0x24. Setting vm therefore refreshes the button model,
    // visibility and listener, the image and the overlay, but neither action bar call.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
    // Bit 0x8 matches only mask 0x28, so only the action bar's display model is reapplied.
    this.mActionbarModel = ActionbarModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.actionbarModel);
    super.requestRebind();
  }
  public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
    // Bit 0x10 matches only mask 0x30, so only the button theme is reapplied.
    this.mBtnThemeModel = BtnThemeModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.btnThemeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable; any other id returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelLiveData, int fieldId) {
    // Only a BR._all notification sets bit 0x1, and returning true lets the base class schedule a
    // rebind. Bit 0x1 matches only mask 0x25, so the next pass re-reads the LiveData value and
    // resets just the button model.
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
    // The mask is copied and cleared in one locked step, so a setter that fires during this pass
    // adds its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmItemImageUrl = null;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailPreviewViewModel vm = mVm;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonDisplayModelLiveDataGetValue = null;
    int vmBundleItemAllowBookingViewVISIBLEViewGONE = 0;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
    com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem vmBundleItem = null;
    boolean vmBundleItemAllowBooking = false;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
    com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailPreviewBundle vmBundle = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image placeholderImage = null;

    if ((dirtyFlags & 0x25L) != 0) {


      if ((dirtyFlags & 0x24L) != 0) {

        // If vm, its bundle or the bundle item is null, the listener and image URL stay null and
        // allowBooking stays false, so the button and overlay become GONE.
        if (vm != null) {
          // read vm.listener
          vmListener = vm.getListener();
          // read vm.bundle
          vmBundle = vm.getBundle();
        }


        if (vmBundle != null) {
          // read vm.bundle.item
          vmBundleItem = vmBundle.getItem();
        }
        if (vmBundleItem != null) {
          // read vm.bundle.item.imageUrl
          vmItemImageUrl = vmBundleItem.getImageUrl();
          // read vm.bundle.item.allowBooking
          vmBundleItemAllowBooking = vmBundleItem.getAllowBooking();
        }
        if ((dirtyFlags & 0x24L) != 0) {
          if (vmBundleItemAllowBooking) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }


        // read vm.bundle.item.allowBooking ? View.VISIBLE : View.GONE
        vmBundleItemAllowBookingViewVISIBLEViewGONE = ((vmBundleItemAllowBooking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The placeholder image is read again on every pass in which bit 0x4 or 0x20 is set.
        placeholderImage = Placeholder.INSTANCE.getAl_375x290();
      }
      if ((dirtyFlags & 0x25L) != 0) {

        if (vm != null) {
          // read vm.actionButtonDisplayModelLiveData
          vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
        }
        // This runs even when the LiveData is null, replacing or dropping the observer in slot 0
        // so that a replaced vm stops driving this binding.
        updateLiveDataRegistration(0, vmActionButtonDisplayModelLiveData);


        // The value can be null, in which case the button receives a null model.
        if (vmActionButtonDisplayModelLiveData != null) {
          // read vm.actionButtonDisplayModelLiveData.getValue()
          actionButtonDisplayModelLiveDataGetValue = vmActionButtonDisplayModelLiveData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      this.actionBar.setThemeModel(actionbarThemeModel);
    }
    // The button and the overlay share one visibility value, so the overlay is shown only when
    // booking is allowed.
    if ((dirtyFlags & 0x24L) != 0) {

      this.btnReserve.setVisibility(vmBundleItemAllowBookingViewVISIBLEViewGONE);
      this.btnReserve.setListener(vmListener);
      // Loads vmItemImageUrl into the background image with the placeholder read above; every
      // other option is passed as null.
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBookingBg, null, null, vmItemImageUrl, null, placeholderImage, null, null, null, null, null, null);
      this.bookingOverlay.setVisibility(vmBundleItemAllowBookingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      // Runs when vm changes (0x4), when the LiveData notifies (0x1) or on a full pass (0x20).
      this.btnReserve.setModel(actionButtonDisplayModelLiveDataGetValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.btnReserve.setThemeModel(btnThemeModel);
    }
  }

  /* flag mapping
      flag 0 (0x1L): vm.actionButtonDisplayModelLiveData
      flag 1 (0x2L): actionbarThemeModel
      flag 2 (0x4L): vm
      flag 3 (0x8L): actionbarModel
      flag 4 (0x10L): btnThemeModel
      flag 5 (0x20L): null
      flag 6 (0x40L): vm.bundle.item.allowBooking ? View.VISIBLE : View.GONE
      flag 7 (0x80L): vm.bundle.item.allowBooking ? View.VISIBLE : View.GONE
    flag mapping end*/
}
