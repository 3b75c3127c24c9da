/*
 * Concrete binding for the existing-membership row: it captures four views and applies the item's
 * icon, content description, title colour and title text, plus a fixed body emphasis font from
 * Style1 on the title. Setters record bits in mDirtyFlags and ask for a rebind; executeBindings
 * takes and clears those bits under the instance lock. Item values are refreshed when bit 0x1 or
 * 0x2 is set, but the title font and size only on 0x2, which invalidateAll sets, so changing the
 * item alone leaves the font as it was.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class ItemOneLoginMigrationExistingMembershipBindingImpl extends ItemOneLoginMigrationExistingMembershipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description view has no binding expression, so it is registered by id to land in
        // slot 3.
        sViewsWithIds.put(R.id.tv_bu_desc, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ItemOneLoginMigrationExistingMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOneLoginMigrationExistingMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the logo, 3 the description and 2 the title; the description gets no
        // setTag(null) below because it was found by id rather than by tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBuLogo.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvBuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs; 0x2 alone already triggers both blocks in
                // executeBindings, so a pending 0x1 is not needed.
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
        // Returns false for any id other than BR.item; a wrongly typed value for BR.item fails the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationExistingMembershipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationExistingMembershipModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewContentDesc = null;
        // If getBody1Emphasis() returns null, the title still receives font 0 and size 0f.
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        int itemBuNameColor = 0;
        int style1Body1EmphasisFont = 0;
        float style1Body1EmphasisTextSize = 0.0f;
        com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationExistingMembershipModel item = mItem;
        java.lang.String itemBuNameLabel = null;
        java.lang.String itemBuIconLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves null icon, description and title texts and colour 0, and
                // these are still applied below.
                if (item != null) {
                    // read item::buIconLabel
                    itemBuIconLabel = item.getBuIconLabel();
                    // read item::viewContentDesc
                    itemViewContentDesc = item.getViewContentDesc();
                    // read item::buNameLabel
                    itemBuNameLabel = item.getBuNameLabel();
                    // read item::buNameColor
                    itemBuNameColor = item.getBuNameColor();
                }
        }
        // The Style1 font does not depend on the item, so it is read only on a full rebind;
        // setItem sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getBody1Emphasis()
                style1Body1Emphasis = Style1.INSTANCE.getBody1Emphasis();

                if (style1Body1Emphasis != null) {
                    // read Style1.INSTANCE.getBody1Emphasis().textSize
                    style1Body1EmphasisTextSize = style1Body1Emphasis.getTextSize();
                    // read Style1.INSTANCE.getBody1Emphasis().font
                    style1Body1EmphasisFont = style1Body1Emphasis.getFont();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBuLogo, null, itemBuIconLabel, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.layoutRoot, itemViewContentDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBuTitle, itemBuNameColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBuTitle, itemBuNameLabel, null);
        }
        // For example, right after construction the flags are 0x2 and both view blocks run, while
        // a later setItem yields 0x1 and only the 0x3 block runs.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBuTitle, style1Body1EmphasisFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBuTitle, style1Body1EmphasisTextSize);
        }
    }
    // dirty flag: 0x1 item changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
