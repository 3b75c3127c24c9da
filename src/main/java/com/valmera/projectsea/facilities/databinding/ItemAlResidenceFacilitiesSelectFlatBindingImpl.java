/*
 * Binds one row of the flat list. It writes the item's display address into tvFlatName and applies
 * a fixed arrow image and a subheading font, but only on a full invalidation. setItem stores the
 * item and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings rereads the address
 * when either bit is set and restyles only when 0x2 is set.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;

public class ItemAlResidenceFacilitiesSelectFlatBindingImpl extends ItemAlResidenceFacilitiesSelectFlatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only line is found by id, at index 3. The root, tvFlatName and ivArrow come from binding
        // tags at indexes 0, 1 and 2.
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAlResidenceFacilitiesSelectFlatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAlResidenceFacilitiesSelectFlatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // line is missing from this list of cleared tags because it was found by id.
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlatName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 falls inside the 0x3 mask, a full invalidation also rereads the
                // item's address.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.base.content.user.model.ALUserProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.base.content.user.model.ALUserProperty Item) {
        // Bit 0x1 alone refreshes only the address text. The arrow and the font wait for bit 0x2.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing under the lock means a setItem call made during binding leaves
        // its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.content.user.model.ALUserProperty item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase alStyleSubHeading = null;
        java.lang.String itemDisplayAddress = null;

        // For example, a new item with no invalidation gives dirtyFlags 0x1: the address is read
        // and set, and the arrow and font steps are skipped. A null item passes a null address to
        // the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.displayAddress
                    itemDisplayAddress = item.getDisplayAddress();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {



                // read al_style_subHeading
                alStyleSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads a fixed asset file name with no placeholder. Every other loadImage argument is
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_gen_collapse_grey.png", null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFlatName, alStyleSubHeading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the update when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlatName, itemDisplayAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): al.style_subHeading
    flag mapping end*/
}
