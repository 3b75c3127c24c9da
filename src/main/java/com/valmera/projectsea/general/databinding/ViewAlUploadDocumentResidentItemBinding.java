/*
 * Declares the abstract binding for the resident document row: three bound views, a bindable
 * DocumentItem, and static factories that inflate the row layout or attach to an existing view.
 * The non-deprecated inflate and bind overloads forward DataBindingUtil's default component to the
 * deprecated overloads. Those pass R.layout.view_al_upload_document_resident_item to
 * ViewDataBinding.inflateInternal or bind. The concrete subclass implements setItem and turns the
 * stored item into view updates.
 */
package com.valmera.projectsea.general.databinding;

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
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.uploaddocument.resident.list.model.DocumentItem;

public abstract class ViewAlUploadDocumentResidentItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivImageBg;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    /**
     * Only the subclass's setItem writes this field; reading it through getItem causes no
     * rebinding.
     */
    @Bindable
    protected DocumentItem mItem;

    /**
     * The subclass passes in views it has already looked up. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    public ViewAlUploadDocumentResidentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ShapeableImageView ivImageBg, TextView tvAddress, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageBg = ivImageBg;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    /**
     * Implementations store the item and schedule a rebind so the views pick it up.
     */
    public abstract void setItem(@Nullable DocumentItem item);

    @Nullable
    public DocumentItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlUploadDocumentResidentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
        // This overload is the same as the four-argument one with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlUploadDocumentResidentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No inflation happens here; the view must already be the root of this row layout.
     */
    public static ViewAlUploadDocumentResidentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlUploadDocumentResidentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable Object component) {
        // Whether the new root is added to root is decided by attachToRoot.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_al_upload_document_resident_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewAlUploadDocumentResidentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // A null parent and false inflate the row detached, with no parent to supply layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_al_upload_document_resident_item, null, false, component);
    }

    @Deprecated
    public static ViewAlUploadDocumentResidentItemBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // The cast assumes the view was laid out from view_al_upload_document_resident_item.
        return (ViewAlUploadDocumentResidentItemBinding) bind(component, view, R.layout.view_al_upload_document_resident_item);
    }
}
