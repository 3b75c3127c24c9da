/*
 * Declares the data binding contract for a two-choice radio row layout: a title, a left and a
 * right clickable option each with an icon and a label, and an error message line. It holds the
 * eight views of that layout as final fields and twelve nullable bindable values. Each value has
 * an abstract setter left to a subclass and a getter that returns the last stored value. Static
 * inflate and bind methods create an instance either by inflating the layout or by attaching to a
 * view that is already inflated. The overloads without a component argument fall back to the
 * default binding component.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;

public abstract class ViewRegisterFormTwiceRadioBtnBinding extends ViewDataBinding {
  /**
   * View references are final and set once in the constructor, so they are never reassigned when
   * bound values change.
   */
  @NonNull
  public final ImageView cbLeft;

  @NonNull
  public final ImageView cbRight;

  @NonNull
  public final ConstraintLayout lyCheckLeft;

  @NonNull
  public final ConstraintLayout lyCheckRight;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable values start as null and are written only through the setters. The getters below
   * report these stored values, not what the views currently show; the views update only when the
   * rebind that each setter schedules has run.
   */
  @Bindable
  protected String mContentDescriptionLeft;

  @Bindable
  protected String mContentDescriptionRight;

  @Bindable
  protected String mErrorText;

  /**
   * This is a boxed Boolean, so null can be stored. The implementation unboxes null to false and
   * shows the unchecked icon, but getIsCheckedLeft still returns null.
   */
  @Bindable
  protected Boolean mIsCheckedLeft;

  @Bindable
  protected Boolean mIsCheckedRight;

  @Bindable
  protected Boolean mIsShowErrorText;

  @Bindable
  protected View.OnClickListener mOnClickLeft;

  @Bindable
  protected View.OnClickListener mOnClickRight;

  @Bindable
  protected TwiceRadioBtnTheme mTheme;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleLeft;

  @Bindable
  protected String mTitleRight;

  /**
   * _localFieldCount is passed through to the base class, which sizes its tracking of observable
   * fields by it. The view arguments must arrive in the declared order, because each one is stored
   * into the field with the same name.
   */
  public ViewRegisterFormTwiceRadioBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbLeft, ImageView cbRight, ConstraintLayout lyCheckLeft,
      ConstraintLayout lyCheckRight, TextView tvErrorMsg, TextView tvLeft, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLeft = cbLeft;
    this.cbRight = cbRight;
    this.lyCheckLeft = lyCheckLeft;
    this.lyCheckRight = lyCheckRight;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setContentDescriptionLeft(@Nullable String contentDescriptionLeft);

  @Nullable
  public String getContentDescriptionLeft() {
    return mContentDescriptionLeft;
  }

  public abstract void setContentDescriptionRight(@Nullable String contentDescriptionRight);

  @Nullable
  public String getContentDescriptionRight() {
    return mContentDescriptionRight;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setIsCheckedLeft(@Nullable Boolean isCheckedLeft);

  @Nullable
  public Boolean getIsCheckedLeft() {
    return mIsCheckedLeft;
  }

  public abstract void setIsCheckedRight(@Nullable Boolean isCheckedRight);

  @Nullable
  public Boolean getIsCheckedRight() {
    return mIsCheckedRight;
  }

  public abstract void setIsShowErrorText(@Nullable Boolean isShowErrorText);

  @Nullable
  public Boolean getIsShowErrorText() {
    return mIsShowErrorText;
  }

  public abstract void setOnClickLeft(@Nullable View.OnClickListener onClickLeft);

  @Nullable
  public View.OnClickListener getOnClickLeft() {
    return mOnClickLeft;
  }

  public abstract void setOnClickRight(@Nullable View.OnClickListener onClickRight);

  @Nullable
  public View.OnClickListener getOnClickRight() {
    return mOnClickRight;
  }

  public abstract void setTheme(@Nullable TwiceRadioBtnTheme theme);

  @Nullable
  public TwiceRadioBtnTheme getTheme() {
    return mTheme;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleLeft(@Nullable String titleLeft);

  @Nullable
  public String getTitleLeft() {
    return mTitleLeft;
  }

  public abstract void setTitleRight(@Nullable String titleRight);

  @Nullable
  public String getTitleRight() {
    return mTitleRight;
  }

  @NonNull
  public static ViewRegisterFormTwiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so binding adapters supplied through the
    // default component also apply here.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRegisterFormTwiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root;
    // when it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRegisterFormTwiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal producing the binding for this exact layout resource id.
    return (ViewRegisterFormTwiceRadioBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_register_form_twice_radio_btn, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewRegisterFormTwiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root view gets no container layout params and the caller
    // must add it to a container.
    return (ViewRegisterFormTwiceRadioBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_register_form_twice_radio_btn, null, false, bindingComponent);
  }

  public static ViewRegisterFormTwiceRadioBtnBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new hierarchy.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegisterFormTwiceRadioBtnBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the base class check the view and build the matching binding for it.
    return (ViewRegisterFormTwiceRadioBtnBinding)bind(bindingComponent, view, R.layout.view_register_form_twice_radio_btn);
  }
}
