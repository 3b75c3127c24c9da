/*
 * Holds typed references to the views of the parking reserve bottom sheet layout and three
 * bindable variables: a button theme, an edit-text theme and the bottom sheet view model.
 * Instances come from the static inflate overloads, which inflate
 * fragment_nework_parking_reserve_bottom_sheet, or from bind on a view inflated from that layout.
 * Overloads without a component argument delegate to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed by the constructor. The
 * variables start null, are changed through abstract setters and are read back by plain getters.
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
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.nework.ui.drawer.NeworkParkingReserveBottomSheetViewModel;

public abstract class FragmentNeworkParkingReserveBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton btnConfirm;

    @NonNull
    public final ConstraintLayout clCarplate;

    @NonNull
    public final ConstraintLayout clLine1;

    @NonNull
    public final ConstraintLayout clLine2;

    @NonNull
    public final ConstraintLayout clLine3;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivIndicator;

    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * Typed as OneAppEditText rather than TextView, as are tvDate, tvEndTime, tvParkingFee and
     * tvStartTime. tvCarplateNo and tvCarplateNoTitle are plain TextViews.
     */
    @NonNull
    public final OneAppEditText tvCarparkNo;

    @NonNull
    public final TextView tvCarplateNo;

    @NonNull
    public final TextView tvCarplateNoTitle;

    @NonNull
    public final OneAppEditText tvDate;

    @NonNull
    public final OneAppEditText tvEndTime;

    @NonNull
    public final OneAppEditText tvParkingFee;

    @NonNull
    public final OneAppEditText tvStartTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    @NonNull
    public final View vDivider3;

    @NonNull
    public final View vGradient;

    /**
     * Bindable theme for the buttons; null until setBtnThemeModel runs, and returned unchanged by
     * getBtnThemeModel.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected OneAppEditTextThemeModel mEdittextThemeModel;

    /**
     * Bindable bottom sheet view model, a different type from the reserve fragment's view model;
     * it is null before setVm is called.
     */
    @Bindable
    protected NeworkParkingReserveBottomSheetViewModel mVm;

    /**
     * Receives the root and each child view in a fixed order. Three parameters are plain Views and
     * several share TextView, OneAppEditText or ConstraintLayout types, so an out-of-order
     * argument would compile and fill the wrong field.
     */
    public FragmentNeworkParkingReserveBottomSheetBinding(Object _bindingComponent, View _root,
                                                             int _localFieldCount, OneAppButton btnConfirm,
                                                             ConstraintLayout clCarplate, ConstraintLayout clLine1,
                                                             ConstraintLayout clLine2, ConstraintLayout clLine3, ImageView ivCross,
                                                             ImageView ivIndicator, NestedScrollView nsvContent,
                                                             OneAppEditText tvCarparkNo, TextView tvCarplateNo,
                                                             TextView tvCarplateNoTitle, OneAppEditText tvDate,
                                                             OneAppEditText tvEndTime, OneAppEditText tvParkingFee,
                                                             OneAppEditText tvStartTime, TextView tvTitle, View vDivider1,
                                                             View vDivider2, View vDivider3, View vGradient) {
        // The listener table in ViewDataBinding is sized from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.clCarplate = clCarplate;
        this.clLine1 = clLine1;
        this.clLine2 = clLine2;
        this.clLine3 = clLine3;
        this.ivCross = ivCross;
        this.ivIndicator = ivIndicator;
        this.nsvContent = nsvContent;
        this.tvCarparkNo = tvCarparkNo;
        this.tvCarplateNo = tvCarplateNo;
        this.tvCarplateNoTitle = tvCarplateNoTitle;
        this.tvDate = tvDate;
        this.tvEndTime = tvEndTime;
        this.tvParkingFee = tvParkingFee;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vGradient = vGradient;
    }

    /**
     * Abstract; the concrete subclass decides how a new or null theme is applied, while the getter
     * only returns the field.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setEdittextThemeModel(
            @Nullable OneAppEditTextThemeModel edittextThemeModel);

    @Nullable
    public OneAppEditTextThemeModel getEdittextThemeModel() {
        return mEdittextThemeModel;
    }

    public abstract void setVm(@Nullable NeworkParkingReserveBottomSheetViewModel vm);

    @Nullable
    public NeworkParkingReserveBottomSheetViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNeworkParkingReserveBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters and the inflated
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNeworkParkingReserveBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // R here is the imported com.valmera.projectsea.parking.R, the same class the reserve
        // fragment binding names in full.
        return ViewDataBinding.<FragmentNeworkParkingReserveBottomSheetBinding>inflateInternal(
                inflater, R.layout.fragment_nework_parking_reserve_bottom_sheet, root, attachToRoot, component
        );
    }

    @NonNull
    public static FragmentNeworkParkingReserveBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNeworkParkingReserveBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so no container layout parameters are
        // applied.
        return ViewDataBinding.<FragmentNeworkParkingReserveBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_nework_parking_reserve_bottom_sheet, null, false, component);
    }

    /**
     * For a view already inflated from the bottom sheet layout; returns the binding for that view.
     */
    public static FragmentNeworkParkingReserveBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNeworkParkingReserveBottomSheetBinding bind(@NonNull View view,
                                                                      @Nullable Object component) {
        // The inherited bind returns ViewDataBinding, so the result is cast to this class.
        return (FragmentNeworkParkingReserveBottomSheetBinding)bind(component, view, R.layout.fragment_nework_parking_reserve_bottom_sheet);
    }
}
