/*
 * Declares the typed views of the redeem free parking confirmation layout and one bindable view
 * model, leaving setVm to a subclass. The constructor stores each view it is given once, in a
 * final field. getVm returns the protected field the subclass setter writes, or null before any
 * set. The static factories all inflate or bind the same confirmation layout resource, using the
 * default component unless one is passed.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.viewmodel.OneParkingRedeemFreeParkingConfirmationViewModel;

public abstract class FragmentOneParkingRedeemFreeParkingConfirmationBinding extends ViewDataBinding {

    /**
     * btnCancel and btnConfirm share a type, so only their position in the constructor call tells
     * them apart.
     */
    @NonNull
    public final OneAppButton btnCancel;

    @NonNull
    public final OneAppButton btnConfirm;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Both guidelines are undrawn layout helpers with fields only because they carry ids.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ConstraintLayout lyTotalToBeRedeemed;

    @NonNull
    public final NestedScrollView svTotalToBeRedeemed;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvRedemptionRemark;

    @NonNull
    public final TextView tvTotalToBeRedeemedDate;

    @NonNull
    public final TextView tvTotalToBeRedeemedHour;

    @NonNull
    public final TextView tvTotalToBeRedeemedTitle;

    @Bindable
    protected OneParkingRedeemFreeParkingConfirmationViewModel mVm;

    /**
     * The subclass must pass the views in exactly this order; the three TextViews at the end are
     * easy to swap without a compile error.
     */
    public FragmentOneParkingRedeemFreeParkingConfirmationBinding(Object _bindingComponent,
        View _root, int _localFieldCount, OneAppButton btnCancel, OneAppButton btnConfirm,
        LinearLayout buttonContainer, Guideline guideline1, Guideline guideline2,
        ConstraintLayout lyTotalToBeRedeemed, NestedScrollView svTotalToBeRedeemed, TextView title,
        TextView tvRedemptionRemark, TextView tvTotalToBeRedeemedDate,
        TextView tvTotalToBeRedeemedHour, TextView tvTotalToBeRedeemedTitle) {
        // _localFieldCount tells the parent how many observed fields to track for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.buttonContainer = buttonContainer;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.lyTotalToBeRedeemed = lyTotalToBeRedeemed;
        this.svTotalToBeRedeemed = svTotalToBeRedeemed;
        this.title = title;
        this.tvRedemptionRemark = tvRedemptionRemark;
        this.tvTotalToBeRedeemedDate = tvTotalToBeRedeemedDate;
        this.tvTotalToBeRedeemedHour = tvTotalToBeRedeemedHour;
        this.tvTotalToBeRedeemedTitle = tvTotalToBeRedeemedTitle;
    }

    /**
     * Abstract, so the subclass decides how a new view model is stored and when views are
     * refreshed.
     */
    public abstract void setVm(@Nullable OneParkingRedeemFreeParkingConfirmationViewModel vm);

    @Nullable
    public OneParkingRedeemFreeParkingConfirmationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentOneParkingRedeemFreeParkingConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated root is added to root
        // at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOneParkingRedeemFreeParkingConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOneParkingRedeemFreeParkingConfirmationBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redeem_free_parking_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the returned view is detached, and the caller must add it to
        // a parent.
        return ViewDataBinding.<FragmentOneParkingRedeemFreeParkingConfirmationBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redeem_free_parking_confirmation, null, false, component);
    }

    /**
     * Expects the root view of the confirmation layout and binds it with the default component.
     */
    public static FragmentOneParkingRedeemFreeParkingConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneParkingRedeemFreeParkingConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentOneParkingRedeemFreeParkingConfirmationBinding)bind(component, view, R.layout.fragment_one_parking_redeem_free_parking_confirmation);
    }
}
