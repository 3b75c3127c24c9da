/*
 * Binds a point-conversion detail screen's views to a view model and several display and theme
 * models. Setters and change callbacks record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, reads the view model's four observables (the
 * button state flow, the loading LiveData, the ui model flow and the title flow) and pushes only
 * the affected values into the views. Bits 0x1 to 0x8 mark the observables, 0x10 to 0x100 mark the
 * five variables, and 0x200 marks a full rebind that also applies fonts, fixed images and fixed
 * text keys.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.detail.model.PointConversionDetailUiModel;
import com.valmera.projectsea.kdp_pointconversion_citi.detail.viewmodel.KDPPointConversionDetailViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentKdpPointConversionDetailBindingImpl extends FragmentKdpPointConversionDetailBinding  {

    /**
     * No included layouts, so mapBindings gets null and resolves every view from the root alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that no binding expression uses to their slots in the bindings array (20
        // to 23), so mapBindings can still find them; the other slots, 0 to 19, are filled from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_root, 20);
        sViewsWithIds.put(R.id.rvCreditCard, 21);
        sViewsWithIds.put(R.id.separator, 22);
        sViewsWithIds.put(R.id.bottom_gradient, 23);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Root-level views the binding needs but does not expose by id; the scroll view is shown or
     * hidden together with the convert-now layout.
     */
    @NonNull
    public final NestedScrollView mboundView2;

    /**
     * Finds the views under root into a 24-slot array (indices 0 to 23) and hands it to the main
     * constructor.
     */
    public FragmentKdpPointConversionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentKdpPointConversionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can watch, matching localFieldId 0 to 3
        // in onFieldChange; each cast picks the view stored at the slot the layout assigned to it.
        super(bindingComponent, root, 4
            , (OneAppActionBar) bindings[1]
            , (View) bindings[23]
            , (OneAppButton) bindings[18]
            , (ConstraintLayout) bindings[20]
            , (Group) bindings[12]
            , (Group) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[16]
            , (RecyclerView) bindings[21]
            , (View) bindings[22]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (OneAppLoadingView) bindings[19]
            , (WebView) bindings[15]
            );
        // Clearing the tags removes the binding markers from the views once they have been mapped,
        // so they are not read again as binding tags.
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.groupMaxConversion.setTag(null);
        this.groupMinConversion.setTag(null);
        this.imgPromotion.setTag(null);
        this.ivBanner.setTag(null);
        this.ivKDollarMax.setTag(null);
        this.ivKDollarMinimum.setTag(null);
        this.layoutConvertNow.setTag(null);
        // These two views have no superclass field, so they are kept here from slots 0 and 2.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConversionBonusTitle.setTag(null);
        this.tvConvertCitiPointTitle.setTag(null);
        this.tvConvertTnC.setTag(null);
        this.tvDailyMax.setTag(null);
        this.tvDailyMaxTitle.setTag(null);
        this.tvMinimumConversion.setTag(null);
        this.tvMinimumConversionTitle.setTag(null);
        this.vLoading.setTag(null);
        this.wv.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Schedules the first full bind; this also replaces the all-ones value that mDirtyFlags
        // starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x200 is tested by every mask
                // used in executeBindings (0x24f, 0x241, 0x242, 0x246, 0x248, 0x244, 0x280, 0x210,
                // 0x300, 0x220, 0x200), so it forces every step to run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter, an observable or invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter; a value of the wrong type fails
     * the cast with a ClassCastException rather than returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((KDPPointConversionDetailViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else if (BR.buttonThemeModel == variableId) {
            setButtonThemeModel((OneAppButtonThemeModel) variable);
        }
        else {
            // An unknown id leaves everything untouched and returns false so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        // Each setter follows the same order: store the value, set its own dirty bit under the
        // lock, notify listeners, then ask for a rebind; the views only change when
        // executeBindings later runs.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable KDPPointConversionDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of masks 0x241, 0x242, 0x246 and 0x248, so a new or null vm makes
            // all four observables be read and registered again, dropping the old subscriptions.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable OneAppButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable emits; localFieldId is the slot passed to the
     * registration calls in executeBindings (0 button flow, 1 loading LiveData, 2 ui model, 3
     * title flow).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnStateFlow((StateFlow) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeUiModel((StateFlow) object, fieldId);
            case 3 :
                return onChangeConvertCitiPointTitleStateFlow((StateFlow) object, fieldId);
        }
        // Any other slot is not watched here and asks for no rebind.
        return false;
    }
    public final boolean onChangeBtnStateFlow(StateFlow<OneAppButtonDisplayModel> BtnStateFlow, int fieldId) {
        // Only a whole-object change (BR._all) marks the button flow dirty; any other field id
        // returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(MutableLiveData<Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x2, which drives both the loader visibility (mask 0x242) and the
                    // content visibility (mask 0x246).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiModel(StateFlow<PointConversionDetailUiModel> UiModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is shared by masks 0x244 (detail fields) and 0x246 (content
                    // visibility), so a new ui model refreshes both.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConvertCitiPointTitleStateFlow(StateFlow<String> ConvertCitiPointTitleStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are computed first and views updated afterwards, each step guarded by a mask of the
     * dirty bits it depends on. Bits from 0x400 upward are set only on the local copy and record
     * which branch of a condition was taken during this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so the whole pass uses one consistent set of models even if a
        // setter runs concurrently.
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        KDPPointConversionDetailViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
        FontBase styleFontSubHeadingTextAppearance = null;
        FontBase styleFontBody2TextAppearance = null;
        FontBase styleFontHeading3TextAppearance = null;
        String vmUiModelDisplayMin = null;
        String kdpMaxConversionUiDisplayMax = null;
        String kdpMaxConversionUiBannerImage = null;
        String kdpMaxConversionUiWebviewContent = null;
        String kdpMaxConversionUiPromotionBanner = null;
        AssetFile.Image kdpMaxConversionUiPlaceholderKdp_375x244 = null;
        PointConversionDetailUiModel vmUiModelValue = null;
        StateFlow<PointConversionDetailUiModel> vmUiModel = null;
        LiveData<Boolean> vmLoadingLiveData = null;
        Boolean vmLoadingLiveDataValue = null;
        boolean vmLoadingLiveDataGetValue = false;
        boolean vmUiModelValueNotNull = false;
        boolean vmUiModelDisplayMaxEmpty = false;
        boolean kdpMaxConversionUiShowMinConversion = false;
        boolean kdpMaxConversionUiWebviewContentNull = false;
        boolean kdpMaxConversionUiWebviewContentIsEmpty = false;
        boolean kdpMaxConversionUiPromotionBannerNotNull = false;
        boolean vmLoadingLiveDataNotLoading = false;
        int vmLoadingLiveDataViewVISIBLEViewGONE = 0;
        int kdpMaxConversionUiShowMinConversionViewVISIBLEViewGONE = 0;
        int vmUiModelDisplayMaxEmptyViewGONEViewVISIBLE = 0;
        int kdpMaxConversionUiPromotionBannerNotNullViewVISIBLEViewGONE = 0;
        int kdpMaxConversionUiWebviewContentViewGONEViewVISIBLE = 0;
        int vmUiModelValueNotNullViewVISIBLEViewGONE = 0;
        OneAppButtonDisplayModel btnStateFlowValue = null;
        StateFlow<OneAppButtonDisplayModel> btnStateFlow = null;
        StateFlow<String> convertCitiPointTitleStateFlow = null;
        String convertCitiPointTitleStateFlowValue = null;

        // Fonts come from fixed styles, so they are read only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            styleFontBody2TextAppearance = Style1.INSTANCE.getBody2();
            styleFontHeading3TextAppearance = Style1.INSTANCE.getHeading3();
            styleFontSubHeadingTextAppearance = Style2.INSTANCE.getSubHeading();
        }

        // 0x24f covers the full-rebind bit, vm and the four observable bits; when none of these is
        // set, no observable is read.
        if ((dirtyFlags & 0x24fL) != 0) {

            if ((dirtyFlags & 0x241L) != 0) {
                if (vm != null) {
                    // read vm.btnStateFlow
                    btnStateFlow = vm.getBtnStateFlow();
                }
                // Registering in slot 0 makes later emissions arrive in onFieldChange as
                // localFieldId 0; passing null (no vm) clears that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, btnStateFlow);
                if (btnStateFlow != null) {
                    // read vm.btnStateFlow.getValue()
                    btnStateFlowValue = btnStateFlow.getValue();
                }
            }

            if ((dirtyFlags & 0x242L) != 0) {
                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(1, vmLoadingLiveData);
                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                }
                // safeUnbox turns a null LiveData value into false, so an unset loading state
                // counts as not loading and the loader is hidden.
                vmLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                if ((dirtyFlags & 0x242L) != 0) {
                    if (vmLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
                vmLoadingLiveDataViewVISIBLEViewGONE = ((vmLoadingLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x246 is hit by a full rebind, vm, loading (0x2) or ui model (0x4) changes, because
            // the content visibility below depends on both loading and ui model.
            if ((dirtyFlags & 0x246L) != 0) {
                if (vm != null) {
                    // read vm.uiModel
                    vmUiModel = vm.getUiModel();
                }
                // Slot 2 subscription; the value read right after is the flow's current state at
                // bind time.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmUiModel);
                if (vmUiModel != null) {
                    // read vm.uiModel.getValue()
                    vmUiModelValue = vmUiModel.getValue();
                }

                if ((dirtyFlags & 0x244L) != 0) {
                    // With a null ui model every field keeps its default: null strings and false
                    // flags, which hide the max group is not the case here since displayMaxEmpty
                    // stays false and that group stays visible, while the minimum group, promotion
                    // image and bonus title are hidden.
                    if (vmUiModelValue != null) {
                        kdpMaxConversionUiShowMinConversion = vmUiModelValue.getShowMinConversion();
                        vmUiModelDisplayMaxEmpty = vmUiModelValue.displayMaxEmpty();
                        kdpMaxConversionUiBannerImage = vmUiModelValue.getBannerImage();
                        kdpMaxConversionUiWebviewContent = vmUiModelValue.getWebviewContent();
                        vmUiModelDisplayMin = vmUiModelValue.getDisplayMin();
                        kdpMaxConversionUiDisplayMax = vmUiModelValue.getDisplayMax();
                        kdpMaxConversionUiPromotionBanner = vmUiModelValue.getPromotionBanner();
                    }
                    if ((dirtyFlags & 0x244L) != 0) {
                        if (kdpMaxConversionUiShowMinConversion) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x244L) != 0) {
                        if (vmUiModelDisplayMaxEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read vm.uiModel.getValue().getShowMinConversion() ? View.VISIBLE : View.GONE
                    kdpMaxConversionUiShowMinConversionViewVISIBLEViewGONE = ((kdpMaxConversionUiShowMinConversion) ? (View.VISIBLE) : (View.GONE));
                    // read vm.uiModel.getValue().displayMaxEmpty() ? View.GONE : View.VISIBLE
                    vmUiModelDisplayMaxEmptyViewGONEViewVISIBLE = ((vmUiModelDisplayMaxEmpty) ? (View.GONE) : (View.VISIBLE));

                    // read vm.uiModel.getValue().getWebviewContent() == null
                    kdpMaxConversionUiWebviewContentNull = (kdpMaxConversionUiWebviewContent) == (null);
                    // read vm.uiModel.getValue().getPromotionBanner() != null
                    kdpMaxConversionUiPromotionBannerNotNull = (kdpMaxConversionUiPromotionBanner) != (null);
                    // Bit 0x1000 marks content that is not null; the step further down uses it to
                    // call isEmpty only when that is known to be safe.
                    if ((dirtyFlags & 0x244L) != 0) {
                        if (kdpMaxConversionUiWebviewContentNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x244L) != 0) {
                        if (kdpMaxConversionUiPromotionBannerNotNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read vm.uiModel.getValue().getPromotionBanner() != null ? View.VISIBLE : View.GONE
                    kdpMaxConversionUiPromotionBannerNotNullViewVISIBLEViewGONE = ((kdpMaxConversionUiPromotionBannerNotNull) ? (View.VISIBLE) : (View.GONE));
                }

                // read vm.uiModel.getValue() != null
                vmUiModelValueNotNull = (vmUiModelValue) != (null);
                // Bit 0x80000 marks a present ui model and gates the re-read of the loading state
                // below, so content can only be shown when a ui model exists.
                if ((dirtyFlags & 0x246L) != 0) {
                    if (vmUiModelValueNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            if ((dirtyFlags & 0x248L) != 0) {
                if (vm != null) {
                    // read vm.convertCitiPointTitleStateFlow
                    convertCitiPointTitleStateFlow = vm.getConvertCitiPointTitleStateFlow();
                }
                // Slot 3 subscription; an emission marks bit 0x8, which only refreshes the title
                // text.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, convertCitiPointTitleStateFlow);
                if (convertCitiPointTitleStateFlow != null) {
                    // read vm.convertCitiPointTitleStateFlow.getValue()
                    convertCitiPointTitleStateFlowValue = convertCitiPointTitleStateFlow.getValue();
                }
            }
        }

        // The banner placeholder is fetched only when the ui model fields are being rebound, the
        // only time ivBanner is updated.
        if ((dirtyFlags & 0x244L) != 0) {
            kdpMaxConversionUiPlaceholderKdp_375x244 = Placeholder.INSTANCE.getKdp_375x244();
        }
        // the web view content is only checked for emptiness when it is not null
        if ((dirtyFlags & 0x1000L) != 0 && kdpMaxConversionUiWebviewContent != null) {
            // Example: content "" is not null, so this gives true and the web view is hidden;
            // content of "<p>x</p>" gives false and it is shown.
            kdpMaxConversionUiWebviewContentIsEmpty = kdpMaxConversionUiWebviewContent.isEmpty();
        }
        // the loading state is only read again when the ui model is present
        if ((dirtyFlags & 0x80000L) != 0) {
            if (vm != null) {
                // Reads the same LiveData again here because the earlier read runs only under mask
                // 0x242, while this one is needed whenever the content visibility is recomputed.
                vmLoadingLiveData = vm.getLoadingLiveData();
            }
            updateLiveDataRegistration(1, vmLoadingLiveData);
            if (vmLoadingLiveData != null) {
                vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
            }
            vmLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
            if ((dirtyFlags & 0x242L) != 0) {
                if (vmLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Stays false when the ui model is null, since this block is then skipped.
            vmLoadingLiveDataNotLoading = !vmLoadingLiveDataGetValue;
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // Null and empty content are treated alike: either hides the web view.
            boolean webviewContentNullOrEmpty = kdpMaxConversionUiWebviewContentNull || kdpMaxConversionUiWebviewContentIsEmpty;
            if ((dirtyFlags & 0x244L) != 0) {
                if (webviewContentNullOrEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read getWebviewContent() == null || getWebviewContent().isEmpty() ? View.GONE : View.VISIBLE
            kdpMaxConversionUiWebviewContentViewGONEViewVISIBLE = ((webviewContentNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x246L) != 0) {
            // Example: a ui model with loading true gives false, so the convert-now layout and
            // scroll view are hidden while the loader shows; once loading turns false, bit 0x2
            // reruns this and both become VISIBLE.
            boolean showContent = vmUiModelValueNotNull && vmLoadingLiveDataNotLoading;
            if ((dirtyFlags & 0x246L) != 0) {
                if (showContent) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read vm.uiModel.getValue() != null && !vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
            vmUiModelValueNotNullViewVISIBLEViewGONE = ((showContent) ? (View.VISIBLE) : (View.GONE));
        }

        // Each view update below runs only when one of the bits it depends on is set; 0x280 is the
        // action bar model bit plus the full-rebind bit.
        if ((dirtyFlags & 0x280L) != 0) {
                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                // btnStateFlowValue is null when there is no vm or flow, and that null is passed
                // to the button as its model.
                this.btnContinue.setModel(btnStateFlowValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                this.btnContinue.setThemeModel(buttonThemeModel);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // All ui model driven views are updated together; with a null ui model the texts get
            // null and the images get no url.
            this.groupMaxConversion.setVisibility(vmUiModelDisplayMaxEmptyViewGONEViewVISIBLE);
            this.groupMinConversion.setVisibility(kdpMaxConversionUiShowMinConversionViewVISIBLEViewGONE);
            this.imgPromotion.setVisibility(kdpMaxConversionUiPromotionBannerNotNullViewVISIBLEViewGONE);
            // The promotion image gets the banner url without a placeholder, and both it and the
            // bonus title share one visibility, so both appear only when a banner url exists.
            LayoutUtilKt.loadImage(this.imgPromotion, null, null, kdpMaxConversionUiPromotionBanner, null, null, null, null, null, null, null, null);
            // The top banner is loaded with the ui model's banner image and the placeholder asset
            // fetched above.
            LayoutUtilKt.loadImage(this.ivBanner, null, null, kdpMaxConversionUiBannerImage, null, kdpMaxConversionUiPlaceholderKdp_375x244, null, null, null, null, null, null);
            this.tvConversionBonusTitle.setVisibility(kdpMaxConversionUiPromotionBannerNotNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDailyMax, kdpMaxConversionUiDisplayMax);
            TextViewBindingAdapter.setText(this.tvMinimumConversion, vmUiModelDisplayMin);
            this.wv.setVisibility(kdpMaxConversionUiWebviewContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Fixed asset names and text keys never change, so they are set only on a full rebind.
            LayoutUtilKt.loadImage(this.ivKDollarMax, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivKDollarMinimum, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvConversionBonusTitle, styleFontSubHeadingTextAppearance);
            LayoutUtilKt.setAppPatchText(this.tvConversionBonusTitle, "v5_pt_convert_partner_landing_conversion_bonus", null);
            LayoutUtilKt.setFontBase(this.tvConvertCitiPointTitle, styleFontHeading3TextAppearance);
            LayoutUtilKt.setFontBase(this.tvConvertTnC, styleFontBody2TextAppearance);
            LayoutUtilKt.setFontBase(this.tvDailyMax, styleFontHeading3TextAppearance);
            LayoutUtilKt.setFontBase(this.tvDailyMaxTitle, styleFontHeading3TextAppearance);
            LayoutUtilKt.setAppPatchText(this.tvDailyMaxTitle, "v4_kdp_conversion_gen_home_daily_max", null);
            LayoutUtilKt.setFontBase(this.tvMinimumConversion, styleFontHeading3TextAppearance);
            LayoutUtilKt.setFontBase(this.tvMinimumConversionTitle, styleFontHeading3TextAppearance);
            LayoutUtilKt.setAppPatchText(this.tvMinimumConversionTitle, "v4_kdp_conversion_gen_home_min_per_conversion", null);
        }
        if ((dirtyFlags & 0x246L) != 0) {
                // The convert-now layout and the scroll view always share one visibility, both
                // shown only with a ui model and no loading in progress.
                this.layoutConvertNow.setVisibility(vmUiModelValueNotNullViewVISIBLEViewGONE);
                this.mboundView2.setVisibility(vmUiModelValueNotNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x248L) != 0) {
                // The title text comes from the title flow's value and is passed on through
                // setAppPatchText, the same call used with the fixed text keys.
                LayoutUtilKt.setAppPatchText(this.tvConvertCitiPointTitle, convertCitiPointTitleStateFlowValue, null);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Uses the loading view's own visibility helper with the VISIBLE or GONE value
            // computed from the loading state.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // The loading display model changes only through setLoadingModel (0x20) or a full
                // rebind.
                this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
