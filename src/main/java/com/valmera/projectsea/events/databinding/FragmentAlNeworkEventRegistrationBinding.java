/*
 * Declares the binding for the event registration layout. It exposes the action bar, finish
 * button, scroll view and four included bindings: an event item and three edit-text bindings for
 * email, name and phone. It also holds four bindable variables: the action bar theme and display
 * models, the button theme model and the registration view model. Setters are abstract, and the
 * subclass stores each value, sets a dirty bit and requests a rebind, while the getters here
 * return the stored field. Static inflate and bind overloads fill in DataBindingUtil's default
 * component and pass the layout id to ViewDataBinding.
 */
package com.valmera.projectsea.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.registration.viewmodel.ALNeworkRegistrationViewModel;

public abstract class FragmentAlNeworkEventRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnFinish;

  /**
   * The three edit-text fields share one binding type and differ only in the form item and input
   * type that the subclass binds into each.
   */
  @NonNull
  public final ViewAlNeworkEventRegistrationEditTextBinding layoutEmailEditText;

  /**
   * Included binding that the subclass feeds with the current value of the view model's event
   * item.
   */
  @NonNull
  public final ViewAlNeworkMyEventItemBinding layoutEventItem;

  @NonNull
  public final ViewAlNeworkEventRegistrationEditTextBinding layoutNameEditText;

  @NonNull
  public final ViewAlNeworkEventRegistrationEditTextBinding layoutPhoneEditText;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Each bindable field is null until its setter runs, and the getters below return it unchanged.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected ALNeworkRegistrationViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * _localFieldCount sets how many observer slots the base class reserves, and the subclass passes
   * 8 for its LiveData and included-binding slots.
   */
  public FragmentAlNeworkEventRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnFinish,
      ViewAlNeworkEventRegistrationEditTextBinding layoutEmailEditText,
      ViewAlNeworkMyEventItemBinding layoutEventItem,
      ViewAlNeworkEventRegistrationEditTextBinding layoutNameEditText,
      ViewAlNeworkEventRegistrationEditTextBinding layoutPhoneEditText, NestedScrollView nsv) {
    // The base constructor must run first, and the final view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnFinish = btnFinish;
    this.layoutEmailEditText = layoutEmailEditText;
    this.layoutEventItem = layoutEventItem;
    this.layoutNameEditText = layoutNameEditText;
    this.layoutPhoneEditText = layoutPhoneEditText;
    this.nsv = nsv;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setVm(@Nullable ALNeworkRegistrationViewModel vm);

  @Nullable
  public ALNeworkRegistrationViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentAlNeworkEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that do not use a custom component get the same
    // path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlNeworkEventRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlNeworkEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<FragmentAlNeworkEventRegistrationBinding>inflateInternal(inflater, R.layout.fragment_al_nework_event_registration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlNeworkEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<FragmentAlNeworkEventRegistrationBinding>inflateInternal(inflater, R.layout.fragment_al_nework_event_registration, null, false, component);
  }

  public static FragmentAlNeworkEventRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlNeworkEventRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or fetches the binding for a view already inflated from this layout, then casts it to
    // this type.
    return (FragmentAlNeworkEventRegistrationBinding)bind(component, view, R.layout.fragment_al_nework_event_registration);
  }
}
