/*
 * Implements the new resident layout binding: each setter stores its model, sets its own dirty bit
 * and requests a rebind. executeBindings later snapshots and clears the bits, then pushes only the
 * changed models into the action bar, bubble progress bar, loading view and section title. The
 * view model's loading LiveData is observed through local field slot 0, so a change in its value
 * sets bit 0x1 via onFieldChange and recomputes the loading view's visibility. Bit 0x40 means full
 * rebind and is part of every mask, so invalidateAll refreshes every view.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBar;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class FragmentNewResidentMainBindingImpl extends FragmentNewResidentMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // fcResident goes to index 5 of the bindings array; as the constructor's casts show, indices 0
    // to 4 hold the root, action bar, title, bubble bar and loading view.
    sViewsWithIds.put(R.id.fcResident, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentNewResidentMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length: the root plus five child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentNewResidentMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (OneAppActionBar) bindings[1]
        , (BubbleProgressBar) bindings[3]
        , (FragmentContainerView) bindings[5]
        , (TextView) bindings[2]
        , (OneAppLoadingView) bindings[4]
        );
    this.actionBar.setTag(null);
    this.bubbleProgressBar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSectionTitle.setTag(null);
    this.vLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set; every mask in executeBindings contains 0x40, so the next
      // pass updates all views and re-registers the LiveData.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false so the caller knows the variable is not part of this layout; a
    // value of the wrong type fails at the cast.
    if (BR.actionbarThemeModel == variableId) {
      setActionbarThemeModel((OneAppActionBarThemeModel) variable);
    } else if (BR.loadingModel == variableId) {
      setLoadingModel((OneAppLoadingDisplayModel) variable);
    } else if (BR.vm == variableId) {
      setVm((NewResidentMainViewModel) variable);
    } else if (BR.actionbarModel == variableId) {
      setActionbarModel((OneAppActionBarDisplayModel) variable);
    } else if (BR.bubbleModel == variableId) {
      setBubbleModel((BubbleProgressBarDisplayModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel) {
    this.mActionbarThemeModel = actionbarThemeModel;
    synchronized (this) {
      // Bit 0x2 selects the theme update; the lock keeps this OR from racing the read-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.actionbarThemeModel);
    super.requestRebind();
  }

  @Override
  public void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel) {
    this.mLoadingModel = loadingModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable NewResidentMainViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // 0x8 falls in mask 0x49, so a new view model makes the next pass read its loading LiveData
      // and move slot 0 onto it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel) {
    this.mActionbarModel = actionbarModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.actionbarModel);
    super.requestRebind();
  }

  @Override
  public void setBubbleModel(@Nullable BubbleProgressBarDisplayModel bubbleModel) {
    this.mBubbleModel = bubbleModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.bubbleModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onLiveDataChanged(MutableLiveData<Boolean> liveData, int fieldId) {
    switch (fieldId) {
      // Only a BR._all notification marks bit 0x1; returning true asks the parent to schedule a
      // rebind, while false leaves the change ignored.
      case BR._all: {
        synchronized (this) {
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
    synchronized (this) {
      // The flags are copied and cleared under the lock, so bits set while this pass runs survive
      // for the next rebind instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    int vmLoadingLiveDataViewVISIBLEViewGONE = 0;
    NewResidentMainViewModel vm = mVm;
    OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
    BubbleProgressBarDisplayModel bubbleModel = mBubbleModel;
    LiveData<Boolean> vmLoadingLiveData = null;
    FontBase subHeadingFont = null;
    boolean vmLoadingLiveDataValue = false;

    if ((dirtyFlags & 0x40L) != 0) {
      // The subheading font depends on no variable, so it is read only on a full rebind.
      subHeadingFont = Style1.INSTANCE.getSubHeading();
    }
    // 0x49 combines the LiveData bit 0x1, the vm bit 0x8 and full rebind 0x40; after setVm the
    // flags are 0x8, and 0x8 & 0x49 = 0x8, so this block runs.
    if ((dirtyFlags & 0x49L) != 0) {
      if (vm != null) {
        // read vm.loadingLiveData
        vmLoadingLiveData = vm.getLoadingLiveData();
      }
      // Moves slot 0 to the current LiveData, or clears it when vm is null, so later value changes
      // reach onFieldChange.
      updateLiveDataRegistration(0, vmLoadingLiveData);

      // read vm.loadingLiveData.getValue(), treating null as false
      vmLoadingLiveDataValue = ViewDataBinding.safeUnbox(
          vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
      if ((dirtyFlags & 0x49L) != 0) {
        if (vmLoadingLiveDataValue) {
          // These branch bits are set only on the local copy and never reach mDirtyFlags.
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }

      // A null vm, a null LiveData or a null value all give false here, which hides the loading
      // view with GONE.
      vmLoadingLiveDataViewVISIBLEViewGONE = ((vmLoadingLiveDataValue) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // 0x50 is the action bar model bit 0x10 plus full rebind.
      this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.actionBar.setThemeModel(actionbarThemeModel);
    }
    // 0x60 is the bubble model bit 0x20 plus full rebind.
    if ((dirtyFlags & 0x60L) != 0) {
      this.bubbleProgressBar.setModel(bubbleModel);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      LayoutUtilKt.setFontBase(tvSectionTitle, subHeadingFont);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataViewVISIBLEViewGONE);
    }

    // Mask 0x44 reacts to loadingModel only; changing the model leaves visibility alone, which
    // follows the view model's LiveData.
    if ((dirtyFlags & 0x44L) != 0) {
      this.vLoading.setModel(loadingModel);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      0x1L: vm.loadingLiveData
      0x2L: actionbarThemeModel
      0x4L: loadingModel
      0x8L: vm
      0x10L: actionbarModel
      0x20L: bubbleModel
      0x40L: full rebind
      0x80L: !vm.loadingLiveData.getValue()
      0x100L: vm.loadingLiveData.getValue()
  */
}
