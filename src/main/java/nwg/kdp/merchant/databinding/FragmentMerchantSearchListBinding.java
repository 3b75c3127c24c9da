/*
 * Holds typed references to the thirteen views of the merchant search list layout: action bar,
 * search bar, merchant list, a loading view, and the alert and empty-state groups. It also carries
 * three bindable variables. Instances come from the static inflate and bind factories, which pass
 * this layout's resource id, and the default component unless one is given, to the data binding
 * library. The setters are abstract, so a concrete subclass stores each variable and schedules the
 * rebind, while the getters just return the protected fields.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;

import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.search.view.MerchantSearchAppBar;
import nwg.kdp.merchant.search.viewmodel.MerchantSearchViewModel;

public abstract class FragmentMerchantSearchListBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final BaseLoadingView inAppLoading;

    @NonNull
    public final ImageView ivAlert;

    /**
     * The empty-state views are held apart from the alert views (ivAlert, llAlert), so the layout
     * has two separate message groups.
     */
    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayoutCompat llAlert;

    @NonNull
    public final LinearLayoutCompat llEmpty;

    @NonNull
    public final RecyclerView rvMerchant;

    @NonNull
    public final MerchantSearchAppBar searchBar;

    @NonNull
    public final TextView tvEmptyMsg;

    @NonNull
    public final TextView tvEmptyTitle;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvErrorTitle;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * Search view model; both its setter and its getter allow null.
     */
    @Bindable
    protected MerchantSearchViewModel mVm;

    /**
     * Stores views the subclass found in the inflated hierarchy; _localFieldCount goes to the base
     * class so it can size its table of observed fields.
     */
    public FragmentMerchantSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, MaterialButton btnRetry, BaseLoadingView inAppLoading, ImageView ivAlert,
        ImageView ivEmpty, LinearLayoutCompat llAlert, LinearLayoutCompat llEmpty, RecyclerView rvMerchant,
        MerchantSearchAppBar searchBar, TextView tvEmptyMsg, TextView tvEmptyTitle, TextView tvErrorMsg,
        TextView tvErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnRetry = btnRetry;
        this.inAppLoading = inAppLoading;
        this.ivAlert = ivAlert;
        this.ivEmpty = ivEmpty;
        this.llAlert = llAlert;
        this.llEmpty = llEmpty;
        this.rvMerchant = rvMerchant;
        this.searchBar = searchBar;
        this.tvEmptyMsg = tvEmptyMsg;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvErrorMsg = tvErrorMsg;
        this.tvErrorTitle = tvErrorTitle;
    }

    /**
     * Abstract: the concrete binding stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setActionbarModel(
        @Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(
        @Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setVm(@Nullable MerchantSearchViewModel vm);

    @Nullable
    public MerchantSearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMerchantSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy.
     */
    @Deprecated
    @NonNull
    public static FragmentMerchantSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMerchantSearchListBinding>inflateInternal(inflater, R.layout.fragment_merchant_search_list, null, false, component);
    }

    /**
     * root supplies the layout parameters, and attachToRoot decides whether the view is added to
     * it now.
     */
    @NonNull
    public static FragmentMerchantSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMerchantSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMerchantSearchListBinding>inflateInternal(inflater, R.layout.fragment_merchant_search_list, root, attachToRoot, component);
    }

    /**
     * Binds an existing view from this layout instead of inflating a new one.
     */
    public static FragmentMerchantSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchantSearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_merchant_search_list.
        return (FragmentMerchantSearchListBinding)bind(component, view, R.layout.fragment_merchant_search_list);
    }
}
