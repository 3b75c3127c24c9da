/*
 * Declares the merchant details screen's binding: final references to the action bar, bottom
 * gradient, call-to-action button and recycler view, plus three bindable variables, the action bar
 * display model, its theme model and the view model. Subclasses receive the views through the
 * constructor and implement the setters, while the getters here only return the stored fields. The
 * static inflate and bind methods create or attach a binding for the fragment_merchant_details
 * layout; the overloads without a component pass the data binding default component to the ones
 * that take one.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.mikhaellopez.gradientview.GradientView;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.details.viewmodel.MerchantDetailsViewModel;

/**
 * Callers work through this abstract type; the concrete subclass supplies the setters and the
 * rebind behaviour.
 */
public abstract class FragmentMerchantDetailsBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar appBar;

    @NonNull
    public final GradientView bottomGradient;

    @NonNull
    public final MaterialButton btnCta;

    @NonNull
    public final RecyclerView rv;

    /**
     * Protected so the subclass's setter can store the value that the public getter returns.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected MerchantDetailsViewModel mVm;

    /**
     * The view arguments are stored as given; _localFieldCount is passed through to the base
     * class, which uses it to size its observed fields.
     */
    public FragmentMerchantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             OneAppActionBar appBar, GradientView bottomGradient,
                                             MaterialButton btnCta, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomGradient = bottomGradient;
        this.btnCta = btnCta;
        this.rv = rv;
    }

    /**
     * Abstract so the subclass can both store the value and schedule a rebind of the views that
     * use it.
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

    public abstract void setVm(@Nullable MerchantDetailsViewModel vm);

    @Nullable
    public MerchantDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree without a parent and without attaching it, using the default
        // binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentMerchantDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_details, null, false, component);
    }
    @NonNull
    public static FragmentMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only
        // when attachToRoot is false.
        return (FragmentMerchantDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_details, root, attachToRoot, component);
    }
    public static FragmentMerchantDetailsBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated rather than inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMerchantDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes the layout id so the base class can look up the binding class for that layout.
        return (FragmentMerchantDetailsBinding)bind(component, view, R.layout.fragment_merchant_details);
    }
}
