/*
 * Holds typed references to the views with ids in the redeem free parking layout, plus five
 * bindable values whose setters are left abstract for a subclass. The constructor receives views
 * that have already been looked up and stores each one in a final field exactly once. The getters
 * return whatever the subclass last stored in the matching protected field, or null before any
 * set. Every static factory ends in inflateInternal or bind with the same layout resource; the
 * overloads that take no component pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.OneParkingRedeemFreeParkingViewModel;

public abstract class FragmentOneParkingRedeemFreeParkingBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppButton btnRedeemNow;

    @NonNull
    public final ConstraintLayout clEstimatedHourSection;

    @NonNull
    public final MaterialCardView cvSpecialOfferItem;

    /**
     * A Guideline is a layout helper that is not drawn; it has a field here because it carries an
     * id.
     */
    @NonNull
    public final Guideline glLineLeft;

    @NonNull
    public final ImageView ivBannerBetterParkingOfferContinue;

    @NonNull
    public final ImageView ivIconCar;

    @NonNull
    public final ImageView ivInfoIcon;

    @NonNull
    public final ImageView ivTitleParkingSpace;

    @NonNull
    public final ImageView ivUploadSpendingIcon;

    @NonNull
    public final ConstraintLayout lyBannerBetterParkingOffer;

    @NonNull
    public final ConstraintLayout lyRedeemNowButton;

    @NonNull
    public final LinearLayout lyRuleList;

    @NonNull
    public final ConstraintLayout lySpecialOfferItemDetail;

    @NonNull
    public final ConstraintLayout lySpecialOfferItemList;

    @NonNull
    public final ConstraintLayout lyUploadSpendingIcon;

    @NonNull
    public final TextView tvBannerBetterParkingOfferDesc;

    @NonNull
    public final TextView tvBannerBetterParkingOfferTitle;

    @NonNull
    public final TextView tvEstimatedHour;

    @NonNull
    public final TextView tvEstimatedHourTitle;

    @NonNull
    public final TextView tvEstimatedHourUnit;

    @NonNull
    public final TextView tvSpecialOfferDetailDesc;

    @NonNull
    public final TextView tvSpecialOfferDetailTitle;

    @NonNull
    public final TextView tvTotalToBeRedeemedHour;

    @NonNull
    public final TextView tvTotalToBeRedeemedHourDesc;

    @NonNull
    public final TextView tvTotalToBeRedeemedHourTitle;

    @NonNull
    public final TextView tvTotalToBeRedeemedHourUnit;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vLine;

    @NonNull
    public final OneAppLoadingView vLoading;

    @NonNull
    public final View vLoadingBtnBlock;

    @NonNull
    public final View vSpecialOfferItemListLine;

    /**
     * A nested binding, not a view: the included layout's own views are reached through this
     * object rather than as fields of this class.
     */
    @NonNull
    public final ViewOneParkingRedeemFreeParkingEligibleCouponBinding viewEligibleCouponItem;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected OneParkingRedeemFreeParkingViewModel mVm;

    /**
     * The parameter order is fixed and must match the subclass's call. Swapping two views of the
     * same type, such as two TextViews, still compiles but wires them to the wrong fields.
     */
    public FragmentOneParkingRedeemFreeParkingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnRedeemNow,
        ConstraintLayout clEstimatedHourSection, MaterialCardView cvSpecialOfferItem,
        Guideline glLineLeft, ImageView ivBannerBetterParkingOfferContinue, ImageView ivIconCar,
        ImageView ivInfoIcon, ImageView ivTitleParkingSpace, ImageView ivUploadSpendingIcon,
        ConstraintLayout lyBannerBetterParkingOffer, ConstraintLayout lyRedeemNowButton,
        LinearLayout lyRuleList, ConstraintLayout lySpecialOfferItemDetail,
        ConstraintLayout lySpecialOfferItemList, ConstraintLayout lyUploadSpendingIcon,
        TextView tvBannerBetterParkingOfferDesc, TextView tvBannerBetterParkingOfferTitle,
        TextView tvEstimatedHour, TextView tvEstimatedHourTitle, TextView tvEstimatedHourUnit,
        TextView tvSpecialOfferDetailDesc, TextView tvSpecialOfferDetailTitle,
        TextView tvTotalToBeRedeemedHour, TextView tvTotalToBeRedeemedHourDesc,
        TextView tvTotalToBeRedeemedHourTitle, TextView tvTotalToBeRedeemedHourUnit, View vDivider,
        View vLine, OneAppLoadingView vLoading, View vLoadingBtnBlock,
        View vSpecialOfferItemListLine,
        ViewOneParkingRedeemFreeParkingEligibleCouponBinding viewEligibleCouponItem) {
        // The parent is given the component, the root and the number of observed fields before any
        // view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnRedeemNow = btnRedeemNow;
        this.clEstimatedHourSection = clEstimatedHourSection;
        this.cvSpecialOfferItem = cvSpecialOfferItem;
        this.glLineLeft = glLineLeft;
        this.ivBannerBetterParkingOfferContinue = ivBannerBetterParkingOfferContinue;
        this.ivIconCar = ivIconCar;
        this.ivInfoIcon = ivInfoIcon;
        this.ivTitleParkingSpace = ivTitleParkingSpace;
        this.ivUploadSpendingIcon = ivUploadSpendingIcon;
        this.lyBannerBetterParkingOffer = lyBannerBetterParkingOffer;
        this.lyRedeemNowButton = lyRedeemNowButton;
        this.lyRuleList = lyRuleList;
        this.lySpecialOfferItemDetail = lySpecialOfferItemDetail;
        this.lySpecialOfferItemList = lySpecialOfferItemList;
        this.lyUploadSpendingIcon = lyUploadSpendingIcon;
        this.tvBannerBetterParkingOfferDesc = tvBannerBetterParkingOfferDesc;
        this.tvBannerBetterParkingOfferTitle = tvBannerBetterParkingOfferTitle;
        this.tvEstimatedHour = tvEstimatedHour;
        this.tvEstimatedHourTitle = tvEstimatedHourTitle;
        this.tvEstimatedHourUnit = tvEstimatedHourUnit;
        this.tvSpecialOfferDetailDesc = tvSpecialOfferDetailDesc;
        this.tvSpecialOfferDetailTitle = tvSpecialOfferDetailTitle;
        this.tvTotalToBeRedeemedHour = tvTotalToBeRedeemedHour;
        this.tvTotalToBeRedeemedHourDesc = tvTotalToBeRedeemedHourDesc;
        this.tvTotalToBeRedeemedHourTitle = tvTotalToBeRedeemedHourTitle;
        this.tvTotalToBeRedeemedHourUnit = tvTotalToBeRedeemedHourUnit;
        this.vDivider = vDivider;
        this.vLine = vLine;
        this.vLoading = vLoading;
        this.vLoadingBtnBlock = vLoadingBtnBlock;
        this.vSpecialOfferItemListLine = vSpecialOfferItemListLine;
        this.viewEligibleCouponItem = viewEligibleCouponItem;
    }

    /**
     * Implemented by the subclass, which decides how the value is stored and rebound; the getter
     * below only reads the protected field.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        // Null until setActionbarModel has stored a value; the same holds for each getter below.
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable OneParkingRedeemFreeParkingViewModel vm);

    @Nullable
    public OneParkingRedeemFreeParkingViewModel getVm() {
        return mVm;
    }

    /**
     * Delegates to the four-argument form with the default component. With attachToRoot true, the
     * inflated root is added to root at once.
     */
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the result is detached and gets no layout parameters from a parent; the
     * caller must add it to the hierarchy.
     */
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout with the given resource id and returns the binding
        // created for it, cast to this type.
        return ViewDataBinding.<FragmentOneParkingRedeemFreeParkingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redeem_free_parking, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Matches the one-argument inflate: null root and false, so nothing is attached.
        return ViewDataBinding.<FragmentOneParkingRedeemFreeParkingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redeem_free_parking, null, false, component);
    }

    /**
     * Expects the root view of this layout and uses the default component.
     */
    public static FragmentOneParkingRedeemFreeParkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneParkingRedeemFreeParkingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that the binding built for this layout resource is of this type.
        return (FragmentOneParkingRedeemFreeParkingBinding)bind(component, view, R.layout.fragment_one_parking_redeem_free_parking);
    }
}
