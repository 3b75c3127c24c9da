/*
 * Declares the binding type for the scheduled-detail share screen: it holds final references to
 * the layout's views and protected @Bindable fields for eight variables, each with a getter and
 * with an abstract setter that a subclass implements. The static inflate methods inflate the
 * fragment_share_digital_key_scheduled_detail layout and return its binding, while the bind
 * methods wrap a view already inflated from that layout. The overloads that take an explicit
 * binding component are deprecated, and the others pass DataBindingUtil's default component. The
 * view references are fixed once the constructor runs, and only the variables change afterwards.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel.ShareDigitalKeyScheduledDetailViewModel;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme.ShareDigitalKeyThemeModel;

public abstract class FragmentShareDigitalKeyScheduledDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor from whatever the caller
     * passes; nothing here checks that the argument is really non-null.
     */
    @NonNull
    public final OneAppTextBtnActionBar actionBar;
    @NonNull
    public final OneAppButton btnConfirm;
    @NonNull
    public final ConstraintLayout clOneTime;
    @NonNull
    public final ConstraintLayout clOneTimeContent;
    @NonNull
    public final ConstraintLayout clRecurring;
    @NonNull
    public final ConstraintLayout clScheduled;
    @NonNull
    public final OneAppEditText edtGroup;
    @NonNull
    public final OneAppEditText edtName;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final OneAppEditTextPicker pickerDateFrom;
    @NonNull
    public final OneAppEditTextPicker pickerDateTo;
    @NonNull
    public final OneAppEditTextPicker pickerScheduledTimeFrom;
    @NonNull
    public final OneAppEditTextPicker pickerScheduledTimeTo;
    @NonNull
    public final OneAppEditTextPicker pickerTimeFrom;
    @NonNull
    public final OneAppEditTextPicker pickerTimeTo;
    @NonNull
    public final RecyclerView rvWeekdays;
    @NonNull
    public final TextView tvActiveToTitle;
    @NonNull
    public final TextView tvActiveonTitle;
    @NonNull
    public final TextView tvContactNumber;
    @NonNull
    public final TextView tvDaily;
    @NonNull
    public final TextView tvHourly;
    @NonNull
    public final TextView tvToTitle;
    @NonNull
    public final TextView tvVisitorContactNumberTitle;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vDividerTab;
    @NonNull
    public final View vGradient;
    @NonNull
    public final OneAppLoadingView vLoading;
    @NonNull
    public final View vSpace;
    @NonNull
    public final View vSpace2;
    @Bindable
    protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppTextBtnActionBarDisplayModel mActionbarModel;
    @Bindable
    protected ShareDigitalKeyScheduledDetailViewModel mVm;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;
    @Bindable
    protected OneAppEditTextPickerThemeModel mEditTextPickerThemeModel;
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected ShareDigitalKeyThemeModel mThemeModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots. The
     * view arguments are matched by position, and several share a type (six OneAppEditTextPicker,
     * seven TextView), so swapping two of the same type still compiles but attaches the wrong view
     * to a field.
     */
    public FragmentShareDigitalKeyScheduledDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnConfirm,
            ConstraintLayout clOneTime, ConstraintLayout clOneTimeContent, ConstraintLayout clRecurring,
            ConstraintLayout clScheduled, OneAppEditText edtGroup, OneAppEditText edtName, NestedScrollView nsv,
            OneAppEditTextPicker pickerDateFrom, OneAppEditTextPicker pickerDateTo,
            OneAppEditTextPicker pickerScheduledTimeFrom, OneAppEditTextPicker pickerScheduledTimeTo,
            OneAppEditTextPicker pickerTimeFrom, OneAppEditTextPicker pickerTimeTo, RecyclerView rvWeekdays,
            TextView tvActiveToTitle, TextView tvActiveonTitle, TextView tvContactNumber, TextView tvDaily,
            TextView tvHourly, TextView tvToTitle, TextView tvVisitorContactNumberTitle, View vDivider,
            View vDividerTab, View vGradient, OneAppLoadingView vLoading, View vSpace, View vSpace2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnConfirm = btnConfirm;
        this.clOneTime = clOneTime;
        this.clOneTimeContent = clOneTimeContent;
        this.clRecurring = clRecurring;
        this.clScheduled = clScheduled;
        this.edtGroup = edtGroup;
        this.edtName = edtName;
        this.nsv = nsv;
        this.pickerDateFrom = pickerDateFrom;
        this.pickerDateTo = pickerDateTo;
        this.pickerScheduledTimeFrom = pickerScheduledTimeFrom;
        this.pickerScheduledTimeTo = pickerScheduledTimeTo;
        this.pickerTimeFrom = pickerTimeFrom;
        this.pickerTimeTo = pickerTimeTo;
        this.rvWeekdays = rvWeekdays;
        this.tvActiveToTitle = tvActiveToTitle;
        this.tvActiveonTitle = tvActiveonTitle;
        this.tvContactNumber = tvContactNumber;
        this.tvDaily = tvDaily;
        this.tvHourly = tvHourly;
        this.tvToTitle = tvToTitle;
        this.tvVisitorContactNumberTitle = tvVisitorContactNumberTitle;
        this.vDivider = vDivider;
        this.vDividerTab = vDividerTab;
        this.vGradient = vGradient;
        this.vLoading = vLoading;
        this.vSpace = vSpace;
        this.vSpace2 = vSpace2;
    }

    /**
     * This is abstract, so whether setting the value refreshes the action bar depends entirely on
     * the subclass.
     */
    public abstract void setActionbarThemeModel(
            @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

    /**
     * Each getter returns the value last stored, or null before any setter has run.
     */
    @Nullable
    public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setActionbarModel(
            @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setVm(
            @Nullable ShareDigitalKeyScheduledDetailViewModel vm);

    @Nullable
    public ShareDigitalKeyScheduledDetailViewModel getVm() {
        return mVm;
    }

    public abstract void setLoadingModel(
            @Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setEditTextThemeModel(
            @Nullable OneAppEditTextThemeModel editTextThemeModel);

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    public abstract void setEditTextPickerThemeModel(
            @Nullable OneAppEditTextPickerThemeModel editTextPickerThemeModel);

    @Nullable
    public OneAppEditTextPickerThemeModel getEditTextPickerThemeModel() {
        return mEditTextPickerThemeModel;
    }

    public abstract void setBtnThemeModel(
            @Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setThemeModel(
            @Nullable ShareDigitalKeyThemeModel themeModel);

    @Nullable
    public ShareDigitalKeyThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static FragmentShareDigitalKeyScheduledDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShareDigitalKeyScheduledDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Each inflate path ends in this method or in the two-argument one below, and both name
        // the same layout resource and cast the result to this type.
        return ViewDataBinding.<FragmentShareDigitalKeyScheduledDetailBinding>inflateInternal(
                inflater, R.layout.fragment_share_digital_key_scheduled_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareDigitalKeyScheduledDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShareDigitalKeyScheduledDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<FragmentShareDigitalKeyScheduledDetailBinding>inflateInternal(
                inflater, R.layout.fragment_share_digital_key_scheduled_detail, null, false, component);
    }

    /**
     * Expects a view that was inflated from this layout.
     */
    public static FragmentShareDigitalKeyScheduledDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareDigitalKeyScheduledDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves to the inherited three-argument ViewDataBinding.bind, keyed by this layout id,
        // and casts the binding it returns.
        return (FragmentShareDigitalKeyScheduledDetailBinding)bind(component, view, R.layout.fragment_share_digital_key_scheduled_detail);
    }
}
