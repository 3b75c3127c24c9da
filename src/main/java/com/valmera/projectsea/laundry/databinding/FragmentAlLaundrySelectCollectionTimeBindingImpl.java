/*
 * Keeps a form screen's views in step with a view model, three theme models and two display
 * models. The screen has an action bar, a confirm button, five edit texts, an address row and a
 * loading overlay. Every setter and every observed LiveData change ORs one bit into mDirtyFlags
 * and calls requestRebind. executeBindings then takes and clears those bits under the object's
 * lock and touches only the views whose bit mask meets them. Bits 0x1–0x100 are LiveData slots
 * 0–8, 0x200–0x4000 are the six variables, and 0x8000 is a full invalidation that every view mask
 * includes.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.selectcollectiontime.viewmodel.ALLaundrySelectCollectionTimeViewModel;

/**
 * Holds no state of its own beyond mDirtyFlags and the root view; the six variable fields it
 * writes are declared in the superclass.
 */
public class FragmentAlLaundrySelectCollectionTimeBindingImpl extends FragmentAlLaundrySelectCollectionTimeBinding {

  /**
   * The layout includes no other binding layouts, so mapBindings gets no include table.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_address, 13);
    sViewsWithIds.put(R.id.cl_btn, 14);
    sViewsWithIds.put(R.id.v_gradient, 15);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAlLaundrySelectCollectionTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the total number of views in the bindings array, indices 0 to 15; it must cover every
    // index used in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public FragmentAlLaundrySelectCollectionTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of LiveData observation slots, which are ids 0 to 8 in onFieldChange and
    // updateLiveDataRegistration. The casts must follow the superclass constructor's parameter
    // order, or views land in the wrong fields.
    super(bindingComponent, root, 9
        , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
        , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
        , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
        , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
        , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
        , (android.view.View) bindings[15]
        , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[11]
        , (android.view.View) bindings[9]
        );
    // Clears the tags that mapBindings used to find each bound view, so those tags do not stay on
    // the views.
    this.actionBar.setTag(null);
    this.btnConfirm.setTag(null);
    this.ivIcon.setTag(null);
    // The root ConstraintLayout sits at index 0 and has no superclass field, so it is kept here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddress.setTag(null);
    this.tvAddressTitle.setTag(null);
    this.tvCollectionDate.setTag(null);
    this.tvCollectionTime.setTag(null);
    this.tvContactName.setTag(null);
    this.tvContactPhone.setTag(null);
    this.tvEmail.setTag(null);
    this.vLoading.setTag(null);
    this.vUnderline.setTag(null);
    // Ties this binding to the root view, so the binding can later be looked up from that view.
    setRootTag(root);
    // Queues the first full pass, so every view receives its initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8000 alone is enough because every view mask in
        // executeBindings includes it, so the next pass refreshes everything.
        mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a variable, a LiveData slot or a full invalidation, means a
        // pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so a caller setting variables on a
    // generic binding can tell that this one took no value.
    boolean variableSet = true;
    if (BR.actionbarThemeModel == variableId) {
      setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
    }
    else if (BR.loadingModel == variableId) {
      setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((ALLaundrySelectCollectionTimeViewModel) variable);
    }
    else if (BR.btnThemeModel == variableId) {
      setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
    }
    else if (BR.edittextThemeModel == variableId) {
      setEdittextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
    }
    else if (BR.actionbarModel == variableId) {
      setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
    // The field is written before the lock is taken; the dirty bit set next makes the following
    // executeBindings pick up the new value.
    this.mActionbarThemeModel = ActionbarThemeModel;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    // Notifies observers of this binding that the bound variable changed.
    notifyPropertyChanged(BR.actionbarThemeModel);
    // Only schedules a pass, so several setters called in a row are handled by one executeBindings
    // run.
    super.requestRebind();
  }
  @Override
  public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable ALLaundrySelectCollectionTimeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
    this.mBtnThemeModel = BtnThemeModel;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.btnThemeModel);
    super.requestRebind();
  }
  @Override
  public void setEdittextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EdittextThemeModel) {
    this.mEdittextThemeModel = EdittextThemeModel;
    synchronized(this) {
        mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(BR.edittextThemeModel);
    super.requestRebind();
  }
  @Override
  public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
    this.mActionbarModel = ActionbarModel;
    synchronized(this) {
        mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(BR.actionbarModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration: 0 one-address, 1 phone,
    // 2 loading, 3 email, 4 name, 5 has-address, 6 time, 7 date, 8 button. Slot n sets bit 1<<n.
    // Returning true tells the base class a rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeOneAddressLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeContactPhoneLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        case 2 :
            return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeEmailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        case 4 :
            return onChangeContactNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        case 5 :
            return onChangeHasAddressLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 6 :
            return onChangeCollectionTimeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        case 7 :
            return onChangeCollectionDateLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        case 8 :
            return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeOneAddressLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OneAddressLiveData, int fieldId) {
    // Only BR._all marks the slot dirty; any other fieldId returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContactPhoneLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ContactPhoneLiveData, int fieldId) {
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
  private boolean onChangeEmailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> EmailLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContactNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ContactNameLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 is part of mask 0x8821. A has-address change therefore re-reads the one-address value
   * and recomputes the address text colour, rather than touching only its own view.
   */
  public final boolean onChangeHasAddressLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasAddressLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCollectionTimeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CollectionTimeLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCollectionDateLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CollectionDateLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset in one locked step. Changes that arrive while the views are
      // being updated set fresh bits and trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are copied into locals once, so a setter running during this pass cannot mix
    // old and new values within one update.
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    ALLaundrySelectCollectionTimeViewModel vm = mVm;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
    com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel edittextThemeModel = mEdittextThemeModel;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel = mActionbarModel;

