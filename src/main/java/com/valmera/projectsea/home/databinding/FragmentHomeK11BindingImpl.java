/*
 * Binds the K11 home screen layout to its theme, app style, live-story listener and a view model
 * whose LiveData fields feed the top menu, greeting, tabs, header and alert views. Each setter and
 * LiveData change ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and recomputes only the values whose masks match. The two included
 * layouts, the header and the alert message, are separate child bindings. Invalidation, pending
 * checks, lifecycle owner and execution are passed on to them, and they run after the parent has
 * pushed its values.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentHomeK11BindingImpl extends FragmentHomeK11Binding {

    /**
     * Describes the two include tags. The slot count of 16 covers indices 0–15 of the bindings
     * array: the root at 0, tagged views at 1–8, the two includes at 9 and 10, and id-only views
     * at 11–15.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Places the header include, at array index 9, inside the view at index 2; the alert
        // include at index 10 goes inside the view at index 3.
        sIncludes.setIncludes(2, 
            new String[] {"view_home_kdollar_header"},
            new int[] {9},
            new int[] {R.layout.view_home_kdollar_header});
        sIncludes.setIncludes(3, 
            new String[] {"view_alert_message"},
            new int[] {10},
            new int[] {R.layout.view_alert_message});
        // Maps views that have ids but no binding expressions to fixed array slots, so mapBindings
        // stores them at 11–15 and the second constructor can cast them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlContent, 11);
        sViewsWithIds.put(R.id.clContent, 12);
        sViewsWithIds.put(R.id.ablHome, 13);
        sViewsWithIds.put(R.id.ctlFirst, 14);
        sViewsWithIds.put(R.id.flStickyHeaderPosition, 15);
    }
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public FragmentHomeK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 16-slot array that the
        // other constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentHomeK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields; it matches onFieldChange cases 0–8 and
        // the updateLiveDataRegistration slots used in executeBindings.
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
        // Clears the tag that mapBindings used to find each bound view.
        this.clClippedContainer.setTag(null);
        this.flStickyHeader.setTag(null);
        this.flTopMenuContainer.setTag(null);
        this.homeGreetingView.setTag(null);
        this.homeTabView.setTag(null);
        // Links the header child binding to this binding as its container.
        setContainedBinding(this.layoutHomeKdpHeader);
        this.llTopContent.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tabsLayout.setTag(null);
        setContainedBinding(this.viewAlertMessageContainer);
        this.viewpager.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a full first pass. The initial all-ones flag is replaced here with just the
        // invalidateAll bit, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x4000 alone already selects every branch, so any
                // earlier bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // Children hold their own dirty state; without these calls their bindings would not rerun
        // on a full invalidation.
        layoutHomeKdpHeader.invalidateAll();
        viewAlertMessageContainer.invalidateAll();
        // Schedules executeBindings for later instead of running it now, so several changes before
        // the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. Children are only asked if this
        // binding itself has nothing pending.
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
        boolean variableSet = true;
        // Dispatches by generated BR id. A wrong object type for a known id fails the cast. An
        // unknown id returns false, so the caller can tell the variable belongs to another layout.
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.k11.home.HomeK11ThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.home.k11.home.HomeK11ViewModel) variable);
        }
        else if (BR.appStyle == variableId) {
            setAppStyle((com.valmera.projectsea.base.model.AppStyle) variable);
        }
        else if (BR.listenerLiveStory == variableId) {
            setListenerLiveStory((com.valmera.projectsea.home.ui.home.livestories.adapter.GreetingLiveStoryAdapter.HomeLiveStoryItemListener) variable);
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
    public void setTheme(@Nullable com.valmera.projectsea.home.k11.home.HomeK11ThemeModel Theme) {
        // The field is written before the bit is set, so a pass that sees bit 0x200 also reads the
        // new theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.home.k11.home.HomeK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAppStyle(@Nullable com.valmera.projectsea.base.model.AppStyle AppStyle) {
        this.mAppStyle = AppStyle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.appStyle);
        super.requestRebind();
    }
    @Override
    public void setListenerLiveStory(@Nullable com.valmera.projectsea.home.ui.home.livestories.adapter.GreetingLiveStoryAdapter.HomeLiveStoryItemListener ListenerLiveStory) {
        this.mListenerLiveStory = ListenerLiveStory;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.listenerLiveStory);
        super.requestRebind();
    }
    @Override
    public void setHomevm(@Nullable com.valmera.projectsea.home.HomeViewModel Homevm) {
        // Only stores the reference. It sets no dirty bit, sends no notification and requests no
        // rebind, and no mask in executeBindings refers to it.
        this.mHomevm = Homevm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both child bindings so their LiveData observation follows the same
        // lifecycle as the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHomeKdpHeader.setLifecycleOwner(lifecycleOwner);
        viewAlertMessageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 2 and 7 for the child
        // bindings. A true result tells the base class to schedule a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveGreetingLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel>) object, fieldId);
            case 1 :
                return onChangeHomeKdpHeaderLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel>) object, fieldId);
            case 2 :
                return onChangeViewAlertMessageContainer((com.valmera.projectsea.home.databinding.ViewAlertMessageBinding) object, fieldId);
            case 3 :
                return onChangeAlertMessageLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel>) object, fieldId);
            case 4 :
                return onChangeKDollarLoadingLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel>) object, fieldId);
            case 5 :
                return onChangeTopMenuLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel>) object, fieldId);
            case 6 :
                return onChangeTabBarLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel>) object, fieldId);
            case 7 :
                return onChangeLayoutHomeKdpHeader((com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBinding) object, fieldId);
            case 8 :
                return onChangeRefreshGreetingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveGreetingLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel> LiveGreetingLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other fieldId is ignored and
        // returns false. Every handler below follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAlertMessageContainer(com.valmera.projectsea.home.databinding.ViewAlertMessageBinding ViewAlertMessageContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    private boolean onChangeAlertMessageLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel> AlertMessageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeKdpHeaderLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel> HomeKdpHeaderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKDollarLoadingLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel> KDollarLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopMenuLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> TopMenuLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshGreetingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> RefreshGreetingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabBarLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel> TabBarLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int liveDataVmAlertMessageVISIBLEViewGONE = 0;
        // Variables are read into locals once, so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        com.valmera.projectsea.home.k11.home.HomeK11ThemeModel theme = mTheme;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel> liveDataVmAlertMessage = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel> liveDataVmTabBar = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel> liveDataVmHomeKdpHeader = null;
        com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel liveDataVmTabBarGetValue = null;
        com.valmera.projectsea.home.ui.home.AlertMessageThemeModel alertMessageTheme = null;
        com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel liveDataVmLiveGreetingGetValue = null;
        java.lang.Boolean liveDataVmRefreshGreetingGetValue = null;
        com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel liveDataVmAlertMessageGetValue = null;
        com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel liveDataVmTopMenuGetValue = null;
        com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel liveDataVmKDollarLoadingGetValue = null;
        com.valmera.projectsea.base.model.AppStyle appStyle = mAppStyle;
        com.valmera.projectsea.home.k11.home.HomeK11ViewModel vm = mVm;
        int colorContentBg = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel> liveDataVmKDollarLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveDataVmRefreshGreeting = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel> liveDataVmTopMenu = null;
        com.valmera.projectsea.home.ui.home.livestories.adapter.GreetingLiveStoryAdapter.HomeLiveStoryItemListener listenerLiveStory = mListenerLiveStory;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel> liveDataVmLiveGreeting = null;
        com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel topMenuTheme = null;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel liveDataVmHomeKdpHeaderGetValue = null;
        int colorTopBarBg = 0;
        java.lang.Boolean vmAlertMessageIsDisplay = null;

        // Mask 0x4200 means the theme changed or everything is invalidated. A null theme leaves
        // both colors at 0 and topMenuTheme null, and those values are still applied below.
        if ((dirtyFlags & 0x4200L) != 0) {



                if (theme != null) {
                    // read theme.TopBarBg
                    colorTopBarBg = theme.getColorTopBarBg();
                    // read theme.HomeTopMenuTheme
                    topMenuTheme = theme.getHomeTopMenuTheme();
                    // read theme.ContentBg
                    colorContentBg = theme.getColorContentBg();
                }
        }
        // Mask 0x457b combines the vm bit, invalidateAll and every view-model LiveData bit except
        // the two child-binding bits 0x4 and 0x80. Each inner block tests its own LiveData bit
        // together with vm and invalidateAll.
        if ((dirtyFlags & 0x457bL) != 0) {
            // Example: a LiveGreeting emission sets 0x1. 0x1 & 0x4200 is 0, so the theme is
            // skipped. 0x1 & 0x4401 is nonzero, so only this block runs, and later only
            // homeGreetingView.setModel is called.
            if ((dirtyFlags & 0x4401L) != 0) {



                    if (vm != null) {
                        // read vm.LiveGreeting
                        liveDataVmLiveGreeting = vm.getLiveGreetingLiveData();
                    }
                    // Re-registers slot 0 on every run, so swapping vm moves observation to the
                    // new LiveData. A null vm passes null here.
                    updateLiveDataRegistration(0, liveDataVmLiveGreeting);


                    if (liveDataVmLiveGreeting != null) {
                        // read vm.LiveGreeting.getValue()
                        liveDataVmLiveGreetingGetValue = liveDataVmLiveGreeting.getValue();
                    }
            }
            if ((dirtyFlags & 0x4402L) != 0) {



                    if (vm != null) {
                        // read vm.HomeKdpHeader
                        liveDataVmHomeKdpHeader = vm.getHomeKdpHeaderModelLiveData();
                    }
                    updateLiveDataRegistration(1, liveDataVmHomeKdpHeader);


                    if (liveDataVmHomeKdpHeader != null) {
                        // read vm.HomeKdpHeader.getValue()
                        liveDataVmHomeKdpHeaderGetValue = liveDataVmHomeKdpHeader.getValue();
                    }
            }
            // Alert visibility is derived here because it depends on the value inside the
            // LiveData, not only on the LiveData object itself.
            if ((dirtyFlags & 0x4408L) != 0) {
                    // read vm.AlertMessage.display
                    if (vm != null) {
                        // read vm.AlertMessage
                        liveDataVmAlertMessage = vm.getAlertMessageLiveData();
                    }
                    updateLiveDataRegistration(3, liveDataVmAlertMessage);


                    if (liveDataVmAlertMessage != null) {
                        // read vm.AlertMessage.getValue()
                        liveDataVmAlertMessageGetValue = liveDataVmAlertMessage.getValue();
                    }
                if (liveDataVmAlertMessageGetValue != null) {
                    // read vm.AlertMessage.getValue().display
                    vmAlertMessageIsDisplay = liveDataVmAlertMessageGetValue.isDisplay();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.AlertMessage.getValue().display)
                if(dirtyFlags != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmAlertMessageIsDisplay)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.AlertMessage.getValue().display) ? View.VISIBLE : View.GONE
                    liveDataVmAlertMessageVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmAlertMessageIsDisplay)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4410L) != 0) {



                    if (vm != null) {
                        // read vm.KDollarLoading
                        liveDataVmKDollarLoading = vm.getKDollarLoadingLiveData();
                    }
                    updateLiveDataRegistration(4, liveDataVmKDollarLoading);


                    if (liveDataVmKDollarLoading != null) {
                        // read vm.KDollarLoading.getValue()
                        liveDataVmKDollarLoadingGetValue = liveDataVmKDollarLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x4420L) != 0) {



                    if (vm != null) {
                        // read vm.TopMenu
                        liveDataVmTopMenu = vm.getTopMenuLiveData();
                    }
                    updateLiveDataRegistration(5, liveDataVmTopMenu);


                    if (liveDataVmTopMenu != null) {
                        // read vm.TopMenu.getValue()
                        liveDataVmTopMenuGetValue = liveDataVmTopMenu.getValue();
                    }
            }
            if ((dirtyFlags & 0x4440L) != 0) {



                    if (vm != null) {
                        // read vm.TabBar
                        liveDataVmTabBar = vm.getTabBarLiveData();
                    }
                    updateLiveDataRegistration(6, liveDataVmTabBar);


                    if (liveDataVmTabBar != null) {
                        // read vm.TabBar.getValue()
                        liveDataVmTabBarGetValue = liveDataVmTabBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x4500L) != 0) {



                    if (vm != null) {
                        // read vm.RefreshGreeting
                        liveDataVmRefreshGreeting = vm.getRefreshGreetingLiveData();
                    }
                    updateLiveDataRegistration(8, liveDataVmRefreshGreeting);


                    if (liveDataVmRefreshGreeting != null) {
                        // read vm.RefreshGreeting.getValue()
                        liveDataVmRefreshGreetingGetValue = liveDataVmRefreshGreeting.getValue();
                    }
            }
        }
        // The alert theme comes from appStyle alone, so it is recomputed only for the appStyle bit
        // 0x800 or invalidateAll.
        if ((dirtyFlags & 0x4800L) != 0) {

                // read AlertMessageThemeModel.getTheme(appStyle)
                alertMessageTheme = com.valmera.projectsea.home.ui.home.AlertMessageThemeModel.getTheme(appStyle);
        }
        // batch finished
        if ((dirtyFlags & 0x4200L) != 0) {

            // The content areas and the view pager get colorContentBg, and the top areas and root
            // get colorTopBarBg. Both are 0 when the theme is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.clClippedContainer, colorContentBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundTintByColorRes(this.flStickyHeader, colorTopBarBg);
            this.flTopMenuContainer.setTheme(topMenuTheme);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.llTopContent, colorTopBarBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.llRoot, colorTopBarBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.viewpager, colorContentBg);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.flTopMenuContainer.setAppStyle(appStyle);
            this.homeGreetingView.setAppStyle(appStyle);
            this.homeTabView.setAppStyle(appStyle);
            this.tabsLayout.setAppStyle(appStyle);
            this.viewAlertMessageContainer.setThemeModel(alertMessageTheme);
        }
        if ((dirtyFlags & 0x4420L) != 0) {

            this.flTopMenuContainer.setModel(liveDataVmTopMenuGetValue);
        }
        // Mask 0x5000 is listenerLiveStory plus invalidateAll.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.homeGreetingView.setListener(listenerLiveStory);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            this.homeGreetingView.setModel(liveDataVmLiveGreetingGetValue);
        }
        if ((dirtyFlags & 0x4500L) != 0) {

            this.homeGreetingView.setRefresh(liveDataVmRefreshGreetingGetValue);
        }
        if ((dirtyFlags & 0x4440L) != 0) {

            this.homeTabView.setModel(liveDataVmTabBarGetValue);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            // Values are pushed into the header child before its executeBindingsOn call below, so
            // the child binds them in the same pass.
            this.layoutHomeKdpHeader.setModel(liveDataVmHomeKdpHeaderGetValue);
        }
        if ((dirtyFlags & 0x4410L) != 0) {

            this.layoutHomeKdpHeader.setKDollarLoadingModel(liveDataVmKDollarLoadingGetValue);
        }
        if ((dirtyFlags & 0x4408L) != 0) {

            // The root of the included alert layout is shown or hidden here, in the parent, from
            // the flag computed above.
            this.viewAlertMessageContainer.getRoot().setVisibility(liveDataVmAlertMessageVISIBLEViewGONE);
            this.viewAlertMessageContainer.setModel(liveDataVmAlertMessageGetValue);
        }
        // Children run last so they bind the models, theme and visibility just set on them.
        executeBindingsOn(layoutHomeKdpHeader);
        executeBindingsOn(viewAlertMessageContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.LiveGreeting
        0x2L: vm.HomeKdpHeader
        0x4L: viewAlertMessageContainer
        0x8L: vm.AlertMessage
        0x10L: vm.KDollarLoading
        0x20L: vm.TopMenu
        0x40L: vm.TabBar
        0x80L: layoutHomeKdpHeader
        0x100L: vm.RefreshGreeting
        0x200L: theme
        0x400L: vm
        0x800L: appStyle
        0x1000L: listenerLiveStory
        0x4000L: invalidateAll
        0x8000L / 0x10000L: alert message hidden / shown
    flag mapping end*/
}
