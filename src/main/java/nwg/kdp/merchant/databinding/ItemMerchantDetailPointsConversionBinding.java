/*
 * Declares the binding for the points conversion card. It holds references to the card's title,
 * content line, minimum and maximum labels with their counts and coin icons, a group that toggles
 * the daily maximum, a list and a background container, plus one PointConversion variable. The
 * variable is written only through the abstract setPointConversion, whose implementation also
 * schedules a rebind, and is read back through getPointConversion. Static inflate and bind methods
 * create an instance from the layout, and the short overloads fill in DataBindingUtil's default
 * component.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail;

import nwg.kdp.merchant.R;

public abstract class ItemMerchantDetailPointsConversionBinding extends ViewDataBinding {
  @NonNull
  public final Group groupDailyMax;

  @NonNull
  public final ImageView imgKdollarMax;

  @NonNull
  public final ImageView imgKdollarMin;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBg;

  @Bindable
  protected KDPFormattedMerchantDetail.PointConversion mPointConversion;

  /**
   * The views arrive in this fixed parameter order, which the subclass must match when it picks
   * them from its mapped slots.
   */
  public ItemMerchantDetailPointsConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupDailyMax, ImageView imgKdollarMax, ImageView imgKdollarMin,
      RecyclerView rv, TextView tvContent, TextView tvMax, TextView tvMaxCount, TextView tvMin,
      TextView tvMinCount, TextView tvTitle, ConstraintLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDailyMax = groupDailyMax;
    this.imgKdollarMax = imgKdollarMax;
    this.imgKdollarMin = imgKdollarMin;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvMax = tvMax;
    this.tvMaxCount = tvMaxCount;
    this.tvMin = tvMin;
    this.tvMinCount = tvMinCount;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; setVariable routes
   * BR.pointConversion here.
   */
  public abstract void setPointConversion(@Nullable KDPFormattedMerchantDetail.PointConversion pointConversion);

  @Nullable
  public KDPFormattedMerchantDetail.PointConversion getPointConversion() {
    return mPointConversion;
  }

  @NonNull
  public static ItemMerchantDetailPointsConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailPointsConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMerchantDetailPointsConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailPointsConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_merchant_detail_points_conversion; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ItemMerchantDetailPointsConversionBinding>inflateInternal(inflater, R.layout.item_merchant_detail_points_conversion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailPointsConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailPointsConversionBinding>inflateInternal(inflater, R.layout.item_merchant_detail_points_conversion, null, false, component);
  }

  @Deprecated
  public static ItemMerchantDetailPointsConversionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ItemMerchantDetailPointsConversionBinding)bind(component, view, R.layout.item_merchant_detail_points_conversion);
  }
}
