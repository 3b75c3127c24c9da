/*
 * Declares the binding for the residence notice row: four view references from layout
 * view_al_residence_notice_item and one bindable item. Callers get an instance from the static
 * inflate or bind factories and then call setItem. Every factory resolves that layout id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take a component. getItem only returns the field the concrete setter
 * assigns.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem;

public abstract class ViewAlResidenceNoticeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView ivNoticeItemImage;

    @NonNull
    public final TextView tvNoticeDate;

    @NonNull
    public final TextView tvNoticeTitle;

    @NonNull
    public final View viewReadDot;

    /**
     * The row's model, which may be null. The subclass's setItem writes it, and the binding pass
     * reads it.
     */
    @Bindable
    protected ALNoticeItem mItem;

    /**
     * The views arrive already resolved from the layout, so they can be final fields.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public ViewAlResidenceNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageFilterView ivNoticeItemImage, TextView tvNoticeDate, TextView tvNoticeTitle, View viewReadDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoticeItemImage = ivNoticeItemImage;
        this.tvNoticeDate = tvNoticeDate;
        this.tvNoticeTitle = tvNoticeTitle;
        this.viewReadDot = viewReadDot;
    }

    /**
     * The implementation stores the item, marks it dirty and schedules a rebind, so views change
     * on the next binding pass, not at once.
     */
    public abstract void setItem(@Nullable ALNoticeItem item);

    @Nullable
    public ALNoticeItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlResidenceNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlResidenceNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout id passed here must be the one bound to
        // this class.
        return (ViewAlResidenceNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_residence_notice_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlResidenceNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlResidenceNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a parent.
        return (ViewAlResidenceNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_residence_notice_item, null, false, component);
    }

    public static ViewAlResidenceNoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlResidenceNoticeItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating one. The view must be the
        // root of view_al_residence_notice_item.
        return (ViewAlResidenceNoticeItemBinding)bind(component, view, R.layout.view_al_residence_notice_item);
    }
}
