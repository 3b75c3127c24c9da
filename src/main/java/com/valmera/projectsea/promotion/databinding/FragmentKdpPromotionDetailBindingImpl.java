/*
 * Keeps the views of the promotion detail screen in step with a detail view model and three
 * display models. One long of dirty bits is the state shared by the setters, the LiveData change
 * callbacks and executeBindings. Each setter or callback stores its input, sets its bit and asks
 * for a rebind. executeBindings later takes the bits under the lock, reads the view model's
 * detail, recommended-list and loading LiveData, and derives visibilities from null and empty
 * checks. It then writes only the views whose inputs' bits are set. Bit 0x80 marks a full refresh
 * and is in every mask, so the first pass after construction writes every view, including the
 * fixed fonts and label texts.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.promotion.BR;
import com.valmera.projectsea.promotion.R;
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion;

import java.util.List;

public class FragmentKdpPromotionDetailBindingImpl extends FragmentKdpPromotionDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the recycler view is found by id; it has no binding expression, so it takes slot
        // 11, after the eleven tagged views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPromotionList, 11);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public FragmentKdpPromotionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the inflated tree, one slot per tagged or
        // id-listed view, before the three-argument constructor casts the slots to views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentKdpPromotionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching LiveData slots 0, 1 and 2 in
        // updateLiveDataRegistration and onFieldChange. The casts map array slots to the base
        // class's view fields by position, so a change to the layout's slot order has to be
        // mirrored here.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
            , (com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebView) bindings[8]
            , (android.webkit.WebView) bindings[6]
            );
        // The binding tags placed on the views at inflation are cleared once each view has been
        // mapped to its field.
        this.ivPromotionDetailBanner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPromotionDetailMorePromotionLabel.setTag(null);
        this.tvPromotionDetailOfferLabel.setTag(null);
        this.tvPromotionDetailPeriodLabel.setTag(null);
        this.tvPromotionDetailPeriodText.setTag(null);
        this.tvPromotionDetailTermsLabel.setTag(null);
        this.tvPromotionDetailTitle.setTag(null);
        this.vLoading.setTag(null);
        this.webViewPromotionDetailTerms.setTag(null);
        this.wvPromotionDetailOffer.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll then schedules a first
        // full pass, so every view is written even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; 0x80 is inside every mask in executeBindings, so any bits it
        // replaces are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 from construction, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell whether the
        // variable was taken; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.promotion.kdp.detail.viewmodel.KDPPromotionDetailViewModel) variable);
        }
        else if (BR.webViewThemeModel == variableId) {
            setWebViewThemeModel((com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewThemeModel) variable);
        }
        else if (BR.webViewDisplayModel == variableId) {
            setWebViewDisplayModel((com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new model; bit 0x8 reaches only vLoading.setModel (mask 0x88).
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.promotion.kdp.detail.viewmodel.KDPPromotionDetailViewModel Vm) {
        // Bit 0x10 lies in the 0x95, 0x92 and 0x94 masks, so a new view model re-reads and
        // re-registers all three LiveData and recomputes every derived visibility.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setWebViewThemeModel(@Nullable com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewThemeModel WebViewThemeModel) {
        // Bit 0x20 drives only setThemeModel on the terms web view (mask 0xa0).
        this.mWebViewThemeModel = WebViewThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.webViewThemeModel);
        super.requestRebind();
    }
    @Override
    public void setWebViewDisplayModel(@Nullable com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewDisplayModel WebViewDisplayModel) {
        // Bit 0x40 drives only setModel on the terms web view (mask 0xc0).
        this.mWebViewDisplayModel = WebViewDisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.webViewDisplayModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the recommended list,
        // 1 the loading flag, 2 the promotion detail; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecommendedPromotionList((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion>>) object, fieldId);
            case 1 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPromotionDetail((androidx.lifecycle.LiveData<com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRecommendedPromotionList(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion>> VmRecommendedPromotionList, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true, which makes
        // the caller request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<Boolean> VmLoadingLiveData, int fieldId) {
        // Bit 0x2 feeds only the loading-visibility path (mask 0x92).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPromotionDetail(androidx.lifecycle.LiveData<com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion> VmPromotionDetail, int fieldId) {
        // Bit 0x4 feeds the detail path (mask 0x94) and also the more-promotions label (mask
        // 0x95), because that label depends on whether the detail is missing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit legend: 0x1, 0x2 and 0x4 are LiveData changes for the list, loading flag and detail;
     * 0x8, 0x10, 0x20 and 0x40 are new loadingModel, vm, webViewThemeModel and
     * webViewDisplayModel; 0x80 is a full refresh. Bits from 0x100 up exist only in the local copy
     * and record which branch each null or empty check took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model fields are read once into locals so the whole pass works from one consistent set.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.promotion.kdp.detail.viewmodel.KDPPromotionDetailViewModel vm = mVm;
        com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewThemeModel webViewThemeModel = mWebViewThemeModel;
        com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewDisplayModel webViewDisplayModel = mWebViewDisplayModel;
        FontBase subHeadingStyleStyle1 = null;
        FontBase body2StyleStyle1 = null;
        FontBase heading2StyleStyle1 = null;
        LiveData<List<KDPPromotion>> vmRecommendedPromotionList = null;
        List<KDPPromotion> vmRecommendedPromotionListValue = null;
        boolean vmRecommendedPromotionListIsEmpty = false;
        MutableLiveData<Boolean> vmLoadingLiveData = null;
        boolean vmLoadingLiveDataValue = false;
        int vmLoadingLiveDataValueViewVisibleViewGone = 0;
        LiveData<KDPPromotion> vmPromotionDetail = null;
        KDPPromotion vmPromotionDetailValue = null;
        String vmPromotionDetailDisplayDesc = null;
        String vmPromotionDetailDisplayTitle = null;
        String vmPromotionDetailBannerImage = null;
        String vmPromotionDetailTerms = null;
        String vmPromotionDetailDisplayPeriod = null;
        boolean vmPromotionDetailMissing = false;
        boolean vmPromotionDetailDisplayDescIsEmpty = false;
        boolean vmPromotionDetailDisplayTitleIsEmpty = false;
        boolean vmPromotionDetailTermsIsEmpty = false;
        boolean vmPromotionDetailDisplayPeriodIsEmpty = false;
        int tvPromotionDetailTitleVisibility = 0;
        int ivPromotionDetailBannerVisibility = 0;
        AssetFile.Image placeholderKdp375x244 = null;
        int termsVisibility = 0;
        int offerVisibility = 0;
        int periodVisibility = 0;
        int morePromotionVisibility = 0;

        // Font styles are fixed, so they are read only on a full refresh and applied in the 0x80
        // block near the end.
        if ((dirtyFlags & 0x80L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.subHeading
                subHeadingStyleStyle1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style1.body2
                body2StyleStyle1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.heading2
                heading2StyleStyle1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        // 0x97 is the union of the three LiveData-driven masks. Each inner block re-reads its
        // LiveData from the current vm, so a null vm leaves the LiveData null and falls back to
        // defaults: loading false, detail missing, null texts.
        if ((dirtyFlags & 0x97L) != 0) {
            if ((dirtyFlags & 0x95L) != 0) {
                    if (vm != null) {
                        // read vm.recommendedPromotionList
                        vmRecommendedPromotionList = vm.getRecommendedPromotionList();
                    }
                    // Registering the freshly read LiveData replaces the observer held in slot 0,
                    // so after a vm swap the old list no longer triggers rebinds; passing null
                    // drops the observer.
                    updateLiveDataRegistration(0, vmRecommendedPromotionList);
                    if (vmRecommendedPromotionList != null) {
                        vmRecommendedPromotionListValue = vmRecommendedPromotionList.getValue();
                    }
                    // A null list leaves the empty flag false, so only an empty list, not an
                    // absent one, hides the label through this flag.
                    if (vmRecommendedPromotionListValue != null) {
                        // read recommendedPromotionList.value.empty
                        vmRecommendedPromotionListIsEmpty = vmRecommendedPromotionListValue.isEmpty();
                    }
                if((dirtyFlags & 0x95L) != 0) {
                    // The branch bit recorded here, 0x10000 for a non-empty list, is one of those
                    // checked by the 0x4111000 block that re-reads the detail.
                    if(vmRecommendedPromotionListIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(1, vmLoadingLiveData);
                    // read loadingLiveData.value
                    vmLoadingLiveDataValue = ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                if((dirtyFlags & 0x92L) != 0) {
                    if(vmLoadingLiveDataValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Example: a value of true gives View.VISIBLE; false or null gives View.GONE.
                    vmLoadingLiveDataValueViewVisibleViewGone = ((vmLoadingLiveDataValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (vm != null) {
                        // read vm.promotionDetail
                        vmPromotionDetail = vm.getPromotionDetail();
                    }
                    updateLiveDataRegistration(2, vmPromotionDetail);
                    if (vmPromotionDetail != null) {
                        vmPromotionDetailValue = vmPromotionDetail.getValue();
                    }
                    if (vmPromotionDetailValue != null) {
                        vmPromotionDetailDisplayDesc = vmPromotionDetailValue.getDisplayDesc();
                        vmPromotionDetailDisplayTitle = vmPromotionDetailValue.getDisplayTitle();
                        vmPromotionDetailBannerImage = vmPromotionDetailValue.getBannerImage();
                        vmPromotionDetailTerms = vmPromotionDetailValue.getTerms();
                        vmPromotionDetailDisplayPeriod = vmPromotionDetailValue.getDisplayPeriod();
                    }
                    // Missing is true when the vm, the LiveData or its value is null; every detail
                    // text stays null in that case.
                    vmPromotionDetailMissing = vmPromotionDetailValue == null;
                if ((dirtyFlags & 0x94L) != 0) {
                    if(vmPromotionDetailMissing) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // A null description leaves the empty flag false, so a present promotion with
                    // a null description still shows the offer views; on its own, only an empty
                    // string hides them.
                    if (vmPromotionDetailDisplayDesc != null) {
                        vmPromotionDetailDisplayDescIsEmpty = vmPromotionDetailDisplayDesc.isEmpty();
                    }
                if((dirtyFlags & 0x94L) != 0) {
                    if(vmPromotionDetailDisplayDescIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    if (vmPromotionDetailDisplayTitle != null) {
                        vmPromotionDetailDisplayTitleIsEmpty = vmPromotionDetailDisplayTitle.isEmpty();
                    }
                if((dirtyFlags & 0x94L) != 0) {
                    if(vmPromotionDetailDisplayTitleIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    if (vmPromotionDetailTerms != null) {
                        vmPromotionDetailTermsIsEmpty = vmPromotionDetailTerms.isEmpty();
                    }
                if((dirtyFlags & 0x94L) != 0) {
                    if(vmPromotionDetailTermsIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    if (vmPromotionDetailDisplayPeriod != null) {
                        vmPromotionDetailDisplayPeriodIsEmpty = vmPromotionDetailDisplayPeriod.isEmpty();
                    }
                if((dirtyFlags & 0x94L) != 0) {
                    if(vmPromotionDetailDisplayPeriodIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // Title visibility depends only on the title being empty, not on the detail
                    // being missing. A missing detail gives a null title, which is not empty, so
                    // the title stays VISIBLE with null text, while the banner is GONE.
                    tvPromotionDetailTitleVisibility = ((vmPromotionDetailDisplayTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    ivPromotionDetailBannerVisibility = ((vmPromotionDetailMissing) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The placeholder passed to loadImage together with the banner URL is re-read whenever the
        // detail views are rebound.
        if ((dirtyFlags & 0x94L) != 0) {
                // read Placeholder.INSTANCE.kdp_375x244
                placeholderKdp375x244 = Placeholder.INSTANCE.getKdp_375x244();
        }
        // 0x4111000 gathers the not-empty branch bits for period, description, recommended list
        // and terms. When one is set, the matching OR below depends on the missing flag, so the
        // detail LiveData is read again. This covers a pass where only the list changed: the 0x94
        // block did not run, and missing would otherwise keep its false default.
        if ((dirtyFlags & 0x4111000L) != 0) {
                if (vm != null) {
                    // read vm.promotionDetail
                    vmPromotionDetail = vm.getPromotionDetail();
                }
                updateLiveDataRegistration(2, vmPromotionDetail);
                // Falls back to the value read earlier only when the LiveData itself is null; that
                // value is then also null, so missing becomes true.
                vmPromotionDetailMissing = (vmPromotionDetail != null ? vmPromotionDetail.getValue() : vmPromotionDetailValue) == null;
            if ((dirtyFlags & 0x94L) != 0) {
                if(vmPromotionDetailMissing) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x94L) != 0) {
                // Example: a present detail with an empty terms string gives termsHidden true, so
                // the terms label and web view are GONE. A non-empty string gives VISIBLE, and a
                // missing detail gives GONE for terms, offer and period alike.
                boolean termsHidden = vmPromotionDetailTermsIsEmpty || vmPromotionDetailMissing;
                boolean offerHidden = vmPromotionDetailDisplayDescIsEmpty || vmPromotionDetailMissing;
                boolean periodHidden = vmPromotionDetailDisplayPeriodIsEmpty || vmPromotionDetailMissing;
            if((dirtyFlags & 0x94L) != 0) {
                if(termsHidden) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x94L) != 0) {
                if(offerHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x94L) != 0) {
                if(periodHidden) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                termsVisibility = ((termsHidden) ? (View.GONE) : (View.VISIBLE));
                offerVisibility = ((offerHidden) ? (View.GONE) : (View.VISIBLE));
                periodVisibility = ((periodHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs when the list, the detail, the vm or a full refresh changed. Example: a null list
        // with a present detail leaves the label VISIBLE.
        if ((dirtyFlags & 0x95L) != 0) {
                // hidden when the detail is missing or there are no recommended promotions
                boolean morePromotionHidden = vmRecommendedPromotionListIsEmpty || vmPromotionDetailMissing;
            if((dirtyFlags & 0x95L) != 0) {
                if(morePromotionHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                morePromotionVisibility = ((morePromotionHidden) ? (View.GONE) : (View.VISIBLE));
        }

        // All detail-driven views are written together under 0x94; loadImage gets the banner URL
        // and the placeholder, with every other option null.
        if ((dirtyFlags & 0x94L) != 0) {
            this.ivPromotionDetailBanner.setVisibility(ivPromotionDetailBannerVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPromotionDetailBanner, null, null, vmPromotionDetailBannerImage, null, placeholderKdp375x244, null, null, null, null, null, null);
            this.tvPromotionDetailOfferLabel.setVisibility(offerVisibility);
            this.tvPromotionDetailPeriodLabel.setVisibility(periodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionDetailPeriodText, vmPromotionDetailDisplayPeriod);
            this.tvPromotionDetailTermsLabel.setVisibility(termsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionDetailTitle, vmPromotionDetailDisplayTitle);
            this.tvPromotionDetailTitle.setVisibility(tvPromotionDetailTitleVisibility);
            this.webViewPromotionDetailTerms.setVisibility(termsVisibility);
            this.wvPromotionDetailOffer.setVisibility(offerVisibility);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            this.tvPromotionDetailMorePromotionLabel.setVisibility(morePromotionVisibility);
        }
        // Label fonts and the texts from fixed keys never change, so they are written only on a
        // full refresh. The four labels use subHeading, the period text uses body2 and the title
        // uses heading2.
        if ((dirtyFlags & 0x80L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPromotionDetailMorePromotionLabel, subHeadingStyleStyle1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPromotionDetailMorePromotionLabel, "v4_kdp_member_promo_details_more_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPromotionDetailOfferLabel, subHeadingStyleStyle1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPromotionDetailOfferLabel, "v4_kdp_member_promo_details_offer_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPromotionDetailPeriodLabel, subHeadingStyleStyle1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPromotionDetailPeriodLabel, "v4_kdp_member_promo_details_promotionPeriod_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPromotionDetailPeriodText, body2StyleStyle1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPromotionDetailTermsLabel, subHeadingStyleStyle1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPromotionDetailTermsLabel, "v4_kdp_member_promo_details_tnc_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPromotionDetailTitle, heading2StyleStyle1);
        }
        // Loading visibility goes through the view's setAppVisibility helper rather than
        // setVisibility.
        if ((dirtyFlags & 0x92L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataValueViewVisibleViewGone);
        }
        // Each display model is bound on its own bit or a full refresh, independently of the view
        // model.
        if ((dirtyFlags & 0x88L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.webViewPromotionDetailTerms.setModel(webViewDisplayModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.webViewPromotionDetailTerms.setThemeModel(webViewThemeModel);
        }
    }
}
