/*
 * Fills FragmentKdpTncViewBinding from the inflated layout and calls applySystemWindows on the
 * root on each full rebind. mapBindings collects three views: the root ConstraintLayout at index
 * 0, the WebView at 1 and the loading view at 2, with the last two found by id. invalidateAll
 * marks bit 0x1 in mDirtyFlags under the object's lock and requests a rebind. executeBindings
 * swaps the flags out and acts only when that bit was set.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.BaseLoadingView;

public class FragmentKdpTncViewBindingImpl extends FragmentKdpTncViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.loading, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentKdpTncViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentKdpTncViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super call takes the loading view first and the WebView second, which reverses their
    // array order (index 2, then 1), so the casts must stay paired with these indexes.
    super(bindingComponent, root, 0, (BaseLoadingView) bindings[2], (WebView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the marker tag that let mapBindings find the root ConstraintLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // flag 0x1 is set on a full invalidation
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only after a full invalidation, not on every rebind request, so the root's window
      // handling is set up once per invalidateAll.
      BindingAdapterKt.applySystemWindows(this.rootLayout, false, true);
    }
  }
}
