/*
 * Implements the points conversion card binding. setPointConversion stores the model and sets bit
 * 0x1, invalidateAll (run by the constructor) sets bit 0x2, and executeBindings reads and clears
 * those bits under the lock. On a model change it writes the title, minimum and maximum texts and
 * shows the daily maximum group only when a maximum exists. A full invalidate additionally applies
 * fonts, label strings and the coin icons. The 0x3 mask runs the model work for either bit, while
 * the 0x2 mask keeps fixed styling out of ordinary model updates.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class ItemMerchantDetailPointsConversionBindingImpl extends ItemMerchantDetailPointsConversionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_bg and rv are found by id and placed in slots 10 and 11; the other bound views fill
        // slots 1 to 9 by their binding slots, and slot 0 is the root.
        sViewsWithIds.put(R.id.view_bg, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerchantDetailPointsConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, nine tagged views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemMerchantDetailPointsConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass parameter order; for example, slot 9 is
        // the group and slot 1 is the title text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.groupDailyMax.setTag(null);
        this.imgKdollarMax.setTag(null);
        this.imgKdollarMin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvMax.setTag(null);
        this.tvMaxCount.setTag(null);
        this.tvMin.setTag(null);
        this.tvMinCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first bind applies fonts, images and label strings even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2 rather than adding to it.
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
        // Only BR.pointConversion is handled; other ids return false, and a value of another type
        // fails the cast.
        if (BR.pointConversion == variableId) {
            setPointConversion((nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.PointConversion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointConversion(@Nullable nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.PointConversion PointConversion) {
        this.mPointConversion = PointConversion;
        synchronized(this) {
            // Bit 0x1 reruns only the text and visibility block, so icons and fonts are not
            // reloaded on each model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pointConversion);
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
            // Flags are copied and cleared under the lock, so a setPointConversion that races with
            // this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.PointConversion pointConversion = mPointConversion;
        boolean pointConversionMaxEmpty = false;
        int pointConversionMaxEmptyViewGONEViewVISIBLE = 0;
        java.lang.String pointConversionMinimum = null;
        java.lang.String pointConversionMax = null;
        java.lang.String pointConversionTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase stylesHeading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase stylesBody2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase stylesBody2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves title, minimum and maximum null, so the three texts are
                // bound to null and the daily maximum group is hidden.
                if (pointConversion != null) {
                    // read pointConversion.minimum
                    pointConversionMinimum = pointConversion.getMinimum();
                    // read pointConversion.max
                    pointConversionMax = pointConversion.getMax();
                    // read pointConversion.title
                    pointConversionTitle = pointConversion.getTitle();
                }

                // the daily maximum group is hidden only when there is no max
                pointConversionMaxEmpty = (pointConversionMax) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(pointConversionMaxEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Only null counts as missing: a max of "" keeps the group VISIBLE with an empty
                // count, unlike the Info rows, which also hide on empty text; a max of "500" shows
                // the group with "500".
                pointConversionMaxEmptyViewGONEViewVISIBLE = ((pointConversionMaxEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Styles are looked up only on a full invalidate; on a pass with only 0x1 set they stay
        // null but are never applied.
        if ((dirtyFlags & 0x2L) != 0) {
                stylesBody2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                stylesHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                stylesBody2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The counts are set from the model's raw strings, so tvMaxCount and tvMinCount show
            // exactly the text the model holds.
            this.groupDailyMax.setVisibility(pointConversionMaxEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, pointConversionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxCount, pointConversionMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinCount, pointConversionMinimum);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both coin icons load the same asset name, with the loader's remaining options left
            // false or null.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgKdollarMax, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgKdollarMin, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContent, stylesBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMax, stylesBody2);
            // The label texts come from fixed string keys passed to setAppString, not from the
            // model.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvMax, "v5_merchant_brand_detail_point_conversion_card_maximum_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMaxCount, stylesHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMin, stylesBody2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvMin, "v5_merchant_brand_detail_point_conversion_card_minimum_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMinCount, stylesHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, stylesHeading3);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitle, "v5_merchant_brand_detail_point_conversion_title");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
