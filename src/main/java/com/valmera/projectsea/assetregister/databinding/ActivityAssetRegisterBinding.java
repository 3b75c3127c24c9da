package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.assetregister.R;

/**
 * Data binding for the layout {@code R.layout.activity_asset_register}, giving access to its views
 * without {@code findViewById} calls.
 */
public abstract class ActivityAssetRegisterBinding extends ViewDataBinding {

    /**
     * Non-null and final: the layout must always contain a view with id fcContainer, and the field
     * is set once in the constructor.
     */
    @NonNull
    public final FragmentContainerView fcContainer;

    /**
     * Creates the binding for the given root view.
     *
     * @param _bindingComponent The binding component used to populate this binding.
     * @param _root The root of the view hierarchy that this binding corresponds to.
     * @param _localFieldCount The number of locally observed fields of this binding.
     * @param fcContainer The view for R.id.fcContainer
     * @see ViewDataBinding#ViewDataBinding(Object, View, int)
     */
    public ActivityAssetRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FragmentContainerView fcContainer) {
        // _localFieldCount is how many observable slots the subclass may register. This layout
        // passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.fcContainer = fcContainer;
    }

    /**
     * Binds the layout at {@code R.layout.activity_asset_register}.
     *
     * @param view The root view of the inflated layout.
     * @param _bindingComponent The binding component used to populate this binding.
     * @return The bound layout binding
     */
    @Deprecated
    public static ActivityAssetRegisterBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The library looks the binding up by this layout id, and the result is cast to this type.
        // The view passed in must be the root of activity_asset_register.
        return (ActivityAssetRegisterBinding)bind(_bindingComponent, view, R.layout.activity_asset_register);
    }

    /**
     * Binds the layout at {@code R.layout.activity_asset_register} using
     * {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param view The root view of the inflated layout.
     * @return The bound layout binding
     */
    public static ActivityAssetRegisterBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless the app has installed one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout at {@code R.layout.activity_asset_register} and binds it to a new
     * instance of {@link ActivityAssetRegisterBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The view group that the inflated view should be attached to upon inflation.
     * @param attachToRoot Whether the inflated view should be attached to the root view group.
     * @param _bindingComponent The binding component used to populate this binding.
     * @return The inflated layout binding.
     */
    @Deprecated
    @NonNull
    public static ActivityAssetRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters. With
        // attachToRoot true, the inflated view is added to root.
        return (ActivityAssetRegisterBinding)inflateInternal(inflater, R.layout.activity_asset_register, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates the layout at {@code R.layout.activity_asset_register} and binds it to a new
     * instance of {@link ActivityAssetRegisterBinding}, using
     * {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The inflated layout binding.
     */
    @NonNull
    public static ActivityAssetRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: inflates detached with the default component. The caller must attach
        // getRoot() itself, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout at {@code R.layout.activity_asset_register} and binds it to a new
     * instance of {@link ActivityAssetRegisterBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param _bindingComponent The binding component used to populate this binding.
     * @return The inflated layout binding.
     */
    @Deprecated
    @NonNull
    public static ActivityAssetRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Null root and attachToRoot false give a view with no parent and no parent layout params
        // until the caller attaches it.
        return (ActivityAssetRegisterBinding)inflateInternal(inflater, R.layout.activity_asset_register, null, false, _bindingComponent);
    }

    /**
     * Inflates the layout at {@code R.layout.activity_asset_register} and binds it to a new
     * instance of {@link ActivityAssetRegisterBinding}, using
     * {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The view group that the inflated view should be attached to upon inflation.
     * @param attachToRoot Whether the inflated view should be attached to the root view group.
     * @return The inflated layout binding.
     */
    @NonNull
    public static ActivityAssetRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
