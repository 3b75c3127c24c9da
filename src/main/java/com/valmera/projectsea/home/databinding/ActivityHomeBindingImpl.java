/*
 * Binds the home screen layout to a HomeViewModel, a HomeThemeModel and a loading display model.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and reruns only the view updates whose
 * masks overlap them. Three LiveData values from the view model are watched through registration
 * slots 0 to 2. When one of them changes, onFieldChange routes the change to the matching handler,
 * which marks its bit.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no binding expressions. They land in slots 4 to 6 of the
        // bindings array. Slots 0 to 3 are the root, the bottom nav, the ad view and the loading
        // view, which the constructor below reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcContainer, 4);
        sViewsWithIds.put(R.id.mainToastLayout, 5);
        sViewsWithIds.put(R.id.prefetch_webview_container, 6);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView mboundView3;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData slots (0, 1, 2) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.home.ui.home.CrazyAdView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavView) bindings[1]
            );
        // Clears the tag that located this view during mapBindings, as is done for each bound view
        // below.
        this.crazyAdLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3];
        this.mboundView3.setTag(null);
        this.vHomeBottomNav.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings pushes initial values into all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 lies inside every mask tested in executeBindings (0x50, 0x67, 0x61,
                // 0x60, 0x62, 0x64, 0x48). Assigning it alone is therefore enough to rerun every
                // block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id fails at the cast.
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.HomeThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x48, so a new loading model re-applies just
            // mboundView3.setModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.HomeThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x10 feeds only the 0x50 blocks: the root background colour.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.home.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in 0x67, 0x61, 0x60, 0x62 and 0x64, so a new view model rereads all of
            // its LiveData and the bundle style.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot number passed to updateLiveDataRegistration. An unknown id
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingLiveDataChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onBottomNavLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavDisplayModel>) object, fieldId);
            case 2 :
                return onCrazyAdLiveDataChanged((com.valmera.projectsea.base.general.SingleLiveData<com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingLiveDataChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only a whole-object change marks the bit. Returning true tells the caller a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomNavLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavDisplayModel> BottomNavLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCrazyAdLiveDataChanged(com.valmera.projectsea.base.general.SingleLiveData<com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel> CrazyAdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Anything marked while the views are
            // being updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingVISIBLEVmLoadingGONE = 0;
        java.lang.Boolean vmLoadingGetValue = null;
        com.valmera.projectsea.base.general.SingleLiveData<CrazyAdDisplayModel> vmCrazyAdLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavDisplayModel> vmBottomNavLiveData = null;
        com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavDisplayModel vmBottomNavLiveDataGetValue = null;
        int colorBgInt0 = 0;
        com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel vmCrazyAdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmCrazyAdLiveDataGetValueImageUrl = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.home.HomeThemeModel theme = mTheme;
        com.valmera.projectsea.home.HomeViewModel vm = mVm;
        com.valmera.projectsea.base.model.AppStyle vmBundleAppStyle = null;
        com.valmera.projectsea.base.bundle.home.HomeBundle vmBundle = null;
        java.lang.String vmCrazyAdLiveDataGetValueWebViewUrl = null;

        if ((dirtyFlags & 0x50L) != 0) {
                // With no theme, colorBgInt0 stays 0, and that 0 is still passed to
                // setBackgroundByColorRes below.
                if(theme != null) {
                    // read theme.colorBg
                    colorBgInt0 = theme.getColorBg();
                }
        }
        if ((dirtyFlags & 0x67L) != 0) {


            // Example: only the loading LiveData changed, so dirtyFlags is 0x1. This block and the
            // 0x61 apply block run, while the bundle, bottom nav, ad and theme blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                        vmLoading = null;
                    if(vm != null) {
                        // read vm.loading
                        vmLoading = vm.isLoading();
                    }
                    // Points slot 0 at the current loading LiveData, or at none when vm is null,
                    // so later value changes reach onLoadingLiveDataChanged.
                    updateLiveDataRegistration(0, vmLoading);
                    // read vm.loading.getValue()
                    vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                    vmLoadingVISIBLEVmLoadingGONE = ((vmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No LiveData bit is in mask 0x60. The app style is reread only when vm is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                        vmBundle = null;
                    if(vm != null) {
                        // read vm.bundle
                        vmBundle = vm.getBundle();
                    }

                    if(vmBundle != null) {
                        // read vm.bundle.getAppStyle()
                        vmBundleAppStyle = vmBundle.getAppStyle();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        vmBottomNavLiveData = null;
                    if(vm != null) {
                        // read vm.bottomNavLiveData
                        vmBottomNavLiveData = vm.getBottomNavLiveData();
                    }

                    // Slot 1 watches the bottom nav LiveData; its changes set bit 0x2 through
                    // onBottomNavLiveDataChanged.
                    updateLiveDataRegistration(1, vmBottomNavLiveData);


                    if(vmBottomNavLiveData != null) {
                        // read vm.bottomNavLiveData.getValue()
                        vmBottomNavLiveDataGetValue = vmBottomNavLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        vmCrazyAdLiveData = null;
                    if(vm != null) {
                        // read vm.crazyAdLiveData
                        vmCrazyAdLiveData = vm.getCrazyAdLiveData();
                    }

                    // Slot 2 watches the ad LiveData; its changes set bit 0x4 through
                    // onCrazyAdLiveDataChanged.
                    updateLiveDataRegistration(2, vmCrazyAdLiveData);


                    if(vmCrazyAdLiveData != null) {
                        // read vm.crazyAdLiveData.getValue()
                        vmCrazyAdLiveDataGetValue = vmCrazyAdLiveData.getValue();
                    }


                    // Without an ad value both URLs stay null, and null is still handed to
                    // loadAdBanner and loadingWebView below.
                    if(vmCrazyAdLiveDataGetValue != null) {
                        // read vm.crazyAdLiveData.getValue().imageUrl
                        vmCrazyAdLiveDataGetValueImageUrl = vmCrazyAdLiveDataGetValue.getImageUrl();
                        // read vm.crazyAdLiveData.getValue().webViewUrl
                        vmCrazyAdLiveDataGetValueWebViewUrl = vmCrazyAdLiveDataGetValue.getWebViewUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same app style goes to both the ad view and the bottom nav.
            this.crazyAdLayout.setAppStyle(vmBundleAppStyle);
            this.vHomeBottomNav.setAppStyle(vmBundleAppStyle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.valmera.projectsea.home.ui.home.CrazyAdViewKt.loadAdBanner(this.crazyAdLayout, vmCrazyAdLiveDataGetValueImageUrl);
            com.valmera.projectsea.home.ui.home.CrazyAdViewKt.loadingWebView(this.crazyAdLayout, vmCrazyAdLiveDataGetValueWebViewUrl);
            this.crazyAdLayout.setModel(vmCrazyAdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, colorBgInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The value is View.VISIBLE when loading is true, otherwise View.GONE.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.mboundView3, vmLoadingVISIBLEVmLoadingGONE);
        }
        // Mask 0x48 reruns on invalidateAll or when setLoadingModel is called.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView3.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.vHomeBottomNav.setModel(vmBottomNavLiveDataGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): bottomNavLiveData
        flag 2 (0x4L): crazyAdLiveData
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): theme
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loading.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.loading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
