/*
 * Declares the typed binding for the news detail layout. It holds the action bar, image view and
 * WebView captured from the inflated hierarchy, plus the five bindable variables that feed them.
 * Subclasses implement the setters, while the getters here return the stored fields. The static
 * inflate and bind methods produce a binding for R.layout.fragment_notification_al_news_detail,
 * either by inflating the layout or by attaching to an existing view. The overloads without a
 * component fill in DataBindingUtil's default one.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.valmera.projectsea.notification.R;

public abstract class FragmentNotificationAlNewsDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * View fields are final and assigned once in the constructor from the subclass's mapped view
     * array.
     */
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivImage;
    @NonNull
    public final android.webkit.WebView wvContent;
    /**
     * Protected so the implementing subclass can assign them in its setters; each pairs with a BR
     * id that setVariable and notifyPropertyChanged use.
     */
    @Bindable
    protected com.valmera.projectsea.notification.membercenter.NotificationThemeModel mTheme;
    @Bindable
    protected com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem mItem;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;

    /**
     * _localFieldCount, the number of observable fields the subclass tracks, goes straight to
     * ViewDataBinding; the views follow in action bar, image, WebView order.
     */
    public FragmentNotificationAlNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , com.google.android.material.imageview.ShapeableImageView ivImage
        , android.webkit.WebView wvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.ivImage = ivImage;
        this.wvContent = wvContent;
    }
    /**
     * Setters are abstract so the subclass decides which dirty bit each one sets and whether it
     * schedules a rebind.
     */
    public abstract void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.NotificationThemeModel Theme);
    @Nullable
    public com.valmera.projectsea.notification.membercenter.NotificationThemeModel getTheme() {
        return mTheme;
    }
    public abstract void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem Item);
    @Nullable
    public com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem getItem() {
        return mItem;
    }
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel);
    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @NonNull
    public static FragmentNotificationAlNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component, then inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationAlNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false mean the returned binding's root is detached and the
        // caller must add it to a container.
        return androidx.databinding.ViewDataBinding.<FragmentNotificationAlNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_al_news_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNotificationAlNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing root lets layout params be taken from it, and attachToRoot true adds the view to
        // root right away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationAlNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentNotificationAlNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_al_news_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationAlNewsDetailBinding bind(@NonNull android.view.View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationAlNewsDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding by layout id, and the result is cast to this type.
        return (FragmentNotificationAlNewsDetailBinding)bind(bindingComponent, view, R.layout.fragment_notification_al_news_detail);
    }
}
