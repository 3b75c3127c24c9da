/*
 * Concrete binding for activity_membership that paints the root ConstraintLayout from the
 * themeModel's bg value. setThemeModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. When
 * either bit is set, it reads getBg() and passes the value to
 * LayoutUtilKt.setBackgroundByColorRes. The constructors map the tree into two slots, root at 0
 * and fcContainer at 1, and end with invalidateAll so the first pass always applies.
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

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.MembershipThemeModel;
import com.valmera.projectsea.membership.R;

public class ActivityMembershipBindingImpl extends ActivityMembershipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fcContainer, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  public ActivityMembershipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds
        ));
  }

  public ActivityMembershipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which drops a pending 0x1 bit. No update is lost, because 0x2
      // alone still passes the 0x3 mask.
      dirtyFlags = 0x2L;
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
    // Only the themeModel id is accepted. Any other id returns false and leaves the binding
    // untouched.
    if (BR.themeModel == variableId) {
      setThemeModel((MembershipThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThemeModel(@Nullable MembershipThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and zeroes them under the lock. A setter that runs during the pass then
      // adds fresh bits for the next pass instead of having them wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MembershipThemeModel themeModel = mThemeModel;
    // With a null themeModel this stays 0, and 0 is passed to setBackgroundByColorRes. Example:
    // flags are 0x1 after setThemeModel, 0x1 & 0x3 is 1, so bg is read and applied.
    int themeModelBg = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (themeModel != null) {
        // read themeModel.bg
        themeModelBg = themeModel.getBg();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeModelBg);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
