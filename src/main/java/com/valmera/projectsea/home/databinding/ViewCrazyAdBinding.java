/*
 * Gives callers a typed handle on the view_crazy_ad layout: final references to its seven named
 * views, eight nullable bindable inputs with getters, and static factories that either inflate the
 * layout or bind a view already inflated from it. The setters are abstract, so storing a value and
 * scheduling the view update is left to the concrete subclass. The getters only return the last
 * value stored in the protected fields. The inflate and bind overloads without a component hand
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel;
import com.valmera.projectsea.home.ui.home.CrazyAdThemeModel;
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel;

public abstract class ViewCrazyAdBinding extends ViewDataBinding {
  @NonNull
  public final View blocking;

  @NonNull
  public final CardView cvMainAccessKeyButton;

  @NonNull
  public final ImageView ivAdBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivCloseBg;

  @NonNull
  public final ConstraintLayout ivCloseContainer;

  @NonNull
  public final WebView wvBanner;

  /**
   * Each bindable input starts null and stays null until its setter runs; the subclass unboxes
   * null Boolean and Integer inputs to false and 0 when it rebinds.
   */
  @Bindable
  protected AppStyle mAppStyle;

  @Bindable
  protected Boolean mIsShowMainAccessKeyButton;

  @Bindable
  protected Integer mMarginStartKeyButton;

  @Bindable
  protected Integer mMarginTopKeyButton;

  @Bindable
  protected CrazyAdDisplayModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickKeyButtonListener;

  @Bindable
  protected CrazyAdThemeModel mThemeModel;

  @Bindable
  protected HomeBottomNavThemeModel mThemeModelHomeBottomNav;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public ViewCrazyAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blocking, CardView cvMainAccessKeyButton, ImageView ivAdBanner, ImageView ivClose,
      ImageFilterView ivCloseBg, ConstraintLayout ivCloseContainer, WebView wvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocking = blocking;
    this.cvMainAccessKeyButton = cvMainAccessKeyButton;
    this.ivAdBanner = ivAdBanner;
    this.ivClose = ivClose;
    this.ivCloseBg = ivCloseBg;
    this.ivCloseContainer = ivCloseContainer;
    this.wvBanner = wvBanner;
  }

  /**
   * Each abstract setter is expected to store its argument in the matching m-field, because the
   * getters read nothing else.
   */
  public abstract void setModel(@Nullable CrazyAdDisplayModel model);

  @Nullable
  public CrazyAdDisplayModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable CrazyAdThemeModel themeModel);

  @Nullable
  public CrazyAdThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setIsShowMainAccessKeyButton(@Nullable Boolean isShowMainAccessKeyButton);

  @Nullable
  public Boolean getIsShowMainAccessKeyButton() {
    return mIsShowMainAccessKeyButton;
  }

  public abstract void setAppStyle(@Nullable AppStyle appStyle);

  @Nullable
  public AppStyle getAppStyle() {
    return mAppStyle;
  }

  public abstract void setMarginStartKeyButton(@Nullable Integer marginStartKeyButton);

  @Nullable
  public Integer getMarginStartKeyButton() {
    return mMarginStartKeyButton;
  }

  public abstract void setThemeModelHomeBottomNav(
      @Nullable HomeBottomNavThemeModel themeModelHomeBottomNav);

  @Nullable
  public HomeBottomNavThemeModel getThemeModelHomeBottomNav() {
    return mThemeModelHomeBottomNav;
  }

  public abstract void setOnClickKeyButtonListener(
      @Nullable View.OnClickListener onClickKeyButtonListener);

  @Nullable
  public View.OnClickListener getOnClickKeyButtonListener() {
    return mOnClickKeyButtonListener;
  }

  public abstract void setMarginTopKeyButton(@Nullable Integer marginTopKeyButton);

  @Nullable
  public Integer getMarginTopKeyButton() {
    return mMarginTopKeyButton;
  }

  @NonNull
  public static ViewCrazyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCrazyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent yet, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ViewCrazyAdBinding>inflateInternal(inflater, R.layout.view_crazy_ad, null, false, component);
  }

  @NonNull
  public static ViewCrazyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCrazyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the inflated view is also added to it.
    return ViewDataBinding.<ViewCrazyAdBinding>inflateInternal(inflater, R.layout.view_crazy_ad, root, attachToRoot, component);
  }

  public static ViewCrazyAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCrazyAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_crazy_ad; the layout id tells the base
    // class which binding to build for it.
    return (ViewCrazyAdBinding)bind(component, view, R.layout.view_crazy_ad);
  }
}
