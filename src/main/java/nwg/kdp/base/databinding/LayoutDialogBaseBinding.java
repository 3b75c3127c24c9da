/*
 * Typed entry points for layout_dialog_base. It exposes the FrameLayout with id content as a final
 * field, set once by the constructor. The inflate overloads and bind return the concrete binding
 * cast to this class.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

public abstract class LayoutDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  public LayoutDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static LayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutDialogBaseBinding) inflateInternal(inflater, R.layout.layout_dialog_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutDialogBaseBinding) inflateInternal(inflater, R.layout.layout_dialog_base, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogBaseBinding bind(@NonNull View view) {
    // Only a root inflated from layout_dialog_base yields a binding that this cast accepts.
    return (LayoutDialogBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dialog_base);
  }
}
