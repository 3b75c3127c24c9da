/*
 * Applies a fixed set of fonts, text keys and one image to the six child views of the network
 * proof-of-identity layout. This binding has no variables and observes no data. The constructor
 * maps the views, hands six to the superclass, clears their tags and calls invalidateAll, which
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits
 * under the instance lock. Only when bit 0x1 was among them does it read the style values and push
 * them to the views.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProofOfIdentityNeworkBindingImpl extends FragmentProofOfIdentityNeworkBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot table for
     * this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProofOfIdentityNeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 covers the root at index 0 plus the six child views that the other
        // constructor casts from indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentProofOfIdentityNeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once the view has been located, and setRootTag then
        // associates the root view with this binding.
        this.btnLater.setTag(null);
        this.btnUpload.setTag(null);
        this.ivProof.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLearnMore.setTag(null);
        this.tvMsg.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so every view field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before the constructor body, so mDirtyFlags starts as
                // all ones; assigning here narrows it to 0x1, the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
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
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so an invalidateAll arriving while
        // the views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase font1Heading4 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image image472x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font2SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font1ButtonText = null;

        // The five style values are read from the Style1, Style2 and Placeholder singletons only
        // when bit 0x1 is set; otherwise they stay null, but the second check tests the same bit,
        // so they are never passed on as null.
        if ((dirtyFlags & 0x1L) != 0) {
                font1Heading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                image472x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                font1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                font2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                font1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnLater, font1ButtonText);
            // Each text view and button gets a font and then a fixed key string through
            // setAppPatchText, with null as the third argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnLater, "v4_al_nework_addNework_6proof_later_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnUpload, font1ButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnUpload, "v4_al_nework_addNework_6proof_upload_btn", null);
            // ivProof receives a fixed asset name as the third argument and the Placeholder value
            // as the sixth; every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProof,
                        null,
                    "K11oneapp_al_identityproof_large.png",
                        null,
                        null,
                        image472x72,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLearnMore, font2SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLearnMore, "v4_al_nework_addNework_6proof_more_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMsg, font1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMsg, "v4_al_nework_addNework_6proof_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, font1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_nework_addNework_6proof_subtitle", null);
        }
    }
}
