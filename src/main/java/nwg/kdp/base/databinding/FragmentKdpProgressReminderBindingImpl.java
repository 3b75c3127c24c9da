/*
 * Wires the fragment_kdp_progress_reminder views into the abstract binding and applies one setup
 * call to the root whenever a full pass runs. The layout maps into four slots: the root at 0, then
 * the title, description and button at 1, 2 and 3 by id. No field is observed and no variable is
 * stored. The one dirty bit is therefore set only by invalidateAll, first from the constructor.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nwg.kdp.base.R;
import nwg.kdp.base.utils.BindingAdapterKt;

public class FragmentKdpProgressReminderBindingImpl extends FragmentKdpProgressReminderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_reminder_title, 1);
    sViewsWithIds.put(R.id.tv_reminder_desc, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentKdpProgressReminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentKdpProgressReminderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // The root is kept separately as mboundView0 because executeBindings passes it to the setup
    // call.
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
    // The flags are copied and cleared in one locked step. An invalidateAll that races with this
    // pass sets the bit again and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is the only flag. Without it the pass does nothing, so the root setup runs once per
    // invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapterKt.applySystemWindows(this.mboundView0, false, true);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
