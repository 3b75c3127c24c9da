/*
 * Binds the carpark_reservation_info layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * each required child by id and passes them all to the constructor. A missing child stops binding
 * with a NullPointerException naming the resource, so a binding object only exists with every
 * field set. The root FrameLayout is held twice, as rootView and as loCarparkReservationInfo,
 * because that field is filled from the root itself rather than by a child lookup.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class CarparkReservationInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCarparkReservationInfoNext;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for it.
   */
  @NonNull
  public final FrameLayout loCarparkReservationInfo;

  @NonNull
  public final LinearLayout loCarparkReservationInfoContent;

  @NonNull
  public final FrameLayout loCarparkReservationInfoNext;

  @NonNull
  public final TextView tvCarparkReservationInfoTitle;

  @NonNull
  public final WebView wvCarparkReservationInfo;

  public CarparkReservationInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCarparkReservationInfoNext,
      @NonNull FrameLayout loCarparkReservationInfo,
      @NonNull LinearLayout loCarparkReservationInfoContent,
      @NonNull FrameLayout loCarparkReservationInfoNext,
      @NonNull TextView tvCarparkReservationInfoTitle, @NonNull WebView wvCarparkReservationInfo) {
    this.rootView = rootView;
    this.btnCarparkReservationInfoNext = btnCarparkReservationInfoNext;
    this.loCarparkReservationInfo = loCarparkReservationInfo;
    this.loCarparkReservationInfoContent = loCarparkReservationInfoContent;
    this.loCarparkReservationInfoNext = loCarparkReservationInfoNext;
    this.tvCarparkReservationInfoTitle = tvCarparkReservationInfoTitle;
    this.wvCarparkReservationInfo = wvCarparkReservationInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarparkReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarparkReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. Attaching is left to addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.carpark_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarparkReservationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_carpark_reservation_info_next;
      Button btnCarparkReservationInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCarparkReservationInfoNext == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root itself can't be found
      // that way and is cast instead. A root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout loCarparkReservationInfo = (FrameLayout) rootView;

      id = R.id.lo_carpark_reservation_info_content;
      LinearLayout loCarparkReservationInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (loCarparkReservationInfoContent == null) {
        break missingId;
      }

      id = R.id.lo_carpark_reservation_info_next;
      FrameLayout loCarparkReservationInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (loCarparkReservationInfoNext == null) {
        break missingId;
      }

      id = R.id.tv_carpark_reservation_info_title;
      TextView tvCarparkReservationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkReservationInfoTitle == null) {
        break missingId;
      }

      id = R.id.wv_carpark_reservation_info;
      WebView wvCarparkReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvCarparkReservationInfo == null) {
        break missingId;
      }

      return new CarparkReservationInfoBinding((FrameLayout) rootView, btnCarparkReservationInfoNext,
          loCarparkReservationInfo, loCarparkReservationInfoContent, loCarparkReservationInfoNext,
          tvCarparkReservationInfoTitle, wvCarparkReservationInfo);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if the
    // button is found but lo_carpark_reservation_info_content is not, the message names that
    // content layout, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
