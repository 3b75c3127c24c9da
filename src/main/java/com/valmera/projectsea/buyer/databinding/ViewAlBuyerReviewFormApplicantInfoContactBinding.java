/*
 * Exposes typed references to the contact section views (two edit texts and a title), together
 * with an item and a theme model bound to them. It also provides static factories that inflate or
 * bind view_al_buyer_review_form_applicant_info_contact. Factory overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which alone name
 * the layout resource. Storing the models is left to a subclass through the abstract setters, and
 * the getters simply return the protected fields.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem;

public abstract class ViewAlBuyerReviewFormApplicantInfoContactBinding extends ViewDataBinding {
  @NonNull
  public final OneAppEditText edtEmail;

  @NonNull
  public final OneAppEditText edtMobile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned unchanged by getThemeModel; the shown subclass applies this one instance to both edit
   * texts.
   */
  @Bindable
  protected OneAppEditTextThemeModel mThemeModel;

  /**
   * Returned unchanged by getItem; while null, the shown subclass passes null display models to
   * both edit texts on rebind.
   */
  @Bindable
  protected ALBuyerReviewFormItem.ApplicantContactItem mItem;

  /**
   * The three views must be passed in the order email, mobile, title to match the final fields
   * they fill.
   */
  public ViewAlBuyerReviewFormApplicantInfoContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppEditText edtEmail, OneAppEditText edtMobile, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.tvTitle = tvTitle;
  }

  public abstract void setThemeModel(@Nullable OneAppEditTextThemeModel themeModel);

  @Nullable
  public OneAppEditTextThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setItem(@Nullable ALBuyerReviewFormItem.ApplicantContactItem item);

  @Nullable
  public ALBuyerReviewFormItem.ApplicantContactItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerReviewFormApplicantInfoContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAlBuyerReviewFormApplicantInfoContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInfoContactBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent and attachToRoot false, leaving the root detached for the
    // caller.
    return ViewDataBinding.<ViewAlBuyerReviewFormApplicantInfoContactBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_contact, null, false, component);
  }

  @Deprecated
  public static ViewAlBuyerReviewFormApplicantInfoContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id and casts the result to
    // this type.
    return (ViewAlBuyerReviewFormApplicantInfoContactBinding)bind(component, view, R.layout.view_al_buyer_review_form_applicant_info_contact);
  }
}
