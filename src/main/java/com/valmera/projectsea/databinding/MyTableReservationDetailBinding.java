/*
 * Wraps an inflated reservation-detail layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only on request, and pass the root to bind. bind looks up every
 * required child by id, stops at the first one that is absent, and throws with that id's resource
 * name. The included action bar is wrapped by its own CommonActionBarBinding, so callers reach its
 * views through that object. An instance holds no state beyond the view references set once in the
 * constructor.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * Every field is final and assigned only in the constructor, so one instance stays tied to the one
 * view tree it was built from.
 */
public final class MyTableReservationDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to FrameLayout, so a layout whose root
   * is any other type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnMyReservationDetailCancel;

  @NonNull
  public final ImageView ivMyReservationDetailQrCode;

  @NonNull
  public final ImageView ivMyReservationDetailRestaurantBanner;

  @NonNull
  public final FrameLayout loMyReservationDetailCancel;

  /**
   * Not a view but the binding of the included action bar, built from the view found under
   * lo_my_reservation_detail_menu.
   */
  @NonNull
  public final CommonActionBarBinding loMyReservationDetailMenu;

  /**
   * The layout must declare this exact scroll view class under sv_my_reservation_detail, or
   * assigning the typed lookup result throws ClassCastException.
   */
  @NonNull
  public final ObservableScrollView svMyReservationDetail;

  @NonNull
  public final TextView tvMyReservationDetailNumOfGuest;

  @NonNull
  public final TextView tvMyReservationDetailNumOfGuestTitle;

  @NonNull
  public final TextView tvMyReservationDetailRemark;

  @NonNull
  public final TextView tvMyReservationDetailReservationDate;

  @NonNull
  public final TextView tvMyReservationDetailReservationDateTitle;

  @NonNull
  public final TextView tvMyReservationDetailReservationTime;

  @NonNull
  public final TextView tvMyReservationDetailReservationTimeTitle;

  @NonNull
  public final TextView tvMyReservationDetailRestaurantLocation;

  @NonNull
  public final TextView tvMyReservationDetailRestaurantName;

  /**
   * Stores the views exactly as given, with no null checks; bind is the path that ensures none is
   * null.
   */
  public MyTableReservationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMyReservationDetailCancel,
      @NonNull ImageView ivMyReservationDetailQrCode,
      @NonNull ImageView ivMyReservationDetailRestaurantBanner,
      @NonNull FrameLayout loMyReservationDetailCancel,
      @NonNull CommonActionBarBinding loMyReservationDetailMenu,
      @NonNull ObservableScrollView svMyReservationDetail,
      @NonNull TextView tvMyReservationDetailNumOfGuest,
      @NonNull TextView tvMyReservationDetailNumOfGuestTitle,
      @NonNull TextView tvMyReservationDetailRemark,
      @NonNull TextView tvMyReservationDetailReservationDate,
      @NonNull TextView tvMyReservationDetailReservationDateTitle,
      @NonNull TextView tvMyReservationDetailReservationTime,
      @NonNull TextView tvMyReservationDetailReservationTimeTitle,
      @NonNull TextView tvMyReservationDetailRestaurantLocation,
      @NonNull TextView tvMyReservationDetailRestaurantName) {
    this.rootView = rootView;
    this.btnMyReservationDetailCancel = btnMyReservationDetailCancel;
    this.ivMyReservationDetailQrCode = ivMyReservationDetailQrCode;
    this.ivMyReservationDetailRestaurantBanner = ivMyReservationDetailRestaurantBanner;
    this.loMyReservationDetailCancel = loMyReservationDetailCancel;
    this.loMyReservationDetailMenu = loMyReservationDetailMenu;
    this.svMyReservationDetail = svMyReservationDetail;
    this.tvMyReservationDetailNumOfGuest = tvMyReservationDetailNumOfGuest;
    this.tvMyReservationDetailNumOfGuestTitle = tvMyReservationDetailNumOfGuestTitle;
    this.tvMyReservationDetailRemark = tvMyReservationDetailRemark;
    this.tvMyReservationDetailReservationDate = tvMyReservationDetailReservationDate;
    this.tvMyReservationDetailReservationDateTitle = tvMyReservationDetailReservationDateTitle;
    this.tvMyReservationDetailReservationTime = tvMyReservationDetailReservationTime;
    this.tvMyReservationDetailReservationTimeTitle = tvMyReservationDetailReservationTimeTitle;
    this.tvMyReservationDetailRestaurantLocation = tvMyReservationDetailRestaurantLocation;
    this.tvMyReservationDetailRestaurantName = tvMyReservationDetailRestaurantName;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static MyTableReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static MyTableReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and makes it return the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.my_table_reservation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order, so for a layout missing both the cancel button and
   * the QR image, the error names only the cancel button id.
   */
  @NonNull
  public static MyTableReservationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // only a fully successful pass reaches the return inside.
    missingId: {
      id = R.id.btn_my_reservation_detail_cancel;
      Button btnMyReservationDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyReservationDetailCancel == null) {
        break missingId;
      }

      id = R.id.iv_my_reservation_detail_qr_code;
      ImageView ivMyReservationDetailQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyReservationDetailQrCode == null) {
        break missingId;
      }

      id = R.id.iv_my_reservation_detail_restaurant_banner;
      ImageView ivMyReservationDetailRestaurantBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMyReservationDetailRestaurantBanner == null) {
        break missingId;
      }

      id = R.id.lo_my_reservation_detail_cancel;
      FrameLayout loMyReservationDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (loMyReservationDetailCancel == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // is then built from it.
      id = R.id.lo_my_reservation_detail_menu;
      View loMyReservationDetailMenu = ViewBindings.findChildViewById(rootView, id);
      if (loMyReservationDetailMenu == null) {
        break missingId;
      }
      CommonActionBarBinding binding_loMyReservationDetailMenu = CommonActionBarBinding.bind(loMyReservationDetailMenu);

      id = R.id.sv_my_reservation_detail;
      ObservableScrollView svMyReservationDetail = ViewBindings.findChildViewById(rootView, id);
      if (svMyReservationDetail == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation_detail_num_of_guest;
      TextView tvMyReservationDetailNumOfGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservationDetailNumOfGuest == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation_detail_num_of_guest_title;
      TextView tvMyReservationDetailNumOfGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservationDetailNumOfGuestTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation_detail_remark;
      TextView tvMyReservationDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservationDetailRemark == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation_detail_reservation_date;
      TextView tvMyReservationDetailReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservationDetailReservationDate == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation_detail_reservation_date_title;
      TextView tvMyReservationDetailReservationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservationDetailReservationDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation_detail_reservation_time;
      TextView tvMyReservationDetailReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservationDetailReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation_detail_reservation_time_title;
      TextView tvMyReservationDetailReservationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservationDetailReservationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation_detail_restaurant_location;
      TextView tvMyReservationDetailRestaurantLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservationDetailRestaurantLocation == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation_detail_restaurant_name;
      TextView tvMyReservationDetailRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservationDetailRestaurantName == null) {
        break missingId;
      }

      // Every lookup succeeded, so none of the constructor arguments is null here.
      return new MyTableReservationDetailBinding((FrameLayout) rootView,
          btnMyReservationDetailCancel, ivMyReservationDetailQrCode,
          ivMyReservationDetailRestaurantBanner, loMyReservationDetailCancel,
          binding_loMyReservationDetailMenu, svMyReservationDetail, tvMyReservationDetailNumOfGuest,
          tvMyReservationDetailNumOfGuestTitle, tvMyReservationDetailRemark,
          tvMyReservationDetailReservationDate, tvMyReservationDetailReservationDateTitle,
          tvMyReservationDetailReservationTime, tvMyReservationDetailReservationTimeTitle,
          tvMyReservationDetailRestaurantLocation, tvMyReservationDetailRestaurantName);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
