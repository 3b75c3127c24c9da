/*
 * Declares the binding for one address-form block. It holds final references to the form's image
 * views, layouts and label texts, a twice-radio status include, three free-text includes and four
 * option includes, plus three bindable variables: the form item, a maximum image number and a
 * radio theme. Static inflate and bind methods create or attach an instance for the
 * view_viva_diamond_address_form_item layout and cast the library's result to this type. The
 * variable setters are abstract while the getters simply return the protected fields, so a
 * concrete subclass has to store each value in its field for the getter to see it.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding;
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem;

/**
 * Callers reach the views through the public final fields, which are fixed once the constructor
 * runs.
 */
public abstract class ViewVivaDiamondAddressFormItemBinding extends ViewDataBinding {
    @NonNull
    public final ViewRegisterAddressFreeTextItemBinding viewRegisterAddressFlatUnitItemFreeText;
    @NonNull
    public final ViewRegisterAddressFreeTextItemBinding viewRegisterAddressFloorItemFreeText;
    @NonNull
    public final ViewRegisterAddressFreeTextItemBinding viewRegisterAddressTowerBlockItemFreeText;
    @NonNull
    public final ViewRegisterAddressOptionItemBinding viewVivaDiamondAddressFlatUnitItem;
    @NonNull
    public final ViewRegisterAddressOptionItemBinding viewVivaDiamondAddressFloorItem;
    @NonNull
    public final ViewRegisterAddressOptionItemBinding viewVivaDiamondAddressPropertyEstateNameItem;
    @NonNull
    public final ViewRegisterAddressOptionItemBinding viewVivaDiamondAddressTowerBlockItem;
    /**
     * Holds the last form item stored by a concrete setItem; it stays null until one is stored,
     * and getItem returns it as is.
     */
    @Bindable
    protected VivaDiamondAddressItem.AddressFormItem mItem;
    /**
     * Kept boxed, so it may be null when no maximum was given.
     */
    @Bindable
    protected java.lang.Integer mMaxImageNumber;
    @Bindable
    protected TwiceRadioBtnTheme mTwiceRadioBtnTheme;
    @NonNull
    public final ImageView ivRemoveForm;
    @NonNull
    public final ImageView ivRemoveUploadImage1;
    @NonNull
    public final ImageView ivRemoveUploadImage2;
    @NonNull
    public final ImageFilterView ivUploadImage1;
    @NonNull
    public final ImageFilterView ivUploadImage2;
    @NonNull
    public final LinearLayout llAddressForm;
    @NonNull
    public final LinearLayout llUploadFileContainer;
    @NonNull
    public final LinearLayout llUploadImages;
    @NonNull
    public final ViewRegisterFormTwiceRadioBtnBinding lyStatus;
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final TextView tvUploadFileDesc;
    @NonNull
    public final ImageView uploadFileIcon;
    @NonNull
    public final View viewRemoveClickArea;

