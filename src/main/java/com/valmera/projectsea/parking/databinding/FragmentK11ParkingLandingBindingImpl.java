/*
 * Binds the parking landing screen's views to four variables and to ten LiveData values read from
 * the view model: a loading display model, the landing view model and two action bar models.
 * Setters and change callbacks store their input and set bits in mDirtyFlags, then request a
 * rebind. executeBindings later takes and clears those bits under a lock, recomputes only the
 * values whose masks match, and pushes them into views. Most LiveData values become visibility
 * choices for the banner, car info, car info error, parking info, bottom lists and loading cover.
 * Six included layout bindings get their items from this class, share its lifecycle owner and
 * pending state, and are executed at the end of each pass.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBottomFunctionItem;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingViewModel;
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem;
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem;
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingTopSectionState;

import java.util.List;

/**
 * The view and include fields set up in the constructor are inherited, apart from the three
 * declared below; this class adds the dirty flag and all of the binding logic.
 */
public class FragmentK11ParkingLandingBindingImpl extends FragmentK11ParkingLandingBinding  {

    /**
     * Tells mapBindings which views contain included layouts and which slots their bindings
     * occupy, so that each include is mapped as a child binding and not as a plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 28 to 36, for views that carry no binding expression and are located
     * by id while the tree is mapped.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized at 37 so every slot from 0 to 36 has a place: tagged views, includes and id-only
        // views; the same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The view in slot 3 holds the car info include, whose binding goes to slot 22 and is cast
        // to the car info binding type in the constructor.
        sIncludes.setIncludes(3, 
            new String[] {"view_k11_parking_landing_carinfo_item_info"},
            new int[] {22},
            new int[] { com.valmera.projectsea.parking.R.layout.view_k11_parking_landing_carinfo_item_info});
        // Slot 11 holds three parking info variants in slots 23, 24 and 25; executeBindings sets
        // each variant's root visibility from its own flag in the parking info item.
        sIncludes.setIncludes(11, 
            new String[] {"view_k11_parking_landing_parkinginfo_item_info", "view_k11_parking_landing_parkinginfo_item_info_space_only", "view_k11_parking_landing_parkinginfo_item_info_evchargers_only"},
            new int[] {23, 24, 25},
            new int[] { com.valmera.projectsea.parking.R.layout.view_k11_parking_landing_parkinginfo_item_info, 
                com.valmera.projectsea.parking.R.layout.view_k11_parking_landing_parkinginfo_item_info_space_only, 
                com.valmera.projectsea.parking.R.layout.view_k11_parking_landing_parkinginfo_item_info_evchargers_only});
        // Slot 14 includes the same function item layout twice, which gives two separate bindings
        // in slots 26 and 27 that are fed different items.
        sIncludes.setIncludes(14, 
            new String[] {"view_k11_parking_landing_function_item", "view_k11_parking_landing_function_item"},
            new int[] {26, 27},
            new int[] { com.valmera.projectsea.parking.R.layout.view_k11_parking_landing_function_item, 
                com.valmera.projectsea.parking.R.layout.view_k11_parking_landing_function_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.parking.R.id.rvBannerList, 28);
        sViewsWithIds.put(com.valmera.projectsea.parking.R.id.dotsIndicatorBanner, 29);
        sViewsWithIds.put(com.valmera.projectsea.parking.R.id.glLineLeft, 30);
        sViewsWithIds.put(com.valmera.projectsea.parking.R.id.glLineRight, 31);
        sViewsWithIds.put(com.valmera.projectsea.parking.R.id.rvCarInfoList, 32);
        sViewsWithIds.put(com.valmera.projectsea.parking.R.id.dotsIndicatorCarInfo, 33);
        sViewsWithIds.put(com.valmera.projectsea.parking.R.id.barrierForParkingInfo, 34);
        sViewsWithIds.put(com.valmera.projectsea.parking.R.id.rvBottomParkingHistory, 35);
        sViewsWithIds.put(com.valmera.projectsea.parking.R.id.rvBottomParkingInfo, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyRoot;
    /**
     * Loading cover from slot 19; its visibility follows the view model's loading LiveData and is
     * VISIBLE only while that value is true.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyLoading;
    /**
     * View from slot 20 that stays VISIBLE until the init LiveData holds true. A null value counts
     * as false, so the view is shown before any value is posted.
     */
    @NonNull
    public final android.view.View vInitBound;

