/*
 * Declares the view handles and bindable variables for the AL notification content list layout:
 * two RecyclerViews, a loading view, a theme model, a loading model and a list view model. The
 * view fields are final and set once by the constructor. The variables change through the abstract
 * setters and are read through the getters, which return null until a setter has run. The static
 * inflate and bind overloads without a component delegate to those that take DataBindingUtil's
 * default component and the fragment_notification_al_content_list layout.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel;
import com.valmera.projectsea.notification.membercenter.al.NotificationListALViewModel;

public abstract class FragmentNotificationAlContentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * These bindable fields start null; the subclass's setters store into them.
   */
  @Bindable
  protected NotificationListALThemeModel mThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected NotificationListALViewModel mModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes.
   */
  public FragmentNotificationAlContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContentList, RecyclerView rvFilter,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContentList = rvContentList;
    this.rvFilter = rvFilter;
    this.vLoading = vLoading;
  }

  public abstract void setThemeModel(@Nullable NotificationListALThemeModel themeModel);

  @Nullable
  public NotificationListALThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setModel(@Nullable NotificationListALViewModel model);

  @Nullable
  public NotificationListALViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNotificationAlContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationAlContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationAlContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentNotificationAlContentListBinding>inflateInternal(inflater, R.layout.fragment_notification_al_content_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationAlContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<FragmentNotificationAlContentListBinding>inflateInternal(inflater, R.layout.fragment_notification_al_content_list, null, false, component);
  }

  public static FragmentNotificationAlContentListBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationAlContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must come from the content list layout.
    return (FragmentNotificationAlContentListBinding)bind(component, view, R.layout.fragment_notification_al_content_list);
  }
}
