/*
 * Declares the typed binding for the resident content list layout. It exposes the RecyclerView,
 * the loading view and three bindable variables: the list view model, a theme model and the
 * loading display model. The implementing subclass supplies the setters and applies changes, while
 * the getters here return the stored fields. Static inflate and bind methods produce or look up a
 * binding for R.layout.fragment_notification_al_resident_content_list, using DataBindingUtil's
 * default component where none is given.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.valmera.projectsea.notification.R;

public abstract class FragmentNotificationAlResidentContentListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass's mapped view array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContentList;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;
    /**
     * Protected so subclass setters can assign them; each pairs with a BR id that setVariable
     * dispatches on.
     */
    @Bindable
    protected com.valmera.projectsea.notification.membercenter.al.resident.NotificationListALResidentViewModel mModel;
    @Bindable
    protected com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel mThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the views arrive in list, then
     * loading view order.
     */
    public FragmentNotificationAlResidentContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvContentList
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContentList = rvContentList;
        this.vLoading = vLoading;
    }
    /**
     * Abstract so the subclass decides, per variable, the dirty bit and whether a rebind is
     * scheduled.
     */
    public abstract void setModel(@Nullable com.valmera.projectsea.notification.membercenter.al.resident.NotificationListALResidentViewModel Model);
    @Nullable
    public com.valmera.projectsea.notification.membercenter.al.resident.NotificationListALResidentViewModel getModel() {
        return mModel;
    }
    public abstract void setThemeModel(@Nullable com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel ThemeModel);
    @Nullable
    public com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel getThemeModel() {
        return mThemeModel;
    }
    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel);
    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @NonNull
    public static FragmentNotificationAlResidentContentListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component, then inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationAlResidentContentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return androidx.databinding.ViewDataBinding.<FragmentNotificationAlResidentContentListBinding>inflateInternal(inflater, R.layout.fragment_notification_al_resident_content_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNotificationAlResidentContentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing root lets layout params be taken from it, and attachToRoot true adds the view
        // immediately.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationAlResidentContentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentNotificationAlResidentContentListBinding>inflateInternal(inflater, R.layout.fragment_notification_al_resident_content_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationAlResidentContentListBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationAlResidentContentListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding by layout id, and the result is cast to this type.
        return (FragmentNotificationAlResidentContentListBinding)bind(bindingComponent, view, R.layout.fragment_notification_al_resident_content_list);
    }
}
