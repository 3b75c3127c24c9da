/*
 * Gives typed access to the six views of the view_offer_detail_autction_item layout, through
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload hands the layout id to the ViewDataBinding base's bind or
 * inflateInternal and casts the result to this type. The constructor only stores the views that
 * the subclass has already resolved, so each field is final and set once per binding.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nwg.kdp.merchant.R;

public abstract class ViewOfferDetailAutctionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView timerText1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout id tells the ViewDataBinding base which binding to build for the view, and the cast
   * narrows the base's general return type to this one.
   */
  @Deprecated
  public static ViewOfferDetailAutctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferDetailAutctionItemBinding)bind(component, view, R.layout.view_offer_detail_autction_item);
  }

  @NonNull
  public static ViewOfferDetailAutctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // uses root for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailAutctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOfferDetailAutctionItemBinding)inflateInternal(inflater, R.layout.view_offer_detail_autction_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferDetailAutctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailAutctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ViewOfferDetailAutctionItemBinding)inflateInternal(inflater, R.layout.view_offer_detail_autction_item, null, false, component);
  }

  @NonNull
  public static ViewOfferDetailAutctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public ViewOfferDetailAutctionItemBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clTimer, Guideline guideline, ImageView ivBg, RecyclerView rvContainer,
      TextView timerText1, TextView tvTitle) {
    // localFieldCount is the number of observable fields the base tracks; the Impl subclass passes
    // 0 because this layout binds no observable data.
    super(bindingComponent, root, localFieldCount);
    this.clTimer = clTimer;
    this.guideline = guideline;
    this.ivBg = ivBg;
    this.rvContainer = rvContainer;
    this.timerText1 = timerText1;
    this.tvTitle = tvTitle;
  }
}
