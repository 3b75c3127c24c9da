/*
 * Declares the link-account screen's binding type. It holds ten view references passed in by a
 * subclass and four bindable variables, with getters here and setters left abstract. All
 * layout-creating helpers end in ViewDataBinding.inflateInternal, and the id-based bind helper in
 * ViewDataBinding.bind, each with R.layout.fragment_link_account_k11. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.k11.linkaccount.viewmodel.LinkAccountK11ViewModel;
import com.valmera.projectsea.membership.ui.theme.LinkAccountThemeModel;

/**
 * Concrete subclasses must implement the four setters. The view fields are final and set once in
 * the constructor.
 */
public abstract class FragmentLinkAccountK11Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFaceBook;
    @NonNull
    public final ConstraintLayout clWechat;
    @NonNull
    public final ImageView ivFBLinkState;
    @NonNull
    public final ImageView ivWechatLinkState;
    @NonNull
    public final TextView tvFBLinkState;
    @NonNull
    public final TextView tvFaceBook;
    @NonNull
    public final TextView tvWechat;
    @NonNull
    public final TextView tvWechatLinkState;
    @NonNull
    public final View vFB;
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * Boxed Boolean, so it can be null until setIsWechatInstalled is called. The variable fields
     * are protected so subclass setters can write them.
     */
    @Bindable
    protected Boolean mIsWechatInstalled;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected LinkAccountThemeModel mThemeModel;
    @Bindable
    protected LinkAccountK11ViewModel mVm;
    /**
     * _localFieldCount is handed to ViewDataBinding to size its observer slots. The view arguments
     * are stored as given, with no null checks.
     */
    public FragmentLinkAccountK11Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clFaceBook, ConstraintLayout clWechat, ImageView ivFBLinkState,
        ImageView ivWechatLinkState, TextView tvFBLinkState, TextView tvFaceBook,
        TextView tvWechat, TextView tvWechatLinkState, View vFB,
        OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFaceBook = clFaceBook;
        this.clWechat = clWechat;
        this.ivFBLinkState = ivFBLinkState;
        this.ivWechatLinkState = ivWechatLinkState;
        this.tvFBLinkState = tvFBLinkState;
        this.tvFaceBook = tvFaceBook;
        this.tvWechat = tvWechat;
        this.tvWechatLinkState = tvWechatLinkState;
        this.vFB = vFB;
        this.vLoading = vLoading;
    }

    /**
     * Abstract so the subclass can also record which bindings must be refreshed. The getter below
     * just returns the stored field.
     */
    public abstract void setIsWechatInstalled(@Nullable Boolean isWechatInstalled);

    @Nullable
    public Boolean getIsWechatInstalled() {
        return mIsWechatInstalled;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setThemeModel(@Nullable LinkAccountThemeModel themeModel);

    @Nullable
    public LinkAccountThemeModel getThemeModel() {
        return mThemeModel;
    }

    public abstract void setVm(@Nullable LinkAccountK11ViewModel vm);

    @Nullable
    public LinkAccountK11ViewModel getVm() {
        return mVm;
    }

    /**
     * Supplies the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentLinkAccountK11Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLinkAccountK11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view with the default component instead of inflating a new one.
     */
    public static FragmentLinkAccountK11Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLinkAccountK11Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_link_account_k11 and returns its binding, attaching to root
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentLinkAccountK11Binding>inflateInternal(inflater, R.layout.fragment_link_account_k11, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLinkAccountK11Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
        return ViewDataBinding.<FragmentLinkAccountK11Binding>inflateInternal(inflater, R.layout.fragment_link_account_k11, null, false, component);
    }

    @Deprecated
    public static FragmentLinkAccountK11Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against R.layout.fragment_link_account_k11 and casts the
        // result to this type.
        return (FragmentLinkAccountK11Binding)bind(component, view, R.layout.fragment_link_account_k11);
    }
}
