/*
 * Declares the view handles and the Item model slot for a key card with a key image over a
 * background, a category, a date and a nick name. It also provides static factories that inflate
 * or bind that card layout. Overloads without a component forward to deprecated ones that add
 * DataBindingUtil's default component and call inflateInternal with the schedule-item layout. bind
 * takes the same route for an existing view. The Impl subclass stores the model and pushes it into
 * the views.
 */
package com.valmera.projectsea.key_app.databinding;

import androidx.annotation.Nullable;

public abstract class ViewAlShareDigitalKeyLandingContentScheduleItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivKey;
    /**
     * ivKeyBg is exposed like the other views, but the binding class writes no model value or
     * style to it.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivKeyBg;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCategory;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDate;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNickName;
    /**
     * setItem writes this field and it is read during binding; it is null until a model is set,
     * and getItem returns it as is.
     */
    @androidx.databinding.Bindable
    protected com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Item mItem;
    /**
     * The subclass passes its casts by position, so reordering these parameters requires
     * reordering those casts to match.
     */
    public ViewAlShareDigitalKeyLandingContentScheduleItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivKey
        , androidx.constraintlayout.utils.widget.ImageFilterView ivKeyBg
        , android.widget.TextView tvCategory
        , android.widget.TextView tvDate
        , android.widget.TextView tvNickName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKey = ivKey;
        this.ivKeyBg = ivKeyBg;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvNickName = tvNickName;
    }
    /**
     * Implementations must record the model and request a rebind; the model may be null.
     */
    public abstract void setItem(@androidx.annotation.Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Item Item);

    @androidx.annotation.Nullable
    public com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Item getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static ViewAlShareDigitalKeyLandingContentScheduleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ViewAlShareDigitalKeyLandingContentScheduleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds the root to a container
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewAlShareDigitalKeyLandingContentScheduleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Passes the layout resource so inflateInternal can create the matching binding for it.
        ViewAlShareDigitalKeyLandingContentScheduleItemBinding obj = androidx.databinding.ViewDataBinding.<ViewAlShareDigitalKeyLandingContentScheduleItemBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_share_digital_key_landing_content_schedule_item, root, attachToRoot, component);
        return obj;
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewAlShareDigitalKeyLandingContentScheduleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        ViewAlShareDigitalKeyLandingContentScheduleItemBinding obj = androidx.databinding.ViewDataBinding.<ViewAlShareDigitalKeyLandingContentScheduleItemBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_share_digital_key_landing_content_schedule_item, null, false, component);
        return obj;
    }
    public static ViewAlShareDigitalKeyLandingContentScheduleItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlShareDigitalKeyLandingContentScheduleItemBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the binding found for the view, so the view must come from the schedule-item
        // layout.
        ViewAlShareDigitalKeyLandingContentScheduleItemBinding obj = (ViewAlShareDigitalKeyLandingContentScheduleItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.valmera.projectsea.key_app.R.layout.view_al_share_digital_key_landing_content_schedule_item);
        return obj;
    }

}
