/*
 * Typed handle to the view_partner_card_kdp layout. It holds an item and a theme variable but
 * exposes no views. The setters are abstract, so the subclass decides how a change reaches the
 * layout. Instances come from the inflate overloads, which pass R.layout.view_partner_card_kdp to
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from that layout.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberPartnerKDPItem;

public abstract class ViewPartnerCardKdpBinding extends ViewDataBinding {
  @Bindable
  protected MemberClubMemberPartnerKDPItem mItem;

  @Bindable
  protected MemberClubMemberKDPThemeModel mTheme;

  /**
   * Takes no view arguments, so any handles to inner views must be held by the subclass itself.
   */
  public ViewPartnerCardKdpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MemberClubMemberPartnerKDPItem item);

  public abstract void setTheme(@Nullable MemberClubMemberKDPThemeModel theme);

  /**
   * Returns the last stored value, which is null until a setter stores one.
   */
  @Nullable
  public MemberClubMemberPartnerKDPItem getItem() {
    return mItem;
  }

  @Nullable
  public MemberClubMemberKDPThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewPartnerCardKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads let a caller pass its own binding component; the overloads without one
   * use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ViewPartnerCardKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPartnerCardKdpBinding>inflateInternal(inflater, R.layout.view_partner_card_kdp, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPartnerCardKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartnerCardKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPartnerCardKdpBinding>inflateInternal(inflater, R.layout.view_partner_card_kdp, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one; the cast assumes the view
   * belongs to view_partner_card_kdp.
   */
  public static ViewPartnerCardKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartnerCardKdpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPartnerCardKdpBinding)bind(component, view, R.layout.view_partner_card_kdp);
  }
}
