/*
 * Declares the binding for a row with a single text label. It holds the mapped tvTopic view and
 * the bindable item and theme model, while a concrete subclass supplies the setters and the update
 * pass. The static inflate and bind methods route to this row's layout id and cast the binding the
 * library returns to this type.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme;

public abstract class ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTopic;


    /**
     * Both bindable fields are written only through the abstract setters, and the getters return
     * them as stored, which is null until set.
     */
    @Bindable
    protected RebateUploadDocumentItem.MaximumFilesUpload mItem;

    @Bindable
    protected RebateUploadDocumentTheme mThemeModel;


    public abstract void setItem(@Nullable RebateUploadDocumentItem.MaximumFilesUpload item);

    public abstract void setThemeModel(@Nullable RebateUploadDocumentTheme themeModel);

    @Nullable
    public RebateUploadDocumentItem.MaximumFilesUpload getItem() {
        return mItem;
    }

    @Nullable
    public RebateUploadDocumentTheme getThemeModel() {
        return mThemeModel;
    }

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass in
     * this document passes 0.
     */
    public ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTopic = tvTopic;
    }

    @NonNull
    public static ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and follows the overload chain to the four-argument inflate,
        // which has no parent and attachToParent set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates this row's fixed layout, and
        // the cast assumes that the binding returned is this type.
        return ((ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding)inflateInternal(inflater, R.layout.view_al_buyer_rebate_upload_document_max_file_upload_item, parent, attachToParent, component));
    }

    public static ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding)bind(component, view, R.layout.view_al_buyer_rebate_upload_document_max_file_upload_item);
    }
}
