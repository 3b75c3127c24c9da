/*
 * Wires R.layout.activity_notice to its data: the constructor resolves three view slots, and each
 * setter records its model, raises a dirty bit and requests a rebind. executeBindings then pushes
 * only the changed models into the action bar. mDirtyFlags is the shared state and is read and
 * written under the object's lock, so setters on any thread and the binding pass agree on what is
 * pending. Construction ends with invalidateAll, so the first pass applies both models even while
 * they are still null.
 */
package com.valmera.projectsea.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.notification.BR;
import com.valmera.projectsea.notification.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only fcContainer is found by id, in slot 2. Slot 0 (the root layout) and slot 1 (actionBar)
    // are found by their binding tags, which gives mapBindings a size of three.
    sViewsWithIds.put(R.id.fcContainer, 2);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
    this.actionBar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which both masks in executeBindings include, so the
        // next pass applies both models.
        mDirtyFlags = 0x4L;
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
    // Returns false for ids this layout does not declare; a value of the wrong type fails the
    // cast.
    if (BR.actionbarModel == variableId) {
      setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
    }
    else if (BR.actionbarThemeModel == variableId) {
      setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
    this.mActionbarModel = ActionbarModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The bit is set before requestRebind so the scheduled pass sees this change.
    notifyPropertyChanged(BR.actionbarModel);
    super.requestRebind();
  }
  @Override
  public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
    this.mActionbarThemeModel = ActionbarThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.actionbarThemeModel);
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
      // Snapshot, then clear, under the lock, so a setter that runs during this pass leaves its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;

    // 0x5 is the model bit 0x1 plus the full-rebind bit 0x4. For example, after only
    // setActionbarThemeModel the flags are 0x2: 0x2 & 0x5 is 0, so setModel is skipped, while 0x2
    // & 0x6 is 2, so setThemeModel runs.
    if ((dirtyFlags & 0x5L) != 0) {
      this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.actionBar.setThemeModel(actionbarThemeModel);
    }
  }
  // dirty bits: 0x1 actionbarModel, 0x2 actionbarThemeModel, 0x4 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
