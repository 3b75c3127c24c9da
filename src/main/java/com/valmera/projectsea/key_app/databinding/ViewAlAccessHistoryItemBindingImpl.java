/*
 * Binds one access-history row: an ALAccessHistoryItem supplies the date, name and type texts,
 * while the fonts and the icon come from shared style objects. Setters and invalidateAll record
 * what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the same lock and pushes only the matching values into the views. Bit 0x1 means
 * the item changed and bit 0x2 means a full refresh, so the fonts and icon are reapplied only on a
 * full refresh.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class ViewAlAccessHistoryItemBindingImpl extends ViewAlAccessHistoryItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ivIconBg is looked up by its id, into slot 5 of the bindings array; the other slots
        // are filled from views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIconBg, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlAccessHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the highest index used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the slot order that mapBindings produced and the parameter order of
     * the superclass constructor, or each field gets the wrong view.
     */
    public ViewAlAccessHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccessTime.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that with 0x2, so the first binding pass applies the fonts, the icon and the item texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: the item values are refreshed under the 0x3 mask, which
        // includes 0x2, so a full refresh also covers the item bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.item, so callers can tell this layout has no such
     * variable. A value of the wrong type throws ClassCastException at the cast, and null is
     * passed on to setItem.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model.ALAccessHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1 and schedules a rebind, so the views change on the next
     * binding pass and not inside this call.
     */
    public void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model.ALAccessHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemType = null;
        int itemTypeEmptyVszero0x20 = 0;
        java.lang.String itemDisplayName = null;
        java.lang.String itemDisplayDate = null;
        com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model.ALAccessHistoryItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase myFontBody2FontBase = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image myImageAl_72x72AssetFileImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase myFontBody1EmphasisFontBase = null;
        boolean itemTypeEmpty = false;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x3 is non-zero, so the texts are
        // recomputed, while 0x1 & 0x2 is zero, so the fonts and icon are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three texts null, which empties those views.
                if (item != null) {
                    // read item.displayDate
                    itemDisplayDate = item.getDisplayDate();
                    // read item.type
                    itemType = item.getType();
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }


                // A null type counts as not empty, so the type view stays visible with no text;
                // only an empty string hides it.
                if (itemType != null) {
                    // read item.type.empty
                    itemTypeEmpty = itemType.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.type.empty ? View.GONE : View.VISIBLE
                itemTypeEmptyVszero0x20 = ((itemTypeEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The style and placeholder values do not depend on the item, so they are read only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis()
            myFontBody1EmphasisFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
            // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
            myImageAl_72x72AssetFileImage = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
            myFontBody2FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads the named asset into the icon with the 72x72 placeholder; the remaining
            // options are passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_al_digital_key.png", null, null, myImageAl_72x72AssetFileImage, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAccessTime, myFontBody2FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, myFontBody1EmphasisFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvType, myFontBody2FontBase);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccessTime, itemDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemType);
            // Example: type "" gives GONE, and type "Card" gives VISIBLE with that text.
            this.tvType.setVisibility(itemTypeEmptyVszero0x20);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
