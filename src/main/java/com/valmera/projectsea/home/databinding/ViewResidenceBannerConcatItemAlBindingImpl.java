/*
 * Concrete binding for the banner concat layout, with no variables. The constructor finds the list
 * and the indicator by id and passes them to the parent constructor. A binding pass only clears
 * the dirty flag. Bit 0x1, set by invalidateAll, is the only flag this class uses.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.R;

public class ViewResidenceBannerConcatItemAlBindingImpl extends ViewResidenceBannerConcatItemAlBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: the list goes to slot 1 and the indicator to
   * slot 2, with slot 0 holding the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvConcatResidenceBannerList, 1);
    sViewsWithIds.put(R.id.dotsIndicator, 2);
  }

  public long mDirtyFlags = -1L;

  public ViewResidenceBannerConcatItemAlBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewResidenceBannerConcatItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (the indicator) is passed before slot 1 (the list) to match the parent constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push into the views, so a pass only resets the flags; after it,
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
}
