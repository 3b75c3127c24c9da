/*
 * Concrete binding for the call card. It takes the four views from the inflated tree and marks all
 * work pending. In executeBindings it loads the call icon, applies two shared font styles and sets
 * the title text from a string key. It has no variables or observed fields, so the single dirty
 * bit 0x1 set by invalidateAll is the only trigger, and every pass repeats the same fixed setup.
 * mDirtyFlags is guarded by this object's monitor.
 */
package nwg.kdp.contact_us.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;

import nwg.kdp.base.common.ImageLoaderKt;

public class ItemContactUsCallBindingImpl extends ItemContactUsCallBinding {

    /**
     * Both are null: there are no included layouts and no extra id-only views, so mapBindings only
     * gathers the four bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemContactUsCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 goes to tvCallUs and slot 2 to tvTitleCallUs, matching the parent constructor's
     * order. The 0 passed on means no observed fields.
     */
    public ItemContactUsCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are found, and setRootTag then records this binding on
        // root.
        this.cardCallUs.setTag(null);
        this.icCallUs.setTag(null);
        this.tvCallUs.setTag(null);
        this.tvTitleCallUs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, and the constructor's call narrows it to 0x1, the
                // only bit executeBindings reads.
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
            // Nothing is stored, and the result is true for any variableId.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can start a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that runs during the view
        // work sets the bit again and forces another pass, rather than being lost.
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
        if ((dirtyFlags & 0x1L) != 0) {
            ImageLoaderKt.loadImage(this.icCallUs, "K11oneapp_kdp_call.png", false, null, null, null, false, null, null, null);
            // The body text gets the thin subheading font and the title gets body2 emphasis. Only
            // the title's text is set here.
            LayoutUtilKt.setFontBase(this.tvCallUs, subHeadingThin);
            LayoutUtilKt.setFontBase(this.tvTitleCallUs, body2Emphasis);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitleCallUs, "v5_contact_us_call_title");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
