/*
 * Binds the Humansa home fragment layout to three variables (a theme model, a screen view model
 * and a shared home view model) and to nine observed sources: seven LiveData values from the
 * screen view model plus the two included header and alert-message bindings. Setters and observers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads only the sources whose bits are set, and pushes their values
 * into the custom views and included bindings. The constructor relies on mapBindings having filled
 * every slot of the bindings array before any field is read. Lifecycle owner, pending-binding
 * checks and full invalidation are forwarded to both included bindings so they stay in step with
 * this one.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.HomeViewModel;
import com.valmera.projectsea.home.R;

public class FragmentHomeHumansaBindingImpl extends FragmentHomeHumansaBinding  {

    /**
     * Include map sized for the 16 view slots. Slot 2 (the top-content LinearLayout) holds the
     * kdollar header include at slot 9, and slot 3 (the clipped container) holds the alert-message
     * include at slot 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to slots 11 to 15. They carry no
     * binding tag, so the constructor clears no tag on them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"view_home_kdollar_header"},
            new int[] {9},
            new int[] {R.layout.view_home_kdollar_header});
        sIncludes.setIncludes(3, 
            new String[] {"view_alert_message"},
            new int[] {10},
            new int[] {R.layout.view_alert_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlContent, 11);
        sViewsWithIds.put(R.id.clContent, 12);
        sViewsWithIds.put(R.id.ablHome, 13);
        sViewsWithIds.put(R.id.ctlFirst, 14);
        sViewsWithIds.put(R.id.flStickyHeaderPosition, 15);
    }
    /**
     * Root LinearLayout at slot 0. It is kept here because executeBindings gives it the top-bar
     * background colour.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Collects every tagged, id-bearing and included view under root into a 16-slot array in one
     * pass, then hands that array to the array constructor.
     */
    public FragmentHomeHumansaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the count of observable local fields, matching cases 0 through 8 in
     * onFieldChange. Each array slot is cast to the type the base class expects, so these slot
     * numbers must agree with sIncludes and sViewsWithIds.
     */
    public FragmentHomeHumansaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (com.valmera.projectsea.home.ui.home.HomeTopMenuView) bindings[1]
            , (com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingView) bindings[5]
            , (com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabView) bindings[4]
            , (com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.valmera.projectsea.base.ui.view.TouchSafeSwipeRefreshLayout) bindings[11]
            , (com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsView) bindings[6]
            , (com.valmera.projectsea.home.databinding.ViewAlertMessageBinding) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Binding tags are cleared once mapBindings has used them to locate the views, so they do
        // not stay on the live views.
        this.clClippedContainer.setTag(null);
        this.flStickyHeader.setTag(null);
        this.flTopMenuContainer.setTag(null);
        this.homeGreetingView.setTag(null);
        this.homeTabView.setTag(null);
        // Registers the header include as a child of this binding; the alert include is registered
        // the same way below.
        setContainedBinding(this.layoutHomeKdpHeader);
        this.llTopContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabsLayout.setTag(null);
        setContainedBinding(this.viewAlertMessageContainer);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, even before any
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every block mask in executeBindings contains 0x1000, so
                // this one bit forces all blocks to run; it also replaces the all-ones initial
                // value when the constructor calls this method.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        layoutHomeKdpHeader.invalidateAll();
        viewAlertMessageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has work; the child checks matter
        // because executeBindings ends by running both children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHomeKdpHeader.hasPendingBindings()) {
            return true;
        }
        if (viewAlertMessageContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id from the generated BR class to its typed setter. An id this layout
        // does not use leaves all state untouched and returns false, while an object of the wrong
        // type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.humansa.home.HomeHumansaThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.home.humansa.home.HomeHumansaViewModel) variable);
        }
        else if (BR.homevm == variableId) {
            setHomevm((com.valmera.projectsea.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.humansa.home.HomeHumansaThemeModel Theme) {
        // Bit 0x200 selects the theme block: two colours and the top-menu theme. The rebind is
        // only requested here, so several setters called in a row lead to a single executeBindings
        // pass.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.home.humansa.home.HomeHumansaViewModel Vm) {
        // Bit 0x400 appears in the mask of every LiveData block, so a new view model makes all
        // seven of its LiveData sources be read again and re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHomevm(@Nullable HomeViewModel Homevm) {
        // Bit 0x800 drives only the app-style block, which reads the bundle's app style from this
        // view model.
        this.mHomevm = Homevm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.homevm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so their LiveData observations follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHomeKdpHeader.setLifecycleOwner(lifecycleOwner);
        viewAlertMessageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under. LiveData sources use slots 0, 1,
        // 3, 4, 5, 6 and 8 in executeBindings, and slots 2 and 7 carry the included bindings. Any
        // id outside 0 to 8 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveGreetingLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmHomeKdpHeaderModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel>) object, fieldId);
            case 2 :
                return onChangeViewAlertMessageContainer((com.valmera.projectsea.home.databinding.ViewAlertMessageBinding) object, fieldId);
            case 3 :
                return onChangeVmAlertMessageLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel>) object, fieldId);
            case 4 :
                return onChangeVmKDollarLoadingLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel>) object, fieldId);
            case 5 :
                return onChangeVmTopMenuLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel>) object, fieldId);
            case 6 :
                return onChangeVmTabBarLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel>) object, fieldId);
            case 7 :
                return onChangeLayoutHomeKdpHeader((com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBinding) object, fieldId);
            case 8 :
                return onChangeVmRefreshGreetingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveGreetingLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel> VmLiveGreetingLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which is what lets
        // the base class schedule a rebind; any other field id is reported as not handled. Each
        // handler below follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHomeKdpHeaderModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel> VmHomeKdpHeaderModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewAlertMessageContainer(com.valmera.projectsea.home.databinding.ViewAlertMessageBinding ViewAlertMessageContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAlertMessageLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel> VmAlertMessageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKDollarLoadingLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel> VmKDollarLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopMenuLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> VmTopMenuLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTabBarLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel> VmTabBarLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHomeKdpHeader(com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBinding LayoutHomeKdpHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRefreshGreetingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmRefreshGreetingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock. A setter or observer that fires while views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel> vmLiveGreetingLiveData = null;
        com.valmera.projectsea.base.model.AppStyle vmAppStyle = null;
        com.valmera.projectsea.home.humansa.home.HomeHumansaThemeModel theme = mTheme;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel vmHomeKdpHeaderModelLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel> vmHomeKdpHeaderModelLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel> vmAlertMessageLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel> vmKDollarLoadingLiveData = null;
        com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel vmTopMenuLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> vmTopMenuLiveData = null;
        com.valmera.projectsea.home.humansa.home.HomeHumansaViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmRefreshGreetingLiveData = null;
        com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel vmAlertMessageLiveDataValue = null;
        com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel vmTabBarLiveDataValue = null;
        com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel vmKDollarLoadingLiveDataValue = null;
        int themeColorTopBarBg = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel> vmTabBarLiveData = null;
        com.valmera.projectsea.home.HomeViewModel homevm = mHomevm;
        java.lang.Boolean vmRefreshGreetingLiveDataValue = null;
        com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel vmLiveGreetingLiveDataValue = null;
        com.valmera.projectsea.base.bundle.home.HomeBundle homevmBundle = null;
        int androidxDataBindingViewDataBindingSafeUnboxVmAlertMessageLiveDataValue = 0;
        int themeColorContentBg = 0;
        com.valmera.projectsea.home.ui.home.AlertMessageThemeModel VmAlertMessageThemeModelTheme = null;
        com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel themeHomeTopMenuTheme = null;

        // 0x157b is the union of every block mask that depends on vm (0x1000, 0x400, 0x100, 0x40,
        // 0x20, 0x10, 0x8, 0x2, 0x1), so all LiveData reads are skipped when only theme or homevm
        // changed.
        if ((dirtyFlags & 0x157bL) != 0) {


            // Runs on a full invalidation, a new vm (0x400) or a greeting LiveData change (0x1).
            // For example, setVm alone leaves 0x400; since 0x400 & 0x1401 is nonzero, the block
            // runs.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (vm != null) {
                        // read vm.liveGreetingLiveData
                        vmLiveGreetingLiveData = vm.getLiveGreetingLiveData();
                    }
                    // Re-points observation slot 0 at the current LiveData. When vm is null the
                    // LiveData is null, so the slot observes nothing and the view later receives a
                    // null model.
                    updateLiveDataRegistration(0, vmLiveGreetingLiveData);


                    // getValue can be null before the LiveData is first set; that null is passed
                    // to the view unchanged.
                    if (vmLiveGreetingLiveData != null) {
                        // read vm.liveGreetingLiveData.getValue()
                        vmLiveGreetingLiveDataValue = vmLiveGreetingLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (vm != null) {
                        // read vm.homeKdpHeaderModelLiveData
                        vmHomeKdpHeaderModelLiveData = vm.getHomeKdpHeaderModelLiveData();
                    }
                    updateLiveDataRegistration(1, vmHomeKdpHeaderModelLiveData);


                    if (vmHomeKdpHeaderModelLiveData != null) {
                        // read vm.homeKdpHeaderModelLiveData.getValue()
                        vmHomeKdpHeaderModelLiveDataValue = vmHomeKdpHeaderModelLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (vm != null) {
                        // read vm.alertMessageLiveData
                        vmAlertMessageLiveData = vm.getAlertMessageLiveData();
                    }
                    updateLiveDataRegistration(3, vmAlertMessageLiveData);


                    if (vmAlertMessageLiveData != null) {
                        // read vm.alertMessageLiveData.getValue()
                        vmAlertMessageLiveDataValue = vmAlertMessageLiveData.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.alertMessageLiveData.getValue().isDisplay())
                        boolean vmAlertMessageLiveDataValueIsDisplay = androidx.databinding.ViewDataBinding.safeUnbox(vmAlertMessageLiveDataValue != null ? vmAlertMessageLiveDataValue.isDisplay() : null);


                    // safeUnbox turns a null model or a null isDisplay into false, so the alert
                    // stays hidden until a model asks to show it. The bit set here records the
                    // branch taken: 0x4000 when displayed, 0x2000 when not.
                    if((dirtyFlags & 0x1408L) != 0) {
                        dirtyFlags |= vmAlertMessageLiveDataValueIsDisplay ? 0x4000L : 0x2000L;
                    }

                        // Example: isDisplay() returning true gives View.VISIBLE, while a null
                        // model gives View.GONE, which removes the alert from layout instead of
                        // leaving empty space.
                        androidxDataBindingViewDataBindingSafeUnboxVmAlertMessageLiveDataValue = vmAlertMessageLiveDataValueIsDisplay ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (vm != null) {
                        // read vm.kDollarLoadingLiveData
                        vmKDollarLoadingLiveData = vm.getKDollarLoadingLiveData();
                    }
                    updateLiveDataRegistration(4, vmKDollarLoadingLiveData);


                    if (vmKDollarLoadingLiveData != null) {
                        // read vm.kDollarLoadingLiveData.getValue()
                        vmKDollarLoadingLiveDataValue = vmKDollarLoadingLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (vm != null) {
                        // read vm.topMenuLiveData
                        vmTopMenuLiveData = vm.getTopMenuLiveData();
                    }
                    updateLiveDataRegistration(5, vmTopMenuLiveData);


                    if (vmTopMenuLiveData != null) {
                        // read vm.topMenuLiveData.getValue()
                        vmTopMenuLiveDataValue = vmTopMenuLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (vm != null) {
                        // read vm.tabBarLiveData
                        vmTabBarLiveData = vm.getTabBarLiveData();
                    }
                    updateLiveDataRegistration(6, vmTabBarLiveData);


                    if (vmTabBarLiveData != null) {
                        // read vm.tabBarLiveData.getValue()
                        vmTabBarLiveDataValue = vmTabBarLiveData.getValue();
                    }
            }
            // Mask 0x1500 covers a full invalidation, a new vm or a change in the refresh-greeting
            // LiveData (0x100).
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (vm != null) {
                        // read vm.refreshGreetingLiveData
                        vmRefreshGreetingLiveData = vm.getRefreshGreetingLiveData();
                    }
                    updateLiveDataRegistration(8, vmRefreshGreetingLiveData);


                    if (vmRefreshGreetingLiveData != null) {
                        // read vm.refreshGreetingLiveData.getValue()
                        vmRefreshGreetingLiveDataValue = vmRefreshGreetingLiveData.getValue();
                    }
            }
        }
        // 0x1800 covers a full invalidation or a new homevm. If homevm or its bundle is null,
        // vmAppStyle stays null and AlertMessageThemeModel.getTheme is still called with null.
        if ((dirtyFlags & 0x1800L) != 0) {



                if (homevm != null) {
                    // read homevm.bundle
                    homevmBundle = homevm.getBundle();
                }


                if (homevmBundle != null) {
                    // read homevm.bundle.appStyle
                    vmAppStyle = homevmBundle.getAppStyle();
                }


                // read AlertMessageThemeModel.getTheme(homevm.bundle.appStyle)
                VmAlertMessageThemeModelTheme = com.valmera.projectsea.home.ui.home.AlertMessageThemeModel.getTheme(vmAppStyle);
        }
        // The three theme values stay 0 or null when theme is null, and those defaults are what
        // the background helpers and the top menu then receive.
        if ((dirtyFlags & 0x1200L) != 0) {



                if (theme != null) {
                    // read theme.colorTopBarBg
                    themeColorTopBarBg = theme.getColorTopBarBg();
                }
                if (theme != null) {
                    // read theme.homeTopMenuTheme
                    themeHomeTopMenuTheme = theme.getHomeTopMenuTheme();
                }
                if (theme != null) {
                    // read theme.colorContentBg
                    themeColorContentBg = theme.getColorContentBg();
                }
        }
        // Views are written only after every read, so each view gets values from the same flag
        // snapshot. The content colour goes to the clipped container and the pager; the top-bar
        // colour goes to the root and the top content, and is applied as a tint to the sticky
        // header.
        if ((dirtyFlags & 0x1200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.clClippedContainer, themeColorContentBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundTintByColorRes(this.flStickyHeader, themeColorTopBarBg);
            this.flTopMenuContainer.setTheme(themeHomeTopMenuTheme);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.llTopContent, themeColorTopBarBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorTopBarBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.viewpager, themeColorContentBg);
        }
        // The same app style goes to all four custom views, while the alert include receives a
        // theme model derived from that style.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.flTopMenuContainer.setAppStyle(vmAppStyle);
            this.homeGreetingView.setAppStyle(vmAppStyle);
            this.homeTabView.setAppStyle(vmAppStyle);
            this.tabsLayout.setAppStyle(vmAppStyle);
            this.viewAlertMessageContainer.setThemeModel(VmAlertMessageThemeModelTheme);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            this.flTopMenuContainer.setModel(vmTopMenuLiveDataValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.homeGreetingView.setModel(vmLiveGreetingLiveDataValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            this.homeGreetingView.setRefresh(vmRefreshGreetingLiveDataValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            this.homeTabView.setModel(vmTabBarLiveDataValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // The header include receives both its model and its loading model from this binding;
            // its pending work is flushed by executeBindingsOn at the end.
            this.layoutHomeKdpHeader.setModel(vmHomeKdpHeaderModelLiveDataValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            this.layoutHomeKdpHeader.setKDollarLoadingModel(vmKDollarLoadingLiveDataValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // The include's root visibility follows isDisplay as computed above, and the model is
            // passed on even when it is null.
            this.viewAlertMessageContainer.getRoot().setVisibility(androidxDataBindingViewDataBindingSafeUnboxVmAlertMessageLiveDataValue);
            this.viewAlertMessageContainer.setModel(vmAlertMessageLiveDataValue);
        }
        // Included bindings run last, within this same pass, so they apply the values set just
        // above instead of waiting for their own scheduled rebind.
        executeBindingsOn(layoutHomeKdpHeader);
        executeBindingsOn(viewAlertMessageContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
