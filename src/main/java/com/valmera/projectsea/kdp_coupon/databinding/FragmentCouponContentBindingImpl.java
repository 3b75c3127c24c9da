/*
 * Concrete binding for fragment_coupon_content that pushes a CouponDetailsContentFragmentViewModel
 * into the coupon name, issuer, date and expiry views. setVm and flow emissions only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and recomputes only the
 * view groups they select. The coupon-detail and expiring-soon StateFlows are registered as local
 * fields 0 and 1, so their emissions return through onFieldChange as bits 0x1 and 0x2. Bit 0x4
 * marks a new model, and 0x8 marks a full invalidation, which alone reapplies the fonts and the
 * fixed expiry string.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.kdp_coupon.BR;
import com.valmera.projectsea.kdp_coupon.R;
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel;
import com.valmera.projectsea.kdp_coupon.view.CouponLinearLayout;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.base.utils.BindingAdapterKt;

public class FragmentCouponContentBindingImpl extends FragmentCouponContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 of the seven-slot array hold the views found by id; slots 1 to 4 hold the
        // four tagged text views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.cll_coupon, 5);
        sViewsWithIds.put(R.id.ll_coupon_info, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentCouponContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCouponContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observation slots used by the coupon-detail and
        // expiring-soon flows.
        super(bindingComponent, root, 2
            , (CouponLinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExpiring.setTag(null);
        this.txvCouponDate.setTag(null);
        this.txvCouponName.setTag(null);
        this.txvIssuerName.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings pass computes every group, fonts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than BR.vm, so the caller can tell that this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CouponDetailsContentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CouponDetailsContentFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both flows and the issuer visibility from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots passed to updateStateFlowRegistration in executeBindings;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onCouponDetailFlowChange((StateFlow<CouponDetailModel>) object, fieldId);
            case 1 :
                return onExpiringSoonChange((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCouponDetailFlowChange(StateFlow<CouponDetailModel> CouponDetailFlow, int fieldId) {
        // Only whole-object notifications count; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpiringSoonChange(StateFlow<Boolean> ExpiringSoon, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views
            // update sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmCouponDetailFlowName = null;
        String vmCouponDetailFlowIssuer = null;
        boolean vmExpiringSoon = false;
        FontBase txvCouponNameVmHeading4FunCouponAppearanceInt = null;
        FontBase txvCouponNameVmBody2FunCouponAppearanceInt = null;
        FontBase tvExpiringVmExtraSmallTitleFunCouponAppearanceInt = null;
        FontBase txvCouponDateVmSubHeadingFunCouponAppearanceInt = null;
        int vmExpiringSoonInt8Int0 = 0;
        CouponDetailsContentFragmentViewModel vm = mVm;
        Boolean vmExpiringSoonGetValue = null;
        int vmIssuerTextVisibilityInt = 0;
        StateFlow vmCouponDetailFlow = null;
        CouponDetailModel vmCouponDetailFlowValue = null;
        StateFlow vmExpiringSoonFlow = null;

        // 0xd is 0x1|0x4|0x8. For example, an expiring-soon emission alone gives 0x2, and 0x2 &
        // 0xd is 0, so the name and issuer keep their text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.couponDetailFlow
                    vmCouponDetailFlow = vm.getCouponDetailFlow();
                }
                // Runs even when the model or flow is null, which moves the slot-0 observer to the
                // new flow or drops the old one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCouponDetailFlow);


                if (vmCouponDetailFlow != null) {
                    // read vm.couponDetailFlow.getValue()
                    vmCouponDetailFlowValue = ((CouponDetailModel) vmCouponDetailFlow.getValue());
                }


                // A null model, flow or value leaves name and issuer null, and those nulls are
                // still written to the views below.
                if (vmCouponDetailFlowValue != null) {
                    // read vm.couponDetailFlow.getValue().getName()
                    vmCouponDetailFlowName = vmCouponDetailFlowValue.getName();
                    // read vm.couponDetailFlow.getValue().getIssuer()
                    vmCouponDetailFlowIssuer = vmCouponDetailFlowValue.getIssuer();
                }
        }
        // Issuer visibility is a plain getter, not a flow, so it refreshes only on a new model or
        // a full invalidation; with no model it stays 0, which is VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.issuerTextVisibility
                    vmIssuerTextVisibilityInt = vm.getIssuerTextVisibility();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.isExpiringSoon
                    vmExpiringSoonFlow = vm.isExpiringSoon();
                }
                // Registering slot 1 is what makes later flag emissions arrive as bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmExpiringSoonFlow);


                // With no flow the value stays null, and safeUnbox turns that into false, so the
                // label gets 8 (GONE), not 0 (VISIBLE).
                if (vmExpiringSoonFlow != null) {
                    // read vm.isExpiringSoon.getValue()
                    vmExpiringSoonGetValue = ((Boolean) vmExpiringSoonFlow.getValue());
                }


                // read safeUnbox(vm.isExpiringSoon.getValue())
                vmExpiringSoon = ViewDataBinding.safeUnbox(vmExpiringSoonGetValue);

            if((dirtyFlags & 0xeL) != 0) {
                if(vmExpiringSoon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(vm.isExpiringSoon.getValue()) ? 0 : 8
                vmExpiringSoonInt8Int0 = ((vmExpiringSoon) ? (0) : (8));
        }
        if ((dirtyFlags & 0x8L) != 0) {



                // Fonts come from shared style objects and are fetched only on 0x8, so a new model
                // never restyles the text views.
                txvCouponNameVmHeading4FunCouponAppearanceInt = Style1.INSTANCE.getHeading4();
                txvCouponNameVmBody2FunCouponAppearanceInt = Style1.INSTANCE.getBody2();
                tvExpiringVmExtraSmallTitleFunCouponAppearanceInt = Style2.INSTANCE.getExtraSmallTitle();
                txvCouponDateVmSubHeadingFunCouponAppearanceInt = Style2.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x8L) != 0) {

            LayoutUtilKt.setFontBase(this.tvExpiring, tvExpiringVmExtraSmallTitleFunCouponAppearanceInt);
            // The expiry label gets a fixed key through setAppString, so like the fonts it is
            // applied once per full invalidation.
            BindingAdapterKt.setAppString(this.tvExpiring, "v5_coupon_detail_expire_soon");
            LayoutUtilKt.setFontBase(this.txvCouponDate, txvCouponDateVmSubHeadingFunCouponAppearanceInt);
            LayoutUtilKt.setFontBase(this.txvCouponName, txvCouponNameVmHeading4FunCouponAppearanceInt);
            LayoutUtilKt.setFontBase(this.txvIssuerName, txvCouponNameVmBody2FunCouponAppearanceInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvExpiring.setVisibility(vmExpiringSoonInt8Int0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The name passes through handleRichTextString, while the issuer is set as plain text.
            BindingAdapterKt.handleRichTextString(this.txvCouponName, vmCouponDetailFlowName);
            TextViewBindingAdapter.setText(this.txvIssuerName, vmCouponDetailFlowIssuer);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.txvIssuerName.setVisibility(vmIssuerTextVisibilityInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
