package com.valmera.projectsea.general.databinding;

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

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.eateasy.adapter.EatEasyItem;

/**
 * Base type for view_eat_easy_empty. It holds an image view, a title view and an
 * EatEasyItem.Empty, and leaves setItem to the subclass.
 */
public abstract  class ViewEatEasyEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    /**
     * The item.
     */
    @Bindable
    protected EatEasyItem.Empty mItem;
    /**
     * Instantiates a new view eat easy empty binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param ivImage           the image view
     * @param tvTitle           the title view
     */
    public ViewEatEasyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    /**
     * Sets the item.
     *
     * @param item the new item
     */
    public abstract void setItem(@Nullable EatEasyItem.Empty item);

    /**
     * Gets the item.
     *
     * @return the item
     */
    @Nullable
    public EatEasyItem.Empty getItem() {
        // Holds the value last given to setItem. It stays null until setItem is called.
        return mItem;
    }

    /**
     * Inflate.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the view eat easy empty binding
     */
    @NonNull
    public static ViewEatEasyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the view eat easy empty binding
     */
    @NonNull
    public static ViewEatEasyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind.
     *
     * @param view the view
     * @return the view eat easy empty binding
     */
    public static ViewEatEasyEmptyBinding bind(@NonNull View view) {
        // The view must already be inflated from view_eat_easy_empty, or the cast in the overload
        // below fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater        the inflater
     * @param root            the root
     * @param attachToRoot    the attach to root
     * @param bindingComponent the binding component
     * @return the view eat easy empty binding
     */
    @NonNull
    @Deprecated
    public static ViewEatEasyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument lets the result be returned as this type without a cast.
        return ViewDataBinding.<ViewEatEasyEmptyBinding>inflateInternal(inflater, R.layout.view_eat_easy_empty, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate.
     *
     * @param inflater        the inflater
     * @param bindingComponent the binding component
     * @return the view eat easy empty binding
     */
    @NonNull
    @Deprecated
    public static ViewEatEasyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment. The caller is responsible for adding the root
        // view.
        return ViewDataBinding.<ViewEatEasyEmptyBinding>inflateInternal(inflater, R.layout.view_eat_easy_empty, null, false, bindingComponent);
    }

    /**
     * Bind.
     *
     * @param view            the view
     * @param bindingComponent the binding component
     * @return the view eat easy empty binding
     */
    @Deprecated
    public static ViewEatEasyEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view from view_eat_easy_empty.
        return (ViewEatEasyEmptyBinding) bind(bindingComponent, view, R.layout.view_eat_easy_empty);
    }
}
