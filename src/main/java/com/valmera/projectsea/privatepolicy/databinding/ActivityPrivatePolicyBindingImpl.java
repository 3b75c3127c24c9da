/*
 * Concrete binding for activity_private_policy that records which of its two action-bar models
 * changed in a bit mask, and applies only those on the next binding pass. Each setter stores its
 * model, sets its bit under the object lock and requests a rebind; executeBindings takes and
 * clears the mask, then calls setModel or setThemeModel on the action bar. Bit 0x1 marks the theme
 * model, 0x2 the display model, and 0x4 a full invalidation that forces both.
 */
package com.valmera.projectsea.privatepolicy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.privatepolicy.BR;
import com.valmera.projectsea.privatepolicy.R;

public class ActivityPrivatePolicyBindingImpl extends ActivityPrivatePolicyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the container's view id to slot 2 of the bindings array, so mapBindings finds it by id
   * and not by a binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fcContainer, 2);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityPrivatePolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills three slots: 0 is the root ConstraintLayout, 1 the
    // action bar and 2 the fragment container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }

  public ActivityPrivatePolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
    // Once the views are located, their lookup tags are no longer needed and are cleared.
    this.actionBar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting with the full-invalidation bit means the first pass applies both models, even while
    // they are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is bit 0x4, which both masks in executeBindings include.
        mDirtyFlags = 4;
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
    if (BR.actionbarThemeModel == variableId) {
      setActionbarThemeModel((OneAppActionBarThemeModel) variable);
    }
    else if (BR.actionbarModel == variableId) {
      setActionbarModel((OneAppActionBarDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
    this.mActionbarThemeModel = ActionbarThemeModel;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses, so a change made during a
      // pass is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.actionbarThemeModel);
    super.requestRebind();
  }

  @Override
  public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
    this.mActionbarModel = ActionbarModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.actionbarModel);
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
      // Reading and clearing the mask in one locked step means bits set after this point trigger
      // another pass and are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

    // 0x6 is the display-model bit plus full invalidation; for example, after setActionbarModel
    // alone the mask is 0x2, so only this branch runs and the theme is not applied again.
    if ((dirtyFlags & 0x6L) != 0) {

      this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.actionBar.setThemeModel(actionbarThemeModel);
    }
  }
}
