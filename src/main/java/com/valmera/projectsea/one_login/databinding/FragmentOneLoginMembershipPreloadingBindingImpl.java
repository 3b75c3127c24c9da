/*
 * Concrete binding for the membership pre-loading layout: it locates the root ConstraintLayout and
 * the loading view, tracks pending work in mDirtyFlags, and sets the loading model on vLoading.
 * Storing a model through setLoadingModel or setVariable sets bit 0x1, and invalidateAll sets the
 * full-rebind bit 0x2. Each then requests a rebind. executeBindings swaps the flags to zero under
 * the lock and applies the model when either bit was set. With no observable fields, only these
 * calls mark the binding dirty.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginMembershipPreloadingBindingImpl extends FragmentOneLoginMembershipPreloadingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both bound views carry binding tags, so no id-only lookup table or included layouts are
    // needed.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // bits: 0x1 loadingModel, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public FragmentOneLoginMembershipPreloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The two array slots are index 0 for the root ConstraintLayout and index 1 for the loading
    // view, matching the casts in the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentOneLoginMembershipPreloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable is registered, so onFieldChange has nothing to handle and
    // returns false.
    super(bindingComponent, root, 0
        , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Binding tags are cleared after the views are captured in fields.
    this.vLoading.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 alone, so the first executeBindings pushes the current model, even if
    // it is still null.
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
      // Any set bit, including one not yet executed after construction, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false with no change; a value of another type fails the cast with
    // ClassCastException.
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
    // 0x3 tests both the model bit and the full-rebind bit, so flags 0x1 or 0x2 both end in
    // setModel with the current field.
    if ((dirtyFlags & 0x3L) != 0) {

      this.vLoading.setModel(loadingModel);
    }
  }
}
