/*
 * Keeps the fragment's action bar, loading view and web view in step with four bindable models,
 * using a bit mask of dirty flags to decide which views to refresh. Setters, or emissions from the
 * view model's two visibility StateFlows, set bits under a lock and request a rebind.
 * executeBindings then snapshots and clears the mask, re-reads only what changed, and pushes those
 * values into the views. The two flows are observed through slots 0 and 1, so their emissions come
 * back through onFieldChange. Bit 0x40, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes every view.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.viewmodel.KDPPointConversionTncViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentKdpPointConversionTncBindingImpl extends FragmentKdpPointConversionTncBinding {

  /**
   * Both are null, so mapBindings locates every bound view by its binding tag and never by id.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The root layout, taken from index 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with bit 0x40
   * alone.
   */
  public long mDirtyFlags = -1L;

  public FragmentKdpPointConversionTncBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects four views, the root and three children, into the array that the other
    // constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentKdpPointConversionTncBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observer slots. updateStateFlowRegistration uses them as slot 0 for the
    // loading visibility flow and slot 1 for the web view visibility flow.
    super(bindingComponent, root, 2
        , (OneAppActionBar) bindings[1]
        , (OneAppLoadingView) bindings[3]
        , (WebView) bindings[2]
        );
    // Clearing the tags removes the binding markers once mapBindings has used them to find the
    // views.
    this.actionBar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vLoading.setTag(null);
    this.wv.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings pushes all current values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x40 only. Every mask tested in executeBindings includes 0x40, so each view
        // update runs on the next pass whichever model bits are set.
        mDirtyFlags = 64L;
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
    if (BR.actionbarThemeModel == variableId) {
      setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
    }
    else if (BR.loadingModel == variableId) {
      setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.kdp_pointconversion_citi.tnc.viewmodel.KDPPointConversionTncViewModel) variable);
    }
    else if (BR.actionbarModel == variableId) {
      setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter follows the same order: store the field, set its own dirty bit under the lock,
   * notify property observers, then request a rebind. No view is touched until executeBindings
   * runs.
   */
  @Override
  public void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
    this.mActionbarThemeModel = ActionbarThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.actionbarThemeModel);
    super.requestRebind();
  }

  @Override
  public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable KDPPointConversionTncViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x10 falls inside both 0x51 and 0x52, so a new view model makes the next pass re-read
      // and re-register both of its visibility flows.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
    this.mActionbarModel = ActionbarModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.actionbarModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateStateFlowRegistration: 0 for the loading flow and 1
    // for the web view flow. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onLoadingVisibilityChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
      case 1 :
        return onWebViewVisibilityChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingVisibilityChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewmodelLoadingVisibility, int fieldId) {
    // Only a fieldId equal to BR._all sets bit 0x1. Returning true tells the superclass that a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onWebViewVisibilityChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewmodelWebViewVisibility, int fieldId) {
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
    // The mask is copied and zeroed inside one lock. A setter call or flow emission that arrives
    // while views are being updated therefore sets fresh bits for the following pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read into locals once, so every view in this pass sees the same values.
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    com.valmera.projectsea.kdp_pointconversion_citi.tnc.viewmodel.KDPPointConversionTncViewModel vm = mVm;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
    StateFlow<Integer> stateFlowVmLoadingVisibility = null;
    Integer vmLoadingVisibilityGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue = 0;
    StateFlow<Integer> stateFlowVmWebViewVisibility = null;
    Integer vmWebViewVisibilityGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmWebViewVisibilityGetValue = 0;

    // 0x53 covers bits 0x1, 0x2, 0x10 and 0x40. A change to either flow, a new vm, or a full
    // invalidation means the flows must be read.
    if ((dirtyFlags & 0x53L) != 0) {


        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.loadingVisibility
                    stateFlowVmLoadingVisibility = vm.getLoadingVisibility();
                }
                // Registers the current flow in slot 0, replacing whatever was registered before.
                // When vm is null the slot is cleared, so emissions from an earlier view model no
                // longer reach this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlowVmLoadingVisibility);


                // With no view model or no flow, the value stays null and safeUnbox turns it into
                // 0, which is then passed to setAppVisibility.
                if (stateFlowVmLoadingVisibility != null) {
                    // read vm.loadingVisibility.getValue()
                    vmLoadingVisibilityGetValue = stateFlowVmLoadingVisibility.getValue();
                }
            // read safeUnbox(vm.loadingVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.WebViewVisibility
                    stateFlowVmWebViewVisibility = vm.getWebViewVisibility();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlowVmWebViewVisibility);


                // Example: with vm null the value stays null, safeUnbox yields 0, and
                // wv.setVisibility(0) makes the web view VISIBLE.
                if (stateFlowVmWebViewVisibility != null) {
                    // read vm.WebViewVisibility.getValue()
                    vmWebViewVisibilityGetValue = stateFlowVmWebViewVisibility.getValue();
                }
            // read safeUnbox(vm.WebViewVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmWebViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmWebViewVisibilityGetValue);
        }
    }
    // 0x60 is actionbarModel (0x20) or a full invalidation (0x40). A change to the theme alone
    // does not call setModel.
    if ((dirtyFlags & 0x60L) != 0) {

        this.actionBar.setModel(actionbarModel);
    }
    // 0x44 is the theme model bit or a full invalidation.
    if ((dirtyFlags & 0x44L) != 0) {

        this.actionBar.setThemeModel(actionbarThemeModel);
    }
    // Uses the same mask as the read above, so this runs only in a pass where that value was just
    // recomputed.
    if ((dirtyFlags & 0x51L) != 0) {

        OneAppLoadingViewKt.setAppVisibility(this.vLoading, androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue);
    }
    // 0x48 is the loadingModel bit or a full invalidation.
    if ((dirtyFlags & 0x48L) != 0) {

        this.vLoading.setModel(loadingModel);
    }
    // Example: a web view flow emission sets 0x2. 0x2 & 0x52 is nonzero, so this line and its read
    // run. 0x2 & 0x51 is zero, so the loading view is skipped.
    if ((dirtyFlags & 0x52L) != 0) {

        this.wv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmWebViewVisibilityGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.loadingVisibility
      flag 1 (0x2L): vm.WebViewVisibility
      flag 2 (0x4L): actionbarThemeModel
      flag 3 (0x8L): loadingModel
      flag 4 (0x10L): vm
      flag 5 (0x20L): actionbarModel
      flag 6 (0x40L): null
  */
}
