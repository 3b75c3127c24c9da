/*
 * Provides typed access to the retry panel in view_retry (a retry button, an error icon, and title
 * and description texts) and the static factories that inflate that layout or wrap an existing
 * instance of it. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_retry. The overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package nwg.kdp.base.databinding;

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

import nwg.kdp.base.R;

public abstract class ViewRetryBinding extends ViewDataBinding {
  /**
   * The four views arrive already located, and the root layout is not one of the fields here.
   */
  public ViewRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, ImageView icError, TextView tvErrorDesc, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.icError = icError;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated panel to parent at once, while false only uses parent
    // for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewRetryBinding>inflateInternal(inflater, R.layout.view_retry, parent, attachToParent, component);
  }

  @NonNull
  public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<ViewRetryBinding>inflateInternal(inflater, R.layout.view_retry, null, false, component);
  }

  public static ViewRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from R.layout.view_retry.
    return (ViewRetryBinding)bind(component, view, R.layout.view_retry);
  }
}
