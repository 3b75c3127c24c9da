/*
 * Gives typed access to the views of the event detail fragment layout and holds four bindable
 * inputs: a button display model, a button theme model, a loading model and the screen's view
 * model. Callers get an instance in one of two ways. They can call inflate, which builds
 * R.layout.fragment_al_nework_events_detail, or bind, which wraps a view already inflated from
 * that layout. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that same layout id, and uses the default binding component when none is passed. The
 * setters are abstract and left to a subclass, while the getters only read back the stored fields.
 */
package com.valmera.projectsea.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.flexbox.FlexboxLayout;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.detail.viewmodel.ALNeworkEventsDetailViewModel;

/**
 * The class is abstract so that a concrete subclass can supply the setter bodies. Every view field
 * is final and marked non-null, so the constructor fixes each one once and it stays the same for
 * the life of the binding.
 */
public abstract class FragmentAlNeworkEventsDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnJoinEvent;

  @NonNull
  public final ConstraintLayout clALNeworkEventsDetailActionBar;

  @NonNull
  public final ConstraintLayout clTagContainer;

  @NonNull
  public final FlexboxLayout fblALNeworkStatusTagContainer;

  @NonNull
  public final Group groupLocation;

  @NonNull
  public final ImageButton ibALNeworkEventsDetailActionBarBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCornerLeftTop;

  @NonNull
  public final ImageView ivCornerRightBottom;

  @NonNull
  public final ImageView ivCornerRightTop;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final NestedScrollView nsvALNeworkEventDetail;

  /**
   * tagEnded, tagExpired and tagJoined share one binding type, so each wraps its own copy of the
   * same status tag layout; reach their inner views through these nested bindings.
   */
  @NonNull
  public final ViewAlNeworkEventStatusTagBinding tagEnded;

  @NonNull
  public final ViewAlNeworkEventStatusTagBinding tagExpired;

  @NonNull
  public final ViewAlNeworkEventStatusTagBinding tagJoined;

  @NonNull
  public final TextView tvALNeworkEventDetailDesc;

  @NonNull
  public final TextView tvALNeworkEventDetailTitle;

  @NonNull
  public final TextView tvALNeworkEventsDetailActionBarTitle;

  @NonNull
  public final TextView tvCalendarText;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View viewALNeworkEventsDetailActionBarBackground;

  @NonNull
  public final LoopingViewPager vpALNeworkEventDetailBanner;

  /**
   * The four bindable fields start out null and change only through the abstract setters; they are
   * protected so that the subclass implementing those setters can write them.
   */
  @Bindable
  protected OneAppButtonDisplayModel mBtnModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALNeworkEventsDetailViewModel mVm;

  /**
   * Arguments are assigned by position, so several of them share a type, such as the ImageView and
   * TextView parameters; swapping two of these would still compile but would store the wrong view
   * in a field.
   */
  public FragmentAlNeworkEventsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnJoinEvent,
      ConstraintLayout clALNeworkEventsDetailActionBar, ConstraintLayout clTagContainer,
      FlexboxLayout fblALNeworkStatusTagContainer, Group groupLocation,
      ImageButton ibALNeworkEventsDetailActionBarBack, ImageView ivBack, ImageView ivCalendar,
      ImageView ivCornerLeftTop, ImageView ivCornerRightBottom, ImageView ivCornerRightTop,
      ImageView ivLocationPin, ImageView ivTime, NestedScrollView nsvALNeworkEventDetail,
      ViewAlNeworkEventStatusTagBinding tagEnded, ViewAlNeworkEventStatusTagBinding tagExpired,
      ViewAlNeworkEventStatusTagBinding tagJoined, TextView tvALNeworkEventDetailDesc,
      TextView tvALNeworkEventDetailTitle, TextView tvALNeworkEventsDetailActionBarTitle,
      TextView tvCalendarText, TextView tvDescLabel, TextView tvLocationText, TextView tvTag,
      TextView tvTimeText, OneAppLoadingView vLoading,
      View viewALNeworkEventsDetailActionBarBackground,
      LoopingViewPager vpALNeworkEventDetailBanner) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
    // fields; the view fields are assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinEvent = btnJoinEvent;
    this.clALNeworkEventsDetailActionBar = clALNeworkEventsDetailActionBar;
    this.clTagContainer = clTagContainer;
    this.fblALNeworkStatusTagContainer = fblALNeworkStatusTagContainer;
    this.groupLocation = groupLocation;
    this.ibALNeworkEventsDetailActionBarBack = ibALNeworkEventsDetailActionBarBack;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivCornerLeftTop = ivCornerLeftTop;
    this.ivCornerRightBottom = ivCornerRightBottom;
    this.ivCornerRightTop = ivCornerRightTop;
    this.ivLocationPin = ivLocationPin;
    this.ivTime = ivTime;
    this.nsvALNeworkEventDetail = nsvALNeworkEventDetail;
    this.tagEnded = tagEnded;
    this.tagExpired = tagExpired;
    this.tagJoined = tagJoined;
    this.tvALNeworkEventDetailDesc = tvALNeworkEventDetailDesc;
    this.tvALNeworkEventDetailTitle = tvALNeworkEventDetailTitle;
    this.tvALNeworkEventsDetailActionBarTitle = tvALNeworkEventsDetailActionBarTitle;
    this.tvCalendarText = tvCalendarText;
    this.tvDescLabel = tvDescLabel;
    this.tvLocationText = tvLocationText;
    this.tvTag = tvTag;
    this.tvTimeText = tvTimeText;
    this.vLoading = vLoading;
    this.viewALNeworkEventsDetailActionBarBackground = viewALNeworkEventsDetailActionBarBackground;
    this.vpALNeworkEventDetailBanner = vpALNeworkEventDetailBanner;
  }

  /**
   * There is no body here; the subclass decides how the model is stored in mBtnModel and applied,
   * and null is accepted.
   */
  public abstract void setBtnModel(
      @Nullable OneAppButtonDisplayModel btnModel);

  @Nullable
  public OneAppButtonDisplayModel getBtnModel() {
    // Returns null until setBtnModel has stored a value, and again after it is called with null.
    return mBtnModel;
  }

  public abstract void setBtnThemeModel(
      @Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setLoadingModel(
      @Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Null is accepted, so getVm can return null even after this has been called.
   */
  public abstract void setVm(@Nullable ALNeworkEventsDetailViewModel vm);

  @Nullable
  public ALNeworkEventsDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlNeworkEventsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, component), which passes a null parent and false for attaching,
    // so the caller must place the returned root view into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlNeworkEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; when attachToRoot is true, the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlNeworkEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is built, and the explicit type argument makes
    // inflateInternal return this binding class.
    return ViewDataBinding.<FragmentAlNeworkEventsDetailBinding>inflateInternal(inflater, R.layout.fragment_al_nework_events_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlNeworkEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<FragmentAlNeworkEventsDetailBinding>inflateInternal(inflater, R.layout.fragment_al_nework_events_detail, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_al_nework_events_detail, because the
   * lookup below is keyed to that layout id.
   */
  public static FragmentAlNeworkEventsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlNeworkEventsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, and the cast narrows it to this class.
    return (FragmentAlNeworkEventsDetailBinding)bind(component, view, R.layout.fragment_al_nework_events_detail);
  }
}
