/*
 * Binds the parking landing screen's views to a view model plus three display models (loading,
 * action bar content, action bar theme), using one long bit set, mDirtyFlags, as shared state
 * guarded by synchronized(this). Setters and LiveData change callbacks only OR bits into that set
 * and ask for a rebind. executeBindings later snapshots and clears the bits, reads the view
 * model's LiveData values, turns booleans and list sizes into VISIBLE or GONE, and pushes only the
 * affected values to the views. Clicks on the retry button come back through
 * _internalCallbackOnClick and are forwarded to the view model's retry function.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.generated.callback.OnClickListener;
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon;
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon;
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem;
import com.valmera.projectsea.one_parking.landing.viewmodel.OneParkingLandingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Besides the binding, the class serves as the listener for its own click callback object, so a
 * retry click lands in _internalCallbackOnClick with the current view model.
 */
public class FragmentOneParkingLandingBindingImpl extends FragmentOneParkingLandingBinding implements com.valmera.projectsea.one_parking.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so the static block leaves this null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 25 of the bindings array for views that carry an id but get no
     * bound values; slots 0 to 15 hold the root and the views that do get bound values.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs an R.id with the array slot the matching cast in the constructor reads,
        // so a slot number here must stay in step with the bindings[n] index used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvBannerList, 16);
        sViewsWithIds.put(R.id.dotsIndicatorBanner, 17);
        sViewsWithIds.put(R.id.glLineLeft, 18);
        sViewsWithIds.put(R.id.glLineRight, 19);
        sViewsWithIds.put(R.id.rvCarParkingInfoList, 20);
        sViewsWithIds.put(R.id.rvCarInfoList, 21);
        sViewsWithIds.put(R.id.dotsIndicatorCarInfo, 22);
        sViewsWithIds.put(R.id.vSpaceIndicator, 23);
        sViewsWithIds.put(R.id.barrierHorizonIconTop, 24);
        sViewsWithIds.put(R.id.vShadow, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shown only while the view model's first-loading flag is true (bit 0x800).
     */
    @NonNull
    public final android.view.View firstLoadingView;
    /**
     * A ConstraintLayout Group, so its visibility, driven by the page-control flag (bit 0x8), is
     * applied to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group pageControlGroup;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;

    /**
     * Collects the 26 views of the layout into an array, then hands it to the main constructor.
     */
    public FragmentOneParkingLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observed LiveData slots, matching local field ids 0
        // to 12 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 13
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[13]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[17]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            );
        // The tags are cleared on each view that bindings[] located, so only the binding keeps
        // references to them.
        this.actionBar.setTag(null);
        this.btnRetry.setTag(null);
        this.btnSticky.setTag(null);
        this.ivApiError.setTag(null);
        this.lyBanner.setTag(null);
        this.lyParkingErrorAndRetryUI.setTag(null);
        this.lyParkingSection.setTag(null);
        this.lyStickyButton.setTag(null);
        // These three views are held by this class rather than the parent, so they are assigned
        // here from slots 0, 14 and 4.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLoadingView = (android.view.View) bindings[14];
        this.firstLoadingView.setTag(null);
        this.pageControlGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.pageControlGroup.setTag(null);
        this.rvHorizonIcon.setTag(null);
        this.rvVacancySection.setTag(null);
        this.rvVerticalIcon.setTag(null);
        this.tvApiError.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view back to this binding before any rebind is requested.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Must come last, after every view field is set, because it queues a full bind that
        // touches all of them.
        invalidateAll();
    }

    /**
     * Replaces (not ORs) the flags with 0x20000, the bit every static value and every mask in
     * executeBindings includes, so the next pass rebinds everything. Example: 0x20000 & 0x24001 is
     * nonzero, so the sticky button model is re-read too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a setter or LiveData change has not been applied yet; the check holds
     * the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable does not belong to this
     * layout; a value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.landing.viewmodel.OneParkingLandingViewModel) variable);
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
     * Each setter stores the value first, then sets its bit under the lock, then notifies
     * observers and requests a rebind, so the pass that runs sees the new value. The loading model
     * uses bit 0x2000 and only drives vLoading.setModel.
     */
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel mLoadingModel) {
        this.mLoadingModel = mLoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 belongs to every view-model mask, so replacing the view model re-reads all
     * thirteen LiveData and re-registers observers on the new instances; passing null unregisters
     * them and hides the views driven by Boolean flags or list sizes.
     */
    @Override
    public void setVm(@Nullable OneParkingLandingViewModel mVm) {
        this.mVm = mVm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 drives only actionBar.setModel through mask 0x28000.
     */
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel mActionbarModel) {
        this.mActionbarModel = mActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 drives only actionBar.setThemeModel through mask 0x30000.
     */
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel mActionbarThemeModel) {
        this.mActionbarThemeModel = mActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot number given to updateLiveDataRegistration, and slot n maps to
     * dirty bit 1 << n; for example slot 9, the horizontal icons, maps to 0x200. Returning true
     * tells the caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBtnStickyModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onShowBannerSectionChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVacancyListChanged((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem>>) object, fieldId);
            case 3 :
                return onShowParkingSectionPageControlChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onShowParkingInfoSectionChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onBtnStickyThemeModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel>) object, fieldId);
            case 6 :
                return onShowVacancySectionChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onLoadingLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onShowErrorRetryChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onIconsHorizonChanged((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon>>) object, fieldId);
            case 10 :
                return onShowBtnStickyModelChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onFirstLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onIconsVerticalChanged((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon>>) object, fieldId);
        }
        // An id outside 0 to 12 means nothing this binding watches changed, so no rebind is asked
        // for.
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the id a whole-value LiveData change reports,
     * and sets the single bit for its slot; any other field id is ignored and returns false.
     */
    public final boolean onBtnStickyModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBannerSectionChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVacancyListChanged(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem>> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowParkingSectionPageControlChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowParkingInfoSectionChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBtnStickyThemeModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowVacancySectionChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowErrorRetryChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconsHorizonChanged(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon>> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBtnStickyModelChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconsVerticalChanged(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon>> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a local copy of mVm so a concurrent setVm cannot swap it mid-call. Nothing
     * happens when the view model or its retry function is null, so a click before a view model is
     * set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // vm
        com.valmera.projectsea.one_parking.landing.viewmodel.OneParkingLandingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.getOnClickErrorRetryListener()
            Function0<Unit> vmOnClickErrorRetryListener = vm.getOnClickErrorRetryListener();
            if (vmOnClickErrorRetryListener != null) {
                vmOnClickErrorRetryListener.invoke();
            }
        }
    }

    /**
     * Reads mLoadingModel, mVm and the two action bar models once into locals, so every step of
     * this pass works with the same instances.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock; a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLoadingModel
        OneAppLoadingDisplayModel mLoadingModel = this.mLoadingModel;
        // vm
        OneParkingLandingViewModel vm = mVm;
        // mActionbarModel
        OneAppActionBarDisplayModel mActionbarModel = this.mActionbarModel;
        // mActionbarThemeModel
        OneAppActionBarThemeModel mActionbarThemeModel = this.mActionbarThemeModel;
        // Style1.INSTANCE.getBody2()
        FontBase style1Body2 = null;
        // Style1.INSTANCE.getButtonText()
        FontBase style1ButtonText = null;
        // vm.getBtnStickyModel().getValue()
        OneAppButtonDisplayModel vmBtnStickyModelGetValue = null;
        // vm.getBtnStickyThemeModel().getValue()
        OneAppButtonThemeModel vmBtnStickyThemeModelGetValue = null;
        // vm.getOnClickStickyListener()
        OneAppButtonDisplayModel.OneAppButtonClickListener vmOnClickStickyListener = null;
        // safeUnbox(vm.isShowVacancySection().getValue())
        boolean vmIsShowVacancySectionGetValue = false;
        // vm.getVacancyListLiveData().getValue().size() > 0
        boolean vmVacancyListSizeInt0 = false;
        // All visibility results start as 0, which equals View.VISIBLE, but each is only applied
        // to a view under the same mask that computed it.
        int vmIsShowBannerSectionViewVISIBLEViewGONE = 0;
        int vmIsShowParkingSectionPageControlViewVISIBLEViewGONE = 0;
        int vmIsShowParkingInfoSectionViewVISIBLEViewGONE = 0;
        int vmLoadingLiveDataViewVISIBLEViewGONE = 0;
        int vmIsShowErrorRetryViewVISIBLEViewGONE = 0;
        int vmIconsHorizonViewVISIBLEViewGONE = 0;
        int vmIsShowBtnStickyModelViewVISIBLEViewGONE = 0;
        int vmIsFirstLoadingViewVISIBLEViewGONE = 0;
        int vmIconsVerticalViewVISIBLEViewGONE = 0;
        int vmVacancySectionViewVISIBLEViewGONE = 0;

        // The shared text styles are read only on a full bind, which is also the only time the
        // values that use them are applied.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read Style1.INSTANCE
            Style1 style1 = Style1.INSTANCE;
            style1Body2 = style1.getBody2();
            style1ButtonText = style1.getButtonText();
        }

        // 0x25fff combines the invalidate-all bit, the view-model bit and the bits for all
        // thirteen LiveData slots, so this block is skipped when only the loading or action bar
        // models changed.
        if ((dirtyFlags & 0x25fffL) != 0) {

            // Each block below uses a mask of invalidate-all, view model and its own slot bit. It
            // fetches the LiveData, re-registers it under that slot so later value changes call
            // back into onFieldChange, then reads its current value.
            if ((dirtyFlags & 0x24001L) != 0) {
                    LiveData<OneAppButtonDisplayModel> vmBtnStickyModel = null;
                    if (vm != null) {
                        // read vm.getBtnStickyModel()
                        vmBtnStickyModel = vm.getBtnStickyModel();
                    }
                    // Passing null here, when there is no view model, removes the earlier observer
                    // for slot 0.
                    updateLiveDataRegistration(0, vmBtnStickyModel);

                    if (vmBtnStickyModel != null) {
                        // read vm.getBtnStickyModel().getValue()
                        vmBtnStickyModelGetValue = vmBtnStickyModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x24002L) != 0) {
                    LiveData<Boolean> vmIsShowBannerSection = null;
                    if (vm != null) {
                        // read vm.isShowBannerSection()
                        vmIsShowBannerSection = vm.isShowBannerSection();
                    }
                    updateLiveDataRegistration(1, vmIsShowBannerSection);

                    // safeUnbox turns a missing LiveData or a null value into false, so the banner
                    // is GONE until the view model reports true.
                    boolean vmIsShowBannerSectionGetValue = ViewDataBinding.safeUnbox(vmIsShowBannerSection != null ? vmIsShowBannerSection.getValue() : null);
                    if ((dirtyFlags & 0x24002L) != 0) {
                        if (vmIsShowBannerSectionGetValue) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    vmIsShowBannerSectionViewVISIBLEViewGONE = ((vmIsShowBannerSectionGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24008L) != 0) {
                    LiveData<Boolean> vmIsShowParkingSectionPageControl = null;
                    if (vm != null) {
                        // read vm.isShowParkingSectionPageControl()
                        vmIsShowParkingSectionPageControl = vm.isShowParkingSectionPageControl();
                    }
                    updateLiveDataRegistration(3, vmIsShowParkingSectionPageControl);

                    boolean vmIsShowParkingSectionPageControlGetValue = ViewDataBinding.safeUnbox(vmIsShowParkingSectionPageControl != null ? vmIsShowParkingSectionPageControl.getValue() : null);
                    if ((dirtyFlags & 0x24008L) != 0) {
                        if (vmIsShowParkingSectionPageControlGetValue) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    vmIsShowParkingSectionPageControlViewVISIBLEViewGONE = ((vmIsShowParkingSectionPageControlGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24010L) != 0) {
                    LiveData<Boolean> vmIsShowParkingInfoSection = null;
                    if (vm != null) {
                        // read vm.isShowParkingInfoSection()
                        vmIsShowParkingInfoSection = vm.isShowParkingInfoSection();
                    }
                    updateLiveDataRegistration(4, vmIsShowParkingInfoSection);

                    boolean vmIsShowParkingInfoSectionGetValue = ViewDataBinding.safeUnbox(vmIsShowParkingInfoSection != null ? vmIsShowParkingInfoSection.getValue() : null);
                    if ((dirtyFlags & 0x24010L) != 0) {
                        if (vmIsShowParkingInfoSectionGetValue) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    vmIsShowParkingInfoSectionViewVISIBLEViewGONE = ((vmIsShowParkingInfoSectionGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24020L) != 0) {
                    LiveData<OneAppButtonThemeModel> vmBtnStickyThemeModel = null;
                    if (vm != null) {
                        // read vm.getBtnStickyThemeModel()
                        vmBtnStickyThemeModel = vm.getBtnStickyThemeModel();
                    }
                    updateLiveDataRegistration(5, vmBtnStickyThemeModel);

                    if (vmBtnStickyThemeModel != null) {
                        // read vm.getBtnStickyThemeModel().getValue()
                        vmBtnStickyThemeModelGetValue = vmBtnStickyThemeModel.getValue();
                    }
            }
            // The mask includes slot 2, the vacancy list, as well as slot 6, so a list change also
            // re-evaluates the show flag that gates it.
            if ((dirtyFlags & 0x24044L) != 0) {
                    LiveData<Boolean> vmIsShowVacancySection = null;
                    if (vm != null) {
                        // read vm.isShowVacancySection()
                        vmIsShowVacancySection = vm.isShowVacancySection();
                    }
                    updateLiveDataRegistration(6, vmIsShowVacancySection);

                    // Kept outside the block in a method-wide variable because the combined
                    // visibility check further down needs it.
                    vmIsShowVacancySectionGetValue = ViewDataBinding.safeUnbox(vmIsShowVacancySection != null ? vmIsShowVacancySection.getValue() : null);
                    // the vacancy list is only read while the vacancy section is shown
                    if ((dirtyFlags & 0x24044L) != 0) {
                        if (vmIsShowVacancySectionGetValue) {
                            // Bit 0x2000000000 marks that the list must be read in the block
                            // further down; it is set only in this pass's local copy, never in
                            // mDirtyFlags.
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x24080L) != 0) {
                    LiveData<Boolean> vmLoadingLiveData = null;
                    if (vm != null) {
                        // read vm.getLoadingLiveData()
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(7, vmLoadingLiveData);

                    boolean vmLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                    if ((dirtyFlags & 0x24080L) != 0) {
                        if (vmLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    vmLoadingLiveDataViewVISIBLEViewGONE = ((vmLoadingLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24100L) != 0) {
                    LiveData<Boolean> vmShowErrorRetry = null;
                    if (vm != null) {
                        // read vm.isShowErrorRetry()
                        vmShowErrorRetry = vm.isShowErrorRetry();
                    }
                    updateLiveDataRegistration(8, vmShowErrorRetry);

                    boolean vmShowErrorRetryGetValue = ViewDataBinding.safeUnbox(vmShowErrorRetry != null ? vmShowErrorRetry.getValue() : null);
                    if ((dirtyFlags & 0x24100L) != 0) {
                        if (vmShowErrorRetryGetValue) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    vmIsShowErrorRetryViewVISIBLEViewGONE = ((vmShowErrorRetryGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24200L) != 0) {
                    LiveData<List<OneParkingLandingHorizonIcon>> vmIconsHorizon = null;
                    if (vm != null) {
                        // read vm.getIconsHorizon()
                        vmIconsHorizon = vm.getIconsHorizon();
                    }
                    updateLiveDataRegistration(9, vmIconsHorizon);

                    List<OneParkingLandingHorizonIcon> vmIconsHorizonGetValue = null;
                    if (vmIconsHorizon != null) {
                        vmIconsHorizonGetValue = vmIconsHorizon.getValue();
                    }
                    // read (vm.getIconsHorizon().getValue().size()) > (0)
                    boolean vmIconsHorizonSizeInt0 = ((vmIconsHorizonGetValue != null ? vmIconsHorizonGetValue.size() : 0) > 0);
                    if ((dirtyFlags & 0x24200L) != 0) {
                        if (vmIconsHorizonSizeInt0) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                    vmIconsHorizonViewVISIBLEViewGONE = ((vmIconsHorizonSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24400L) != 0) {
                    LiveData<Boolean> vmIsShowBtnStickyModel = null;
                    if (vm != null) {
                        // read vm.isShowBtnStickyModel()
                        vmIsShowBtnStickyModel = vm.isShowBtnStickyModel();
                    }
                    updateLiveDataRegistration(10, vmIsShowBtnStickyModel);

                    boolean vmIsShowBtnStickyModelGetValue = ViewDataBinding.safeUnbox(vmIsShowBtnStickyModel != null ? vmIsShowBtnStickyModel.getValue() : null);
                    if ((dirtyFlags & 0x24400L) != 0) {
                        if (vmIsShowBtnStickyModelGetValue) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    vmIsShowBtnStickyModelViewVISIBLEViewGONE = ((vmIsShowBtnStickyModelGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The sticky click listener is a plain getter, not LiveData, so it is read only when
            // the view model is replaced or on a full bind; a change to it inside the same view
            // model is not picked up.
            if ((dirtyFlags & 0x24000L) != 0 && vm != null) {
                    // read vm.getOnClickStickyListener()
                    vmOnClickStickyListener = vm.getOnClickStickyListener();
            }
            if ((dirtyFlags & 0x24800L) != 0) {
                    LiveData<Boolean> vmIsFirstLoading = null;
                    if (vm != null) {
                        // read vm.isFirstLoading()
                        vmIsFirstLoading = vm.isFirstLoading();
                    }
                    updateLiveDataRegistration(11, vmIsFirstLoading);

                    boolean vmIsFirstLoadingGetValue = ViewDataBinding.safeUnbox(vmIsFirstLoading != null ? vmIsFirstLoading.getValue() : null);
                    if ((dirtyFlags & 0x24800L) != 0) {
                        if (vmIsFirstLoadingGetValue) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    vmIsFirstLoadingViewVISIBLEViewGONE = ((vmIsFirstLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The mask 0x25000 covers slot 12 (bit 0x1000) plus the invalidate-all and view-model
            // bits.
            if ((dirtyFlags & 0x25000L) != 0) {
                    LiveData<List<OneParkingLandingVerticalIcon>> vmIconsVertical = null;
                    if (vm != null) {
                        // read vm.getIconsVertical()
                        vmIconsVertical = vm.getIconsVertical();
                    }
                    updateLiveDataRegistration(12, vmIconsVertical);

                    List<OneParkingLandingVerticalIcon> vmIconsVerticalGetValue = null;
                    if (vmIconsVertical != null) {
                        vmIconsVerticalGetValue = vmIconsVertical.getValue();
                    }
                    // read (vm.getIconsVertical().getValue().size()) > (0)
                    boolean vmIconsVerticalSizeInt0 = ((vmIconsVerticalGetValue != null ? vmIconsVerticalGetValue.size() : 0) > 0);
                    if ((dirtyFlags & 0x25000L) != 0) {
                        if (vmIconsVerticalSizeInt0) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    vmIconsVerticalViewVISIBLEViewGONE = ((vmIconsVerticalSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Runs only when this pass found the vacancy section shown; when hidden, the list is
        // neither read nor re-registered, so slot 2 keeps whatever observer it last had.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                LiveData<List<OneParkingLandingParkingInfoItem>> vmVacancyListLiveData = null;
                if (vm != null) {
                    // read vm.getVacancyListLiveData()
                    vmVacancyListLiveData = vm.getVacancyListLiveData();
                }
                // Registers the list under slot 2, so a later list change sets bit 0x4, which in
                // turn re-enters the show-flag block above.
                updateLiveDataRegistration(2, vmVacancyListLiveData);

                List<OneParkingLandingParkingInfoItem> vmVacancyListLiveDataGetValue = null;
                if (vmVacancyListLiveData != null) {
                    vmVacancyListLiveDataGetValue = vmVacancyListLiveData.getValue();
                }
                vmVacancyListSizeInt0 = ((vmVacancyListLiveDataGetValue != null ? vmVacancyListLiveDataGetValue.size() : 0) > 0);
        }
        // Example: section shown with an empty list gives GONE, section shown with 5 items gives
        // VISIBLE, and section hidden gives GONE whatever the list holds.
        if ((dirtyFlags & 0x24044L) != 0) {
                // read vm.isShowVacancySection() && vacancy list not empty
                if (!vmIsShowVacancySectionGetValue) {
                    // Needed because a list size kept from the branch above is only valid while
                    // the section is shown.
                    vmVacancyListSizeInt0 = false;
                }
                if ((dirtyFlags & 0x24044L) != 0) {
                    if (vmVacancyListSizeInt0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                vmVacancySectionViewVISIBLEViewGONE = ((vmVacancyListSizeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x28000L) != 0) {
            // The action bar model is applied on a full bind or when setActionbarModel ran.
            this.actionBar.setModel(mActionbarModel);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            this.actionBar.setThemeModel(mActionbarThemeModel);
        }
        // Applies values that do not depend on any variable: the retry click callback, fonts, the
        // error image and the text keys. These run only on a full bind, such as the first pass
        // after the constructor.
        if ((dirtyFlags & 0x20000L) != 0) {
            OnClickUtilKt.setOnClick(this.btnRetry, mCallback8);
            LayoutUtilKt.setFontBase(this.btnRetry, style1ButtonText);
            // The text is set through a key string passed to the layout helper, not through a
            // string resource.
            LayoutUtilKt.setAppPatchText(this.btnRetry, "v5_k11_parkingV3_home_parking_retry_btn", null);
            LayoutUtilKt.loadImage(this.ivApiError, null, "K11oneapp_gen_error_xlarge.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvApiError, style1Body2);
            LayoutUtilKt.setAppPatchText(this.tvApiError, "v5_k11_parkingV3_home_parking_error_lbl", null);
        }
        // Reapplied only when the view model changes or on a full bind, matching where the
        // listener was read.
        if ((dirtyFlags & 0x24000L) != 0) {
            this.btnSticky.setListener(vmOnClickStickyListener);
        }
        // If the view model or its LiveData is null, a null model is passed to the button.
        if ((dirtyFlags & 0x24001L) != 0) {
            this.btnSticky.setModel(vmBtnStickyModelGetValue);
        }
        if ((dirtyFlags & 0x24020L) != 0) {
            this.btnSticky.setThemeModel(vmBtnStickyThemeModelGetValue);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
            this.lyBanner.setVisibility(vmIsShowBannerSectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24100L) != 0) {
            this.lyParkingErrorAndRetryUI.setVisibility(vmIsShowErrorRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            this.lyParkingSection.setVisibility(vmIsShowParkingInfoSectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24400L) != 0) {
            this.lyStickyButton.setVisibility(vmIsShowBtnStickyModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24800L) != 0) {
            this.firstLoadingView.setVisibility(vmIsFirstLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24008L) != 0) {
            this.pageControlGroup.setVisibility(vmIsShowParkingSectionPageControlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
            this.rvHorizonIcon.setVisibility(vmIconsHorizonViewVISIBLEViewGONE);
        }
        // Uses the combined result of the show flag and the list size, so it fires on changes to
        // either slot 2 or slot 6.
        if ((dirtyFlags & 0x24044L) != 0) {
            this.rvVacancySection.setVisibility(vmVacancySectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25000L) != 0) {
            this.rvVerticalIcon.setVisibility(vmIconsVerticalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24080L) != 0) {
            // Visibility for the loading view goes through the loading view's own helper rather
            // than a direct setVisibility call.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataViewVISIBLEViewGONE);
        }
        // Mask 0x22000: the loading model is pushed on a full bind or after setLoadingModel,
        // independent of the view model.
        if ((dirtyFlags & 0x22000L) != 0) {
            this.vLoading.setModel(mLoadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
