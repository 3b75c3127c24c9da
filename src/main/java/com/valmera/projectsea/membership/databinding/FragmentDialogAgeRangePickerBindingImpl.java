/*
 * Turns the four bindable inputs of the age-range picker into view updates. Setters and the
 * LiveData callback only set bits in mDirtyFlags and request a rebind; executeBindings then
 * snapshots the bits and touches only the affected views. The bits are 0x1 confirm LiveData, 0x2
 * model, 0x4 theme, 0x8 view model, 0x10 button theme and 0x20 full refresh. One observer slot
 * follows the view model's confirm-button LiveData.
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

public class FragmentDialogAgeRangePickerBindingImpl extends FragmentDialogAgeRangePickerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivIndicator and wheelPickerFirst are found by id and placed in slots 3 and 4. Slots 0 to 2
    // hold the root, tvTitle and btnConfirm.
    sViewsWithIds.put(R.id.ivIndicator, 3);
    sViewsWithIds.put(R.id.wheelPickerFirst, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Replaced by 0x20 in the constructor's invalidateAll, and read and written only under
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public FragmentDialogAgeRangePickerBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots in total: the root, two tagged views and two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentDialogAgeRangePickerBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observer slot, used for the confirm LiveData in executeBindings.
    super(bindingComponent, root, 1
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
        );
    // Clears the binding tags that were used while locating the views.
    this.btnConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings, so this bit alone forces every view
        // update.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown variable ids return false and change nothing.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerDisplayModel) variable);
    }
    else if (BR.theme == variableId) {
      setTheme((com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerViewModel) variable);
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
  public void setModel(@Nullable com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerDisplayModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // For example, setModel sets 0x2, which only mask 0x22 matches, so just the title text is
        // reapplied.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setTheme(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel Theme) {
    this.mTheme = Theme;
    synchronized(this) {
        // 0x4 is matched only by mask 0x24, which reapplies the background and the title's font,
        // colour and size, but not the title text.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.theme);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
    this.mBtnThemeModel = BtnThemeModel;
    synchronized(this) {
        // Only mask 0x30 matches this bit, so the button theme is reapplied without re-reading the
        // LiveData.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.btnThemeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registration; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeConfirmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConfirmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> LiveData, int fieldId) {
    // Only a whole-object change (BR._all) marks the LiveData dirty and asks for a rebind.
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
    // The snapshot-and-clear happens under the lock, so changes made during the pass are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerDisplayModel model = mModel;
    com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel theme = mTheme;
    com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerViewModel vm = mVm;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmConfirmBtnLiveData = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmConfirmBtnLiveDataValue = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
    int themeTitleColor = 0;
    int themeBg = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase ThemeTitleFont = null;
    int ThemeTitleFontFont = 0;
    float ThemeTitleFontTextSize = 0f;

    if ((dirtyFlags & 0x22L) != 0) {




        if (model != null) {
            // read model.title
            modelTitle = model.getTitle();
        }
    }
    // When theme or its fontTitle is null, the colours stay 0 and the font values stay 0 and 0f.
    // These defaults are still applied below.
    if ((dirtyFlags & 0x24L) != 0) {



        if (theme != null) {
            // read theme.colorTitle
            themeTitleColor = theme.getColorTitle();
            // read theme.colorBg
            themeBg = theme.getColorBg();
            // read theme.fontTitle
            ThemeTitleFont = theme.getFontTitle();
        }


        if (ThemeTitleFont != null) {
            // read theme.fontTitle.font
            ThemeTitleFontFont = ThemeTitleFont.getFont();
            // read theme.fontTitle.textSize
            ThemeTitleFontTextSize = ThemeTitleFont.getTextSize();
        }
    }
    // 0x29 is 0x1|0x8|0x20: a LiveData value change, a new view model or a full refresh.
    if ((dirtyFlags & 0x29L) != 0) {


            if (vm != null) {
                // read vm.confirmBtnLiveData
                vmConfirmBtnLiveData = vm.getConfirmBtnLiveData();
            }
            // Slot 0 follows the current LiveData. With a null vm, the slot watches nothing and
            // the button gets a null model.
            updateLiveDataRegistration(0, vmConfirmBtnLiveData);


            if (vmConfirmBtnLiveData != null) {
                // read vm.confirmBtnLiveData.getValue()
                vmConfirmBtnLiveDataValue = vmConfirmBtnLiveData.getValue();
            }
    }
    // Uses the same mask as the read above, so the local is always computed before it is used.
    if ((dirtyFlags & 0x29L) != 0) {

        this.btnConfirm.setModel(vmConfirmBtnLiveDataValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.btnConfirm.setThemeModel(btnThemeModel);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeBg);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, ThemeTitleFontFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeTitleColor);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, ThemeTitleFontTextSize);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        // A null model writes a null title.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelTitle, null);
    }
  }
}
