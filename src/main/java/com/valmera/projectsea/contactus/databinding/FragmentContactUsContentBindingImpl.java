/*
 * Binds the contact-us content layout, where the only binding work is the included button layout;
 * the list and the web view are just located and exposed. Invalidation, the pending-bindings
 * check, the lifecycle owner and execution are all forwarded to the child button binding. The
 * child is also watched as observable slot 0, so a change there marks this binding dirty.
 */
package com.valmera.projectsea.contactus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding;
import com.valmera.projectsea.contactus.BR;
import com.valmera.projectsea.contactus.ContactUsViewModel;

public class FragmentContactUsContentBindingImpl extends FragmentContactUsContentBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots; setIncludes for the root at index 0 records that view_contact_us_button
    // is included at slot 1.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_contact_us_button"},
        new int[] {1},
        new int[] {R.layout.view_contact_us_button});
    sViewsWithIds = new SparseIntArray();
    // These two views are found by id and placed in slots 2 and 3. The full name is needed because
    // the imported R belongs to the base module, which supplies the included layout.
    sViewsWithIds.put(com.valmera.projectsea.contactus.R.id.rvContactUs, 2);
    sViewsWithIds.put(com.valmera.projectsea.contactus.R.id.wvContactUsContent, 3);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mRootLayout;

  public FragmentContactUsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentContactUsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the slot for the included button binding that onFieldChange watches.
    super(bindingComponent, root, 1
      , (ViewContactUsButtonBinding) bindings[1]
      , (RecyclerView) bindings[2]
      , (WebView) bindings[3]
      );
    // Links the child binding to this one, so its rebind requests go through the parent.
    setContainedBinding(this.btnContactUs);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind, and the child is invalidated too so both run on the next pass.
        mDirtyFlags = 0x4L;
    }
    btnContactUs.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also counts as pending when only the child button has work left.
    if (btnContactUs.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable ContactUsViewModel vm) {
    this.mVm = vm;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((ContactUsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
    btnContactUs.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBtnContactUs((ViewContactUsButtonBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBtnContactUs(ViewContactUsButtonBinding binding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 records that the included button binding changed as a whole.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are cleared without being read, because every pass does the same work: run the
    // child's pending bindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // 포함된 버튼 레이아웃의 바인딩 실행
    ViewDataBinding.executeBindingsOn(btnContactUs);
  }
}
