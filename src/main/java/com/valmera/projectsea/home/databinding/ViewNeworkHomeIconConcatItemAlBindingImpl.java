/*
 * Maps the root layout and the RecyclerView into the binding and keeps the dirty-flag lifecycle.
 * Because there are no variables, a binding pass only clears the flag. The RecyclerView is found
 * through its id, and the root comes from the mapping of the root view.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;

public class ViewNeworkHomeIconConcatItemAlBindingImpl extends ViewNeworkHomeIconConcatItemAlBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The RecyclerView is located by its id and placed in slot 1. The root fills slot 0, which
    // gives the two slots passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvConcatNeworkHomeIconList, 1);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ViewNeworkHomeIconConcatItemAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewNeworkHomeIconConcatItemAlBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    // Only the root's tag is cleared, because the RecyclerView was found by id rather than by tag.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to write to the views, so clearing the flag simply ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Declared last but initialized before the constructor body runs, so invalidateAll's 0x1
   * replaces this all-ones value.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
