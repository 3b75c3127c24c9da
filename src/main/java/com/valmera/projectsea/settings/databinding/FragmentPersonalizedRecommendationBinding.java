/*
 * Provides the entry points that create or attach a binding for the
 * fragment_personalized_recommendation layout. That layout has no bound variables and no named
 * child views. The short inflate and bind overloads fill in the default binding component and
 * delegate to the deprecated overloads. Those pass the layout resource id to the data binding
 * library, which either inflates the layout or wraps an existing view.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.settings.R;

/**
 * This class holds all of the {@link android.view.View} that use data binding.
 */
public abstract class FragmentPersonalizedRecommendationBinding extends ViewDataBinding {
    @NonNull
    public static FragmentPersonalizedRecommendationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root before it is returned.
        // root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalizedRecommendationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalizedRecommendationBinding bind(@NonNull android.view.View view) {
        // The cast in the deprecated overload assumes view was inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPersonalizedRecommendationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalizedRecommendationBinding>inflateInternal(inflater, R.layout.fragment_personalized_recommendation, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPersonalizedRecommendationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalizedRecommendationBinding>inflateInternal(inflater, R.layout.fragment_personalized_recommendation, null, false, component);
    }
    @Deprecated
    public static FragmentPersonalizedRecommendationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPersonalizedRecommendationBinding)bind(component, view, R.layout.fragment_personalized_recommendation);
    }
    /**
     * _localFieldCount is the number of observable fields a subclass tracks; the implementation
     * passes 0.
     */
    public FragmentPersonalizedRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
