/*
 * Typed binding for the titled-item notification detail layout, which has an action bar and five
 * text views. It holds five bindable variables: two action bar models, a WithTitleItem, a loading
 * model and the notification theme. Each is stored by an abstract setter that the concrete
 * subclass implements and is read back by a plain getter. The static inflate overloads supply
 * DataBindingUtil's default component when none is given and delegate to ViewDataBinding with this
 * layout resource. bind wraps a view already inflated from the same layout.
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

public abstract class FragmentNotificationWithTitleItemContentViewBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    /**
     * tvDesc and tvPeriod get fixed label strings, while tvDescDesc and tvPeriodDesc get the
     * item's desc and effectivePeriod. Each label shares visibility with its value.
     */
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescDesc;

    /**
     * Shows the item's name in the theme's title font and color.
     */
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
     * Source of the name, description and period texts. A null item leaves all three texts null
     * and their rows visible.
     */
    @Bindable
    protected NotificationALContentListItem.WithTitleItem mItem;

    /**
     * The subclass only stores this model and never applies it to any view.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * Supplies fonts, text sizes and color resources for the five text views; the subclass rereads
     * it only when its own bit or the full-rebind bit is set.
     */
    @Bindable
    protected NotificationThemeModel mTheme;

    /**
     * Views arrive in the order the subclass passes them, each already cast from its slot in the
     * bindings array.
     */
    public FragmentNotificationWithTitleItemContentViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OneAppActionBar actionBar, TextView tvDesc, TextView tvDescDesc, TextView tvName,
        TextView tvPeriod, TextView tvPeriodDesc) {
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

    public abstract void setItem(@Nullable NotificationALContentListItem.WithTitleItem item);

    @Nullable
    public NotificationALContentListItem.WithTitleItem getItem() {
        return mItem;
    }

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

    /**
     * With attachToRoot false, the container only supplies layout params and the caller adds the
     * root itself.
     */
    @NonNull
    public static FragmentNotificationWithTitleItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationWithTitleItemContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationWithTitleItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false attach flag give a detached root, as in the no-component overload.
        return ViewDataBinding.<FragmentNotificationWithTitleItemContentViewBinding>inflateInternal(inflater, R.layout.fragment_notification_with_title_item_content_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationWithTitleItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationWithTitleItemContentViewBinding>inflateInternal(inflater, R.layout.fragment_notification_with_title_item_content_view, root, attachToRoot, component);
    }

    /**
     * Wraps a view inflated from fragment_notification_with_title_item_content_view, using the
     * default component.
     */
    public static FragmentNotificationWithTitleItemContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationWithTitleItemContentViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentNotificationWithTitleItemContentViewBinding)bind(component, view, R.layout.fragment_notification_with_title_item_content_view);
    }
}
