/*
 * Binds a CouponDetailsContentFragmentViewModel to the coupon content views, pushing the coupon
 * name, the issuer, the issuer's visibility and an expiring-soon label into the TextViews. State
 * lives in mDirtyFlags: setVm sets 0x4, changes in the two observed StateFlows set 0x1 (coupon
 * detail) and 0x2 (expiring-soon), and invalidateAll sets 0x8 for the fonts and the label text.
 * executeBindings takes and clears the flags under the lock, then recomputes only the values whose
 * bits are set, re-registering the flow observers as it reads them.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;

public class FragmentAlCouponContentBindingImpl extends FragmentAlCouponContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 and 6 hold the id-tagged views, slots 1 to 4 the bound TextViews and slot 0 the
        // root, which gives the array size of 7.
        sViewsWithIds.put(R.id.cll_coupon, 5);
        sViewsWithIds.put(R.id.ll_coupon_info, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlCouponContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlCouponContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the coupon-detail StateFlow (id 0) and the expiring-soon StateFlow (id
        // 1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.al_coupon.view.CouponLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.tvExpiring.setTag(null);
        this.txvCouponDate.setTag(null);
        this.txvCouponName.setTag(null);
        this.txvIssuerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, because each vm-dependent mask tested in
                // executeBindings (0xc, 0xd, 0xe) includes 0x8.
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
        // Any id other than BR.vm returns false, telling the caller the variable does not belong
        // to this layout.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of the masks 0xc, 0xd and 0xe, so a new vm recomputes the issuer
            // visibility, the expiring-soon state and the coupon detail together.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged lets observers of BR.vm hear the change; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the slot passed to updateStateFlowRegistration in
                // executeBindings: 0 for the coupon detail flow, 1 for the expiring-soon flow.
                return onCouponDetailFlowChanged((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel>) object, fieldId);
            case 1 :
                return onExpiringSoonFlowChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCouponDetailFlowChanged(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel> CouPondetailFlow, int fieldId) {
        // Only whole-object changes (BR._all) count; returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExpiringSoonFlowChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ExpiringSoonFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only inside mask 0xe, so an emission here recomputes just the
                    // expiring-soon visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase vmGetSubHeadingFont = null;
        com.valmera.projectsea.base.utils.style.font.FontBase vmGetHeading4Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase vmGetBody2Font = null;
        java.lang.String vmCouPondetailFlowValueName = null;
        com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel vmCouPondetailFlowValue = null;
        java.lang.String vmCouPondetailFlowValueIssuer = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel> vmCouPondetailFlow = null;
        com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel vm = mVm;
        int vmExpiringSoonVisibility = 0;
        boolean vmExpiringSoonValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmExpiringSoon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase vmGetExtraSmallTitleFont = null;
        int vmIssuerTextVisibility = 0;

        // Mask 0xc means a new vm (0x4) or a full invalidate (0x8); the issuer visibility depends
        // on neither flow.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.issuerTextVisibility
                    vmIssuerTextVisibility = vm.getIssuerTextVisibility();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.expiringSoon
                        vmExpiringSoon = vm.isExpiringSoon();
                    }
                    // Re-registering on every pass moves the observer from an old flow to the
                    // current one, or drops it when vmExpiringSoon is null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmExpiringSoon);


                    if (vmExpiringSoon != null) {
                        // read vm.expiringSoon.value
                        vmExpiringSoonValue = androidx.databinding.ViewDataBinding.safeUnbox(vmExpiringSoon.getValue());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmExpiringSoonValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read vmExpiringSoonValue ? VISIBLE : GONE
                vmExpiringSoonVisibility = ((vmExpiringSoonValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd means the coupon flow emitted (0x1), a new vm (0x4) or a full invalidate
            // (0x8). Example: a new CouponDetailModel alone gives dirtyFlags 0x1, so only this
            // block and the name and issuer text updates run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.couponDetailFlow
                        vmCouPondetailFlow = vm.getCouponDetailFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCouPondetailFlow);


                    if (vmCouPondetailFlow != null) {
                        // read vm.couponDetailFlow.value
                        vmCouPondetailFlowValue = vmCouPondetailFlow.getValue();
                    }


                    // With a null value, name and issuer stay null and are passed on as null text.
                    if (vmCouPondetailFlowValue != null) {
                        // read vm.couponDetailFlow.value.name
                        vmCouPondetailFlowValueName = vmCouPondetailFlowValue.getName();
                        // read vm.couponDetailFlow.value.issuer
                        vmCouPondetailFlowValueIssuer = vmCouPondetailFlowValue.getIssuer();
                    }
            }
        }
        // The fonts come from the Style1 and Style2 singletons, not from vm, so they are read only
        // on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

                vmGetSubHeadingFont = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                vmGetHeading4Font = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
                vmGetBody2Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                vmGetExtraSmallTitleFont = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExpiring, vmGetExtraSmallTitleFont);
            // The label text is passed to setAppString as a string key, not as a resource id.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvExpiring, "v5_al_coupon_detail_expire_soon");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvCouponDate, vmGetSubHeadingFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvCouponName, vmGetHeading4Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvIssuerName, vmGetBody2Font);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null vm or flow the value defaults to false, so the label ends up GONE.
            this.tvExpiring.setVisibility(vmExpiringSoonVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The name goes through handleRichTextString, while the issuer is set as plain text.
            nwg.kdp.base.utils.BindingAdapterKt.handleRichTextString(this.txvCouponName, vmCouPondetailFlowValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvIssuerName, vmCouPondetailFlowValueIssuer);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null vm this writes 0, which is View.VISIBLE.
            this.txvIssuerName.setVisibility(vmIssuerTextVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
