/*
 * Declares the view fields for the data-binding form of the scan success layout and fills them
 * once in its protected constructor, with subclasses supplying the views. The first three
 * constructor arguments go to ViewDataBinding unchanged, and every later argument is stored in the
 * field of the same name. Unlike the ViewBinding classes beside it, it has no inflate or bind
 * methods and does no null checks of its own.
 */
package com.valmera.projectsea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract binding for the data-binding form of the scan_spending_success layout (generated code
 * that the tree lacks; ScanSpendingSuccessBindingImpl and the app's binding mapper name it). Each
 * field holds one view, in the order the Impl passes them.
 */
public abstract class ScanSpendingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLinkWithVisaCard;

  @NonNull
  public final ImageView btnScanSpendingSuccessBack;

  @NonNull
  public final MaterialButton btnScanSpendingViewMyHistoryPrimary;

  @NonNull
  public final View btnScanSpendingViewMyHistoryPrimaryShadow;

  @NonNull
  public final MaterialButton btnScanSpendingViewMyHistorySecondary;

  @NonNull
  public final ShapeableImageView ivRegisterSpendingCardBindingBanner;

  @NonNull
  public final ImageView ivScanSpendingInfoNextOverlay;

  @NonNull
  public final ImageView ivScanSpendingSuccessIcon;

  @NonNull
  public final ConstraintLayout loScanSpendingSuccess;

  @NonNull
  public final RelativeLayout loScanSpendingSuccessTop;

  @NonNull
  public final TextView tvScanSpendingSuccessDescription;

  @NonNull
  public final TextView tvScanSpendingSuccessHeader;

  @NonNull
  public final TextView tvScanSpendingSuccessTitle;

  protected ScanSpendingSuccessBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLinkWithVisaCard, ImageView btnScanSpendingSuccessBack, MaterialButton btnScanSpendingViewMyHistoryPrimary, View btnScanSpendingViewMyHistoryPrimaryShadow, MaterialButton btnScanSpendingViewMyHistorySecondary, ShapeableImageView ivRegisterSpendingCardBindingBanner, ImageView ivScanSpendingInfoNextOverlay, ImageView ivScanSpendingSuccessIcon, ConstraintLayout loScanSpendingSuccess, RelativeLayout loScanSpendingSuccessTop, TextView tvScanSpendingSuccessDescription, TextView tvScanSpendingSuccessHeader, TextView tvScanSpendingSuccessTitle) {
    // _bindingComponent may be null, as its annotation allows; it goes to ViewDataBinding together
    // with _root and _localFieldCount without being changed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkWithVisaCard = btnLinkWithVisaCard;
    this.btnScanSpendingSuccessBack = btnScanSpendingSuccessBack;
    this.btnScanSpendingViewMyHistoryPrimary = btnScanSpendingViewMyHistoryPrimary;
    this.btnScanSpendingViewMyHistoryPrimaryShadow = btnScanSpendingViewMyHistoryPrimaryShadow;
    this.btnScanSpendingViewMyHistorySecondary = btnScanSpendingViewMyHistorySecondary;
    this.ivRegisterSpendingCardBindingBanner = ivRegisterSpendingCardBindingBanner;
    this.ivScanSpendingInfoNextOverlay = ivScanSpendingInfoNextOverlay;
    this.ivScanSpendingSuccessIcon = ivScanSpendingSuccessIcon;
    this.loScanSpendingSuccess = loScanSpendingSuccess;
    this.loScanSpendingSuccessTop = loScanSpendingSuccessTop;
    this.tvScanSpendingSuccessDescription = tvScanSpendingSuccessDescription;
    this.tvScanSpendingSuccessHeader = tvScanSpendingSuccessHeader;
    this.tvScanSpendingSuccessTitle = tvScanSpendingSuccessTitle;
  }
}
