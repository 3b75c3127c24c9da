/*
 * Applies a ConfirmBookApproveBundle to the dialog: the title text, the reference number text, and
 * the description's visibility, which depends on whether the request status is RECEIVED. Fonts,
 * fixed texts and the logo image are applied only on a full invalidation. setBundle marks a
 * separate bit, so a new bundle rebinds just the data-driven views. With no observable fields,
 * rebinds come only from setBundle or invalidateAll.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;

public class FragmentFacilitiesConfirmBookApproveDialogBindingImpl extends FragmentFacilitiesConfirmBookApproveDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts, and every view is reached through binding
        // tags rather than by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFacilitiesConfirmBookApproveDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are 0 the root, 1 ivLogo, 2 tvTitle, 3 tvRefNoTitle, 4 tvRefNo, 5 tvDesc
        // and 6 btnClose, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentFacilitiesConfirmBookApproveDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnClose.setTag(null);
        this.ivLogo.setTag(null);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvRefNo.setTag(null);
        this.tvRefNoTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in both masks used by executeBindings (0x3 and 0x2), so it reapplies
                // static styling and bundle data alike.
                mDirtyFlags = 0x2L;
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
        // Only BR.bundle is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.facilities.al.nework.confirmbooking.ConfirmBookApproveBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBundle(@Nullable com.valmera.projectsea.facilities.al.nework.confirmbooking.ConfirmBookApproveBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x3 mask, so a new bundle updates tvDesc visibility,
            // tvRefNo and tvTitle without reapplying fonts or fixed texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setBundle that runs during binding leaves
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl_72x72 = null;
        java.lang.String bundleTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading2 = null;
        java.lang.String bundleRefNo = null;
        int bundleRequestStatusJavaLangObjectNullViewGONEViewINVISIBLE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonText = null;
        com.valmera.projectsea.facilities.al.nework.confirmbooking.ConfirmBookApproveBundle bundle = mBundle;
        com.valmera.projectsea.facilities.al.nework.confirmbooking.RequestStatus bundleRequestStatus = null;
        boolean bundleRequestStatusJavaLangObjectNull = false;

        // The status check compares enum identity, so a null status simply counts as not RECEIVED.
        // For example, status RECEIVED gives tvDesc View.VISIBLE, while any other status or a null
        // bundle gives View.INVISIBLE, which hides the text but keeps its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bundle leaves status, title and reference number null, so the title and
                // reference views are then given null text.
                if (bundle != null) {
                    // read bundle.requestStatus
                    bundleRequestStatus = bundle.getRequestStatus();
                    // read bundle.title
                    bundleTitle = bundle.getTitle();
                    // read bundle.refNo
                    bundleRefNo = bundle.getRefNo();
                }


                // read (bundle.requestStatus) == RequestStatus.RECEIVED
                bundleRequestStatusJavaLangObjectNull = (bundleRequestStatus) == (com.valmera.projectsea.facilities.al.nework.confirmbooking.RequestStatus.RECEIVED);
            if((dirtyFlags & 0x3L) != 0) {
                if(bundleRequestStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (bundle.requestStatus) == RequestStatus.RECEIVED ? View.VISIBLE : View.INVISIBLE
            bundleRequestStatusJavaLangObjectNullViewGONEViewINVISIBLE = ((bundleRequestStatusJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Style and placeholder values come from the Style1, Style2 and Placeholder singletons and
        // are read only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getBody1Emphasis()
                style1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                // read Placeholder.INSTANCE.getAl_72x72()
                placeholderAl_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read Style1.INSTANCE.getBody2()
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style1.INSTANCE.getHeading2()
                style1Heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                // read Style1.INSTANCE.getButtonText()
                style1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                // read Style2.INSTANCE.getBody2()
                style2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnClose, style1ButtonText);
            // The close button text comes from a fixed string literal passed to setAppPatchText,
            // the same helper used for tvDesc and tvRefNoTitle.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnClose, "v4_al_nework_facilities_details_success_popup_close_btn", null);
            // The logo is loaded from a fixed asset name with the 72x72 placeholder read above;
            // the remaining arguments are passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, null, "K11oneapp_al_success_alternative.png", null, null, placeholderAl_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_nework_facilities_details_success_popup_required_approval_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRefNo, style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRefNoTitle, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRefNoTitle, "v4_al_nework_facilities_details_success_popup_ref_no", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Heading2);
        }
        // In the data-driven updates, tvRefNo goes through setAppPatchText like the fixed texts,
        // while tvTitle uses the standard TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDesc.setVisibility(bundleRequestStatusJavaLangObjectNullViewGONEViewINVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRefNo, bundleRefNo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bundleTitle);
        }
    }
    // dirty flag bits: 0x1 bundle, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
