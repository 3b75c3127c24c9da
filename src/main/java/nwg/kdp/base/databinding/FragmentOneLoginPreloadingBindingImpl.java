/*
 * Fills FragmentOneLoginPreloadingBinding from the inflated layout. mapBindings collects two
 * views: the root ConstraintLayout at index 0 and the loading view at index 1, which is found by
 * id through sViewsWithIds. mDirtyFlags is read and written under synchronized(this).
 * invalidateAll sets it and requests a rebind, and executeBindings only resets it, because no view
 * takes a bound value.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;
import nwg.kdp.base.view.BaseLoadingView;

public class FragmentOneLoginPreloadingBindingImpl extends FragmentOneLoginPreloadingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loading, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 and becomes 0x1 in the constructor's invalidateAll. hasPendingBindings reports
   * true while the value is non-zero.
   */
  public long mDirtyFlags = -1L;

  public FragmentOneLoginPreloadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentOneLoginPreloadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (BaseLoadingView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to reach the root ConstraintLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a pending flag so the first binding pass runs, even though that pass only clears the
    // flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
