/*
 * Declares the views and bound item of the active shared-key row layout: an ImageView over its
 * ImageFilterView background and three text views for category, date and nickname. A subclass
 * fills them by implementing the abstract setItem. The static inflate and bind methods create or
 * attach a binding for R.layout.view_al_share_digital_key_landing_content_active_item, with the
 * shorter overloads passing DataBindingUtil's default component to the longer ones.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem;

public abstract class ViewAlShareDigitalKeyLandingContentActiveItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivKey;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivKeyBg;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvNickName;

    /**
     * The last item given to setItem, of the nested ALShareDigitalKeyLandingContentItem.Item type;
     * getItem returns it, and it is null before the first setItem.
     */
    @Bindable
    protected ALShareDigitalKeyLandingContentItem.Item mItem;

    /**
     * All five views arrive already found in the inflated layout; the parameter order is the order
     * a subclass must pass them in.
     */
    public ViewAlShareDigitalKeyLandingContentActiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Takes a nullable item; which of the five views change is left to the implementing subclass.
     */
    public abstract void setItem(@Nullable ALShareDigitalKeyLandingContentItem.Item item);

    @Nullable
    public ALShareDigitalKeyLandingContentItem.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlShareDigitalKeyLandingContentActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlShareDigitalKeyLandingContentActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses inflateInternal with this layout id; with attachToRoot false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewAlShareDigitalKeyLandingContentActiveItemBinding>inflateInternal(inflater, R.layout.view_al_share_digital_key_landing_content_active_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlShareDigitalKeyLandingContentActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlShareDigitalKeyLandingContentActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return androidx.databinding.ViewDataBinding.<ViewAlShareDigitalKeyLandingContentActiveItemBinding>inflateInternal(inflater, R.layout.view_al_share_digital_key_landing_content_active_item, null, false, component);
    }

    public static ViewAlShareDigitalKeyLandingContentActiveItemBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component; the
        // view must come from this layout for the cast in the deprecated overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlShareDigitalKeyLandingContentActiveItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewAlShareDigitalKeyLandingContentActiveItemBinding)bind(component, view, R.layout.view_al_share_digital_key_landing_content_active_item);
    }
}
