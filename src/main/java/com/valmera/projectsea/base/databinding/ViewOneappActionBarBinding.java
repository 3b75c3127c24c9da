/*
 * Declares the binding for the action bar layout view_oneapp_action_bar. It holds thirteen views
 * as final fields and three nullable bindable variables: a Boolean flag, a display model and a
 * theme model. Instances come from inflate or bind, which resolve to ViewDataBinding's
 * inflateInternal or bind with this layout id. A subclass supplies the setters, and the getters
 * here return the stored values.
 */
package com.valmera.projectsea.base.databinding;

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

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;

@SuppressWarnings("unchecked")
public abstract class ViewOneappActionBarBinding extends ViewDataBinding {

  /**
   * Each view reference is final and is assigned once in the constructor, so using a different
   * view means creating a new binding.
   */
  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ConstraintLayout buttonBack;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivIcon24x24;

  @NonNull
  public final ImageView ivIcon40x40;

  @NonNull
  public final ImageView ivIconTheForest40x40;

  @NonNull
  public final ConstraintLayout rightIcon;

  @NonNull
  public final TextView tvTitle24x24;

  @NonNull
  public final TextView tvTitle40x40;

  @NonNull
  public final TextView tvTitleTheForest40x40;

  @NonNull
  public final View vSpace24x24;

  @NonNull
  public final View vSpace40x40;

  @NonNull
  public final View vSpaceTheForest40x40;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that reads it through the
   * getter must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsShowTitle40x40;

  @Bindable
  protected OneAppActionBarDisplayModel mModel;

  @Bindable
  protected OneAppActionBarThemeModel mThemeModel;

  /**
   * The view arguments are taken by position in alphabetical field order, and each is copied
   * straight into its field. A caller that passes them out of order binds the wrong views, and
   * nothing checks for this.
   */
  public ViewOneappActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRight, ConstraintLayout buttonBack, ImageView iconBack, ImageView ivIcon24x24,
      ImageView ivIcon40x40, ImageView ivIconTheForest40x40, ConstraintLayout rightIcon,
      TextView tvTitle24x24, TextView tvTitle40x40, TextView tvTitleTheForest40x40,
      View vSpace24x24, View vSpace40x40, View vSpaceTheForest40x40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRight = btnRight;
    this.buttonBack = buttonBack;
    this.iconBack = iconBack;
    this.ivIcon24x24 = ivIcon24x24;
    this.ivIcon40x40 = ivIcon40x40;
    this.ivIconTheForest40x40 = ivIconTheForest40x40;
    this.rightIcon = rightIcon;
    this.tvTitle24x24 = tvTitle24x24;
    this.tvTitle40x40 = tvTitle40x40;
    this.tvTitleTheForest40x40 = tvTitleTheForest40x40;
    this.vSpace24x24 = vSpace24x24;
    this.vSpace40x40 = vSpace40x40;
    this.vSpaceTheForest40x40 = vSpaceTheForest40x40;
  }

  /**
   * Abstract, so storing the value and any rebinding are left to the subclass.
   */
  public abstract void setIsShowTitle40x40(@Nullable Boolean isShowTitle40x40);

  @Nullable
  public Boolean getIsShowTitle40x40() {
    return mIsShowTitle40x40;
  }

  public abstract void setModel(@Nullable OneAppActionBarDisplayModel model);

  @Nullable
  public OneAppActionBarDisplayModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable OneAppActionBarThemeModel themeModel);

  @Nullable
  public OneAppActionBarThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() when no component is given. The single-argument
   * form passes a null parent and attachToRoot false, so the returned root is not attached to
   * anything.
   */
  @NonNull
  public static ViewOneappActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneappActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneappActionBarBinding>inflateInternal(inflater, R.layout.view_oneapp_action_bar, null, false, component);
  }

  /**
   * The deprecated overloads take an explicit component, and they are the ones that call
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ViewOneappActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneappActionBarBinding>inflateInternal(inflater, R.layout.view_oneapp_action_bar, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout; the cast assumes bind returns
   * this type.
   */
  public static ViewOneappActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOneappActionBarBinding)bind(component, view, R.layout.view_oneapp_action_bar);
  }
}
