/*
 * Exposes the views of the QR code switcher content layout as typed fields and holds the two bound
 * variables, a switcher item and a QR code theme, that drive what those views show. Callers get an
 * instance through inflate or bind, which go through ViewDataBinding with this layout resource and
 * return the concrete subclass. They then set the item and theme, and the subclass turns each
 * change into view updates on its next rebind. The getters only return the last values stored by
 * those setters.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.theme.MemberQRCodeTheme;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherItem;

public abstract class FragmentOneAppQrCodeSwitcherContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineLogoBottom;

  @NonNull
  public final Guideline guidelineLogoTop;

  @NonNull
  public final Guideline guidelineMemberIdTop;

  @NonNull
  public final Guideline guidelineQRCodeLeft;

  @NonNull
  public final Guideline guidelineQRCodeRight;

  @NonNull
  public final Guideline guidelineTabListBottom;

  @NonNull
  public final Guideline guidelineTabListTop;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMemberID;

  @NonNull
  public final TextView tvName;

  /**
   * Backing field for the item variable. It is written by the subclass setter, read by getItem and
   * by the subclass when it rebinds, and is null until first set.
   */
  @Bindable
  protected KDPQRCodeSwitcherItem mItem;

  /**
   * Backing field for the theme variable, with the same write and read path as mItem. It is null
   * until first set.
   */
  @Bindable
  protected MemberQRCodeTheme mThemeModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. Each view argument is stored in the field of the same name.
   */
  public FragmentOneAppQrCodeSwitcherContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCopy, ConstraintLayout clTab, Guideline guideline,
      Guideline guidelineLogoBottom, Guideline guidelineLogoTop, Guideline guidelineMemberIdTop,
      Guideline guidelineQRCodeLeft, Guideline guidelineQRCodeRight, Guideline guidelineTabListBottom,
      Guideline guidelineTabListTop, ImageView ivCopy, ImageView ivLogo, ImageView ivQRCode,
      TextView tvArrow, TextView tvCopy, TextView tvMemberID, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCopy = clCopy;
    this.clTab = clTab;
    this.guideline = guideline;
    this.guidelineLogoBottom = guidelineLogoBottom;
    this.guidelineLogoTop = guidelineLogoTop;
    this.guidelineMemberIdTop = guidelineMemberIdTop;
    this.guidelineQRCodeLeft = guidelineQRCodeLeft;
    this.guidelineQRCodeRight = guidelineQRCodeRight;
    this.guidelineTabListBottom = guidelineTabListBottom;
    this.guidelineTabListTop = guidelineTabListTop;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.ivQRCode = ivQRCode;
    this.tvArrow = tvArrow;
    this.tvCopy = tvCopy;
    this.tvMemberID = tvMemberID;
    this.tvName = tvName;
  }

  /**
   * The shown subclass stores the value, marks the item as changed and requests a rebind. Null is
   * accepted and clears the name and member ID texts on the next bind.
   */
  public abstract void setItem(@Nullable KDPQRCodeSwitcherItem item);

  @Nullable
  public KDPQRCodeSwitcherItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable MemberQRCodeTheme themeModel);

  @Nullable
  public MemberQRCodeTheme getThemeModel() {
    return mThemeModel;
  }

  /**
   * Inflates with no parent and the default binding component, so the returned root is not
   * attached to any view group.
   */
  @NonNull
  public static FragmentOneAppQrCodeSwitcherContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneAppQrCodeSwitcherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path: inflateInternal inflates the layout resource, attaches it to root only when
   * attachToRoot is true, and returns the binding for the new view tree.
   */
  @Deprecated
  @NonNull
  public static FragmentOneAppQrCodeSwitcherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneAppQrCodeSwitcherContentBinding>inflateInternal(inflater, R.layout.fragment_one_app_qr_code_switcher_content, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attachment, but with a caller-chosen
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentOneAppQrCodeSwitcherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneAppQrCodeSwitcherContentBinding>inflateInternal(inflater, R.layout.fragment_one_app_qr_code_switcher_content, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentOneAppQrCodeSwitcherContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneAppQrCodeSwitcherContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id to choose the binding. The cast assumes the view came
    // from this layout resource.
    return (FragmentOneAppQrCodeSwitcherContentBinding)bind(component, view, R.layout.fragment_one_app_qr_code_switcher_content);
  }
}
