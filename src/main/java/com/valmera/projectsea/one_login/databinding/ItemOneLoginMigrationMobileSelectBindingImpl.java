/*
 * Binds a OneLoginSelectEmailItem to a row: its email goes into tvEmail, while tvEmail and
 * tvFromBu take their font family and text size from the shared Style1 body1 and extraSmallText
 * styles. The setters and invalidateAll record pending work as bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the same lock and applies only
 * the parts whose bits are set, so fonts are applied only on a full invalidation.
 */
package com.valmera.projectsea.one_login.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class ItemOneLoginMigrationMobileSelectBindingImpl extends ItemOneLoginMigrationMobileSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the cbx view id to slot 3 of the bindings array, which the constructor casts to the
        // ImageView handed to the superclass.
        sViewsWithIds.put(R.id.cbx, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): font styles
    */
    public long dirtyFlags = -1L;

    public ItemOneLoginMigrationMobileSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Collects four views into an array indexed 0 to 3: the root layout, tvEmail, tvFromBu and
        // the cbx image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOneLoginMigrationMobileSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFromBu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 1 alone is enough for a full pass: 2 & 0x2 and 2 & 0x3 are both
            // non-zero, so executeBindings applies the fonts and the email text.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_login.migration.email_select.model.OneLoginSelectEmailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_login.migration.email_select.model.OneLoginSelectEmailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0: 1 & 0x3 is non-zero, so the email text is refreshed, but 1 & 0x2 is
            // zero, so the fonts are left as they are.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass is given a local field count of
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass marks
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.migration.email_select.model.OneLoginSelectEmailItem item = mItem;
        java.lang.String itemEmail = null;
        int itemFontFontFamilyFontItem6 = 0;
        float itemFontFontTextSizeFontItem7 = 0;
        int framworkFontItemFontFamilyFontItem77 = 0;
        float itemFontFontTextSizeFontItem6 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemEmail null, and that null is what reaches tvEmail.
                if (item != null) {
                    // read item.email
                    itemEmail = item.getEmail();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            com.valmera.projectsea.base.utils.style.font.FontBase body1 = style.getBody1();
            com.valmera.projectsea.base.utils.style.font.FontBase extraSmallText = style.getExtraSmallText();
            // A missing style leaves its font and size at 0, and those zeros are still passed to
            // the setters below.
            if (body1 != null) {
                itemFontFontFamilyFontItem6 = body1.getFont();
                itemFontFontTextSizeFontItem7 = body1.getTextSize();
            }
            if (extraSmallText != null) {
                framworkFontItemFontFamilyFontItem77 = extraSmallText.getFont();
                itemFontFontTextSizeFontItem6 = extraSmallText.getTextSize();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvEmail, itemFontFontFamilyFontItem6);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvEmail, itemFontFontTextSizeFontItem7);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvFromBu, framworkFontItemFontFamilyFontItem77);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvFromBu, itemFontFontTextSizeFontItem6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, itemEmail);
        }
    }
}
