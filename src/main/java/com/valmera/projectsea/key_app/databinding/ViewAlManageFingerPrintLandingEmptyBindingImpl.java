/*
 * Binds the empty-state fingerprint layout: it maps the inflated view tree into the four views
 * declared by ViewAlManageFingerPrintLandingEmptyBinding plus the root ConstraintLayout, then on
 * the first binding pass applies fonts, text keys and an image to the button, image and text
 * views. It has no variables, so its only state is mDirtyFlags. The constructor sets bit 0x1
 * through invalidateAll, and executeBindings consumes that bit once. Later passes find no bit set
 * and change nothing unless invalidateAll is called again.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.key_app.R;

public class ViewAlManageFingerPrintLandingEmptyBindingImpl extends ViewAlManageFingerPrintLandingEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression, so it is looked up by id instead of by tag and
        // stored at slot 4 of the bindings array; slot 0 is the root and slots 1 to 3 are the
        // tagged views.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlManageFingerPrintLandingEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, indices 0 to 4, which the three-argument
        // constructor then casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlManageFingerPrintLandingEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's slot numbers: 3 is the button, 4 the guideline, 1 the
        // image and 2 the text, passed in the order the parent constructor declares; a local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnNewFingerPrint.setTag(null);
        this.ivFingerPrint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFingerPrint.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings pass, so the views get
        // styled even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a call to invalidateAll during this
        // pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetFile.Image appSizeXxxhdpiImageAl72x72Value = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Value = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonTextValue = null;

        if ((dirtyFlags & 0x1L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1()
                    style1Body1Value = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.getButtonText()
                    style1ButtonTextValue = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                    // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.getAl_72x72()
                    appSizeXxxhdpiImageAl72x72Value = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // Within this class only invalidateAll sets bit 0x1, so after the first pass this block
        // runs again only on an explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnNewFingerPrint, style1ButtonTextValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnNewFingerPrint, "v4_gen_key_artislock_fingerprints_add_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivFingerPrint, null, "K11oneapp_al_touch_id_alternative.png", null, null, appSizeXxxhdpiImageAl72x72Value, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFingerPrint, style1Body1Value);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFingerPrint, "v4_gen_key_artislock_fingerprints_empty_placeholder", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}
