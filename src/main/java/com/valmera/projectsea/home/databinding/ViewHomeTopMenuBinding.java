/*
 * Declares the binding contract for the home top menu. It covers the five views the layout
 * exposes, the display and theme models the binding holds, and static entry points that inflate or
 * bind the view_home_top_menu layout. Subclasses implement the two setters, and the getters return
 * whatever was last stored in the protected fields.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel;
import com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel;

public abstract class ViewHomeTopMenuBinding extends ViewDataBinding {

    /**
     * Both fields stay null until a subclass setter assigns them, and the getters below return
     * them as stored.
     */
    @Bindable
    protected HomeTopMenuDisplayModel mModel;
    @Bindable
    protected HomeTopMenuThemeModel mTheme;

    /**
     * Stores the views the subclass pulls from its mapped bindings array, and passes
     * _localFieldCount through to the base class.
     */
    public ViewHomeTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExpandDown, ImageView ivMall, ConstraintLayout layoutLocation, TextView tvLocation, View vSpaceMallLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpandDown = ivExpandDown;
        this.ivMall = ivMall;
        this.layoutLocation = layoutLocation;
        this.tvLocation = tvLocation;
        this.vSpaceMallLocation = vSpaceMallLocation;
    }

    @NonNull
    public final ImageView ivExpandDown;

    @NonNull
    public final ImageView ivMall;

    @NonNull
    public final ConstraintLayout layoutLocation;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final View vSpaceMallLocation;

    public abstract void setModel(@Nullable HomeTopMenuDisplayModel model);
    @Nullable
    public HomeTopMenuDisplayModel getModel() {
        return mModel;
    }
    public abstract void setTheme(@Nullable HomeTopMenuThemeModel theme);
    @Nullable
    public HomeTopMenuThemeModel getTheme() {
        return mTheme;
    }

    /**
     * Uses the default DataBindingComponent. The overloads below take the component explicitly,
     * and all of them resolve the same layout resource.
     */
    @NonNull
    public static ViewHomeTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHomeTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view tree that has already been inflated from this layout, instead of
     * inflating a new one.
     */
    public static ViewHomeTopMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through, so the caller decides whether the menu is added to
        // root.
        return ViewDataBinding.<ViewHomeTopMenuBinding>inflateInternal(inflater, R.layout.view_home_top_menu, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHomeTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so no container layout params are applied.
        return ViewDataBinding.<ViewHomeTopMenuBinding>inflateInternal(inflater, R.layout.view_home_top_menu, null, false, component);
    }
    @Deprecated
    public static ViewHomeTopMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeTopMenuBinding)bind(component, view, R.layout.view_home_top_menu);
    }
}
