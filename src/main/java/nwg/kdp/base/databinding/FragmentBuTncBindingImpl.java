/*
 * Wires the fragment_bu_tnc views into the abstract binding and keeps the included terms view
 * binding in step with this one. Construction maps the layout into a three-slot array, hands slots
 * 1 and 2 to the parent, registers the child and marks everything dirty. Invalidation, pending
 * checks and lifecycle owners are all forwarded to the child. A change reported by the child sets
 * bit 0x1, and executeBindings clears the flags and then runs the child's own pending bindings.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nwg.kdp.base.BR;
import nwg.kdp.base.R;
import nwg.kdp.base.view.KDPAppBar;

public class FragmentBuTncBindingImpl extends FragmentBuTncBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, whose include is placed at index 1 as a fragment_kdp_tnc_view binding.
    // The app bar is found by id and lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"fragment_kdp_tnc_view"},
        new int[] {1},
        new int[] {R.layout.fragment_kdp_tnc_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentBuTncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentBuTncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, id 0, is watched: the included binding, whose changes arrive through
    // onFieldChange.
    super(bindingComponent, root, 1
        , (KDPAppBar) bindings[2]
        , (FragmentKdpTncViewBinding) bindings[1]
        );
    // Marks the child as contained, so the child's changes are routed to this binding through
    // onFieldChange instead of being scheduled on their own.
    setContainedBinding(this.buTncView);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here. The flag mapping gives it no single field, so it just forces a
        // full pass.
        mDirtyFlags = 0x2L;
    }
    buTncView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even when this binding has nothing dirty, a pending change inside the included terms view
    // still counts as pending.
    if (buTncView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    buTncView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTncViewChange((FragmentKdpTncViewBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onTncViewChange(FragmentKdpTncViewBinding TncView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(buTncView);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): buTncView
      flag 1 (0x2L): null
    flag mapping end*/
}
