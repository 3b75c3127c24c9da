package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all view objects with ids and a reference to the root view.
 */
public abstract class FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvForm;
    // variables
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;

    // Callback variable methods
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel);
    @Nullable public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel);
    @Nullable public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    /**
     * _localFieldCount is the number of observed slots the subclass will use. The view arguments
     * are stored as given.
     */
    public FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , androidx.recyclerview.widget.RecyclerView rvForm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvForm = rvForm;
    }

    // static methods
    /**
     * Inflates a view using default bindings; attached to root with given attach value.
     *
     * @param inflater  Inflater used to inflate the view.
     * @param root The parent to be used for layout params through the inflated view's hierarchy.
     * @param attachToRoot If true, the inflated view should be attached to the viewparam root.
     * @return The binding.
     */
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view using default bindings.
     *
     * @param inflater  Inflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit binding component. The two non-deprecated inflate overloads
     * pass the default component here.
     */
    @Deprecated
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to this binding's layout.
        return (FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_submit_review_application_document_form, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates a view with the given binding component, not attached to any parent.
     * @param inflater LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component to use.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_submit_review_application_document_form, null, false, bindingComponent);
    }

    /**
     * @param view The root view of the inflated layout.
     * @return The binding.
     */
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding bind(@NonNull View view) {
        // Binds an already inflated root view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The root view of the inflated layout.
     * @return The binding.
     */
    @Nullable
    @Deprecated
    public static FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is annotated Nullable, so callers of this overload must handle null.
        return (FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding)bind(bindingComponent, view, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_submit_review_application_document_form);
    }

}
