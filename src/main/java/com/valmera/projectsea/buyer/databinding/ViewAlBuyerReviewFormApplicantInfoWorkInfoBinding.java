/*
 * Declares the view references and the two bindable variables for the applicant work-information
 * form layout, leaving setItem and setThemeModel to a subclass that records changes and rebinds.
 * The static inflate and bind methods all use the same layout resource and cast the resulting
 * binding to this type. They use the default DataBindingComponent unless the caller passes one.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem;

/**
 * The view fields are final and set once in the constructor; mThemeModel and mItem stay null until
 * a setter assigns them, and the getters return them as stored.
 */
public abstract class ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEmployeeStatusOther;
    @NonNull
    public final OneAppEditText edtCurrentEmployee;
    @NonNull
    public final OneAppEditText edtEmployeeStatus;
    @NonNull
    public final OneAppEditText edtEmployeeStatusOther;
    @NonNull
    public final OneAppEditText edtIndustry;
    @NonNull
    public final OneAppEditText edtOccupation;
    @NonNull
    public final OneAppEditText edtYearOfEmployment;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected OneAppEditTextThemeModel mThemeModel;
    @Bindable
    protected ALBuyerReviewFormItem.ApplicantWorkingInformationItem mItem;

    /**
     * Takes the views already found in the inflated tree and passes the binding component, root
     * and local field count straight to ViewDataBinding.
     */
    public ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                ConstraintLayout clEmployeeStatusOther, OneAppEditText edtCurrentEmployee,
                                                                OneAppEditText edtEmployeeStatus, OneAppEditText edtEmployeeStatusOther,
                                                                OneAppEditText edtIndustry, OneAppEditText edtOccupation,
                                                                OneAppEditText edtYearOfEmployment, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmployeeStatusOther = clEmployeeStatusOther;
        this.edtCurrentEmployee = edtCurrentEmployee;
        this.edtEmployeeStatus = edtEmployeeStatus;
        this.edtEmployeeStatusOther = edtEmployeeStatusOther;
        this.edtIndustry = edtIndustry;
        this.edtOccupation = edtOccupation;
        this.edtYearOfEmployment = edtYearOfEmployment;
        this.tvTitle = tvTitle;
    }

    public abstract void setThemeModel(@Nullable OneAppEditTextThemeModel themeModel);

    @Nullable
    public OneAppEditTextThemeModel getThemeModel() {
        return mThemeModel;
    }

    public abstract void setItem(@Nullable ALBuyerReviewFormItem.ApplicantWorkingInformationItem item);

    @Nullable
    public ALBuyerReviewFormItem.ApplicantWorkingInformationItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own component; the non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_work_info, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding)bind(component, view, R.layout.view_al_buyer_review_form_applicant_info_work_info);
    }

    /**
     * The full overload that all other inflate variants with a root reach, passing root and
     * attachToRoot through unchanged.
     */
    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_review_form_applicant_info_work_info, root, attachToRoot, component));
    }
}
