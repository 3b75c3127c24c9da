/*
 * Declares the typed binding for the parking history detail layout. It exposes twenty views from
 * fragment_nework_parking_my_history_detail and five bindable models: a view model, action-bar
 * display and theme, edit-text theme and loading display. A subclass applies those models to the
 * views. Instances come from the static inflate or bind methods, which all end in
 * ViewDataBinding's inflateInternal or bind with that layout id. Callers then pass models to the
 * abstract setters, while the getters only return the last stored model.
 */
package com.valmera.projectsea.parking.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.nework.myhistory.detail.NeworkParkingMyHistoryDetailViewModel;

public abstract class FragmentNeworkParkingMyHistoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final OneAppTextBtnActionBar actionBar;

    @NonNull
    public final ConstraintLayout clEnquiry;

    @NonNull
    public final ImageView ivCarparkMap;

    @NonNull
    public final ImageView ivEnquiry;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final NestedScrollView svList;

    @NonNull
    public final TextView tvCarparkMap;

    /**
     * Typed as OneAppEditText despite the tv prefix, as are tvParkingFee, tvRefNo and tvType, so
     * code reaching these four fields gets that type rather than TextView.
     */
    @NonNull
    public final OneAppEditText tvCarplateNo;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvEnquiry;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationTitle;

    @NonNull
    public final OneAppEditText tvParkingFee;

    @NonNull
    public final TextView tvParkingSpaceName;

    @NonNull
    public final OneAppEditText tvRefNo;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final OneAppEditText tvType;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vEmpty;

    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Held for the subclass to bind; it stays null until setVm is called, and getVm returns it
     * unchanged.
     */
    @Bindable
    protected NeworkParkingMyHistoryDetailViewModel mVm;

    @Bindable
    protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppEditTextThemeModel mEdittextThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

    /**
     * Parameters follow the alphabetical order of the fields. Many of them share the TextView or
     * OneAppEditText type, so a caller that passes two of those in swapped order still compiles
     * but wires the wrong views to the fields.
     */
    public FragmentNeworkParkingMyHistoryDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OneAppTextBtnActionBar actionBar, ConstraintLayout clEnquiry,
        ImageView ivCarparkMap, ImageView ivEnquiry, ShapeableImageView ivImage,
        NestedScrollView svList, TextView tvCarparkMap, OneAppEditText tvCarplateNo,
        TextView tvDatetime, TextView tvEnquiry, TextView tvLocation, TextView tvLocationTitle,
        OneAppEditText tvParkingFee, TextView tvParkingSpaceName, OneAppEditText tvRefNo,
        TextView tvStatus, OneAppEditText tvType, View vDivider, View vEmpty,
        OneAppLoadingView vLoading) {
        // Stores each view as passed with no null check, so a missing view only shows up when its
        // field is first used.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.clEnquiry = clEnquiry;
        this.ivCarparkMap = ivCarparkMap;
        this.ivEnquiry = ivEnquiry;
        this.ivImage = ivImage;
        this.svList = svList;
        this.tvCarparkMap = tvCarparkMap;
        this.tvCarplateNo = tvCarplateNo;
        this.tvDatetime = tvDatetime;
        this.tvEnquiry = tvEnquiry;
        this.tvLocation = tvLocation;
        this.tvLocationTitle = tvLocationTitle;
        this.tvParkingFee = tvParkingFee;
        this.tvParkingSpaceName = tvParkingSpaceName;
        this.tvRefNo = tvRefNo;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.vDivider = vDivider;
        this.vEmpty = vEmpty;
        this.vLoading = vLoading;
    }

    /**
     * Each abstract setter is implemented by a subclass, which decides whether the new value marks
     * views for rebinding; the matching getter only reads the stored field.
     */
    public abstract void setVm(@Nullable NeworkParkingMyHistoryDetailViewModel vm);

    @Nullable
    public NeworkParkingMyHistoryDetailViewModel getVm() {
        return mVm;
    }

    public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setEdittextThemeModel(
        @Nullable OneAppEditTextThemeModel edittextThemeModel);

    @Nullable
    public OneAppEditTextThemeModel getEdittextThemeModel() {
        return mEdittextThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setActionbarThemeModel(
        @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * Uses the default component with no parent and no attach, so the root's layout params are not
     * resolved against a parent.
     */
    @NonNull
    public static FragmentNeworkParkingMyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentNeworkParkingMyHistoryDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies layout params for the inflated tree, and attachToRoot decides
     * whether the tree is also added to it.
     */
    @NonNull
    public static FragmentNeworkParkingMyHistoryDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentNeworkParkingMyHistoryDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated inflate overloads delegate to this method or the next one, passing
     * DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static FragmentNeworkParkingMyHistoryDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNeworkParkingMyHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_nework_parking_my_history_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNeworkParkingMyHistoryDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Unlike the overload above, this passes root and attachToRoot through to inflateInternal
        // instead of forcing null and false.
        return ViewDataBinding.<FragmentNeworkParkingMyHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_nework_parking_my_history_detail, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one, using the default component.
     */
    public static FragmentNeworkParkingMyHistoryDetailBinding bind(@NonNull View view) {
        return FragmentNeworkParkingMyHistoryDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNeworkParkingMyHistoryDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast only holds if the view was inflated from
        // fragment_nework_parking_my_history_detail, the layout id passed to bind.
        return (FragmentNeworkParkingMyHistoryDetailBinding)bind(component, view, R.layout.fragment_nework_parking_my_history_detail);
    }
}
