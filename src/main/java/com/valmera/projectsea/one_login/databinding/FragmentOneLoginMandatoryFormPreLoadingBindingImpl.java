/*
 * Concrete binding for the mandatory-form pre-loading layout: it finds the root ConstraintLayout
 * and the loading view, records pending work in mDirtyFlags, and pushes the loading model into
 * vLoading. setLoadingModel (also reached through setVariable) stores the model and sets bit 0x1.
 * invalidateAll sets the full-rebind bit 0x2, and both paths request a rebind. executeBindings
 * later reads and clears the flags under the lock, then calls vLoading.setModel if either bit was
 * set. No observable fields are tracked, so only these calls cause updates.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginMandatoryFormPreLoadingBindingImpl extends FragmentOneLoginMandatoryFormPreLoadingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no views found by id alone: both bound views are located through
    // their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // bits: 0x1 loadingModel, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public FragmentOneLoginMandatoryFormPreLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array, with index 0 as the root ConstraintLayout and index 1 as
    // the loading view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentOneLoginMandatoryFormPreLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to find the views are cleared once the views are held in fields.
    this.mboundView0.setTag(null);
    this.vLoading.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with only the full-rebind bit, so the first
    // executeBindings applies the model.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and changes nothing; a value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.loadingModel == variableId) {
      setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    // Mask 0x3 covers both bits: flags 0x1 after setLoadingModel and flags 0x2 after invalidateAll
    // both lead to setModel, which also happens when the model is null.
    if ((dirtyFlags & 0x3L) != 0) {

      this.vLoading.setModel(loadingModel);
    }
  }
}
