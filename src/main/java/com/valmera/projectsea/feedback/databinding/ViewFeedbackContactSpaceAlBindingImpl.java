/*
 * Binding for the contact-space layout, which has a single root view and nothing to bind. Its
 * dirty mask has one bit, 0x1, which invalidateAll sets. executeBindings only clears that bit, so
 * hasPendingBindings returns true only between an invalidation and the next pass.
 */
package com.valmera.projectsea.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewFeedbackContactSpaceAlBindingImpl extends ViewFeedbackContactSpaceAlBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final View layoutRoot;

  // state
  public long mDirtyFlags = -1L;
  public ViewFeedbackContactSpaceAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one view is collected, the root of the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

  }
  public ViewFeedbackContactSpaceAlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.layoutRoot = (android.view.View) bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first rebind pass runs and clears the flag.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, and the value is not stored anywhere.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views change in this pass; clearing the mask is all it does.
      mDirtyFlags = 0;
    }
  }
}
