/*
 * Declares the views and bindable variables of one mall row in a location list: an icon image, a
 * name text, the mall item shown and the theme that styles it. Instances come from inflate, which
 * inflates view_register_spending_location_list_mall_item, or from bind on an existing view of
 * that layout. The setters are abstract; the Impl subclass stores the value, marks it dirty and
 * requests a rebind.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.registerspending.R;
import com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem;
import com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel;

abstract public class ViewRegisterSpendingLocationListMallItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMallIcon;

    @NonNull
    public final TextView tvMallName;

    /**
     * Null until setItem runs; a row bound with no item passes a null name and a null icon to its
     * views.
     */
    @Bindable
    protected RegisterSpendingLocationListItem.MallItem mItem;

    /**
     * Null until setThemeModel runs; the name text color is read from it.
     */
    @Bindable
    protected RegisterSpendingThemeModel mThemeModel;

    /**
     * _localFieldCount is passed to the base class unchanged; the two views are stored as given
     * and never replaced.
     */
    public ViewRegisterSpendingLocationListMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                              ImageView ivMallIcon, TextView tvMallName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMallIcon = ivMallIcon;
        this.tvMallName = tvMallName;
    }

    /**
     * Abstract; the subclass records the item, flags it dirty and schedules executeBindings.
     */
    public abstract void setItem(@Nullable RegisterSpendingLocationListItem.MallItem item);

    @Nullable
    public RegisterSpendingLocationListItem.MallItem getItem() {
        return mItem;
    }

    public abstract void setThemeModel(@Nullable RegisterSpendingThemeModel themeModel);

    @Nullable
    public RegisterSpendingThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Adds the default component from DataBindingUtil; with attachToRoot false, the caller must
     * add the returned root to the list itself.
     */
    @NonNull
    public static ViewRegisterSpendingLocationListMallItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attaching, so no container layout parameters are applied.
     */
    @NonNull
    public static ViewRegisterSpendingLocationListMallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths that take a component end in inflateInternal with the fixed mall-row
     * layout id, so every binding returned is tied to that layout.
     */
    @NonNull
    @Deprecated
    public static ViewRegisterSpendingLocationListMallItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRegisterSpendingLocationListMallItemBinding>inflateInternal(inflater, R.layout.view_register_spending_location_list_mall_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewRegisterSpendingLocationListMallItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable Object component) {
        return ViewDataBinding.<ViewRegisterSpendingLocationListMallItemBinding>inflateInternal(inflater, R.layout.view_register_spending_location_list_mall_item, null, false, component);
    }

    public static ViewRegisterSpendingLocationListMallItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind result is cast to this type, so the view passed in must come from the mall-row
     * layout.
     */
    @Deprecated
    public static ViewRegisterSpendingLocationListMallItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewRegisterSpendingLocationListMallItemBinding)bind(component, view, R.layout.view_register_spending_location_list_mall_item);
    }
}
