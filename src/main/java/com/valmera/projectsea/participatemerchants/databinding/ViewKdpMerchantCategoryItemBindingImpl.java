/*
 * Binds a KDPLandingCategory to the category-item layout: the constructor maps the four layout
 * views into an array, stores them and schedules a first full bind. setItem and invalidateAll set
 * bits in mDirtyFlags under the object's lock and request a rebind, and executeBindings later
 * takes and clears those bits and writes only what they cover. Bit 0x1 means the item changed and
 * refreshes the title text; bit 0x2 also re-applies the Style2 icon-text font. Field observation
 * is off: the local field count is 0 and onFieldChange always returns false.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.participatemerchants.BR;
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingCategory;

public class ViewKdpMerchantCategoryItemBindingImpl extends ViewKdpMerchantCategoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The background and logo carry ids but no expressions, so they get fixed slots 2 and 3;
        // slot 0 holds the root and slot 1 the title.
        sViewsWithIds.put(R.id.ivLogoBg, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
    }
    @NonNull
    public final ConstraintLayout clRoot;

    public ViewKdpMerchantCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view listed for the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewKdpMerchantCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[3]
            , (ImageFilterView) bindings[2]
            , (TextView) bindings[1]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // Tags on the root and title are cleared once they are mapped, and setRootTag then links
        // root to this binding.
        this.tvCategoryTitle.setTag(null);
        setRootTag(root);
        // Leaves a full bind pending, so the font and text are set on the first pass even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still covers the item work, since executeBindings tests that with
                // mask 0x3: 0x2 & 0x3 = 0x2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setItem
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type fails with ClassCastException at
        // the cast.
        if (BR.item == variableId) {
            setItem((KDPLandingCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable KDPLandingCategory Item) {
        // mItem is written before the flag is raised, so a pass that sees the flag reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a setItem during binding
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KDPLandingCategory item = mItem;
        String itemCatTitle = null;
        FontBase viewFont = null;

        // Example: after setItem alone the flags are 0x1; 0x1 & 0x3 is nonzero, so the title is
        // read and set, while 0x1 & 0x2 is zero, so the font is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, itemCatTitle stays null and the title is set to no text.
                if (item != null) {
                    // read item.catTitle
                    itemCatTitle = item.getCatTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read Style2.getIconText()
                viewFont = Style2.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategoryTitle, itemCatTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The font is re-applied only on a full rebind, never on a plain item change.
            LayoutUtilKt.setFontBase(this.tvCategoryTitle, viewFont);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind (styles)
    public long mDirtyFlags = 0xffffffffffffffffL;
}
