/*
 * Declares the binding contract for the live story skeleton layout: two bindable variables, a
 * skeleton item and a theme model, with abstract setters and plain getters. Static factories
 * inflate or bind R.layout.view_live_story_item_skeleton. Overloads that take no component
 * delegate to the ones that take DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel;
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem;

public abstract class ViewLiveStoryItemSkeletonBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GreetingLiveStoriesItem.SkeletonItem mItem;
    @Bindable
    protected HomeLiveGreetingThemeModel mThemeModel;

    /**
     * Takes no view arguments because the skeleton layout exposes no named views; the subclass
     * holds its own view fields.
     */
    public ViewLiveStoryItemSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable GreetingLiveStoriesItem.SkeletonItem Item);
    @Nullable
    public GreetingLiveStoriesItem.SkeletonItem getItem() {
        return mItem;
    }

    public abstract void setThemeModel(@Nullable HomeLiveGreetingThemeModel ThemeModel);
    @Nullable
    public HomeLiveGreetingThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewLiveStoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLiveStoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLiveStoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return (ViewLiveStoryItemSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_live_story_item_skeleton, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewLiveStoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewLiveStoryItemSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_live_story_item_skeleton, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that has already been inflated from the skeleton layout instead of inflating a
     * new one.
     */
    public static ViewLiveStoryItemSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLiveStoryItemSkeletonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewLiveStoryItemSkeletonBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_live_story_item_skeleton);
    }
}
