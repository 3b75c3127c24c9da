/*
 * Concrete binding for the activity_kdp_membership layout. It binds no variables, so its update
 * cycle only sets and clears one invalidate-all bit. The public constructor walks the inflated
 * tree with mapBindings into a two-slot array: slot 0 is the root ConstraintLayout, and slot 1 is
 * the view whose id sViewsWithIds maps to 1. The second constructor then wires those views up and
 * requests the first rebind.
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.membership.R;

public class ActivityKdpMembershipBindingImpl extends ActivityKdpMembershipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps the fcContainer id to slot 1 so mapBindings can find that view by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fcContainer, 1);
  }


  public ActivityKdpMembershipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds
        ));
  }

  public ActivityKdpMembershipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings once the view has been placed in its
    // slot.
    this.rootLayout.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used here. executeBindings resets it to 0, and hasPendingBindings
        // checks nothing else.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
