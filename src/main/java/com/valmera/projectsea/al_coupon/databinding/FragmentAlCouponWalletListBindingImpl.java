/*
 * Binds a coupon-wallet screen layout to two view models, a coupon list model and a redeemable
 * list model. It shows or hides two page containers and one loading view according to four Boolean
 * StateFlows read from those models. Setters and flow callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads only the flows whose bits are
 * set, re-registers observation of each flow it reads, and applies the results to views. Fixed
 * title, image, insets, font and empty-message text are applied only when the 0x40 bit is set,
 * which invalidateAll sets.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.al_coupon.list.viewmodel.CouponListViewModel;
import com.valmera.projectsea.al_coupon.redeemable.list.viewmodel.RedeemableListViewModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.KDPAppBar;

/**
 * The view fields declared on the superclass are filled from the bindings array, and the three
 * root-level ConstraintLayouts are kept here as mboundView fields.
 */
public class FragmentAlCouponWalletListBindingImpl extends FragmentAlCouponWalletListBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, keyed by resource id with their slot in
        // the bindings array, so mapBindings can place them after the bound views at slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.rvRedeemable, 9);
        sViewsWithIds.put(R.id.ll_empty, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final ConstraintLayout mboundView4;

    public FragmentAlCouponWalletListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: eight bound views (slots 0 to 7) plus the three
        // id-only views at slots 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentAlCouponWalletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per StateFlow registered later under
        // ids 0 to 3. The casts depend on the slot order in the bindings array matching the
        // layout.
        super(bindingComponent, root, 4
            , (KDPAppBar) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayoutCompat) bindings[10]
            , (BaseLoadingView) bindings[7]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[9]
            , (BaseTabLayout) bindings[8]
            , (TextView) bindings[6]
            );
        // Clears each bound view's tag once mapping has located it.
        this.appBar.setTag(null);
        this.ivEmpty.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvCoupon.setTag(null);
        this.tvEmptyMsg.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-binding bit. Because 0x40 is part of every mask tested in executeBindings,
                // every view is bound on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and callbacks use, so a bit set concurrently is
            // either seen here or is still waiting for the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails on the cast.
        boolean variableSet = true;
        if (BR.viewModelRedeemable == variableId) {
            setViewModelRedeemable((RedeemableListViewModel) variable);
        }
        else if (BR.viewModelCoupon == variableId) {
            setViewModelCoupon((CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelCoupon(@Nullable CouponListViewModel ViewModelCoupon) {
        this.mViewModelCoupon = ViewModelCoupon;
        synchronized(this) {
            // 0x20 is part of masks 0x61 and 0x76, so replacing the coupon model re-reads its
            // list-page and loading flows but leaves the redeemable page container alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModelCoupon);
        super.requestRebind();
    }
    @Override
    public void setViewModelRedeemable(@Nullable RedeemableListViewModel ViewModelRedeemable) {
        this.mViewModelRedeemable = ViewModelRedeemable;
        synchronized(this) {
            // 0x10 is part of masks 0x58 and 0x76, so it refreshes the redeemable page container
            // and the shared loading view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModelRedeemable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration: 0 coupon list page, 1
        // coupon loading, 2 redeemable loading, 3 redeemable list page. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onCouponListPageChanged((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onCouponInPageLoadingChanged((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onRedeemableInPageLoadingChanged((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onRedeemableListPageChanged((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCouponListPageChanged(StateFlow<Boolean> ViewModelCouponIsShowCouponListPage, int fieldId) {
        // Only a whole-value notification (BR._all) marks the flow dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponInPageLoadingChanged(StateFlow<Boolean> ViewModelCouponInPageLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRedeemableInPageLoadingChanged(StateFlow<Boolean> ViewModelRedeemableInPageLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRedeemableListPageChanged(StateFlow<Boolean> ViewModelRedeemableIsShowRedeemableListPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them under the lock. A change that arrives while this
        // pass runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRedeemableShowRedeemableListPageViewVISIBLEViewGONE = 0;
        boolean viewModelCouponInPageLoadingGetValueJavaLangObjectNull = false;
        FontBase body1 = null;
        RedeemableListViewModel viewModelRedeemable = mViewModelRedeemable;
        int viewModelCouponShowCouponListPageViewVISIBLEViewGONE = 0;
        int boolViewVISIBLEViewGONE = 0;
        CouponListViewModel viewModelCoupon = mViewModelCoupon;
        boolean javaLangObjectNull = false;
        boolean viewModelRedeemableShowRedeemableListPageGetValueJavaLangObjectNull1 = false;
        boolean viewModelCouponShowCouponListPageGetValueJavaLangObjectNull1 = false;
        StateFlow<Boolean> viewModelCouponIsShowCouponListPage = null;
        StateFlow<Boolean> viewModelRedeemableIsShowRedeemableListPage = null;
        StateFlow<Boolean> viewModelCouponInPageLoading = null;
        Boolean viewModelRedeemableInPageLoadingGetValueJavaLangObjectNull1 = null;
        StateFlow<Boolean> viewModelRedeemableInPageLoading = null;
        Boolean viewModelCouponShowCouponListPageGetValueJavaLangObjectNull = null;
        Boolean viewModelRedeemableShowRedeemableListPageGetValueJavaLangObjectNull = null;
        Boolean viewModelCouponInPageLoadingGetValueJavaLangObjectNull1 = null;

        // 0x58 is initial binding, redeemable model replaced, or its list-page flow changed.
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModelRedeemable != null) {
                    // read viewModelRedeemable.isShowRedeemableListPage
                    viewModelRedeemableIsShowRedeemableListPage = viewModelRedeemable.isShowRedeemableListPage();
                }
                // Re-registers flow slot 3 with whatever flow the current model returns, or null
                // when there is no model, so later emissions reach onRedeemableListPageChanged.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelRedeemableIsShowRedeemableListPage);


                if (viewModelRedeemableIsShowRedeemableListPage != null) {
                    // read viewModelRedeemable.isShowRedeemableListPage.getValue()
                    viewModelRedeemableShowRedeemableListPageGetValueJavaLangObjectNull = viewModelRedeemableIsShowRedeemableListPage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedeemable.isShowRedeemableListPage.getValue())
                viewModelRedeemableShowRedeemableListPageGetValueJavaLangObjectNull1 = ViewDataBinding.safeUnbox(viewModelRedeemableShowRedeemableListPageGetValueJavaLangObjectNull);
            // Records which branch was taken as bit 0x4000 or 0x2000. These bits live only in the
            // local copy and are not tested again in this method.
            if((dirtyFlags & 0x58L) != 0) {
                if(viewModelRedeemableShowRedeemableListPageGetValueJavaLangObjectNull1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedeemable.isShowRedeemableListPage.getValue()) ? View.VISIBLE : View.GONE
                viewModelRedeemableShowRedeemableListPageViewVISIBLEViewGONE = ((viewModelRedeemableShowRedeemableListPageGetValueJavaLangObjectNull1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x77 is the union of the coupon list-page mask 0x61 and the loading mask 0x76, so the
        // coupon model is inspected only when one of those needs recomputing.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelCoupon != null) {
                        // read viewModelCoupon.isShowCouponListPage
                        viewModelCouponIsShowCouponListPage = viewModelCoupon.isShowCouponListPage();
                    }
                    // Flow slot 0 is re-registered in the same way as slot 3 above.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCouponIsShowCouponListPage);


                    if (viewModelCouponIsShowCouponListPage != null) {
                        // read viewModelCoupon.isShowCouponListPage.getValue()
                        viewModelCouponShowCouponListPageGetValueJavaLangObjectNull = viewModelCouponIsShowCouponListPage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoupon.isShowCouponListPage.getValue())
                    viewModelCouponShowCouponListPageGetValueJavaLangObjectNull1 = ViewDataBinding.safeUnbox(viewModelCouponShowCouponListPageGetValueJavaLangObjectNull);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCouponShowCouponListPageGetValueJavaLangObjectNull1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoupon.isShowCouponListPage.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCouponShowCouponListPageViewVISIBLEViewGONE = ((viewModelCouponShowCouponListPageGetValueJavaLangObjectNull1) ? (View.VISIBLE) : (View.GONE));
            }
            // The loading mask 0x76 covers both models and both loading flows, because the single
            // loading view depends on both.
            if ((dirtyFlags & 0x76L) != 0) {

                    if (viewModelCoupon != null) {
                        // read viewModelCoupon.inPageLoading
                        viewModelCouponInPageLoading = viewModelCoupon.getInPageLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCouponInPageLoading);


                    if (viewModelCouponInPageLoading != null) {
                        // read viewModelCoupon.inPageLoading.getValue()
                        viewModelCouponInPageLoadingGetValueJavaLangObjectNull1 = viewModelCouponInPageLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoupon.inPageLoading.getValue())
                    viewModelCouponInPageLoadingGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelCouponInPageLoadingGetValueJavaLangObjectNull1);
                // Bit 0x200 set here is the only way the redeemable loading flow below gets read.
                if((dirtyFlags & 0x76L) != 0) {
                    if(viewModelCouponInPageLoadingGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Reached only when the coupon side is not loading, which mirrors the short-circuit OR
        // below. For example, coupon false and redeemable true gives 0x200, the redeemable flow is
        // read as true, the OR gives true, and the loading view is VISIBLE. With coupon true the
        // redeemable flow is skipped and the result is already true.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelRedeemable != null) {
                    // read viewModelRedeemable.inPageLoading
                    viewModelRedeemableInPageLoading = viewModelRedeemable.getInPageLoading();
                }
                // Flow slot 2 is re-registered only on this path.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelRedeemableInPageLoading);


                if (viewModelRedeemableInPageLoading != null) {
                    // read viewModelRedeemable.inPageLoading.getValue()
                    viewModelRedeemableInPageLoadingGetValueJavaLangObjectNull1 = viewModelRedeemableInPageLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedeemable.inPageLoading.getValue())
                javaLangObjectNull = ViewDataBinding.safeUnbox(viewModelRedeemableInPageLoadingGetValueJavaLangObjectNull1);
        }

        if ((dirtyFlags & 0x76L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoupon.inPageLoading.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedeemable.inPageLoading.getValue())
                javaLangObjectNull = ((viewModelCouponInPageLoadingGetValueJavaLangObjectNull) || (javaLangObjectNull));
            if((dirtyFlags & 0x76L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoupon.inPageLoading.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedeemable.inPageLoading.getValue()) ? View.VISIBLE : View.GONE
                boolViewVISIBLEViewGONE = ((javaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // The font style is fetched only for a full binding, since it feeds only the static block
        // below.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Style2.INSTANCE.getBody1()
                body1 = Style2.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The title, empty image, window-inset handling, font and empty text depend on no
            // variable or flow. They are applied only when 0x40 is set, which invalidateAll sets.
            appBar.setToolBarTitleLabel("v5_al_coupon_list_wallet_title");
            ImageLoaderKt.loadImage(this.ivEmpty, "K11oneapp_al_result_empty.png", false, null, null, null, false, null, null, null);
            BindingAdapterKt.applySystemWindows(this.rvCoupon, false, true);
            LayoutUtilKt.setFontBase(this.tvEmptyMsg, body1);
            BindingAdapterKt.setAppString(this.tvEmptyMsg, "v5_al_coupon_list_wallet_tab_redeemable_empty");
        }
        // The loading view is shown while either list reports loading, and hidden otherwise.
        if ((dirtyFlags & 0x76L) != 0) {

            this.loadingView.setVisibility(boolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Coupon page container: VISIBLE when the coupon list-page flow holds true, otherwise
            // GONE.
            this.mboundView2.setVisibility(viewModelCouponShowCouponListPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Redeemable page container: VISIBLE when the redeemable list-page flow holds true,
            // otherwise GONE.
            this.mboundView4.setVisibility(viewModelRedeemableShowRedeemableListPageViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCoupon.isShowCouponListPage
        flag 1 (0x2L): viewModelCoupon.inPageLoading
        flag 2 (0x4L): viewModelRedeemable.inPageLoading
        flag 3 (0x8L): viewModelRedeemable.isShowRedeemableListPage
        flag 4 (0x10L): viewModelRedeemable
        flag 5 (0x20L): viewModelCoupon
        flag 6 (0x40L): initial binding (invalidateAll)
        flag 7 (0x80L): viewModelCoupon.isShowCouponListPage is false
        flag 8 (0x100L): viewModelCoupon.isShowCouponListPage is true
        flag 9 (0x200L): viewModelCoupon.inPageLoading is false, viewModelRedeemable.inPageLoading is read
        flag 10 (0x400L): viewModelCoupon.inPageLoading is true
        flag 11 (0x800L): neither list is loading
        flag 12 (0x1000L): a list is loading
        flag 13 (0x2000L): viewModelRedeemable.isShowRedeemableListPage is false
        flag 14 (0x4000L): viewModelRedeemable.isShowRedeemableListPage is true
    flag mapping end*/
}
