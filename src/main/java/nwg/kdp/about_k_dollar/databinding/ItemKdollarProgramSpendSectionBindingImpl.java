/*
 * Binds a SpendSection model to the spend section item and applies the item's fixed fonts, texts
 * and image. mDirtyFlags carries two request bits: 0x1, set by setItem, and 0x2, set by
 * invalidateAll and so by the constructor. executeBindings snapshots and clears the bits under the
 * object lock, then splits the work. The 0x2 block loads the imgKdollar image, assigns type styles
 * to all seven text views and sets two fixed app strings. The setters under 0x3 copy the four
 * spend values. A new item therefore refreshes only those value texts, and styling is redone only
 * on a full refresh.
 */
package nwg.kdp.about_k_dollar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.about_k_dollar.BR;
import nwg.kdp.about_k_dollar.R;

public class ItemKdollarProgramSpendSectionBindingImpl extends ItemKdollarProgramSpendSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 9 is resolved by view id. Slots 1 to 8 are found through binding tags, and the
        // constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.cl_spend, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemKdollarProgramSpendSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 8 the tagged views, and 9 the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemKdollarProgramSpendSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. For example, tvSpendTitle comes from slot 1
        // and tvColon from slot 6, so reordering either side must be mirrored in the other.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.imgKdollar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvColon.setTag(null);
        this.tvHkd.setTag(null);
        this.tvHkdSign.setTag(null);
        this.tvItemDesc.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvKdollar.setTag(null);
        this.tvSpendTitle.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, overwriting the field's all-ones start. Because 0x2 & 0x3 != 0,
                // the first pass does both the styling and the value texts.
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
        // Any other variable id is refused and reported by returning false.
        if (BR.item == variableId) {
            setItem((nwd.kdp.shared.WhatIsKDollarProgramListModel.SpendSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwd.kdp.shared.WhatIsKDollarProgramListModel.SpendSection Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so fonts and fixed strings are not reapplied for later
            // items.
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
            // Clearing inside the lock lets a setItem that arrives during this pass mark a fresh
            // bit and schedule another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwd.kdp.shared.WhatIsKDollarProgramListModel.SpendSection item = mItem;
        java.lang.String itemSpendKd = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvColonFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvHkdFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvHkdSignFontBase = null;
        nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.Spend itemSpend = null;
        boolean itemSpendHkdNotNull = false;
        com.valmera.projectsea.base.utils.style.font.FontBase tvItemDescFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvItemTitleFontBase = null;
        java.lang.String itemSpendTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvKdollarFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvSpendTitleFontBase = null;
        java.lang.String itemSpendHkd = null;
        java.lang.String itemSpendHkdOrEmpty = null;
        java.lang.String itemSpendContent = null;

        // Either bit re-reads the spend values, so a full refresh also fills the texts. A null
        // item or a null spend leaves all four values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.spend
                    itemSpend = item.getSpend();
                }


                if (itemSpend != null) {
                    // read item.spend.kd
                    itemSpendKd = itemSpend.getKd();
                    // read item.spend.hkd
                    itemSpendHkd = itemSpend.getHkd();
                    // read item.spend.title
                    itemSpendTitle = itemSpend.getTitle();
                    // read item.spend.content
                    itemSpendContent = itemSpend.getContent();
                }


                // read item.spend.hkd != null
                itemSpendHkdNotNull = (itemSpendHkd) != (null);
            // Records in the local snapshot which side of the hkd null check was taken;
            // mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSpendHkdNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.spend.hkd != null ? item.spend.hkd.toString() : ""
                itemSpendHkdOrEmpty = ((itemSpendHkdNotNull) ? (itemSpendHkd.toString()) : ("")).toString();
        }

        // Full-refresh work only. After setItem the flags are 0x1, and 0x1 & 0x2 == 0, so the
        // image load and font setup are skipped. After invalidateAll they are 0x2, and this block
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {

                    nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgKdollar, "K11oneapp_gen_kdollar_small_style3.png", false, null, null, null, false, null, null, null);
                    tvColonFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                    tvHkdFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                    tvHkdSignFontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                    tvItemDescFontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                    // tvItemTitle and tvHkdSign share one style object, and tvKdollar and tvHkd
                    // another, so changing one of the shared getters restyles both views of its
                    // pair.
                    tvItemTitleFontBase = tvHkdSignFontBase;
                    tvKdollarFontBase = tvHkdFontBase;
                    tvSpendTitleFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();

                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvColon, tvColonFontBase);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHkd, tvHkdFontBase);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHkdSign, tvHkdSignFontBase);
                    // A fixed text key resolved by setAppString rather than taken from the model.
                    nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvHkdSign, "v5_what_is_kd_spend_hk_dollar_sign");
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemDesc, tvItemDescFontBase);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemTitle, tvItemTitleFontBase);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKdollar, tvKdollarFontBase);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSpendTitle, tvSpendTitleFontBase);
                    nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvSpendTitle, "v5_what_is_kd_spend_label");
        }
        // Unlike the others, tvHkd gets an empty string when hkd is null. A spend with kd set and
        // hkd null shows the kd value and a blank tvHkd. A null content, title or kd is passed to
        // setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHkd, itemSpendHkdOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDesc, itemSpendContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, itemSpendTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKdollar, itemSpendKd);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.spend.hkd != null is false
        flag 3 (0x8L): item.spend.hkd != null is true
    flag mapping end*/
}
