/*
 * Binding for the mortgage local-data test layout, holding five views: two LinearLayouts, an
 * ImageView, a TextView and an EditText. It declares no bindable variables, so it only exposes
 * these views and the static factories that inflate R.layout.fragment_mortage_local_data_test or
 * wrap an existing view tree from it.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;

public abstract class FragmentMortageLocalDataTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vDisplay;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vJson;

  @NonNull
  public final LinearLayout vMain;

  @NonNull
  public final EditText vSerialNumber;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its observer registrations from
   * it.
   */
  public FragmentMortageLocalDataTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vDisplay, ImageView vImage, TextView vJson,
      LinearLayout vMain, EditText vSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDisplay = vDisplay;
    this.vImage = vImage;
    this.vJson = vJson;
    this.vMain = vMain;
    this.vSerialNumber = vSerialNumber;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static FragmentMortageLocalDataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortageLocalDataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentMortageLocalDataTestBinding>inflateInternal(inflater, R.layout.fragment_mortage_local_data_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static FragmentMortageLocalDataTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortageLocalDataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMortageLocalDataTestBinding>inflateInternal(inflater, R.layout.fragment_mortage_local_data_test, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static FragmentMortageLocalDataTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMortageLocalDataTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (FragmentMortageLocalDataTestBinding)bind(component, view, R.layout.fragment_mortage_local_data_test);
  }
}
