/*
 * Declares the view fields of the applicant information section, which holds name, date of birth,
 * ID, nationality and passport fields, plus an HKID block built from two edit fields and their
 * labels. It also declares two bindable models: the applicant data and an edit-text theme. Static
 * methods inflate the view_al_applicant_info_section layout or bind an existing view to it, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem;

/**
 * Holds view references only. Storing either bindable is left to a subclass, and the getters
 * return whatever was last stored in the protected fields.
 */
public abstract class ViewAlApplicantInfoSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHKID;

  @NonNull
  public final ConstraintLayout clHKIDRoot;

  @NonNull
  public final ConstraintLayout clHKIDSecond;

  @NonNull
  public final ConstraintLayout clNationalityOther;

  @NonNull
  public final EditText edtHKID;

  @NonNull
  public final EditText edtHKIDSecond;

  @NonNull
  public final TextView tvApplicantInfoTitle;

  @NonNull
  public final OneAppEditText tvChiName;

  @NonNull
  public final OneAppEditText tvDateOfBirth;

  @NonNull
  public final OneAppEditText tvEngName;

  @NonNull
  public final TextView tvHKIDDesc;

  @NonNull
  public final TextView tvHKIDErrorMsg;

  @NonNull
  public final TextView tvHKIDMinis;

  @NonNull
  public final TextView tvHKIDTitle;

  @NonNull
  public final OneAppEditText tvIdNum;

  @NonNull
  public final OneAppEditText tvIdType;

  @NonNull
  public final OneAppEditText tvNationality;

  @NonNull
  public final OneAppEditText tvNationalityOther;

  @NonNull
  public final OneAppEditText tvPassportIssueRegion;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Stays null until setDataModel stores a value, so callers of getDataModel must handle null.
   */
  @Bindable
  protected ApplicantInfoItem.ApplicantInfoData mDataModel;

  /**
   * Likewise null until setEditTextThemeModel is called.
   */
  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order. Two views
   * of the same type given in swapped positions would still compile but would bind the wrong
   * widgets.
   */
  public ViewAlApplicantInfoSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHKID, ConstraintLayout clHKIDRoot,
      ConstraintLayout clHKIDSecond, ConstraintLayout clNationalityOther, EditText edtHKID,
      EditText edtHKIDSecond, TextView tvApplicantInfoTitle, OneAppEditText tvChiName,
      OneAppEditText tvDateOfBirth, OneAppEditText tvEngName, TextView tvHKIDDesc,
      TextView tvHKIDErrorMsg, TextView tvHKIDMinis, TextView tvHKIDTitle,
      OneAppEditText tvIdNum, OneAppEditText tvIdType, OneAppEditText tvNationality,
      OneAppEditText tvNationalityOther, OneAppEditText tvPassportIssueRegion, View vLine,
      View vLine2) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHKID = clHKID;
    this.clHKIDRoot = clHKIDRoot;
    this.clHKIDSecond = clHKIDSecond;
    this.clNationalityOther = clNationalityOther;
    this.edtHKID = edtHKID;
    this.edtHKIDSecond = edtHKIDSecond;
    this.tvApplicantInfoTitle = tvApplicantInfoTitle;
    this.tvChiName = tvChiName;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEngName = tvEngName;
    this.tvHKIDDesc = tvHKIDDesc;
    this.tvHKIDErrorMsg = tvHKIDErrorMsg;
    this.tvHKIDMinis = tvHKIDMinis;
    this.tvHKIDTitle = tvHKIDTitle;
    this.tvIdNum = tvIdNum;
    this.tvIdType = tvIdType;
    this.tvNationality = tvNationality;
    this.tvNationalityOther = tvNationalityOther;
    this.tvPassportIssueRegion = tvPassportIssueRegion;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  public abstract void setDataModel(@Nullable ApplicantInfoItem.ApplicantInfoData dataModel);

  @Nullable
  public ApplicantInfoItem.ApplicantInfoData getDataModel() {
    return mDataModel;
  }

  public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ViewAlApplicantInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ViewAlApplicantInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; the cast further down holds only for a view inflated from
   * view_al_applicant_info_section.
   */
  public static ViewAlApplicantInfoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlApplicantInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewAlApplicantInfoSectionBinding>inflateInternal(inflater, R.layout.view_al_applicant_info_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlApplicantInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters from the layout file are not
    // applied against any container.
    return ViewDataBinding.<ViewAlApplicantInfoSectionBinding>inflateInternal(inflater, R.layout.view_al_applicant_info_section, null, false, component);
  }

  @Deprecated
  public static ViewAlApplicantInfoSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlApplicantInfoSectionBinding)bind(component, view, R.layout.view_al_applicant_info_section);
  }
}
