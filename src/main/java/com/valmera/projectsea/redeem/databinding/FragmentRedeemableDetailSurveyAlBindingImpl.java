/*
 * Implements the survey detail binding by turning model changes into view updates through a
 * bitmask of dirty flags. Each setter stores its value, sets its own bit, notifies property
 * listeners and asks for a rebind. A change in the view model's loading LiveData sets bit 0
 * through onFieldChange. executeBindings then takes the whole mask at once and refreshes only the
 * views whose input bits are set. Bit 0x40 means everything is stale. It is the only bit that
 * applies the fixed fonts, texts and tick image, so those are applied on the first pass and after
 * invalidateAll.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;

public class FragmentRedeemableDetailSurveyAlBindingImpl extends FragmentRedeemableDetailSurveyAlBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout header and divider carry no binding expressions, so they are found by id and
        // placed in binding slots 7 and 8. The remaining slots, 0 through 6, come from tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 7);
        sViewsWithIds.put(R.id.vLine, 8);
    }
    /**
     * Root ConstraintLayout of the layout, binding slot 0. Only its tag is touched here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRedeemableDetailSurveyAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8. Any view missing from the inflated hierarchy
        // leaves its slot null, and the casts in the next constructor would pass that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemableDetailSurveyAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0, the loading LiveData. The index arguments must match
        // the slots in the layout, e.g. tvBackToMyGift is slot 4 and tvGiftRedeem is slot 3.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            , (com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView) bindings[5]
            );
        // Clears the lookup tags used by mapBindings so they do not stay on the views.
        this.actionBar.setTag(null);
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackToMyGift.setTag(null);
        this.tvGiftRedeem.setTag(null);
        this.vLoading.setTag(null);
        this.wvSurvey.setTag(null);
        // Tags the root with this binding, which lets a later bind call on the same root find it.
        setRootTag(root);
        // The field initializer has already set every bit. This narrows the mask to 0x40, which
        // still forces a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 stands for every input, so there is no need to OR in the other bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 0 from a LiveData change, so this is true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.redeem.al.redeemable.detailsurvey.RedeemableDetailSurveyALViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.webPageModelSurvey == variableId) {
            setWebPageModelSurvey((com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask,
        // so a change made during a rebind is either consumed or kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs property-change listeners first. requestRebind then schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.redeem.al.redeemable.detailsurvey.RedeemableDetailSurveyALViewModel Vm) {
        // Replacing the view model only sets 0x8. The old LiveData is dropped when executeBindings
        // re-registers slot 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setWebPageModelSurvey(@Nullable com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel WebPageModelSurvey) {
        this.mWebPageModelSurvey = WebPageModelSurvey;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.webPageModelSurvey);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onLoadingLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only a whole-object change (BR._all) counts, which covers every LiveData value update.
        // Returning true makes the caller request a rebind.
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
        // Copies and clears the mask in one locked step. Changes that arrive after this start a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when vm is null: the value stays false and the overlay becomes GONE.
        java.lang.Boolean loadingLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.redeem.al.redeemable.detailsurvey.RedeemableDetailSurveyALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel webPageModelSurvey = mWebPageModelSurvey;
        int vmLoadingViewVISIBLEVmLoadingViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase tvBackToMyGiftTAlStyle1ButtonText = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivTickImageAlSuccessAlternativeLarge2Png = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvGiftRedeemTAlStyle2Heading3 = null;

        // These style constants are read only on a full pass, since nothing else can change them.
        if ((dirtyFlags & 0x40L) != 0) {
                // read T.AL_STYLE2.heading_3
                tvGiftRedeemTAlStyle2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read IMAGE_PLACEHOLDER.al_72x72
                ivTickImageAlSuccessAlternativeLarge2Png = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read T.AL_STYLE1.button_text
                tvBackToMyGiftTAlStyle1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        // 0x49 covers a full pass (0x40), a new vm (0x8) or a new LiveData value (0x1). Example:
        // calling setVm sets 0x8, and 0x8 & 0x49 is nonzero, so this block runs.
        if ((dirtyFlags & 0x49L) != 0) {

                    // read vm.loadingLiveData
                    loadingLiveData = null;
                    if (vm != null) {
                        // read vm.loadingLiveData
                        loadingLiveData = vm.getLoadingLiveData();
                    }

                    // Observes the new LiveData in slot 0 and stops observing the previous one.
                    // With a null vm, slot 0 ends up observing nothing.
                    updateLiveDataRegistration(0, loadingLiveData);


                    if (loadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        loadingLiveDataGetValue = loadingLiveData.getValue();
                    }


                    boolean vmLoadingGetValueBooleanValue = false;
                    // safeUnbox turns a null Boolean into false, so a LiveData that has no value
                    // yet also hides the overlay.
                    vmLoadingGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
                // Records in the local copy of the mask which branch of the condition was taken,
                // bit 0x100 for true and 0x80 for false.
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmLoadingGetValueBooleanValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    vmLoadingGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
                    // vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEVmLoadingViewGONE = ((vmLoadingGetValueBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x50 is a full pass or a new actionbarModel, so a theme-only change does not resend the
        // display model.
        if ((dirtyFlags & 0x50L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Applies the fixed header content: the tick image (by file name, with a placeholder),
        // fonts, and texts looked up by key.
        if ((dirtyFlags & 0x40L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, null, "K11oneapp_al_success_alternative_large2.png", null, null, ivTickImageAlSuccessAlternativeLarge2Png, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBackToMyGift, tvBackToMyGiftTAlStyle1ButtonText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBackToMyGift, "v4_al_member_gift_redeemable_survey_redeemed_back_btn", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvGiftRedeem, tvGiftRedeemTAlStyle2Heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvGiftRedeem, "v4_al_member_gift_redeemable_survey_redeemed", null);
        }
        // Uses the same mask as the computation above, so vmLoadingViewVISIBLEVmLoadingViewGONE is
        // never applied without being computed first.
        if ((dirtyFlags & 0x49L) != 0) {

                OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEVmLoadingViewGONE);
        }
        // Applies loadingModel independently of visibility. Changing one does not reapply the
        // other.
        if ((dirtyFlags & 0x44L) != 0) {

                this.vLoading.setModel(loadingModel);
        }
        // 0x60 is a full pass or a new webPageModelSurvey, and only then is the web view handed
        // its page model.
        if ((dirtyFlags & 0x60L) != 0) {

                this.wvSurvey.setInAppWebPageModel(webPageModelSurvey);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): webPageModelSurvey
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
