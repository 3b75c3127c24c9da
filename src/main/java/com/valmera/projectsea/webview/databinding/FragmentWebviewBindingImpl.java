/*
 * Binds a fragment layout with a web view, action bar, control bar, back button, back icon and
 * loading view to six bindable variables. Each setter stores its value, sets one dirty bit and
 * asks for a rebind. executeBindings then takes the bits and pushes only the changed values to the
 * views. The display type alone decides whether the action bar, back button and control bar are
 * visible. Back-button clicks go through a listener with id 1 into _internalCallbackOnClick, which
 * runs the action bar model's left-icon handler.
 */
package com.valmera.projectsea.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.webview.BR;
import com.valmera.projectsea.webview.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding implements com.valmera.projectsea.webview.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag: the web view fills slot 6, the last
     * of the seven slots the constructor allocates.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webview, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Back-button listener created with id 1; it forwards each click to _internalCallbackOnClick
     * on this binding.
     */
    @Nullable
    public final android.view.View.OnClickListener mBackClickCallback;
    // Dirty flag counter
    public long mDirtyFlags = -1L;

    /**
     * Collects the views of the inflated root into a seven-slot array, slots 0 to 5 from binding
     * tags and 6 from the id table.
     */
    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root ConstraintLayout, 1 control bar, 2 action bar, 3 back button frame, 4 back
     * icon image, 5 loading view, 6 web view. The zero passed to super means no observable fields
     * are tracked, which is why onFieldChange returns false.
     */
    public FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.valmera.projectsea.webview.ui.WebViewControlBar) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the lookup tags on the views found by tag; the web view, found by id, is left as
        // is.
        this.actionBar.setTag(null);
        this.buttonBack.setTag(null);
        this.controlBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first pass attaches it under
        // bit 0x40.
        mBackClickCallback = new com.valmera.projectsea.webview.generated.callback.OnClickListener(this, 1);
        // Sets only the all bit, so the first executeBindings pushes every variable, even those
        // still null.
        invalidateAll();
    }

    /**
     * Bits: 0x1 action bar theme, 0x2 loading model, 0x4 control bar theme, 0x8 action bar model,
     * 0x10 control bar model, 0x20 display type, 0x40 everything. Plain assignment is enough
     * because every view update tests a mask containing 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * The field starts at -1L and invalidateAll replaces it with 0x40, so a new binding reports
     * pending work until its first pass.
     */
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
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails at the cast, while null passes through and clears
     * the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.controlBarThemeModel == variableId) {
            setControlBarThemeModel((com.valmera.projectsea.webview.ui.WebViewControlBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.controlBarModel == variableId) {
            setControlBarModel((com.valmera.projectsea.webview.ui.WebViewControlBarModel) variable);
        }
        else if (BR.displayType == variableId) {
            setDisplayType((com.valmera.projectsea.base.model.WebViewType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * listeners, then request a rebind. Bit 0x1 limits the next pass to the action bar theme and
     * the back icon (mask 0x41).
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the loading view (mask 0x42).
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the control bar theme (mask 0x44).
     */
    @Override
    public void setControlBarThemeModel(@Nullable com.valmera.projectsea.webview.ui.WebViewControlBarThemeModel ControlBarThemeModel) {
        this.mControlBarThemeModel = ControlBarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controlBarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only actionBar.setModel (mask 0x48). Back-button clicks read this field
     * directly, so they see a new value even before the rebind.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only controlBar.setModel (mask 0x50).
     */
    @Override
    public void setControlBarModel(@Nullable com.valmera.projectsea.webview.ui.WebViewControlBarModel ControlBarModel) {
        this.mControlBarModel = ControlBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.controlBarModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 recomputes the three visibilities (mask 0x60) and touches no other view.
     */
    @Override
    public void setDisplayType(@Nullable com.valmera.projectsea.base.model.WebViewType DisplayType) {
        this.mDisplayType = DisplayType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.displayType);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, then works from local copies. A setter called
     * during the pass therefore sets bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.webview.ui.WebViewControlBarThemeModel controlBarThemeModel = mControlBarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.webview.ui.WebViewControlBarModel controlBarModel = mControlBarModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconLeft = null;
        com.valmera.projectsea.base.model.WebViewType displayType = mDisplayType;
        // Equality flags for the four display types; a null display type leaves all of them false.
        boolean webViewTypeJavaLangSystemWEBVIEW_TYPE_WITH_CONTROLLER_WITHOUT_HEADER = false;
        boolean webViewTypeJavaLangSystemWEBVIEW_TYPE_WITH_CONTROLLER_AND_HEADER = false;
        boolean webViewTypeJavaLangSystemWEBVIEW_TYPE_WITHOUT_CONTROLLER_AND_HEADER = false;
        boolean webViewTypeJavaLangSystemWEBVIEW_TYPE_WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER = false;
        // display type shows the control bar
        boolean hasControlBar = false;
        // display type has no header
        boolean headerHidden = false;
        // action bar is hidden for headerless and transparent-header types
        boolean hideActionBar = false;
        // 0 is View.VISIBLE. These values are applied only inside the 0x60 branches, where they
        // are always computed, so the defaults never reach the views.
        int actionBarVisibility = 0;
        int buttonBackVisibility = 0;
        int controlBarVisibility = 0;

                // With a null theme, iconLeft stays null and loadImage receives null for the back
                // icon.
                if ((dirtyFlags & 0x41L) != 0) {
                    if (actionbarThemeModel != null) {
                        // read actionbarThemeModel.iconLeft
                        iconLeft = actionbarThemeModel.getIconLeft();
                    }
                }
                // Compares the type with three constants here. The fourth comparison waits for bit
                // 0x20000 below.
                if ((dirtyFlags & 0x60L) != 0) {
                                // read displayType == com.valmera.projectsea.base.model.WebViewType.WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER
                                webViewTypeJavaLangSystemWEBVIEW_TYPE_WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER = (displayType) == (com.valmera.projectsea.base.model.WebViewType.WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER);
                                // read displayType == com.valmera.projectsea.base.model.WebViewType.WITH_CONTROLLER_AND_HEADER
                                webViewTypeJavaLangSystemWEBVIEW_TYPE_WITH_CONTROLLER_AND_HEADER = (displayType) == (com.valmera.projectsea.base.model.WebViewType.WITH_CONTROLLER_AND_HEADER);
                                // read displayType == com.valmera.projectsea.base.model.WebViewType.WITH_CONTROLLER_WITHOUT_HEADER
                                webViewTypeJavaLangSystemWEBVIEW_TYPE_WITH_CONTROLLER_WITHOUT_HEADER = (displayType) == (com.valmera.projectsea.base.model.WebViewType.WITH_CONTROLLER_WITHOUT_HEADER);
                    if((dirtyFlags & 0x60L) != 0) {
                        if(webViewTypeJavaLangSystemWEBVIEW_TYPE_WITH_CONTROLLER_AND_HEADER) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // Bit 0x20000 is set only when the type is not WITH_CONTROLLER_WITHOUT_HEADER,
                    // the one case where headerHidden still needs the
                    // WITHOUT_CONTROLLER_AND_HEADER comparison.
                    if((dirtyFlags & 0x60L) != 0) {
                        if(webViewTypeJavaLangSystemWEBVIEW_TYPE_WITH_CONTROLLER_WITHOUT_HEADER) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x60L) != 0) {
                        if(webViewTypeJavaLangSystemWEBVIEW_TYPE_WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read displayType == com.valmera.projectsea.base.model.WebViewType.WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER ? View.VISIBLE : View.GONE
                        buttonBackVisibility = (webViewTypeJavaLangSystemWEBVIEW_TYPE_WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // For WITH_CONTROLLER_WITHOUT_HEADER this comparison is skipped and stays false,
                // which cannot change headerHidden because its first operand is already true.
                if ((dirtyFlags & 0x20000L) != 0) {
                        // read displayType == com.valmera.projectsea.base.model.WebViewType.WITHOUT_CONTROLLER_AND_HEADER
                        webViewTypeJavaLangSystemWEBVIEW_TYPE_WITHOUT_CONTROLLER_AND_HEADER = (displayType) == (com.valmera.projectsea.base.model.WebViewType.WITHOUT_CONTROLLER_AND_HEADER);
                }
                // Example: WITH_CONTROLLER_AND_HEADER gives true and a VISIBLE control bar, while
                // WITHOUT_CONTROLLER_AND_HEADER gives false and GONE.
                if ((dirtyFlags & 0x60L) != 0) {
                    hasControlBar = webViewTypeJavaLangSystemWEBVIEW_TYPE_WITH_CONTROLLER_AND_HEADER || webViewTypeJavaLangSystemWEBVIEW_TYPE_WITH_CONTROLLER_WITHOUT_HEADER;
                    if (hasControlBar) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    controlBarVisibility = (hasControlBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // The header counts as hidden only for WITH_CONTROLLER_WITHOUT_HEADER and
                // WITHOUT_CONTROLLER_AND_HEADER.
                if ((dirtyFlags & 0x60L) != 0) {
                    headerHidden = webViewTypeJavaLangSystemWEBVIEW_TYPE_WITH_CONTROLLER_WITHOUT_HEADER || webViewTypeJavaLangSystemWEBVIEW_TYPE_WITHOUT_CONTROLLER_AND_HEADER;
                    if(headerHidden) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Trace for WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER: headerHidden is false and
                // the transparent flag is true, so the action bar is GONE, the back button VISIBLE
                // and the control bar GONE. A null type leaves the action bar VISIBLE and the
                // other two GONE.
                if ((dirtyFlags & 0x60L) != 0) {
                    hideActionBar = headerHidden || webViewTypeJavaLangSystemWEBVIEW_TYPE_WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER;
                    if (hideActionBar) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    actionBarVisibility = (hideActionBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        // All three are set from the same snapshot of the display type.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionBar.setVisibility(actionBarVisibility);
            this.buttonBack.setVisibility(buttonBackVisibility);
            this.controlBar.setVisibility(controlBarVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // The back icon image shows the action bar theme's left icon, so a theme change updates
        // both the action bar and this image.
        if ((dirtyFlags & 0x41L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView4, iconLeft, null, null, null, null, null, null, null, null, null, null);
        }
        // The click listener and the content description key depend on no variable, so they are
        // set only on the full pass.
        if ((dirtyFlags & 0x40L) != 0) {
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.buttonBack, mBackClickCallback);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.buttonBack, "button_general_back");
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.controlBar.setModel(controlBarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.controlBar.setThemeModel(controlBarThemeModel);
        }
        // The loading view gets the loading model as is, null included.
        if ((dirtyFlags & 0x42L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }

    /**
     * Only listener id 1 exists, so sourceId is not checked. The back button runs the action bar
     * model's onClickIconLeft handler, read at click time. A null model or null handler makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionbarModel
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        // actionbarModel.onClickIconLeft != null
        boolean actionbarModelOnClickIconLeftJavaLangObjectNull = false;
        // actionbarModel.onClickIconLeft
        kotlin.jvm.functions.Function0<kotlin.Unit> actionbarModelOnClickIconLeft = null;

        if ((actionbarModel) != (null)) {
            actionbarModelOnClickIconLeft = actionbarModel.getOnClickIconLeft();

            actionbarModelOnClickIconLeftJavaLangObjectNull = (actionbarModelOnClickIconLeft) != (null);
            if (actionbarModelOnClickIconLeftJavaLangObjectNull) {

                actionbarModelOnClickIconLeft.invoke();
            }
        }
    }
}
