/*
 * Exposes the membership review layout's five views (the complete button, the membership list, and
 * the title, description and membership-title texts) along with the theme and view model bound to
 * them. It also offers static inflate and bind entry points for that layout. Overloads without a
 * component use DataBindingUtil's default component and forward to overloads that pass this
 * layout's resource id to ViewDataBinding. setTheme and setVm are abstract, so the subclass
 * decides how each value reaches the views. The getters only return the stored fields, which may
 * be null.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewTheme;
import com.valmera.projectsea.one_login.login.membership_review.viewmodel.OneLoginMembershipReviewViewModel;

public abstract class FragmentOneLoginMembershipReviewBinding extends ViewDataBinding {
  /**
   * The complete button; the subclass feeds it a display model from the view model and a theme
   * model from the theme.
   */
  @NonNull
  public final OneAppButton btnComplete;

  /**
   * The membership list; nothing in the binding itself sets its content, so adapter and items must
   * be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvMembership;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMembershipTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Supplies colors, fonts and the button theme for the texts and the button; null until setTheme
   * is called.
   */
  @Bindable
  protected OneLoginMembershipReviewTheme mTheme;

  /**
   * Source of the complete button's LiveData; null until setVm is called.
   */
  @Bindable
  protected OneLoginMembershipReviewViewModel mVm;

  public FragmentOneLoginMembershipReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnComplete, RecyclerView rvMembership, TextView tvDesc,
      TextView tvMembershipTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.rvMembership = rvMembership;
    this.tvDesc = tvDesc;
    this.tvMembershipTitle = tvMembershipTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the theme and schedule a rebind so the colors and fonts
   * are reapplied.
   */
  public abstract void setTheme(@Nullable OneLoginMembershipReviewTheme theme);

  @Nullable
  public OneLoginMembershipReviewTheme getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable OneLoginMembershipReviewViewModel vm);

  @Nullable
  public OneLoginMembershipReviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginMembershipReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginMembershipReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOneLoginMembershipReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginMembershipReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginMembershipReviewBinding>inflateInternal(inflater, R.layout.fragment_one_login_membership_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginMembershipReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentOneLoginMembershipReviewBinding>inflateInternal(inflater, R.layout.fragment_one_login_membership_review, null, false, component);
  }

  @Deprecated
  public static FragmentOneLoginMembershipReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this layout, as ViewDataBinding picks the binding class
    // by the layout id given.
    return (FragmentOneLoginMembershipReviewBinding)bind(component, view, R.layout.fragment_one_login_membership_review);
  }
}
