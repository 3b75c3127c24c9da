/*
 * Holds the five views of the global search app bar: a left button image, a cancel text, a search
 * edit field, a clear image and a background view. Static helpers inflate
 * R.layout.layout_global_search_app_bar or bind views already inflated from it. The class declares
 * no variable or setter, so callers work only through the public view fields. Helpers without a
 * component use DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads.
 */
package nwg.kdp.global_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.view.CustomEditText;
import nwg.kdp.global_search.R;

public abstract class LayoutGlobalSearchAppBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appBarLeftBtn;

  @NonNull
  public final TextView cancelAndBackButton;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final View searchViewBackground;

  /**
   * Stores the views the subclass found; _localFieldCount goes straight to the base class.
   */
  public LayoutGlobalSearchAppBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appBarLeftBtn, TextView cancelAndBackButton,
      CustomEditText etSearch, ImageView ivClearSearch, View searchViewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLeftBtn = appBarLeftBtn;
    this.cancelAndBackButton = cancelAndBackButton;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.searchViewBackground = searchViewBackground;
  }

  @NonNull
  public static LayoutGlobalSearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGlobalSearchAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the no-parent inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGlobalSearchAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalSearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalSearchAppBarBinding>inflateInternal(inflater, R.layout.layout_global_search_app_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalSearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutGlobalSearchAppBarBinding>inflateInternal(inflater, R.layout.layout_global_search_app_bar, null, false, component);
  }

  @Deprecated
  public static LayoutGlobalSearchAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base bind builds, and the result is cast to this type.
    return (LayoutGlobalSearchAppBarBinding)bind(component, view, R.layout.layout_global_search_app_bar);
  }
}
