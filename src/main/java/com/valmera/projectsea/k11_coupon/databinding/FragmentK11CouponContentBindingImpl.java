/*
 * Keeps the coupon content views in step with a CouponDetailsContentFragmentViewModel through a
 * bit mask of pending changes. The bits are: 0x1 when the coupon detail flow emits, 0x2 when the
 * expiring-soon flow emits, 0x4 when the vm is replaced, and 0x8 for a full invalidate. setVm, and
 * the StateFlow callbacks that arrive through onFieldChange, OR their bit into mDirtyFlags and
 * request a rebind. executeBindings then takes the mask and clears it under the lock, reads only
 * the view-model parts whose bits are set, and re-registers both flows. Finally it writes only the
 * views those bits affect.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

public class FragmentK11CouponContentBindingImpl extends FragmentK11CouponContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bound expressions, so they get slots 6 and 7. The five
        // bound text views fill slots 1 to 5, and the root fills slot 0.
        sViewsWithIds.put(R.id.cll_coupon, 6);
        sViewsWithIds.put(R.id.ll_coupon_info, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentK11CouponContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentK11CouponContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 for couponDetailFlow and slot 1 for isExpiringSoon,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.k11_coupon.view.CouponLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.tvExpiring.setTag(null);
        this.txvCouponDate.setTag(null);
        this.txvCouponName.setTag(null);
        this.txvIssuerName.setTag(null);
        this.txvParkingMallName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0xd, 0xc, 0xe, 0xf, 0x8) contains 0x8, so
                // this bit alone refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted. Any other id returns false to report that this layout has no
        // such variable.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel Vm) {
        // 0x4 appears in the masks 0xd, 0xc and 0xe. So after a new vm, the next pass rereads the
        // name, issuer, visibilities and expiring flag and re-registers both flows, but it does
        // not reapply the fonts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration: 0 for the coupon detail
        // flow and 1 for the expiring-soon flow. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCouponDetail((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel>) object, fieldId);
            case 1 :
                return onChangeVmExpiringSoon((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCouponDetail(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel> VmCouponDetail, int fieldId) {
        // Only the whole-object notification BR._all sets the bit and returns true. Other field
        // ids return false and do not cause a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpiringSoon(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmExpiringSoon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AdapterVmExpiringSoonVISIBLEVmExpiringSoonGONE = 0;
        java.lang.String VmCouponDetailName = null;
        int AdapterVmIssuerTextVisibilityVISIBLEAdapterVmIssuerTextVisibilityGONE = 0;
        java.lang.Boolean VmExpiringSoon = null;
        FontBase bodyTwoStyle1TypeFace = null;
        java.lang.String VmCouponDetailIssuer = null;
        com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel VmCouponDetailGetValue = null;
        int AdapterVmParkingMallNameVISIBLEAdapterVmParkingMallNameGONE = 0;
        FontBase subHeadingStyle2TypeFace = null;
        FontBase heading4TypeFace = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel> VmCouponDetail = null;
        FontBase extraSmallTitleLabel1TypeFace = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmExpiringSoonGetValue = null;
        boolean valueOfVmExpiringSoonGetValueInt0100 = false;

        com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel vm = mVm;

        // Runs when the detail flow emitted, the vm was replaced or everything was invalidated.
        // Example: after setVm alone the mask is 0x4, and 0x4 & 0xd is nonzero, so this block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.couponDetailFlow
                    VmCouponDetail = vm.getCouponDetailFlow();
                }
            // Called even when the flow is null (a null vm), so slot 0 is always re-pointed at the
            // current flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, VmCouponDetail);


            if (VmCouponDetail != null) {
                // read vm.couponDetailFlow.getValue()
                VmCouponDetailGetValue = VmCouponDetail.getValue();
            }


            // If the flow holds no value, the name and the issuer both stay null, and the views
            // below receive null text.
            if (VmCouponDetailGetValue != null) {
                // read vm.couponDetailFlow.getValue().name
                VmCouponDetailName = VmCouponDetailGetValue.getName();
                // read vm.couponDetailFlow.getValue().issuer
                VmCouponDetailIssuer = VmCouponDetailGetValue.getIssuer();
            }
        }
        // The visibility ints come from plain getters, not from flows. They are reread only when
        // the vm is replaced or on a full invalidate, so a change inside the same vm does not show
        // until one of those happens.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.issuerTextVisibility
                    AdapterVmIssuerTextVisibilityVISIBLEAdapterVmIssuerTextVisibilityGONE = vm.getIssuerTextVisibility();
                    // read vm.parkingMallNameVisibility
                    AdapterVmParkingMallNameVISIBLEAdapterVmParkingMallNameGONE = vm.getParkingMallNameVisibility();
                }
        }
        // 0xe means the expiring-soon flow emitted (0x2), the vm was replaced (0x4) or everything
        // was invalidated (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.isExpiringSoon()
                    VmExpiringSoonGetValue = vm.isExpiringSoon();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, VmExpiringSoonGetValue);


            if (VmExpiringSoonGetValue != null) {
                // read vm.isExpiringSoon().getValue()
                VmExpiringSoon = VmExpiringSoonGetValue.getValue();
            }
// read androidx.databinding.ViewDataBinding.safeUnbox(vm.isExpiringSoon().getValue())
            valueOfVmExpiringSoonGetValueInt0100 = androidx.databinding.ViewDataBinding.safeUnbox(VmExpiringSoon);
            if((dirtyFlags & 0xeL) != 0) {
                if(valueOfVmExpiringSoonGetValueInt0100) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read valueOfVmExpiringSoonGetValueInt0100 ? View.VISIBLE : View.GONE
                AdapterVmExpiringSoonVISIBLEVmExpiringSoonGONE = (valueOfVmExpiringSoonGetValueInt0100) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The font styles are read from the Style1 and Style2 singletons only on a full
            // invalidate. The wider 0xf check above lets other bits through, but this inner test
            // stops them.
            if((dirtyFlags & 0x8L) != 0) {
                com.valmera.projectsea.base.utils.style.font.Style2 Style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
                if (Style2 != null) {
                    // read Style2.getHeading4()
                    heading4TypeFace = Style2.getHeading4();
                }
                com.valmera.projectsea.base.utils.style.font.Style1 Style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                if (Style1 != null) {
                    // read Style1.getBody2()
                    bodyTwoStyle1TypeFace = Style1.getBody2();
                }
                if (Style2 != null) {
                    // read Style2.getExtraSmallTitle()
                    extraSmallTitleLabel1TypeFace = Style2.getExtraSmallTitle();
                }
                if (Style2 != null) {
                    // read Style2.getSubHeading()
                    subHeadingStyle2TypeFace = Style2.getSubHeading();
                }
            }
        }
        // The visibility is written with the same 0xe gate that computed it, so the value is never
        // a stale default of 0.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvExpiring.setVisibility(AdapterVmExpiringSoonVISIBLEVmExpiringSoonGONE);
        }
        // The fonts and the fixed string key are applied only under 0x8, which means after
        // construction and after any later invalidateAll. setVm alone does not reapply them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExpiring, extraSmallTitleLabel1TypeFace);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvExpiring, "v5_k11_coupon_detail_expire_soon");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvCouponDate, subHeadingStyle2TypeFace);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvCouponName, heading4TypeFace);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvIssuerName, bodyTwoStyle1TypeFace);
            // The issuer line and the parking mall line share the Style1 body2 font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvParkingMallName, bodyTwoStyle1TypeFace);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The name goes through handleRichTextString, while the issuer uses the plain
            // TextViewBindingAdapter.setText.
            nwg.kdp.base.utils.BindingAdapterKt.handleRichTextString(this.txvCouponName, VmCouponDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvIssuerName, VmCouponDetailIssuer);
        }
        // Applies the visibilities read under the same 0xc gate, so both views change together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.txvIssuerName.setVisibility(AdapterVmIssuerTextVisibilityVISIBLEAdapterVmIssuerTextVisibilityGONE);
            this.txvParkingMallName.setVisibility(AdapterVmParkingMallNameVISIBLEAdapterVmParkingMallNameGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
