/*
 * Resolves the views of the activity_the_forest_search layout into the fields of its abstract
 * parent and meets the ViewDataBinding contract for a layout without variables. mapBindings fills
 * a 10-slot array: slot 0 holds the root layout, and slots 1–9 hold the views listed in
 * sViewsWithIds. The constructor casts each slot to its field. The dirty flag only records whether
 * a binding pass is still pending.
 */
package com.valmera.projectsea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;

public class ActivityTheForestSearchBindingImpl extends ActivityTheForestSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // All nine child views are looked up by id, which leaves slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchBar, 1);
    sViewsWithIds.put(R.id.ivSearchIcon, 2);
    sViewsWithIds.put(R.id.searchCancelBtn, 3);
    sViewsWithIds.put(R.id.searchInputArea, 4);
    sViewsWithIds.put(R.id.tvSearchPlaceHolder, 5);
    sViewsWithIds.put(R.id.edtSearch, 6);
    sViewsWithIds.put(R.id.searchListView, 7);
    sViewsWithIds.put(R.id.searchEmptyView, 8);
    sViewsWithIds.put(R.id.searchResultView, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 and is replaced by 0x1 in the constructor's invalidateAll; any nonzero value
   * makes hasPendingBindings return true until executeBindings zeroes it.
   */
  public long mDirtyFlags = -1;

  public ActivityTheForestSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the highest slot index, 9, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityTheForestSearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
    super(bindingComponent, root, 0
          , (android.widget.EditText) bindings[6]
          , (android.widget.ImageView) bindings[2]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (android.widget.Button) bindings[3]
          , (android.widget.LinearLayout) bindings[8]
          , (android.widget.FrameLayout) bindings[4]
          , (androidx.recyclerview.widget.RecyclerView) bindings[7]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[5]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag associates root with this binding so that a later
    // bind on the same view can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough here because the only thing to track is whether a pass is
        // pending.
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
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // This layout has no bound variables; only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
