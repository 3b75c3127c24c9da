/*
 * Declares the binding for the fragment_notification_common_item_content_view layout: it keeps
 * final references to an action bar and five text views, plus five bindable variables, among them
 * a NotificationALContentListItem.CommonItem held in mItem. The static inflate and bind factories
 * all pass that layout's id to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so when and how each variable
 * reaches the views is left to a subclass, while the getters only return the stored fields.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.NotificationThemeModel;
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem;

/**
 * A subclass must pass every view to the constructor and implement all five setters before it can
 * be created.
 */
public abstract class FragmentNotificationCommonItemContentViewBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    /**
     * The text view fields are final and assigned once in the constructor, so they keep pointing
     * to the same views for the life of the binding.
     */
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvPeriodDesc;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * Null until setItem is called; getItem returns whatever value was stored last, including
     * null.
     */
    @Bindable
    protected NotificationALContentListItem.CommonItem mItem;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected NotificationThemeModel mTheme;

    /**
     * The five text views share one type, so a subclass that passes them in the wrong order still
     * compiles and binds to the wrong views.
     */
    public FragmentNotificationCommonItemContentViewBinding(Object _bindingComponent,
        View _root, int _localFieldCount, OneAppActionBar actionBar, TextView tvDesc,
        TextView tvDescDesc, TextView tvName, TextView tvPeriod, TextView tvPeriodDesc) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass listens
        // to.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tvDesc = tvDesc;
        this.tvDescDesc = tvDescDesc;
        this.tvName = tvName;
        this.tvPeriod = tvPeriod;
        this.tvPeriodDesc = tvPeriodDesc;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * Abstract, so whether a new item triggers a rebind of the text views depends on the subclass
     * implementation.
     */
    public abstract void setItem(@Nullable NotificationALContentListItem.CommonItem item);

    @Nullable
    public NotificationALContentListItem.CommonItem getItem() {
        return mItem;
    }

    /**
     * The loading model is held even though no loading view field is declared here; how it is used
     * is up to the subclass.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setTheme(@Nullable NotificationThemeModel theme);

    @Nullable
    public NotificationThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static FragmentNotificationCommonItemContentViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentNotificationCommonItemContentViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater.inflate: when true the inflated layout is
        // added to root.
        return ViewDataBinding.<FragmentNotificationCommonItemContentViewBinding>inflateInternal(inflater, R.layout.fragment_notification_common_item_content_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationCommonItemContentViewBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentNotificationCommonItemContentViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root view.
        return ViewDataBinding.<FragmentNotificationCommonItemContentViewBinding>inflateInternal(inflater, R.layout.fragment_notification_common_item_content_view, null, false, component);
    }

    public static FragmentNotificationCommonItemContentViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentNotificationCommonItemContentViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (FragmentNotificationCommonItemContentViewBinding)bind(component, view, R.layout.fragment_notification_common_item_content_view);
    }
}
