/*
 * Declares the contact-information section binding: a title label and two OneAppEditText fields,
 * fed by a ContactInfoData model and one shared edit-text theme. The static bind and inflate
 * overloads all pass this section's layout resource to the ViewDataBinding base, and the shorter
 * ones supply DataBindingUtil's default component. ViewAlContactInfoSectionBindingImpl implements
 * the two abstract setters that store a variable and schedule a rebind.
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
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem;

public abstract class ViewAlContactInfoSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContactInfoTitle;
    @NonNull
    public final OneAppEditText tvEmail;
    @NonNull
    public final OneAppEditText tvMobile;
    /**
     * Source of the email and mobile field models; it goes through setDataModel so that the
     * matching dirty bit is set.
     */
    @Bindable
    protected ApplicantInfoItem.ContactInfoData mDataModel;
    /**
     * One theme object is applied to both edit-text fields rather than one per field.
     */
    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;

    /**
     * Takes views already located in the inflated layout; the base class keeps the root and the
     * observed-field count.
     */
    public ViewAlContactInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContactInfoTitle,
            OneAppEditText tvEmail, OneAppEditText tvMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContactInfoTitle = tvContactInfoTitle;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
    }

    public static ViewAlContactInfoSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlContactInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlContactInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this section's layout id so the base class can pick the matching binding before
        // the cast.
        return (ViewAlContactInfoSectionBinding) bind(component, view, R.layout.view_al_contact_info_section);
    }

    @Deprecated
    @NonNull
    public static ViewAlContactInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view itself.
        return (ViewAlContactInfoSectionBinding) inflateInternal(inflater, R.layout.view_al_contact_info_section, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlContactInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlContactInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ViewAlContactInfoSectionBinding) inflateInternal(inflater, R.layout.view_al_contact_info_section, null, false, component);
    }

    @Nullable
    public ApplicantInfoItem.ContactInfoData getDataModel() {
        return mDataModel;
    }

    /**
     * Implementations must mark the model dirty and request a rebind; setting mDataModel alone
     * would leave both fields stale.
     */
    public abstract void setDataModel(@Nullable ApplicantInfoItem.ContactInfoData dataModel);

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    /**
     * Implementations push the same theme to both the email and the mobile field.
     */
    public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);
}
