/*
 * Fills FragmentPickerDialogBinding from the inflated layout and drives the cancel label's and
 * second wheel's visibility from the PickerBundle model. mapBindings collects ten views. Indexes
 * 0–3 (content root, cancel label, done label, second wheel) are found by marker tag, and indexes
 * 4–9 are found by id through sViewsWithIds. Two bits in mDirtyFlags start a pass: setModel sets
 * 0x1 and invalidateAll sets 0x2. executeBindings swaps the flags out under the lock, derives
 * visibilities from the model and applies them; on a full invalidation it also sets the label
 * strings and the root's window handling.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.mikhaellopez.gradientview.GradientView;

import java.util.List;

import nwg.kdp.base.BR;
import nwg.kdp.base.R;
import nwg.kdp.base.ui.picker.PickerBundle;
import nwg.kdp.base.utils.BindingAdapterKt;

public class FragmentPickerDialogBindingImpl extends FragmentPickerDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_wheel_area, 4);
    sViewsWithIds.put(R.id.wheelPicker, 5);
    sViewsWithIds.put(R.id.wheelPickerTouchArea, 6);
    sViewsWithIds.put(R.id.wheelPickerTouchArea2, 7);
    sViewsWithIds.put(R.id.top_gradient, 8);
    sViewsWithIds.put(R.id.bottom_gradient, 9);
  }

  public long mDirtyFlags = -1L;

  public FragmentPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order differs from the parameter order: the second wheel is index 3 while the
    // first is index 5, and the bottom gradient (9) comes before the wheel area (4).
    super(bindingComponent, root, 0, (GradientView) bindings[9], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0], (GradientView) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (WheelPicker) bindings[5], (WheelPicker) bindings[3], (FrameLayout) bindings[6], (FrameLayout) bindings[7]
        );
    // Only the four tag-located views are cleared here, because the views found by id carry no
    // marker tag.
    this.contentRoot.setTag(null);
    this.tvDialogCancel.setTag(null);
    this.tvDone.setTag(null);
    this.wheelPicker2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit, but executeBindings tests the mask 0x3, so the
        // model-driven visibilities are also recomputed.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id other than BR.model is left alone and reported as not set.
    if (BR.model == variableId) {
      setModel((PickerBundle) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable PickerBundle Model) {
    // Stores the model before raising 0x1, so the pass that the flag triggers reads the new value.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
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
    // Each value below defaults to false, null or 0 so that a null model gives false for
    // showCancel and a null second list.
    PickerBundle model = mModel;
    int modelSecondDataIsEmptyViewGONEViewVISIBLE = 0;
    boolean modelShowCancel = false;
    int modelShowCancelViewVISIBLEViewGONE = 0;
    List<String> modelSecondData = null;
    boolean modelSecondDataIsNull = false;
    boolean modelSecondDataIsEmpty = false;

    // flag 0x1: model changed, flag 0x2: full invalidation
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
          modelShowCancel = model.getShowCancel();
          modelSecondData = model.getSecondData();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(modelShowCancel) {
            // Bits 0x80 and 0x40 record which branch showCancel took. No later step in this method
            // reads them.
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

        modelShowCancelViewVISIBLEViewGONE = ((modelShowCancel) ? (View.VISIBLE) : (View.GONE));
        modelSecondDataIsNull = modelSecondData == null;
      if((dirtyFlags & 0x3L) != 0) {
        if(modelSecondDataIsNull) {
            // 0x4 marks a non-null list, and only that case calls isEmpty() below. The 0x8 case
            // relies on the null check instead.
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    // Example: with a model whose second list is empty, 0x4 is set, isEmpty() gives true and the
    // second wheel becomes GONE; with the list holding "a" it stays VISIBLE.
    if (((dirtyFlags & 0x4L) != 0) && (modelSecondData != null)) {
        modelSecondDataIsEmpty = modelSecondData.isEmpty();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // a missing list counts as empty
        if (modelSecondDataIsNull) {
            modelSecondDataIsEmpty = true;
        }
        if(modelSecondDataIsEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }

        // Example: a null model gives a null list, so isNull and then isEmpty become true, and the
        // second wheel becomes GONE.
        modelSecondDataIsEmptyViewGONEViewVISIBLE = ((modelSecondDataIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on a full invalidation, so a model change alone does not reapply the window
      // handling or the two label strings.
      BindingAdapterKt.applySystemWindows(this.contentRoot, false, true);
        BindingAdapterKt.setAppString(this.tvDialogCancel, "v1_gen_picker_cancel");
        BindingAdapterKt.setAppString(this.tvDone, "v1_gen_picker_done");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The cancel label is VISIBLE only when the model's showCancel is true. A null model
      // therefore hides it.
      this.tvDialogCancel.setVisibility(modelShowCancelViewVISIBLEViewGONE);
      this.wheelPicker2.setVisibility(modelSecondDataIsEmptyViewGONEViewVISIBLE);
    }
  }
}
