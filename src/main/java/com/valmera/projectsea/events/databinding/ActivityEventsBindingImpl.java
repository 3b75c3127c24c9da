/*
 * Concrete binding for activity_events that tracks pending work in one dirty-flag word.
 * mapBindings locates the views into a two-slot array, with slot 0 the root frame and slot 1 the
 * fragment container, and the second constructor unpacks them and marks everything dirty. setVm
 * stores the model without setting a flag or requesting a rebind. executeBindings only clears the
 * flags, so the view model is held but pushed into no view.
 */
package com.valmera.projectsea.events.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.events.BR;
import com.valmera.projectsea.events.EventsViewModel;
import com.valmera.projectsea.events.R;

public class ActivityEventsBindingImpl extends ActivityEventsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the container's id to slot 1 so that mapBindings places it there, and the root takes
    // slot 0, read back as rootFrame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fcContainer, 1);
  }

  // views
  @NonNull
  public final FrameLayout rootFrame;

  public ActivityEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array for the root frame and the fragment container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means this binding observes nothing, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the tag once the view has been mapped, and setRootTag then tags the root with this
    // binding.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only bit 0x2, and hasPendingBindings reports true until
        // executeBindings clears it.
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
    if (BR.vm == variableId) {
      setVm((EventsViewModel) variable);
    }
    else {
      // Any id other than BR.vm returns false, which tells the caller the variable is not part of
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EventsViewModel Vm) {
    // Unlike setters that notify, this sets no dirty bit and requests no rebind.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
      flag mapping end*/
}
