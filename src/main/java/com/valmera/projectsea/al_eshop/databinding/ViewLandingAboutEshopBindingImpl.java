/*
 * Binds the about-eshop row, whose layout holds a LinearLayout root and one link TextView. The
 * link's text comes from item.aboutEshop.title, and its font and underline come from fixed styles.
 * Dirty bit 0x1 marks a new item and bit 0x2 a full refresh. setItem and invalidateAll only record
 * bits and schedule a rebind. executeBindings then applies the style and underline only for 0x2,
 * and the title for either bit.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.landing.adapter.AboutEshopAdapterItem;
import com.valmera.projectsea.al_eshop.model.AboutEshop;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class ViewLandingAboutEshopBindingImpl extends ViewLandingAboutEshopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds both views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLinearLayout;

    public ViewLandingAboutEshopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root LinearLayout and 1 holds linkText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewLandingAboutEshopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.linkText.setTag(null);
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass styles and fills the link even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses 0x2 alone because that bit also passes the 0x3 test for the
                // title.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((AboutEshopAdapterItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AboutEshopAdapterItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so the next pass rewrites the title but skips restyling.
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
            // Taking and zeroing the mask under the lock means changes that arrive during this
            // pass schedule a fresh pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutEshopAdapterItem.Item item = mItem;
        String aboutEshopTitle = null;
        FontBase body2Link = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If item is null, or its aboutEshop is null, the title stays null and null is
                // what setAppPatchText receives.
                if (item != null) {
                    // read item.aboutEshop
                    AboutEshop itemAboutEshop = item.getAboutEshop();

                    if (itemAboutEshop != null) {
                        // read item.aboutEshop.title
                        aboutEshopTitle = itemAboutEshop.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getBody2Link()
                body2Link = Style1.INSTANCE.getBody2Link();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.linkText, body2Link);
            // The underline is applied together with the font, so it is reapplied only on a full
            // refresh. Example: a mask of 0x1 skips this block because 0x1 & 0x2 is 0.
            LayoutUtilKt.showUnderLine(this.linkText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LayoutUtilKt.setAppPatchText(this.linkText, aboutEshopTitle, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
