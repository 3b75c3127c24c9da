/*
 * Copies view-model state into the confirm-update-number screen. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots those bits
 * and updates just the views whose inputs changed. Bit 0x1 tracks the confirm-button LiveData, 0x2
 * the cancel-button LiveData, 0x4 the view model and 0x8 a full refresh. The full refresh is also
 * the only pass that applies the fixed fonts and text keys. Two observer slots, 0 and 1, follow
 * the view model's button LiveData objects so that value changes trigger a new pass.
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

public class FragmentConfirmUpdateNumberAlWithOneLoginBindingImpl extends FragmentConfirmUpdateNumberAlWithOneLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views looked up by id rather than by binding tag get array slots 6 to 8. Slots 0 to 5 hold
    // the root and the tagged views that the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutButtonSection, 6);
    sViewsWithIds.put(R.id.vClickConfirm, 7);
    sViewsWithIds.put(R.id.vClickCancel, 8);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, but the constructor's invalidateAll immediately replaces it with
   * 0x8. Every read and write of this field happens under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public FragmentConfirmUpdateNumberAlWithOneLoginBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 9-entry array: index 0 is the root, 1 to 5 are
    // tvTitle, tvDesc, tvFooter, btnConfirm and btnCancel, and 6 to 8 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentConfirmUpdateNumberAlWithOneLoginBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observer slots that updateLiveDataRegistration uses in
    // executeBindings.
    super(bindingComponent, root, 2
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[7]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvFooter.setTag(null);
    this.tvTitle.setTag(null);
    // Lets the binding be found again from its root view. invalidateAll then schedules the first
    // full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x8 is part of every mask in executeBindings, so this
        // single bit forces every update.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true while any change is unapplied, including the initial full refresh.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable id this layout does not declare, so a generic caller can tell
    // that the value was ignored.
    if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.viewmodel.ConfirmUpdateNumberALWithOneLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.viewmodel.ConfirmUpdateNumberALWithOneLoginViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Setting 0x4 re-reads both themes (mask 0xc) and both LiveData objects (masks 0xd and
        // 0xe), but not the fixed text styling, which needs 0x8.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is the confirm
    // LiveData and 1 is the cancel LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeConfirmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
      case 1 :
        return onChangeCancelBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConfirmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> LiveData, int fieldId) {
    // Only a whole-object change (BR._all) marks the button dirty. Returning true asks for a
    // rebind; false means there is nothing to redo.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCancelBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> LiveData, int fieldId) {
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
    // Copies and then clears the flags under the lock, so a change that arrives during this pass
    // sets fresh bits and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.viewmodel.ConfirmUpdateNumberALWithOneLoginViewModel vm = mVm;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmConfirmBtnLiveData = null;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmCancelBtnLiveData = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmConfirmBtnLiveDataValue = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmConfirmBtnTheme = null;
    com.valmera.projectsea.base.utils.style.font.FontBase FontStyleBody1 = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmCancelBtnTheme = null;
    com.valmera.projectsea.base.utils.style.font.FontBase FontStyleHeading2 = null;
    com.valmera.projectsea.base.utils.style.font.FontBase FontStyleIconText2 = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmCancelBtnLiveDataValue = null;
    int FontStyleBody1Font = 0;
    int FontStyleHeading2Font = 0;
    int FontStyleIconText2Font = 0;
    float FontStyleBody1TextSize = 0f;
    float FontStyleHeading2TextSize = 0f;
    float FontStyleIconText2TextSize = 0f;

    // Style1 fonts are read only on a full refresh. A null FontBase leaves font 0 and size 0f, and
    // these defaults are still passed to the setters below.
    if ((dirtyFlags & 0x8L) != 0) {
        // read Style1.body1, Style1.heading2, Style1.iconText2
        com.valmera.projectsea.base.utils.style.font.Style1 style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
        FontStyleBody1 = style.getBody1();
        FontStyleHeading2 = style.getHeading2();
        FontStyleIconText2 = style.getIconText2();

        if (FontStyleBody1 != null) {
            FontStyleBody1Font = FontStyleBody1.getFont();
            FontStyleBody1TextSize = FontStyleBody1.getTextSize();
        }
        if (FontStyleHeading2 != null) {
            FontStyleHeading2TextSize = FontStyleHeading2.getTextSize();
            FontStyleHeading2Font = FontStyleHeading2.getFont();
        }
        if (FontStyleIconText2 != null) {
            FontStyleIconText2TextSize = FontStyleIconText2.getTextSize();
            FontStyleIconText2Font = FontStyleIconText2.getFont();
        }
    }
    // 0xf is 0x1|0x2|0x4|0x8, so this block runs whenever any bit is dirty.
    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xcL) != 0) {
                // When vm is null, both themes stay null and are handed to the buttons as null.
                if (vm != null) {
                    // read vm.confirmBtnTheme
                    vmConfirmBtnTheme = vm.getConfirmBtnTheme();
                    // read vm.cancelBtnTheme
                    vmCancelBtnTheme = vm.getCancelBtnTheme();
                }
        }
        // For example, a confirm LiveData update sets only 0x1. Mask 0xd matches it while 0xc and
        // 0xe do not, so only btnConfirm's model is refreshed and its theme is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.confirmBtnLiveData
                    vmConfirmBtnLiveData = vm.getConfirmBtnLiveData();
                }
                // Points observer slot 0 at the current confirm LiveData, replacing whatever the
                // slot watched before. A null value leaves the slot watching nothing.
                updateLiveDataRegistration(0, vmConfirmBtnLiveData);


                // A LiveData with no value yet returns null from getValue, so the button receives
                // a null model.
                if (vmConfirmBtnLiveData != null) {
                    // read vm.confirmBtnLiveData.getValue()
                    vmConfirmBtnLiveDataValue = vmConfirmBtnLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.cancelBtnLiveData
                    vmCancelBtnLiveData = vm.getCancelBtnLiveData();
                }
                // Slot 1 handles the cancel LiveData the same way slot 0 handles the confirm one.
                updateLiveDataRegistration(1, vmCancelBtnLiveData);


                if (vmCancelBtnLiveData != null) {
                    // read vm.cancelBtnLiveData.getValue()
                    vmCancelBtnLiveDataValue = vmCancelBtnLiveData.getValue();
                }
        }
    }
    // Writes use the same masks as the reads above, so no local is applied unless it was computed
    // in this pass.
    if ((dirtyFlags & 0xeL) != 0) {

        this.btnCancel.setModel(vmCancelBtnLiveDataValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.btnCancel.setThemeModel(vmCancelBtnTheme);
        this.btnConfirm.setThemeModel(vmConfirmBtnTheme);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.btnConfirm.setModel(vmConfirmBtnLiveDataValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, FontStyleBody1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, FontStyleBody1TextSize);
            // The text comes from fixed keys with a null second argument. These three views are
            // restyled only when invalidateAll runs again.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_al_member_profile_info_one_id_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvFooter, FontStyleIconText2Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvFooter, FontStyleIconText2TextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFooter, "v5_al_member_profile_info_one_id_footer", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, FontStyleHeading2Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, FontStyleHeading2TextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_al_member_profile_info_one_id_title", null);
    }
  }
}
