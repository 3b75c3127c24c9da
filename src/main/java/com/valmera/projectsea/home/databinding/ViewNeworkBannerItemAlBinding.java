/*
 * Declares the binding for one banner tile: an ImageView plus two bindable variables, a theme
 * model and a banner item. The setters are abstract so the concrete class can mark its dirty bits
 * and request a rebind; the getters return the stored fields. All inflate and bind overloads
 * target view_nework_banner_item_al, using DataBindingUtil's default component when none is given.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class ViewNeworkBannerItemAlBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel mThemeModel;
    /**
     * Holds the item last passed to setItem; it is null until then.
     */
    @Bindable
    protected com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Item mItem;

    // views
    @NonNull
    public final android.widget.ImageView ivBanner;

    /**
     * Keeps the banner image view handed over by the subclass; the field is final and fixed for
     * the binding's life.
     */
    public ViewNeworkBannerItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBanner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }
        /**
         * Implementations store the model and schedule a rebind; getThemeModel returns only what
         * was last stored.
         */
        public abstract void setThemeModel(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel themeModel);

    @Nullable
    public com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel getThemeModel() {
        return mThemeModel;
    }
            /**
             * Follows the same contract as setThemeModel, for the item whose image the tile shows.
             */
            public abstract void setItem(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Item item);

    @Nullable
    public com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Item getItem() {
        return mItem;
    }
        /**
         * Default-component variant; it inflates with no parent, so the root is left unattached.
         */
        @NonNull
    public static ViewNeworkBannerItemAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNeworkBannerItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ViewNeworkBannerItemAlBinding)inflateInternal(inflater, R.layout.view_nework_banner_item_al, null, false, _bindingComponent);
    }
    @NonNull
    public static ViewNeworkBannerItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNeworkBannerItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ViewNeworkBannerItemAlBinding)inflateInternal(inflater, R.layout.view_nework_banner_item_al, root, attachToParent, _bindingComponent);
    }
    /**
     * Binds an already inflated view, which must come from view_nework_banner_item_al or the cast
     * fails.
     */
    public static ViewNeworkBannerItemAlBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNeworkBannerItemAlBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ViewNeworkBannerItemAlBinding)bind(_bindingComponent, view, R.layout.view_nework_banner_item_al);
    }

}
