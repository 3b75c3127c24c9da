/*
 * Binds the contact-us WhatsApp card layout. It holds its card, icon and two text views as final
 * fields, and its static factories either inflate R.layout.item_contact_us_whatsapp or wrap a view
 * that is already inflated. The short overloads pass DataBindingUtil's default component to the
 * longer ones, which call ViewDataBinding with this layout id. ItemContactUsWhatsappBindingImpl
 * fills in the views when bindings run.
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

public abstract class ItemContactUsWhatsappBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardWtsapp;

  @NonNull
  public final ImageFilterView icWhatsapp;

  @NonNull
  public final TextView tvTitleWhatsapp;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * The views arrive in the order card, icon, title, body. That is the reverse text order of the
   * call card's constructor.
   */
  public ItemContactUsWhatsappBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardWtsapp, ImageFilterView icWhatsapp,
      TextView tvTitleWhatsapp, TextView tvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWtsapp = cardWtsapp;
    this.icWhatsapp = icWhatsapp;
    this.tvTitleWhatsapp = tvTitleWhatsapp;
    this.tvWhatsapp = tvWhatsapp;
  }

  @NonNull
  public static ItemContactUsWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactUsWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactUsWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params; with true, the view is
    // added to it.
    return ViewDataBinding.<ItemContactUsWhatsappBinding>inflateInternal(inflater, R.layout.item_contact_us_whatsapp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactUsWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view detached.
    return ViewDataBinding.<ItemContactUsWhatsappBinding>inflateInternal(inflater, R.layout.item_contact_us_whatsapp, null, false, component);
  }

  public static ItemContactUsWhatsappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactUsWhatsappBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout id.
    return (ItemContactUsWhatsappBinding)bind(component, view, R.layout.item_contact_us_whatsapp);
  }
}
