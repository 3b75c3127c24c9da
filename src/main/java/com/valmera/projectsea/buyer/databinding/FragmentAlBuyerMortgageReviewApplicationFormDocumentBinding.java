/*
 * Declares the typed holder for the mortgage review application form document layout, giving
 * callers its action bar, its recycler view and two bindable action bar models. The static inflate
 * and bind helpers either build an instance from that layout resource or attach one to an existing
 * view. The overloads without a component pass DataBindingUtil's default component. Models are set
 * through the abstract setters, which
 * FragmentAlBuyerMortgageReviewApplicationFormDocumentBindingImpl implements by storing the value,
 * marking it dirty and requesting a rebind; the getters only return what was last stored.
 */
package com.valmera.projectsea.buyer.databinding;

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
import com.valmera.projectsea.buyer.R;

public abstract class FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final RecyclerView rvForm;
    /**
     * These fields stay null until their setters run, and the getters return them exactly as
     * stored.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * The subclass passes the views already cast from its binding array, so the argument order
     * here must match the order it uses.
     */
    public FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppActionBar actionBar
        , RecyclerView rvForm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvForm = rvForm;
    }
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel displayModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel themeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    @NonNull
    public static FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id fixes which layout is inflated, so the result is always cast to
        // this holder type.
        return ViewDataBinding.<FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_review_application_form_document, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_review_application_form_document, null, false, component);
    }
    public static FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the form document layout resource.
        return (FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding)bind(component, view, R.layout.fragment_al_buyer_mortgage_review_application_form_document);
    }
}
