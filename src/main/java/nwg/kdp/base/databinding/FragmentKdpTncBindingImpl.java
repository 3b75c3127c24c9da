/*
 * Fills FragmentKdpTncBinding from the inflated layout and sets the app bar's title label on each
 * full rebind. mapBindings gathers four views into an array. Index 0 is the root ConstraintLayout
 * and 1 is the app bar; the tab layout (2) and the pager (3) are found by id through
 * sViewsWithIds. mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings takes and clears the flags before it
 * applies the title.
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

public class FragmentKdpTncBindingImpl extends FragmentKdpTncBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds -1 (every bit set) only until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentKdpTncBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentKdpTncBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (KDPAppBar) bindings[1], (BaseTabLayout) bindings[2], (ViewPager2) bindings[3]
        );
    // Clears the tags that mapBindings used to locate the app bar and root, so those views keep no
    // binding marker.
    this.appBar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so the binding can later be retrieved from that view.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means flags set by a later invalidateAll survive for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // flag 0x1 is set on a full invalidation
    if ((dirtyFlags & 0x1L) != 0) {
      this.appBar.setToolBarTitleLabel("v1_profile_settings_tnc_title");
    }
  }
}
