/*
 * Exposes the OK button and the title and description text views of the
 * fragment_kdp_progress_reminder layout as typed, non-null fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, adding DataBindingUtil's default component
 * when the caller gives none. Every bind overload resolves the binding for a view already inflated
 * from the layout.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nwg.kdp.base.R;

public abstract class FragmentKdpProgressReminderBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvReminderDesc;

  @NonNull
  public final TextView tvReminderTitle;

  /**
   * The parameters come in the order button, description, title. The subclass maps them from slots
   * 3, 2 and 1.
   */
  public FragmentKdpProgressReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, TextView tvReminderDesc,
      TextView tvReminderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvReminderDesc = tvReminderDesc;
    this.tvReminderTitle = tvReminderTitle;
  }

  @NonNull
  public static FragmentKdpProgressReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpProgressReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpProgressReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpProgressReminderBinding>inflateInternal(inflater, R.layout.fragment_kdp_progress_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpProgressReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return ViewDataBinding.<FragmentKdpProgressReminderBinding>inflateInternal(inflater, R.layout.fragment_kdp_progress_reminder, null, false, component);
  }

  public static FragmentKdpProgressReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpProgressReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKdpProgressReminderBinding)bind(component, view, R.layout.fragment_kdp_progress_reminder);
  }
}
