/*
 * Holds typed references to the button and list of the fragment_test layout, plus two bindable
 * values, item and position, whose setters a subclass implements. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated
 * view. Each overload without a component argument forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.R;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTest;

  @NonNull
  public final RecyclerView rvTest;

  /**
   * Any object may be stored here; the type is not checked.
   */
  @Bindable
  protected Object mItem;

  /**
   * Boxed, so null stands for no position.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Views are assigned once from arguments the subclass reads out of its bindings array.
   */
  public FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTest, RecyclerView rvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.rvTest = rvTest;
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and no attachment.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_test layout for the cast to succeed.
    return (FragmentTestBinding) bind(component, view, R.layout.fragment_test);
  }
}
