/*
 * Holds the four views of the retry layout: a retry MaterialButton, an alert image, a message text
 * and a title text. Static helpers inflate R.layout.layout_retry or bind views already inflated
 * from it. The class declares no variable or setter. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and hand off to deprecated overloads that call
 * ViewDataBinding.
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

import com.google.android.material.button.MaterialButton;

import nwg.kdp.global_search.R;

public abstract class LayoutRetryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLoadingFailedRetry;

  @NonNull
  public final ImageView imgLoadingFailedAlert;

  @NonNull
  public final TextView txvLoadingFailedMsg;

  @NonNull
  public final TextView txvLoadingFailedTitle;

  /**
   * Only stores the views the subclass found; _localFieldCount goes straight to the base class.
   */
  public LayoutRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLoadingFailedRetry, ImageView imgLoadingFailedAlert,
      TextView txvLoadingFailedMsg, TextView txvLoadingFailedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadingFailedRetry = btnLoadingFailedRetry;
    this.imgLoadingFailedAlert = imgLoadingFailedAlert;
    this.txvLoadingFailedMsg = txvLoadingFailedMsg;
    this.txvLoadingFailedTitle = txvLoadingFailedTitle;
  }

  @NonNull
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the no-parent inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRetryBinding>inflateInternal(inflater, R.layout.layout_retry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<LayoutRetryBinding>inflateInternal(inflater, R.layout.layout_retry, null, false, component);
  }

  @Deprecated
  public static LayoutRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base bind creates, and the result is cast to this
    // type.
    return (LayoutRetryBinding)bind(component, view, R.layout.layout_retry);
  }
}
