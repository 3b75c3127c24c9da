/*
 * Typed access to layout_dialog_button_content. It exposes seven child views as final fields, set
 * once in the constructor in the order of its parameters. The inflate and bind methods return the
 * concrete binding cast to this type. Four MaterialButtons, primary and secondary, each solid and
 * outlined, sit beside a TextView button, a title and a message.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

public abstract class LayoutDialogButtonContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnPrimaryOutlined;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final MaterialButton btnSecondaryOutlined;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Arguments arrive in the implementation's slot order, 1 to 7. Swapping two arguments of the
   * same type would bind, for example, btnPrimary to the outlined button with no error raised.
   */
  public LayoutDialogButtonContentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPrimary, MaterialButton btnPrimaryOutlined, MaterialButton btnSecondary, MaterialButton btnSecondaryOutlined, TextView tvBtn, TextView tvDialogMessage, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnPrimaryOutlined = btnPrimaryOutlined;
    this.btnSecondary = btnSecondary;
    this.btnSecondaryOutlined = btnSecondaryOutlined;
    this.tvBtn = tvBtn;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static LayoutDialogButtonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutDialogButtonContentBinding) inflateInternal(inflater, R.layout.layout_dialog_button_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogButtonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutDialogButtonContentBinding) inflateInternal(inflater, R.layout.layout_dialog_button_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogButtonContentBinding bind(@NonNull View view) {
    // The view must be the root of a layout_dialog_button_content layout for the cast to succeed.
    return (LayoutDialogButtonContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dialog_button_content);
  }
}
