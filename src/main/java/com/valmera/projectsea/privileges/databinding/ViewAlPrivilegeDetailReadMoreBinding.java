/*
 * Declares six views: three text views, a plain view and two WebViews, one of them for full text.
 * The only bound value is a theme, set through an abstract setter that a subclass implements. The
 * static inflate and bind overloads tie the layout view_al_privilege_detail_read_more to this
 * binding. Those without a component argument fall back to DataBindingUtil's default component.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme;

public abstract class ViewAlPrivilegeDetailReadMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvTitleDes;

  @NonNull
  public final View vMore;

  @NonNull
  public final WebView wvDesc;

  @NonNull
  public final WebView wvDescFullText;

  /**
   * Holds the last theme passed to setTheme, which may be null; getTheme returns this same
   * reference.
   */
  @Bindable
  protected ALPrivilegeDetailTheme mTheme;

  /**
   * Views are assigned in parameter order. Several share a type, so passing two of them in the
   * wrong order would give no error but bind the wrong view to a field.
   */
  public ViewAlPrivilegeDetailReadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClose, TextView tvExpend, TextView tvTitleDes, View vMore,
      WebView wvDesc, WebView wvDescFullText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvExpend = tvExpend;
    this.tvTitleDes = tvTitleDes;
    this.vMore = vMore;
    this.wvDesc = wvDesc;
    this.wvDescFullText = wvDescFullText;
  }

  public abstract void setTheme(@Nullable ALPrivilegeDetailTheme theme);

  @Nullable
  public ALPrivilegeDetailTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewAlPrivilegeDetailReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the inflated view is not attached; the caller must add it to a parent.
   */
  @NonNull
  public static ViewAlPrivilegeDetailReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlPrivilegeDetailReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlPrivilegeDetailReadMoreBinding>inflateInternal(inflater, R.layout.view_al_privilege_detail_read_more, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlPrivilegeDetailReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlPrivilegeDetailReadMoreBinding>inflateInternal(inflater, R.layout.view_al_privilege_detail_read_more, root, attachToRoot, component);
  }

  public static ViewAlPrivilegeDetailReadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlPrivilegeDetailReadMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from this layout.
    return (ViewAlPrivilegeDetailReadMoreBinding)bind(component, view, R.layout.view_al_privilege_detail_read_more);
  }
}
