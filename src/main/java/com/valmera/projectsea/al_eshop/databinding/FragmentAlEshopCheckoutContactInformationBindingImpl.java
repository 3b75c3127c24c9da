/*
 * Binds the contact-information layout, which has no variables: every binding is a constant font,
 * keyed text, hint key or image. The constructor maps the view tree into a 16-slot array, hands
 * typed views to the base class and calls invalidateAll, which sets the single dirty bit 0x1.
 * executeBindings then applies all constants and clears the bit. Only invalidateAll sets the bit
 * again, so any later pass comes only from that call.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;

/**
 * Fills the base class views from slots 1–15 and adds two fields of its own: the root and
 * drawerMessage.
 */
public class FragmentAlEshopCheckoutContactInformationBindingImpl extends FragmentAlEshopCheckoutContactInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Views found by id sit in slots 7–15; slots 1–6 are the tagged views that receive
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 7);
        sViewsWithIds.put(R.id.actionBar, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.phoneLayout, 10);
        sViewsWithIds.put(R.id.phoneCountryCodeLayout, 11);
        sViewsWithIds.put(R.id.phoneCountryCodeBottomLine, 12);
        sViewsWithIds.put(R.id.phoneNumberBottomLine, 13);
        sViewsWithIds.put(R.id.saveButton, 14);
        sViewsWithIds.put(R.id.loadingView, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView drawerMessage;

    public FragmentAlEshopCheckoutContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots, which is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopCheckoutContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is tracked and onFieldChange never has work.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.al_eshop.ui.ALEshopActionBar) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[15]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // drawerMessage is held only here; the base class has no field for it.
        this.drawerMessage = (android.widget.TextView) bindings[6];
        this.drawerMessage.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.phoneCountryCode.setTag(null);
        this.phoneCountryCodeDownArrow.setTag(null);
        this.phoneNumberErrorMessage.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.phoneTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones flags from the field initializer with 0x1 and schedules the pass
        // that applies the constants.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
        // No variables are declared, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase subHead = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconText1 = null;

        // All four fonts come from the Style1 singleton and are fetched only when the constant bit
        // is set.
        if ((dirtyFlags & 0x1L) != 0) {
                subHead = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                iconText1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.drawerMessage, iconText1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.drawerMessage, "v5_al_eshop_checkout_contact_info_drawer_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.phoneCountryCode, body1);
            // The arrow image is given by file name, and every other loadImage argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.phoneCountryCodeDownArrow, null, "K11oneapp_gen_expand_down_grey.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.phoneNumberErrorMessage, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.phoneNumberInput, body1);
            // The phone input gets its placeholder from a key rather than literal text.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setHintKey(this.phoneNumberInput, "v5_al_eshop_checkout_contact_info_drawer_contact_number_placeholder");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.phoneTitle, subHead);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.phoneTitle, "v5_al_eshop_checkout_contact_info_drawer_contact_number_title", null);
        }
    }
    // Dirty bit 0x1: constant bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
