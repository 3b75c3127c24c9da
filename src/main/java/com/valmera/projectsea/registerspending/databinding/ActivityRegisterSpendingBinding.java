/*
 * Declares the view handles and bindable variables for the register-spending activity layout, plus
 * static factories that inflate or bind that layout. The concrete subclass supplies the setters,
 * which store a variable and schedule a rebind, while the getters here return whatever was last
 * stored. Callers get an instance through inflate or bind and then set the variables, after which
 * the binding pushes their values into the action bar and loading views.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.registerspending.R;
import com.valmera.projectsea.registerspending.RegisterSpendingViewModel;

@SuppressWarnings("unused")
public abstract class ActivityRegisterSpendingBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final FragmentContainerView fcContainer;

    @NonNull
    public final View loadingOverlay;

    /**
     * The four m-prefixed variables are written only by the subclass setters, so each stays null
     * until its setter runs and every getter below may return null.
     */
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected RegisterSpendingViewModel mVm;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the three views
     * come in already located in the inflated layout and are final, so they cannot be swapped for
     * the life of the binding.
     */
    public ActivityRegisterSpendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
         OneAppActionBar actionBar, FragmentContainerView fcContainer, View loadingOverlay) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionBar = actionBar;
      this.fcContainer = fcContainer;
      this.loadingOverlay = loadingOverlay;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so writing the
     * protected field directly would leave the views unchanged.
     */
    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
      return mActionbarThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
      return mLoadingModel;
    }

    public abstract void setVm(@Nullable RegisterSpendingViewModel vm);

    @Nullable
    public RegisterSpendingViewModel getVm() {
      return mVm;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
      return mActionbarModel;
    }

    @NonNull
    public static ActivityRegisterSpendingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
      // also added to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterSpendingBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, through the deprecated overload below.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterSpendingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent the inflater has no parent to build layout params from, so the root's
      // layout params from the XML are not applied until the caller adds it somewhere.
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_spending, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterSpendingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_spending, root, attachToRoot, component);
    }

    public static ActivityRegisterSpendingBinding bind(@NonNull View view) {
      // Wraps a view that is already inflated instead of inflating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterSpendingBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on view being the root of activity_register_spending, since that layout id
      // is what the base bind uses to pick the binding class.
      return (ActivityRegisterSpendingBinding)bind(component, view, R.layout.activity_register_spending);
    }
}
