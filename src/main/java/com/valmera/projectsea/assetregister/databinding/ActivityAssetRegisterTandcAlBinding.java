package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.tnc.AssetRegisterTNCViewModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;

/**
 * Data binding for the layout {@code R.layout.activity_asset_register_tandc_al}, giving access to
 * its views and bound variables without {@code findViewById} calls.
 */
public abstract class ActivityAssetRegisterTandcAlBinding extends ViewDataBinding {

    /**
     * All thirteen view fields are non-null. Each id must exist in
     * activity_asset_register_tandc_al with a view of the declared type, or the cast in the
     * implementation fails.
     */
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppButton btnContinue;
    @NonNull
    public final ImageView ivAcceptanceIAccept;
    @NonNull
    public final ImageView ivIAccept;
    @NonNull
    public final ConstraintLayout layoutAcceptance;
    @NonNull
    public final ConstraintLayout layoutAcceptanceIAccept;
    @NonNull
    public final ConstraintLayout layoutConsent;
    @NonNull
    public final ConstraintLayout layoutIAccept;
    @NonNull
    public final ConstraintLayout layoutLogin;
    @NonNull
    public final TextView tvAcceptanceMsg;
    @NonNull
    public final TextView tvConsentMsg;
    @NonNull
    public final View vShadow;
    @NonNull
    public final WebView wvTerms;

    /**
     * Creates the binding for the given root view.
     *
     * @param _bindingComponent The binding component used to populate this binding.
     * @param _root The root of the view hierarchy that this binding corresponds to.
     * @param _localFieldCount The number of locally observed fields of this binding.
     * @param actionBar The view for R.id.actionBar
     * @param btnContinue The view for R.id.btnContinue
     * @param ivAcceptanceIAccept The view for R.id.ivAcceptanceIAccept
     * @param ivIAccept The view for R.id.ivIAccept
     * @param layoutAcceptance The view for R.id.layoutAcceptance
     * @param layoutAcceptanceIAccept The view for R.id.layoutAcceptanceIAccept
     * @param layoutConsent The view for R.id.layoutConsent
     * @param layoutIAccept The view for R.id.layoutIAccept
     * @param layoutLogin The view for R.id.layoutLogin
     * @param tvAcceptanceMsg The view for R.id.tvAcceptanceMsg
     * @param tvConsentMsg The view for R.id.tvConsentMsg
     * @param vShadow The view for R.id.vShadow
     * @param wvTerms The view for R.id.wvTerms
     * @see ViewDataBinding#ViewDataBinding(Object, View, int)
     */
    public ActivityAssetRegisterTandcAlBinding(Object _bindingComponent, View _root,
          int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnContinue,
          ImageView ivAcceptanceIAccept, ImageView ivIAccept, ConstraintLayout layoutAcceptance,
          ConstraintLayout layoutAcceptanceIAccept, ConstraintLayout layoutConsent,
          ConstraintLayout layoutIAccept, ConstraintLayout layoutLogin, TextView tvAcceptanceMsg,
          TextView tvConsentMsg, View vShadow, WebView wvTerms) {
        // _localFieldCount is the number of LiveData slots the implementation registers. The
        // TandcAl implementation passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnContinue = btnContinue;
        this.ivAcceptanceIAccept = ivAcceptanceIAccept;
        this.ivIAccept = ivIAccept;
        this.layoutAcceptance = layoutAcceptance;
        this.layoutAcceptanceIAccept = layoutAcceptanceIAccept;
        this.layoutConsent = layoutConsent;
        this.layoutIAccept = layoutIAccept;
        this.layoutLogin = layoutLogin;
        this.tvAcceptanceMsg = tvAcceptanceMsg;
        this.tvConsentMsg = tvConsentMsg;
        this.vShadow = vShadow;
        this.wvTerms = wvTerms;
    }

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    /**
     * The implementation stores the value and decides which views to refresh. Null is accepted and
     * is passed on to the bound view.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        // Returns the last value passed to the setter, or null before any call.
        return mActionbarModel;
    }

    /**
     * Matched in setVariable through BR.actionbarThemeModel and passed to actionBar.setThemeModel.
     */
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * Matched in setVariable through BR.buttonThemeModel and passed to btnContinue.setThemeModel.
     */
    @Bindable
    protected OneAppButtonThemeModel mButtonThemeModel;

    public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

    @Nullable
    public OneAppButtonThemeModel getButtonThemeModel() {
        return mButtonThemeModel;
    }

    /**
     * Matched in setVariable through BR.loadingModel. The getter returns whatever the setter last
     * stored.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * The vm supplies the three LiveData values the layout observes: the two agreement flags and
     * the continue-button model.
     */
    @Bindable
    protected AssetRegisterTNCViewModel mVm;

    /**
     * Setting a different vm makes the binding re-read and re-register all of its LiveData on the
     * next pass.
     */
    public abstract void setVm(@Nullable AssetRegisterTNCViewModel vm);

    @Nullable
    public AssetRegisterTNCViewModel getVm() {
        return mVm;
    }

    /**
     * Binds the layout at {@code R.layout.activity_asset_register_tandc_al}.
     *
     * @param view The root view of the inflated layout.
     * @param _bindingComponent The binding component used to populate this binding.
     * @return The bound layout binding
     */
    @Deprecated
    public static ActivityAssetRegisterTandcAlBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Deprecated form with an explicit component. The view must be the root of this layout for
        // the cast to hold.
        return (ActivityAssetRegisterTandcAlBinding)bind(_bindingComponent, view, R.layout.activity_asset_register_tandc_al);
    }

    /**
     * Binds the layout at {@code R.layout.activity_asset_register_tandc_al} using
     * {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param view The root view of the inflated layout.
     * @return The bound layout binding
     */
    public static ActivityAssetRegisterTandcAlBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one is installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout at {@code R.layout.activity_asset_register_tandc_al} and binds it to a new
     * instance of {@link ActivityAssetRegisterTandcAlBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The view group that the inflated view should be attached to upon inflation.
     * @param attachToRoot Whether the inflated view should be attached to the root view group.
     * @param _bindingComponent The binding component used to populate this binding.
     * @return The inflated layout binding.
     */
    @Deprecated
    @NonNull
    public static ActivityAssetRegisterTandcAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters.
        return (ActivityAssetRegisterTandcAlBinding)inflateInternal(inflater, R.layout.activity_asset_register_tandc_al, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates the layout at {@code R.layout.activity_asset_register_tandc_al} and binds it to a new
     * instance of {@link ActivityAssetRegisterTandcAlBinding}, using
     * {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The inflated layout binding.
     */
    @NonNull
    public static ActivityAssetRegisterTandcAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout at {@code R.layout.activity_asset_register_tandc_al} and binds it to a new
     * instance of {@link ActivityAssetRegisterTandcAlBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param _bindingComponent The binding component used to populate this binding.
     * @return The inflated layout binding.
     */
    @Deprecated
    @NonNull
    public static ActivityAssetRegisterTandcAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Null root and attachToRoot false: the caller must attach getRoot() itself.
        return (ActivityAssetRegisterTandcAlBinding)inflateInternal(inflater, R.layout.activity_asset_register_tandc_al, null, false, _bindingComponent);
    }

    /**
     * Inflates the layout at {@code R.layout.activity_asset_register_tandc_al} and binds it to a new
     * instance of {@link ActivityAssetRegisterTandcAlBinding}, using
     * {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The view group that the inflated view should be attached to upon inflation.
     * @param attachToRoot Whether the inflated view should be attached to the root view group.
     * @return The inflated layout binding.
     */
    @NonNull
    public static ActivityAssetRegisterTandcAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
