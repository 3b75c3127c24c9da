/*
 * Binds the activity_scan_qrcode layout to code: it holds the action bar, camera preview, upload
 * icon, caption, frame and inner container as final view fields, and keeps the two action-bar
 * model variables as protected fields read by plain getters. The setters are abstract, so a
 * concrete subclass decides how storing a model marks work and triggers a rebind. Every static
 * inflate or bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.scanqrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.scanqrcode.R;

public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final ConstraintLayout clDummyRoot;

    @NonNull
    public final ImageView ivUploadPhoto;

    @NonNull
    public final PreviewView previewViewScanReceipt;

    @NonNull
    public final TextView tvDummyCaption;

    @NonNull
    public final View viewDummyFrame;

    /**
     * Written only through the subclass setter; stays null until a model is set, and the getter
     * returns whatever is stored here without copying.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * Receives views the subclass has already looked up from the inflated layout, in exactly this
     * parameter order; each is stored in a final field and never replaced. _localFieldCount goes
     * straight to ViewDataBinding as the number of observed fields.
     */
    public ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, ConstraintLayout clDummyRoot, ImageView ivUploadPhoto,
        PreviewView previewViewScanReceipt, TextView tvDummyCaption, View viewDummyFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.clDummyRoot = clDummyRoot;
        this.ivUploadPhoto = ivUploadPhoto;
        this.previewViewScanReceipt = previewViewScanReceipt;
        this.tvDummyCaption = tvDummyCaption;
        this.viewDummyFrame = viewDummyFrame;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(
        @Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root view comes back unattached and the
        // caller must place it, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityScanQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanQrcodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityScanQrcodeBinding)bind(component, view, R.layout.activity_scan_qrcode);
    }
}
