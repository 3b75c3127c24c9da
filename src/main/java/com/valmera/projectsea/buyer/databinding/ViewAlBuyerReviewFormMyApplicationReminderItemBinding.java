/*
 * Declares the two text views and the reminder variable for a reminder row, with static helpers
 * that inflate the reminder layout or wrap an existing view. Overloads without a component
 * argument pass the default component to their deprecated twins, which do the inflating through
 * ViewDataBinding.inflateInternal. The subclass supplies the views and implements setItem.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormMyApplicationItem;

public abstract class ViewAlBuyerReviewFormMyApplicationReminderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setItem runs; getItem returns the last value set.
     */
    @Bindable
    protected ALBuyerReviewFormMyApplicationItem.Reminder mItem;

    /**
     * The subclass decides which found view becomes tvContent and which becomes tvTitle by the
     * order in which it passes them.
     */
    public ViewAlBuyerReviewFormMyApplicationReminderItemBinding(Object _bindingComponent,
                                                                    View _root, int _localFieldCount, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation shown stores the reminder and queues a rebind, so views change only when
     * executeBindings runs.
     */
    public abstract void setItem(@Nullable ALBuyerReviewFormMyApplicationItem.Reminder item);

    @Nullable
    public ALBuyerReviewFormMyApplicationItem.Reminder getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlBuyerReviewFormMyApplicationReminderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormMyApplicationReminderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_review_form_my_application_reminder_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlBuyerReviewFormMyApplicationReminderItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormMyApplicationReminderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row's root is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_review_form_my_application_reminder_item,
                null, false, component);
    }

    public static ViewAlBuyerReviewFormMyApplicationReminderItemBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewAlBuyerReviewFormMyApplicationReminderItemBinding bind(
            @NonNull View view, @Nullable Object component) {
        // The cast needs the view to be the root of the reminder layout.
        return (ViewAlBuyerReviewFormMyApplicationReminderItemBinding) ViewDataBinding.bind(
                component, view, R.layout.view_al_buyer_review_form_my_application_reminder_item);
    }
}
