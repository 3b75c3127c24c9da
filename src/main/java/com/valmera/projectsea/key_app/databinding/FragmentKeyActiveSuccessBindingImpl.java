/*
 * Binds the success layout without any variables: everything it shows comes from fixed style
 * singletons, an asset image name and text keys. The single dirty bit 0x1 is set by invalidateAll,
 * which the constructor calls. The first executeBindings therefore styles the button, title and
 * description and loads the image. Later passes do nothing unless invalidateAll runs again,
 * because no variable or observed field can set the bit.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;

public class FragmentKeyActiveSuccessBindingImpl extends com.valmera.projectsea.key_app.databinding.FragmentKeyActiveSuccessBinding  {

    /**
     * The layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline and gradient view have ids but no bound expressions; they take slots 5 and
        // 6, matching the casts below.
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.v_gradient, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKeyActiveSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, image 1, title 2, description 3, button 4, guideline 5, gradient 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentKeyActiveSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Only views with bound expressions had marker tags, so only those tags, and the root's,
        // are cleared.
        this.btnContinue.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This sets bit 0x1 so the first pass applies all fonts, text and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so assigning it is a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing anything and reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that an invalidateAll arriving during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK1172x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2 = null;
        com.valmera.projectsea.base.utils.style.font.Style1 style1 = null;

        // Style1.INSTANCE is read once, and the three fonts are taken from that one reference.
        if ((dirtyFlags & 0x1L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                body1 = style1.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                buttonText = style1.getButtonText();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2()
                heading2 = style1.getHeading2();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72()
                placeholderK1172x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The button gets both its font and its label key; the label comes from a key lookup,
            // not from a string resource.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnContinue, buttonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnContinue, "v4_gen_key_activate_k11_gallagher_success_done_btn", null);
            // Loads the named asset with the 72x72 placeholder; every other optional argument is
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, "K11oneapp_k11_success.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2);
            // The title gets a heading font and a text key; tvDesc gets only a font here.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_gen_key_activate_k11_gallagher_success_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
