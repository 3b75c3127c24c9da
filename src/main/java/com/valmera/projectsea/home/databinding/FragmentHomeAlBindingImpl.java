/*
 * Pushes the values of a loading model, a theme and two view models into the views of the AL home
 * fragment layout and into its two included child bindings. Setters and LiveData change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads only the sources whose bits are set, moves LiveData observers onto the current instances,
 * writes the values to the views, and finally runs the child bindings. The constructor maps 17
 * views by index, attaches both children and calls invalidateAll. The invalidateAll bit 0x2000 is
 * part of every mask in executeBindings, so the first pass refreshes every view.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

/**
 * Keeps one long of dirty bits, which the flag mapping at the end of the class explains, and the
 * last value given to each setter.
 */
public class FragmentHomeAlBindingImpl extends FragmentHomeAlBinding {

    /**
     * Tells mapBindings which slots hold layouts included through include tags, so their child
     * bindings are built with the parent.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 binding slots, indices 0 to 16, which the constructors also use.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The LinearLayout in slot 3 (mboundView3) contains view_home_kdollar_header, and that
        // layout's binding is stored in slot 10, which becomes layoutHomeKdpHeader.
        sIncludes.setIncludes(3, 
            new String[] {"view_home_kdollar_header"},
            new int[] {10},
            new int[] {com.valmera.projectsea.home.R.layout.view_home_kdollar_header});
        // The container in slot 4 contains the products-for-you layout, taken from the base
        // module's R, and its binding lands in slot 11 as productsForYouLayout.
        sIncludes.setIncludes(4, 
            new String[] {"view_home_al_products_for_you"},
            new int[] {11},
            new int[] {com.valmera.projectsea.base.R.layout.view_home_al_products_for_you});
        // Views that have ids but no binding expressions get fixed slots 12 to 16, so the
        // superclass fields such as ablHome (slot 14) can still be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.rlContent, 12);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.clContent, 13);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.ablHome, 14);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.ctlFirst, 15);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.flStickyHeaderPosition, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the view tree under root and fills a 17-slot array, which the second
     * constructor unpacks by index.
     */
    public FragmentHomeAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentHomeAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable fields, which matches the cases 0 to 7 in
        // onFieldChange; the casts below must agree with the slot numbers set up in the static
        // block.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (com.valmera.projectsea.home.ui.home.HomeTopMenuView) bindings[2]
            , (com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBinding) bindings[10]
            , (com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBinding) bindings[11]
            , (com.valmera.projectsea.base.ui.view.TouchSafeSwipeRefreshLayout) bindings[12]
            , (com.valmera.projectsea.home.ui.home.feed.ALHomeFeedTabsView) bindings[6]
            , (com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingView) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the tag that marked each bound view during index mapping, so after binding the
        // view's tag is free for other uses.
        this.clClippedContainer.setTag(null);
        this.flStickyHeader.setTag(null);
        this.flTopMenuContainer.setTag(null);
        // Registers the included header binding as a child of this one, so it is rebound as part
        // of this binding's passes.
        setContainedBinding(this.layoutHomeKdpHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.productsForYouLayout);
        this.tabsLayout.setTag(null);
        this.vGreeting.setTag(null);
        this.vLoading.setTag(null);
        this.viewpager.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it touches both child bindings
        // and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits rather than OR-ing them: only the invalidateAll bit is needed,
                // because every block in executeBindings tests it.
                mDirtyFlags = 0x2000L;
        }
        // The child bindings keep their own dirty flags, so they must be invalidated separately
        // for a full refresh.
        layoutHomeKdpHeader.invalidateAll();
        productsForYouLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHomeKdpHeader.hasPendingBindings()) {
            return true;
        }
        if (productsForYouLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the typed setter; an unknown id makes the method return
        // false, so callers can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.al.home.HomeALThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.home.al.home.HomeALViewModel) variable);
        }
        else if (BR.homevm == variableId) {
            setHomevm((com.valmera.projectsea.home.HomeViewModel) variable);
        }
        else if (BR.listenerPropertyItem == variableId) {
            setListenerPropertyItem((com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter.HomeALPropertyItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Each tracked setter follows the same order: store the value, set its bit under the lock
        // (0x100 here), notify property observers, then schedule executeBindings through
        // requestRebind.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.al.home.HomeALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.home.al.home.HomeALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHomevm(@Nullable com.valmera.projectsea.home.HomeViewModel Homevm) {
        this.mHomevm = Homevm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.homevm);
        super.requestRebind();
    }
    @Override
    public void setListenerPropertyItem(@Nullable com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter.HomeALPropertyItemListener ListenerPropertyItem) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings in this class does not read mListenerPropertyItem.
        this.mListenerPropertyItem = ListenerPropertyItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both children makes their LiveData observers follow the same
        // lifecycle as the ones registered here through updateLiveDataRegistration.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHomeKdpHeader.setLifecycleOwner(lifecycleOwner);
        productsForYouLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under; each case sets the matching bit
        // from the flag mapping, and a true result makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveGreetingLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmHomeKdpHeaderModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel>) object, fieldId);
            case 2 :
                return onChangeVmProductForYouDisplayModel((androidx.lifecycle.LiveData<com.valmera.projectsea.home.al.home.model.ProductForYouDisplayModel>) object, fieldId);
            case 3 :
                return onChangeProductsForYouLayout((com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBinding) object, fieldId);
            case 4 :
                return onChangeVmKDollarLoadingLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel>) object, fieldId);
            case 5 :
                return onChangeVmTopMenuLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel>) object, fieldId);
            case 6 :
                return onChangeVmIsDisplaySectionProductForYou((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLayoutHomeKdpHeader((com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmLiveGreetingLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel> VmLiveGreetingLiveData, int fieldId) {
        // Only BR._all, meaning the whole LiveData value changed, sets bit 0x1; any other field id
        // returns false, and no rebind follows.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmHomeKdpHeaderModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel> VmHomeKdpHeaderModelLiveData, int fieldId) {
        // Bit 0x2 in turn makes executeBindings re-read the header model and call
        // layoutHomeKdpHeader.setModel.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmProductForYouDisplayModel(androidx.lifecycle.LiveData<com.valmera.projectsea.home.al.home.model.ProductForYouDisplayModel> VmProductForYouDisplayModel, int fieldId) {
        // Bit 0x4 drives the block that re-reads both products-for-you titles.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProductsForYouLayout(com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBinding ProductsForYouLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmKDollarLoadingLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel> VmKDollarLoadingLiveData, int fieldId) {
        // Bit 0x10 re-runs only the K-dollar loading read and its setKDollarLoadingModel call.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmTopMenuLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> VmTopMenuLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmIsDisplaySectionProductForYou(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsDisplaySectionProductForYou, int fieldId) {
        // Bit 0x40 re-runs the visibility computation for the products-for-you section.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutHomeKdpHeader(com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBinding LayoutHomeKdpHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter called mid-pass cannot mix old and new
        // values within one pass.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        int vmIsDisplaySectionProductForYouGetValue = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel> vmKDollarLoadingLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.al.home.model.ProductForYouDisplayModel> vmProductForYouDisplayModel = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel> vmHomeKdpHeaderModelLiveData = null;
        int colorTopBarBg = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDisplaySectionProductForYou = null;
        java.lang.String productForYouDisplayModelKeyTitleGoToEShop = null;
        com.valmera.projectsea.home.al.home.HomeALThemeModel theme = mTheme;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel> vmLiveGreetingLiveData = null;
        int colorContentBg = 0;
        com.valmera.projectsea.home.al.home.HomeALViewModel vm = mVm;
        java.lang.String productForYouDisplayModelKeyTitleProductForYou = null;
        com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel homeTopMenuTheme = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> vmTopMenuLiveData = null;
        boolean isDisplaySectionProductForYouGetValue = false;
        com.valmera.projectsea.home.al.home.model.ProductForYouDisplayModel productForYouDisplayModel = null;
        com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel vmKDollarLoadingLiveDataGetValue = null;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel bindHomeVmHomeKdpHeaderModelLiveDataValue = null;
        com.valmera.projectsea.base.bundle.home.HomeBundle bindHomeHomevmBundle = null;
        com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel vmTopMenuLiveDataGetValue = null;
        com.valmera.projectsea.home.HomeViewModel homevm = mHomevm;
        com.valmera.projectsea.base.model.AppStyle bindHomeHomevmBundleAppStyle = null;
        com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel vmLiveGreetingLiveDataGetValue = null;

        // The mask 0x2401 joins liveGreetingLiveData (0x1), vm (0x400) and invalidateAll (0x2000).
        // For example, setVm sets 0x400, which runs this block and the other vm blocks (0x2402,
        // 0x2404, 0x2410, 0x2420, 0x2440) but not the theme block 0x2200.
        if ((dirtyFlags & 0x2401L) != 0) {



                // When vm is null, the LiveData stays null, the slot's observer is dropped and the
                // greeting view receives a null model.
                if (vm != null) {
                    // read vm.liveGreetingLiveData
                    vmLiveGreetingLiveData = vm.getLiveGreetingLiveData();
                }
                // Moves the observer in slot 0 to the current LiveData, so a later value change
                // comes back through onFieldChange case 0 and sets bit 0x1.
                updateLiveDataRegistration(0, vmLiveGreetingLiveData);


                if (vmLiveGreetingLiveData != null) {
                    // read vm.liveGreetingLiveData.getValue()
                    vmLiveGreetingLiveDataGetValue = vmLiveGreetingLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x2402L) != 0) {



                if (vm != null) {
                    // read vm.homeKdpHeaderModelLiveData
                    vmHomeKdpHeaderModelLiveData = vm.getHomeKdpHeaderModelLiveData();
                }
                updateLiveDataRegistration(1, vmHomeKdpHeaderModelLiveData);


                if (vmHomeKdpHeaderModelLiveData != null) {
                    // read vm.homeKdpHeaderModelLiveData.getValue()
                    bindHomeVmHomeKdpHeaderModelLiveDataValue = vmHomeKdpHeaderModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x2404L) != 0) {



                if (vm != null) {
                    // read vm.productForYouDisplayModel
                    vmProductForYouDisplayModel = vm.getProductForYouDisplayModel();
                }
                updateLiveDataRegistration(2, vmProductForYouDisplayModel);


                if (vmProductForYouDisplayModel != null) {
                    // read vm.productForYouDisplayModel.getValue()
                    productForYouDisplayModel = vmProductForYouDisplayModel.getValue();
                }
                // If the model is null, both titles stay null and are passed to the child binding
                // as null.
                if (productForYouDisplayModel != null) {
                    // read vm.productForYouDisplayModel.getValue().keyTitleGoToEShop
                    productForYouDisplayModelKeyTitleGoToEShop = productForYouDisplayModel.getKeyTitleGoToEShop();
                    // read vm.productForYouDisplayModel.getValue().keyTitleProductForYou
                    productForYouDisplayModelKeyTitleProductForYou = productForYouDisplayModel.getKeyTitleProductForYou();
                }
        }
        if ((dirtyFlags & 0x2410L) != 0) {



                if (vm != null) {
                    // read vm.kDollarLoadingLiveData
                    vmKDollarLoadingLiveData = vm.getKDollarLoadingLiveData();
                }
                updateLiveDataRegistration(4, vmKDollarLoadingLiveData);


                if (vmKDollarLoadingLiveData != null) {
                    // read vm.kDollarLoadingLiveData.getValue()
                    vmKDollarLoadingLiveDataGetValue = vmKDollarLoadingLiveData.getValue();
                }
        }
        // homevm has no LiveData, so the app style is re-read only after setHomevm (0x800) or
        // invalidateAll; later changes inside its bundle are not observed.
        if ((dirtyFlags & 0x2800L) != 0) {



                if (homevm != null) {
                    // read homevm.bundle
                    bindHomeHomevmBundle = homevm.getBundle();
                }


                if (bindHomeHomevmBundle != null) {
                    // read homevm.bundle.appStyle
                    bindHomeHomevmBundleAppStyle = bindHomeHomevmBundle.getAppStyle();
                }
        }
        if ((dirtyFlags & 0x2420L) != 0) {



                if (vm != null) {
                    // read vm.topMenuLiveData
                    vmTopMenuLiveData = vm.getTopMenuLiveData();
                }
                updateLiveDataRegistration(5, vmTopMenuLiveData);


                if (vmTopMenuLiveData != null) {
                    // read vm.topMenuLiveData.getValue()
                    vmTopMenuLiveDataGetValue = vmTopMenuLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x2440L) != 0) {



                if (vm != null) {
                    // read vm.isDisplaySectionProductForYou
                    vmIsDisplaySectionProductForYou = vm.isDisplaySectionProductForYou();
                }
                updateLiveDataRegistration(6, vmIsDisplaySectionProductForYou);


                if (vmIsDisplaySectionProductForYou != null) {
                    // read vm.isDisplaySectionProductForYou.getValue()
                    isDisplaySectionProductForYouGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDisplaySectionProductForYou.getValue());
                }
            // Records which branch was taken (0x8000 for true, 0x4000 for false) in the local copy
            // of the flags only.
            if((dirtyFlags & 0x2440L) != 0) {
                if(isDisplaySectionProductForYouGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read isDisplaySectionProductForYou.getValue() ? 0 : 8
                vmIsDisplaySectionProductForYouGetValue = isDisplaySectionProductForYouGetValue ? 0 : 8;
        }
        // With a null theme, both colors stay 0 and homeTopMenuTheme stays null, and those values
        // are still applied below.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (theme != null) {
                    // read theme.colorTopBarBg
                    colorTopBarBg = theme.getColorTopBarBg();
                    // read theme.homeTopMenuTheme
                    homeTopMenuTheme = theme.getHomeTopMenuTheme();
                    // read theme.colorContentBg
                    colorContentBg = theme.getColorContentBg();
                }
        }

        // The top-bar color goes to the sticky header (as a tint) and to both LinearLayouts; the
        // content color goes to the clipped container, the greeting view and the pager.
        if ((dirtyFlags & 0x2200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.clClippedContainer, colorContentBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundTintByColorRes(this.flStickyHeader, colorTopBarBg);
            this.flTopMenuContainer.setTheme(homeTopMenuTheme);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView1, colorTopBarBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView3, colorTopBarBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vGreeting, colorContentBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.viewpager, colorContentBg);
        }
        // The same AppStyle from homevm's bundle is sent to the top menu, the tabs and the
        // greeting view; it is null if homevm or its bundle is null.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.flTopMenuContainer.setAppStyle(bindHomeHomevmBundleAppStyle);
            this.tabsLayout.setAppStyle(bindHomeHomevmBundleAppStyle);
            this.vGreeting.setAppStyle(bindHomeHomevmBundleAppStyle);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            this.flTopMenuContainer.setModel(vmTopMenuLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            this.layoutHomeKdpHeader.setModel(bindHomeVmHomeKdpHeaderModelLiveDataValue);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            this.layoutHomeKdpHeader.setKDollarLoadingModel(vmKDollarLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2440L) != 0) {

            // Visibility is set on the included layout's root view, so the whole products-for-you
            // section appears or disappears at once.
            this.productsForYouLayout.getRoot().setVisibility(vmIsDisplaySectionProductForYouGetValue);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            // The titles go through the child binding's own setters, so the child applies them in
            // its executeBindings.
            this.productsForYouLayout.setTitleProductForYou(productForYouDisplayModelKeyTitleProductForYou);
            this.productsForYouLayout.setTitleGoToEShop(productForYouDisplayModelKeyTitleGoToEShop);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            this.vGreeting.setModel(vmLiveGreetingLiveDataGetValue);
        }
        // vLoading is updated only after setLoadingModel (0x100) or invalidateAll.
        if ((dirtyFlags & 0x2100L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
        // The children run after the parent has pushed the new values into them, so they apply
        // those values in this same pass.
        executeBindingsOn(layoutHomeKdpHeader);
        executeBindingsOn(productsForYouLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveGreetingLiveData
        flag 1 (0x2L): vm.homeKdpHeaderModelLiveData
        flag 2 (0x4L): vm.productForYouDisplayModel
        flag 3 (0x8L): productsForYouLayout
        flag 4 (0x10L): vm.kDollarLoadingLiveData
        flag 5 (0x20L): vm.topMenuLiveData
        flag 6 (0x40L): vm.isDisplaySectionProductForYou
        flag 7 (0x80L): layoutHomeKdpHeader
        flag 8 (0x100L): loadingModel
        flag 9 (0x200L): theme
        flag 10 (0x400L): vm
        flag 11 (0x800L): homevm
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): isDisplaySectionProductForYou.getValue() is false
        flag 15 (0x8000L): isDisplaySectionProductForYou.getValue() is true
    flag mapping end*/
}
