/*
 * Declares the views and the bindable item for a row showing a
 * NeworkParkingMyHistoryContentListItem.Item, plus static factories that inflate or bind
 * R.layout.view_nework_parking_my_history_content_list_item. A caller gets an instance from these
 * factories and then calls setItem, which the subclass implements to turn the item into view
 * content on a later bind pass. The view fields are final and set once in the constructor, so they
 * cannot be swapped after the binding exists.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;

public abstract class ViewNeworkParkingMyHistoryContentListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivImage;
    @NonNull
    public final TextView tvDatetime;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvParkingSpaceName;
    @NonNull
    public final TextView tvRefNo;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vSessionDivider;
    @Bindable
    protected com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem.Item mItem;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    public ViewNeworkParkingMyHistoryContentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivImage
        , TextView tvDatetime
        , TextView tvLocation
        , TextView tvParkingSpaceName
        , TextView tvRefNo
        , TextView tvStatus
        , View vDivider
        , View vSessionDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDatetime = tvDatetime;
        this.tvLocation = tvLocation;
        this.tvParkingSpaceName = tvParkingSpaceName;
        this.tvRefNo = tvRefNo;
        this.tvStatus = tvStatus;
        this.vDivider = vDivider;
        this.vSessionDivider = vSessionDivider;
    }

    /**
     * The shown implementation stores the item, marks it dirty and requests a rebind, so the views
     * change on the next executeBindings rather than during this call.
     */
    public abstract void setItem(@Nullable com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem.Item Item);

    @Nullable
    public com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ViewNeworkParkingMyHistoryContentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent with no parent and no attach, so the returned root
        // view is not yet inside any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNeworkParkingMyHistoryContentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters and the root is not
        // added; with true the root is added to parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNeworkParkingMyHistoryContentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewNeworkParkingMyHistoryContentListItemBinding)inflateInternal(inflater, R.layout.view_nework_parking_my_history_content_list_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewNeworkParkingMyHistoryContentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewNeworkParkingMyHistoryContentListItemBinding)inflateInternal(inflater, R.layout.view_nework_parking_my_history_content_list_item, parent, attachToParent, component);
    }

    public static ViewNeworkParkingMyHistoryContentListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNeworkParkingMyHistoryContentListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one, and casts
        // the result to this type.
        return (ViewNeworkParkingMyHistoryContentListItemBinding)bind(component, view, R.layout.view_nework_parking_my_history_content_list_item);
    }
}
