/*
 * Pushes offer-screen state into the views with a dirty-bit scheme. Setters store a model, OR its
 * bit into mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates
 * only the views whose masks match. From the view model it reads the tab item list, to show the
 * tab layout only when there is more than one tab, and the loading LiveData, which is registered
 * in slot 0 so its changes set bit 0x1 via onFieldChange. Bit 0x40 forces a full rebind and
 * appears in every mask; mDirtyFlags is only touched under the binding's lock.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.parking_offer.viewmodel.OneParkingParkingOfferViewModel;

public class FragmentOneParkingParkingOfferBindingImpl extends FragmentOneParkingParkingOfferBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ViewPager2 is looked up by id, into index 4; no bound value is applied to it
        // here.
        sViewsWithIds.put(R.id.vp2ParkingOffer, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOneParkingParkingOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 root layout, 1 action bar, 2 tab layout, 3
        // loading view, 4 view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingParkingOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the loading LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // These views take bound values, so they are found by tag during mapping and have their
        // tags cleared here.
        this.actionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on root so it can be retrieved from the view.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x40, so the first pass applies every model,
        // nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x40 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an unapplied LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR id to its typed setter and returns false for ids the layout does not declare;
        // a wrongly typed value fails at the cast.
        boolean variableSet = true;
        if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.parking_offer.viewmodel.OneParkingParkingOfferViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        // The field is written before its bit is set, so the next pass sees the new value;
        // notifyPropertyChanged informs listeners and requestRebind schedules executeBindings.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x42, so a tab theme change touches nothing but
            // tabLayout.setThemeModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }
    public void setVm(@Nullable OneParkingParkingOfferViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x50 and 0x51, so a new vm re-reads both its tab list and its
            // loading LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only tracked source, holding the loading LiveData.
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabViewTabItemListSizeCOMPLETED = 0;
        java.util.List<com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem<java.lang.String>> tabViewTabItemList = null;
        // Each field is read once into a local, so all views in one pass use the same models.
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        int getVmTabItemListTabViewGONETabViewVISIBLE = 0;
        boolean tabViewTabItemListSizeCOMPLETE = false;
        int vmLoadingLiveDataVmGetValueViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.one_parking.parking_offer.viewmodel.OneParkingParkingOfferViewModel vm = mVm;
        boolean vmLoadingLiveDataGetValue = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        // The tab list is not observed, so it is re-read only for vm 0x10 or full rebind 0x40.
        // Example: 1 item gives 1 > 1 false, so the tabs are GONE; 3 items make them VISIBLE; a
        // null vm or null list leaves the size at 0, so the tabs are GONE.
        if ((dirtyFlags & 0x50L) != 0) {


                if (vm != null) {
                    // read vm.tabItemList
                    tabViewTabItemList = vm.getTabItemList();
                }


                if (tabViewTabItemList != null) {
                    // read vm.tabItemList.size()
                    tabViewTabItemListSizeCOMPLETED = tabViewTabItemList.size();
                }


                // read vm.tabItemList.size() > 1
                tabViewTabItemListSizeCOMPLETE = (tabViewTabItemListSizeCOMPLETED) > (1);
            if((dirtyFlags & 0x50L) != 0) {
                if(tabViewTabItemListSizeCOMPLETE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.tabItemList.size() > 1 ? View.VISIBLE : View.GONE
                getVmTabItemListTabViewGONETabViewVISIBLE = ((tabViewTabItemListSizeCOMPLETE) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x51 adds LiveData bit 0x1 to vm and full rebind, so a value change refreshes only
        // the loading visibility, not the tabs.
        if ((dirtyFlags & 0x51L) != 0) {



                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Called even with a null LiveData, keeping slot 0 in step with the current vm so
                // later value changes reach onFieldChange.
                updateLiveDataRegistration(0, vmLoadingLiveData);


                // safeUnbox maps a null value to false, so an unset LiveData hides the loading
                // view.
                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveData.getValue());
                }
            if((dirtyFlags & 0x51L) != 0) {
                if(vmLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.loadingLiveData.getValue() ? OneAppLoadingView.VISIBLE : OneAppLoadingView.GONE
                vmLoadingLiveDataVmGetValueViewVISIBLEViewGONE = ((vmLoadingLiveDataGetValue) ? (com.valmera.projectsea.base.ui.loading.OneAppLoadingView.VISIBLE) : (com.valmera.projectsea.base.ui.loading.OneAppLoadingView.GONE));
        }
        // Action bar display model: bit 0x20 or full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Action bar theme: bit 0x4 or full rebind.
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Uses the visibility computed from the tab count above.
            this.tabLayout.setVisibility(getVmTabItemListTabViewGONETabViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.tabLayout.setThemeModel(tabThemeModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Loading visibility goes through setAppVisibility on vLoading, not a direct
            // setVisibility call.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataVmGetValueViewVISIBLEViewGONE);
        }
        // Loading display model: bit 0x8 or full rebind.
        if ((dirtyFlags & 0x48L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLiveData
        flag 1 (0x2L): tabThemeModel
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loadingLiveData.getValue() ? OneAppLoadingView.GONE : OneAppLoadingView.VISIBLE
        flag 8 (0x100L): vm.loadingLiveData.getValue() ? OneAppLoadingView.VISIBLE : OneAppLoadingView.GONE
        flag 9 (0x200L): vm.tabItemList.size() > 1 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): vm.tabItemList.size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
