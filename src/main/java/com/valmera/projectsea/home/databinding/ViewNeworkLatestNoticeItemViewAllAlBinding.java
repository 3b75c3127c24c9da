/*
 * Typed handle to the view_nework_latest_notice_item_view_all_al layout. It exposes the inflated
 * OneAppButton as btnViewAll and holds three bindable variables. Their setters are abstract, so a
 * subclass decides how each value reaches the views. Callers get an instance from an inflate
 * overload, which passes this layout id to ViewDataBinding.inflateInternal, or from bind on a view
 * that already exists. The short overloads fill in DataBindingUtil's default component. The
 * getters return the stored fields as they are, so they show whatever the subclass setters last
 * stored.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel;

public abstract class ViewNeworkLatestNoticeItemViewAllAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnViewAll;

  @Bindable
  protected OneAppButtonDisplayModel mBtnModel;

  @Bindable
  protected NeworkLatestNoticeItem.ViewAll mItem;

  @Bindable
  protected NeworkLatestNoticeThemeModel mThemeModel;

  /**
   * The subclass passes in the button it found in the inflated tree; btnViewAll is final, so it
   * must be supplied here and cannot be replaced later.
   */
  public ViewNeworkLatestNoticeItemViewAllAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
  }

  /**
   * Storing the value and scheduling a rebind are left to the implementing class, which is why
   * this class only reads the protected fields.
   */
  public abstract void setBtnModel(@Nullable OneAppButtonDisplayModel btnModel);

  public abstract void setItem(@Nullable NeworkLatestNoticeItem.ViewAll item);

  public abstract void setThemeModel(@Nullable NeworkLatestNoticeThemeModel themeModel);

  @Nullable
  public OneAppButtonDisplayModel getBtnModel() {
    return mBtnModel;
  }

  @Nullable
  public NeworkLatestNoticeItem.ViewAll getItem() {
    return mItem;
  }

  @Nullable
  public NeworkLatestNoticeThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * By LayoutInflater's rules, attachToRoot true adds the inflated view to root, while false uses
   * root only to supply layout parameters.
   */
  @NonNull
  public static ViewNeworkLatestNoticeItemViewAllAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNeworkLatestNoticeItemViewAllAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkLatestNoticeItemViewAllAlBinding>inflateInternal(inflater, R.layout.view_nework_latest_notice_item_view_all_al, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so a container applies layout parameters only once the root view is
   * added to it.
   */
  @NonNull
  public static ViewNeworkLatestNoticeItemViewAllAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNeworkLatestNoticeItemViewAllAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkLatestNoticeItemViewAllAlBinding>inflateInternal(inflater, R.layout.view_nework_latest_notice_item_view_all_al, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the two-argument overload casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static ViewNeworkLatestNoticeItemViewAllAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNeworkLatestNoticeItemViewAllAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNeworkLatestNoticeItemViewAllAlBinding)bind(component, view, R.layout.view_nework_latest_notice_item_view_all_al);
  }
}
