/*
 * Concrete bottom-content binding: it maps eight view slots, hands them to the parent, and tracks
 * two dirty bits, 0x1 for a new item and 0x2 for a full invalidate. On a full invalidate,
 * executeBindings sets the static parts: an icon image, a label string key and three font styles.
 * When either bit is set, it fills the title from the item's name. There are no includes and no
 * observed fields, so its pending state is only its own bits.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class ItemOfferLandingOfferBottomContentBindingImpl extends ItemOfferLandingOfferBottomContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by tag: tv_earn_k_dollar goes to slot 6 and
        // the group to slot 7, for 8 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_earn_k_dollar, 6);
        sViewsWithIds.put(R.id.group_earn_k_dollar, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOfferLandingOfferBottomContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout, as cast below: 0 root, 1 title, 2 merchants, 3 remaining days, 4 earn
        // label, 5 icon, 6 earn amount, 7 group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemOfferLandingOfferBottomContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared only on the tagged views; slots 6 and 7 were found by id.
        this.ivKDollarIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEarnKDollarLabel.setTag(null);
        this.tvMerchants.setTag(null);
        this.tvRemainingDays.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // A full first pass applies the static icon, label and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the 0x3 mask also matches it, so the title is filled as
                // well.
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
        // Any other variable id leaves the item unchanged and returns false.
        if (BR.item == variableId) {
            setItem((nwd.kdp.shared.model.merchant.KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwd.kdp.shared.model.merchant.KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 on its own refreshes only the title and skips the static icon, label and fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during the pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwd.kdp.shared.model.merchant.KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem item = mItem;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading4Style1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase extraSmallTextStyle2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconText2Style1 = null;

        // Example: after setItem, the bits are 0x1, so the 0x3 mask matches and the name is read,
        // while both 0x2 blocks are skipped. A null item leaves itemName null, and that null is
        // passed to the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.getHeading4()
                heading4Style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                // read Style2.getExtraSmallText()
                extraSmallTextStyle2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallText();
                // read Style1.getIconText2()
                iconText2Style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These views get fixed content: a fixed image name for the icon and a fixed string
            // key for the label, both resolved by the helpers.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivKDollarIcon, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEarnKDollarLabel, "v5_gen_offer_card_earn_up_to");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMerchants, iconText2Style1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemainingDays, extraSmallTextStyle2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading4Style1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes through the rich-text helper rather than being set directly; on a full
            // invalidate, this runs after the title font has been applied.
            nwg.kdp.base.utils.BindingAdapterKt.handleRichTextString(this.tvTitle, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
