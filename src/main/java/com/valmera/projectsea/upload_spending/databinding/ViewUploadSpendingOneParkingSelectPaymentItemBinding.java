/*
 * Abstract binding for one payment option row. It holds the row container, the icon and the name
 * views, plus a bindable UploadSpendingOneParkingPaymentOption item. Overloads without a component
 * use DataBindingUtil's default one and inflate or bind
 * view_upload_spending_one_parking_select_payment_item. setItem is left to the subclass, which
 * stores the item and schedules the view update; getItem only returns the stored reference.
 */
package com.valmera.projectsea.upload_spending.databinding;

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

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOption;

public abstract class ViewUploadSpendingOneParkingSelectPaymentItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPaymentItem;
    @NonNull
    public final ImageView ivPayment;
    @Bindable
    protected UploadSpendingOneParkingPaymentOption mItem;
    @NonNull
    public final TextView tvPaymentName;

    /**
     * The view arguments must follow the order the subclass reads them from the bindings array:
     * container, icon, name.
     */
    public ViewUploadSpendingOneParkingSelectPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPaymentItem, ImageView ivPayment, TextView tvPaymentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPaymentItem = clPaymentItem;
        this.ivPayment = ivPayment;
        this.tvPaymentName = tvPaymentName;
    }

    @NonNull
    public static ViewUploadSpendingOneParkingSelectPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUploadSpendingOneParkingSelectPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding class registered for this layout, which the cast
        // narrows to this type.
        return (ViewUploadSpendingOneParkingSelectPaymentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_spending_one_parking_select_payment_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUploadSpendingOneParkingSelectPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUploadSpendingOneParkingSelectPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached row with no layout parameters taken from a
        // parent.
        return (ViewUploadSpendingOneParkingSelectPaymentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_spending_one_parking_select_payment_item, null, false, component);
    }

    public static ViewUploadSpendingOneParkingSelectPaymentItemBinding bind(@NonNull View view) {
        // The view must be the root of the payment item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUploadSpendingOneParkingSelectPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewUploadSpendingOneParkingSelectPaymentItemBinding) bind(component, view, R.layout.view_upload_spending_one_parking_select_payment_item);
    }

    @Nullable
    public UploadSpendingOneParkingPaymentOption getItem() {
        return this.mItem;
    }

    /**
     * Implementations must store the item in mItem and schedule a rebind so the row reflects it.
     */
    public abstract void setItem(@Nullable UploadSpendingOneParkingPaymentOption item);
}
