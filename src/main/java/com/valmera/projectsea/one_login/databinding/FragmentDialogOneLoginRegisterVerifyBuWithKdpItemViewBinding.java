/*
 * Declares the fields for one list row of the verify dialog: an image view plus three bindable
 * values, a title font, a title colour and the row item. Value setters are abstract, and the
 * getters return the protected fields a concrete subclass fills in. Static factories inflate the
 * row layout or bind an existing row view, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.OneLoginRegisterVerifyBUWithKDPItem;

public abstract class FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageFilterView;

  @Bindable
  protected FontBase mTitleFont;

  /**
   * As a primitive int, the colour starts at 0 and can never be null, unlike the other two values.
   */
  @Bindable
  protected int mTitleColor;

  @Bindable
  protected OneLoginRegisterVerifyBUWithKDPItem mItem;

  /**
   * Stores the image view located by the subclass and passes the local field count through to the
   * base class.
   */
  public FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageFilterView imageFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilterView = imageFilterView;
  }

  public abstract void setTitleFont(@Nullable FontBase titleFont);

  @Nullable
  public FontBase getTitleFont() {
    // Returns the font last stored by the subclass, which is null until one is set.
    return mTitleFont;
  }

  public abstract void setTitleColor(int titleColor);

  public int getTitleColor() {
    return mTitleColor;
  }

  public abstract void setItem(@Nullable OneLoginRegisterVerifyBUWithKDPItem item);

  @Nullable
  public OneLoginRegisterVerifyBUWithKDPItem getItem() {
    // Returns the row item last stored by the subclass, which is null until one is set.
    return mItem;
  }

  @NonNull
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the row view to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp_item_view, null, false, component);
  }

  @NonNull
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root during inflation.
    return ViewDataBinding.<FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp_item_view, root, attachToRoot, component);
  }

  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the row layout. The cast assumes the base bind returned a
    // binding for that layout.
    return (FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding)bind(component, view, R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp_item_view);
  }
}
