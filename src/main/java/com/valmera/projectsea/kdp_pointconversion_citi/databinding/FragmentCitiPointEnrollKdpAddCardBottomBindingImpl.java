/*
 * Keeps the card field, the error text, the save-card image and the OTP button in step with
 * LiveData exposed by the view model. Each change sets a bit in mDirtyFlags: 0x1 to 0x8 for the
 * four observed LiveData, 0x10 for the view model, 0x20 and 0x40 for the two theme models, and
 * 0x80 for a full invalidation. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits, rereads what they cover and updates only the
 * matching views. A tap on the save-card image is routed back to the view model through
 * mCallback1.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.R;

public class FragmentCitiPointEnrollKdpAddCardBottomBindingImpl extends FragmentCitiPointEnrollKdpAddCardBottomBinding implements com.valmera.projectsea.kdp_pointconversion_citi.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views with ids but no binding expressions get slots after the bound ones: ivIndicator at 8 and
   * nsv at 9. That is why mapBindings is asked for 10 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Built once in the constructor with this binding as its listener and source id 1. It is
   * attached to ivSaveCreditCard only in the full-invalidation block of executeBindings.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 0x80, and each later
   * change ORs in its own bit under the lock on this object.
   */
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIndicator, 8);
    sViewsWithIds.put(R.id.nsv, 9);
  }

  public FragmentCitiPointEnrollKdpAddCardBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentCitiPointEnrollKdpAddCardBottomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 4 reserves one observer slot per LiveData, numbered 0 to 3 to match
    // updateLiveDataRegistration and onFieldChange. Slots 1 to 7 of bindings hold the views with
    // binding expressions.
    super(bindingComponent, root, 4
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
        , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate the bound views.
    this.btnGetOTP.setTag(null);
    this.editCreditCard.setTag(null);
    this.ivImageClose.setTag(null);
    this.ivSaveCreditCard.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvError.setTag(null);
    this.tvSaveCreditCard.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    mCallback1 = new com.valmera.projectsea.kdp_pointconversion_citi.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x80, yet every mask tested in executeBindings includes 0x80, so a full
      // invalidation rereads every LiveData and rebinds every view.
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
    boolean variableSet = true;
    // Dispatches on the BR id. A value of the wrong type throws ClassCastException, and an unknown
    // id returns false without changing anything.
    if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.viewmodel.CitiPointEnrollKDPAddCardBottomViewModel) variable);
    }
    else if (BR.editTextThemeModel == variableId) {
      setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
    }
    else if (BR.buttonThemeModel == variableId) {
      setButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.viewmodel.CitiPointEnrollKDPAddCardBottomViewModel Vm) {
    // Bit 0x10 is part of the 0x91, 0x92, 0x94 and 0x98 masks, so the next pass reads and
    // reregisters all four LiveData from the new model. Theme and static bindings are left alone.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
    // Bit 0x20 reaches only the theme of editCreditCard, through the 0xa0 mask.
    this.mEditTextThemeModel = EditTextThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.editTextThemeModel);
    super.requestRebind();
  }

  @Override
  public void setButtonThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ButtonThemeModel) {
    // Bit 0x40 reaches only the theme of btnGetOTP, through the 0xc0 mask.
    this.mButtonThemeModel = ButtonThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.buttonThemeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is the card number, 1 the
    // error text, 2 the save-card flag and 3 the button model. A true result makes ViewDataBinding
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onCardNumberChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
      case 1 :
        return onDisplayUnderTextErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onSaveCardCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onBtnLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onCardNumberChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LiveData, int fieldId) {
    // Only a whole-object change (BR._all) counts here. It sets 0x1, so the next pass rereads the
    // card number and rebinds editCreditCard alone. The three handlers below follow the same rule
    // with 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDisplayUnderTextErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSaveCardCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onBtnLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> LiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step. A change that arrives while views are being
      // updated therefore sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies the fields to locals so a setter running during the pass cannot swap a value between
    // its null check and its use.
    com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.viewmodel.CitiPointEnrollKDPAddCardBottomViewModel vm = mVm;
    com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;

    java.lang.Boolean vmSaveCardIsChecked = null;
    androidx.lifecycle.LiveData<java.lang.String> vmDisplayUnderTextAPIErrorLiveData = null;
    java.lang.String vmDisplayUnderTextAPIErrorLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmSaveCardChecked = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image placeholderKdp72x72 = null;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCardNumberLiveData = null;
    com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCardNumberLiveDataGetValue = null;
    boolean vmSaveCardIsCheckedGetValue = false;
    com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
    boolean vmDisplayUnderTextAPIErrorLiveDataGetValueIsEmpty = false;
    int vmDisplayUnderTextAPIErrorLiveDataGetValueIsEmptyViewGONEViewVISIBLE = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
    java.lang.String vmSaveCardIsCheckedViewK11oneappKdpCheckboxOnPngViewK11oneappKdpCheckboxOffPng = null;

    // Fonts and the close-image placeholder are fetched only on a full invalidation, because only
    // the 0x80 block below uses them.
    long dirtyFlagsAndx80 = dirtyFlags & 0x80L;
    if (dirtyFlagsAndx80 != 0) {
      style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
      placeholderKdp72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_72x72();
      style1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
    }
    // 0x9f covers the four LiveData bits, the view model bit 0x10 and the full bit 0x80. With none
    // of them set, every LiveData read is skipped.
    if ((dirtyFlags & 0x9fL) != 0) {


      if ((dirtyFlags & 0x91L) != 0) {

          if (vm != null) {
            // read vm.cardNumberLiveData
            vmCardNumberLiveData = vm.getCardNumberLiveData();
          }
          // Moves the slot 0 observer to the current LiveData, or to none when vm is null, so the
          // field model then stays null.
          updateLiveDataRegistration(0, vmCardNumberLiveData);


          if (vmCardNumberLiveData != null) {
            // read vm.cardNumberLiveData.getValue()
            vmCardNumberLiveDataGetValue = vmCardNumberLiveData.getValue();
          }
      }
      if ((dirtyFlags & 0x92L) != 0) {

          if (vm != null) {
            // read vm.displayUnderTextAPIErrorLiveData
            vmDisplayUnderTextAPIErrorLiveData = vm.getDisplayUnderTextAPIErrorLiveData();
          }
          updateLiveDataRegistration(1, vmDisplayUnderTextAPIErrorLiveData);


          // A null LiveData or null value leaves the text null, and isEmpty is then taken as
          // false, so the error stays VISIBLE. Only an empty string gives GONE, while null or any
          // non-empty message gives VISIBLE.
          if (vmDisplayUnderTextAPIErrorLiveData != null) {
            // read vm.displayUnderTextAPIErrorLiveData.getValue()
            vmDisplayUnderTextAPIErrorLiveDataGetValue = vmDisplayUnderTextAPIErrorLiveData.getValue();
          }

        // read vm.displayUnderTextAPIErrorLiveData.getValue().isEmpty()
        vmDisplayUnderTextAPIErrorLiveDataGetValueIsEmpty = (vmDisplayUnderTextAPIErrorLiveDataGetValue) != null ? vmDisplayUnderTextAPIErrorLiveDataGetValue.isEmpty() : false;
        if((dirtyFlags & 0x92L) != 0) {
          if(vmDisplayUnderTextAPIErrorLiveDataGetValueIsEmpty) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
            // read vm.displayUnderTextAPIErrorLiveData.getValue().isEmpty() ? View.GONE : View.VISIBLE
        vmDisplayUnderTextAPIErrorLiveDataGetValueIsEmptyViewGONEViewVISIBLE = ((vmDisplayUnderTextAPIErrorLiveDataGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x94L) != 0) {

          if (vm != null) {
            // read vm.saveCardChecked
            vmSaveCardChecked = vm.isSaveCardChecked();
          }
          updateLiveDataRegistration(2, vmSaveCardChecked);


          if (vmSaveCardChecked != null) {
            // read vm.saveCardChecked.getValue()
            vmSaveCardIsChecked = vmSaveCardChecked.getValue();
          }


        // safeUnbox turns a null Boolean into false, whether vm, the LiveData or its value is
        // missing, so the off image is chosen.
        vmSaveCardIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSaveCardIsChecked);
        if((dirtyFlags & 0x94L) != 0) {
          if(vmSaveCardIsCheckedGetValue) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
        vmSaveCardIsCheckedViewK11oneappKdpCheckboxOnPngViewK11oneappKdpCheckboxOffPng = ((vmSaveCardIsCheckedGetValue) ? ("K11oneapp_kdp_checkbox_on.png") : ("K11oneapp_kdp_checkbox_off.png"));
      }
      if ((dirtyFlags & 0x98L) != 0) {

          if (vm != null) {
            // read vm.btnLiveData
            vmBtnLiveData = vm.getBtnLiveData();
          }
          updateLiveDataRegistration(3, vmBtnLiveData);


          if (vmBtnLiveData != null) {
            // read vm.btnLiveData.getValue()
            vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
          }
      }
    }
      // From here a view is touched only when one of its input bits is set. For example, a new
      // error message sets 0x2, and among these masks only 0x92 matches it, so only tvError
      // changes.
      if ((dirtyFlags & 0x98L) != 0) {

          this.btnGetOTP.setModel(vmBtnLiveDataGetValue);
      }
      if ((dirtyFlags & 0xc0L) != 0) {

          this.btnGetOTP.setThemeModel(buttonThemeModel);
      }
      if ((dirtyFlags & 0x91L) != 0) {

          this.editCreditCard.setModel(vmCardNumberLiveDataGetValue);
      }
      if ((dirtyFlags & 0xa0L) != 0) {

          this.editCreditCard.setThemeModel(editTextThemeModel);
      }
      // Runs only on a full invalidation. It sets content descriptions, the close image with its
      // placeholder, fonts and text keys, and attaches mCallback1, and none of these depend on the
      // view model.
      if ((dirtyFlags & 0x80L) != 0) {

          com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivImageClose, "button_addCard_close");
          com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageClose, null, "K11oneapp_gen_close.png", null, null, placeholderKdp72x72, null, null, null, null, null, null);
          com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivSaveCreditCard, "button_addCard_card_save");
          com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ivSaveCreditCard, mCallback1);
          com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvError, "text_addCard_error");
          com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvError, style1Body2);
          com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSaveCreditCard, style1Body2);
          com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSaveCreditCard, "v4_kdp_conversion_citi_enrollment_add_card_save_card_label", null);
          com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, "text_addCard_title");
          com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Heading3);
          com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_kdp_conversion_citi_enrollment_add_card_header", null);
      }
      if ((dirtyFlags & 0x94L) != 0) {

          // Reloads the checkbox image by the file name chosen from the save-card flag, with no
          // placeholder, unlike the close image.
          com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSaveCreditCard, null, vmSaveCardIsCheckedViewK11oneappKdpCheckboxOnPngViewK11oneappKdpCheckboxOffPng, null, null, null, null, null, null, null, null, null);
      }
      if ((dirtyFlags & 0x92L) != 0) {

          // Text and visibility come from the same value, so an error shown earlier is hidden once
          // the LiveData holds an empty string.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, vmDisplayUnderTextAPIErrorLiveDataGetValue);
          this.tvError.setVisibility(vmDisplayUnderTextAPIErrorLiveDataGetValueIsEmptyViewGONEViewVISIBLE);
      }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.viewmodel.CitiPointEnrollKDPAddCardBottomViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // sourceId is not checked, since mCallback1 is the only callback. With no view model the tap
    // does nothing. The image itself follows only the saveCardChecked LiveData in slot 2, so the
    // view model must update that LiveData for the checkbox to change.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.onSaveCardChecked();
    }
  }
}
