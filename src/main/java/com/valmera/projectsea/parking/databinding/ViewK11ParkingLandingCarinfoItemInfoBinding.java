/*
 * Connects the car-information card layout view_k11_parking_landing_carinfo_item_info to its data.
 * It holds one final reference to each view in that layout and four bindable variables: the car
 * item, the parking mall, and the retry button's display model and theme model. Callers get an
 * instance through the static bind or inflate methods, then assign the variables through the
 * abstract setters. ViewK11ParkingLandingCarinfoItemInfoBindingImpl implements those setters by
 * marking the variable dirty and scheduling a rebind. The getters return whatever the last setter
 * stored, which is null until a setter runs.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem;

/**
 * The view fields are final and are assigned once in the constructor, so an instance always refers
 * to the same views. Only the variable setters are left abstract, which is why a subclass is
 * needed to use this type.
 */
public abstract class ViewK11ParkingLandingCarinfoItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final OneAppButton btnRetryCarInfo;

    @NonNull
    public final ImageView ivErrorCarInfo;

    @NonNull
    public final ImageView ivNotParkingEV;

    @NonNull
    public final ImageView ivParkedAt;

    @NonNull
    public final ImageView ivParkingEV;

    @NonNull
    public final ConstraintLayout lyEntryTime;

    @NonNull
    public final ConstraintLayout lyParkingDuration;

    @NonNull
    public final TextView tvCarPlate;

    @NonNull
    public final TextView tvEVNotParking;

    @NonNull
    public final TextView tvEVParking;

    @NonNull
    public final TextView tvEVParkingDuration;

    @NonNull
    public final TextView tvEntryTime;

    @NonNull
    public final TextView tvParkedAt;

    @NonNull
    public final TextView tvParkingDuration;

    @NonNull
    public final TextView tvTitleCarPlate;

    @NonNull
    public final TextView tvTitleEVParking;

    @NonNull
    public final TextView tvTitleEntryTime;

    @NonNull
    public final TextView tvTitleParkedAt;

    @NonNull
    public final TextView tvTitleParkingDuration;

    @NonNull
    public final ImageView vArrowLeft;

    @NonNull
    public final ImageView vArrowRight;

    @NonNull
    public final View vCar;

    @NonNull
    public final View vCarBorder;

    /**
     * The four protected variables are written only by the subclass setters. They are read by the
     * getters below and by the subclass's binding pass, and none of them is watched for changes on
     * its own.
     */
    @Bindable
    protected OneAppButtonDisplayModel mBtnRetryModel;

    @Bindable
    protected OneAppButtonThemeModel mBtnRetryTheme;

    @Bindable
    protected K11ParkingLandingCarInfoItem.Item mItem;

    @Bindable
    protected K11ParkingMall mParkingMall;

    /**
     * The views arrive already resolved and cast by the caller. localFieldCount goes to
     * ViewDataBinding as the number of observable local fields to track, and the subclass passes
     * 0.
     */
    public ViewK11ParkingLandingCarinfoItemInfoBinding(Object bindingComponent, View root, int localFieldCount, OneAppButton btnRetryCarInfo, ImageView ivErrorCarInfo, ImageView ivNotParkingEV, ImageView ivParkedAt, ImageView ivParkingEV, ConstraintLayout lyEntryTime, ConstraintLayout lyParkingDuration, TextView tvCarPlate, TextView tvEVNotParking, TextView tvEVParking, TextView tvEVParkingDuration, TextView tvEntryTime, TextView tvParkedAt, TextView tvParkingDuration, TextView tvTitleCarPlate, TextView tvTitleEVParking, TextView tvTitleEntryTime, TextView tvTitleParkedAt, TextView tvTitleParkingDuration, ImageView vArrowLeft, ImageView vArrowRight, View vCar, View vCarBorder) {
        super(bindingComponent, root, localFieldCount);
        this.btnRetryCarInfo = btnRetryCarInfo;
        this.ivErrorCarInfo = ivErrorCarInfo;
        this.ivNotParkingEV = ivNotParkingEV;
        this.ivParkedAt = ivParkedAt;
        this.ivParkingEV = ivParkingEV;
        this.lyEntryTime = lyEntryTime;
        this.lyParkingDuration = lyParkingDuration;
        this.tvCarPlate = tvCarPlate;
        this.tvEVNotParking = tvEVNotParking;
        this.tvEVParking = tvEVParking;
        this.tvEVParkingDuration = tvEVParkingDuration;
        this.tvEntryTime = tvEntryTime;
        this.tvParkedAt = tvParkedAt;
        this.tvParkingDuration = tvParkingDuration;
        this.tvTitleCarPlate = tvTitleCarPlate;
        this.tvTitleEVParking = tvTitleEVParking;
        this.tvTitleEntryTime = tvTitleEntryTime;
        this.tvTitleParkedAt = tvTitleParkedAt;
        this.tvTitleParkingDuration = tvTitleParkingDuration;
        this.vArrowLeft = vArrowLeft;
        this.vArrowRight = vArrowRight;
        this.vCar = vCar;
        this.vCarBorder = vCarBorder;
    }

    /**
     * Each setter accepts null. A null item or model is carried into the binding pass rather than
     * rejected.
     */
    public abstract void setBtnRetryModel(@Nullable OneAppButtonDisplayModel oneAppButtonDisplayModel);

    public abstract void setBtnRetryTheme(@Nullable OneAppButtonThemeModel oneAppButtonThemeModel);

    public abstract void setItem(@Nullable K11ParkingLandingCarInfoItem.Item item);

    public abstract void setParkingMall(@Nullable K11ParkingMall k11ParkingMall);

    @Nullable
    public OneAppButtonThemeModel getBtnRetryTheme() {
        return this.mBtnRetryTheme;
    }

    @Nullable
    public K11ParkingLandingCarInfoItem.Item getItem() {
        return this.mItem;
    }

    @Nullable
    public K11ParkingMall getParkingMall() {
        return this.mParkingMall;
    }

    @Nullable
    public OneAppButtonDisplayModel getBtnRetryModel() {
        return this.mBtnRetryModel;
    }

    /**
     * Binds a view tree that is already inflated from the car-info layout, using the default
     * component set on DataBindingUtil.
     */
    public static ViewK11ParkingLandingCarinfoItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the deprecated form that takes an explicit binding component. Both bind overloads
     * end here, passing the car-info layout id to ViewDataBinding.bind.
     */
    @Deprecated
    public static ViewK11ParkingLandingCarinfoItemInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewK11ParkingLandingCarinfoItemInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_k11_parking_landing_carinfo_item_info);
    }

    /**
     * Inflates with no parent and without attaching. As with LayoutInflater generally, the root's
     * layout params from a parent are therefore not applied; use the three-argument form when a
     * parent exists.
     */
    @NonNull
    public static ViewK11ParkingLandingCarinfoItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingCarinfoItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewK11ParkingLandingCarinfoItemInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_landing_carinfo_item_info, null, false, bindingComponent);
    }

    /**
     * Delegates with the default component. When attachToRoot is true, the inflated tree is added
     * to root.
     */
    @NonNull
    public static ViewK11ParkingLandingCarinfoItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both parent-aware inflate overloads reach this method, including the two-argument form,
     * which passes a null root and false. It gives inflateInternal the car-info layout id, so the
     * returned binding is of this type.
     */
    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingCarinfoItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewK11ParkingLandingCarinfoItemInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_landing_carinfo_item_info, root, attachToRoot, bindingComponent);
    }
}
