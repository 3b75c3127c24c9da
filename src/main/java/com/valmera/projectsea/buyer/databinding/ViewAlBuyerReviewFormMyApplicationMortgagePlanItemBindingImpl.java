/*
 * Binds a mortgage-plan item to its card: the item's name, background image and agreed flag, plus
 * fixed fonts, texts and an icon that never depend on the item. Two dirty bits split the work. Bit
 * 0x1 is set by setItem and covers only the views driven by the item. Bit 0x2 is set by
 * invalidateAll, including at construction, and redraws everything, because every item check tests
 * 0x3. Setters only mark bits and call requestRebind; executeBindings later snapshots the bits
 * under the lock, clears them and applies only the groups whose bits were set.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem;

public class ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBindingImpl extends ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cardRoot and clBanner have ids but no expressions, so they are found by id and take
        // slots 8 and 9; every other view is found by its binding tag.
        sViewsWithIds.put(R.id.cardRoot, 8);
        sViewsWithIds.put(R.id.clBanner, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 background image, 2 name, 3 plan name, 4 agreed section, 5 icon, 6
        // agreed text, 7 agree button, 8 card, 9 banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views located by tag; cardRoot and clBanner, found by id, keep
        // theirs.
        this.btnAgree.setTag(null);
        this.clAgreed.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough for a full pass, since the item blocks test 0x3 and
                // so run on either bit.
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
        // Returns false for any other id so the caller can tell the variable was not taken.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full refresh (0x2) from being dropped when the item changes
            // before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind does nothing if a pass is already queued, so several setItem calls in a
        // row lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once makes every value in this pass come from the same item even if
        // setItem runs meanwhile.
        MortgageProviderItem item = mItem;
        FontBase theme_Style_h4_h4 = null;
        FontBase theme_Style_button_label_button_label32 = null;
        AssetFile.Image placeholderAl375x290 = null;
        String itemBackgroundImage = null;
        boolean itemAgreedTnc = false;
        String itemName = null;
        int itemAgreedTncVFalseVGoneVVisible = 0;
        int itemAgreedTncVVisibleVGone = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            theme_Style_h4_h4 = Style1.INSTANCE.getHeading4();
            theme_Style_button_label_button_label32 = Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            placeholderAl375x290 = Placeholder.INSTANCE.getAl_375x290();
            // A null item leaves the name and image null and agreedTnc false, so the button shows
            // and the agreed section hides.
            if (item != null) {
                itemBackgroundImage = item.getBackgroundImage();
                itemAgreedTnc = item.isAgreedTnc();
                itemName = item.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemAgreedTnc) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // the agreed section and the agree button are shown alternately
            itemAgreedTncVVisibleVGone = itemAgreedTnc ? View.VISIBLE : View.GONE;
            // Example: agreedTnc true gives clAgreed VISIBLE and btnAgree GONE; false gives the
            // reverse.
            itemAgreedTncVFalseVGoneVVisible = itemAgreedTnc ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAgree.setVisibility(itemAgreedTncVFalseVGoneVVisible);
            this.clAgreed.setVisibility(itemAgreedTncVVisibleVGone);
            // The item's background image goes into the top image view, with the fixed placeholder
            // image passed alongside it.
            LayoutUtilKt.loadImage(this.mboundView1, null, null, itemBackgroundImage, null, placeholderAl375x290, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        // Fonts, the fixed text keys and the icon are constants, so they are applied only on a
        // full pass, not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnAgree, theme_Style_button_label_button_label32);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnAgree, "v4_al_buyer_mortgage_apply_reviewTc_agree_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, "K11oneapp_gen_success.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, theme_Style_h4_h4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPlanName, theme_Style_h4_h4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvText, theme_Style_button_label_button_label32);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvText, "v4_al_buyer_mortgage_apply_reviewTc_agreed", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
