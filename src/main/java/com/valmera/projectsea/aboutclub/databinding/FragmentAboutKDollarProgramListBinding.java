/*
 * Typed handle for fragment_about_k_dollar_program_list that holds its RecyclerView, its
 * OneAppActionBar and two bindable model slots for the action bar. The getters return the stored
 * models. The setters are abstract, so the concrete binding can record dirty state and schedule a
 * rebind. The inflate and bind factories resolve the layout id through ViewDataBinding and use
 * DataBindingUtil's default component when none is given.
 */
package com.valmera.projectsea.aboutclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.aboutclub.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;

public abstract class FragmentAboutKDollarProgramListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aboutKDollarRecycleView;

  @NonNull
  public final OneAppActionBar appBar;

  /**
   * Returned by getActionbarModel. The concrete setter writes it and marks it dirty so it reaches
   * appBar on the next pass.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Returned by getActionbarThemeModel. It is written the same way as the display model, but
   * flagged with its own dirty bit.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  public FragmentAboutKDollarProgramListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView aboutKDollarRecycleView, OneAppActionBar appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutKDollarRecycleView = aboutKDollarRecycleView;
    this.appBar = appBar;
  }

  /**
   * Implementations store the value and schedule pushing it into appBar. A null value is passed
   * through to the view.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Same contract as setActionbarModel, for the action bar's theme model.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @NonNull
  public static FragmentAboutKDollarProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller owns placing the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutKDollarProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutKDollarProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. false uses root only for layout
    // parameters, when it is not null.
    return ViewDataBinding.<FragmentAboutKDollarProgramListBinding>inflateInternal(inflater, R.layout.fragment_about_k_dollar_program_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutKDollarProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutKDollarProgramListBinding>inflateInternal(inflater, R.layout.fragment_about_k_dollar_program_list, null, false, component);
  }

  public static FragmentAboutKDollarProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutKDollarProgramListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; otherwise the cast to this binding type fails.
    return (FragmentAboutKDollarProgramListBinding)bind(component, view, R.layout.fragment_about_k_dollar_program_list);
  }
}
