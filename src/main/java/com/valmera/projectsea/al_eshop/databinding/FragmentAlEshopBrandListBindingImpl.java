/*
 * Implements the brand list binding by tracking pending work in a bit mask: invalidateAll sets bit
 * 0x4 and setLoadingModel sets bit 0x2, and each then calls requestRebind so the library later
 * runs executeBindings. executeBindings takes and clears the mask under the lock, then pushes the
 * loading model into vLoading if either bit is set. Setters and the binding pass share the mask,
 * so every read or write of it is synchronized on this.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopBrandListBindingImpl extends FragmentAlEshopBrandListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only these two views carry ids for lookup, and mapBindings puts them in slots 2 and 3; slot
    // 0 holds the root and slot 1 holds the loading view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBar, 2);
    sViewsWithIds.put(R.id.mainRecyclerView, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, so every bit is set until the constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentAlEshopBrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentAlEshopBrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valmera.projectsea.al_eshop.ui.ALEshopActionBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
        );
    // Clears the tags on the root and the loading view after mapBindings has read them, then links
    // the binding to the root and schedules the first pass.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingViewModel) variable);
    }
    else if (BR.loadingModel == variableId) {
      setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
    }
    else {
      // Unknown ids return false so the caller can tell that the variable is not part of this
      // layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingViewModel Vm) {
    this.mVm = Vm;
  }
  @Override
  public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked here, since the constructor passes a local field count of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is cleared inside the lock, so a setter that runs during this pass sets fresh
      // bits and schedules another pass instead of being lost. Example: after only setLoadingModel
      // the mask is 0x2, and 0x2 & 0x6 is nonzero, so the view is updated.
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    if ((dirtyFlags & 0x6L) != 0) {
      this.vLoading.setModel(loadingModel);
    }
  }
}
