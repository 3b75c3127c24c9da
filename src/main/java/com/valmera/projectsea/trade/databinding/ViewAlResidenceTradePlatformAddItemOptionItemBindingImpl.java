/*
 * Fills the option row from its two variables. The item supplies the label text, the value text
 * and the value colour. The focus flag sets the background of the plain View at slot 4. Fonts and
 * the arrow image are applied only on a full refresh. Setters record a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits in one synchronized step and
 * updates only the views whose inputs changed. An empty value is replaced by the item's
 * placeholder text in a different colour resource.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

public class ViewAlResidenceTradePlatformAddItemOptionItemBindingImpl extends ViewAlResidenceTradePlatformAddItemOptionItemBinding {

    /**
     * Both null: the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView4;

    /**
     * Maps the five tagged views under root into an array whose slot order the next constructor
     * relies on.
     */
    public ViewAlResidenceTradePlatformAddItemOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast as 0 root layout, 1 label, 2 value, 3 arrow, 4 plain View. It passes zero
     * local fields because nothing observable is watched, which matches onFieldChange always
     * returning false.
     */
    public ViewAlResidenceTradePlatformAddItemOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.ivOptionItemArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOptionItemLabel.setTag(null);
        this.tvOptionItemValue.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass also applies fonts and the arrow image,
        // which neither setter triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Bit 0x4 alone makes every block in executeBindings
                // run, because each test mask (0x5, 0x6 and 0x4) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; the all-ones initial value also reads as pending until
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for ids other than item and isFocus; an object of the wrong type for a known
     * id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem) variable);
        }
        else if (BR.isFocus == variableId) {
            setIsFocus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes the label, value text and value colour, but leaves the focus
            // colour and fonts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsFocus(@Nullable java.lang.Boolean IsFocus) {
        this.mIsFocus = IsFocus;
        synchronized(this) {
            // Bit 0x2 limits the next pass to recomputing the focus background colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFocus);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setter that runs during this pass adds a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem item = mItem;
        java.lang.Boolean isFocus = mIsFocus;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        java.lang.String itemLabelText = null;
        java.lang.String itemValueText = null;
        boolean showPlaceholder = false;
        java.lang.String itemPlaceholderText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        java.lang.String itemValue = null;
        int itemValueTextColor = 0;
        int focusLineColor = 0;
        boolean itemValueIsEmpty = false;

        boolean isFocusValue = false;
        // Item or full refresh. With a null item or a null value, itemValueIsEmpty stays false, so
        // the value view shows null text in common_neutral_6 rather than the placeholder.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.labelText
                    itemLabelText = item.getLabelText();
                    // read item.value
                    itemValue = item.getValue();
                }


                if (itemValue != null) {
                    // read item.value.isEmpty()
                    itemValueIsEmpty = itemValue.isEmpty();
                }
            // These extra bits are set on the local copy only; of them, only 0x10 is read later,
            // and it gates the placeholder read.
            if((dirtyFlags & 0x5L) != 0) {
                // Example: value "" sets 0x110, so the placeholder is read and shown in
                // common_neutral_3; value "2" sets 0x88, the placeholder is skipped, and "2" shows
                // in common_neutral_6.
                if(itemValueIsEmpty) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }


                // an empty value shows the placeholder text
                showPlaceholder = itemValueIsEmpty;
                // read item.value.isEmpty() ? @color/common_neutral_3 : @color/common_neutral_6
                itemValueTextColor = (showPlaceholder) ? (getColorFromResource(tvOptionItemValue, R.color.common_neutral_3)) : (getColorFromResource(tvOptionItemValue, R.color.common_neutral_6));
            }
        }
        // Fonts depend on neither variable, so they are read only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Style1.subHeading
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read Style1.body1
                style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }

        // safeUnbox turns a null flag into false, so an unset focus gives common_black_10 and true
        // gives al_brown_4.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isFocus)
                isFocusValue = androidx.databinding.ViewDataBinding.safeUnbox(isFocus);
            if((dirtyFlags & 0x6L) != 0) {
                if(isFocusValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isFocus) ? @color/al_brown_4 : @color/common_black_10
                focusLineColor = (isFocusValue) ? (getColorFromResource(mboundView4, R.color.al_brown_4)) : (getColorFromResource(mboundView4, R.color.common_black_10));
        }
        // The placeholder getter is called only when the value was empty in this pass.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.placeholderText
                    itemPlaceholderText = item.getPlaceholderText();
                }
        }
        // Must come after the placeholder read, because itemValueText may take that result.
        if ((dirtyFlags & 0x5L) != 0) {



                // read item.value.isEmpty() ? item.placeholderText : item.value
                itemValueText = (showPlaceholder) ? (itemPlaceholderText) : (itemValue);
        }
        // Loads the arrow image by asset name, leaving every other loadImage argument null, and
        // applies the sub-heading and body fonts.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivOptionItemArrow, null, "K11oneapp_gen_expand_down_grey.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOptionItemLabel, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOptionItemValue, style1Body1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The colour int is converted to a drawable before it becomes the View's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(focusLineColor));
        }
        // Text and colour are written in the same block, so the value colour stays in step with
        // whether the placeholder is showing.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItemLabel, itemLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItemValue, itemValueText);
            this.tvOptionItemValue.setTextColor(itemValueTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isFocus
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
