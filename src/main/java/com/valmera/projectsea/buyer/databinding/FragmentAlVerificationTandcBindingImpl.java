/*
 * Concrete binding for the terms-and-conditions layout. Each variable setter or observed LiveData
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes a snapshot
 * of those bits, reads only the values they cover, re-registers observers on the view model's four
 * LiveData sources and pushes the results into the views. Bits 0x1–0x8 mark LiveData changes,
 * 0x10–0x100 mark variable setters, and 0x200 forces a full pass. Bits 0x400–0x2000 are chosen
 * during a pass from the two Boolean values. All reads and writes of the flags are synchronized on
 * the binding object.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlVerificationTandcBindingImpl extends FragmentAlVerificationTandcBinding {

  /**
   * No included layouts, so null is handed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps views that carry an id but no binding expression to slots 8–11 of the bindings array;
    // slots 0–7 are the views that do carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svMain, 8);
    sViewsWithIds.put(R.id.layoutConsentGroup, 9);
    sViewsWithIds.put(R.id.vLine, 10);
    sViewsWithIds.put(R.id.layoutIAccept, 11);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 12 is the size of the bindings array, slots 0 through 11.
   */
  public FragmentAlVerificationTandcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order: 0 root layout, 1 tvTitle, 2 tvTnc, 3 actionBar, 4 layoutConsent, 5 tvConsentMsg, 6
   * ivIAccept, 7 btnNext, 8–11 the id-only views. The 4 is the number of LiveData observer slots,
   * matching ids 0–3 in onFieldChange.
   */
  public FragmentAlVerificationTandcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[3]
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[10]
        );
    // Tags on the bound views are cleared once the views have been collected into fields.
    this.actionBar.setTag(null);
    this.btnNext.setTag(null);
    this.ivIAccept.setTag(null);
    this.layoutConsent.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvConsentMsg.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTnc.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 512 is 0x200, and every mask in executeBindings includes 0x200, so assigning it on its
        // own makes every section run.
        mDirtyFlags = 512L;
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
    // Returns false for an id this layout does not declare, so callers can tell the variable was
    // ignored.
    boolean variableSet = true;
    if (BR.actionbarThemeModel == variableId) {
      setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
    }
    else if (BR.loadingModel == variableId) {
      setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCViewModel) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCTheme) variable);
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
  public void setActionbarModel(
      @Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
    this.mActionbarModel = ActionbarModel;
    synchronized(this) {
      // 0x100 appears only in mask 0x300, so this change re-runs only actionBar.setModel.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.actionbarModel);
    super.requestRebind();
  }
  @Override
  public void setActionbarThemeModel(
      @Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
    this.mActionbarThemeModel = ActionbarThemeModel;
    synchronized(this) {
      // 0x10 appears only in mask 0x210, so this change re-runs only actionBar.setThemeModel.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.actionbarThemeModel);
    super.requestRebind();
  }
  @Override
  public void setLoadingModel(
      @Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
  }
  @Override
  public void setVm(
      @Nullable com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x40 is part of masks 0x241, 0x2c2, 0x244 and 0x248, so a new view model re-reads all four
      // LiveData sources and re-registers their observers.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setThemeModel(
      @Nullable com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCTheme ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      // 0x80 is part of 0x280 (colours, fonts, button theme) and 0x2c2 (the tick icon is taken
      // from the theme).
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration: 0 terms text, 1 accept
    // state, 2 next button, 3 scrolled-to-bottom.
    switch (localFieldId) {
      case 0 :
        return onTncTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onAgreeIAcceptChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onNextBtnChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
      case 3 :
        return onScrolledBottomChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onTncTextChanged(LiveData<String> vmTncTextLiveData, int fieldId) {
    // Only a whole-value change (BR._all) marks the bit; returning true tells the base class that
    // a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onAgreeIAcceptChanged(LiveData<Boolean> vmIsAgreeIAcceptLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onNextBtnChanged(LiveData<OneAppButtonDisplayModel> vmNextBtnLiveData,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onScrolledBottomChanged(MutableLiveData<Boolean> vmIsScrolledBottomEvent,
      int fieldId) {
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
    // Copying and clearing under the lock means any change that arrives during this pass sets
    // fresh bits and requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeIAcceptLiveData = false;
    java.lang.Boolean vmIsAgreeIAcceptLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmTncTextLiveData = null;
    OneAppButtonDisplayModel vmNextBtnLiveDataValue = null;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmNextBtnLiveData = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAgreeIAcceptLiveData = null;
    float vmThemeModelFontTitleTextSize = 0;
    OneAppButtonThemeModel vmThemeModelBtnNextModel = null;
    androidx.lifecycle.LiveData vmIsScrolledBottomEvent = null;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel vmActionbarThemeModel = this.mActionbarThemeModel;
    float vmThemeModelFontConsentMsgTextTextSize = 0;
    com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCViewModel vm = this.mVm;
    int vmThemeModelFontConsentMsgTextFont = 0;
    int vmThemeModelColorConsentMsgText = 0;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel vmActionbarModel = this.mActionbarModel;
    int vmThemeModelFontTitleFont = 0;
    AssetFile.Image vmThemeModelIconTickOn = null;
    int vmThemeModelColorBg = 0;
    com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCTheme vmThemeModel = this.mThemeModel;
    java.lang.String vmTncTextLiveDataValue = null;
    AssetFile.Image vmIsAgreeIAcceptIconTickOnVmIsAgreeIAcceptIconTickOnVmIsAgreeIAcceptIconTickOff = null;
    AssetFile.Image vmThemeModelIconTickOff = null;
    com.valmera.projectsea.base.utils.style.font.FontBase vmThemeModelFontTitle = null;
    com.valmera.projectsea.base.utils.style.font.FontBase vmThemeModelFontConsentMsgText = null;
    int vmThemeModelColorTitle = 0;
    java.lang.Boolean vmIsScrolledBottomEventGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsScrolledBottomEventGetValue = false;
    FontBase styleBody1 = null;

    // 0x241 covers a full pass, a new view model or a terms-text change.
    if ((dirtyFlags & 0x241L) != 0) {


      if (vm != null) {
        // read vm.tncTextLiveData
        vmTncTextLiveData = vm.getTncTextLiveData();
      }
      // Runs even when vm is null; registering null releases whatever LiveData slot 0 observed
      // before.
      updateLiveDataRegistration(0, vmTncTextLiveData);


      if (vmTncTextLiveData != null) {
        // read vm.tncTextLiveData.value
        vmTncTextLiveDataValue = vmTncTextLiveData.getValue();
      }
    }
    // 0x2c2 also includes the theme bit, because the icon chosen below comes from the theme.
    if ((dirtyFlags & 0x2c2L) != 0) {


      if (vm != null) {
        // read vm.isAgreeIAcceptLiveData
        vmIsAgreeIAcceptLiveData = vm.isAgreeIAcceptLiveData();
      }
      updateLiveDataRegistration(1, vmIsAgreeIAcceptLiveData);


      if (vmIsAgreeIAcceptLiveData != null) {
        // read vm.isAgreeIAcceptLiveData.value
        vmIsAgreeIAcceptLiveDataGetValue = vmIsAgreeIAcceptLiveData.getValue();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAgreeIAcceptLiveData.value)
      androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeIAcceptLiveData = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeIAcceptLiveDataGetValue);

      // safeUnbox turns a null Boolean into false. true sets 0x800 and false sets 0x400; for
      // example, a null vm gives false, so 0x400 selects iconTickOff below.
      if((dirtyFlags & 0x2c2L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeIAcceptLiveData) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
    }
    if ((dirtyFlags & 0x244L) != 0) {


      if (vm != null) {
        // read vm.nextBtnLiveData
        vmNextBtnLiveData = vm.getNextBtnLiveData();
      }
      updateLiveDataRegistration(2, vmNextBtnLiveData);


      if (vmNextBtnLiveData != null) {
        // read vm.nextBtnLiveData.value
        vmNextBtnLiveDataValue = vmNextBtnLiveData.getValue();
      }
    }
    // 0x248 covers a full pass, a new view model or a scrolled-to-bottom change.
    if ((dirtyFlags & 0x248L) != 0) {


      if (vm != null) {
        // read vm.isScrolledBottomEvent
        vmIsScrolledBottomEvent = vm.isScrolledBottomEvent();
      }
      updateLiveDataRegistration(3, vmIsScrolledBottomEvent);


      if (vmIsScrolledBottomEvent != null) {
        // read vm.isScrolledBottomEvent.getValue
        vmIsScrolledBottomEventGetValue = (java.lang.Boolean) vmIsScrolledBottomEvent.getValue();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isScrolledBottomEvent.getValue)
      androidxDatabindingViewDataBindingSafeUnboxVmIsScrolledBottomEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsScrolledBottomEventGetValue);
      // true sets 0x2000 and false sets 0x1000; a null value or a null vm counts as false.
      if((dirtyFlags & 0x248L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxVmIsScrolledBottomEventGetValue) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
      }
    }
    // With a null theme, colours stay 0 and both fonts stay null, so the nested reads below leave
    // sizes and font ids at 0.
    if ((dirtyFlags & 0x280L) != 0) {


      if (vmThemeModel != null) {
        // read themeModel.colorTitle
        vmThemeModelColorTitle = vmThemeModel.getColorTitle();
        // read themeModel.btnNextModel
        vmThemeModelBtnNextModel = vmThemeModel.getBtnNextModel();
        // read themeModel.fontTitle
        vmThemeModelFontTitle = vmThemeModel.getFontTitle();
        // read themeModel.colorBg
        vmThemeModelColorBg = vmThemeModel.getColorBg();
        // read themeModel.fontConsentMsgText
        vmThemeModelFontConsentMsgText = vmThemeModel.getFontConsentMsgText();
        // read themeModel.colorConsentMsgText
        vmThemeModelColorConsentMsgText = vmThemeModel.getColorConsentMsgText();
      }


      if (vmThemeModelFontTitle != null) {
        // read themeModel.fontTitle.textSize
        vmThemeModelFontTitleTextSize = vmThemeModelFontTitle.getTextSize();
        // read themeModel.fontTitle.font
        vmThemeModelFontTitleFont = vmThemeModelFontTitle.getFont();
      }


      if (vmThemeModelFontConsentMsgText != null) {
        // read themeModel.fontConsentMsgText.textSize
        vmThemeModelFontConsentMsgTextTextSize = vmThemeModelFontConsentMsgText.getTextSize();
        // read themeModel.fontConsentMsgText.font
        vmThemeModelFontConsentMsgTextFont = vmThemeModelFontConsentMsgText.getFont();
      }
    }
    // The Body1 style is read only on a full pass.
    if ((dirtyFlags & 0x200L) != 0) {

        // read Style2.INSTANCE.getBody1()
        styleBody1 = Style2.INSTANCE.getBody1();
    }
    // 0x400 and 0x800 are set only earlier in this same pass, so exactly one of the two icon
    // getters runs.
    if ((dirtyFlags & 0xc00L) != 0) {

            if((dirtyFlags & 0x400L) != 0) {
                    if(vmThemeModel != null) {
                        // read themeModel.iconTickOff
                        vmThemeModelIconTickOff = vmThemeModel.getIconTickOff();
                    }
            }

            if((dirtyFlags & 0x800L) != 0) {
                    if(vmThemeModel != null) {
                        // read themeModel.iconTickOn
                        vmThemeModelIconTickOn = vmThemeModel.getIconTickOn();
                    }
            }
    }
    // Chooses the tick-on or tick-off icon from the accept state; a null theme yields a null icon.
    if ((dirtyFlags & 0x2c2L) != 0) {

            if(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeIAcceptLiveData) {
                    vmIsAgreeIAcceptIconTickOnVmIsAgreeIAcceptIconTickOnVmIsAgreeIAcceptIconTickOff = vmThemeModelIconTickOn;
            }
            else {
                    vmIsAgreeIAcceptIconTickOnVmIsAgreeIAcceptIconTickOnVmIsAgreeIAcceptIconTickOff = vmThemeModelIconTickOff;
            }
    }
    if ((dirtyFlags & 0x300L) != 0) {

        this.actionBar.setModel(vmActionbarModel);
    }
    if ((dirtyFlags & 0x210L) != 0) {

        this.actionBar.setThemeModel(vmActionbarThemeModel);
    }
    // btnNext gets null when vm or its next-button LiveData is null.
    if ((dirtyFlags & 0x244L) != 0) {

        this.btnNext.setModel(vmNextBtnLiveDataValue);
    }
    // Theme values go to the button, the root background and both the consent and title text
    // styles in one block.
    if ((dirtyFlags & 0x280L) != 0) {

        this.btnNext.setThemeModel(vmThemeModelBtnNextModel);
        LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, vmThemeModelColorBg);
        LayoutUtilKt.setFontFamily(this.tvConsentMsg, vmThemeModelFontConsentMsgTextFont);
        LayoutUtilKt.setTextColorByColorRes(this.tvConsentMsg, vmThemeModelColorConsentMsgText);
        LayoutUtilKt.setUpTextSize(this.tvConsentMsg, vmThemeModelFontConsentMsgTextTextSize);
        LayoutUtilKt.setFontFamily(this.tvTitle, vmThemeModelFontTitleFont);
        LayoutUtilKt.setTextColorByColorRes(this.tvTitle, vmThemeModelColorTitle);
        LayoutUtilKt.setUpTextSize(this.tvTitle, vmThemeModelFontTitleTextSize);
    }
    if ((dirtyFlags & 0x2c2L) != 0) {

        // Only the image argument is supplied; the remaining arguments are passed as null.
        LayoutUtilKt.loadImage(this.ivIAccept, vmIsAgreeIAcceptIconTickOnVmIsAgreeIAcceptIconTickOnVmIsAgreeIAcceptIconTickOff, null, null, null, null, null, null, null, null, null, null);
    }
    // Dims the consent area until the scrolled flag is true, for example a false or null value
    // gives alpha 0.2 and true gives 1.0. The SDK check guards setAlpha.
    if ((dirtyFlags & 0x248L) != 0) {

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
            this.layoutConsent.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmIsScrolledBottomEventGetValue ? 1.0f : 0.2f);
        }
    }
    // These fixed texts and the terms font are applied only on a full pass, so they are set once
    // after invalidateAll.
    if ((dirtyFlags & 0x200L) != 0) {

        LayoutUtilKt.setAppPatchText(this.tvConsentMsg, "v4_al_buyer_verify_tc_checkbox_tnc", null);
        LayoutUtilKt.setAppPatchText(this.tvTitle, "Nework Term & Conditions", null);
        LayoutUtilKt.setFontBase(this.tvTnc, styleBody1);
    }
    // Terms text is refreshed whenever the view model or its text LiveData changes.
    if ((dirtyFlags & 0x241L) != 0) {

        LayoutUtilKt.setAppPatchText(this.tvTnc, vmTncTextLiveDataValue, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