    FontBase style1SubHeading = null;
    FontBase style1Body1 = null;
    LiveData vmOneAddressLiveData = null;
    boolean vmOneAddress = false;
    int vmOneAddressVisibility = 0;
    LiveData<OneAppEditTextDisplayModel> vmContactPhoneLiveData = null;
    OneAppEditTextDisplayModel vmContactPhoneLiveDataValue = null;
    LiveData vmLoadingLiveData = null;
    boolean vmLoading = false;
    int vmLoadingVisibility = 0;
    LiveData<OneAppEditTextDisplayModel> vmEmailLiveData = null;
    OneAppEditTextDisplayModel vmEmailLiveDataValue = null;
    LiveData<OneAppEditTextDisplayModel> vmContactNameLiveData = null;
    OneAppEditTextDisplayModel vmContactNameLiveDataValue = null;
    LiveData<OneAppEditTextDisplayModel> vmCollectionTimeLiveData = null;
    OneAppEditTextDisplayModel vmCollectionTimeLiveDataValue = null;
    LiveData<OneAppEditTextDisplayModel> vmCollectionDateLiveData = null;
    OneAppEditTextDisplayModel vmCollectionDateLiveDataValue = null;
    LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;
    OneAppButtonDisplayModel vmBtnLiveDataValue = null;
    LiveData vmHasAddressLiveData = null;
    boolean vmAddressAvailable = false;
    int tvAddressTextColor = 0;

