/*
 * Declares the typed binding for the estate document main screen layout: references to its action
 * bar and document list, four bindable inputs, and static factories that inflate or attach to
 * fragment_estate_document_main_al. The inputs are a view model, a document theme model, and
 * action bar display and theme models. A caller creates the binding through a factory and assigns
 * the inputs via the abstract setters. An implementing class stores them and chooses which ones
 * reach views.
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
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.estatedocument.main.ALEstateDocumentMainViewModel;
import com.valmera.projectsea.general.al.estatedocument.model.ALEstateDocumentThemeModel;

public abstract class FragmentEstateDocumentMainAlBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final RecyclerView rvEstateDocumentList;

    /**
     * mVm and mTheme are readable through their getters and stay null until set; changes go only
     * through the abstract setters.
     */
    @Bindable
    protected ALEstateDocumentMainViewModel mVm;

    @Bindable
    protected ALEstateDocumentThemeModel mTheme;

    /**
     * Content and styling for actionBar are separate inputs, so either can be replaced without
     * resetting the other.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * Both views are final, so they refer to the same inflated instances for the binding's
     * lifetime.
     */
    public FragmentEstateDocumentMainAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OneAppActionBar actionBar, RecyclerView rvEstateDocumentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvEstateDocumentList = rvEstateDocumentList;
    }

    public abstract void setVm(@Nullable ALEstateDocumentMainViewModel vm);

    @Nullable
    public ALEstateDocumentMainViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract like the other setters, so an implementation can record the theme change and
     * request a rebind.
     */
    public abstract void setTheme(@Nullable ALEstateDocumentThemeModel theme);

    @Nullable
    public ALEstateDocumentThemeModel getTheme() {
        return mTheme;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * Delegates with the default binding component; attachToRoot false means root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentEstateDocumentMainAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflation, for callers that attach the root view themselves.
     */
    @NonNull
    public static FragmentEstateDocumentMainAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method, passing this layout id so the
     * returned binding matches fragment_estate_document_main_al.
     */
    @NonNull
    @Deprecated
    public static FragmentEstateDocumentMainAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_estate_document_main_al, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEstateDocumentMainAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_estate_document_main_al, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the overload looks the binding up by the same
     * layout id and casts the result.
     */
    public static FragmentEstateDocumentMainAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEstateDocumentMainAlBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEstateDocumentMainAlBinding)bind(component, view, R.layout.fragment_estate_document_main_al);
    }
}
