/*
 * Gives typed access to the views of the fragment_one_parking_redeem_coupon_selector layout, among
 * them a RecyclerView list, an OK button and a close image. It also holds a nullable view model of
 * type OneParkingCouponSelectorViewModel. Callers get an instance through bind on an already
 * inflated view or through inflate for a new one. Each overload either fills in the default
 * component from DataBindingUtil or passes the given one to the base ViewDataBinding helpers along
 * with this layout id. The view model is replaced only through the abstract setVm, so a subclass
 * controls how a new value reaches the views, while getVm just returns the stored field.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.viewmodel.OneParkingCouponSelectorViewModel;

public abstract class FragmentOneParkingRedeemCouponSelectorBinding extends ViewDataBinding {

    @NonNull
    public final OneAppButton btnOK;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final ConstraintLayout lyAddCardButton;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LinearLayout title;
    @NonNull
    public final View unused;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vShadow;
    /**
     * Stays null until setVm is called, and the getter returns it as stored.
     */
    @Bindable
    protected OneParkingCouponSelectorViewModel mVm;

    /**
     * Stores the views in the order the subclass passes them. Every field is final, so they cannot
     * be swapped after construction.
     */
    public FragmentOneParkingRedeemCouponSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            OneAppButton btnOK, ImageView closeBtn, TextView desc,
                                                            ImageView ivIndicator, ConstraintLayout lyAddCardButton,
                                                            RecyclerView rvList, LinearLayout title, View unused,
                                                            View vLine, View vShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.closeBtn = closeBtn;
        this.desc = desc;
        this.ivIndicator = ivIndicator;
        this.lyAddCardButton = lyAddCardButton;
        this.rvList = rvList;
        this.title = title;
        this.unused = unused;
        this.vLine = vLine;
        this.vShadow = vShadow;
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one has been set.
     */
    public static FragmentOneParkingRedeemCouponSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneParkingRedeemCouponSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base class mapping this layout id to a subclass of this type.
        return (FragmentOneParkingRedeemCouponSelectorBinding) bind(component, view,
                R.layout.fragment_one_parking_redeem_coupon_selector);
    }

    @NonNull
    public static FragmentOneParkingRedeemCouponSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout params, and the returned view is not
     * added to it.
     */
    @NonNull
    public static FragmentOneParkingRedeemCouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemCouponSelectorBinding inflate(@NonNull LayoutInflater
                                                                                inflater, @Nullable Object component) {
        return (FragmentOneParkingRedeemCouponSelectorBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_one_parking_redeem_coupon_selector, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemCouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                                        @Nullable Object component) {
        return (FragmentOneParkingRedeemCouponSelectorBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_one_parking_redeem_coupon_selector, root, attachToRoot, component);
    }

    @Nullable
    public OneParkingCouponSelectorViewModel getVm() {
        return mVm;
    }


    /**
     * A null view model is accepted.
     */
    public abstract void setVm(@Nullable OneParkingCouponSelectorViewModel IgVm);


}
