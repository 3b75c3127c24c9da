/*
 * Binds a layout whose only bound view is a WebView held as wvInApp, and accepts one variable, the
 * in-app web page model, through setVariable. Construction maps one view from a root array, clears
 * its tag and marks the binding dirty. executeBindings only clears the flags.
 */
package com.valmera.projectsea.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;

public class ViewOneappInappWebviewBindingImpl extends ViewOneappInappWebviewBinding {

    /**
     * Both tables are null, so mapBindings finds the WebView by its tag and there are no included
     * layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewOneappInappWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] root) {
        // The count 1 sizes the bindings array, and bindings[0] becomes the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewOneappInappWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] root, Object[] bindings) {
        // The first view of the root array is the binding's root. No local observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root[0], 0
            , (android.webkit.WebView) bindings[0]
            );
        this.wvInApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inAppWebPageModel == variableId) {
            setInAppWebPageModel((com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInAppWebPageModel(@Nullable com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel InAppWebPageModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        this.mInAppWebPageModel = InAppWebPageModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
