/*
 * Declares the binding for a row with an image and a text label. It holds the mapped ivAdd and
 * tvTopic views and the bindable item and theme model, while a concrete subclass supplies the
 * setters and the update pass. The static inflate and bind methods route to this row's layout id
 * and cast the binding the library returns to this type.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme;

public abstract class ViewAlBuyerRebateUploadDocumentUploadItemItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final TextView tvTopic;


    /**
     * Both bindable fields change only through the abstract setters; the getters return what is
     * stored, which is null until set.
     */
    @Bindable
    protected RebateUploadDocumentItem.UploadFile mItem;

    @Bindable
    protected RebateUploadDocumentTheme mThemeModel;


    public abstract void setItem(@Nullable RebateUploadDocumentItem.UploadFile item);

    public abstract void setThemeModel(@Nullable RebateUploadDocumentTheme themeModel);

    @Nullable
    public RebateUploadDocumentItem.UploadFile getItem() {
        return mItem;
    }

    @Nullable
    public RebateUploadDocumentTheme getThemeModel() {
        return mThemeModel;
    }

    /**
     * The views arrive already mapped and are fixed once assigned; _localFieldCount is the number
     * of observable fields the base class tracks, 0 in the subclass.
     */
    public ViewAlBuyerRebateUploadDocumentUploadItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAdd
            , TextView tvTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.tvTopic = tvTopic;
    }

    @NonNull
    public static ViewAlBuyerRebateUploadDocumentUploadItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the chain ends in the four-argument inflate with no parent
        // and attachToParent set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAlBuyerRebateUploadDocumentUploadItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlBuyerRebateUploadDocumentUploadItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewAlBuyerRebateUploadDocumentUploadItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here; the cast assumes inflateInternal returns the binding
        // for this row's layout.
        return ((ViewAlBuyerRebateUploadDocumentUploadItemItemBinding)inflateInternal(inflater, R.layout.view_al_buyer_rebate_upload_document_upload_item_item, parent, attachToParent, component));
    }

    public static ViewAlBuyerRebateUploadDocumentUploadItemItemBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, with the default component,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlBuyerRebateUploadDocumentUploadItemItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAlBuyerRebateUploadDocumentUploadItemItemBinding)bind(component, view, R.layout.view_al_buyer_rebate_upload_document_upload_item_item);
    }
}
