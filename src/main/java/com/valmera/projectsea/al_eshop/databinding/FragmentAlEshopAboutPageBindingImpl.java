/*
 * Implements the about page bindings with a bitmask of dirty flags. Each setter stores its
 * variable, sets its own bit, notifies observers and requests a rebind. executeBindings snapshots
 * and clears the flags under the lock, then applies only the view updates whose bits are set. The
 * bits are 0x1 for a loading LiveData change, 0x2 for the tab theme, 0x4 for the loading model,
 * 0x8 for the view model and 0x10 for invalidateAll. Each update mask includes 0x10, so a full
 * invalidation refreshes every bound view.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.about.viewmodel.ALEshopAboutViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.general.SingleLiveData;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;

public class FragmentAlEshopAboutPageBindingImpl extends FragmentAlEshopAboutPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The action bar and view pager get fixed slots 3 and 4; slot 0 holds the root, and the tab
      // layout and loading view take slots 1 and 2.
      sViewsWithIds.put(R.id.actionBar, 3);
      sViewsWithIds.put(R.id.viewPager, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentAlEshopAboutPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // A size of 5 covers slots 0 through 4.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentAlEshopAboutPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves observer index 0 for the view model's loading LiveData.
    super(bindingComponent, root, 1
        , (ALEshopActionBar) bindings[3]
        , (OneAppBasicTabLayout) bindings[1]
        , (OneAppLoadingView) bindings[2]
        , (ViewPager2) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabLayout.setTag(null);
    this.vLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x10 is enough for a full pass, because every mask tested in
        // executeBindings contains 0x10.
        mDirtyFlags = 0x10L;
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
    // Routes a BR variable id to its typed setter; unknown ids leave the binding unchanged and
    // return false.
    if (BR.tabThemeModel == variableId) {
      setTabThemeModel((OneAppBasicTabsThemeModel) variable);
    }
    else if (BR.loadingModel == variableId) {
      setLoadingModel((OneAppLoadingDisplayModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((ALEshopAboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel TabThemeModel) {
    this.mTabThemeModel = TabThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tabThemeModel);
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
  public void setVm(@Nullable ALEshopAboutViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the loading LiveData slot registered in executeBindings.
        return onLoadingLiveDataChange((SingleLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onLoadingLiveDataChange(SingleLiveData<Boolean> LoadingLiveData, int fieldId) {
    // Only BR._all is handled, which marks the loading state dirty with 0x1 so the next pass
    // re-reads the value.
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
    OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
    OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    ALEshopAboutViewModel vm = mVm;
    int vmLoadingVLoadingViewGone = 0;
    Boolean vmLoadingValue = null;
    LiveData<Boolean> vmLoading = null;
    boolean vmLoadingValueBoolean = false;

    // 0x19 combines loading changed (0x1), view model replaced (0x8) and full rebind (0x10). For
    // example, setVm sets 0x8, and 0x8 & 0x19 is non-zero, so the LiveData is looked up again on
    // the new view model.
    if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoadingLiveData();
                }
                // Registration runs even when vmLoading is null, so a null view model drops
                // observation of the previous view model's LiveData.
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingValue = vmLoading.getValue();
                }


                // read safeUnbox(vm.loading.getValue())
                vmLoadingValueBoolean = ViewDataBinding.safeUnbox(vmLoadingValue);
            // The branch outcome is recorded in the local copy of the flags only: 0x40 for loading
            // and 0x20 for not loading.
            if((dirtyFlags & 0x19L) != 0) {
                if(vmLoadingValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !safeUnbox(vm.loading.getValue()) ? View.GONE : View.VISIBLE
                vmLoadingVLoadingViewGone = (!vmLoadingValueBoolean) ? View.GONE : View.VISIBLE;
    }
    // 0x12 fires on a new tab theme model or a full rebind.
    if ((dirtyFlags & 0x12L) != 0) {

        this.tabLayout.setThemeModel(tabThemeModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Uses the same 0x19 mask as the read above, so visibility is applied whenever the loading
        // value may have changed.
        OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVLoadingViewGone);
    }
    // 0x14 fires on a new loading display model or a full rebind; a null model is passed through
    // to the loading view unchanged.
    if ((dirtyFlags & 0x14L) != 0) {

        this.vLoading.setModel(loadingModel);
    }
  }
}
