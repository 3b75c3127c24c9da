/*
 * Holds typed references to the picker dialog's root, wheel area, two wheel pickers, their touch
 * areas, top and bottom gradients and the cancel and done labels. It also holds the bindable
 * PickerBundle model. The static factories bind an existing view or inflate
 * R.layout.fragment_picker_dialog, and the short overloads forward DataBindingUtil's default
 * component to the deprecated ones. The abstract setModel is where a subclass stores the model and
 * schedules a rebind, and getModel returns whatever was stored last.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.mikhaellopez.gradientview.GradientView;

import nwg.kdp.base.R;
import nwg.kdp.base.ui.picker.PickerBundle;

public abstract class FragmentPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final GradientView bottomGradient;

  @NonNull
  public final ConstraintLayout clWheelArea;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final GradientView topGradient;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final WheelPicker wheelPicker;

  @NonNull
  public final WheelPicker wheelPicker2;

  @NonNull
  public final FrameLayout wheelPickerTouchArea;

  @NonNull
  public final FrameLayout wheelPickerTouchArea2;

  @Bindable
  protected PickerBundle mModel;

  /**
   * Takes ten already-located views in a fixed order, and a subclass must pass them in exactly
   * that order, since neighbouring parameters share types (two GradientViews, two
   * ConstraintLayouts, two TextViews, two WheelPickers, two FrameLayouts) and a swap would still
   * compile.
   */
  public FragmentPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientView bottomGradient, ConstraintLayout clWheelArea, ConstraintLayout contentRoot,
      GradientView topGradient, TextView tvDialogCancel, TextView tvDone, WheelPicker wheelPicker,
      WheelPicker wheelPicker2, FrameLayout wheelPickerTouchArea,
      FrameLayout wheelPickerTouchArea2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.clWheelArea = clWheelArea;
    this.contentRoot = contentRoot;
    this.topGradient = topGradient;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDone = tvDone;
    this.wheelPicker = wheelPicker;
    this.wheelPicker2 = wheelPicker2;
    this.wheelPickerTouchArea = wheelPickerTouchArea;
    this.wheelPickerTouchArea2 = wheelPickerTouchArea2;
  }

  /**
   * Implementations store the model and mark the binding dirty so the model-driven visibilities
   * are recomputed. A null model is accepted.
   */
  public abstract void setModel(@Nullable PickerBundle model);

  @Nullable
  public PickerBundle getModel() {
    return mModel;
  }

  public static FragmentPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_picker_dialog on the given view and casts it to
    // this type.
    return (FragmentPickerDialogBinding)bind(component, view, R.layout.fragment_picker_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPickerDialogBinding)inflateInternal(inflater, R.layout.fragment_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the dialog root is not attached to any
    // view group.
    return (FragmentPickerDialogBinding)inflateInternal(inflater, R.layout.fragment_picker_dialog, null, false, component);
  }
}
