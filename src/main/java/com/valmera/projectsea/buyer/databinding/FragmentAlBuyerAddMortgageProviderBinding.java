/*
 * Declares the views and bindable variables for the fragment_al_buyer_add_mortgage_provider layout
 * and the static entry points that inflate or bind it. A concrete subclass supplies the setters
 * and the binding logic; this class holds the view references, the five variable fields and their
 * getters. Every inflate and bind path ends in ViewDataBinding with this layout id.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;

public abstract class FragmentAlBuyerAddMortgageProviderBinding extends ViewDataBinding {

	
	@NonNull
    public final OneAppActionBar actionBar;
	@NonNull
    public final OneAppButton btnAdd;
	@NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clConfirm;
	@NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProvider;
	@NonNull
    public final OneAppLoadingView vLoading;
	
	/**
	 * The view arguments arrive already located in the inflated hierarchy and are stored once;
	 * _localFieldCount tells ViewDataBinding how many observed-source slots the subclass will use.
	 */
	public FragmentAlBuyerAddMortgageProviderBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , com.valmera.projectsea.base.ui.button.OneAppButton btnAdd
        , androidx.constraintlayout.widget.ConstraintLayout clConfirm
        , androidx.recyclerview.widget.RecyclerView rvProvider
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnAdd = btnAdd;
        this.clConfirm = clConfirm;
        this.rvProvider = rvProvider;
        this.vLoading = vLoading;
    }
    /**
     * Getters return the last value passed to the matching setter, or null if none was set, and
     * trigger no binding.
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
    public com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel.ALBuyerAddMortgageProviderViewModel getVm() {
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
    /**
     * Setters are abstract so each implementation marks its own dirty bits and requests a rebind
     * when a variable changes.
     */
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel);
    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel);
    public abstract void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel.ALBuyerAddMortgageProviderViewModel vm);
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel);
    public abstract void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel);
	@Bindable
        protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
        @Bindable
        protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;
        @Bindable
        protected com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel.ALBuyerAddMortgageProviderViewModel mVm;
        @Bindable
        protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
        @Bindable
        protected com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel mBtnThemeModel;
	
	
	//initializing
	@NonNull
	public static FragmentAlBuyerAddMortgageProviderBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, using the default data binding component.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
	 * layout parameters.
	 */
	@NonNull
	public static FragmentAlBuyerAddMortgageProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * The component argument is passed through to inflateInternal together with this layout id.
	 */
	@NonNull
	@Deprecated
	public static FragmentAlBuyerAddMortgageProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.fragment_al_buyer_add_mortgage_provider, null, false, component);
	}
	@NonNull
	@Deprecated
	public static FragmentAlBuyerAddMortgageProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.fragment_al_buyer_add_mortgage_provider, root, attachToRoot, component);
	}
	/**
	 * The view must be the root of this layout; the result of the shared bind call is cast to this
	 * type.
	 */
	public static FragmentAlBuyerAddMortgageProviderBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentAlBuyerAddMortgageProviderBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentAlBuyerAddMortgageProviderBinding)bind(component, view, R.layout.fragment_al_buyer_add_mortgage_provider);
	}
}
