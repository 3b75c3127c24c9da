/*
 * Describes the binding for the fragment_member_club_member_kdp_original layout: public final
 * fields hold the views and nested bindings, and four protected bindable fields hold the display
 * models. The getters read those fields, but the setters are abstract, so a concrete subclass
 * stores each value and schedules the views to be refreshed. The static inflate and bind factories
 * all pass this layout's id to ViewDataBinding. The deprecated overloads that take an explicit
 * component do the work, and the other overloads fill in DataBindingUtil's default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalViewModel;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel;

public abstract class FragmentMemberClubMemberKdpOriginalBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  /**
   * A nested binding for an included layout, not a plain view; the subclass registers it as
   * contained so its changes and lifecycle owner reach it.
   */
  @NonNull
  public final ViewContactUsButtonBinding btnContactUs;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A second included-layout binding; the subclass hands it the same model and theme this binding
   * receives.
   */
  @NonNull
  public final ViewMemberCardKdollarKdpOriginalBinding layoutKDollar;

  @NonNull
  public final ConstraintLayout lyPartners;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RecyclerView rvPartnerList;

  @NonNull
  public final TextView tvPartnerTitle;

  @NonNull
  public final TextView tvPartnerViewall;

  @NonNull
  public final NestedScrollView vScrollContent;

  @NonNull
  public final View vSpace;

  /**
   * Written only by the subclass's setActionbarModel, so getActionbarModel returns null until that
   * setter has run.
   */
  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected MemberClubMemberKDPOriginalViewModel mModel;

  @Bindable
  protected MemberClubMemberKDPThemeModel mTheme;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * arrive already resolved from the inflated tree, and the constructor only stores them.
   */
  public FragmentMemberClubMemberKdpOriginalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, ViewContactUsButtonBinding btnContactUs,
      ConstraintLayout layoutCard, ConstraintLayout layoutContent,
      ViewMemberCardKdollarKdpOriginalBinding layoutKDollar, ConstraintLayout lyPartners,
      RecyclerView rvCardList, RecyclerView rvContentList, RecyclerView rvPartnerList,
      TextView tvPartnerTitle, TextView tvPartnerViewall, NestedScrollView vScrollContent,
      View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContactUs = btnContactUs;
    this.layoutCard = layoutCard;
    this.layoutContent = layoutContent;
    this.layoutKDollar = layoutKDollar;
    this.lyPartners = lyPartners;
    this.rvCardList = rvCardList;
    this.rvContentList = rvContentList;
    this.rvPartnerList = rvPartnerList;
    this.tvPartnerTitle = tvPartnerTitle;
    this.tvPartnerViewall = tvPartnerViewall;
    this.vScrollContent = vScrollContent;
    this.vSpace = vSpace;
  }

  /**
   * Abstract so the implementation can record the new value and mark it dirty as well as store it;
   * the same holds for the other three setters.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setModel(@Nullable MemberClubMemberKDPOriginalViewModel model);

  @Nullable
  public MemberClubMemberKDPOriginalViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable MemberClubMemberKDPThemeModel theme);

  @Nullable
  public MemberClubMemberKDPThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Produces a detached view tree, because it delegates with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentMemberClubMemberKdpOriginalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentMemberClubMemberKdpOriginalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubMemberKdpOriginalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns its binding, cast
    // to this type by the explicit type argument.
    return ViewDataBinding.<FragmentMemberClubMemberKdpOriginalBinding>inflateInternal(inflater, R.layout.fragment_member_club_member_kdp_original, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubMemberKdpOriginalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied and the caller
    // must add the root view itself.
    return ViewDataBinding.<FragmentMemberClubMemberKdpOriginalBinding>inflateInternal(inflater, R.layout.fragment_member_club_member_kdp_original, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from this layout, using the default component.
   */
  public static FragmentMemberClubMemberKdpOriginalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberClubMemberKdpOriginalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the base bind call looks up the binding
    // class by the layout id passed here.
    return (FragmentMemberClubMemberKdpOriginalBinding)bind(component, view, R.layout.fragment_member_club_member_kdp_original);
  }
}
