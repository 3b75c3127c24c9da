/*
 * Moves a header item's title and expanded flag onto the two text views, batching changes through
 * a dirty bit mask. setItem or invalidateAll marks bits and asks for a rebind. executeBindings
 * later takes and clears the mask under the lock and writes the views only when the item bit or
 * the full-refresh bit is set. The mask is the one piece of state shared between the setters,
 * which may run on any thread, and the binding pass.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.registerspending.BR;
import com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem;

public class ViewRegisterSpendingLocationListOtherPartnersHeaderItemBindingImpl extends ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the item changed and 0x2 means refresh everything; the -1 start value is
   * replaced by the constructor's invalidateAll call.
   */
  public long mDirtyFlags = -1L;

  public ViewRegisterSpendingLocationListOtherPartnersHeaderItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three is the number of bound views: the root at index 0 and the two text views at indexes 1
    // and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewRegisterSpendingLocationListOtherPartnersHeaderItemBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags are reset to null once the views are mapped; setRootTag then ties the root view to this
    // binding.
    this.mboundView0.setTag(null);
    this.tvOtherPartnersTitle.setTag(null);
    this.tvOtherPartnersToggle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.item == variableId) {
      setItem((RegisterSpendingLocationListItem.OtherPartnersHeader) variable);
    }
    else {
      // Any id other than item is refused, so the caller learns that this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RegisterSpendingLocationListItem.OtherPartnersHeader item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so this never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    java.lang.String toggleText = null;
    boolean itemExpanded = false;
    com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem.OtherPartnersHeader item = mItem;

    // Mask 0x3 covers the item bit and the refresh bit; for example, after setItem alone the mask
    // is 0x1, 0x1 & 0x3 is nonzero, and both views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the title null and expanded false, so the title is cleared and the
        // toggle shows "+".
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.expanded
          itemExpanded = item.isExpanded();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemExpanded) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // an em dash when expanded, a plus sign when collapsed
        toggleText = ((itemExpanded) ? ("\u2014") : ("+"));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherPartnersTitle, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherPartnersToggle, toggleText);
    }
  }
}
