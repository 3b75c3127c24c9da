/*
 * Concrete binding for fragment_private_policy that keeps a bit mask of what changed and, on each
 * binding pass, updates only the views that depend on those bits. Each of the four setters sets
 * one bit and requests a rebind. The view model's loading LiveData is observed as local field 0,
 * and a change there sets bit 0x1 through onFieldChange. executeBindings snapshots and clears the
 * mask, reads the model values it needs, then applies chip texts, visibility, backgrounds, tab
 * theme and loading model. Bits: 0x1 loading value, 0x2 theme, 0x4 loading model, 0x8 view model,
 * 0x10 tab theme, 0x20 full invalidation.
 */
package com.valmera.projectsea.privatepolicy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.privatepolicy.BR;
import com.valmera.projectsea.privatepolicy.PrivatePolicyViewModel;
import com.valmera.projectsea.privatepolicy.R;
import com.valmera.projectsea.privatepolicy.main.theme.PrivatePolicyThemeModel;

public class FragmentPrivatePolicyBindingImpl extends FragmentPrivatePolicyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The chip group is found by id and placed in slot 6, while the other views fill slots 0 to 5
    // through their binding tags.
    sViewsWithIds.put(R.id.cgSelectionGroup, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentPrivatePolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 root layout, 1 tab layout, 2 and 3 the two chips, 4 the container, 5 the
    // loading view, 6 the chip group.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

  }

  public FragmentPrivatePolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count because one observable, the view model's loading LiveData,
    // is tracked.
    super(bindingComponent, root, 1, (com.google.android.material.chip.ChipGroup) bindings[6]
        , (com.google.android.material.chip.Chip) bindings[2]
        , (com.google.android.material.chip.Chip) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[1]
        , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
        );
    this.chipK11.setTag(null);
    this.chipKLUB11.setTag(null);
    // Unlike the other located views, whose tags are cleared, the container is left with a fixed
    // string tag.
    this.fcContainer.setTag("PrivatePolicyContentFragment");
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabLayout.setTag(null);
    this.vLoading.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit, so the first pass applies everything, including the chip
    // texts that are set only then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 32 is 0x20, which every mask in executeBindings includes.
        mDirtyFlags = 32;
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
    if (BR.themeModel == variableId) {
      setThemeModel((PrivatePolicyThemeModel) variable);
    }
    else if (BR.loadingModel == variableId) {
      setLoadingModel((OneAppLoadingDisplayModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((PrivatePolicyViewModel) variable);
    }
    else if (BR.tabThemeModel == variableId) {
      setTabThemeModel((OneAppBasicTabsThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThemeModel(@Nullable PrivatePolicyThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      // Bit 0x2 selects the background colour branch.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }

  @Override
  public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable PrivatePolicyViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Changing the view model sets 0x8, which makes the next pass read vm.loading again and move
      // the observer to the new LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel TabThemeModel) {
    this.mTabThemeModel = TabThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.tabThemeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the vm.loading LiveData registered in executeBindings.
        return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
    // A change reported for the whole LiveData sets bit 0x1 and returns true so another pass is
    // scheduled; other field ids are ignored.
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
      // Snapshot and clear together, so any bit set by a setter after this point leads to a
      // further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // themeModelBg
    int themeModelBg = 0;
    com.valmera.projectsea.privatepolicy.main.theme.PrivatePolicyThemeModel themeModel = mThemeModel;
    // safeUnbox(vmLoading)
    boolean vmLoadingBoolean = false;
    // vmLoading.getValue()
    Boolean vmLoadingGetValue = null;
    // loadingModel
    com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    // vm
    com.valmera.projectsea.privatepolicy.PrivatePolicyViewModel vm = mVm;
    // tabThemeModel
    com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
    // vm.loading
    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
    // vmLoadingViewVISIBLEViewGONE
    int vmLoadingViewVISIBLEViewGONE = 0;
    int vmLoadingViewGONE = 0;

    if ((dirtyFlags & 0x22L) != 0) {



        // With no theme model the colour stays 0, and that 0 is what the background setter
        // receives.
        if (themeModel != null) {
          // read themeModel.bg
          themeModelBg = themeModel.getBg();
        }
    }

    if ((dirtyFlags & 0x29L) != 0) {



        if (vm != null) {
          // read vm.loading
          vmLoading = vm.getLoading();
        }
        // Registering on every view-model change moves the observer to the current LiveData, or
        // drops it when vmLoading is null.
        updateLiveDataRegistration(0, vmLoading);


        if (vmLoading != null) {
          // read vm.loading.getValue()
          vmLoadingGetValue = vmLoading.getValue();
        }


        // read safeUnbox(vm.loading.getValue())
        vmLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
        if((dirtyFlags & 0x29L) != 0) {
          if(vmLoadingBoolean) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x40L;
          }
        }
        // read safeUnbox(vm.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
        vmLoadingViewVISIBLEViewGONE = ((vmLoadingBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
        vmLoadingViewGONE = ((vmLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The chip texts are keyed strings that depend on no variable, so they are set only on a full
    // invalidation.
    if ((dirtyFlags & 0x20L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.chipK11, "v4_gen_settings_privacy_k11_k11", null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.chipKLUB11, "v4_gen_settings_privacy_k11_klub11", null);
    }
    // Example: a loading value of true gives the container INVISIBLE and the loading view VISIBLE;
    // false or null gives VISIBLE and GONE, so only one of the two shows.
    if ((dirtyFlags & 0x29L) != 0) {
        this.fcContainer.setVisibility(vmLoadingViewVISIBLEViewGONE);
        com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewGONE);
    }
    // The root and the container get the same colour resource, taken from the theme's bg.
    if ((dirtyFlags & 0x22L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.fcContainer, themeModelBg);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelBg);
    }
    // 0x30 means the tab theme changed or a full invalidation occurred.
    if ((dirtyFlags & 0x30L) != 0) {

        this.tabLayout.setThemeModel(tabThemeModel);
    }
    // 0x24 means the loading model changed or a full invalidation occurred; the model is passed
    // even when it is null.
    if ((dirtyFlags & 0x24L) != 0) {

        this.vLoading.setModel(loadingModel);
    }
  }
}
