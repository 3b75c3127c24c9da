/*
 * Declares the typed binding for the view_my_gift_redeemable_item_al layout. It holds the layout's
 * image view, its description text view and one bindable RedeemableItemAL. The inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single
 * layout resource, supplying the default binding component when the caller gives none. How a new
 * item reaches the two views is left to the concrete subclass through the abstract setItem.
 */
package com.valmera.projectsea.redeem.databinding;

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
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.model.RedeemableItemAL;

public abstract class ViewMyGiftRedeemableItemAlBinding extends ViewDataBinding {

    /**
     * Both view fields are set once in the constructor from the views the binding found in the
     * layout.
     */
    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final TextView tvDesc;

    /**
     * Null until setItem runs; getItem returns it unchanged.
     */
    @Bindable
    protected RedeemableItemAL mItem;

    public ViewMyGiftRedeemableItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivImage
        , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
    }

    public abstract void setItem(@Nullable RedeemableItemAL item);

    @Nullable
    public RedeemableItemAL getItem() {
        return mItem;
    }

    @NonNull
    public static ViewMyGiftRedeemableItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyGiftRedeemableItemAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMyGiftRedeemableItemAlBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ViewMyGiftRedeemableItemAlBinding>inflateInternal(inflater,
            R.layout.view_my_gift_redeemable_item_al,
            null,
            false,
            component);
    }

    public static ViewMyGiftRedeemableItemAlBinding bind(@NonNull View component) {
        return bind(component, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMyGiftRedeemableItemAlBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ViewMyGiftRedeemableItemAlBinding>inflateInternal(inflater,
            R.layout.view_my_gift_redeemable_item_al,
            root,
            attachToRoot,
            component);
    }

    @Deprecated
    public static ViewMyGiftRedeemableItemAlBinding bind(@NonNull View root,
                                                         @Nullable Object component) {
        // Casts the result of the inherited three-argument bind, tied to this layout resource.
        return (ViewMyGiftRedeemableItemAlBinding)bind(component, root, R.layout.view_my_gift_redeemable_item_al);
    }
}
