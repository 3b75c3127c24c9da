/*
 * Exposes the contact list and its title view from the view_al_privilege_contact_info layout,
 * together with one bindable ALPrivilegeDetailTheme variable. Static factories either inflate that
 * layout or bind an existing view, and all of them end in ViewDataBinding.inflateInternal or bind
 * with the layout id, so the library returns the concrete subclass that implements setTheme.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme;

/**
 * Abstract so that setting a theme can be paired with marking the binding dirty in the subclass;
 * the two view fields are fixed at construction.
 */
public abstract class ViewAlPrivilegeContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContactInfo;

  @NonNull
  public final TextView tvContactTitle;

  /**
   * Last theme passed to setTheme and returned by getTheme; null until set.
   */
  @Bindable
  protected ALPrivilegeDetailTheme mTheme;

  public ViewAlPrivilegeContactInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvContactInfo, TextView tvContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContactInfo = rcvContactInfo;
    this.tvContactTitle = tvContactTitle;
  }

  public abstract void setTheme(@Nullable ALPrivilegeDetailTheme theme);

  @Nullable
  public ALPrivilegeDetailTheme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ViewAlPrivilegeContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlPrivilegeContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlPrivilegeContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlPrivilegeContactInfoBinding>inflateInternal(inflater, R.layout.view_al_privilege_contact_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlPrivilegeContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlPrivilegeContactInfoBinding>inflateInternal(inflater, R.layout.view_al_privilege_contact_info, null, false, component);
  }

  /**
   * The view must be inflated from view_al_privilege_contact_info; a view from another layout
   * makes the cast to this type fail.
   */
  public static ViewAlPrivilegeContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlPrivilegeContactInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlPrivilegeContactInfoBinding)bind(component, view, R.layout.view_al_privilege_contact_info);
  }
}
