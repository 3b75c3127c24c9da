/*
 * Holds typed references to the views of the member center point header layout, the four variables
 * that layout binds to, and the static factories that create or attach it. The setters are
 * abstract. A subclass stores each value, marks it dirty and schedules a rebind, and the getters
 * return the protected fields. Each factory that takes no component passes DataBindingUtil's
 * default component to the matching overload. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the view_member_center_kdollar_header layout, and the bind
 * overloads resolve against that same layout.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel;

public abstract class ViewMemberCenterKdollarHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so it points at the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout btnAction;

  @NonNull
  public final ConstraintLayout clKdpBind;

  @NonNull
  public final ConstraintLayout clKdpGuest;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowBind;

  @NonNull
  public final ImageView ivKDollar;

  @NonNull
  public final ImageView ivKDollarBind;

  @NonNull
  public final ImageView ivKDollarLogo;

  @NonNull
  public final ImageView ivKDollarTitle;

  @NonNull
  public final ImageView ivKDollarTitleBind;

  @NonNull
  public final ImageView ivKdollarCardFace;

  @NonNull
  public final TextView tvBtnAction;

  @NonNull
  public final TextView tvJoinKDollarProgram;

  @NonNull
  public final TextView tvKDollarAmount;

  @NonNull
  public final OneAppLoadingView vKDPLoading;

  /**
   * A boxed Boolean, so it can be null; the implementing subclass unboxes it with safeUnbox, which
   * turns null into false.
   */
  @Bindable
  protected Boolean mIsKDPLoading;

  /**
   * Text shown as-is in tvKDollarAmount whenever this value or a full rebind is pending.
   */
  @Bindable
  protected String mKdpPoint;

  /**
   * Handed directly to vKDPLoading's setModel during a rebind.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The runtime subtype of this model picks which of the guest and bound containers is shown, and
   * its lambdas receive the clicks.
   */
  @Bindable
  protected MemberKDPHeaderModel mModel;

  /**
   * The subclass passes the views it found in the inflated hierarchy in this exact parameter
   * order; _localFieldCount is the number of observable fields ViewDataBinding should track.
   */
  public ViewMemberCenterKdollarHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout btnAction,
      ConstraintLayout clKdpBind, ConstraintLayout clKdpGuest, ImageView ivArrow,
      ImageView ivArrowBind, ImageView ivKDollar, ImageView ivKDollarBind, ImageView ivKDollarLogo,
      ImageView ivKDollarTitle, ImageView ivKDollarTitleBind, ImageView ivKdollarCardFace,
      TextView tvBtnAction, TextView tvJoinKDollarProgram, TextView tvKDollarAmount,
      OneAppLoadingView vKDPLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnAction = btnAction;
    this.clKdpBind = clKdpBind;
    this.clKdpGuest = clKdpGuest;
    this.ivArrow = ivArrow;
    this.ivArrowBind = ivArrowBind;
    this.ivKDollar = ivKDollar;
    this.ivKDollarBind = ivKDollarBind;
    this.ivKDollarLogo = ivKDollarLogo;
    this.ivKDollarTitle = ivKDollarTitle;
    this.ivKDollarTitleBind = ivKDollarTitleBind;
    this.ivKdollarCardFace = ivKdollarCardFace;
    this.tvBtnAction = tvBtnAction;
    this.tvJoinKDollarProgram = tvJoinKDollarProgram;
    this.tvKDollarAmount = tvKDollarAmount;
    this.vKDPLoading = vKDPLoading;
  }

  /**
   * Views do not change here; the implementation only records the value and requests a rebind, and
   * the views update on the next executeBindings pass.
   */
  public abstract void setIsKDPLoading(@Nullable Boolean isKDPLoading);

  @Nullable
  public Boolean getIsKDPLoading() {
    return mIsKDPLoading;
  }

  public abstract void setKdpPoint(@Nullable String kdpPoint);

  @Nullable
  public String getKdpPoint() {
    return mKdpPoint;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setModel(@Nullable MemberKDPHeaderModel model);

  @Nullable
  public MemberKDPHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewMemberCenterKdollarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberCenterKdollarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned hierarchy is
    // left detached.
    return ViewDataBinding.<ViewMemberCenterKdollarHeaderBinding>inflateInternal(inflater, R.layout.view_member_center_kdollar_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberCenterKdollarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberCenterKdollarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated without parent layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<ViewMemberCenterKdollarHeaderBinding>inflateInternal(inflater, R.layout.view_member_center_kdollar_header, null, false, component);
  }

  /**
   * The view is expected to be the root of a hierarchy inflated from
   * view_member_center_kdollar_header.
   */
  public static ViewMemberCenterKdollarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberCenterKdollarHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through ViewDataBinding's bind for this layout id and casts the result to this
    // type.
    return (ViewMemberCenterKdollarHeaderBinding)bind(component, view, R.layout.view_member_center_kdollar_header);
  }
}
