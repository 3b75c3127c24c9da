/*
 * Declares the binding contract for one redemption history row. It exposes the content and image
 * containers, the description, hours, time and title text views, and the divider, together with a
 * bindable Item. The subclass implements setItem and maps the item's fields onto those text views.
 * The static inflate and bind methods create an instance from
 * view_k11_parking_redemption_history_item, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redemptionhistory.adapter.K11ParkingRedemptionHistoryListItem;

public abstract class ViewK11ParkingRedemptionHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHours;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDivider;
    /**
     * Returned by getItem; it stays null until setItem has run.
     */
    @Bindable
    protected K11ParkingRedemptionHistoryListItem.Item mItem;

    /**
     * The views arrive already looked up. The parameter order here is not the order of the binding
     * slots, so a subclass must pass each view in its named position.
     */
    public ViewK11ParkingRedemptionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent,
            ConstraintLayout clImage, TextView tvDesc, TextView tvHours, TextView tvTime, TextView tvTitle, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clImage = clImage;
        this.tvDesc = tvDesc;
        this.tvHours = tvHours;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    /**
     * The implementation marks the item dirty and requests a rebind; a null item clears all four
     * texts on the next pass.
     */
    public abstract void setItem(@Nullable K11ParkingRedemptionHistoryListItem.Item item);

    @Nullable
    public K11ParkingRedemptionHistoryListItem.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ViewK11ParkingRedemptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingRedemptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root gives layout params to the inflated row and, when attachToRoot is true, becomes
        // its parent.
        return (ViewK11ParkingRedemptionHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_redemption_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewK11ParkingRedemptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingRedemptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row is returned detached and gets layout params only
        // when it is added to a container.
        return (ViewK11ParkingRedemptionHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_redemption_history_item, null, false, component);
    }

    public static ViewK11ParkingRedemptionHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewK11ParkingRedemptionHistoryItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that already exists; the cast assumes it came from
        // view_k11_parking_redemption_history_item.
        return (ViewK11ParkingRedemptionHistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.view_k11_parking_redemption_history_item);
    }
}
