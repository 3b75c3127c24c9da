/*
 * Declares the abstract binding for the resident upload-document list layout. It holds the action
 * bar and the RecyclerView, plus the two action bar models that a subclass writes through the
 * abstract setters. The static inflate and bind overloads all pass this layout's resource id to
 * ViewDataBinding and cast the result to this type.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;

public abstract class FragmentAlUploadDocumentResidentListBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final RecyclerView rvUploadDocument;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    /**
     * _localFieldCount sets how many observable fields the binding tracks, and the list
     * implementation passes 0. The view references are final and set only here.
     */
    public FragmentAlUploadDocumentResidentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppActionBar actionBar
        , RecyclerView rvUploadDocument
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvUploadDocument = rvUploadDocument;
    }
    /**
     * Implementations store the model and mark it dirty, so the action bar is updated on the next
     * binding pass.
     */
    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);
    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @NonNull
    public static FragmentAlUploadDocumentResidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and otherwise behaves like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentAlUploadDocumentResidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_al_upload_document_resident_list into root, attaching it when
        // attachToRoot is true, and casts the binding created for that layout.
        return (FragmentAlUploadDocumentResidentListBinding)ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.general.R.layout.fragment_al_upload_document_resident_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlUploadDocumentResidentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentAlUploadDocumentResidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is returned detached, for
        // callers that add it themselves.
        return (FragmentAlUploadDocumentResidentListBinding)ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.general.R.layout.fragment_al_upload_document_resident_list, null, false, bindingComponent);
    }
    public static FragmentAlUploadDocumentResidentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentAlUploadDocumentResidentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that is already inflated from this layout instead of inflating a new
        // one, then casts the binding to this type.
        return (FragmentAlUploadDocumentResidentListBinding)bind(bindingComponent, view, com.valmera.projectsea.general.R.layout.fragment_al_upload_document_resident_list);
    }
}
