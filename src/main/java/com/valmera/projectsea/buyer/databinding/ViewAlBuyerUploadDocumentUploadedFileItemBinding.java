/*
 * Declares the bound views and variables for one uploaded-file row: a delete icon inside its own
 * container, a thumbnail and a file-name label, driven by an uploaded item and a theme. Every
 * static bind and inflate path ends in the ViewDataBinding base and passes this row's layout
 * resource. The overloads without a component fill in DataBindingUtil's default component. The
 * variable setters are abstract, so ViewAlBuyerUploadDocumentUploadedFileItemBindingImpl supplies
 * the logic that stores a value, marks it dirty and schedules a rebind.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme;

public abstract class ViewAlBuyerUploadDocumentUploadedFileItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageFilterView ivThumbnail;
    @NonNull
    public final ConstraintLayout layoutDelete;
    @NonNull
    public final TextView tvTopic;
    /**
     * Assigned by setItem in the subclass together with its dirty bit, so writing this field
     * directly would change what getItem returns without refreshing any view.
     */
    @Bindable
    protected RebateUploadDocumentItem.UploadedItem mItem;
    /**
     * Same contract as mItem, but for the theme that styles the file-name label.
     */
    @Bindable
    protected RebateUploadDocumentTheme mThemeModel;

    /**
     * Receives view references already located in the inflated layout; _localFieldCount is the
     * number of observed fields handed to the base class.
     */
    public ViewAlBuyerUploadDocumentUploadedFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete,
            ImageFilterView ivThumbnail, ConstraintLayout layoutDelete, TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivThumbnail = ivThumbnail;
        this.layoutDelete = layoutDelete;
        this.tvTopic = tvTopic;
    }

    /**
     * Attaches to a view already inflated from this row's layout instead of creating new views.
     */
    public static ViewAlBuyerUploadDocumentUploadedFileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlBuyerUploadDocumentUploadedFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the row's layout id so the base class can pick the matching binding, then casts the
     * result to this type.
     */
    @Deprecated
    public static ViewAlBuyerUploadDocumentUploadedFileItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAlBuyerUploadDocumentUploadedFileItemBinding) bind(component, view,
                R.layout.view_al_buyer_upload_document_uploaded_file_item);
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerUploadDocumentUploadedFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return (ViewAlBuyerUploadDocumentUploadedFileItemBinding) inflateInternal(inflater, R.layout.view_al_buyer_upload_document_uploaded_file_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static ViewAlBuyerUploadDocumentUploadedFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerUploadDocumentUploadedFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row gets no parent layout
        // parameters until it is added somewhere.
        return (ViewAlBuyerUploadDocumentUploadedFileItemBinding) inflateInternal(inflater, R.layout.view_al_buyer_upload_document_uploaded_file_item, null,
                false, component);
    }

    @Nullable
    public RebateUploadDocumentItem.UploadedItem getItem() {
        return mItem;
    }

    /**
     * Implementations must also flag the item as dirty and request a rebind; assigning mItem alone
     * would leave the views stale.
     */
    public abstract void setItem(@Nullable RebateUploadDocumentItem.UploadedItem item);

    @Nullable
    public RebateUploadDocumentTheme getThemeModel() {
        return mThemeModel;
    }

    /**
     * Theme counterpart of setItem; in the subclass it drives the label's font, colour and text
     * size.
     */
    public abstract void setThemeModel(@Nullable RebateUploadDocumentTheme themeModel);
}
