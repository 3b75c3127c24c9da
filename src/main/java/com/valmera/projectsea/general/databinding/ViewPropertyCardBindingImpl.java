/*
 * Binds a PropertyItem to a property card made of five views: a root ConstraintLayout, two images
 * and two text views. Each setter stores its value, raises a bit in mDirtyFlags and requests a
 * rebind. Later, executeBindings takes and clears those bits under the object's lock and updates
 * only the views whose inputs are flagged. The star, the photo, the name and the address refresh
 * on bit 0x1 or 0x2, while the heading and body fonts are applied only on the 0x2 full
 * invalidation.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.general.BR;

public class ViewPropertyCardBindingImpl extends ViewPropertyCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewPropertyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root: slot 0 is the root layout, 1 the
        // ShapeableImageView, 2 the ImageView, and 3 and 4 the TextViews. The second constructor
        // casts by these indices, so the count must match them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewPropertyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are found, and setRootTag then links the root back to
        // this binding.
        this.ivFillStar.setTag(null);
        this.ivProperty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPropertyAddress.setTag(null);
        this.tvPropertyName.setTag(null);
        setRootTag(root);
        // Flags a full bind so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2, which the masks
                // 0x3 and 0x2 in executeBindings both match, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains unconsumed, including one set by a setter whose pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and changes nothing, and
        // a non-null value of another type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.general.al.manageproperty.PropertyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.general.al.manageproperty.PropertyItem Item) {
        // The field is written before the bit is raised, so a pass that sees 0x1 also reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Views are not touched here; requestRebind schedules a later executeBindings that applies
        // the change.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a setter that runs during this
        // pass sets a fresh bit and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderImage = null;
        java.lang.Boolean itemIsMain = null;
        com.valmera.projectsea.general.al.manageproperty.PropertyItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase fontHeading3 = null;
        java.lang.String starIcon = null;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBody2 = null;
        java.lang.String itemPropertyImg = null;
        boolean itemIsMainUnboxed = false;

        // Runs on 0x1 or 0x2. For example, after setItem alone dirtyFlags is 0x1: 0x1 & 0x3 is
        // nonzero, so this block runs, while 0x1 & 0x2 is zero, so the font block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            placeholderImage = Placeholder.INSTANCE.getAl_72x72();



            // With a null item every value stays null, safeUnbox then yields false, and the card
            // gets the off star and null texts.
            if (item != null) {
                // read item.propertyImg
                itemPropertyImg = item.getPropertyImg();
                // read item.address
                itemAddress = item.getAddress();
                // read item.isMain
                itemIsMain = item.isMain();
                // read item.name
                itemName = item.getName();
            }


            // read safeUnbox(item.isMain)
            itemIsMainUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemIsMain);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsMainUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // the main property shows the filled star
                    starIcon = itemIsMainUnboxed ? "K11oneapp_al_star_small.png" : "K11oneapp_al_star_off_small.png";
        }
        // The fonts come from Style2 and do not depend on the item, so they are read only on a
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                fontHeading3 = Style2.INSTANCE.getHeading3();
                fontBody2 = Style2.INSTANCE.getBody2();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The star loads from the chosen icon name with the shared placeholder image, and the
            // photo loads from the item's image with a fixed placeholder file; null item values
            // are passed through as they are.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivFillStar, null, starIcon, null, null, placeholderImage, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProperty, null, null, itemPropertyImg, null, null, "K11oneapp_al_placeholder_property_v2.png", null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPropertyAddress, itemAddress, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPropertyName, itemName, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The address gets the body style and the name gets the heading style.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPropertyAddress, fontBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPropertyName, fontHeading3);
        }
    }
    // dirty flag: 0x1 item, 0x2 invalidate all, 0x4/0x8 star icon branch
    public long mDirtyFlags = 0xffffffffffffffffL;
}