    /**
     * Entry point at inflation: mapBindings walks the root's tree once and fills a 37-entry array,
     * which the second constructor unpacks into fields.
     */
    public FragmentK11ParkingLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. The indexes used here must match the slots laid out in the static
     * block, or a cast fails with ClassCastException or a field receives the wrong view.
     */
    public FragmentK11ParkingLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids this binding tracks, matching cases 0 to 15 in
        // onFieldChange.
        super(bindingComponent, root, 16
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[29]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemInfoBinding) bindings[22]
            , (com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingFunctionItemBinding) bindings[26]
            , (com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoBinding) bindings[23]
            , (com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding) bindings[25]
            , (com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding) bindings[24]
            , (com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingFunctionItemBinding) bindings[27]
            );
        // The tags that identified these views during mapping are cleared, so they don't remain on
        // the views once the fields are set.
        this.actionBar.setTag(null);
        this.btnRetry.setTag(null);
        this.ivApiError.setTag(null);
        this.lyBanner.setTag(null);
        this.lyBottomParkingHistory.setTag(null);
        this.lyBottomParkingInfo.setTag(null);
        this.lyButtonFunction.setTag(null);
        this.lyCarInfo.setTag(null);
        this.lyCarInfoApiError.setTag(null);
        this.lyParkingInfo.setTag(null);
        // The root layout in slot 0 has no binding expression of its own; only its tag is cleared.
        this.lyRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.lyRoot.setTag(null);
        this.lyLoading = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.lyLoading.setTag(null);
        this.vInitBound = (android.view.View) bindings[20];
        this.vInitBound.setTag(null);
        this.tvApiError.setTag(null);
        this.tvTitleBottomParkingHistory.setTag(null);
        this.tvTitleBottomParkingInfo.setTag(null);
        this.vBannerBound.setTag(null);
        this.vCarInfoApiErrorBound.setTag(null);
        this.vCarInfoBound.setTag(null);
        this.vLoading.setTag(null);
        this.vMarginParkingInfo.setTag(null);
        this.vMarginParkingInfoForMulti.setTag(null);
        // Registering each include as a contained binding lets changes inside it come back through
        // onFieldChange, which handles them under ids 4, 5, 7, 9, 14 and 15.
        setContainedBinding(this.viewCarInfo);
        setContainedBinding(this.viewFindMyCar);
        setContainedBinding(this.viewParkingInfo);
        setContainedBinding(this.viewParkingInfoEVChargers);
        setContainedBinding(this.viewParkingInfoParkingSpace);
        setContainedBinding(this.viewRedeemFreeParking);
        // Tags the root with this binding so the binding can be found from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty flags with bit 20 alone instead of adding to them. Every mask tested in
     * executeBindings includes that bit, so the next pass recomputes and reapplies everything,
     * including the one-time font and text setup. The six includes are invalidated as well, and
     * then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        viewCarInfo.invalidateAll();
        viewParkingInfo.invalidateAll();
        viewParkingInfoParkingSpace.invalidateAll();
        viewParkingInfoEVChargers.invalidateAll();
        viewFindMyCar.invalidateAll();
        viewRedeemFreeParking.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or any of the six includes still has
     * pending work. The includes are checked in order and the check stops at the first true; false
     * comes back only when all seven are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCarInfo.hasPendingBindings()) {
            return true;
        }
        if (viewParkingInfo.hasPendingBindings()) {
            return true;
        }
        if (viewParkingInfoParkingSpace.hasPendingBindings()) {
            return true;
        }
        if (viewParkingInfoEVChargers.hasPendingBindings()) {
            return true;
        }
        if (viewFindMyCar.hasPendingBindings()) {
            return true;
        }
        if (viewRedeemFreeParking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to the matching setter by its BR id and returns true. For an id this
     * layout doesn't declare, it returns false and changes nothing. A value of the wrong type
     * makes the cast throw ClassCastException, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.k11.landing.K11ParkingLandingViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters stores its value, sets one bit from 16 to 19 under the lock,
     * notifies listeners of the property and asks for a rebind. Bit 16 (0x10000) appears only in
     * the 0x110000 mask, so this value reaches only the loading view's model.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 17 (0x20000) is in nearly every mask in executeBindings. A new view model therefore
     * makes the next pass re-read all of its LiveData, move each observer registration to the new
     * objects and refresh the plain getters for the mall and the retry theme.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.parking.k11.landing.K11ParkingLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 18 (0x40000) is tested only by the 0x140000 mask, so this value reaches the action bar
     * without any view model data being re-read.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Bit 19 (0x80000) is tested only by the 0x180000 mask, which applies the theme to the action
     * bar.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each include, so the LiveData they observe follows the same
     * lifecycle as this binding's own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCarInfo.setLifecycleOwner(lifecycleOwner);
        viewParkingInfo.setLifecycleOwner(lifecycleOwner);
        viewParkingInfoParkingSpace.setLifecycleOwner(lifecycleOwner);
        viewParkingInfoEVChargers.setLifecycleOwner(lifecycleOwner);
        viewFindMyCar.setLifecycleOwner(lifecycleOwner);
        viewRedeemFreeParking.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData or an include reports a change. localFieldId is the id used
     * at registration, from 0 to 15, and each handler turns it into the dirty bit 1 shifted left
     * by that id; for example, id 8 becomes 0x100. Any other id returns false, meaning no rebind
     * is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemRedeemFreeParkingLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem>) object, fieldId);
            case 1 :
                return onChangeInitLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeParkingInfoLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem>) object, fieldId);
            case 3 :
                return onChangeBottomParkingInfoLiveData((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBottomFunctionItem>>) object, fieldId);
            case 4 :
                return onChangeViewParkingInfo((com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoBinding) object, fieldId);
            case 5 :
                return onChangeViewRedeemFreeParking((com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingFunctionItemBinding) object, fieldId);
            case 6 :
                return onChangeStateK11ParkingTopSection((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.landing.model.K11ParkingTopSectionState>) object, fieldId);
            case 7 :
                return onChangeViewParkingInfoParkingSpace((com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding) object, fieldId);
            case 8 :
                return onChangeMyCarSelectedDisplayLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem.Item>) object, fieldId);
            case 9 :
                return onChangeViewFindMyCar((com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingFunctionItemBinding) object, fieldId);
            case 10 :
                return onChangeBottomParkingHistoryLiveData((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBottomFunctionItem>>) object, fieldId);
            case 11 :
                return onChangeBtnRetryLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 12 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeItemFindMyCarLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem>) object, fieldId);
            case 14 :
                return onChangeViewCarInfo((com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemInfoBinding) object, fieldId);
            case 15 :
                return onChangeViewParkingInfoEVChargers((com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all), which is the id a LiveData
     * value change arrives with. Any specific property id returns false and leaves the flags
     * alone.
     */
    public final boolean onChangeItemRedeemFreeParkingLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem> ViewModelItemRedeemFreeParkingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInitLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParkingInfoLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem> ViewModelParkingInfoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomParkingInfoLiveData(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBottomFunctionItem>> ViewModelBottomParkingInfoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits set by the include handlers (0x10, 0x20, 0x80, 0x200, 0x4000 and 0x8000) appear in
     * no mask in executeBindings. They make hasPendingBindings report work and are cleared when a
     * pass starts, and the includes themselves are executed at the end of every pass.
     */
    public final boolean onChangeViewParkingInfo(com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoBinding ViewParkingInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewRedeemFreeParking(com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingFunctionItemBinding ViewRedeemFreeParking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the top section visibilities and, together with bit 8, the parking info
     * margin, whose rule depends on whether the banner state is active.
     */
    public final boolean onChangeStateK11ParkingTopSection(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.landing.model.K11ParkingTopSectionState> ViewModelStateK11ParkingTopSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewParkingInfoParkingSpace(com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding ViewParkingInfoParkingSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) refreshes the selected car item and the multi-car margin, and through mask
     * 0x120140 it also refreshes the parking info margin.
     */
    public final boolean onChangeMyCarSelectedDisplayLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem.Item> ViewModelMyCarSelectedDisplayLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewFindMyCar(com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingFunctionItemBinding ViewFindMyCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomParkingHistoryLiveData(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBottomFunctionItem>> ViewModelBottomParkingHistoryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) re-reads the retry button model, which is then given to both the retry button
     * and the car info include.
     */
    private boolean onChangeBtnRetryLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ViewModelBtnRetryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) re-reads the loading flag that switches lyLoading between VISIBLE and GONE.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemFindMyCarLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem> ViewModelItemFindMyCarLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewCarInfo(com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemInfoBinding ViewCarInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewParkingInfoEVChargers(com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding ViewParkingInfoEVChargers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes all values first and applies them to views afterwards. A value used by several
     * views, such as the parking info item or the retry model, is therefore read from its LiveData
     * once per pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change that arrives while
            // views are being set marks fresh bits and leads to another pass instead of being
            // lost. Branch bits added below go only to this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so each is read once and the whole pass works with
        // the same value.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        K11ParkingLandingViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        FontBase styleStyle1Body2 = null;
        FontBase styleStyle2SubHeading = null;
        K11ParkingLandingFunctionItem viewModelItemRedeemFreeParkingLiveDataGetValue = null;
        int vInitBoundVisibility = 0;
        K11ParkingLandingParkingInfoItem viewModelParkingInfoLiveDataGetValue = null;
        int parkingSpaceOnlyVisibility = 0;
        int evChargersOnlyVisibility = 0;
        int parkingSpaceAndEVChargersVisibility = 0;
        int lyBottomParkingInfoVisibility = 0;
        K11ParkingMall viewModelParkingMall = null;
        OneAppButtonThemeModel viewModelBtnRetryTheme = null;
        boolean isBanner = false;
        int lyBannerVisibility = 0;
        int vBannerBoundVisibility = 0;
        int lyCarInfoVisibility = 0;
        int vCarInfoBoundVisibility = 0;
        int lyCarInfoApiErrorVisibility = 0;
        int vCarInfoApiErrorBoundVisibility = 0;
        LiveData<K11ParkingLandingCarInfoItem.Item> viewModelMyCarSelectedDisplayLiveData = null;
        K11ParkingLandingCarInfoItem.Item viewModelMyCarSelectedDisplayLiveDataGetValue = null;
        int vMarginParkingInfoForMultiVisibility = 0;
        int lyBottomParkingHistoryVisibility = 0;
        OneAppButtonDisplayModel viewModelBtnRetryLiveDataGetValue = null;
        int lyLoadingVisibility = 0;
        K11ParkingLandingFunctionItem viewModelItemFindMyCarLiveDataGetValue = null;
        boolean displayEVZone = false;
        int vMarginParkingInfoVisibility = 0;

        // Bit 20 is set only by invalidateAll, so the two fonts are looked up only on a full
        // rebind, and they are used only by the one-time text setup further down.
        if ((dirtyFlags & 0x100000L) != 0) {
            styleStyle1Body2 = Style1.INSTANCE.getBody2();
            styleStyle2SubHeading = Style2.INSTANCE.getSubHeading();
        }

        // 0x123d4f combines bit 20, the vm bit 17 and LiveData bits 0, 1, 2, 3, 6, 8, 10, 11, 12
        // and 13. Nothing in this block runs for a change that touches only the action bar, the
        // loading model or the includes.
        if ((dirtyFlags & 0x123d4fL) != 0) {
            // Each block below uses 0x120000 plus its own LiveData bit, so it runs on a full
            // rebind, on a new view model, or when that one LiveData fires.
            if ((dirtyFlags & 0x120001L) != 0) {
                LiveData<K11ParkingLandingFunctionItem> viewModelItemRedeemFreeParkingLiveData = null;
                if (vm != null) {
                    viewModelItemRedeemFreeParkingLiveData = vm.getItemRedeemFreeParkingLiveData();
                }
                // With a null vm the LiveData is null, the registration for id 0 is dropped and
                // the item stays null. With a new vm the observer moves to the new LiveData.
                updateLiveDataRegistration(0, viewModelItemRedeemFreeParkingLiveData);
                if (viewModelItemRedeemFreeParkingLiveData != null) {
                    viewModelItemRedeemFreeParkingLiveDataGetValue = viewModelItemRedeemFreeParkingLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x120002L) != 0) {
                LiveData<Boolean> viewModelInitLiveData = null;
                if (vm != null) {
                    viewModelInitLiveData = vm.isInitLiveData();
                }
                updateLiveDataRegistration(1, viewModelInitLiveData);
                // safeUnbox turns a null Boolean into false, so with no vm or no posted value
                // isInit is false.
                boolean isInit = ViewDataBinding.safeUnbox(viewModelInitLiveData != null ? viewModelInitLiveData.getValue() : null);
                if ((dirtyFlags & 0x120002L) != 0) {
                    if (isInit) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // the init cover is hidden once initialised
                vInitBoundVisibility = ((isInit) ? (View.GONE) : (View.VISIBLE));
            }
            // The three included variants share slot 11. Each has its own flag in the item, and
            // each flag is read independently of the others.
            if ((dirtyFlags & 0x120004L) != 0) {
                LiveData<K11ParkingLandingParkingInfoItem> viewModelParkingInfoLiveData = null;
                if (vm != null) {
                    viewModelParkingInfoLiveData = vm.getParkingInfoLiveData();
                }
                updateLiveDataRegistration(2, viewModelParkingInfoLiveData);
                if (viewModelParkingInfoLiveData != null) {
                    viewModelParkingInfoLiveDataGetValue = viewModelParkingInfoLiveData.getValue();
                }
                boolean showParkingSpaceOnly = false;
                boolean showEVChargersOnly = false;
                boolean showParkingSpaceAndEVChargers = false;
                // A null item leaves all three flags false, so every variant's root is set to
                // GONE.
                if (viewModelParkingInfoLiveDataGetValue != null) {
                    showParkingSpaceOnly = viewModelParkingInfoLiveDataGetValue.showParkingSpaceOnly();
                    showEVChargersOnly = viewModelParkingInfoLiveDataGetValue.showEVChargersOnly();
                    showParkingSpaceAndEVChargers = viewModelParkingInfoLiveDataGetValue.showParkingSpaceAndEVChargers();
                }
                if ((dirtyFlags & 0x120004L) != 0) {
                    if (showParkingSpaceOnly) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x120004L) != 0) {
                    if (showEVChargersOnly) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x120004L) != 0) {
                    if (showParkingSpaceAndEVChargers) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Each visibility follows its own flag alone. For example, an item that reports
                // space only gives VISIBLE for the space-only include and GONE for the EV-only and
                // combined ones.
                parkingSpaceOnlyVisibility = ((showParkingSpaceOnly) ? (View.VISIBLE) : (View.GONE));
                evChargersOnlyVisibility = ((showEVChargersOnly) ? (View.VISIBLE) : (View.GONE));
                parkingSpaceAndEVChargersVisibility = ((showParkingSpaceAndEVChargers) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x120008L) != 0) {
                LiveData<List<K11ParkingLandingBottomFunctionItem>> viewModelBottomParkingInfoLiveData = null;
                if (vm != null) {
                    viewModelBottomParkingInfoLiveData = vm.getBottomParkingInfoLiveData();
                }
                updateLiveDataRegistration(3, viewModelBottomParkingInfoLiveData);
                List<K11ParkingLandingBottomFunctionItem> viewModelBottomParkingInfoLiveDataGetValue = null;
                if (viewModelBottomParkingInfoLiveData != null) {
                    viewModelBottomParkingInfoLiveDataGetValue = viewModelBottomParkingInfoLiveData.getValue();
                }
                // A null list counts as size 0, so the section is GONE both when there is no value
                // and when the list is empty; one or more items make it VISIBLE.
                boolean hasBottomParkingInfo = (viewModelBottomParkingInfoLiveDataGetValue != null ? viewModelBottomParkingInfoLiveDataGetValue.size() : 0) > 0;
                if ((dirtyFlags & 0x120008L) != 0) {
                    if (hasBottomParkingInfo) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                lyBottomParkingInfoVisibility = ((hasBottomParkingInfo) ? (View.VISIBLE) : (View.GONE));
            }
            // The mall and retry theme come from plain getters, not from LiveData, so they are
            // refreshed only on a new vm or a full rebind. A null vm leaves both null.
            if ((dirtyFlags & 0x120000L) != 0 && vm != null) {
                viewModelParkingMall = vm.getParkingMall();
                viewModelBtnRetryTheme = vm.getBtnRetryTheme();
            }
            // Mask 0x120140 includes bit 8 because the parking info margin computed after this
            // block depends on both the top section state and the selected car. In that case the
            // state LiveData is re-read too, but the banner and car info visibilities are
            // recomputed only under 0x120040.
            if ((dirtyFlags & 0x120140L) != 0) {
                LiveData<K11ParkingTopSectionState> viewModelStateK11ParkingTopSection = null;
                if (vm != null) {
                    viewModelStateK11ParkingTopSection = vm.getStateK11ParkingTopSection();
                }
                updateLiveDataRegistration(6, viewModelStateK11ParkingTopSection);
                K11ParkingTopSectionState viewModelStateK11ParkingTopSectionGetValue = null;
                if (viewModelStateK11ParkingTopSection != null) {
                    viewModelStateK11ParkingTopSectionGetValue = viewModelStateK11ParkingTopSection.getValue();
                }
                if ((dirtyFlags & 0x120040L) != 0) {
                    // These are identity comparisons against enum constants, so a null state makes
                    // every comparison false.
                    boolean isMyCar = viewModelStateK11ParkingTopSectionGetValue == K11ParkingTopSectionState.MyCar;
                    boolean isMyCarApiError = viewModelStateK11ParkingTopSectionGetValue == K11ParkingTopSectionState.MyCarApiError;
                    if ((dirtyFlags & 0x120040L) != 0) {
                        if (isMyCar) {
                                dirtyFlags |= 0x10010000000L;
                        }
                        else {
                                dirtyFlags |= 0x8008000000L;
                        }
                    }
                    if ((dirtyFlags & 0x120040L) != 0) {
                        if (isMyCarApiError) {
                                dirtyFlags |= 0x1100000000L;
                        }
                        else {
                                dirtyFlags |= 0x880000000L;
                        }
                    }
                    // Containers switch between VISIBLE and INVISIBLE and so keep their space in
                    // the layout, while their bound views switch between VISIBLE and GONE. For
                    // example, state MyCar gives lyCarInfo and vCarInfoBound VISIBLE, the error
                    // and banner containers INVISIBLE, and their bound views GONE.
                    lyCarInfoVisibility = ((isMyCar) ? (View.VISIBLE) : (View.INVISIBLE));
                    vCarInfoBoundVisibility = ((isMyCar) ? (View.VISIBLE) : (View.GONE));
                    lyCarInfoApiErrorVisibility = ((isMyCarApiError) ? (View.VISIBLE) : (View.INVISIBLE));
                    vCarInfoApiErrorBoundVisibility = ((isMyCarApiError) ? (View.VISIBLE) : (View.GONE));
                }
                // isBanner is computed whenever bit 6 or bit 8 is set, because the parking info
                // margin needs it. A null state gives false, the same as any state other than the
                // banner.
                isBanner = viewModelStateK11ParkingTopSectionGetValue == K11ParkingTopSectionState.Banner;
                if ((dirtyFlags & 0x120140L) != 0) {
                    if (isBanner) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            // the selected car's EV zone flag is read below only for this case
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x120040L) != 0) {
                    if (isBanner) {
                            dirtyFlags |= 0x500000000000L;
                    }
                    else {
                            dirtyFlags |= 0x280000000000L;
                    }
                }
                // These two are skipped in a pass where only bit 8 fired, so the banner views keep
                // their earlier visibility.
                if ((dirtyFlags & 0x120040L) != 0) {
                    vBannerBoundVisibility = ((isBanner) ? (View.VISIBLE) : (View.GONE));
                    lyBannerVisibility = ((isBanner) ? (View.VISIBLE) : (View.INVISIBLE));
                }
            }
            // Reads the selected car item for the car info include and counts the cars; a null
            // item counts as 0 cars.
            if ((dirtyFlags & 0x120100L) != 0) {
                if (vm != null) {
                    viewModelMyCarSelectedDisplayLiveData = vm.getMyCarSelectedDisplayLiveData();
                }
                updateLiveDataRegistration(8, viewModelMyCarSelectedDisplayLiveData);
                if (viewModelMyCarSelectedDisplayLiveData != null) {
                    viewModelMyCarSelectedDisplayLiveDataGetValue = viewModelMyCarSelectedDisplayLiveData.getValue();
                }
                int totalMyCarCount = 0;
                if (viewModelMyCarSelectedDisplayLiveDataGetValue != null) {
                    totalMyCarCount = viewModelMyCarSelectedDisplayLiveDataGetValue.getTotalMyCarCount();
                }
                // For example, 1 car gives GONE for the multi-car margin and 2 or more give
                // VISIBLE; 0, as with no item, also gives GONE.
                boolean hasMultipleCars = totalMyCarCount > 1;
                if ((dirtyFlags & 0x120100L) != 0) {
                    if (hasMultipleCars) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                vMarginParkingInfoForMultiVisibility = ((hasMultipleCars) ? (View.VISIBLE) : (View.GONE));
            }
            // Follows the same rule as the parking info list: a null or empty list hides the
            // history section and any item shows it.
            if ((dirtyFlags & 0x120400L) != 0) {
                LiveData<List<K11ParkingLandingBottomFunctionItem>> viewModelBottomParkingHistoryLiveData = null;
                if (vm != null) {
                    viewModelBottomParkingHistoryLiveData = vm.getBottomParkingHistoryLiveData();
                }
                updateLiveDataRegistration(10, viewModelBottomParkingHistoryLiveData);
                List<K11ParkingLandingBottomFunctionItem> viewModelBottomParkingHistoryLiveDataGetValue = null;
                if (viewModelBottomParkingHistoryLiveData != null) {
                    viewModelBottomParkingHistoryLiveDataGetValue = viewModelBottomParkingHistoryLiveData.getValue();
                }
                boolean hasBottomParkingHistory = (viewModelBottomParkingHistoryLiveDataGetValue != null ? viewModelBottomParkingHistoryLiveDataGetValue.size() : 0) > 0;
                if ((dirtyFlags & 0x120400L) != 0) {
                    if (hasBottomParkingHistory) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                lyBottomParkingHistoryVisibility = ((hasBottomParkingHistory) ? (View.VISIBLE) : (View.GONE));
            }
            // A null vm or null value leaves the model null, and that null is still passed on
            // below.
            if ((dirtyFlags & 0x120800L) != 0) {
                LiveData<OneAppButtonDisplayModel> viewModelBtnRetryLiveData = null;
                if (vm != null) {
                    viewModelBtnRetryLiveData = vm.getBtnRetryLiveData();
                }
                updateLiveDataRegistration(11, viewModelBtnRetryLiveData);
                if (viewModelBtnRetryLiveData != null) {
                    viewModelBtnRetryLiveDataGetValue = viewModelBtnRetryLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x121000L) != 0) {
                LiveData<Boolean> viewModelLoadingLiveData = null;
                if (vm != null) {
                    viewModelLoadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(12, viewModelLoadingLiveData);
                // A null or absent loading value unboxes to false, so the loading cover is GONE
                // until true is posted.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
                if ((dirtyFlags & 0x121000L) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                lyLoadingVisibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // The find-my-car item is captured here and handed to its include further down, even
            // when it is null.
            if ((dirtyFlags & 0x122000L) != 0) {
                LiveData<K11ParkingLandingFunctionItem> viewModelItemFindMyCarLiveData = null;
                if (vm != null) {
                    viewModelItemFindMyCarLiveData = vm.getItemFindMyCarLiveData();
                }
                updateLiveDataRegistration(13, viewModelItemFindMyCarLiveData);
                if (viewModelItemFindMyCarLiveData != null) {
                    viewModelItemFindMyCarLiveDataGetValue = viewModelItemFindMyCarLiveData.getValue();
                }
            }
        }

        // Runs only when the state is not the banner. It re-reads the selected car LiveData and
        // registers id 8 again; a null vm or null item leaves displayEVZone false.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (vm != null) {
                viewModelMyCarSelectedDisplayLiveData = vm.getMyCarSelectedDisplayLiveData();
            }
            updateLiveDataRegistration(8, viewModelMyCarSelectedDisplayLiveData);
            if (viewModelMyCarSelectedDisplayLiveData != null) {
                viewModelMyCarSelectedDisplayLiveDataGetValue = viewModelMyCarSelectedDisplayLiveData.getValue();
            }
            if (viewModelMyCarSelectedDisplayLiveDataGetValue != null) {
                displayEVZone = viewModelMyCarSelectedDisplayLiveDataGetValue.isDisplayEVZone();
            }
        }
        // For example, state Banner gives VISIBLE whatever the car item says. State MyCar with an
        // item whose EV zone flag is false gives GONE, and a null state uses the car item's flag,
        // or GONE when that item is null.
        if ((dirtyFlags & 0x120140L) != 0) {
            // the banner always shows the margin
            if (isBanner) {
                displayEVZone = true;
            }
            if ((dirtyFlags & 0x120140L) != 0) {
                if (displayEVZone) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            vMarginParkingInfoVisibility = ((displayEVZone) ? (View.VISIBLE) : (View.GONE));
        }

        // Action bar inputs are applied on their own bits, independently of the view model and its
        // LiveData.
        if ((dirtyFlags & 0x140000L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The same retry model value goes both to the retry button and to the car info include.
        if ((dirtyFlags & 0x120800L) != 0) {
            this.btnRetry.setModel(viewModelBtnRetryLiveDataGetValue);
            this.viewCarInfo.setBtnRetryModel(viewModelBtnRetryLiveDataGetValue);
        }
        // The mall and the retry theme reach the views only under the same mask that read them: a
        // new vm or a full rebind.
        if ((dirtyFlags & 0x120000L) != 0) {
            this.btnRetry.setThemeModel(viewModelBtnRetryTheme);
            this.viewCarInfo.setBtnRetryTheme(viewModelBtnRetryTheme);
            this.viewCarInfo.setParkingMall(viewModelParkingMall);
        }
        // The error image, fonts and text keys are constants. They are applied once per full
        // invalidation and not on later partial passes.
        if ((dirtyFlags & 0x100000L) != 0) {
            LayoutUtilKt.loadImage(this.ivApiError, null, "K11oneapp_gen_error_xlarge.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvApiError, styleStyle1Body2);
            LayoutUtilKt.setAppPatchText(this.tvApiError, "v5_k11_parkingV2_home_parking_error_lbl", null);
            LayoutUtilKt.setFontBase(this.tvTitleBottomParkingHistory, styleStyle2SubHeading);
            LayoutUtilKt.setAppPatchText(this.tvTitleBottomParkingHistory, "v5_k11_parkingV2_home_parking_history_section_header", null);
            LayoutUtilKt.setFontBase(this.tvTitleBottomParkingInfo, styleStyle2SubHeading);
            LayoutUtilKt.setAppPatchText(this.tvTitleBottomParkingInfo, "v5_k11_parkingV2_home_parking_info_section_header", null);
        }
        // Applied only when the state changed or on a full rebind, so a pass triggered by bit 8
        // alone keeps the earlier top section visibilities.
        if ((dirtyFlags & 0x120040L) != 0) {
            this.lyBanner.setVisibility(lyBannerVisibility);
            this.lyCarInfo.setVisibility(lyCarInfoVisibility);
            this.lyCarInfoApiError.setVisibility(lyCarInfoApiErrorVisibility);
            this.vBannerBound.setVisibility(vBannerBoundVisibility);
            this.vCarInfoApiErrorBound.setVisibility(vCarInfoApiErrorBoundVisibility);
            this.vCarInfoBound.setVisibility(vCarInfoBoundVisibility);
        }
        // Each bottom section is applied under its own LiveData bit, so a change to one list
        // leaves the other section's visibility untouched.
        if ((dirtyFlags & 0x120400L) != 0) {
            this.lyBottomParkingHistory.setVisibility(lyBottomParkingHistoryVisibility);
        }
        if ((dirtyFlags & 0x120008L) != 0) {
            this.lyBottomParkingInfo.setVisibility(lyBottomParkingInfoVisibility);
        }
        if ((dirtyFlags & 0x121000L) != 0) {
            this.lyLoading.setVisibility(lyLoadingVisibility);
        }
        if ((dirtyFlags & 0x120002L) != 0) {
            this.vInitBound.setVisibility(vInitBoundVisibility);
        }
        // Bit 16 or bit 20: the loading view's model follows setLoadingModel, separately from the
        // loading LiveData that drives lyLoading.
        if ((dirtyFlags & 0x110000L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // Applied under the wider 0x120140 mask, so a change to the state or to the selected car
        // can each update this margin.
        if ((dirtyFlags & 0x120140L) != 0) {
            this.vMarginParkingInfo.setVisibility(vMarginParkingInfoVisibility);
        }
        // The selected car item is handed to the car info include even when null, together with
        // the multi-car margin computed from the same item.
        if ((dirtyFlags & 0x120100L) != 0) {
            this.vMarginParkingInfoForMulti.setVisibility(vMarginParkingInfoForMultiVisibility);
            this.viewCarInfo.setItem(viewModelMyCarSelectedDisplayLiveDataGetValue);
        }
        if ((dirtyFlags & 0x122000L) != 0) {
            this.viewFindMyCar.setItem(viewModelItemFindMyCarLiveDataGetValue);
        }
        // All three parking info includes get the same item and differ only in their root
        // visibility, so a hidden variant still holds the current item.
        if ((dirtyFlags & 0x120004L) != 0) {
            this.viewParkingInfo.getRoot().setVisibility(parkingSpaceAndEVChargersVisibility);
            this.viewParkingInfo.setItem(viewModelParkingInfoLiveDataGetValue);
            this.viewParkingInfoEVChargers.getRoot().setVisibility(evChargersOnlyVisibility);
            this.viewParkingInfoEVChargers.setItem(viewModelParkingInfoLiveDataGetValue);
            this.viewParkingInfoParkingSpace.getRoot().setVisibility(parkingSpaceOnlyVisibility);
            this.viewParkingInfoParkingSpace.setItem(viewModelParkingInfoLiveDataGetValue);
        }
        // The redeem item goes to the second function item include under bit 0, separately from
        // the find-my-car item under bit 13.
        if ((dirtyFlags & 0x120001L) != 0) {
            this.viewRedeemFreeParking.setItem(viewModelItemRedeemFreeParkingLiveDataGetValue);
        }
        // The includes run after every set call above, so each one binds the values it was given
        // in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewCarInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewParkingInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewParkingInfoParkingSpace);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewParkingInfoEVChargers);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewFindMyCar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewRedeemFreeParking);
    }
    // dirty flag: bits 0-15 follow the local field ids of onFieldChange, bits 16-19 the variables
    // (loadingModel, vm, actionbarModel, actionbarThemeModel), bit 20 invalidateAll, higher bits branch results
    public long mDirtyFlags = 0xffffffffffffffffL;
}
