/*
 * Typed entry points for layout_dialog_app_update. Both inflate overloads and bind return this
 * class, which exposes no child views, so callers reach them only through getRoot().
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

public abstract class LayoutDialogAppUpdateBinding extends ViewDataBinding {
  public LayoutDialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutDialogAppUpdateBinding) inflateInternal(inflater, R.layout.layout_dialog_app_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and its layout_ attributes wait until a caller
    // adds it somewhere.
    return (LayoutDialogAppUpdateBinding) inflateInternal(inflater, R.layout.layout_dialog_app_update, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogAppUpdateBinding bind(@NonNull View view) {
    // The view passed in must be the root of a layout_dialog_app_update layout for this cast to
    // hold.
    return (LayoutDialogAppUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dialog_app_update);
  }
}
