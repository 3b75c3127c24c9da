/*
 * Keeps the job nature dialog's views in step with its view model and button theme. The vm and
 * btnThemeModel setters mark dirty bits and request a rebind. The view model's button LiveData is
 * observed in slot 0 and marks its own bit when it emits. executeBindings clears the bits under a
 * lock, then re-reads only what changed: the LiveData and its current value, the click listener,
 * the theme, and on a full refresh the fixed fonts and text keys.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog.viewmodel.InputJobNatureDialogViewModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class FragmentInputJobNatureNeworkDialogBindingImpl extends FragmentInputJobNatureNeworkDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // vLine and tvError are found by id into slots 6 and 7. The other views are found by binding
    // tag, and only those have their tags cleared below.
    sViewsWithIds.put(R.id.vLine, 6);
    sViewsWithIds.put(R.id.tvError, 7);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentInputJobNatureNeworkDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentInputJobNatureNeworkDialogBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[5]
        , (OneAppButton) bindings[4]
        , (EditText) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[6]
        );
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    this.edtText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMessage.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets only the full-refresh bit, so the first pass also applies the fonts and text keys,
    // which no other bit triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((InputJobNatureDialogViewModel) variable);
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
  public void setVm(@Nullable InputJobNatureDialogViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read both the button LiveData and the listener from the new
      // view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
    this.mBtnThemeModel = BtnThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.btnThemeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBtnLiveDataChanged((LiveData<OneAppButtonDisplayModel>) object, fieldId);
    }
    return false;
  }
  private boolean onBtnLiveDataChanged(LiveData<OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
    // Only a whole-object change marks the bit, and returning true asks for a rebind; any other
    // field id is ignored.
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
    LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;
    InputJobNatureDialogViewModel vm = mVm;
    OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
    OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
    OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xb covers the LiveData, vm and full bits. updateLiveDataRegistration moves slot 0's
      // observer to the current LiveData, or drops it when vm or its LiveData is null. The value
      // is then read once, so a null LiveData leaves btnConfirm with a null model. LiveData is
      // observed only after a lifecycle owner is set on the binding.
      if ((dirtyFlags & 0xbL) != 0) {

          if (vm != null) {
            // read vm.btnLiveData
            vmBtnLiveData = vm.getBtnLiveData();
          }
        updateLiveDataRegistration(0, vmBtnLiveData);


        if (vmBtnLiveData != null) {
          // read vm.btnLiveData.getValue()
          vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
        }
      }
      // The listener depends on vm alone (0xa is vm or full). A LiveData emission sets flags 0x1,
      // and 0x1 & 0xa = 0, so the listener is left as is, while 0x1 & 0xb = 1 still refreshes the
      // model.
      if ((dirtyFlags & 0xaL) != 0) {

          if (vm != null) {
            // read vm.listener
            vmListener = vm.getListener();
          }
      }
    }
    // Runs only after invalidateAll, never after a later setter call. Fonts come from the shared
    // Style1, and texts are set from string keys through setAppPatchText. tvTitle gets a font here
    // but no text.
    if ((dirtyFlags & 0x8L) != 0) {
      Style1 style = Style1.INSTANCE;
      FontBase body1 = style.getBody1();
      FontBase heading3 = style.getHeading3();
      FontBase buttonText = style.getButtonText();
      LayoutUtilKt.setFontBase(this.btnCancel, buttonText);
      LayoutUtilKt.setAppPatchText(this.btnCancel, "v4_general_popup_default_cancel_button", null);
      LayoutUtilKt.setFontBase(this.edtText, heading3);
      LayoutUtilKt.setAppPatchText(this.edtText, "v4_al_nework_addNework_4jobnature_others_popup_input_placeholder", null);
      LayoutUtilKt.setFontBase(this.tvMessage, body1);
      LayoutUtilKt.setAppPatchText(this.tvMessage, "v4_al_nework_addNework_4jobnature_others_popup_msg", null);
      LayoutUtilKt.setFontBase(this.tvTitle, heading3);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.btnConfirm.setListener(vmListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.btnConfirm.setModel(vmBtnLiveDataGetValue);
    }
    // 0xc is btnThemeModel or full, so a new theme is applied without touching the model or
    // listener.
    if ((dirtyFlags & 0xcL) != 0) {
      this.btnConfirm.setThemeModel(btnThemeModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  /* flag mapping
      0x1L: vm.btnLiveData
      0x2L: vm
      0x4L: btnThemeModel
      0x8L: invalidate all
  */
}
