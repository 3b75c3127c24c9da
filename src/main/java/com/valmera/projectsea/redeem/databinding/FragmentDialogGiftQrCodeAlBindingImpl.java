/*
 * Binds a gift QR-code dialog layout to a GiftQRCodeALBundle. The constructor resolves the views
 * from the inflated tree and calls invalidateAll. executeBindings then applies fonts, two fixed
 * text keys and a logo image on a full refresh, and writes the bundle's coupon name, member name
 * and member number on a full refresh or whenever the bundle is replaced. Two dirty bits
 * coordinate this: 0x1 marks a new bundle and 0x2 marks a full refresh. Setters raise bits and
 * request a rebind, and executeBindings takes and clears them under the object lock. The QR image
 * view is only exposed as a field and is not bound here.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;

public class FragmentDialogGiftQrCodeAlBindingImpl extends FragmentDialogGiftQrCodeAlBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry only an id and no binding tag, with their slot in the bindings
        // array; mapBindings uses it to place them.
        sViewsWithIds = new android.util.SparseIntArray();
        // ivQRCode lands in slot 7, which the second constructor casts to ImageView and passes as
        // the third view to the superclass.
        sViewsWithIds.put(R.id.ivQRCode, 7);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogGiftQrCodeAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots: the root at 0, six tagged views at 1 to 6 and the
        // id-only QR view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDialogGiftQrCodeAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each view, now that the views are held in
        // fields; ivQRCode is not cleared because it was found by id.
        this.btnClose.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, which is enough to rerun every block: the bundle blocks test
                // 0x3, and 0x2 & 0x3 = 2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether 0x1 or 0x2, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bundle is accepted; any other id returns false so the caller knows this binding
        // has no such variable.
        if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBundle(@Nullable com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALBundle Bundle) {
        // The field is written outside the lock, and executeBindings reads it after taking the
        // flags.
        this.mBundle = Bundle;
        synchronized(this) {
            // OR keeps a pending 0x2, so a bundle change never cancels a full refresh that is
            // still waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bundle object do not trigger
        // a rebind; setBundle must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs while
            // binding is in progress raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bundleCouponName = null;
        java.lang.String bundleMemberName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72ImageAssetFile = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1FontFontBase = null;
        java.lang.String bundleClubMemberNo = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1FontFontBase1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2FontFontBase1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1FontFontBase2 = null;
        // mBundle is read once, so every getter below uses the same bundle even if setBundle runs
        // at the same time.
        com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALBundle bundle = mBundle;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bundle the three strings stay null and are passed on as null to the
                // text views below.
                if (bundle != null) {
                    // read bindings.bundle.couponName
                    bundleCouponName = bundle.getCouponName();
                    // read bindings.bundle.memberName
                    bundleMemberName = bundle.getMemberName();
                    // read bindings.bundle.clubMemberNo
                    bundleClubMemberNo = bundle.getClubMemberNo();
                }
        }
        // Placeholder and fonts do not depend on the bundle, so they are fetched only on a full
        // refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                // read placeholder.Al_72x72
                placeholderAl72x72ImageAssetFile = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.Body2
                style1FontFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.Heading3
                style1FontFontBase1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.ButtonText
                style1FontFontBase2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.Body2
                style2FontFontBase1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Everything in this block is constant for the layout: fonts, the fixed dismiss and
            // title text keys, and the logo.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnClose, style1FontFontBase2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnClose, "v4_al_member_gift_myGift_details_popup_qrCode_opt_dismiss", null);
            // The logo is passed as a fixed file name rather than an asset object, with the 72x72
            // placeholder as fallback.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, null, "K11oneapp_gen_tab_NWC.png", null, null, placeholderAl72x72ImageAssetFile, null, null, null, null, null, null);
            // tvCouponName is the only view styled from Style2; its text comes from the bundle in
            // the block below.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCouponName, style2FontFontBase1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMemberName, style1FontFontBase1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, style1FontFontBase1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, "v4_al_member_gift_myGift_details_popup_qrCode_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNumber, style1FontFontBase);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, so text is rewritten both for a new bundle and on a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, bundleCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, bundleMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, bundleClubMemberNo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundle
        flag 1 (0x2L): null
    flag mapping end*/
}
