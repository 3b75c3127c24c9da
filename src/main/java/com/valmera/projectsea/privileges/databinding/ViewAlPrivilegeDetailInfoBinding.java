/*
 * Declares the binding for a merchant info view. It holds a ShapeableImageView for the photo, a
 * TextView for the name, and six bindable values: an image string, an image resource, a font, a
 * name, a text color and an ALPrivilegeDetailViewModel. Each setter is abstract, so a concrete
 * binding decides how a change marks itself dirty and reaches the views. Each getter returns the
 * last value set, or null before any set. The static inflate and bind methods attach the class to
 * the view_al_privilege_detail_info layout.
 */
package com.valmera.projectsea.privileges.databinding;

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
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel;

public abstract class ViewAlPrivilegeDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imvMerchantPhoto;
    @NonNull
    public final TextView tvMerchantName;
    /**
     * The image comes in two separate inputs, a string here and an AssetFile.Image below, and the
     * concrete binding decides how the two combine.
     */
    @Bindable
    protected String mImage;
    @Bindable
    protected AssetFile.Image mImageRes;
    @Bindable
    protected FontBase mMerchantFont;
    @Bindable
    protected String mMerchantName;
    /**
     * The color is a boxed Integer, so unlike a primitive int it can be null when no color has
     * been set.
     */
    @Bindable
    protected Integer mTextColor;
    @Bindable
    protected ALPrivilegeDetailViewModel mVm;

    /**
     * Only stores the two views passed in by the subclass; no values are bound yet.
     */
    public ViewAlPrivilegeDetailInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView imvMerchantPhoto, TextView tvMerchantName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvMerchantPhoto = imvMerchantPhoto;
        this.tvMerchantName = tvMerchantName;
    }

    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        return mImage;
    }

    public abstract void setImageRes(@Nullable AssetFile.Image imageRes);

    @Nullable
    public AssetFile.Image getImageRes() {
        return mImageRes;
    }

    public abstract void setMerchantFont(@Nullable FontBase merchantFont);

    @Nullable
    public FontBase getMerchantFont() {
        return mMerchantFont;
    }

    public abstract void setMerchantName(@Nullable String merchantName);

    @Nullable
    public String getMerchantName() {
        return mMerchantName;
    }

    public abstract void setTextColor(@Nullable Integer textColor);

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    public abstract void setVm(@Nullable ALPrivilegeDetailViewModel vm);

    @Nullable
    public ALPrivilegeDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewAlPrivilegeDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlPrivilegeDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_al_privilege_detail_info under root, and adds the view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ViewAlPrivilegeDetailInfoBinding>inflateInternal(inflater, R.layout.view_al_privilege_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlPrivilegeDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlPrivilegeDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and takes no layout
        // params from a parent.
        return ViewDataBinding.<ViewAlPrivilegeDetailInfoBinding>inflateInternal(inflater, R.layout.view_al_privilege_detail_info, null, false, component);
    }

    public static ViewAlPrivilegeDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlPrivilegeDetailInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding is resolved by layout id, so the cast is valid only for a view inflated from
        // view_al_privilege_detail_info.
        return (ViewAlPrivilegeDetailInfoBinding)bind(component, view, R.layout.view_al_privilege_detail_info);
    }
}
