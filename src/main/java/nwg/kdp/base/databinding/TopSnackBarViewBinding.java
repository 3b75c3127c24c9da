/*
 * Exposes the icon and message views of top_snack_bar_view and the inflate and bind entry points
 * that give a binding for it. Overloads without a component add the default one and delegate. The
 * chain ends in inflateInternal or the base bind with this layout id.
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

import nwg.kdp.base.R;

/**
 * Both view fields are final and assigned once by the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class TopSnackBarViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  public TopSnackBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static TopSnackBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopSnackBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopSnackBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, and component may be null.
    return ViewDataBinding.<TopSnackBarViewBinding>inflateInternal(inflater, R.layout.top_snack_bar_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopSnackBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopSnackBarViewBinding>inflateInternal(inflater, R.layout.top_snack_bar_view, null, false, component);
  }

  public static TopSnackBarViewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from top_snack_bar_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopSnackBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the concrete class from the layout id, and the result is cast to this
    // type.
    return (TopSnackBarViewBinding)bind(component, view, R.layout.top_snack_bar_view);
  }
}
