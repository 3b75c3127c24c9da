/*
 * Builds the web view fragment's binding from an inflated root, filling the base fields by slot
 * index and passing rebind work on to the included controller binding. mapBindings fills a
 * nine-slot array from the static tables, and the second constructor casts each slot into place.
 * invalidateAll or a controller change sets bits in mDirtyFlags. executeBindings copies and clears
 * those bits under the lock, applies the app bar's window insets only on a full rebind, and always
 * executes the controller.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nwg.kdp.base.BR;
import nwg.kdp.base.R;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.BaseLoadingView;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: 0 is the root, 1 the app bar, 2 the included controller and 3 to 8 the
    // views listed below. The include is declared as a child of slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[]{"layout_web_view_controller"},
        new int[]{2},
        new int[]{R.layout.layout_web_view_controller});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_btn, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_url, 5);
    sViewsWithIds.put(R.id.space, 6);
    sViewsWithIds.put(R.id.webView, 7);
    sViewsWithIds.put(R.id.loading, 8);
  }

  public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the controller binding is the single observed field,
    // which appears as id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (LayoutWebViewControllerBinding) bindings[2]
        , (ImageButton) bindings[3]
        , (BaseLoadingView) bindings[8]
        , (Space) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (WebView) bindings[7]
        );
    this.appBar.setTag(null);
    this.contentRoot.setTag(null);
    setContainedBinding(this.controller);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending controller bit 0x1 is dropped;
        // executeBindings runs the controller regardless of bits.
        mDirtyFlags = 0x2L;
    }
    controller.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (controller.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing; all of this binding's work comes from the dirty
    // bits in executeBindings.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    controller.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeController((LayoutWebViewControllerBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeController(LayoutWebViewControllerBinding Controller, int fieldId) {
    // Only a whole-binding change (BR._all) sets the controller bit; any other field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying, then clearing under the lock, means bits set by another thread during this pass
      // stay for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only when 0x2 is set, so a controller-only change (0x1) does not reapply the
        // insets.
        BindingAdapterKt.applySystemWindows(this.appBar, true, false);
    }
    executeBindingsOn(controller);
  }

  // Dirty bits: 0x1 = included controller changed, 0x2 = full rebind.
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
