/*
 * Gives typed access to the parking-fees fragment layout. The action bar, loading view and WebView
 * are held as final fields. Four nullable models sit in @Bindable fields: action bar display,
 * action bar theme, loading display and the fees view model. Static factories either inflate the
 * layout or bind a view already inflated from it. Setters are abstract, so a concrete subclass
 * must store each model and schedule the view update; each getter only returns its stored field,
 * which is null until its setter runs.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.parking_fees.viewmodel.OneParkingParkingFeesViewModel;

public abstract class FragmentOneParkingParkingFeesBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppLoadingView vLoading;

    @NonNull
    public final WebView wv;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected OneParkingParkingFeesViewModel mVm;

    /**
     * The subclass locates the views before calling this; _localFieldCount tells the base class
     * how many observable sources this layout may track.
     */
    public FragmentOneParkingParkingFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
          OneAppActionBar actionBar, OneAppLoadingView vLoading, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.vLoading = vLoading;
        this.wv = wv;
    }

    /**
     * An implementation must store the model so getActionbarModel returns it, and must request a
     * rebind; null is accepted.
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

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable OneParkingParkingFeesViewModel vm);

    @Nullable
    public OneParkingParkingFeesViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the fees layout under root, attaching it only when attachToRoot is true, with
     * DataBindingUtil's default binding component.
     */
    @NonNull
    public static FragmentOneParkingParkingFeesBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOneParkingParkingFeesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOneParkingParkingFeesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the fees layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingParkingFeesBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates
        // R.layout.fragment_one_parking_parking_fees and returns the binding typed by the explicit
        // type argument.
        return ViewDataBinding.<FragmentOneParkingParkingFeesBinding>inflateInternal(inflater, R.layout.fragment_one_parking_parking_fees, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingParkingFeesBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<FragmentOneParkingParkingFeesBinding>inflateInternal(inflater, R.layout.fragment_one_parking_parking_fees, null, false, component);
    }

    @Deprecated
    public static FragmentOneParkingParkingFeesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from the fees layout, because the base bind
        // is given that layout id.
        return (FragmentOneParkingParkingFeesBinding)bind(component, view, R.layout.fragment_one_parking_parking_fees);
    }
}
