/*
 * Applies fixed fonts and text keys to the reminder's four text views. The layout has no
 * variables, so the only dirty bit is 0x1, and only invalidateAll sets it. The constructor maps
 * nine views, clears the lookup tags on the root and the four text views, and calls invalidateAll.
 * executeBindings then reads the four fonts and applies each font and text key once per
 * invalidation. setVariable returns true for any id without storing anything, and onFieldChange
 * always returns false.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingRedeemFreeParkingReminderBindingImpl extends FragmentOneParkingRedeemFreeParkingReminderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 (divider, offer list, spacer and button) are found by id; slots 1 to 4 hold
        // the text views, which are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 5);
        sViewsWithIds.put(R.id.lyOfferList, 6);
        sViewsWithIds.put(R.id.vSpace, 7);
        sViewsWithIds.put(R.id.btnOK, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneParkingRedeemFreeParkingReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 and eight views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingRedeemFreeParkingReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so the button from slot 8 comes
        // first and the title text from slot 1 sixth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the four text views, which were found by tag; the
        // four id-mapped views keep their tags.
        this.mboundView0.setTag(null);
        this.tvReminderDesc.setTag(null);
        this.tvReminderEnjoyBetterDesc.setTag(null);
        this.tvReminderEnjoyBetterTitle.setTag(null);
        this.tvReminderTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial bits with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use here, so a full invalidation and the first bind take
                // the same path.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so an invalidateAll during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase tvReminderDescEtToneSignatureBody1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvReminderEnjoyBetterDescEtToneSignatureSubHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvReminderEnjoyBetterTitleEtToneSignatureSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvReminderTitleEtToneSignatureHeading3 = null;

        // Both sections test the same bit: the first reads the fonts, and the second applies them
        // to the views.
        if ((dirtyFlags & 0x1L) != 0) {

                // The description and both enjoy-better texts use Style2 fonts, while the title
                // uses Style1's Heading3.
                tvReminderDescEtToneSignatureBody1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
            tvReminderEnjoyBetterDescEtToneSignatureSubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
            tvReminderEnjoyBetterTitleEtToneSignatureSubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
            tvReminderTitleEtToneSignatureHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        // Each text view gets its font, then a text key with a null Boolean; how the key is turned
        // into text is defined in setAppPatchText.
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminderDesc, tvReminderDescEtToneSignatureBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminderDesc, "v5_k11_parkingV3_redeemFreeParking_possibleOffer_popup_desp", (java.lang.Boolean) null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminderEnjoyBetterDesc, tvReminderEnjoyBetterDescEtToneSignatureSubHeadingThin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminderEnjoyBetterDesc, "v5_k11_parkingV3_redeemFreeParking_possibleOffer_popup_enjoyBetter_desp", (java.lang.Boolean) null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminderEnjoyBetterTitle, tvReminderEnjoyBetterTitleEtToneSignatureSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminderEnjoyBetterTitle, "v5_k11_parkingV3_redeemFreeParking_possibleOffer_popup_enjoyBetter_title", (java.lang.Boolean) null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminderTitle, tvReminderTitleEtToneSignatureHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminderTitle, "v5_k11_parkingV3_redeemFreeParking_possibleOffer_popup_title", (java.lang.Boolean) null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