    // The fonts are looked up only on a full invalidation, because they depend on no variable.
    if ((dirtyFlags & 0x8000L) != 0) {
            style1SubHeading = Style1.INSTANCE.getSubHeading();
            style1Body1 = Style1.INSTANCE.getBody1();
    }
    // 0x89ff combines the full bit, the vm bit 0x800 and all nine LiveData bits. Calling setVm
    // sets 0x800, which every inner mask includes, so all observed LiveData are fetched again from
    // the new view model.
    if ((dirtyFlags & 0x89ffL) != 0) {

            // 0x8821 covers the full bit, the vm, has-address (0x20) and one-address (0x1),
            // because the address colour depends on both booleans.
            if ((dirtyFlags & 0x8821L) != 0) {

                    if (vm != null) {
                        // read vm.oneAddressLiveData
                        vmOneAddressLiveData = vm.isOneAddressLiveData();
                    }
                    // Registers slot 0 on the LiveData just read. With no vm the value is null, so
                    // no LiveData is observed for the slot.
                    updateLiveDataRegistration(0, vmOneAddressLiveData);

                    // safeUnbox turns a null LiveData or a null value into false. With no vm, the
                    // arrow and underline stay visible and the address colour falls to the
                    // has-address check.
                    vmOneAddress = ViewDataBinding.safeUnbox((vmOneAddressLiveData != null) ? ((Boolean) vmOneAddressLiveData.getValue()) : (null));
                if((dirtyFlags & 0x8821L) != 0) {
                    if(vmOneAddress) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            // 0x40000 is set only on the local copy. It is read at the has-address
                            // step below, so has-address is fetched only when one-address is
                            // false.
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The narrower mask 0x8801 leaves out the has-address bit, so a has-address change
                // alone does not recompute the arrow and underline visibility.
                if((dirtyFlags & 0x8801L) != 0) {
                    if(vmOneAddress) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x8801L) != 0) {
                    // a single address needs no picker arrow or underline
                    vmOneAddressVisibility = ((vmOneAddress) ? (8) : (0));
                }
            }
            if ((dirtyFlags & 0x8802L) != 0) {

                    if (vm != null) {
                        // read vm.contactPhoneLiveData
                        vmContactPhoneLiveData = vm.getContactPhoneLiveData();
                    }
                    updateLiveDataRegistration(1, vmContactPhoneLiveData);

                    if (vmContactPhoneLiveData != null) {
                        vmContactPhoneLiveDataValue = vmContactPhoneLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8804L) != 0) {

                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(2, vmLoadingLiveData);

                    vmLoading = ViewDataBinding.safeUnbox((vmLoadingLiveData != null) ? ((Boolean) vmLoadingLiveData.getValue()) : (null));
                if((dirtyFlags & 0x8804L) != 0) {
                    if(vmLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // Loading true gives View.VISIBLE (0) and false gives View.GONE (8). A null or
                    // missing loading value therefore hides the overlay.
                    vmLoadingVisibility = ((vmLoading) ? (0) : (8));
            }
            if ((dirtyFlags & 0x8808L) != 0) {

                    if (vm != null) {
                        // read vm.emailLiveData
                        vmEmailLiveData = vm.getEmailLiveData();
                    }
                    updateLiveDataRegistration(3, vmEmailLiveData);

                    if (vmEmailLiveData != null) {
                        vmEmailLiveDataValue = vmEmailLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8810L) != 0) {

                    if (vm != null) {
                        // read vm.contactNameLiveData
                        vmContactNameLiveData = vm.getContactNameLiveData();
                    }
                    updateLiveDataRegistration(4, vmContactNameLiveData);

                    if (vmContactNameLiveData != null) {
                        vmContactNameLiveDataValue = vmContactNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8840L) != 0) {

                    if (vm != null) {
                        // read vm.collectionTimeLiveData
                        vmCollectionTimeLiveData = vm.getCollectionTimeLiveData();
                    }
                    // Slot 5 is skipped here because has-address is registered at the lazy step
                    // below; slots must stay unique per LiveData.
                    updateLiveDataRegistration(6, vmCollectionTimeLiveData);

                    if (vmCollectionTimeLiveData != null) {
                        vmCollectionTimeLiveDataValue = vmCollectionTimeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8880L) != 0) {

                    if (vm != null) {
                        // read vm.collectionDateLiveData
                        vmCollectionDateLiveData = vm.getCollectionDateLiveData();
                    }
                    updateLiveDataRegistration(7, vmCollectionDateLiveData);

                    if (vmCollectionDateLiveData != null) {
                        vmCollectionDateLiveDataValue = vmCollectionDateLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8900L) != 0) {

                    if (vm != null) {
                        // read vm.btnLiveData
                        vmBtnLiveData = vm.getBtnLiveData();
                    }
                    updateLiveDataRegistration(8, vmBtnLiveData);

                    if (vmBtnLiveData != null) {
                        vmBtnLiveDataValue = vmBtnLiveData.getValue();
                    }
            }
    }
    // Example: vm set, one-address false. The block above then set 0x40000, so has-address is read
    // here. If one-address is true, this step is skipped and vmAddressAvailable stays false until
    // the one-address override is applied.
    if ((dirtyFlags & 0x40000L) != 0) {

            if (vm != null) {
                // read vm.hasAddressLiveData
                vmHasAddressLiveData = vm.getHasAddressLiveData();
            }
            // The slot 5 registration is refreshed only on this path, since it sits behind the
            // 0x40000 test.
            updateLiveDataRegistration(5, vmHasAddressLiveData);

            // A null has-address value unboxes to false.
            vmAddressAvailable = ViewDataBinding.safeUnbox((vmHasAddressLiveData != null) ? ((Boolean) vmHasAddressLiveData.getValue()) : (null));
    }
    if ((dirtyFlags & 0x8821L) != 0) {

            // the address text is shown in the normal colour once an address is available
            vmAddressAvailable = ((vmOneAddress) ? (true) : (vmAddressAvailable));
        if((dirtyFlags & 0x8821L) != 0) {
            if(vmAddressAvailable) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }

            // Example: one-address false and has-address true gives common_neutral_6; both false
            // gives common_neutral_3. A true one-address always picks common_neutral_6, whatever
            // has-address holds.
            tvAddressTextColor = getColorFromResource(tvAddress, (vmAddressAvailable) ? (R.color.common_neutral_6) : (R.color.common_neutral_3));
    }
    // 0xc000 means the action bar model is pushed only when that variable changed or on a full
    // pass.
    if ((dirtyFlags & 0xc000L) != 0) {
        this.actionBar.setModel(ActionbarModel);
    }
    if ((dirtyFlags & 0x8200L) != 0) {
        this.actionBar.setThemeModel(actionbarThemeModel);
    }
    // The button model comes from the button LiveData. It is null when vm or that LiveData's value
    // is null, and it is updated together with slot 8.
    if ((dirtyFlags & 0x8900L) != 0) {
        this.btnConfirm.setModel(vmBtnLiveDataValue);
    }
    // The button theme has its own bit 0x1000, so changing it does not re-push the button model.
    if ((dirtyFlags & 0x9000L) != 0) {
        this.btnConfirm.setThemeModel(btnThemeModel);
    }
    // The arrow icon and the underline always share one visibility, computed once from
    // one-address.
    if ((dirtyFlags & 0x8801L) != 0) {
        this.ivIcon.setVisibility(vmOneAddressVisibility);
        this.vUnderline.setVisibility(vmOneAddressVisibility);
    }
    // Static content such as the arrow image, fonts and the address title text is applied only on
    // a full invalidation, since no variable or LiveData feeds it.
    if ((dirtyFlags & 0x8000L) != 0) {
        // Loads the arrow image by asset name; the remaining arguments are passed as null.
        LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_gen_expand_down_grey.png", null, null, null, null, null, null, null, null, null);
        LayoutUtilKt.setFontBase(this.tvAddress, style1Body1);
        LayoutUtilKt.setFontBase(this.tvAddressTitle, style1SubHeading);
        // Sets the title text from the given text key; the third argument is passed as null.
        LayoutUtilKt.setAppPatchText(this.tvAddressTitle, "v4_al_resi_laundry_order_details_address_title", null);
    }
    if ((dirtyFlags & 0x8821L) != 0) {
        this.tvAddress.setTextColor(tvAddressTextColor);
    }
    if ((dirtyFlags & 0x8880L) != 0) {
        this.tvCollectionDate.setModel(vmCollectionDateLiveDataValue);
    }
    // A single edit-text theme is applied to all five edit texts, so a new theme restyles them
    // together.
    if ((dirtyFlags & 0xa000L) != 0) {
        this.tvCollectionDate.setThemeModel(edittextThemeModel);
        this.tvCollectionTime.setThemeModel(edittextThemeModel);
        this.tvContactName.setThemeModel(edittextThemeModel);
        this.tvContactPhone.setThemeModel(edittextThemeModel);
        this.tvEmail.setThemeModel(edittextThemeModel);
    }
    if ((dirtyFlags & 0x8840L) != 0) {
        this.tvCollectionTime.setModel(vmCollectionTimeLiveDataValue);
    }
    if ((dirtyFlags & 0x8810L) != 0) {
        this.tvContactName.setModel(vmContactNameLiveDataValue);
    }
    if ((dirtyFlags & 0x8802L) != 0) {
        this.tvContactPhone.setModel(vmContactPhoneLiveDataValue);
    }
    if ((dirtyFlags & 0x8808L) != 0) {
        this.tvEmail.setModel(vmEmailLiveDataValue);
    }
    if ((dirtyFlags & 0x8804L) != 0) {
        // The loading visibility goes through a helper taking an int visibility rather than a
        // direct View.setVisibility call.
        OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
    }
    if ((dirtyFlags & 0x8400L) != 0) {
        // The loading display model has its own bit 0x400, separate from the loading LiveData bit
        // 0x4 that drives visibility.
        this.vLoading.setModel(loadingModel);
    }
  }
}
