/*
 * Declares the view handles and bindable variables for the view_button_key_scan layout, plus the
 * static entry points that inflate that layout or attach to an existing copy of it. Callers get an
 * instance from inflate or bind, then pass a KeyScanButtonModel and the two OneAppButton models
 * through the setters. An implementing subclass stores them in the protected fields below, which
 * the getters return, and maps them onto the views. The view fields are set once in the
 * constructor and are final.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonModel;

public abstract class ViewButtonKeyScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnKeyScan;

  @NonNull
  public final OneAppButton btnSearchAgain;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lyInside;

  @NonNull
  public final ImageView lyInsideBg;

  /**
   * Backing fields for the bindable variables. The subclass setters write them and the getters
   * return them as they are, so each one stays null until its setter is called.
   */
  @Bindable
  protected KeyScanButtonModel mModel;

  @Bindable
  protected OneAppButtonDisplayModel mBtnBottomLiveData;

  @Bindable
  protected OneAppButtonThemeModel mBtnBottomModel;

  /**
   * _localFieldCount is passed straight to the base class. Each view argument must come from the
   * same inflated layout, because the fields are final and cannot be pointed at other views later.
   */
  public ViewButtonKeyScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnKeyScan, OneAppButton btnSearchAgain, TextView btnText, ImageView ivIcon,
      ConstraintLayout lyInside, ImageView lyInsideBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeyScan = btnKeyScan;
    this.btnSearchAgain = btnSearchAgain;
    this.btnText = btnText;
    this.ivIcon = ivIcon;
    this.lyInside = lyInside;
    this.lyInsideBg = lyInsideBg;
  }

  /**
   * Stores the model and schedules a rebind. The views change later, when the pending bindings
   * run, and not inside this call.
   */
  public abstract void setModel(@Nullable KeyScanButtonModel model);

  @Nullable
  public KeyScanButtonModel getModel() {
    return mModel;
  }

  public abstract void setBtnBottomLiveData(
      @Nullable OneAppButtonDisplayModel btnBottomLiveData);

  @Nullable
  public OneAppButtonDisplayModel getBtnBottomLiveData() {
    return mBtnBottomLiveData;
  }

  public abstract void setBtnBottomModel(@Nullable OneAppButtonThemeModel btnBottomModel);

  @Nullable
  public OneAppButtonThemeModel getBtnBottomModel() {
    return mBtnBottomModel;
  }

  /**
   * Uses the process-wide default binding component. Passing attachToRoot as false leaves adding
   * the view to the caller, while root still supplies the layout params.
   */
  @NonNull
  public static ViewButtonKeyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewButtonKeyScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewButtonKeyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewButtonKeyScanBinding>inflateInternal(inflater, R.layout.view_button_key_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewButtonKeyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewButtonKeyScanBinding>inflateInternal(inflater, R.layout.view_button_key_scan, null, false, component);
  }

  /**
   * view must be the root of an already inflated view_button_key_scan layout. The base bind result
   * is cast to this type.
   */
  public static ViewButtonKeyScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewButtonKeyScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewButtonKeyScanBinding)bind(component, view, R.layout.view_button_key_scan);
  }
}