    /**
     * Receives every view and include already resolved and stores each in its field. Several
     * parameters share a type (three ImageViews, three free-text includes, four option includes),
     * so a swapped argument would still compile but wire the wrong view.
     */
    public ViewVivaDiamondAddressFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRemoveForm
        , ImageView ivRemoveUploadImage1
        , ImageView ivRemoveUploadImage2
        , ImageFilterView ivUploadImage1
        , ImageFilterView ivUploadImage2
        , LinearLayout llAddressForm
        , LinearLayout llUploadFileContainer
        , LinearLayout llUploadImages
        , ViewRegisterFormTwiceRadioBtnBinding lyStatus
        , TextView tvAddressLabel
        , TextView tvUploadFileDesc
        , ImageView uploadFileIcon
        , ViewRegisterAddressFreeTextItemBinding viewRegisterAddressFlatUnitItemFreeText
        , ViewRegisterAddressFreeTextItemBinding viewRegisterAddressFloorItemFreeText
        , ViewRegisterAddressFreeTextItemBinding viewRegisterAddressTowerBlockItemFreeText
        , View viewRemoveClickArea
        , ViewRegisterAddressOptionItemBinding viewVivaDiamondAddressFlatUnitItem
        , ViewRegisterAddressOptionItemBinding viewVivaDiamondAddressFloorItem
        , ViewRegisterAddressOptionItemBinding viewVivaDiamondAddressPropertyEstateNameItem
        , ViewRegisterAddressOptionItemBinding viewVivaDiamondAddressTowerBlockItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemoveForm = ivRemoveForm;
        this.ivRemoveUploadImage1 = ivRemoveUploadImage1;
        this.ivRemoveUploadImage2 = ivRemoveUploadImage2;
        this.ivUploadImage1 = ivUploadImage1;
        this.ivUploadImage2 = ivUploadImage2;
        this.llAddressForm = llAddressForm;
        this.llUploadFileContainer = llUploadFileContainer;
        this.llUploadImages = llUploadImages;
        this.lyStatus = lyStatus;
        this.tvAddressLabel = tvAddressLabel;
        this.tvUploadFileDesc = tvUploadFileDesc;
        this.uploadFileIcon = uploadFileIcon;
        this.viewRegisterAddressFlatUnitItemFreeText = viewRegisterAddressFlatUnitItemFreeText;
        this.viewRegisterAddressFloorItemFreeText = viewRegisterAddressFloorItemFreeText;
        this.viewRegisterAddressTowerBlockItemFreeText = viewRegisterAddressTowerBlockItemFreeText;
        this.viewRemoveClickArea = viewRemoveClickArea;
        this.viewVivaDiamondAddressFlatUnitItem = viewVivaDiamondAddressFlatUnitItem;
        this.viewVivaDiamondAddressFloorItem = viewVivaDiamondAddressFloorItem;
        this.viewVivaDiamondAddressPropertyEstateNameItem = viewVivaDiamondAddressPropertyEstateNameItem;
        this.viewVivaDiamondAddressTowerBlockItem = viewVivaDiamondAddressTowerBlockItem;
    }
    /**
     * An implementation must assign mItem for getItem to return the new value.
     */
    public abstract void setItem(@Nullable VivaDiamondAddressItem.AddressFormItem Item);
    @Nullable
    public VivaDiamondAddressItem.AddressFormItem getItem() {
        return mItem;
    }
    /**
     * Null is allowed; the value stays boxed, and getMaxImageNumber returns only what an
     * implementation stored in mMaxImageNumber.
     */
    public abstract void setMaxImageNumber(@Nullable java.lang.Integer MaxImageNumber);
    @Nullable
    public java.lang.Integer getMaxImageNumber() {
        return mMaxImageNumber;
    }
    public abstract void setTwiceRadioBtnTheme(@Nullable TwiceRadioBtnTheme TwiceRadioBtnTheme);
    @Nullable
    public TwiceRadioBtnTheme getTwiceRadioBtnTheme() {
        return mTwiceRadioBtnTheme;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was set
     * there.
     */
    @NonNull
    public static ViewVivaDiamondAddressFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVivaDiamondAddressFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and casts the
        // result; the component is typed Object and passed through unchanged.
        return (ViewVivaDiamondAddressFormItemBinding)inflateInternal(inflater, R.layout.view_viva_diamond_address_form_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVivaDiamondAddressFormItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVivaDiamondAddressFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the new view is returned unattached.
        return (ViewVivaDiamondAddressFormItemBinding)inflateInternal(inflater, R.layout.view_viva_diamond_address_form_item, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout rather than creating one.
     */
    public static ViewVivaDiamondAddressFormItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVivaDiamondAddressFormItemBinding bind(@NonNull View view,
                                          @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding
        // to this type.
        return (ViewVivaDiamondAddressFormItemBinding)bind(bindingComponent, view, R.layout.view_viva_diamond_address_form_item);
    }
}
