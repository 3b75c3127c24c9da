/*
 * Declares the binding type for the fragment_home_al layout. It holds fourteen view and
 * nested-binding references, five bindable variables and static factories that inflate or bind
 * that layout. The constructor only stores the references it is given, and the getters just return
 * the protected fields. The setters are abstract, so a concrete binding decides how a new value
 * reaches the views. Each factory goes through ViewDataBinding with R.layout.fragment_home_al,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

/**
 * Being abstract, this class is never built directly. inflate and bind return whatever concrete
 * instance ViewDataBinding creates for the layout, cast to this type.
 */
public abstract class FragmentHomeAlBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter.HomeALPropertyItemListener mListenerPropertyItem;
    @Bindable
    protected com.valmera.projectsea.home.al.home.HomeALViewModel mVm;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected com.valmera.projectsea.home.al.home.HomeALThemeModel mTheme;
    @Bindable
    protected com.valmera.projectsea.home.HomeViewModel mHomevm;

    public FragmentHomeAlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout ablHome
        , androidx.constraintlayout.widget.ConstraintLayout clClippedContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout clContent
        , com.google.android.material.appbar.CollapsingToolbarLayout ctlFirst
        , android.view.View flStickyHeader
        , android.view.View flStickyHeaderPosition
        , com.valmera.projectsea.home.ui.home.HomeTopMenuView flTopMenuContainer
        , com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBinding layoutHomeKdpHeader
        , com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBinding productsForYouLayout
        , com.valmera.projectsea.base.ui.view.TouchSafeSwipeRefreshLayout rlContent
        , com.valmera.projectsea.home.ui.home.feed.ALHomeFeedTabsView tabsLayout
        , com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingView vGreeting
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading
        , androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        // Passes the observed-field count to ViewDataBinding. The references below are then stored
        // exactly as given, with no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ablHome = ablHome;
        this.clClippedContainer = clClippedContainer;
        this.clContent = clContent;
        this.ctlFirst = ctlFirst;
        this.flStickyHeader = flStickyHeader;
        this.flStickyHeaderPosition = flStickyHeaderPosition;
        this.flTopMenuContainer = flTopMenuContainer;
        // layoutHomeKdpHeader and productsForYouLayout are binding objects for nested layouts
        // rather than views.
        this.layoutHomeKdpHeader = layoutHomeKdpHeader;
        this.productsForYouLayout = productsForYouLayout;
        this.rlContent = rlContent;
        this.tabsLayout = tabsLayout;
        this.vGreeting = vGreeting;
        this.vLoading = vLoading;
        this.viewpager = viewpager;
    }

    // getters
    @Nullable
    public com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter.HomeALPropertyItemListener getListenerPropertyItem() {
        return mListenerPropertyItem;
    }
    @Nullable
    public com.valmera.projectsea.home.al.home.HomeALViewModel getVm() {
        return mVm;
    }
    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }
    @Nullable
    public com.valmera.projectsea.home.al.home.HomeALThemeModel getTheme() {
        return mTheme;
    }
    @Nullable
    public com.valmera.projectsea.home.HomeViewModel getHomevm() {
        return mHomevm;
    }

    // setters
    public abstract void setListenerPropertyItem(@Nullable com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter.HomeALPropertyItemListener ListenerPropertyItem);
    public abstract void setVm(@Nullable com.valmera.projectsea.home.al.home.HomeALViewModel Vm);
    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel);
    public abstract void setTheme(@Nullable com.valmera.projectsea.home.al.home.HomeALThemeModel Theme);
    public abstract void setHomevm(@Nullable com.valmera.projectsea.home.HomeViewModel Homevm);

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ablHome;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clClippedContainer;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clContent;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout ctlFirst;
    /**
     * flStickyHeader and flStickyHeaderPosition are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final android.view.View flStickyHeader;
    @NonNull
    public final android.view.View flStickyHeaderPosition;
    @NonNull
    public final com.valmera.projectsea.home.ui.home.HomeTopMenuView flTopMenuContainer;
    @NonNull
    public final com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBinding layoutHomeKdpHeader;
    @NonNull
    public final com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBinding productsForYouLayout;
    @NonNull
    public final com.valmera.projectsea.base.ui.view.TouchSafeSwipeRefreshLayout rlContent;
    @NonNull
    public final com.valmera.projectsea.home.ui.home.feed.ALHomeFeedTabsView tabsLayout;
    @NonNull
    public final com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingView vGreeting;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    @NonNull
    public static FragmentHomeAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Passing attachToRoot as true adds the inflated layout to
        // root as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.fragment_home_al.
        return (FragmentHomeAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_al, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeAlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so no parent's layout params are applied to the
        // new root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_al, null, false, component);
    }
    @NonNull
    public static FragmentHomeAlBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeAlBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_home_al layout, because ViewDataBinding.bind
        // looks up the binding by that layout id.
        return (FragmentHomeAlBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_al);
    }
}
