/*
 * Fills one contact row from an ALShareDigitalKeyLandingContactItem: the name and phone text come
 * from the item, while the icon image and the two fonts are fixed. Bit 0x1 marks a new item and
 * bit 0x2 a full rebind. setItem and invalidateAll set these bits and schedule a rebind.
 * executeBindings takes and clears them under the lock, reads name and phone when either bit is
 * set, and restyles only on the full pass.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.model.ALShareDigitalKeyLandingContactItem;

public class ViewAlShareDigitalKeyLandingContactItemBindingImpl extends ViewAlShareDigitalKeyLandingContactItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The background ImageFilterView is located by id into slot 4 because nothing is bound to
        // it.
        sViewsWithIds.put(R.id.ivIconBg, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlShareDigitalKeyLandingContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlShareDigitalKeyLandingContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the parent's parameter order: 1 is the icon, 4 the
        // background, 2 the name and 3 the phone; a layout change that renumbers slots needs these
        // casts updated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which still covers the item because the
                // text block tests 0x3.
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
        // Returns false for any variable id other than BR.item, leaving mItem and the flags
        // untouched.
        if (BR.item == variableId) {
            setItem((ALShareDigitalKeyLandingContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ALShareDigitalKeyLandingContactItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock, so it merges with any bit already waiting for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners of this binding that item changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside the contact after setItem are not picked up;
        // setItem must be called again to show a new name or phone.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local after the flags are cleared, so one pass uses a single
        // item for both name and phone.
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.model.ALShareDigitalKeyLandingContactItem item = mItem;
        java.lang.String itemPhone = null;
        java.lang.String itemName = null;
        AssetFile.Image appSizeXxxhdpiImageAl72x72Value = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1EmphasisValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2Value = null;

        // Both fields are read together, so a new item always refreshes name and phone; with a
        // null item both stay null and both TextViews are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Example: the constructor's pass has flags 0x2, so this block loads the icon and fonts
        // and the 0x3 block sets the text. A later setItem pass has 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1Emphasis()
                    style1Body1EmphasisValue = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.getBody2()
                    style1Body2Value = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                    // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.getAl_72x72()
                    appSizeXxxhdpiImageAl72x72Value = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_al_contact.png", null, null, appSizeXxxhdpiImageAl72x72Value, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, style1Body1EmphasisValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPhone, style1Body2Value);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, itemPhone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
