package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointBarData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointBarTheme;

/**
 * Base type for the earn-point bar row binding. It holds the item and theme variables and the
 * inflate/bind entry points for its layout; the subclass performs the view updates.
 */
public abstract class ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and returned by getItem.
     */
    @Bindable
    protected OneLoginOptionalEarnPointBarData mItem;
    @Bindable
    protected OneLoginOptionalEarnPointBarTheme mTheme;

    /**
     * Inflates the view inside the given {@code parent}'s context.
     *
     * @param inflater  The layout inflater to use for view creation.
     * @param parent    An optional {@link ViewGroup} object to use as parent
     *                  for the layout params during bind. Can be null.
     * @param attachToParent Whether to attach the inflated view to the given
     *                       <code>parent</code>.
     */
    @NonNull
    public static ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup parent,
                                                                                    boolean attachToParent) {
        // Uses whatever default component was set through DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view inside the given {@code parent}'s context.
     *
     * @param inflater  The layout inflater to use for view creation.
     * @param parent    An optional {@link ViewGroup} object to use as parent
     *                  for the layout params during bind. Can be null.
     * @param attachToParent Whether to attach the inflated view to the given
     *                       <code>parent</code>.
     * @param component The bindingComponent used to map the views.
     */
    @Deprecated
    @NonNull
    public static ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup parent,
                                                                                    boolean attachToParent,
                                                                                    @Nullable Object component) {
        // The cast holds only while this layout's binding class is this type.
        return (ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding)inflateInternal(inflater, R.layout.view_holder_one_login_register_optional_earn_point_bar_item, parent, attachToParent, component);
    }

    /**
     * Inflates the view without a parent.
     *
     * @param inflater  The layout inflater to use for view creation.
     */
    @NonNull
    public static ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the root of the XML are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view without a parent.
     *
     * @param inflater  The layout inflater to use for view creation.
     * @param component The bindingComponent used to map the views.
     */
    @Deprecated
    @NonNull
    public static ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                                    @Nullable Object component) {
        return (ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding)inflateInternal(inflater, R.layout.view_holder_one_login_register_optional_earn_point_bar_item, null, false, component);
    }

    /**
     * Binds an already inflated layout root.
     *
     * @param root the UI root to bind
     * @return The binding.
     */
    public static ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated layout root.
     *
     * @param root the UI root to bind
     * @param component The bindingComponent used to map the views.
     * @return The binding.
     */
    @Deprecated
    public static ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding bind(@NonNull View root,
                                                                                 @Nullable Object component) {
        return (ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding)bind(component, root, R.layout.view_holder_one_login_register_optional_earn_point_bar_item);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is handed
     * straight to ViewDataBinding.
     */
    public ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setters are abstract so that the subclass can set the matching dirty bit and request a
     * rebind.
     */
    public abstract void setItem(@Nullable OneLoginOptionalEarnPointBarData Item);
    public abstract void setTheme(@Nullable OneLoginOptionalEarnPointBarTheme Theme);
    @Nullable
    public OneLoginOptionalEarnPointBarData getItem() {
        // Returns the last value passed to setItem, or null before any call.
        return mItem;
    }

    @Nullable
    public OneLoginOptionalEarnPointBarTheme getTheme() {
        return mTheme;
    }
}
