/*
 * Pushes a loading display model into the SDK flow fragment's loading overlay. Setting the model
 * sets dirty bit 0x1 under a lock on this object and requests a rebind. executeBindings takes and
 * clears the flags, then calls setModel when either that bit or the invalidate-all bit 0x2 is set.
 * No observable values are registered, so field-change callbacks never mark anything dirty.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginCiamSdkFlowBindingImpl extends FragmentOneLoginCiamSdkFlowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  // bit 0: loadingModel, bit 1: invalidate all
  public long mDirtyFlags = -1L;

  public FragmentOneLoginCiamSdkFlowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout yields two views: index 0 is the root and index 1 the loading overlay.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentOneLoginCiamSdkFlowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (OneAppLoadingView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vLoading.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, replacing the -1 start value, so the first pass applies the model
    // even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  /**
   * Only loadingModel is accepted; any other id returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.loadingModel == variableId) {
      setLoadingModel((OneAppLoadingDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoadingModel(
      @Nullable OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so every callback reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during the update queues a new
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OneAppLoadingDisplayModel loadingModel = mLoadingModel;

    // Example: setLoadingModel leaves 0x1 and invalidateAll leaves 0x2. Either one matches 0x3, so
    // the overlay gets the current model.
    if ((dirtyFlags & 0x3L) != 0) {

      this.vLoading.setModel(loadingModel);
    }
  }
}
