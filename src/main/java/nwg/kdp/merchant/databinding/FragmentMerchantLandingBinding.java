/*
 * Holds typed references to sixteen views of the merchant landing layout, plus three bindable
 * variables: the action bar display model, the action bar theme model and the landing view model.
 * Callers get an instance only through the static inflate and bind factories. Each factory hands
 * this layout's resource id to the data binding library, with the default component unless one is
 * passed. The variable setters are abstract, so a concrete subclass stores the value and schedules
 * the rebind, while the getters return the protected fields that the subclass writes.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.landing.fastscroll.RecyclerViewHeaderFastScroller;
import nwg.kdp.merchant.landing.viewmodel.MerchantLandingViewModel;

public abstract class FragmentMerchantLandingBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar appBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout containerBrandTitle;

    @NonNull
    public final ImageView ivAlert;

    @NonNull
    public final LinearLayoutCompat llAlert;

    @NonNull
    public final RecyclerView rvBrands;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerViewHeaderFastScroller rvFastScroller;

    @NonNull
    public final TextView seeAllMerchantBtn;

    @NonNull
    public final TextView tvBrandTitle;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvErrorTitle;

    @NonNull
    public final TextView tvHeaderTitle;

    /**
     * Null until the abstract setter below assigns it; the getter returns whatever value was
     * stored last.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * Screen view model whose state drives the layout; both its setter and its getter allow null.
     */
    @Bindable
    protected MerchantLandingViewModel mVm;

    /**
     * Receives views already found in the inflated hierarchy and stores them in the final fields;
     * _localFieldCount tells the base class how many observable fields the subclass will register
     * listeners for.
     */
    public FragmentMerchantLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar appBar, AppBarLayout appBarLayout, MaterialButton btnRetry, ConstraintLayout clHeader,
        CollapsingToolbarLayout collapsingToolbar, LinearLayout containerBrandTitle, ImageView ivAlert,
        LinearLayoutCompat llAlert, RecyclerView rvBrands, RecyclerView rvCategory,
        RecyclerViewHeaderFastScroller rvFastScroller, TextView seeAllMerchantBtn, TextView tvBrandTitle,
        TextView tvErrorMsg, TextView tvErrorTitle, TextView tvHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.btnRetry = btnRetry;
        this.clHeader = clHeader;
        this.collapsingToolbar = collapsingToolbar;
        this.containerBrandTitle = containerBrandTitle;
        this.ivAlert = ivAlert;
        this.llAlert = llAlert;
        this.rvBrands = rvBrands;
        this.rvCategory = rvCategory;
        this.rvFastScroller = rvFastScroller;
        this.seeAllMerchantBtn = seeAllMerchantBtn;
        this.tvBrandTitle = tvBrandTitle;
        this.tvErrorMsg = tvErrorMsg;
        this.tvErrorTitle = tvErrorTitle;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    /**
     * Abstract so the concrete binding can store the value, mark it dirty and request a rebind;
     * writing the protected field directly would skip those steps.
     */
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

    public abstract void setVm(@Nullable MerchantLandingViewModel vm);

    @Nullable
    public MerchantLandingViewModel getVm() {
        return mVm;
    }

    /**
     * Short form: inflates with no parent and the default binding component.
     */
    @NonNull
    public static FragmentMerchantLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMerchantLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a view hierarchy.
        return ViewDataBinding.<FragmentMerchantLandingBinding>inflateInternal(inflater, R.layout.fragment_merchant_landing, null, false, component);
    }

    @NonNull
    public static FragmentMerchantLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent-aware form: root supplies the layout parameters, and attachToRoot decides whether
        // the inflated view is added to it right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMerchantLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMerchantLandingBinding>inflateInternal(inflater, R.layout.fragment_merchant_landing, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMerchantLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchantLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from fragment_merchant_landing; the layout id tells the
        // library which binding to create.
        return (FragmentMerchantLandingBinding)bind(component, view, R.layout.fragment_merchant_landing);
    }
}
