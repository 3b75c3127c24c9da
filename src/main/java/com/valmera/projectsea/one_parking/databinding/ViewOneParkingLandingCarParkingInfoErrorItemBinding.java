/*
 * Declares the abstract binding for the car parking info error item. The static inflate and bind
 * methods create an instance for that layout. Five public view fields are fixed at construction:
 * btnRetry, ivApiError, lyErrorSection, tvApiError and the plain View vCarSpace. Three bindable
 * fields hold the btnRetry display model, the btnRetry theme and the error item, and the abstract
 * setters leave it to subclasses to store them and schedule binding. The getters return what was
 * last stored, or null.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo;

public abstract class ViewOneParkingLandingCarParkingInfoErrorItemBinding extends ViewDataBinding {
    @NonNull
    public static ViewOneParkingLandingCarParkingInfoErrorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOneParkingLandingCarParkingInfoErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOneParkingLandingCarParkingInfoErrorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, matching the single-argument overload.
        return ViewDataBinding.<ViewOneParkingLandingCarParkingInfoErrorItemBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_car_parking_info_error_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneParkingLandingCarParkingInfoErrorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOneParkingLandingCarParkingInfoErrorItemBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_car_parking_info_error_item, root, attachToRoot, component);
    }

    public static ViewOneParkingLandingCarParkingInfoErrorItemBinding bind(@NonNull View view) {
        // Binds an existing view, which must come from the error item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOneParkingLandingCarParkingInfoErrorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding class, and a view from another
        // layout does not meet that.
        return (ViewOneParkingLandingCarParkingInfoErrorItemBinding)bind(component, view, com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_car_parking_info_error_item);
    }

    /**
     * OneAppButton is a project view type, set once from the constructor argument.
     */
    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton btnRetry;
    @NonNull
    public final android.widget.ImageView ivApiError;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyErrorSection;
    @NonNull
    public final android.widget.TextView tvApiError;
    /**
     * Typed as a plain View, so only base View calls are available without a cast.
     */
    @NonNull
    public final android.view.View vCarSpace;

    /**
     * These three fields are null until their setters run, and the getters return them unchanged.
     */
    @Bindable
    protected OneAppButtonDisplayModel mBtnRetryModel;
    @Bindable
    protected OneAppButtonThemeModel mBtnRetryTheme;
    @Bindable
    protected OneParkingLandingCarParkingInfo.Error mItem;

    /**
     * Stores each view exactly as passed, in the same order as the parameters, and performs no
     * null checks.
     */
    public ViewOneParkingLandingCarParkingInfoErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valmera.projectsea.base.ui.button.OneAppButton btnRetry, android.widget.ImageView ivApiError, androidx.constraintlayout.widget.ConstraintLayout lyErrorSection, android.widget.TextView tvApiError, android.view.View vCarSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivApiError = ivApiError;
        this.lyErrorSection = lyErrorSection;
        this.tvApiError = tvApiError;
        this.vCarSpace = vCarSpace;
    }

    /**
     * Each setter accepts null. Whether a call triggers a rebind depends on the subclass.
     */
    public abstract void setBtnRetryModel(@Nullable OneAppButtonDisplayModel btnRetryModel);

    public abstract void setBtnRetryTheme(@Nullable OneAppButtonThemeModel btnRetryTheme);

    public abstract void setItem(@Nullable OneParkingLandingCarParkingInfo.Error item);

    /**
     * Returns the field directly, so the result reflects the latest setter call.
     */
    @Nullable
    public OneAppButtonDisplayModel getBtnRetryModel() {
        return mBtnRetryModel;
    }

    @Nullable
    public OneAppButtonThemeModel getBtnRetryTheme() {
        return mBtnRetryTheme;
    }

    @Nullable
    public OneParkingLandingCarParkingInfo.Error getItem() {
        return mItem;
    }
}
