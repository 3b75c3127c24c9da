/*
 * Holds typed references for the view_home_kdollar_header layout: a ConstraintLayout action button
 * with a TextView, an ImageView, three nested binding objects for included sections, and two
 * bindable models. Static factories inflate or bind the layout through ViewDataBinding, which
 * creates the concrete subclass and passes the resolved views and nested bindings into the
 * constructor. The abstract setters store the models that the getters return, so each getter gives
 * null until its setter has run.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel;
import com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel;

public abstract class ViewHomeKdollarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAction;

  @NonNull
  public final ImageView ivKDollar;

  /**
   * The included sections are held as their own binding objects rather than as views. Callers
   * reach the sections' child views through the members of these fields.
   */
  @NonNull
  public final ViewHomeKdollarHeaderGuestSectionBinding layoutGuestSection;

  @NonNull
  public final ViewHomeKdollarHeaderJoinKdpSectionBinding layoutJoinKdpSection;

  @NonNull
  public final ViewHomeKdollarHeaderKdpSectionBinding layoutKdpSection;

  @NonNull
  public final TextView tvBtnAction;

  /**
   * Uses the same loading model type as ViewHomeKdollarBinding but is a separate field of this
   * binding. Setting it on one binding does not set it on the other.
   */
  @Bindable
  protected HomeKDollarLoadingDisplayModel mKDollarLoadingModel;

  @Bindable
  protected HomeKDPHeaderModel mModel;

  /**
   * The views and nested bindings must arrive in the order of the field list. The three section
   * bindings have distinct types, so the compiler catches a swap among them.
   */
  public ViewHomeKdollarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAction, ImageView ivKDollar,
      ViewHomeKdollarHeaderGuestSectionBinding layoutGuestSection,
      ViewHomeKdollarHeaderJoinKdpSectionBinding layoutJoinKdpSection,
      ViewHomeKdollarHeaderKdpSectionBinding layoutKdpSection, TextView tvBtnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivKDollar = ivKDollar;
    this.layoutGuestSection = layoutGuestSection;
    this.layoutJoinKdpSection = layoutJoinKdpSection;
    this.layoutKdpSection = layoutKdpSection;
    this.tvBtnAction = tvBtnAction;
  }

  public abstract void setKDollarLoadingModel(@Nullable HomeKDollarLoadingDisplayModel KDollarLoadingModel);

  @Nullable
  public HomeKDollarLoadingDisplayModel getKDollarLoadingModel() {
    return mKDollarLoadingModel;
  }

  /**
   * Abstract. The subclass body stores the argument in mModel, which getModel reads back, and null
   * is permitted.
   */
  public abstract void setModel(@Nullable HomeKDPHeaderModel model);

  @Nullable
  public HomeKDPHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewHomeKdollarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeKdollarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHomeKdollarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeKdollarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeKdollarHeaderBinding>inflateInternal(inflater, R.layout.view_home_kdollar_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeKdollarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeKdollarHeaderBinding>inflateInternal(inflater, R.layout.view_home_kdollar_header, null, false, component);
  }

  @Deprecated
  public static ViewHomeKdollarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ViewHomeKdollarHeaderBinding)bind(component, view, R.layout.view_home_kdollar_header);
  }
}
