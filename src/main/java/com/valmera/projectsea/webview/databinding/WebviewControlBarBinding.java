/*
 * Declares the control bar binding: three image views for backward, forward and refresh, and two
 * bindable variables, a model and a theme model. Their setters are left to the subclass. The
 * static inflate and bind factories build an instance from the webview_control_bar layout through
 * the data binding library, using the default binding component when none is given.
 */
package com.valmera.projectsea.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.webview.R;
import com.valmera.projectsea.webview.ui.WebViewControlBarModel;
import com.valmera.projectsea.webview.ui.WebViewControlBarThemeModel;

public abstract class WebviewControlBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ibWebViewBackward;
    @NonNull
    public final ImageView ibWebViewForward;
    @NonNull
    public final ImageView ibWebViewRefresh;
    /**
     * Written by the subclass setters; read by its executeBindings and its click dispatch.
     */
    @Bindable
    protected WebViewControlBarModel mModel;
    @Bindable
    protected WebViewControlBarThemeModel mThemeModel;

    /**
     * The subclass constructor finds the views first; this constructor only stores them.
     */
    public WebviewControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ibWebViewBackward, ImageView ibWebViewForward, ImageView ibWebViewRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibWebViewBackward = ibWebViewBackward;
        this.ibWebViewForward = ibWebViewForward;
        this.ibWebViewRefresh = ibWebViewRefresh;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable WebViewControlBarModel model);

    @Nullable
    public WebViewControlBarModel getModel() {
        return mModel;
    }

    public abstract void setThemeModel(@Nullable WebViewControlBarThemeModel themeModel);

    @Nullable
    public WebViewControlBarThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static WebviewControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewControlBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the view is neither attached nor given parent layout params.
     */
    @Deprecated
    @NonNull
    public static WebviewControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WebviewControlBarBinding>inflateInternal(inflater, R.layout.webview_control_bar, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WebviewControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebviewControlBarBinding>inflateInternal(inflater, R.layout.webview_control_bar, root, attachToRoot, component);
    }

    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static WebviewControlBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewControlBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The library lookup uses the control bar layout id, and the cast assumes the result is
        // this type.
        return (WebviewControlBarBinding)bind(component, view, R.layout.webview_control_bar);
    }
}
