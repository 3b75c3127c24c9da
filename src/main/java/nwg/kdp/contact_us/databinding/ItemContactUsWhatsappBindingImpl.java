/*
 * Concrete binding for the WhatsApp card. It finds four views in the inflated tree and marks the
 * single dirty bit, and executeBindings later loads the WhatsApp icon, gives the title body2
 * emphasis with text from a string key and gives the body the thin subheading font. There are no
 * variables or observed fields, so only invalidateAll starts a pass, and every pass redoes the
 * same setup. The dirty flags are read and cleared under this object's lock before any view is
 * touched.
 */
package nwg.kdp.contact_us.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;

import nwg.kdp.base.common.ImageLoaderKt;

public class ItemContactUsWhatsappBindingImpl extends ItemContactUsWhatsappBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemContactUsWhatsappBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Here slot 2 is the title and slot 3 the body, which is the opposite of the call card.
     * Swapping them would style the wrong text.
     */
    public ItemContactUsWhatsappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardWtsapp.setTag(null);
        this.icWhatsapp.setTag(null);
        this.tvTitleWhatsapp.setTag(null);
        this.tvWhatsapp.setTag(null);
        setRootTag(root);
        // Setting 0x1 and requesting a rebind schedules the first executeBindings. Until it runs,
        // hasPendingBindings returns true.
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
            // No variable is kept; true is returned for any id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.valmera.projectsea.base.utils.style.font.FontBase subHeadingThin = null;
            com.valmera.projectsea.base.utils.style.font.FontBase body2Emphasis = null;

        if((dirtyFlags & 0x1L) != 0) {



                    // read Style2.getSubHeadingThin()
                    subHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                    // read Style1.getBody2Emphasis()
                    body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }
        // Both style reads above sit under the same bit test, so the fonts here are never the null
        // starting values.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageLoaderKt.loadImage(this.icWhatsapp, "K11oneapp_kdp_whatsapp.png", false, null, null, null, false, null, null, null);
            LayoutUtilKt.setFontBase(this.tvTitleWhatsapp, body2Emphasis);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitleWhatsapp, "v5_contact_us_whatsapp_title");
            LayoutUtilKt.setFontBase(this.tvWhatsapp, subHeadingThin);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
