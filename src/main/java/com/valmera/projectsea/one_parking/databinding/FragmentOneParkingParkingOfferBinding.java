/*
 * Gives typed access to the parking-offer fragment layout. The action bar, tab layout, loading
 * view and ViewPager2 are held as final fields. Five nullable models sit in @Bindable fields:
 * action bar display and theme, loading display, tab theme and the offer view model. Static
 * factories inflate the layout or bind an inflated view, and the abstract setters leave storing a
 * model and scheduling the view update to a concrete subclass.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.parking_offer.viewmodel.OneParkingParkingOfferViewModel;

public abstract class FragmentOneParkingParkingOfferBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppBasicTabLayout tabLayout;

    @NonNull
    public final OneAppLoadingView vLoading;

    @NonNull
    public final ViewPager2 vp2ParkingOffer;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected OneAppBasicTabsThemeModel mTabThemeModel;

    @Bindable
    protected OneParkingParkingOfferViewModel mVm;

    /**
     * The subclass passes views it has already located; _localFieldCount tells the base class how
     * many observable sources it may track.
     */
    public FragmentOneParkingParkingOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
          OneAppActionBar actionBar, OneAppBasicTabLayout tabLayout, OneAppLoadingView vLoading,
          ViewPager2 vp2ParkingOffer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tabLayout = tabLayout;
        this.vLoading = vLoading;
        this.vp2ParkingOffer = vp2ParkingOffer;
    }

    /**
     * An implementation must store the model so the getter returns it, and must request a rebind;
     * null is accepted.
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

    /**
     * Same contract as the other setters: store the value, which may be null, and trigger a
     * rebind.
     */
    public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

    @Nullable
    public OneAppBasicTabsThemeModel getTabThemeModel() {
        return mTabThemeModel;
    }

    public abstract void setVm(@Nullable OneParkingParkingOfferViewModel vm);

    @Nullable
    public OneParkingParkingOfferViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the offer layout under root, attaching it only when attachToRoot is true, with the
     * default binding component.
     */
    @NonNull
    public static FragmentOneParkingParkingOfferBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOneParkingParkingOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOneParkingParkingOfferBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the offer layout, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingParkingOfferBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates
        // R.layout.fragment_one_parking_parking_offer and returns the binding typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentOneParkingParkingOfferBinding>inflateInternal(inflater, R.layout.fragment_one_parking_parking_offer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingParkingOfferBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<FragmentOneParkingParkingOfferBinding>inflateInternal(inflater, R.layout.fragment_one_parking_parking_offer, null, false, component);
    }

    @Deprecated
    public static FragmentOneParkingParkingOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having come from the offer layout, whose id is passed to the
        // base bind.
        return (FragmentOneParkingParkingOfferBinding)bind(component, view, R.layout.fragment_one_parking_parking_offer);
    }
}
