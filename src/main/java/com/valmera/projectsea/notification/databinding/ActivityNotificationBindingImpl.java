/*
 * Resolves the two view slots of R.layout.activity_notification and tracks pending work in
 * mDirtyFlags, but binds no expressions, because executeBindings only clears the flags. setVm
 * stores the view model without marking a bit or requesting a rebind, so setting it changes
 * nothing on screen.
 */
package com.valmera.projectsea.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.BR;
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.NotificationViewModel;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // fcContainer is slot 1, found by id. Slot 0 is the FrameLayout root, found by its tag, so
    // mapBindings uses two slots.
    sViewsWithIds.put(R.id.fcContainer, 1);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ActivityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; it only makes hasPendingBindings return true until the next
        // pass clears it.
        mDirtyFlags = 0x2L;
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
    // Any id other than BR.vm returns false, telling the caller this layout has no such variable.
    if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.notification.membercenter.NotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable NotificationViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on the flags, so the pass just resets them to zero.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty bits: 0x1 vm, 0x2 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
