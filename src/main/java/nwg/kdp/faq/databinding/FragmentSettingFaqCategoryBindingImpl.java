/*
 * Binds the FAQ category screen: it resolves the root constraint layout, app bar and web view from
 * the view tree, and on a full rebind applies system-window handling to the root. There are no
 * bindable variables and no observed fields, so the only dirty bit is 0x1, which invalidateAll
 * sets and executeBindings consumes.
 */
package nwg.kdp.faq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.view.KDPAppBar;
import nwg.kdp.faq.R;

public class FragmentSettingFaqCategoryBindingImpl extends FragmentSettingFaqCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root, so the id-mapped app bar takes slot 1 and the web
    // view slot 2, matching the casts in the constructor.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, but invalidateAll in the constructor narrows it to 0x1 straight
   * away.
   */
  public long mDirtyFlags = -1L;

  public FragmentSettingFaqCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
    // mapBindings walks root and fills a 3-slot array, which the next constructor unpacks by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentSettingFaqCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (KDPAppBar) bindings[1]
        , (WebView) bindings[2]
        );
    // initialize components
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tag drops the placeholder tag the layout gave this view, and setRootTag then
    // stores this binding on root so a later bind call can find it.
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
      // Reports every variable id as handled, because this layout reads no variables.
      return true;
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
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only when bit 0x1 is set, which happens after invalidateAll, so window handling is
      // reapplied on each full rebind.
      nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.mboundView0, false, true);
    }
  }
}
