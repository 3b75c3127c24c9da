/*
 * Typed binding for the item_dummy layout, exposing no view fields and no variables, only the
 * factories. Each factory ends in the base class's bind or inflateInternal with the fixed
 * item_dummy layout id. The overloads without a component first fetch the default component from
 * DataBindingUtil.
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

public abstract class ItemDummyBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the subclass supplies 0 because it observes
   * nothing.
   */
  public ItemDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDummyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDummyBinding)bind(component, view, R.layout.item_dummy);
  }

  @Deprecated
  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDummyBinding)inflateInternal(inflater, R.layout.item_dummy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached root and must add it to a
    // container itself.
    return (ItemDummyBinding)inflateInternal(inflater, R.layout.item_dummy, null, false, component);
  }
}
