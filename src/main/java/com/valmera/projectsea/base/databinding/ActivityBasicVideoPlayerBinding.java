/*
 * Gives typed access to the activity_basic_video_player layout: an action bar, a FrameLayout
 * container and a WebView, plus two bindable action bar models. The setters are abstract and left
 * to a subclass, which stores the model and schedules a rebind; the getters return the stored
 * field. All the static inflate and bind overloads resolve to that one layout id, and models
 * should be set after inflating or binding.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;

public abstract class ActivityBasicVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final FrameLayout fullScreenViewContainer;

    @NonNull
    public final WebView webView;

    /**
     * Protected so a subclass setter can write it. It stays null, and its getter returns null,
     * until its setter runs.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * The subclass passes in the views it has found; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ActivityBasicVideoPlayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppActionBar actionBar, FrameLayout fullScreenViewContainer,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.fullScreenViewContainer = fullScreenViewContainer;
        this.webView = webView;
    }

    /**
     * Null is accepted, which leaves the action bar without a display model.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    /**
     * Null is accepted, which leaves the action bar without a theme model.
     */
    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * Uses the default binding component and attaches to root only if attachToRoot is true.
     */
    @NonNull
    public static ActivityBasicVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBasicVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_basic_video_player, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityBasicVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBasicVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBasicVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_basic_video_player, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_basic_video_player instead of inflating a new
     * one.
     */
    public static ActivityBasicVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBasicVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBasicVideoPlayerBinding)bind(component, view, R.layout.activity_basic_video_player);
    }
}
