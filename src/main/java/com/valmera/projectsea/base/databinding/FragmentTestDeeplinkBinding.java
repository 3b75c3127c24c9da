/*
 * Holds typed references to the views of the fragment_test_deeplink layout and two bindable
 * models, a TestDeepModel and an OneAppInAppWebPageModel. A subclass implements both setters and
 * decides which views react to them. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view. Overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), so
 * every path reaches the same library call with this layout's id.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel;
import com.valmera.projectsea.base.ui.test.TestDeepModel;

public abstract class FragmentTestDeeplinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAsset;

  @NonNull
  public final TextView vAL;

  @NonNull
  public final TextView vALDigitalLocks;

  @NonNull
  public final LinearLayout vBU;

  @NonNull
  public final TextView vInvite;

  @NonNull
  public final TextView vK11;

  @NonNull
  public final TextView vK11AccessInfo;

  @NonNull
  public final TextView vKDP;

  @NonNull
  public final LinearLayout vKey;

  @NonNull
  public final LinearLayout vMain;

  @NonNull
  public final TextView vOneLogin;

  @NonNull
  public final TextView vOther;

  @NonNull
  public final TextView vUser;

  /**
   * Set by the subclass's setModel; null until a model is supplied.
   */
  @Bindable
  protected TestDeepModel mModel;

  /**
   * Set by the subclass's setWebPageModel; getWebPageModel returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected OneAppInAppWebPageModel mWebPageModel;

  /**
   * The subclass supplies each view from a fixed slot of its bindings array, so argument order
   * must stay aligned with the field assignments below.
   */
  public FragmentTestDeeplinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAsset, TextView vAL, TextView vALDigitalLocks, LinearLayout vBU, TextView vInvite,
      TextView vK11, TextView vK11AccessInfo, TextView vKDP, LinearLayout vKey,
      LinearLayout vMain, TextView vOneLogin, TextView vOther, TextView vUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAsset = ivAsset;
    this.vAL = vAL;
    this.vALDigitalLocks = vALDigitalLocks;
    this.vBU = vBU;
    this.vInvite = vInvite;
    this.vK11 = vK11;
    this.vK11AccessInfo = vK11AccessInfo;
    this.vKDP = vKDP;
    this.vKey = vKey;
    this.vMain = vMain;
    this.vOneLogin = vOneLogin;
    this.vOther = vOther;
    this.vUser = vUser;
  }

  /**
   * Implementations decide whether a new model triggers a rebind.
   */
  public abstract void setModel(@Nullable TestDeepModel model);

  @Nullable
  public TestDeepModel getModel() {
    return mModel;
  }

  public abstract void setWebPageModel(@Nullable OneAppInAppWebPageModel webPageModel);

  @Nullable
  public OneAppInAppWebPageModel getWebPageModel() {
    return mWebPageModel;
  }

  @NonNull
  public static FragmentTestDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestDeeplinkBinding>inflateInternal(inflater, R.layout.fragment_test_deeplink, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching it anywhere.
    return ViewDataBinding.<FragmentTestDeeplinkBinding>inflateInternal(inflater, R.layout.fragment_test_deeplink, null, false, component);
  }

  public static FragmentTestDeeplinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestDeeplinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_test_deeplink layout, or the cast fails.
    return (FragmentTestDeeplinkBinding)bind(component, view, R.layout.fragment_test_deeplink);
  }
}
