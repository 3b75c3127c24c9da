/*
 * Concrete binding for the item layout. The constructor gathers the layout's views into an 11-slot
 * array, passes the named ones to the base class, and keeps the root and an otherwise unnamed
 * location image itself. It then marks a single dirty bit and requests a rebind. executeBindings
 * later clears that bit and loads fixed image assets into the location and phone icons. No
 * variables or observable fields are bound, so only another invalidateAll sets the bit again.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

public class PrivilegeBirthdayDelightListItemBindingImpl extends PrivilegeBirthdayDelightListItemBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, which for example puts the name text view
        // in slot 3. Slots 0 to 2 are not listed: they hold the root, the location image and the
        // phone image, which mapBindings locates through their tags. That is why the constructor
        // clears the tags on exactly those three views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privilegeBirthdayDelightListItemNameTextView, 3);
        sViewsWithIds.put(R.id.privilegeBirthdayDelightListItemDescTextView, 4);
        sViewsWithIds.put(R.id.privilegeBirthdayDelightListItemLocationContainer, 5);
        sViewsWithIds.put(R.id.privilegeBirthdayDelightListItemLocationTextView, 6);
        sViewsWithIds.put(R.id.privilegeBirthdayDelightListItemPhoneContainer, 7);
        sViewsWithIds.put(R.id.privilegeBirthdayDelightListItemPhoneTextView, 8);
        sViewsWithIds.put(R.id.privilegeBirthdayDelightListItemImageContainer, 9);
        sViewsWithIds.put(R.id.privilegeBirthdayDelightListItemImageView, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView locationImageView;

    public PrivilegeBirthdayDelightListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root, slots 1 and 2 for the tagged images, and
        // slots 3 to 10 for the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PrivilegeBirthdayDelightListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, matching onFieldChange, which has nothing to react to. The
        // phone image view comes from slot 2, a tagged slot, rather than from the id map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view, so it does not stay on the view after
        // binding.
        this.rootLayout.setTag(null);
        this.locationImageView = (android.widget.ImageView) bindings[1];
        this.locationImageView.setTag(null);
        this.privilegeBirthdayDelightListItemPhoneImageView.setTag(null);
        // Records this binding on the root view, so a later lookup on that view can return this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings, which loads both icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it replaces the all-ones starting value
                // of the field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while the dirty bit is still set, that is, between invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and the value are never examined.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to act on, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so an invalidateAll that runs during
        // this pass sets a bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on the first pass or after invalidateAll, so the images are not reloaded on
        // other passes.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the target view and a fixed asset file name to loadImage and leaves every
            // other argument null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.locationImageView, null, "K11oneapp_k11_location_extreme_small.webp", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.privilegeBirthdayDelightListItemPhoneImageView, null, "K11oneapp_k11_phone_extreme_small.webp", null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
