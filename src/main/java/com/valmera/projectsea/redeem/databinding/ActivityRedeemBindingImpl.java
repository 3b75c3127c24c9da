/*
 * Concrete binding for the redeem activity. The constructor maps the layout's two views into a
 * bindings array and wires the root frame and the fragment container. It then marks everything
 * dirty and requests a rebind. No view reads the view model here, so executeBindings only clears
 * the dirty flags and setVm just stores the reference.
 */
package com.valmera.projectsea.redeem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.RedeemViewModel;

public class ActivityRedeemBindingImpl extends ActivityRedeemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The fragment container has an id but no binding expression, so it is found by id and placed
    // in slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.fcContainer, 1);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Bit 0x2 marks a full rebind; starting at -1 keeps every bit set until the constructor's
   * invalidateAll sets it to 2.
   */
  public long mDirtyFlags = -1;

  public ActivityRedeemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array: the root plus the fragment container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityRedeemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag the layout used to locate this view while mapping bindings.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because a full rebind covers every other dirty bit.
      mDirtyFlags = 2;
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
    // Only BR.vm is accepted; any other id returns false, so the caller knows the variable was not
    // set.
    if (BR.vm == variableId) {
      setVm((RedeemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable RedeemViewModel Vm) {
    // Sets no dirty bit and requests no rebind, so this call alone leaves hasPendingBindings
    // unchanged.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the constructor passed 0 as the local field count.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
