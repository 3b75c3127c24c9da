/*
 * Abstract binding for the member club fragment layout. It holds typed references to the layout's
 * views, three nested bindings for included layouts, and two bindable variables: a view model and
 * a theme model. The static inflate methods inflate R.layout.fragment_member_club_member_k11, and
 * the bind methods attach to a view already inflated from that layout; both use the default
 * binding component when none is given. FragmentMemberClubMemberK11BindingImpl supplies setModel
 * and setTheme and updates the views.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ViewModel;

public abstract class FragmentMemberClubMemberK11Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A nested binding for an included layout rather than a plain view; the outer binding passes its
   * variables down and runs its pending work.
   */
  @NonNull
  public final ViewMemberCardKdollarK11Binding layoutKDollar;

  @NonNull
  public final ViewMemberClubMemberOneLoginStatusBinding layoutOneLoginStatus;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final ImageView vBirthdayBg;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpaceBetween;

  @NonNull
  public final ViewMemberClubSpendingK11Binding vSpending;

  @NonNull
  public final View vTopSpaceOneLogin;

  /**
   * Backing field for getModel. The subclass setter writes it together with a dirty bit and a
   * rebind request, so assigning it directly would leave the views stale.
   */
  @Bindable
  protected MemberClubMemberK11ViewModel mModel;

  @Bindable
  protected MemberClubMemberK11ThemeModel mTheme;

  /**
   * The subclass passes in views it has already found in the inflated hierarchy. _localFieldCount
   * is the number of tracked observable sources, which is nine in
   * FragmentMemberClubMemberK11BindingImpl.
   */
  public FragmentMemberClubMemberK11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutCard, ConstraintLayout layoutContent,
      ViewMemberCardKdollarK11Binding layoutKDollar,
      ViewMemberClubMemberOneLoginStatusBinding layoutOneLoginStatus, RecyclerView rvCardList,
      RecyclerView rvContentList, ImageView vBirthdayBg, View vSpace, View vSpaceBetween,
      ViewMemberClubSpendingK11Binding vSpending, View vTopSpaceOneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.layoutContent = layoutContent;
    this.layoutKDollar = layoutKDollar;
    this.layoutOneLoginStatus = layoutOneLoginStatus;
    this.rvCardList = rvCardList;
    this.rvContentList = rvContentList;
    this.vBirthdayBg = vBirthdayBg;
    this.vSpace = vSpace;
    this.vSpaceBetween = vSpaceBetween;
    this.vSpending = vSpending;
    this.vTopSpaceOneLogin = vTopSpaceOneLogin;
  }

  /**
   * Null is accepted. The subclass then treats every model value as false or null, which hides the
   * login, layoutKDollar and spending sections.
   */
  public abstract void setModel(@Nullable MemberClubMemberK11ViewModel model);

  public abstract void setTheme(@Nullable MemberClubMemberK11ThemeModel theme);

  /**
   * Returns the last value passed to setModel, or null before the first call.
   */
  @Nullable
  public MemberClubMemberK11ViewModel getModel() {
    return mModel;
  }

  @Nullable
  public MemberClubMemberK11ThemeModel getTheme() {
    return mTheme;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentMemberClubMemberK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentMemberClubMemberK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubMemberK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMemberClubMemberK11Binding>inflateInternal(inflater, R.layout.fragment_member_club_member_k11, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberClubMemberK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberClubMemberK11Binding>inflateInternal(inflater, R.layout.fragment_member_club_member_k11, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from this layout instead of inflating a second copy.
   */
  public static FragmentMemberClubMemberK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberClubMemberK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMemberClubMemberK11Binding)bind(component, view, R.layout.fragment_member_club_member_k11);
  }
}
