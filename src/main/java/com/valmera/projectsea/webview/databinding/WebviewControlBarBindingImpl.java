/*
 * Binds the control bar layout, whose three image views are separate roots, to a model and a theme
 * model. Setters set bit 0x1 for the model and 0x2 for the theme, and 0x4 marks a full pass.
 * executeBindings attaches the three click listeners only on a full pass and reloads the icons
 * when the theme changes. The model is never pushed to views: _internalCallbackOnClick reads it
 * when a click arrives and dispatches by listener id to its backward, forward or reload handler.
 */
package com.valmera.projectsea.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.webview.BR;

public class WebviewControlBarBindingImpl extends WebviewControlBarBinding implements com.valmera.projectsea.webview.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all three come from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // Dirty flag counter
    public long mDirtyFlags = -1L;
    /**
     * These three listeners get ids 3, 1 and 2 in the constructor. Each id must match a case in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mReloadClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mBackwardClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mForwardClickCallback;

    /**
     * The layout has several root views, so binding starts from the whole array. Three slots hold
     * backward, forward and refresh, in that order.
     */
    public WebviewControlBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public WebviewControlBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root view. Zero local fields means no observable
        // fields are tracked.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ibWebViewBackward.setTag(null);
        this.ibWebViewForward.setTag(null);
        this.ibWebViewRefresh.setTag(null);
        // Tags every root with this binding, not only the first.
        setRootTag(roots);
        mReloadClickCallback = new com.valmera.projectsea.webview.generated.callback.OnClickListener(this, 3);
        mBackwardClickCallback = new com.valmera.projectsea.webview.generated.callback.OnClickListener(this, 1);
        mForwardClickCallback = new com.valmera.projectsea.webview.generated.callback.OnClickListener(this, 2);
        // The first pass attaches the listeners and loads the icons, which are null if no theme is
        // set yet.
        invalidateAll();
    }

    /**
     * Plain assignment is enough because every view update tests a mask containing 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than model and themeModel; a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.webview.ui.WebViewControlBarModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.webview.ui.WebViewControlBarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No branch of executeBindings tests bit 0x1, so a new model changes no view. It takes effect
     * on the next click, which reads mModel directly.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.webview.ui.WebViewControlBarModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reloads all three icons (mask 0x6).
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.webview.ui.WebViewControlBarThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to handle here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so changes made by setters during the pass are
     * kept for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.webview.ui.WebViewControlBarThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconResReload = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconResForwardDisable = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconResBackwardDisable = null;

        // With a null theme, all three icons stay null and loadImage receives null for each.
        if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    // read themeModel.iconResReload
                    iconResReload = themeModel.getIconResReload();
                    // read themeModel.iconResForwardDisable
                    iconResForwardDisable = themeModel.getIconResForwardDisable();
                    // read themeModel.iconResBackwardDisable
                    iconResBackwardDisable = themeModel.getIconResBackwardDisable();
                }
        }
        // The listeners depend on no variable, so they are attached only on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ibWebViewBackward, mBackwardClickCallback);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ibWebViewForward, mForwardClickCallback);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ibWebViewRefresh, mReloadClickCallback);
        }
        // Backward and forward get the theme's disable icons; no other backward or forward icon is
        // applied here.
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ibWebViewBackward, iconResBackwardDisable, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ibWebViewForward, iconResForwardDisable, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ibWebViewRefresh, iconResReload, null, null, null, null, null, null, null, null, null, null);
        }
    }

    /**
     * The model is read at click time, so a click follows the latest setModel even before a
     * rebind. A null model or null handler makes the click do nothing, and an id without a case is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 3 belongs to the refresh view's listener.
            case 3: {
                // model
                com.valmera.projectsea.webview.ui.WebViewControlBarModel model = mModel;
                // model.onClickReload != null
                boolean modelOnClickReloadJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onClickReload
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickReload = null;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickReload = model.getOnClickReload();

                    modelOnClickReloadJavaLangObjectNull = (modelOnClickReload) != (null);
                    if (modelOnClickReloadJavaLangObjectNull) {
                        modelOnClickReload.invoke();
                    }
                }
                break;
            }
            // Id 1 belongs to the backward view's listener.
            case 1: {
                // model
                com.valmera.projectsea.webview.ui.WebViewControlBarModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onClickBackward != null
                boolean modelOnClickBackwardJavaLangObjectNull = false;
                // model.onClickBackward
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickBackward = null;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickBackward = model.getOnClickBackward();

                    modelOnClickBackwardJavaLangObjectNull = (modelOnClickBackward) != (null);
                    if (modelOnClickBackwardJavaLangObjectNull) {
                        modelOnClickBackward.invoke();
                    }
                }
                break;
            }
            // Id 2 belongs to the forward view's listener.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.valmera.projectsea.webview.ui.WebViewControlBarModel model = mModel;
                // model.onClickForward != null
                boolean modelOnClickForwardJavaLangObjectNull = false;
                // model.onClickForward
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickForward = null;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickForward = model.getOnClickForward();

                    modelOnClickForwardJavaLangObjectNull = (modelOnClickForward) != (null);
                    if (modelOnClickForwardJavaLangObjectNull) {
                        modelOnClickForward.invoke();
                    }
                }
                break;
            }
        }
    }
}
