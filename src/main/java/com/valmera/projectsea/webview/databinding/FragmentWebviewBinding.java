/*
 * Abstract binding for the fragment_webview layout. It exposes five views (action bar, back button
 * frame, control bar, loading view and web view) and six bindable variables that hold their models
 * and the display type. Getters read the protected fields, while the setters are abstract, so a
 * subclass must store each value and trigger a rebind. The static factories follow the same
 * pattern as the activity binding: overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and each uses R.layout.fragment_webview.
 */
package com.valmera.projectsea.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.model.WebViewType;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.webview.R;
import com.valmera.projectsea.webview.ui.WebViewControlBar;
import com.valmera.projectsea.webview.ui.WebViewControlBarModel;
import com.valmera.projectsea.webview.ui.WebViewControlBarThemeModel;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final FrameLayout buttonBack;

  @NonNull
  public final WebViewControlBar controlBar;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView webview;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected WebViewControlBarModel mControlBarModel;

  @Bindable
  protected WebViewControlBarThemeModel mControlBarThemeModel;

  /**
   * Holds the WebViewType that the layout uses to choose how the page is shown; it stays null
   * until setDisplayType stores a value.
   */
  @Bindable
  protected WebViewType mDisplayType;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The subclass passes the views it found by mapping the layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, FrameLayout buttonBack, WebViewControlBar controlBar,
      OneAppLoadingView vLoading, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.buttonBack = buttonBack;
    this.controlBar = controlBar;
    this.vLoading = vLoading;
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for R.layout.fragment_webview being a
    // FragmentWebviewBinding.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Implementations store the model in mActionbarModel so that getActionbarModel returns it, and
   * they schedule a rebind.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public WebViewControlBarModel getControlBarModel() {
    return mControlBarModel;
  }

  /**
   * Implementations store the value in mControlBarModel, which getControlBarModel returns.
   */
  public abstract void setControlBarModel(@Nullable WebViewControlBarModel controlBarModel);

  @Nullable
  public WebViewControlBarThemeModel getControlBarThemeModel() {
    return mControlBarThemeModel;
  }

  public abstract void setControlBarThemeModel(
      @Nullable WebViewControlBarThemeModel controlBarThemeModel);

  @Nullable
  public WebViewType getDisplayType() {
    return mDisplayType;
  }

  /**
   * Implementations store the value in mDisplayType, which getDisplayType returns.
   */
  public abstract void setDisplayType(@Nullable WebViewType displayType);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Implementations store the value in mLoadingModel, which getLoadingModel returns.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);
}
