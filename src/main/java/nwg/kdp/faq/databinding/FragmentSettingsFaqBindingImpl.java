/*
 * Keeps the loading view's visibility in step with the view model's inPageLoading StateFlow, and
 * sets the app bar title and system-window handling on full rebinds. mDirtyFlags holds three input
 * bits: 0x1 when the observed flow emits, 0x2 when vm is replaced, and 0x4 for a full invalidate.
 * setVm and onFieldChange set bits and lead to a rebind. executeBindings swaps the flags to zero
 * under the lock and updates only the views whose inputs changed. The flow is tracked as local
 * field 0, which is why the superclass is told there is one local field.
 */
package nwg.kdp.faq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.KDPAppBar;
import nwg.kdp.faq.BR;
import nwg.kdp.faq.R;
import nwg.kdp.faq.viewmodel.SettingsFaqViewModel;

public class FragmentSettingsFaqBindingImpl extends FragmentSettingsFaqBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only rv is looked up by id; slots 0 to 2 come from the layout's bound views, as the
    // constructor's casts show.
    sViewsWithIds.put(R.id.rv, 3);
  }

  public long mDirtyFlags = -1L;

  public FragmentSettingsFaqBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentSettingsFaqBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves the single local field slot that updateStateFlowRegistration uses at index 0;
    // array order is container 0, loading view 1, app bar 2 and list 3.
    super(bindingComponent, root, 1
        , (KDPAppBar) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (BaseLoadingView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    // initialize components
    this.appBar.setTag(null);
    this.container.setTag(null);
    this.inPageLoading.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first executeBindings applies the title and window handling and also
    // computes the loading visibility, because 0x4 falls inside the 0x7 mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
      // Returns false for any id other than BR.vm, so callers can tell the variable was not taken.
      boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((SettingsFaqViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SettingsFaqViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // The OR keeps bits that are already pending; notifyPropertyChanged then tells listeners on
      // this binding that vm changed before the rebind is requested.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the inPageLoading flow registered in executeBindings; any other id is
    // ignored.
    switch (localFieldId) {
        case 0 :
            return onFlowChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onFlowChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Flow, int fieldId) {
    switch (fieldId) {
      // Any emission from the flow marks bit 0x1, and returning true lets the superclass request a
      // rebind.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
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
    int vmInPageLoadingViewVISIBLEViewGONE = 0;
    java.lang.Boolean vmInPageLoadingGetValue = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmInPageLoading = null;
    nwg.kdp.faq.viewmodel.SettingsFaqViewModel vm = mVm;

    // Any of the three bits re-reads the flow, because a new vm or a full invalidate may refer to
    // a different flow than the last pass did.
    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.inPageLoading
                    vmInPageLoading = vm.getInPageLoading();
                }
                // Runs on every pass through this block, so slot 0 follows the current vm's flow
                // and is given null when vm is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmInPageLoading);


                // With no vm or no flow the value stays null, and safeUnbox below turns that null
                // into false, which hides the loading view.
                if (vmInPageLoading != null) {
                    // read vm.inPageLoading.getValue()
                    vmInPageLoadingGetValue = vmInPageLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.inPageLoading.getValue())
                boolean vmInPageLoadingViewDataBindingSafeUnboxVmInPageLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmInPageLoadingGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(vmInPageLoadingViewDataBindingSafeUnboxVmInPageLoadingGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read ViewDataBinding.safeUnbox(vm.inPageLoading.getValue()) ? View.VISIBLE : View.GONE
                vmInPageLoadingViewVISIBLEViewGONE = ((vmInPageLoadingViewDataBindingSafeUnboxVmInPageLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Only invalidateAll sets bit 0x4, so the fixed title string and the window handling are
    // applied on full rebinds and not when only vm or the flow changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.appBar.setToolBarTitleLabel("v5_settings_faq_nav_title");
      nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.container, false, true);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: the flow emits true, bit 0x1 is set, and this pass sets View.VISIBLE; a later
      // false gives View.GONE, which also removes the view from layout.
      this.inPageLoading.setVisibility(vmInPageLoadingViewVISIBLEViewGONE);
    }
  }
}
