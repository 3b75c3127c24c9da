/*
 * Gives the facility detail screen typed access to the views and models of the
 * fragment_facilities_detail_al layout. The final fields hold the layout's views, and the
 * @Bindable fields hold the models that the layout's expressions read. Callers get an instance
 * from one of the static inflate or bind factories, each of which ends in
 * ViewDataBinding.inflateInternal or bind with that same layout resource. The owner then passes in
 * the view model, the loading model and the theme models through the abstract setters. The getters
 * only read back what was last stored, so they return null until a setter has run.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridView;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFacilitiesDetailAlBinding extends ViewDataBinding {
    /**
     * Each view reference is final, non-null and assigned once by the constructor, so code holding
     * the binding can reach any of these views without findViewById.
     */
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppButton btnReserve;
    @NonNull
    public final ConstraintLayout clAmount;
    @NonNull
    public final ConstraintLayout clLocation;
    @NonNull
    public final ConstraintLayout clPeople;
    @NonNull
    public final ConstraintLayout clPhone;
    @NonNull
    public final ConstraintLayout clTime;
    @NonNull
    public final OneAppEditTextPicker editVenuePicker;
    @NonNull
    public final OneAppEditTextPicker edtDatePicker;
    @NonNull
    public final OneAppEditTextPicker edtEndDatePicker;
    @NonNull
    public final OneAppEditTextPicker edtStartDatePicker;
    @NonNull
    public final OneAppExpandableGridView expandGridView;
    @NonNull
    public final ImageView ivBookingBg;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivRoomLoaction;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final NestedScrollView sv;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDollar;
    @NonNull
    public final TextView tvFacilities;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPeople;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRoomLocation;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final OneAppLoadingView vLoading;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    /**
     * Screen view model; like every model field here it stays null until its setter is called.
     */
    @Bindable
    protected FacilitiesDetailALViewModel mVm;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    /**
     * The button, action bar, grid and picker themes are separate variables, so any one of them
     * can be replaced without touching the view model or the other themes.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppExpandableGridViewThemeModel mExpandGridViewThemeModel;
    @Bindable
    protected OneAppEditTextPickerThemeModel mEditTextThemeModel;

    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks. The
     * view arguments are stored as given, so they must be the views of the inflated tree this
     * binding wraps.
     */
    public FragmentFacilitiesDetailAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, OneAppButton btnReserve, ConstraintLayout clAmount, ConstraintLayout clLocation,
        ConstraintLayout clPeople, ConstraintLayout clPhone, ConstraintLayout clTime,
        OneAppEditTextPicker editVenuePicker, OneAppEditTextPicker edtDatePicker,
        OneAppEditTextPicker edtEndDatePicker, OneAppEditTextPicker edtStartDatePicker,
        OneAppExpandableGridView expandGridView, ImageView ivBookingBg, ImageView ivLocation, ImageView ivPeople,
        ImageView ivPhone, ImageView ivRoomLoaction, ImageView ivTime, NestedScrollView sv, TextView tvAmount,
        TextView tvDollar, TextView tvFacilities, TextView tvLocation, TextView tvPeople, TextView tvPhone,
        TextView tvRoomLocation, TextView tvTime, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnReserve = btnReserve;
        this.clAmount = clAmount;
        this.clLocation = clLocation;
        this.clPeople = clPeople;
        this.clPhone = clPhone;
        this.clTime = clTime;
        this.editVenuePicker = editVenuePicker;
        this.edtDatePicker = edtDatePicker;
        this.edtEndDatePicker = edtEndDatePicker;
        this.edtStartDatePicker = edtStartDatePicker;
        this.expandGridView = expandGridView;
        this.ivBookingBg = ivBookingBg;
        this.ivLocation = ivLocation;
        this.ivPeople = ivPeople;
        this.ivPhone = ivPhone;
        this.ivRoomLoaction = ivRoomLoaction;
        this.ivTime = ivTime;
        this.sv = sv;
        this.tvAmount = tvAmount;
        this.tvDollar = tvDollar;
        this.tvFacilities = tvFacilities;
        this.tvLocation = tvLocation;
        this.tvPeople = tvPeople;
        this.tvPhone = tvPhone;
        this.tvRoomLocation = tvRoomLocation;
        this.tvTime = tvTime;
        this.vLoading = vLoading;
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a container. It
     * uses the process-wide default DataBindingComponent, which is null unless one was registered
     * through DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static FragmentFacilitiesDetailAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFacilitiesDetailAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated tree detached, and the layout's
        // root parameters are not resolved against any parent.
        return ViewDataBinding.<FragmentFacilitiesDetailAlBinding>inflateInternal(inflater, R.layout.fragment_facilities_detail_al, null, false, component);
    }

    /**
     * With attachToRoot true the inflated tree is added to root, while getRoot() on the binding
     * still returns the layout's own top view.
     */
    @NonNull
    public static FragmentFacilitiesDetailAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFacilitiesDetailAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFacilitiesDetailAlBinding>inflateInternal(inflater, R.layout.fragment_facilities_detail_al, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_facilities_detail_al; the view passed
     * in must be the root of that layout.
     */
    public static FragmentFacilitiesDetailAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    public static FragmentFacilitiesDetailAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding chosen by the layout id, hence the
        // downcast to this type.
        return (FragmentFacilitiesDetailAlBinding)bind(component, view, R.layout.fragment_facilities_detail_al);
    }

    /**
     * Returns the last loading model stored in mLoadingModel, or null if none has been set.
     */
    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * Abstract, so getLoadingModel reflects the argument only once a concrete subclass stores it
     * in mLoadingModel.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public FacilitiesDetailALViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable FacilitiesDetailALViewModel vm);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    /**
     * Same pattern as setLoadingModel: getActionbarModel returns whatever the subclass stores in
     * mActionbarModel.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    /**
     * Button theme setter; null is accepted, and getBtnThemeModel then returns null.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * Action bar theme setter, kept separate from the action bar display model set through
     * setActionbarModel.
     */
    public abstract void setActionbarThemeModel(
        @Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppExpandableGridViewThemeModel getExpandGridViewThemeModel() {
        return mExpandGridViewThemeModel;
    }

    /**
     * Grid theme setter; getExpandGridViewThemeModel returns what the subclass stores in
     * mExpandGridViewThemeModel.
     */
    public abstract void setExpandGridViewThemeModel(
        @Nullable OneAppExpandableGridViewThemeModel expandGridViewThemeModel);

    @Nullable
    public OneAppEditTextPickerThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    /**
     * A single picker theme model, which all four OneAppEditTextPicker fields can read through the
     * layout.
     */
    public abstract void setEditTextThemeModel(
        @Nullable OneAppEditTextPickerThemeModel editTextThemeModel);
}
