/*
 * Declares the binding for the view_oneapp_twice_radio_btn layout. It holds eight view references
 * and twelve bindable values: titles, content descriptions, checked states, error text and its
 * visibility, click listeners and a TwiceRadioBtnTheme. Each value has a getter here that returns
 * the stored field, and an abstract setter that ViewOneappTwiceRadioBtnBindingImpl implements by
 * storing the value, flagging it dirty and scheduling a rebind. Instances come from the static
 * inflate overloads, which inflate the layout, or from bind, which wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;

public abstract class ViewOneappTwiceRadioBtnBinding extends ViewDataBinding {
  /**
   * Image for the left option's radio state; the Impl loads either the theme's on icon or its off
   * icon into it, depending on isCheckedLeft.
   */
  @NonNull
  public final ImageView cbLeft;

  @NonNull
  public final ImageView cbRight;

  /**
   * Tap area for the left option; the Impl gives it onClickLeft and contentDescriptionLeft, and
   * the right-hand layout gets the matching right values.
   */
  @NonNull
  public final ConstraintLayout lyCheckLeft;

  @NonNull
  public final ConstraintLayout lyCheckRight;

  /**
   * Shown only when isShowErrorText is true; otherwise the Impl sets it to gone.
   */
  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable field holds the last value passed to its setter; the getters and executeBindings
   * in the Impl both read it from here.
   */
  @Bindable
  protected String mContentDescriptionLeft;

  @Bindable
  protected String mContentDescriptionRight;

  @Bindable
  protected String mErrorText;

  /**
   * Boxed, so null is allowed; the Impl unboxes it with safeUnbox, which treats null as false.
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

  /**
   * Source of the fonts, text colours and radio icons; with a null theme the Impl falls back to 0
   * sizes, 0 colours and null icons.
   */
  @Bindable
  protected TwiceRadioBtnTheme mTheme;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleLeft;

  @Bindable
  protected String mTitleRight;

  /**
   * Receives the views the subclass has already taken from the inflated layout, in this parameter
   * order; the super call registers the root and the local field count.
   */
  public ViewOneappTwiceRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbLeft, ImageView cbRight, ConstraintLayout lyCheckLeft, ConstraintLayout lyCheckRight,
      TextView tvErrorMsg, TextView tvLeft, TextView tvRight, TextView tvTitle) {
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

  /**
   * Setters are abstract so the Impl can mark a dirty bit and request a rebind; assigning the
   * field alone would not update any view.
   */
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

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ViewOneappTwiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneappTwiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one, which pass this layout's resource id to
   * ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ViewOneappTwiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneappTwiceRadioBtnBinding>inflateInternal(inflater, R.layout.view_oneapp_twice_radio_btn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneappTwiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated with no parent and is not attached.
    return ViewDataBinding.<ViewOneappTwiceRadioBtnBinding>inflateInternal(inflater, R.layout.view_oneapp_twice_radio_btn, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_oneapp_twice_radio_btn, using the default component.
   */
  public static ViewOneappTwiceRadioBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappTwiceRadioBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOneappTwiceRadioBtnBinding)bind(component, view, R.layout.view_oneapp_twice_radio_btn);
  }
}
