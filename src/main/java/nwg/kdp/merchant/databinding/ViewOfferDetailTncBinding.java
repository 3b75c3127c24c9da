/*
 * Gives typed access to six views of the view_offer_detail_tnc layout: a ConstraintLayout Group,
 * an ImageView, two plain Views, a TextView and a WebView. Static factories either inflate that
 * layout or attach to an existing view inflated from it. The overloads without a component
 * argument delegate with DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * which pass the layout id to the ViewDataBinding base and cast the result. The constructor stores
 * the resolved views in final fields.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;

public abstract class ViewOfferDetailTncBinding extends ViewDataBinding {
  @NonNull
  public final Group groupTnc;

  @NonNull
  public final ImageView ivToggleTnc;

  /**
   * The separators are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvTncTitle;

  @NonNull
  public final WebView wvTnc;

  /**
   * The layout id tells the base which binding to build for the view, and the cast narrows the
   * result to this type.
   */
  @Deprecated
  public static ViewOfferDetailTncBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferDetailTncBinding)bind(component, view, R.layout.view_offer_detail_tnc);
  }

  @NonNull
  public static ViewOfferDetailTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOfferDetailTncBinding)inflateInternal(inflater, R.layout.view_offer_detail_tnc, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferDetailTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return (ViewOfferDetailTncBinding)inflateInternal(inflater, R.layout.view_offer_detail_tnc, null, false, component);
  }

  @NonNull
  public static ViewOfferDetailTncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parameters are in alphabetical order by field name; the subclass must pass its slots in
   * exactly this order, because two arguments share the View type and a swap would still compile.
   */
  public ViewOfferDetailTncBinding(Object bindingComponent, View root, int localFieldCount,
      Group groupTnc, ImageView ivToggleTnc, View separator, View separator2, TextView tvTncTitle,
      WebView wvTnc) {
    super(bindingComponent, root, localFieldCount);
    this.groupTnc = groupTnc;
    this.ivToggleTnc = ivToggleTnc;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvTncTitle = tvTncTitle;
    this.wvTnc = wvTnc;
  }
}
