/*
 * Concrete binding that copies registration view-model state into the views and included bindings.
 * Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under a lock. For each group of set bits it re-reads the matching
 * LiveData from the view model, re-registers it in its observer slot, and pushes the current value
 * into the action bar, finish button, input fields, event item or loading view. The four included
 * bindings are invalidated, given the lifecycle owner and executed together with this one, and bit
 * 0x1000 is part of every mask, so it forces a full pass.
 */
package com.valmera.projectsea.events.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.events.BR;
import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem;
import com.valmera.projectsea.events.al.nework.registration.model.ALNeworkRegistrationForm;
import com.valmera.projectsea.events.al.nework.registration.model.ALNeworkRegistrationFormItem;
import com.valmera.projectsea.events.al.nework.registration.viewmodel.ALNeworkRegistrationViewModel;

public class FragmentAlNeworkEventRegistrationBindingImpl extends FragmentAlNeworkEventRegistrationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine mapped views in total, with the view at index 1 holding four includes that mapBindings
    // builds into bindings at slots 5 to 8 from the listed layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"view_al_nework_my_event_item", "view_al_nework_event_registration_edit_text", "view_al_nework_event_registration_edit_text", "view_al_nework_event_registration_edit_text"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.view_al_nework_my_event_item, R.layout.view_al_nework_event_registration_edit_text, R.layout.view_al_nework_event_registration_edit_text, R.layout.view_al_nework_event_registration_edit_text});
    // null here means none of the mapped views is looked up by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final View loadingView;

  public FragmentAlNeworkEventRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot order: 0 scroll view, 1 root layout, 2 action bar, 3 finish button, 4 loading view, and
    // 5 to 8 the included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentAlNeworkEventRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the event item, and slots 6, 7 and 8 become name, phone and email in that order,
    // which differs from the parameter order.
    super(bindingComponent, root, 8
        , (OneAppActionBar) bindings[2]
        , (OneAppButton) bindings[3]
        , (ViewAlNeworkEventRegistrationEditTextBinding) bindings[8]
        , (ViewAlNeworkMyEventItemBinding) bindings[5]
        , (ViewAlNeworkEventRegistrationEditTextBinding) bindings[6]
        , (ViewAlNeworkEventRegistrationEditTextBinding) bindings[7]
        , (NestedScrollView) bindings[0]
        );
    this.actionBar.setTag(null);
    this.btnFinish.setTag(null);
    // Links each included binding to this one as its container.
    setContainedBinding(this.layoutEmailEditText);
    setContainedBinding(this.layoutEventItem);
    setContainedBinding(this.layoutNameEditText);
    setContainedBinding(this.layoutPhoneEditText);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.loadingView = (View) bindings[4];
    this.loadingView.setTag(null);
    this.nsv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only 0x1000. Every mask in executeBindings contains
        // that bit, so the next pass rereads and reapplies everything.
        mDirtyFlags = 0x1000L;
    }
    // The included bindings are invalidated too, so they also redraw on the next pass.
    layoutEventItem.invalidateAll();
    layoutNameEditText.invalidateAll();
    layoutPhoneEditText.invalidateAll();
    layoutEmailEditText.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any included binding counts as pending for this one, so a caller waiting on
    // this binding also waits for them.
    if (layoutEventItem.hasPendingBindings()) {
            return true;
        }
    if (layoutNameEditText.hasPendingBindings()) {
            return true;
        }
    if (layoutPhoneEditText.hasPendingBindings()) {
            return true;
        }
    if (layoutEmailEditText.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Dispatches on the BR id, and an id this layout does not declare falls through to false.
      if (BR.actionbarThemeModel == variableId) {
        setActionbarThemeModel((OneAppActionBarThemeModel) variable);
      }
      else if (BR.vm == variableId) {
        setVm((ALNeworkRegistrationViewModel) variable);
      }
      else if (BR.actionbarModel == variableId) {
        setActionbarModel((OneAppActionBarDisplayModel) variable);
      }
      else if (BR.btnThemeModel == variableId) {
        setBtnThemeModel((OneAppButtonThemeModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
    this.mActionbarThemeModel = ActionbarThemeModel;
    synchronized(this) {
        // Bit 0x100 only hits the 0x1100 mask, so a new theme model just calls
        // actionBar.setThemeModel on the next pass.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.actionbarThemeModel);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable ALNeworkRegistrationViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x200 is inside the masks 0x1202, 0x1208, 0x1220 and 0x1240, so a new view model
        // makes the next pass reread and re-register all four LiveData sources.
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
    this.mActionbarModel = ActionbarModel;
    synchronized(this) {
        // Bit 0x400 is tested only by mask 0x1400, which calls actionBar.setModel.
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.actionbarModel);
    super.requestRebind();
  }
  @Override
  public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
    this.mBtnThemeModel = BtnThemeModel;
    synchronized(this) {
        // Bit 0x800 is tested only by mask 0x1800, which calls btnFinish.setThemeModel.
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.btnThemeModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner to each included binding, so their LiveData-driven updates use the same
    // lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    layoutEventItem.setLifecycleOwner(lifecycleOwner);
    layoutNameEditText.setLifecycleOwner(lifecycleOwner);
    layoutPhoneEditText.setLifecycleOwner(lifecycleOwner);
    layoutEmailEditText.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number used at registration: 1, 3, 5 and 6 are the LiveData slots
    // passed to updateLiveDataRegistration in executeBindings. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onLayoutEmailEditTextChanged((ViewAlNeworkEventRegistrationEditTextBinding) object, fieldId);
      case 1 :
        return onActionButtonLiveDataChanged((LiveData<OneAppButtonDisplayModel>) object, fieldId);
      case 2 :
        return onLayoutNameEditTextChanged((ViewAlNeworkEventRegistrationEditTextBinding) object, fieldId);
      case 3 :
        return onRegistrationFormChanged((LiveData<ALNeworkRegistrationForm>) object, fieldId);
      case 4 :
        return onLayoutEventItemChanged((ViewAlNeworkMyEventItemBinding) object, fieldId);
      case 5 :
        return onEventItemChanged((LiveData<ALNeworkMyEventItem>) object, fieldId);
      case 6 :
        return onLoadingChanged((LiveData<Boolean>) object, fieldId);
      case 7 :
        return onLayoutPhoneEditTextChanged((ViewAlNeworkEventRegistrationEditTextBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onLayoutEmailEditTextChanged(ViewAlNeworkEventRegistrationEditTextBinding LayoutEmailEditText, int fieldId) {
    // Only a BR._all notification sets the bit, and any other field id returns false, meaning
    // nothing here needs rebinding.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onActionButtonLiveDataChanged(LiveData<OneAppButtonDisplayModel> ActionButtonLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 matches mask 0x1202, so the next pass reads the new button model and passes it
        // to btnFinish.setModel.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLayoutNameEditTextChanged(ViewAlNeworkEventRegistrationEditTextBinding LayoutNameEditText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onRegistrationFormChanged(LiveData<ALNeworkRegistrationForm> RegistrationForm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x8 matches mask 0x1208, so a form update refreshes the email, name and phone items.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLayoutEventItemChanged(ViewAlNeworkMyEventItemBinding LayoutEventItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onEventItemChanged(LiveData<ALNeworkMyEventItem> EventItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x20 matches mask 0x1220, so a new event value reaches layoutEventItem.setItem.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x40 matches mask 0x1240, so the loading view's visibility is recomputed.
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLayoutPhoneEditTextChanged(ViewAlNeworkEventRegistrationEditTextBinding LayoutPhoneEditText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a copy and clearing it under the lock means a change made during this pass sets
      // fresh bits for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    ALNeworkRegistrationViewModel vm = mVm;
    OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
    OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
    // Starts as VISIBLE and stays so only when loading unboxes to true.
    int loadingViewVisibility = View.VISIBLE;
    ALNeworkMyEventItem eventItemGetValue = null;
    ALNeworkRegistrationFormItem registrationFormGetValueEmailItem = null;
    ALNeworkRegistrationFormItem registrationFormGetValuePhoneItem = null;
    OneAppButtonDisplayModel actionButtonLiveDataGetValue = null;
    ALNeworkRegistrationFormItem registrationFormGetValueNameItem = null;
    LiveData<OneAppButtonDisplayModel> vmActionButtonLiveData = null;
    LiveData<ALNeworkRegistrationForm> vmRegistrationForm = null;
    ALNeworkRegistrationForm registrationFormGetValue = null;
    LiveData<ALNeworkMyEventItem> vmEventItem = null;
    LiveData<Boolean> vmLoading = null;
    Boolean loadingValue = null;
    boolean isLoadingGetValue = false;

    // 0x126a is the union of the four LiveData masks below. For example, when only
    // setBtnThemeModel ran, dirty is 0x800, 0x800 & 0x126a is 0, and no LiveData is read.
    if ((dirtyFlags & 0x126aL) != 0) {


        // Runs on a full refresh, a new view model or a button LiveData change, bits 0x1000, 0x200
        // and 0x2.
        if ((dirtyFlags & 0x1202L) != 0) {

                if (vm != null) {
                    // read vm.actionButtonLiveData
                    vmActionButtonLiveData = vm.getActionButtonLiveData();
                }
                // Called with null when vm is null, so slot 1 always follows the LiveData that the
                // current view model exposes.
                updateLiveDataRegistration(1, vmActionButtonLiveData);


                if (vmActionButtonLiveData != null) {
                    // read vm.actionButtonLiveData.getValue()
                    actionButtonLiveDataGetValue = vmActionButtonLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1208L) != 0) {

                if (vm != null) {
                    // read vm.registrationForm
                    vmRegistrationForm = vm.getRegistrationForm();
                }
                // Re-registers slot 3 so later form changes arrive through
                // onRegistrationFormChanged.
                updateLiveDataRegistration(3, vmRegistrationForm);


                if (vmRegistrationForm != null) {
                    // read vm.registrationForm.getValue()
                    registrationFormGetValue = vmRegistrationForm.getValue();
                }


                // With no form value, all three items stay null and each edit-text binding
                // receives null.
                if (registrationFormGetValue != null) {
                    // read vm.registrationForm.getValue().getEmailItem()
                    registrationFormGetValueEmailItem = registrationFormGetValue.getEmailItem();
                    // read vm.registrationForm.getValue().getPhoneItem()
                    registrationFormGetValuePhoneItem = registrationFormGetValue.getPhoneItem();
                    // read vm.registrationForm.getValue().getNameItem()
                    registrationFormGetValueNameItem = registrationFormGetValue.getNameItem();
                }
        }
        if ((dirtyFlags & 0x1220L) != 0) {

                if (vm != null) {
                    // read vm.eventItem
                    vmEventItem = vm.getEventItem();
                }
                updateLiveDataRegistration(5, vmEventItem);


                if (vmEventItem != null) {
                    // read vm.eventItem.getValue()
                    eventItemGetValue = vmEventItem.getValue();
                }
        }
        if ((dirtyFlags & 0x1240L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Slot 6 is what makes later loading changes call onLoadingChanged.
                updateLiveDataRegistration(6, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    loadingValue = vmLoading.getValue();
                }


                // read safeUnbox(vm.loading.getValue())
                isLoadingGetValue = ViewDataBinding.safeUnbox(loadingValue);
                // A null view model, LiveData or value unboxes to false. For example, a value of
                // true keeps the view VISIBLE, while null or false leads to GONE.
                if(isLoadingGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // the loading view is only shown while loading
                if (!isLoadingGetValue) {
                        loadingViewVisibility = View.GONE;
                }
        }
    }
    if ((dirtyFlags & 0x1400L) != 0) {

        // Applies the display model whenever setActionbarModel ran or on a full refresh.
        this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x1100L) != 0) {

        this.actionBar.setThemeModel(actionbarThemeModel);
    }
    if ((dirtyFlags & 0x1202L) != 0) {

        this.btnFinish.setModel(actionButtonLiveDataGetValue);
    }
    if ((dirtyFlags & 0x1800L) != 0) {

        this.btnFinish.setThemeModel(btnThemeModel);
    }
    // Runs only when 0x1000 is set, which happens through invalidateAll or the initial all-ones
    // flags, so these constant input types are not reapplied on other passes.
    if ((dirtyFlags & 0x1000L) != 0) {
        // input types: 1 for the name and email fields, 3 for the phone field

        this.layoutEmailEditText.setInputType(1);
        this.layoutNameEditText.setInputType(1);
        this.layoutPhoneEditText.setInputType(3);
    }
    if ((dirtyFlags & 0x1208L) != 0) {

        // Each field takes its own form item, and all three change together whenever the form or
        // view model changes.
        this.layoutEmailEditText.setItem(registrationFormGetValueEmailItem);
        this.layoutNameEditText.setItem(registrationFormGetValueNameItem);
        this.layoutPhoneEditText.setItem(registrationFormGetValuePhoneItem);
    }
    if ((dirtyFlags & 0x1220L) != 0) {

        this.layoutEventItem.setItem(eventItemGetValue);
    }
    if ((dirtyFlags & 0x1240L) != 0) {

        // Visibility is written only when a loading-related bit is set, so other passes leave the
        // current visibility as it is.
        this.loadingView.setVisibility(loadingViewVisibility);
    }
    // Runs after the items above are set, so the included bindings render the new values in the
    // same pass.
    executeBindingsOn(layoutEventItem);
    executeBindingsOn(layoutNameEditText);
    executeBindingsOn(layoutPhoneEditText);
    executeBindingsOn(layoutEmailEditText);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutEmailEditText
      flag 1 (0x2L): actionButtonLiveData
      flag 2 (0x4L): layoutNameEditText
      flag 3 (0x8L): registrationForm
      flag 4 (0x10L): layoutEventItem
      flag 5 (0x20L): eventItem
      flag 6 (0x40L): loading
      flag 7 (0x80L): layoutPhoneEditText
      flag 8 (0x100L): actionbarThemeModel
      flag 9 (0x200L): vm
      flag 10 (0x400L): actionbarModel
      flag 11 (0x800L): btnThemeModel
      flag 12 (0x1000L): null
      flag 13 (0x2000L): vm.loading.getValue() is false
      flag 14 (0x4000L): vm.loading.getValue() is true
      flag mapping end*/
}
