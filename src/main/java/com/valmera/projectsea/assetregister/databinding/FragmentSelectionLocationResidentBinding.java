/*
 * Typed binding for the fragment_selection_location_resident layout. Besides the recycler view and
 * search bar, it exposes a description TextView. Two bindable fields hold the search bar's display
 * and theme models. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. Setters are abstract so the
 * implementation can flag the change and request a rebind, and getters return the last stored
 * value, or null before any set.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme;

/**
 * Typed ViewDataBinding for com.valmera.projectsea.assetregister.databinding.FragmentSelectionLocationResidentBinding
 */
public abstract class FragmentSelectionLocationResidentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLocation;
    @NonNull
    public final OneAppSearchBar searchBar;
    /**
     * Callers can reach this view, but its font and text are applied by the implementation's
     * binding pass, not through a bindable variable.
     */
    @NonNull
    public final TextView tvDesc;
    @Bindable
    protected OneAppSearchBarDisplayModel mSearchBarModel;
    @Bindable
    protected OneAppSearchBarTheme mSearchBarThemeModel;
    /**
     * Parameter order must match the array slots the implementation casts: recycler view, then
     * search bar, then description text.
     */
    public FragmentSelectionLocationResidentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                                    RecyclerView rvLocation, OneAppSearchBar searchBar, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLocation = rvLocation;
        this.searchBar = searchBar;
        this.tvDesc = tvDesc;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind rather than touching the
     * view at once.
     */
    public abstract void setSearchBarModel(@Nullable OneAppSearchBarDisplayModel searchBarModel);

    @Nullable
    public OneAppSearchBarDisplayModel getSearchBarModel() {
        return mSearchBarModel;
    }

    /**
     * Null is accepted and is handed to the search bar's setThemeModel on the next pass.
     */
    public abstract void setSearchBarThemeModel(@Nullable OneAppSearchBarTheme searchBarThemeModel);

    @Nullable
    public OneAppSearchBarTheme getSearchBarThemeModel() {
        return mSearchBarThemeModel;
    }

    /**
     * Inflates with no parent, not attached, using the default binding component.
     */
    @NonNull
    public static FragmentSelectionLocationResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout params; when it is true, the inflated
     * view is also added to root.
     */
    @NonNull
    public static FragmentSelectionLocationResidentBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads accept an explicit binding component and pass this layout id to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentSelectionLocationResidentBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectionLocationResidentBinding>inflateInternal(inflater, R.layout.fragment_selection_location_resident, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSelectionLocationResidentBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectionLocationResidentBinding>inflateInternal(inflater, R.layout.fragment_selection_location_resident, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from this layout; the cast below assumes
     * that layout.
     */
    public static FragmentSelectionLocationResidentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectionLocationResidentBinding bind(@NonNull android.view.View view,
                                                                @Nullable Object component) {
        return (FragmentSelectionLocationResidentBinding)bind(component, view, R.layout.fragment_selection_location_resident);
    }
}
