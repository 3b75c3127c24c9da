/*
 * Declares the binding for one text-entry row of the add form: a label TextView, an EditText for
 * the value, and a bindable form item that the subclass reads from and writes typed text back
 * into. The inflate overloads inflate that row layout and bind attaches to an existing view; the
 * variants without a component use DataBindingUtil's default component. Set the item with setItem
 * after creating the binding, and read it back with getItem.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.R;
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem;

public abstract class ViewAlResidenceTradePlatformAddItemEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEditTextValue;

  @NonNull
  public final TextView tvEditTextLabel;

  /**
   * Read by the subclass's text-change listener to decide where typed text goes; while it is null,
   * edits in the EditText are not written anywhere.
   */
  @Bindable
  protected ALResidenceTradePlatformAddFormItem mItem;

  /**
   * The EditText and TextView come in already resolved from the binding array in the subclass
   * constructor.
   */
  public ViewAlResidenceTradePlatformAddItemEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEditTextValue, TextView tvEditTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditTextValue = etEditTextValue;
    this.tvEditTextLabel = tvEditTextLabel;
  }

  public abstract void setItem(@Nullable ALResidenceTradePlatformAddFormItem item);

  @Nullable
  public ALResidenceTradePlatformAddFormItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlResidenceTradePlatformAddItemEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformAddItemEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformAddItemEditTextBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_add_item_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlResidenceTradePlatformAddItemEditTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformAddItemEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot false here, so the row comes back detached and the caller adds
    // it to a list or parent.
    return ViewDataBinding.<ViewAlResidenceTradePlatformAddItemEditTextBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_add_item_edit_text, null, false, component);
  }

  public static ViewAlResidenceTradePlatformAddItemEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceTradePlatformAddItemEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlResidenceTradePlatformAddItemEditTextBinding)bind(component, view, R.layout.view_al_residence_trade_platform_add_item_edit_text);
  }
}
