/*
 * Declares the binding for the mortgage review verification layout. It holds final references to
 * six views and six bindable model fields, and leaves the model setters abstract for a concrete
 * subclass. The static inflate and bind overloads fill in the default DataBindingComponent and
 * resolve against the layout resource fragment_al_buyer_mortgage_review_verification, so callers
 * receive a working instance without naming its subclass. The getters return the stored model
 * fields as they are; the subclass setters write those fields.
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

import com.valmera.projectsea.buyer.R;

/**
 * This class holds all view bindings for fragment_al_buyer_mortgage_review_verification.
 */
public abstract class FragmentAlBuyerMortgageReviewVerificationBinding extends ViewDataBinding {

    /**
     * The view references are set once in the constructor from the arguments the subclass passes,
     * and they cannot be reassigned.
     */
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;

    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton btnNext;

    @NonNull
    public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtHKID;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;

    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel mEditTextThemeModel;
    /**
     * The view model for this screen, read by the subclass when it binds the views.
     */
    @Bindable
    protected com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.viewmodel.ALBuyerMortgageReviewVerificationViewModel mVm;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel mBtnThemeModel;

    /**
     * Inflates the view hierarchy represented by {@code fragment_al_buyer_mortgage_review_verification} and returns the {@link FragmentAlBuyerMortgageReviewVerificationBinding} from the root view.
     * @param inflater Layout Inflator
     * @return Root view of type {@link FragmentAlBuyerMortgageReviewVerificationBinding}
     */
    @NonNull
    public static FragmentAlBuyerMortgageReviewVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent. Every overload ends in inflateInternal or the
        // base bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by {@code fragment_al_buyer_mortgage_review_verification} and add to given {@code parent}.
     * @param inflater Layout Inflator
     * @param parent The ViewGroup into which it should be added
     * @param attachToParent Whether to attach the inflated hierarchy to <code>parent</code>.
     * @return Root view of type {@link FragmentAlBuyerMortgageReviewVerificationBinding}
     */
    @NonNull
    public static FragmentAlBuyerMortgageReviewVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent supplies layout parameters but the inflated view
        // is not added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This layout finds the exact layout between present layout xmls inflating binding class.
     * @param view  View
     * @return Binding Class {@link FragmentAlBuyerMortgageReviewVerificationBinding}
     */
    public static FragmentAlBuyerMortgageReviewVerificationBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one. The cast in the
        // two-argument bind assumes the view came from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerMortgageReviewVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No root is given and attachToRoot is false, so the view is returned unattached.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_review_verification, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerMortgageReviewVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument lets inflateInternal return this binding type directly.
        return ViewDataBinding
                .<FragmentAlBuyerMortgageReviewVerificationBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_review_verification, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentAlBuyerMortgageReviewVerificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding by layout id; the result is then cast to this type.
        return (FragmentAlBuyerMortgageReviewVerificationBinding)bind(bindingComponent, view, R.layout.fragment_al_buyer_mortgage_review_verification);
    }

    public FragmentAlBuyerMortgageReviewVerificationBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar, com.valmera.projectsea.base.ui.button.OneAppButton btnNext, com.valmera.projectsea.base.ui.edittext.OneAppEditText edtHKID, android.widget.TextView tvDesc, android.widget.TextView tvTitle, com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading
            ) {
        // localFieldCount goes to the base class, which sizes one observer slot per observed
        // field.
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.btnNext = btnNext;
        this.edtHKID = edtHKID;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
    }
    /**
     * Left abstract so the subclass can store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel);

    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel);

    public abstract void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel);

    public abstract void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.viewmodel.ALBuyerMortgageReviewVerificationViewModel Vm);

    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel);

    public abstract void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel);

    /**
     * Each getter returns the last stored value, which is null until its setter is first called.
     */
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @Nullable
    public com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    @Nullable
    public com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.viewmodel.ALBuyerMortgageReviewVerificationViewModel getVm() {
        return mVm;
    }

    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @Nullable
    public com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }
}
