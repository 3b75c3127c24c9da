/*
 * Binds the coupon wallet list layout to a CouponListViewModel and switches the screen between a
 * loading state and a content state, driven by the view model's in-page-loading StateFlow. setVm
 * and flow emissions set dirty bits and request a rebind. executeBindings reads and clears the
 * bits and recomputes the three loading-dependent values; on a full invalidation it also applies
 * the app bar labels, content descriptions, empty-state image, message and font. Bit 0x1 is the
 * flow, 0x2 the view model and 0x4 a full invalidation.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.kdp_coupon.BR;
import com.valmera.projectsea.kdp_coupon.R;
import com.valmera.projectsea.kdp_coupon.list.viewmodel.CouponListViewModel;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.base.BaseViewModel;
import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.KDPAppBar;

public class FragmentCouponWalletListBindingImpl extends FragmentCouponWalletListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_empty has no binding expression and sits in slot 8 of the 9-slot array; slots 0 to 7
        // hold the bound views.
        sViewsWithIds.put(R.id.ll_empty, 8);
    }
    /**
     * mboundView3 is the frame hidden during loading, and mboundView7 is the loading view shown
     * during it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView3;
    @NonNull
    public final BaseLoadingView mboundView7;

    public FragmentCouponWalletListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCouponWalletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is observer slot 0, which holds the in-page-loading flow.
        super(bindingComponent, root, 1
            , (KDPAppBar) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayoutCompat) bindings[8]
            , (RecyclerView) bindings[4]
            , (BaseTabLayout) bindings[2]
            , (TextView) bindings[6]
            );
        this.appBar.setTag(null);
        this.ivEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (BaseLoadingView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvCoupon.setTag(null);
        this.tabLayout.setTag(null);
        this.tvEmptyMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own also satisfies the 0x7 mask, so the first pass computes the
                // loading state as well as the static setup.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CouponListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInPageLoading((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInPageLoading(StateFlow<Boolean> VmInPageLoading, int fieldId) {
        // Only a whole-object change sets bit 0x1, and returning true makes the base class
        // schedule a rebind.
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
        // Snapshot and clear under the lock, so a change during the pass sets new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String VmInPageLoadingValueAppAppStringV5CouponListCouponListViewsFrg = null;
        boolean VmInPageLoadingValueUnboxed = false;
        FontBase StyleBody = null;
        Boolean VmInPageLoadingValue = null;
        BaseViewModel Vm = mVm;
        int VmInPageLoadingValueViewVISIBLEViewGONE = 0;
        int VmInPageLoadingValueGONEViewVISIBLE = 0;
        StateFlow<Boolean> VmInPageLoading = null;

        // With a null view model or a null flow, the value unboxes to false and the screen shows
        // content rather than the loading view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    VmInPageLoading = Vm.getInPageLoading();
                }
                // Points observer slot 0 at the current view model's flow each time this group
                // runs, so replacing the view model moves the subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, VmInPageLoading);


                if (VmInPageLoading != null) {
                    VmInPageLoadingValue = VmInPageLoading.getValue();
                }


                VmInPageLoadingValueUnboxed = ViewDataBinding.safeUnbox(VmInPageLoadingValue);
            if((dirtyFlags & 0x7L) != 0) {
                // These bits only record which branch was taken during this pass.
                if(VmInPageLoadingValueUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // the loading view is only shown while loading; the list and tabs are hidden meanwhile
                VmInPageLoadingValueViewVISIBLEViewGONE = ((VmInPageLoadingValueUnboxed) ? (View.VISIBLE) : (View.GONE));


                // Worked example: while loading, the right button gets an empty string, the frame
                // and tabs are GONE and the loading view is VISIBLE. Otherwise the button gets the
                // key "v5_coupon_list_wallet_add_code", the frame and tabs are VISIBLE and the
                // loading view is GONE.
                VmInPageLoadingValueAppAppStringV5CouponListCouponListViewsFrg = ((VmInPageLoadingValueUnboxed) ? ("") : ("v5_coupon_list_wallet_add_code"));


                VmInPageLoadingValueGONEViewVISIBLE = ((VmInPageLoadingValueUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // The static text, image and font are applied only on full invalidation, never on a
        // view-model or loading change.
        if ((dirtyFlags & 0x4L) != 0) {

                StyleBody = Style2.INSTANCE.getBody1();

            // The app bar receives these strings as literal keys.
            this.appBar.setToolBarTitleContentDescription("text_kdpMemberCouponList_header");
            this.appBar.setRightButtonTextContentDescription("button_kdpMemberCouponList_addCode");
            this.appBar.setBackButtonContentDescription("button_general_back");
            this.appBar.setToolBarTitleLabel("v5_coupon_list_wallet_title");
            // This method sets the empty-state image and message but never the visibility of
            // llEmpty or ivEmpty.
            ImageLoaderKt.loadImage(this.ivEmpty, "K11oneapp_kdp_result_empty.png", false, null, null, null, false, null, null, null);


            BindingAdapterKt.applySystemWindows(this.rvCoupon, false, true);
            BindingAdapterKt.setAppString(this.tvEmptyMsg, "v5_coupon_list_coupon_no_availabe_coupon_msg");
            LayoutUtilKt.setFontBase(this.tvEmptyMsg, StyleBody);
        }
        // All four views are written together, so the right button text, frame, tabs and loading
        // view reflect the same loading value from one pass.
        if ((dirtyFlags & 0x7L) != 0) {

                this.appBar.setRightButtonText(VmInPageLoadingValueAppAppStringV5CouponListCouponListViewsFrg);
                this.mboundView3.setVisibility(VmInPageLoadingValueGONEViewVISIBLE);
                this.mboundView7.setVisibility(VmInPageLoadingValueViewVISIBLEViewGONE);
                this.tabLayout.setVisibility(VmInPageLoadingValueGONEViewVISIBLE);
        }
    }
    /**
     * The field initializer runs before the constructor body, where invalidateAll replaces the
     * all-ones value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
