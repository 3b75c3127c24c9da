/*
 * Implements the filter-layout binding. On construction it maps the layout's views into a ten-slot
 * array, stores them in the parent's fields, and marks everything dirty so the first binding pass
 * runs. mDirtyFlags records pending work as bits: 0x1 when the confirm button model changes and
 * 0x2 for a full invalidation. Setters set bits and request a rebind. executeBindings takes and
 * clears the bits under the object's lock, then passes the model to btnApplyFilter if either bit
 * was set.
 */
package com.valmera.projectsea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.nex3z.flowlayout.FlowLayout;

public class TheForestDirectoryListFilterBindingImpl extends TheForestDirectoryListFilterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1, directoryListFilter and
    // btnApplyFilter, have no entry here and are filled by mapBindings another way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vIndicator, 2);
    sViewsWithIds.put(R.id.ivCloseFilter, 3);
    sViewsWithIds.put(R.id.tvFilter, 4);
    sViewsWithIds.put(R.id.tvFloor, 5);
    sViewsWithIds.put(R.id.tvClearFloor, 6);
    sViewsWithIds.put(R.id.flFloor, 7);
    sViewsWithIds.put(R.id.vLine2, 8);
    sViewsWithIds.put(R.id.groupFloor, 9);
  }

  // Dirty flag
  public long mDirtyFlags = -1L;

  public TheForestDirectoryListFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten is the highest slot, 9 for groupFloor, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public TheForestDirectoryListFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (OneAppButton) bindings[1]
      , (FrameLayout) bindings[0]
      , (FlowLayout) bindings[7]
      , (Group) bindings[9]
      , (ImageButton) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (View) bindings[2]
      , (View) bindings[8]
      );
    // These two views are the ones without entries in sViewsWithIds; their tags are cleared once
    // mapping is done.
    this.btnApplyFilter.setTag(null);
    this.directoryListFilter.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x2, so the first executeBindings applies the model even if
    // setConfirmButtonModel is never called; btnApplyFilter then receives null.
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
      // Any set bit counts as pending, including the initial -1 held before the constructor's
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 40 is accepted, the same id sent to notifyPropertyChanged. Any other id
    // returns false and leaves state unchanged.
    if (40 == variableId) {
      setConfirmButtonModel((OneAppButtonThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfirmButtonModel(@Nullable OneAppButtonThemeModel ConfirmButtonModel) {
    this.mConfirmButtonModel = ConfirmButtonModel;
    // The bits combine: a pending 0x2 OR 0x1 gives 0x3, and executeBindings still makes a single
    // setThemeModel call.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so there are no field
    // changes to handle and this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setter that runs after this point sets a
    // fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OneAppButtonThemeModel confirmButtonModel = mConfirmButtonModel;
    // Mask 0x3 covers both bits: flags of 0x2 from invalidateAll or 0x1 from the setter apply the
    // model, and 0 applies nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnApplyFilter.setThemeModel(confirmButtonModel);
    }
  }
}
