/*
 * Binds the payment-method screen's views to a view model. The view model's bundle item decides
 * whether each of the two payment-option containers is shown. Fonts, images and text keys are
 * applied only on a full invalidation. setVm stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. Later, executeBindings takes and clears mDirtyFlags
 * under the lock and updates only the views tied to the bits that were set.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;

public class FragmentResidenceFacilitiesPaymentMethodAlBindingImpl extends FragmentResidenceFacilitiesPaymentMethodAlBinding {

    /**
     * Both lookup tables are null, so no view is found by id and there are no included layouts.
     * Every entry in the bindings array comes from the layout's binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResidenceFacilitiesPaymentMethodAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array. The other constructor casts each of indexes 0
        // through 9, so this count must match the number of views the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentResidenceFacilitiesPaymentMethodAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. The order of the casts must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were needed only to locate the views inside mapBindings, so each tagged view
        // has its tag reset to null.
        this.clPayByFps.setTag(null);
        this.clPayWithKDollar.setTag(null);
        this.ivFps.setTag(null);
        this.ivKDollar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFps.setTag(null);
        this.tvPayLater.setTag(null);
        this.tvPayWithKDollar.setTag(null);
        this.tvPaymentMethodDesc.setTag(null);
        this.tvPaymentMethodTitle.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be found from the root
        // later. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Because 0x2 also falls inside the 0x3 mask, a full
        // invalidation rereads the view model as well as reapplying the styling.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending change, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel Vm) {
        // Bit 0x1 on its own drives only the visibility branch in executeBindings. The styling
        // blocks test 0x2, so assigning a new vm does not restyle the views.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing under the lock means a change made while the views are being
        // bound sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmBundleItemHasFPSPaymentMethod = false;
        com.valmera.projectsea.base.utils.style.font.FontBase alStyleHeading1 = null;
        int clPayByFpsVisibility = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase alStyleButtonText = null;
        int clPayWithKDollarVisibility = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodBundle vmBundle = null;
        boolean vmBundleItemHasKDollarPaymentMethod = false;
        com.valmera.projectsea.base.utils.style.font.FontBase alStyleHeading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase alStyleBody1 = null;
        com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel vm = mVm;
        com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail vmBundleItem = null;

        // The 0x3 mask covers both a new vm (0x1) and a full invalidation (0x2). A null vm or a
        // null bundle leaves vmBundleItem null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.bundle
                    vmBundle = vm.getBundle();
                }


                if (vmBundle != null) {
                    // read vm.bundle.item
                    vmBundleItem = vmBundle.getItem();
                }
        }

        // The style singletons and the 72x72 placeholder are read only when bit 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {



                // read al_style_heading4
                alStyleHeading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                // read al_style_heading1
                alStyleHeading1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading1();
                // read al_style_body1
                alStyleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read placeholder_appflow_al_72x72
                placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read al_style_button_text
                alStyleButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both flags false, so both containers become GONE. For
                // example, if FPS is true and K dollar is false, clPayByFps is VISIBLE and
                // clPayWithKDollar is GONE.
                if (vmBundleItem != null) {
                    // read vm.bundle.item.hasFPSPaymentMethod
                    vmBundleItemHasFPSPaymentMethod = vmBundleItem.hasFPSPaymentMethod();
                    // read vm.bundle.item.hasKDollarPaymentMethod
                    vmBundleItemHasKDollarPaymentMethod = vmBundleItem.hasKDollarPaymentMethod();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmBundleItemHasFPSPaymentMethod) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmBundleItemHasKDollarPaymentMethod) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.bundle.item.hasKDollarPaymentMethod ? View.VISIBLE : View.GONE
                clPayWithKDollarVisibility = ((vmBundleItemHasKDollarPaymentMethod) ? (View.VISIBLE) : (View.GONE));
                // read vm.bundle.item.hasFPSPaymentMethod ? View.VISIBLE : View.GONE
                clPayByFpsVisibility = ((vmBundleItemHasFPSPaymentMethod) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE removes a container from the layout rather than only hiding it, so the
            // remaining option takes up the freed space.
            this.clPayByFps.setVisibility(clPayByFpsVisibility);
            this.clPayWithKDollar.setVisibility(clPayWithKDollarVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both images load fixed asset file names with placeholderAl72x72 as the placeholder.
            // Every other loadImage argument is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivFps, null, "K11oneapp_al_fps.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, null, "K11oneapp_gen_kdollar_gold_large.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            // Each text view gets a font from a style singleton and its text from a string key
            // through setAppPatchText. Both steps run only on a full invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFps, alStyleHeading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFps, "v4_al_facilities_reservation_paymentMethod_payByFps_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPayLater, alStyleButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPayLater, "v4_al_facilities_reservation_paymentMethod_pay_later", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPayWithKDollar, alStyleHeading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPayWithKDollar, "v4_al_facilities_reservation_paymentMethod_payByKDollar_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPaymentMethodDesc, alStyleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPaymentMethodDesc, "v4_al_facilities_reservation_paymentMethod_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPaymentMethodTitle, alStyleHeading1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPaymentMethodTitle, "v4_al_facilities_reservation_paymentMethod_header", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): vm.bundle.item.hasKDollarPaymentMethod is false
        flag 3 (0x8L): vm.bundle.item.hasKDollarPaymentMethod is true
        flag 4 (0x10L): vm.bundle.item.hasFPSPaymentMethod is false
        flag 5 (0x20L): vm.bundle.item.hasFPSPaymentMethod is true
    flag mapping end*/
}
