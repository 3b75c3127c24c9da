/*
 * Binds the contact-us call card layout. It holds its card, icon and two text views as final
 * fields, and its static factories either inflate R.layout.item_contact_us_call or wrap a view
 * that is already inflated. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the longer ones, which call ViewDataBinding with this layout id.
 * ItemContactUsCallBindingImpl does the real view setup in its executeBindings.
 */
package nwg.kdp.contact_us.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nwg.kdp.contact_us.R;

public abstract class ItemContactUsCallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCallUs;

  @NonNull
  public final ImageFilterView icCallUs;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvTitleCallUs;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive already found, in the
   * order card, icon, body text, title text, and are stored once as final fields.
   */
  public ItemContactUsCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCallUs, ImageFilterView icCallUs, TextView tvCallUs,
      TextView tvTitleCallUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCallUs = cardCallUs;
    this.icCallUs = icCallUs;
    this.tvCallUs = tvCallUs;
    this.tvTitleCallUs = tvTitleCallUs;
  }

  @NonNull
  public static ItemContactUsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only supplies layout params for the
    // inflated view and does not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactUsCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactUsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactUsCallBinding>inflateInternal(inflater, R.layout.item_contact_us_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactUsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the view detached, with no parent layout params.
    return ViewDataBinding.<ItemContactUsCallBinding>inflateInternal(inflater, R.layout.item_contact_us_call, null, false, component);
  }

  public static ItemContactUsCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactUsCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactUsCallBinding)bind(component, view, R.layout.item_contact_us_call);
  }
}
