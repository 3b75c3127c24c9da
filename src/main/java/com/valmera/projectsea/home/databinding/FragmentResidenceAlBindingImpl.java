/*
 * Concrete binding for fragment_residence_al that holds no variables and observes no fields, so
 * its binding work comes down to managing mDirtyFlags.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentResidenceAlBindingImpl extends FragmentResidenceAlBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public FragmentResidenceAlBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // One slot is enough, because the FrameLayout root at index 0 is the only mapped view.
    this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
  }

  public FragmentResidenceAlBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is registered.
    super(component, root, 0
    , (android.widget.FrameLayout) bindings[0]
    );
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit keeps hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // There are no values to push, so a bind only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
