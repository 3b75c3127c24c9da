/*
 * Abstract binding for the member-club AL layout. It exposes the card and content containers, two
 * RecyclerViews, the scroll view, spacer views, a loading view and two included sub-bindings, plus
 * three bindable variables: view model, loading display model and theme. A subclass receives every
 * view already resolved through the constructor and implements the three setters; in
 * FragmentMemberClubMemberAlBindingImpl each setter stores the value and schedules a rebind. The
 * getters only return the stored fields. The static bind and inflate overloads all resolve through
 * ViewDataBinding with R.layout.fragment_member_club_member_al, and the short forms use
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALThemeModel;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALViewModel;

public abstract class FragmentMemberClubMemberAlBinding extends ViewDataBinding {
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected MemberClubMemberALViewModel mModel;

  @Bindable
  protected MemberClubMemberALThemeModel mTheme;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ViewMemberCardKdollarAlBinding layoutKDollar;

  @NonNull
  public final ViewMemberClubMemberOneLoginStatusBinding layoutOneLoginStatus;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final NestedScrollView vScrollContent;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpaceBetween;

  @NonNull
  public final View vTopSpaceOneLogin;

  public FragmentMemberClubMemberAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutCard, ConstraintLayout layoutContent,
      ViewMemberCardKdollarAlBinding layoutKDollar,
      ViewMemberClubMemberOneLoginStatusBinding layoutOneLoginStatus, RecyclerView rvCardList,
      RecyclerView rvContentList, OneAppLoadingView vLoading, NestedScrollView vScrollContent,
      View vSpace, View vSpaceBetween, View vTopSpaceOneLogin) {
    // _localFieldCount is the number of observable slots the subclass tracks; the Impl passes six,
    // matching its onFieldChange ids 0 to 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.layoutContent = layoutContent;
    this.layoutKDollar = layoutKDollar;
    this.layoutOneLoginStatus = layoutOneLoginStatus;
    this.rvCardList = rvCardList;
    this.rvContentList = rvContentList;
    this.vLoading = vLoading;
    this.vScrollContent = vScrollContent;
    this.vSpace = vSpace;
    this.vSpaceBetween = vSpaceBetween;
    this.vTopSpaceOneLogin = vTopSpaceOneLogin;
  }

  public static FragmentMemberClubMemberAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberClubMemberAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberClubMemberAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMemberClubMemberAlBinding)bind(component, view, R.layout.fragment_member_club_member_al);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubMemberAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMemberClubMemberAlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_club_member_al, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberClubMemberAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubMemberAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return (FragmentMemberClubMemberAlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_club_member_al, null, false, component);
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public MemberClubMemberALViewModel getModel() {
    return mModel;
  }

  @Nullable
  public MemberClubMemberALThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind alongside storing the
   * field.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  public abstract void setModel(@Nullable MemberClubMemberALViewModel model);

  public abstract void setTheme(@Nullable MemberClubMemberALThemeModel theme);
}
