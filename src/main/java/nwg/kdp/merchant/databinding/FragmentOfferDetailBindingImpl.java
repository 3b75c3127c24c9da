/*
 * Binds the offer detail layout to an OfferDetailViewModel. Three StateFlows on the model drive
 * the error layout's visibility, the swap between the loading view and the scroll view, and the
 * auction section title. Fonts, string keys, content descriptions and the error image are applied
 * only on a full rebind. Changes are recorded as bits in mDirtyFlags: setVm and invalidateAll set
 * them directly, and flow emissions set them through onFieldChange once executeBindings has
 * registered each flow to a slot. executeBindings takes and clears those bits, reads the flows and
 * applies only the view updates whose masks match, while retry clicks reach
 * _internalCallbackOnClick through mCallback1 and call requestApi on the model.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.mikhaellopez.gradientview.GradientView;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.InfoView;
import nwg.kdp.base.view.KDPAppBar;
import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.generated.callback.OnClickListener;
import nwg.kdp.offer.detail.view.OfferDetailAuctionItemView;
import nwg.kdp.offer.detail.viewmodel.OfferDetailViewModel;

public class FragmentOfferDetailBindingImpl extends FragmentOfferDetailBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to indices in the 30-slot array that mapBindings fills. Indices 14 to 29
        // are views found only by id, while 0 to 13 are views found through their binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.iv_banner, 15);
        sViewsWithIds.put(R.id.top_gradient, 16);
        sViewsWithIds.put(R.id.info_view_merchant, 17);
        sViewsWithIds.put(R.id.info_view_promotion_period, 18);
        sViewsWithIds.put(R.id.cl_offer_progress, 19);
        sViewsWithIds.put(R.id.wv_offer_progress, 20);
        sViewsWithIds.put(R.id.wv_desc, 21);
        sViewsWithIds.put(R.id.rv_merchant_offer, 22);
        sViewsWithIds.put(R.id.group_merchant_offer, 23);
        sViewsWithIds.put(R.id.v_offer_detail_auction, 24);
        sViewsWithIds.put(R.id.btn_view_all_auction, 25);
        sViewsWithIds.put(R.id.ll_terms_n_condition, 26);
        sViewsWithIds.put(R.id.bottom_gradient, 27);
        sViewsWithIds.put(R.id.btn_next, 28);
        sViewsWithIds.put(R.id.btn_next_2, 29);
    }
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentOfferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 30 views indexed as above. The next
        // constructor casts each slot to its field type, so a view moved in the layout must keep a
        // matching index here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentOfferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one for each watched StateFlow: showError,
        // inPageLoading and the auction section title.
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (KDPAppBar) bindings[13]
            , (GradientView) bindings[27]
            , (MaterialButton) bindings[28]
            , (MaterialButton) bindings[29]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[25]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (Group) bindings[23]
            , (InfoView) bindings[17]
            , (InfoView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[26]
            , (BaseLoadingView) bindings[7]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[22]
            , (GradientView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (OfferDetailAuctionItemView) bindings[24]
            , (WebView) bindings[21]
            , (WebView) bindings[20]
            );
        // Clears the tags that marked these views for mapBindings, now that they have been found.
        this.TvErrorDesc.setTag(null);
        this.appBar.setTag(null);
        this.btnRetry.setTag(null);
        this.contentRoot.setTag(null);
        this.errorLayout.setTag(null);
        this.ivError.setTag(null);
        this.loadingView.setTag(null);
        this.nsv.setTag(null);
        this.tvAuction.setTag(null);
        this.tvErrorTitle.setTag(null);
        this.tvMerchantOfferTitle.setTag(null);
        this.tvOfferDetailTitle.setTag(null);
        this.tvOfferProgressTitle.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the static styling and the first flow reads happen
        // before the views are shown; this also replaces the all-ones starting value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 is part of every mask that executeBindings
                // tests (0x19, 0x1a, 0x1c, 0x1f), so this single bit already forces every update,
                // and finer bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including a lone flow
            // change such as 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((OfferDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OfferDetailViewModel Vm) {
        // The new model is not compared with the current one, so every call marks bit 0x8 and
        // requests a rebind, even for the same model. Bit 0x8 is in all three flow masks, so each
        // flow is read and registered again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 for showError, 1 for
        // inPageLoading and 2 for the section title flow. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onShowErrorChanged((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onInPageLoadingChanged((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onOfferActionSectionTitleChanged((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowErrorChanged(StateFlow<Boolean> VmShowError, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInPageLoadingChanged(StateFlow<Boolean> VmInPageLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x1a, so this change redraws just the loading
                    // view and the scroll view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOfferActionSectionTitleChanged(StateFlow<String> VmOfferActionSectionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x1c, so this change updates just tvAuction.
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
            // The bits are copied and cleared under the lock. A flow that emits while bindings run
            // sets fresh bits in mDirtyFlags, and those are handled in a later pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmOfferActionSectionTitleFlowGetValue = null;
        boolean vmShowErrorGetValue = false;
        boolean vmInPageLoadingGetValue = false;
        int viewGoneVmInPageLoadingViewVisible = 0;
        OfferDetailViewModel vm = mVm;
        StateFlow<Boolean> vmInPageLoading = null;
        StateFlow<String> vmOfferActionSectionTitleFlow = null;
        StateFlow<Boolean> vmShowError = null;
        int errorLayoutViewVisibleViewGone = 0;
        FontBase style1Body2 = null;
        FontBase style1Heading3 = null;
        FontBase style2IconText = null;
        FontBase style1Heading2 = null;
        int vmInPageLoadingViewVisibleViewVisibleViewGone = 0;

        // Styles are read only on a full rebind. In other passes they stay null, but they are not
        // applied either, because the same 0x10 test guards their use below.
        if ((dirtyFlags & 0x10L) != 0) {
            style1Body2 = Style1.INSTANCE.getBody2();
            style1Heading3 = Style1.INSTANCE.getHeading3();
            style2IconText = Style2.INSTANCE.getIconText();
            style1Heading2 = Style1.INSTANCE.getHeading2();
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                    // Mask 0x19 covers a full rebind, a new vm, or a showError change. Example:
                    // after only a showError emission dirtyFlags is 0x1, so 0x1 & 0x19 is nonzero
                    // while 0x1 & 0x1a and 0x1 & 0x1c are zero, and only the error layout is
                    // updated.
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read vm.showError
                        vmShowError = (vm != null) ? vm.getShowError() : null;
                        // Ties slot 0 to the current flow, replacing whatever it watched before,
                        // so later emissions call onFieldChange(0, ...). With a null vm the flow
                        // is null, and safeUnbox turns the missing value into false.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmShowError);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showError.getValue())
                        vmShowErrorGetValue = ViewDataBinding.safeUnbox(vmShowError != null
                            ? vmShowError.getValue()
                            : null);

                        // Sets branch bits in the local copy only; mDirtyFlags itself is not
                        // touched.
                        if((dirtyFlags & 0x19L) != 0) {
                            if(vmShowErrorGetValue) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // error layout is shown only while vm.showError is true
                        errorLayoutViewVisibleViewGone = ((vmShowErrorGetValue) ? (View.VISIBLE) : (View.GONE));
                    }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read vm.inPageLoading
                        vmInPageLoading = (vm != null) ? vm.getInPageLoading() : null;
                        // Slot 1 must match case 1 in onFieldChange, or loading changes would mark
                        // the wrong bit.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmInPageLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.inPageLoading.getValue())
                        vmInPageLoadingGetValue = ViewDataBinding.safeUnbox(vmInPageLoading != null
                            ? vmInPageLoading.getValue()
                            : null);

                        if ((dirtyFlags & 0x1aL) != 0) {
                            if (vmInPageLoadingGetValue) {
                                dirtyFlags |= 0x440L;
                            } else {
                                dirtyFlags |= 0x220L;
                            }
                        }

                        // loading view is shown while loading, the content is hidden meanwhile
                        viewGoneVmInPageLoadingViewVisible = ((vmInPageLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
                        // The scroll view gets the opposite visibility. So with a null vm or a
                        // null value, safeUnbox gives false: the loading view is GONE and the
                        // content is VISIBLE.
                        vmInPageLoadingViewVisibleViewVisibleViewGone = ((vmInPageLoadingGetValue) ? (View.GONE) : (View.VISIBLE));
                    }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read vm.offerActionSectionTitleFlow
                        vmOfferActionSectionTitleFlow = (vm != null) ? vm.getOfferActionSectionTitleFlow() : null;
                        // Slot 2 pairs with case 2 in onFieldChange. The title is left null when
                        // the vm or the flow is missing.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmOfferActionSectionTitleFlow);

                        // read vm.offerActionSectionTitleFlow.getValue()
                        vmOfferActionSectionTitleFlowGetValue = vmOfferActionSectionTitleFlow != null
                            ? vmOfferActionSectionTitleFlow.getValue()
                            : null;
                    }
            }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutUtilKt.setFontBase(this.TvErrorDesc, style1Body2);
            // Texts here are set through setAppString with fixed string keys, so they change only
            // when bit 0x10 is set.
            BindingAdapterKt.setAppString(this.TvErrorDesc, "v5_offer_general_error_msg");
            this.appBar.setShowTitle(false);
            this.appBar.setToolBarTitleContentDescription("text_offerDetail_header");
            this.appBar.setRightButtonContentDescription("button_offerDetail_share");
            // Retry clicks pass through the debounce adapter into mCallback1, and from there into
            // _internalCallbackOnClick.
            BindingAdapterKt.onClickDebounce(this.btnRetry, this.mCallback1);
            BindingAdapterKt.setAppString(this.btnRetry, "v5_offer_general_error_retry_button");
            ImageLoaderKt.loadImage(this.ivError, "K11oneapp_KDP_fail.png", false, null, null, null, false, null, null, null);
            LayoutUtilKt.setFontBase(this.tvAuction, style1Heading3);
            LayoutUtilKt.setFontBase(this.tvErrorTitle, style1Heading3);
            BindingAdapterKt.setAppString(this.tvErrorTitle, "v5_offer_general_error_title");
            LayoutUtilKt.setFontBase(this.tvMerchantOfferTitle, style1Heading3);
            BindingAdapterKt.setAppString(this.tvMerchantOfferTitle, "v5_offer_detail_merchant_offers_title");
            LayoutUtilKt.setFontBase(this.tvOfferDetailTitle, style1Heading2);
            LayoutUtilKt.setFontBase(this.tvOfferProgressTitle, style1Heading3);
            LayoutUtilKt.setFontBase(this.tvTag, style2IconText);
            BindingAdapterKt.setAppString(this.tvTag, "(TBC)");
        }
        // Each view update repeats the mask of the read that computed its value. Without that, a
        // pass for another bit would write the default locals (GONE, 0 or null) over correct
        // views.
        if ((dirtyFlags & 0x19L) != 0) {
            this.errorLayout.setVisibility(errorLayoutViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loadingView.setVisibility(viewGoneVmInPageLoadingViewVisible);
            this.nsv.setVisibility(vmInPageLoadingViewVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With a null vm or an unset flow value, null is passed to setAppString.
            BindingAdapterKt.setAppString(this.tvAuction, vmOfferActionSectionTitleFlowGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback. mVm is read once into a
     * local, so a setVm running at the same time cannot make it null between the check and the
     * call, and a click with no model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm.requestApi()
        OfferDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.requestApi();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
