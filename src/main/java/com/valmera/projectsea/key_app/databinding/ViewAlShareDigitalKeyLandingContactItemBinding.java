/*
 * Declares the views and the bound contact item for one contact row layout, with setItem left
 * abstract for the subclass. The static inflate and bind methods build or attach a binding for
 * R.layout.view_al_share_digital_key_landing_contact_item. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that call ViewDataBinding.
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
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.model.ALShareDigitalKeyLandingContactItem;

public abstract class ViewAlShareDigitalKeyLandingContactItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivIconBg;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Here the item is the ALShareDigitalKeyLandingContactItem type itself rather than a nested
     * Item; it stays null until setItem is called, and getItem returns it unchanged.
     */
    @Bindable
    protected ALShareDigitalKeyLandingContactItem mItem;

    /**
     * The views arrive already cast from the layout's binding slots and are stored once in final
     * fields.
     */
    public ViewAlShareDigitalKeyLandingContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , androidx.constraintlayout.utils.widget.ImageFilterView ivIconBg
        , android.widget.TextView tvName
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivIconBg = ivIconBg;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    public abstract void setItem(@Nullable ALShareDigitalKeyLandingContactItem item);

    @Nullable
    public ALShareDigitalKeyLandingContactItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlShareDigitalKeyLandingContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlShareDigitalKeyLandingContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAlShareDigitalKeyLandingContactItemBinding>inflateInternal(inflater, R.layout.view_al_share_digital_key_landing_contact_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlShareDigitalKeyLandingContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlShareDigitalKeyLandingContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent until the caller adds
        // it.
        return androidx.databinding.ViewDataBinding.<ViewAlShareDigitalKeyLandingContactItemBinding>inflateInternal(inflater, R.layout.view_al_share_digital_key_landing_contact_item, null, false, component);
    }

    public static ViewAlShareDigitalKeyLandingContactItemBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from this layout; the deprecated overload
        // casts the binding that ViewDataBinding.bind returns.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlShareDigitalKeyLandingContactItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewAlShareDigitalKeyLandingContactItemBinding)bind(component, view, R.layout.view_al_share_digital_key_landing_contact_item);
    }
}
