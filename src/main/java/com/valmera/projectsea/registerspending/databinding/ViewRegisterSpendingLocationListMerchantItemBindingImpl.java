/*
 * Turns a merchant item and a theme into the row's views. The setters store a value, OR one dirty
 * bit under the lock and request a rebind. executeBindings snapshots and clears the bits, then
 * reads item fields when the item or invalidate-all bit is set, and theme color and font when the
 * theme or invalidate-all bit is set. It then writes logo, name, subtitle and subtitle visibility
 * from the item, and name color and font from the theme. The acceptance flag picks the subtitle
 * visibility: an accepting merchant hides it, and any other case shows it.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.registerspending.BR;

public class ViewRegisterSpendingLocationListMerchantItemBindingImpl extends ViewRegisterSpendingLocationListMerchantItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRegisterSpendingLocationListMerchantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root ConstraintLayout, then the logo, the
        // name and the not-supported subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewRegisterSpendingLocationListMerchantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable objects are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets each bound view's tag to null once the views have been collected.
        this.ivMerchantLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvMerchantNotSupported.setTag(null);
        // Associates this binding with the root so bind or getBinding on that view returns it.
        setRootTag(root);
        // Forces a full first pass that fills every view regardless of which variables are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both the item block (0x5) and the theme block (0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a wrong value type for a known id
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem.MerchantItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem.MerchantItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: bit 0x1 alone gives 0x1 & 0x6 = 0, so name color and font keep their last
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 alone leaves logo, texts and visibility untouched, since 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during this pass queues
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemNotSupportedSubtitle = null;
        com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem.MerchantItem item = mItem;
        java.lang.String itemLogoUrl = null;
        int itemAcceptOnlineRegisterSpendingViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontLocationSelectionItem = null;
        com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel themeModel = mThemeModel;
        int themeModelColorLocationSelectionItem = 0;
        java.lang.String itemName = null;
        boolean itemAcceptOnlineRegisterSpending = false;

        // 0x5 is the item bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the flag stays false and the three strings stay null, so the
                // subtitle ends up visible with null text.
                if (item != null) {
                    // read item.acceptOnlineRegisterSpending
                    itemAcceptOnlineRegisterSpending = item.getAcceptOnlineRegisterSpending();
                    // read item.logoUrl
                    itemLogoUrl = item.getLogoUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.notSupportedSubtitle
                    itemNotSupportedSubtitle = item.getNotSupportedSubtitle();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemAcceptOnlineRegisterSpending) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read item.acceptOnlineRegisterSpending ? View.GONE : View.VISIBLE
                itemAcceptOnlineRegisterSpendingViewGONEViewVISIBLE = ((itemAcceptOnlineRegisterSpending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is the theme bit or the invalidate-all bit; a null theme leaves the font null and
        // the color 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.getFontLocationSelectionItem()
                    themeModelFontLocationSelectionItem = themeModel.getFontLocationSelectionItem();
                    // read themeModel.getColorLocationSelectionItem()
                    themeModelColorLocationSelectionItem = themeModel.getColorLocationSelectionItem();
                }
        }
        // Views are written only after all reads, using the same masks as the read blocks.
        if ((dirtyFlags & 0x5L) != 0) {

            // The logo URL goes in the fourth argument position and a fixed string in the seventh;
            // a null URL is still passed when no item is set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMerchantLogo, null, null, itemLogoUrl, null, null, "K11oneapp_kdp_placeholder_list_square", null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantNotSupported, itemNotSupportedSubtitle);
            // Example: acceptOnlineRegisterSpending true yields View.GONE, so the subtitle is
            // hidden even though its text was just set; false yields View.VISIBLE.
            this.tvMerchantNotSupported.setVisibility(itemAcceptOnlineRegisterSpendingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Color and font are applied only on theme or invalidate-all passes, so an item-only
            // change keeps the current styling.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMerchantName, themeModelColorLocationSelectionItem);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMerchantName, themeModelFontLocationSelectionItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): item.acceptOnlineRegisterSpending is false
        flag 4 (0x10L): item.acceptOnlineRegisterSpending is true
    flag mapping end*/
}
