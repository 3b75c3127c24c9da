/*
 * Keeps the action bar in the promotion activity in step with its two bindable models. Each setter
 * stores its model, sets one dirty bit and asks for a rebind. executeBindings later snapshots the
 * bits under the lock, clears them, and pushes onto actionBar only the models whose own bit, or
 * the full-rebind bit, is set. The constructor ends with invalidateAll, so the first pass applies
 * both models, even null ones.
 */
package com.valmera.projectsea.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.promotion.BR;
import com.valmera.projectsea.promotion.R;

public class ActivityPromotionBindingImpl extends ActivityPromotionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only fcContainer is located by its view id, into slot 2 of the three-slot array from
    // mapBindings. The constructor reads the root layout from slot 0 and actionBar from slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fcContainer, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // bit 0: actionbarModel, bit 1: actionbarThemeModel, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public ActivityPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (OneAppActionBar) bindings[1]
        , (FragmentContainerView) bindings[2]
        );
    this.actionBar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // An unknown variable id changes nothing and returns false.
    if (BR.actionbarModel == variableId) {
      setActionbarModel((OneAppActionBarDisplayModel) variable);
    }
    else if (BR.actionbarThemeModel == variableId) {
      setActionbarThemeModel((OneAppActionBarThemeModel) variable);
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
      // Reading and zeroing under the lock means a setter called during a pass sets a fresh bit,
      // which the next pass applies instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
    OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    // 0x5 is the model bit plus the full-rebind bit. After only setActionbarModel the flags are
    // 0x1: setModel runs, while 0x1 & 0x6 is 0, so the theme is not reapplied. After invalidateAll
    // the flags are 0x4 and both calls run.
    if ((dirtyFlags & 0x5L) != 0) {
      this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.actionBar.setThemeModel(actionbarThemeModel);
    }
  }
}
