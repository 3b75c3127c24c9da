/*
 * Declares the views and bindable variables of the work information form section, along with
 * static factories to build it. The inflate overloads inflate layout view_al_work_info_section and
 * cast the result; the bind overloads attach to a view that is already inflated. A concrete
 * subclass passes the views in through the constructor and implements the two setters, which fill
 * the fields returned by the getters.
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
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem;

public abstract class ViewAlWorkInfoSectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMoreWorkInfo;
    @NonNull
    public final ConstraintLayout clOtherEmploymentStatus;
    @NonNull
    public final OneAppEditText tvEmployerName;
    @NonNull
    public final OneAppEditText tvEmploymentStatus;
    @NonNull
    public final OneAppEditText tvIndustry;
    @NonNull
    public final OneAppEditText tvMonth;
    @NonNull
    public final TextView tvMonthsLabel;
    @NonNull
    public final OneAppEditText tvOccupation;
    @NonNull
    public final OneAppEditText tvOtherEmploymentStatus;
    @NonNull
    public final TextView tvWorkInfoTitle;
    @NonNull
    public final OneAppEditText tvYear;
    @NonNull
    public final TextView tvYearCurrentEmployment;
    @NonNull
    public final TextView tvYearsLabel;

    /**
     * Written by the subclass setter; getEditTextThemeModel returns null until a theme is set.
     */
    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;
    /**
     * Holds the section's data model; getDataModel returns null until setDataModel runs.
     */
    @Bindable
    protected ApplicantInfoItem.WorkInfoData mDataModel;

    /**
     * Each view is assigned once to a final field. _localFieldCount tells the base class how many
     * observable fields the subclass will track.
     */
    public ViewAlWorkInfoSectionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ConstraintLayout clMoreWorkInfo,
        @NonNull ConstraintLayout clOtherEmploymentStatus, @NonNull OneAppEditText tvEmployerName,
        @NonNull OneAppEditText tvEmploymentStatus, @NonNull OneAppEditText tvIndustry,
        @NonNull OneAppEditText tvMonth, @NonNull TextView tvMonthsLabel,
        @NonNull OneAppEditText tvOccupation, @NonNull OneAppEditText tvOtherEmploymentStatus,
        @NonNull TextView tvWorkInfoTitle, @NonNull OneAppEditText tvYear,
        @NonNull TextView tvYearCurrentEmployment, @NonNull TextView tvYearsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMoreWorkInfo = clMoreWorkInfo;
        this.clOtherEmploymentStatus = clOtherEmploymentStatus;
        this.tvEmployerName = tvEmployerName;
        this.tvEmploymentStatus = tvEmploymentStatus;
        this.tvIndustry = tvIndustry;
        this.tvMonth = tvMonth;
        this.tvMonthsLabel = tvMonthsLabel;
        this.tvOccupation = tvOccupation;
        this.tvOtherEmploymentStatus = tvOtherEmploymentStatus;
        this.tvWorkInfoTitle = tvWorkInfoTitle;
        this.tvYear = tvYear;
        this.tvYearCurrentEmployment = tvYearCurrentEmployment;
        this.tvYearsLabel = tvYearsLabel;
    }

    public abstract void setEditTextThemeModel(
        @Nullable OneAppEditTextThemeModel editTextThemeModel);

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    public abstract void setDataModel(@Nullable ApplicantInfoItem.WorkInfoData dataModel);

    @Nullable
    public ApplicantInfoItem.WorkInfoData getDataModel() {
        return mDataModel;
    }

    @NonNull
    public static ViewAlWorkInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil, which may be null if
        // none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlWorkInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the new view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlWorkInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout's binding class extends this type; otherwise it
        // throws ClassCastException.
        return (ViewAlWorkInfoSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_al_work_info_section, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewAlWorkInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return (ViewAlWorkInfoSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_al_work_info_section, null, false, component);
    }

    public static ViewAlWorkInfoSectionBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlWorkInfoSectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id is passed so the base class can check it against the view before casting.
        return (ViewAlWorkInfoSectionBinding)bind(component, view, R.layout.view_al_work_info_section);
    }
}
