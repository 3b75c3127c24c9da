/*
 * Holds typed references to the views of the parking reserve fragment layout and four bindable
 * variables: an edit-text picker theme, a loading display model, a parking theme and the reserve
 * view model. Callers get an instance from one of the static inflate overloads, which inflate
 * fragment_nework_parking_reserve, or from bind, which attaches to a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to their deprecated counterparts. The view fields are fixed once the constructor runs. The
 * variable fields start null, and the getters read them back as stored.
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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.parking.nework.main.NeworkParkingThemeModel;
import com.valmera.projectsea.parking.nework.reserve.NeworkParkingReserveViewModel;

/**
 * Abstract because the four variable setters are abstract. ViewDataBinding supplies inflation,
 * bind and the root-view handling.
 */
public abstract class FragmentNeworkParkingReserveBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton btnReserve;

    @NonNull
    public final ConstraintLayout clAmount;

    @NonNull
    public final ConstraintLayout clDaily;

    @NonNull
    public final ConstraintLayout clEnquiry;

    @NonNull
    public final ConstraintLayout clHourly;

    @NonNull
    public final ConstraintLayout clLocation;

    @NonNull
    public final ConstraintLayout clRate;

    @NonNull
    public final ConstraintLayout clSpots;

    @NonNull
    public final ConstraintLayout clTime;

    @NonNull
    public final OneAppEditTextPicker etCarPlate;

    @NonNull
    public final ImageView ivCarparkMap;

    @NonNull
    public final ImageView ivEnquiry;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivParking;

    @NonNull
    public final ImageView ivRate;

    @NonNull
    public final ImageView ivSpots;

    @NonNull
    public final NestedScrollView svList;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCarparkMap;

    @NonNull
    public final TextView tvDaily;

    /**
     * Typed as OneAppEditTextPicker despite the tv prefix, as are tvEndTime, tvParkingLot and
     * tvStartTime, so picker members can be used without a cast.
     */
    @NonNull
    public final OneAppEditTextPicker tvDate;

    @NonNull
    public final TextView tvDollar;

    @NonNull
    public final OneAppEditTextPicker tvEndTime;

    @NonNull
    public final TextView tvEnquiry;

    @NonNull
    public final TextView tvHourly;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final OneAppEditTextPicker tvParkingLot;

    @NonNull
    public final TextView tvRate0;

    @NonNull
    public final TextView tvRate1;

    @NonNull
    public final TextView tvSpots;

    @NonNull
    public final OneAppEditTextPicker tvStartTime;

    @NonNull
    public final View vDivider;

    @NonNull
    public final OneAppLoadingView vLoading;

    @NonNull
    public final View vSpace;

    @Bindable
    protected OneAppEditTextPickerThemeModel mEditTextThemeModel;

    /**
     * Bindable loading display model; null until set, and exposed through getLoadingModel.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected NeworkParkingThemeModel mThemeModel;

    /**
     * Bindable reserve screen view model, read back by getVm. It is null before setVm is called,
     * so code reading it must allow for null.
     */
    @Bindable
    protected NeworkParkingReserveViewModel mVm;

    /**
     * Takes the root view and each child in a fixed parameter order. Many parameters share the
     * ConstraintLayout, ImageView or TextView type, so arguments passed out of order would still
     * compile but would put views into the wrong fields.
     */
    public FragmentNeworkParkingReserveBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, OneAppButton btnReserve, ConstraintLayout clAmount,
                                                  ConstraintLayout clDaily, ConstraintLayout clEnquiry, ConstraintLayout clHourly,
                                                  ConstraintLayout clLocation, ConstraintLayout clRate, ConstraintLayout clSpots,
                                                  ConstraintLayout clTime, OneAppEditTextPicker etCarPlate, ImageView ivCarparkMap,
                                                  ImageView ivEnquiry, ImageView ivLocation, ImageView ivParking,
                                                  ImageView ivRate, ImageView ivSpots, NestedScrollView svList, TextView tvAmount,
                                                  TextView tvCarparkMap, TextView tvDaily, OneAppEditTextPicker tvDate, TextView tvDollar,
                                                  OneAppEditTextPicker tvEndTime, TextView tvEnquiry, TextView tvHourly,
                                                  TextView tvLocation, OneAppEditTextPicker tvParkingLot, TextView tvRate0,
                                                  TextView tvRate1, TextView tvSpots, OneAppEditTextPicker tvStartTime, View vDivider,
                                                  OneAppLoadingView vLoading, View vSpace) {
        // _localFieldCount sizes the table in which ViewDataBinding keeps listeners for observable
        // fields used by the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReserve = btnReserve;
        this.clAmount = clAmount;
        this.clDaily = clDaily;
        this.clEnquiry = clEnquiry;
        this.clHourly = clHourly;
        this.clLocation = clLocation;
        this.clRate = clRate;
        this.clSpots = clSpots;
        this.clTime = clTime;
        this.etCarPlate = etCarPlate;
        this.ivCarparkMap = ivCarparkMap;
        this.ivEnquiry = ivEnquiry;
        this.ivLocation = ivLocation;
        this.ivParking = ivParking;
        this.ivRate = ivRate;
        this.ivSpots = ivSpots;
        this.svList = svList;
        this.tvAmount = tvAmount;
        this.tvCarparkMap = tvCarparkMap;
        this.tvDaily = tvDaily;
        this.tvDate = tvDate;
        this.tvDollar = tvDollar;
        this.tvEndTime = tvEndTime;
        this.tvEnquiry = tvEnquiry;
        this.tvHourly = tvHourly;
        this.tvLocation = tvLocation;
        this.tvParkingLot = tvParkingLot;
        this.tvRate0 = tvRate0;
        this.tvRate1 = tvRate1;
        this.tvSpots = tvSpots;
        this.tvStartTime = tvStartTime;
        this.vDivider = vDivider;
        this.vLoading = vLoading;
        this.vSpace = vSpace;
    }

    /**
     * Abstract, so what happens on a set, including a null argument, is left to the concrete
     * subclass. The getter below only reads the protected field.
     */
    public abstract void setEditTextThemeModel(
            @Nullable OneAppEditTextPickerThemeModel editTextThemeModel);

    @Nullable
    public OneAppEditTextPickerThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setThemeModel(@Nullable NeworkParkingThemeModel themeModel);

    @Nullable
    public NeworkParkingThemeModel getThemeModel() {
        return mThemeModel;
    }

    public abstract void setVm(@Nullable NeworkParkingReserveViewModel vm);

    @Nullable
    public NeworkParkingReserveViewModel getVm() {
        return mVm;
    }

    /**
     * Delegates with the default component. When attachToRoot is true, the inflated root is added
     * to root; when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentNeworkParkingReserveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNeworkParkingReserveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding library and returns the
        // binding tied to it. The explicit type argument removes the need for a cast.
        return ViewDataBinding.<FragmentNeworkParkingReserveBinding>inflateInternal(
                inflater, com.valmera.projectsea.parking.R.layout.fragment_nework_parking_reserve, root, attachToRoot, component
        );
    }

    /**
     * Without a parent, the root view gets no layout parameters until it is added to a container.
     */
    @NonNull
    public static FragmentNeworkParkingReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNeworkParkingReserveBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Passes a null parent and false for attachment, which matches the three-argument form
        // with root null.
        return ViewDataBinding.<FragmentNeworkParkingReserveBinding>inflateInternal(inflater, com.valmera.projectsea.parking.R.layout.fragment_nework_parking_reserve, null, false, component);
    }

    /**
     * For a view already inflated from fragment_nework_parking_reserve; returns the binding
     * associated with that view.
     */
    public static FragmentNeworkParkingReserveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNeworkParkingReserveBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The inherited bind is declared to return ViewDataBinding, so the result is cast to this
        // type.
        return (FragmentNeworkParkingReserveBinding)bind(component, view, com.valmera.projectsea.parking.R.layout.fragment_nework_parking_reserve);
    }
}
