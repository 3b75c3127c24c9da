/*
 * Connects the fragment_kdp_one_id_pics views to the abstract binding and sets the app bar title
 * on a full binding pass. The layout maps into four slots: the root at 0, the app bar at 1 through
 * its binding tag, and the tab layout and pager at 2 and 3 by id. No fields are observed and no
 * variables are stored. The single dirty bit therefore comes only from invalidateAll, which the
 * constructor calls.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nwg.kdp.base.R;
import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.view.KDPAppBar;

public class FragmentKdpOneIdPicsBindingImpl extends FragmentKdpOneIdPicsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentKdpOneIdPicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentKdpOneIdPicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing in this layout is observed for changes, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (KDPAppBar) bindings[1]
        , (BaseTabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        );
    // The app bar is not listed in sViewsWithIds, so mapping found it by its tag. Clearing the tag
    // frees it once the view is captured.
    this.appBar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The title is set only when bit 0x1 was set. A later pass without that bit leaves the title
    // as it is.
    if ((dirtyFlags & 0x1L) != 0) {
        appBar.setToolBarTitleLabel("v1_profile_settings_privacy_policy_title");
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
