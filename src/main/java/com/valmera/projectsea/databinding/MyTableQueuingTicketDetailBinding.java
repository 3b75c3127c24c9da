/*
 * Binds the queuing-ticket detail screen, holding eighteen child references under a FrameLayout
 * root: a button, two image views, a cancel container, a custom scroll view, twelve text views,
 * and one nested CommonActionBarBinding for an included action bar. inflate builds the view tree
 * and hands its root to bind, and bind can also be used directly on an existing root. bind finds
 * the children by ID in the order of the fields and wraps the action-bar view in its own binding
 * as soon as it is found. It then passes everything to the constructor, or throws with the
 * resource name of the first child it could not find.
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

public final class MyTableQueuingTicketDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnMyQueuingTicketDetailCancel;

  @NonNull
  public final ImageView ivMyQueuingTicketDetailQrCode;

  @NonNull
  public final ImageView ivMyTicketDetailRestaurantBanner;

  @NonNull
  public final FrameLayout loMyQueuingTicketDetailCancel;

  /**
   * Holds a binding object made from the view with ID lo_my_ticket_detail_menu rather than a view,
   * so the action bar's children are reached through it and not through this class.
   */
  @NonNull
  public final CommonActionBarBinding loMyTicketDetailMenu;

  /**
   * Typed as ObservableScrollView, so the view under sv_my_ticket_detail must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ObservableScrollView svMyTicketDetail;

  @NonNull
  public final TextView tvMyQueuingTicketDetailSeatingConstraint;

  @NonNull
  public final TextView tvMyQueuingTicketDetailTicketResume;

  @NonNull
  public final TextView tvMyTicketDetailCurrentTicket;

  @NonNull
  public final TextView tvMyTicketDetailCurrentTicketTitle;

  @NonNull
  public final TextView tvMyTicketDetailLastUpdatedAt;

  @NonNull
  public final TextView tvMyTicketDetailMyTicket;

  @NonNull
  public final TextView tvMyTicketDetailMyTicketTitle;

  @NonNull
  public final TextView tvMyTicketDetailRestaurantLocation;

  @NonNull
  public final TextView tvMyTicketDetailRestaurantName;

  @NonNull
  public final TextView tvMyTicketDetailTicketNumOfPerson;

  @NonNull
  public final TextView tvMyTicketDetailTicketStatus;

  @NonNull
  public final TextView tvMyTicketDetailTicketTime;

  /**
   * Stores the references as given, without checks. Callers other than bind must supply non-null
   * views in this exact parameter order, which matches the lookup order in bind.
   */
  public MyTableQueuingTicketDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMyQueuingTicketDetailCancel,
      @NonNull ImageView ivMyQueuingTicketDetailQrCode,
      @NonNull ImageView ivMyTicketDetailRestaurantBanner,
      @NonNull FrameLayout loMyQueuingTicketDetailCancel,
      @NonNull CommonActionBarBinding loMyTicketDetailMenu,
      @NonNull ObservableScrollView svMyTicketDetail,
      @NonNull TextView tvMyQueuingTicketDetailSeatingConstraint,
      @NonNull TextView tvMyQueuingTicketDetailTicketResume,
      @NonNull TextView tvMyTicketDetailCurrentTicket,
      @NonNull TextView tvMyTicketDetailCurrentTicketTitle,
      @NonNull TextView tvMyTicketDetailLastUpdatedAt, @NonNull TextView tvMyTicketDetailMyTicket,
      @NonNull TextView tvMyTicketDetailMyTicketTitle,
      @NonNull TextView tvMyTicketDetailRestaurantLocation,
      @NonNull TextView tvMyTicketDetailRestaurantName,
      @NonNull TextView tvMyTicketDetailTicketNumOfPerson,
      @NonNull TextView tvMyTicketDetailTicketStatus, @NonNull TextView tvMyTicketDetailTicketTime) {
    this.rootView = rootView;
    this.btnMyQueuingTicketDetailCancel = btnMyQueuingTicketDetailCancel;
    this.ivMyQueuingTicketDetailQrCode = ivMyQueuingTicketDetailQrCode;
    this.ivMyTicketDetailRestaurantBanner = ivMyTicketDetailRestaurantBanner;
    this.loMyQueuingTicketDetailCancel = loMyQueuingTicketDetailCancel;
    this.loMyTicketDetailMenu = loMyTicketDetailMenu;
    this.svMyTicketDetail = svMyTicketDetail;
    this.tvMyQueuingTicketDetailSeatingConstraint = tvMyQueuingTicketDetailSeatingConstraint;
    this.tvMyQueuingTicketDetailTicketResume = tvMyQueuingTicketDetailTicketResume;
    this.tvMyTicketDetailCurrentTicket = tvMyTicketDetailCurrentTicket;
    this.tvMyTicketDetailCurrentTicketTitle = tvMyTicketDetailCurrentTicketTitle;
    this.tvMyTicketDetailLastUpdatedAt = tvMyTicketDetailLastUpdatedAt;
    this.tvMyTicketDetailMyTicket = tvMyTicketDetailMyTicket;
    this.tvMyTicketDetailMyTicketTitle = tvMyTicketDetailMyTicketTitle;
    this.tvMyTicketDetailRestaurantLocation = tvMyTicketDetailRestaurantLocation;
    this.tvMyTicketDetailRestaurantName = tvMyTicketDetailRestaurantName;
    this.tvMyTicketDetailTicketNumOfPerson = tvMyTicketDetailTicketNumOfPerson;
    this.tvMyTicketDetailTicketStatus = tvMyTicketDetailTicketStatus;
    this.tvMyTicketDetailTicketTime = tvMyTicketDetailTicketTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTableQueuingTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTableQueuingTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root, which the FrameLayout cast in
    // bind depends on. Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_table_queuing_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTableQueuingTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one id variable, and each assignment comes before its check, so when a
    // break fires, id names the failing view. The checks run in a fixed order: if both the banner
    // and the status view are missing, the message names iv_my_ticket_detail_restaurant_banner,
    // the earlier of the two.
    missingId: {
      id = R.id.btn_my_queuing_ticket_detail_cancel;
      Button btnMyQueuingTicketDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyQueuingTicketDetailCancel == null) {
        break missingId;
      }

      id = R.id.iv_my_queuing_ticket_detail_qr_code;
      ImageView ivMyQueuingTicketDetailQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQueuingTicketDetailQrCode == null) {
        break missingId;
      }

      id = R.id.iv_my_ticket_detail_restaurant_banner;
      ImageView ivMyTicketDetailRestaurantBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTicketDetailRestaurantBanner == null) {
        break missingId;
      }

      id = R.id.lo_my_queuing_ticket_detail_cancel;
      FrameLayout loMyQueuingTicketDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (loMyQueuingTicketDetailCancel == null) {
        break missingId;
      }

      id = R.id.lo_my_ticket_detail_menu;
      // Fetched as a plain View because only its binding is kept, not the view itself.
      View loMyTicketDetailMenu = ViewBindings.findChildViewById(rootView, id);
      if (loMyTicketDetailMenu == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown while binding the action bar
      // leaves this method directly and does not pass through the missingId error path.
      CommonActionBarBinding binding_loMyTicketDetailMenu = CommonActionBarBinding.bind(loMyTicketDetailMenu);

      id = R.id.sv_my_ticket_detail;
      ObservableScrollView svMyTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (svMyTicketDetail == null) {
        break missingId;
      }

      id = R.id.tv_my_queuing_ticket_detail_seating_constraint;
      TextView tvMyQueuingTicketDetailSeatingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQueuingTicketDetailSeatingConstraint == null) {
        break missingId;
      }

      id = R.id.tv_my_queuing_ticket_detail_ticket_resume;
      TextView tvMyQueuingTicketDetailTicketResume = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQueuingTicketDetailTicketResume == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_detail_current_ticket;
      TextView tvMyTicketDetailCurrentTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailCurrentTicket == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_detail_current_ticket_title;
      TextView tvMyTicketDetailCurrentTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailCurrentTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_detail_last_updated_at;
      TextView tvMyTicketDetailLastUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailLastUpdatedAt == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_detail_my_ticket;
      TextView tvMyTicketDetailMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailMyTicket == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_detail_my_ticket_title;
      TextView tvMyTicketDetailMyTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailMyTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_detail_restaurant_location;
      TextView tvMyTicketDetailRestaurantLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailRestaurantLocation == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_detail_restaurant_name;
      TextView tvMyTicketDetailRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_detail_ticket_num_of_person;
      TextView tvMyTicketDetailTicketNumOfPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailTicketNumOfPerson == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_detail_ticket_status;
      TextView tvMyTicketDetailTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailTicketStatus == null) {
        break missingId;
      }

      // Last of the eighteen checks; getting past it means every required child exists.
      id = R.id.tv_my_ticket_detail_ticket_time;
      TextView tvMyTicketDetailTicketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketDetailTicketTime == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list. The action bar is passed
      // as its binding, and rootView is cast to FrameLayout, which fails with a ClassCastException
      // if the layout root is another type.
      return new MyTableQueuingTicketDetailBinding((FrameLayout) rootView,
          btnMyQueuingTicketDetailCancel, ivMyQueuingTicketDetailQrCode,
          ivMyTicketDetailRestaurantBanner, loMyQueuingTicketDetailCancel, binding_loMyTicketDetailMenu,
          svMyTicketDetail, tvMyQueuingTicketDetailSeatingConstraint,
          tvMyQueuingTicketDetailTicketResume, tvMyTicketDetailCurrentTicket,
          tvMyTicketDetailCurrentTicketTitle, tvMyTicketDetailLastUpdatedAt, tvMyTicketDetailMyTicket,
          tvMyTicketDetailMyTicketTitle, tvMyTicketDetailRestaurantLocation,
          tvMyTicketDetailRestaurantName, tvMyTicketDetailTicketNumOfPerson,
          tvMyTicketDetailTicketStatus, tvMyTicketDetailTicketTime);
    }
    // Reached only through break. getResourceName turns the numeric ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
