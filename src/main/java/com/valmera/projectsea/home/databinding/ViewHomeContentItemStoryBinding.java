/*
 * Gives typed access to the views of the story-card layout and holds the four values that drive
 * it: a click listener, a HomeContentItem.Story model, tag text and a theme model. Each static
 * bind and inflate method resolves to R.layout.view_home_content_item_story. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one. The getters return the last stored values. The setters are abstract, so a subclass can both
 * store a value and schedule the views to be refreshed from it.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.databinding.ViewTagBinding;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem;
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter;
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel;

public abstract class ViewHomeContentItemStoryBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView feedContentItemStoryImageView;

    /**
     * Holds a binding for an included tag layout rather than a plain view, so its own values
     * (content, font, color, icon) are set through that binding.
     */
    @NonNull
    public final ViewTagBinding feedContentItemStoryTag;

    @NonNull
    public final TextView feedContentItemStoryTitleTextView;

    /**
     * The bindable fields start null and stay null until the matching setter runs, so each getter
     * can return null.
     */
    @Bindable
    protected HomeContentItemAdapter.HomeContentItemListener mListener;

    @Bindable
    protected HomeContentItem.Story mModel;

    @Bindable
    protected String mTagContent;

    @Bindable
    protected HomeContentItemThemeModel mThemeModel;

    /**
     * Binds an already inflated view of this layout, using the given component for binding
     * adapters.
     */
    @Deprecated
    public static ViewHomeContentItemStoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeContentItemStoryBinding)bind(component, view, R.layout.view_home_content_item_story);
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; with a null root nothing is
     * attached.
     */
    @Deprecated
    @NonNull
    public static ViewHomeContentItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ViewHomeContentItemStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_content_item_story, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @Deprecated
    @NonNull
    public static ViewHomeContentItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewHomeContentItemStoryBinding)ViewDataBinding.<ViewHomeContentItemStoryBinding>inflateInternal(inflater, R.layout.view_home_content_item_story, null, false, component);
    }

    /**
     * Same as the deprecated overload, with the default component filled in.
     */
    public static ViewHomeContentItemStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeContentItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeContentItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount sizes the observer slots kept by ViewDataBinding; the three views are looked
     * up by the caller and stored as given.
     */
    public ViewHomeContentItemStoryBinding(Object component, View root, int localFieldCount,
            ShapeableImageView feedContentItemStoryImageView, ViewTagBinding feedContentItemStoryTag,
            TextView feedContentItemStoryTitleTextView) {
        super(component, root, localFieldCount);
        this.feedContentItemStoryImageView = feedContentItemStoryImageView;
        this.feedContentItemStoryTag = feedContentItemStoryTag;
        this.feedContentItemStoryTitleTextView = feedContentItemStoryTitleTextView;
    }

    @Nullable
    public HomeContentItemAdapter.HomeContentItemListener getListener() {
        return this.mListener;
    }

    @Nullable
    public HomeContentItem.Story getModel() {
        return this.mModel;
    }

    @Nullable
    public String getTagContent() {
        return this.mTagContent;
    }

    @Nullable
    public HomeContentItemThemeModel getThemeModel() {
        return this.mThemeModel;
    }

    /**
     * All four setters accept null, and the subclass decides how storing a value also marks the
     * views for a refresh.
     */
    public abstract void setListener(@Nullable HomeContentItemAdapter.HomeContentItemListener listener);

    public abstract void setModel(@Nullable HomeContentItem.Story model);

    public abstract void setTagContent(@Nullable String tagContent);

    public abstract void setThemeModel(@Nullable HomeContentItemThemeModel themeModel);
}
