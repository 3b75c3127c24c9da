/*
 * Declares the binding for the parking fee-and-offer layout. It holds the action bar, tab layout,
 * loading view and ViewPager2 from that layout, plus five bindable variables whose setters a
 * concrete subclass must supply. Callers obtain an instance through inflate or bind and then set
 * the variables. Each getter returns whatever was last stored, or null before that.
 */
package com.valmera.projectsea.parking.databinding;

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
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.viewmodel.K11ParkingFeeAndOfferViewModel;

public abstract class FragmentK11ParkingFeeAndOfferBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    /**
     * These fields are protected so a subclass's setters can assign them; the getters return them
     * unchanged.
     */
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected K11ParkingFeeAndOfferViewModel mVm;

    @Bindable
    protected OneAppBasicTabsThemeModel mTabThemeModel;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @NonNull
    public final OneAppBasicTabLayout tabLayout;

    @NonNull
    public final OneAppLoadingView vLoading;

    @NonNull
    public final ViewPager2 vp2ParkingFeeAndOffer;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observed fields the
     * binding can register. The view references are stored as given, with no null check.
     */
    public FragmentK11ParkingFeeAndOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   OneAppActionBar actionBar, OneAppBasicTabLayout tabLayout, OneAppLoadingView vLoading,
                                                   ViewPager2 vp2ParkingFeeAndOffer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tabLayout = tabLayout;
        this.vLoading = vLoading;
        this.vp2ParkingFeeAndOffer = vp2ParkingFeeAndOffer;
    }

    /**
     * This is abstract, so each concrete binding decides how storing a new value schedules its
     * views for refresh.
     */
    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        // Returns null until setActionbarThemeModel has been called.
        return mActionbarThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable K11ParkingFeeAndOfferViewModel vm);

    @Nullable
    public K11ParkingFeeAndOfferViewModel getVm() {
        return mVm;
    }

    public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

    @Nullable
    public OneAppBasicTabsThemeModel getTabThemeModel() {
        return mTabThemeModel;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @NonNull
    public static FragmentK11ParkingFeeAndOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot has the same meaning as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentK11ParkingFeeAndOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fee-and-offer layout by its resource id and returns the binding created for
        // it.
        return ViewDataBinding.<FragmentK11ParkingFeeAndOfferBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_fee_and_offer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentK11ParkingFeeAndOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the inflated root is never attached; that is left to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentK11ParkingFeeAndOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false gives a detached view, which this variant
        // needs.
        return ViewDataBinding.<FragmentK11ParkingFeeAndOfferBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_fee_and_offer, null, false, component);
    }
    /**
     * Expects a view already inflated from this layout; binds it using the default component.
     */
    public static FragmentK11ParkingFeeAndOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentK11ParkingFeeAndOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind creates for this layout id.
        return (FragmentK11ParkingFeeAndOfferBinding)bind(component, view, R.layout.fragment_k11_parking_fee_and_offer);
    }
}
