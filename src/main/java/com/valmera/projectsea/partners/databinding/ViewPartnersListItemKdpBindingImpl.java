/*
 * Binds a partner row by tracking dirty bits: 0x1 marks a new item and 0x4 a full invalidation.
 * executeBindings rewrites only what those bits reach. The item's icon and name go to the image
 * and text on either bit. The font style is fixed and is set only on a full invalidation. setItem
 * is the one setter that marks a bit, notifies listeners and requests a pass; the theme model is
 * stored but never read here.
 */
package com.valmera.projectsea.partners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.partners.BR;
import com.valmera.projectsea.partners.R;

public class ViewPartnersListItemKdpBindingImpl extends ViewPartnersListItemKdpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card view carries no binding tag, so it is found by R.id.card_view and placed at
        // slot 3, after the three tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPartnersListItemKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the name text, and 3 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewPartnersListItemKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared. The card, found by id, keeps its own tag.
        this.ivPartner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPartnerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x4, which replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP.Item) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.partners.ui.theme.PartnersTheme) variable);
        }
        else {
            variableSet = false;
        }
            // The result is false only for an unknown variable id.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP.Item Item) {
        this.mItem = Item;
        // Bit 0x1 is ORed in, so a pending 0x4 is kept. Listeners of BR.item are then told and a
        // pass is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.partners.ui.theme.PartnersTheme ThemeModel) {
        // Stores only. No bit is set, so a new theme on its own starts no pass.
        this.mThemeModel = ThemeModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes made during the
        // pass count toward the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP.Item item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;

        // 0x5 tests for bit 0x1 or 0x4. For example, setItem after the first pass leaves 0x1: 0x1
        // & 0x5 is nonzero, so icon and name are refreshed. 0x1 & 0x4 is zero, so the font is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, name and icon stay null. The text is then set to null and
                // loadImage gets a null icon next to the fixed placeholder name.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read Style2.body2
                style2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPartner, null, null, itemIcon, null, null, "K11oneapp_kdp_placeholder_square_large2.png", null, null, null, null, null);
            // The adapter returns early when the new text equals what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerName, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The font is fixed, so it is applied only on a full invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPartnerName, style2Body2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
