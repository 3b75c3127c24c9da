/*
 * Binds the views of the concierge_queuing_record_detail layout to typed final fields so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every required child by id in a fixed order, wraps the nested
 * action-bar view in its own CommonActionBarBinding, and passes everything to the constructor. If
 * any child is missing, bind stops at the first gap and throws, so a binding that bind returns has
 * every field filled. The instance holds nothing beyond these references, and getRoot exposes the
 * FrameLayout root for placing in a screen.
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
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

public final class ConciergeQueuingRecordDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout, and the value getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnConciergeQueuingRecordDetailCancel;

  @NonNull
  public final ImageView ivConciergeQueuingRecordDetailBanner;

  @NonNull
  public final ImageView ivConciergeQueuingRecordDetailQrCode;

  @NonNull
  public final FrameLayout loConciergeQueuingRecordDetailCancel;

  @NonNull
  public final LoadingView loConciergeQueuingRecordDetailLoading;

  /**
   * Holds a nested binding rather than a view: the menu child is found as a plain View and wrapped
   * by CommonActionBarBinding.bind, so its own views are reached through this object.
   */
  @NonNull
  public final CommonActionBarBinding loConciergeQueuingRecordDetailMenu;

  @NonNull
  public final FrameLayout loConciergeQueuingRecordDetailTop;

  @NonNull
  public final ObservableScrollView svConciergeQueuingRecordDetail;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailCurrentTicket;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailCurrentTicketTitle;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailLastUpdatedAt;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailLocation;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailMyTicket;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailMyTicketTitle;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailName;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailTicketResume;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailTicketStatus;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailTicketTime;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailTopLocation;

  @NonNull
  public final TextView tvConciergeQueuingRecordDetailTopName;

  /**
   * Only stores the references and checks nothing, so a direct caller must pass views from one
   * inflated tree; bind meets this by finding each view under the same root.
   */
  public ConciergeQueuingRecordDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConciergeQueuingRecordDetailCancel,
      @NonNull ImageView ivConciergeQueuingRecordDetailBanner,
      @NonNull ImageView ivConciergeQueuingRecordDetailQrCode,
      @NonNull FrameLayout loConciergeQueuingRecordDetailCancel,
      @NonNull LoadingView loConciergeQueuingRecordDetailLoading,
      @NonNull CommonActionBarBinding loConciergeQueuingRecordDetailMenu,
      @NonNull FrameLayout loConciergeQueuingRecordDetailTop,
      @NonNull ObservableScrollView svConciergeQueuingRecordDetail,
      @NonNull TextView tvConciergeQueuingRecordDetailCurrentTicket,
      @NonNull TextView tvConciergeQueuingRecordDetailCurrentTicketTitle,
      @NonNull TextView tvConciergeQueuingRecordDetailLastUpdatedAt,
      @NonNull TextView tvConciergeQueuingRecordDetailLocation,
      @NonNull TextView tvConciergeQueuingRecordDetailMyTicket,
      @NonNull TextView tvConciergeQueuingRecordDetailMyTicketTitle,
      @NonNull TextView tvConciergeQueuingRecordDetailName,
      @NonNull TextView tvConciergeQueuingRecordDetailTicketResume,
      @NonNull TextView tvConciergeQueuingRecordDetailTicketStatus,
      @NonNull TextView tvConciergeQueuingRecordDetailTicketTime,
      @NonNull TextView tvConciergeQueuingRecordDetailTopLocation,
      @NonNull TextView tvConciergeQueuingRecordDetailTopName) {
    this.rootView = rootView;
    this.btnConciergeQueuingRecordDetailCancel = btnConciergeQueuingRecordDetailCancel;
    this.ivConciergeQueuingRecordDetailBanner = ivConciergeQueuingRecordDetailBanner;
    this.ivConciergeQueuingRecordDetailQrCode = ivConciergeQueuingRecordDetailQrCode;
    this.loConciergeQueuingRecordDetailCancel = loConciergeQueuingRecordDetailCancel;
    this.loConciergeQueuingRecordDetailLoading = loConciergeQueuingRecordDetailLoading;
    this.loConciergeQueuingRecordDetailMenu = loConciergeQueuingRecordDetailMenu;
    this.loConciergeQueuingRecordDetailTop = loConciergeQueuingRecordDetailTop;
    this.svConciergeQueuingRecordDetail = svConciergeQueuingRecordDetail;
    this.tvConciergeQueuingRecordDetailCurrentTicket = tvConciergeQueuingRecordDetailCurrentTicket;
    this.tvConciergeQueuingRecordDetailCurrentTicketTitle = tvConciergeQueuingRecordDetailCurrentTicketTitle;
    this.tvConciergeQueuingRecordDetailLastUpdatedAt = tvConciergeQueuingRecordDetailLastUpdatedAt;
    this.tvConciergeQueuingRecordDetailLocation = tvConciergeQueuingRecordDetailLocation;
    this.tvConciergeQueuingRecordDetailMyTicket = tvConciergeQueuingRecordDetailMyTicket;
    this.tvConciergeQueuingRecordDetailMyTicketTitle = tvConciergeQueuingRecordDetailMyTicketTitle;
    this.tvConciergeQueuingRecordDetailName = tvConciergeQueuingRecordDetailName;
    this.tvConciergeQueuingRecordDetailTicketResume = tvConciergeQueuingRecordDetailTicketResume;
    this.tvConciergeQueuingRecordDetailTicketStatus = tvConciergeQueuingRecordDetailTicketStatus;
    this.tvConciergeQueuingRecordDetailTicketTime = tvConciergeQueuingRecordDetailTicketTime;
    this.tvConciergeQueuingRecordDetailTopLocation = tvConciergeQueuingRecordDetailTopLocation;
    this.tvConciergeQueuingRecordDetailTopName = tvConciergeQueuingRecordDetailTopName;
  }

  /**
   * Returns the root the binding was built from, typed as FrameLayout so callers need no cast when
   * adding it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * turn the root's layout_ attributes into LayoutParams, so the caller sets them when adding the
   * root.
   */
  @NonNull
  public static ConciergeQueuingRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConciergeQueuingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root itself rather than
    // parent. When parent is given, it still supplies the LayoutParams, and attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.concierge_queuing_record_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and returns a binding only if all are present. The
   * views are looked up, not created, so binding the same root twice gives two bindings over the
   * same views.
   */
  @NonNull
  public static ConciergeQueuingRecordDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A break from anywhere in this block skips the return and falls through to the error path
    // below. The block can only end by returning or by breaking.
    missingId: {
      // id is set before each lookup, never after, so it names the view being sought at the moment
      // a null forces the break. Moving the assignment would make the message name the wrong view.
      id = R.id.btn_concierge_queuing_record_detail_cancel;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so the root's own id can never satisfy one of these lookups.
      Button btnConciergeQueuingRecordDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConciergeQueuingRecordDetailCancel == null) {
        break missingId;
      }

      id = R.id.iv_concierge_queuing_record_detail_banner;
      ImageView ivConciergeQueuingRecordDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivConciergeQueuingRecordDetailBanner == null) {
        break missingId;
      }

      id = R.id.iv_concierge_queuing_record_detail_qr_code;
      ImageView ivConciergeQueuingRecordDetailQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivConciergeQueuingRecordDetailQrCode == null) {
        break missingId;
      }

      id = R.id.lo_concierge_queuing_record_detail_cancel;
      FrameLayout loConciergeQueuingRecordDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (loConciergeQueuingRecordDetailCancel == null) {
        break missingId;
      }

      id = R.id.lo_concierge_queuing_record_detail_loading;
      LoadingView loConciergeQueuingRecordDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (loConciergeQueuingRecordDetailLoading == null) {
        break missingId;
      }

      id = R.id.lo_concierge_queuing_record_detail_menu;
      // Found as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind call.
      View loConciergeQueuingRecordDetailMenu = ViewBindings.findChildViewById(rootView, id);
      if (loConciergeQueuingRecordDetailMenu == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever CommonActionBarBinding.bind does with this
      // subtree happens even if a later view turns out to be missing.
      CommonActionBarBinding binding_loConciergeQueuingRecordDetailMenu = CommonActionBarBinding.bind(loConciergeQueuingRecordDetailMenu);

      id = R.id.lo_concierge_queuing_record_detail_top;
      FrameLayout loConciergeQueuingRecordDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (loConciergeQueuingRecordDetailTop == null) {
        break missingId;
      }

      id = R.id.sv_concierge_queuing_record_detail;
      ObservableScrollView svConciergeQueuingRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (svConciergeQueuingRecordDetail == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_current_ticket;
      TextView tvConciergeQueuingRecordDetailCurrentTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailCurrentTicket == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_current_ticket_title;
      TextView tvConciergeQueuingRecordDetailCurrentTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailCurrentTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_last_updated_at;
      TextView tvConciergeQueuingRecordDetailLastUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailLastUpdatedAt == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_location;
      TextView tvConciergeQueuingRecordDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailLocation == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_my_ticket;
      TextView tvConciergeQueuingRecordDetailMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailMyTicket == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_my_ticket_title;
      TextView tvConciergeQueuingRecordDetailMyTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailMyTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_name;
      TextView tvConciergeQueuingRecordDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailName == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_ticket_resume;
      TextView tvConciergeQueuingRecordDetailTicketResume = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailTicketResume == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_ticket_status;
      TextView tvConciergeQueuingRecordDetailTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_ticket_time;
      TextView tvConciergeQueuingRecordDetailTicketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailTicketTime == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_top_location;
      TextView tvConciergeQueuingRecordDetailTopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailTopLocation == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_detail_top_name;
      TextView tvConciergeQueuingRecordDetailTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordDetailTopName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A root of any other type fails here
      // with a ClassCastException even when every child was found.
      return new ConciergeQueuingRecordDetailBinding((FrameLayout) rootView,
          btnConciergeQueuingRecordDetailCancel, ivConciergeQueuingRecordDetailBanner,
          ivConciergeQueuingRecordDetailQrCode, loConciergeQueuingRecordDetailCancel,
          loConciergeQueuingRecordDetailLoading, binding_loConciergeQueuingRecordDetailMenu,
          loConciergeQueuingRecordDetailTop, svConciergeQueuingRecordDetail,
          tvConciergeQueuingRecordDetailCurrentTicket,
          tvConciergeQueuingRecordDetailCurrentTicketTitle,
          tvConciergeQueuingRecordDetailLastUpdatedAt, tvConciergeQueuingRecordDetailLocation,
          tvConciergeQueuingRecordDetailMyTicket, tvConciergeQueuingRecordDetailMyTicketTitle,
          tvConciergeQueuingRecordDetailName, tvConciergeQueuingRecordDetailTicketResume,
          tvConciergeQueuingRecordDetailTicketStatus, tvConciergeQueuingRecordDetailTicketTime,
          tvConciergeQueuingRecordDetailTopLocation, tvConciergeQueuingRecordDetailTopName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if the cancel button and banner are found but the QR code view is not, id still
    // holds R.id.iv_concierge_queuing_record_detail_qr_code, and that entry is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block. Only the first
    // missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
