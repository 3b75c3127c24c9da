/*
 * Concrete binding for the label row: it maps five views from the inflated layout, tracks what
 * needs rebinding in a set of dirty bits, and writes the item's labels, spacer visibility and
 * fonts into the views in executeBindings. Bit 0x1 means setItem ran and bit 0x2 means a full
 * invalidation; setItem and invalidateAll set a bit and request a rebind, and the framework later
 * calls executeBindings, which copies and clears the bits under the object's lock. Fonts are
 * applied only on a full invalidation, while text and spacers follow each item change.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.BR;

public class ViewAlResidenceTradePlatformListLabelItemBindingImpl extends ViewAlResidenceTradePlatformListLabelItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Space spacerLeft;
    @NonNull
    public final android.widget.Space spacerRight;

    public ViewAlResidenceTradePlatformListLabelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five views into an array: index 0 is the root, 1 and 2 the
        // spacers, 3 and 4 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceTradePlatformListLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacerLeft = (android.widget.Space) bindings[1];
        this.spacerLeft.setTag(null);
        this.spacerRight = (android.widget.Space) bindings[2];
        this.spacerRight.setTag(null);
        this.tvLabelLeft.setTag(null);
        this.tvLabelRight.setTag(null);
        // Registers this binding on the root so bind can find it later; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any bit set earlier; 0x2 alone still makes
                // every block in executeBindings run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.LabelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so executeBindings refreshes text and spacers but leaves
            // the fonts as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setItem arriving during binding sets fresh
            // bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelLeft = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontLabelLeft = null;
        boolean labelLeftNotEmpty = false;
        boolean labelLeftIsEmpty = false;
        com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.LabelItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase fontLabelRight = null;
        java.lang.String labelRight = null;
        boolean labelRightIsEmpty = false;
        boolean labelRightNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.labelLeft
                    labelLeft = item.getLabelLeft();
                    // read item.labelRight
                    labelRight = item.getLabelRight();
                }


                // A null left label, or a null item, leaves labelLeftIsEmpty false, so null is
                // treated like non-empty text below.
                if (labelLeft != null) {
                    // read item.labelLeft.isEmpty()
                    labelLeftIsEmpty = labelLeft.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(labelLeftIsEmpty) {
                            // These local bits steer later blocks: 0x8 or 0x200 is set only when
                            // the left label is not empty, which makes the 0x208 test pass.
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !item.labelLeft.isEmpty()
                labelLeftNotEmpty = !labelLeftIsEmpty;
        }

        // Right-label emptiness is computed only when the left label was not empty; otherwise both
        // right flags keep their false defaults.
        if ((dirtyFlags & 0x208L) != 0) {



                // As on the left, a null right label leaves labelRightIsEmpty false and so makes
                // labelRightNotEmpty true.
                if (labelRight != null) {
                    // read item.labelRight.isEmpty()
                    labelRightIsEmpty = labelRight.isEmpty();
                }


                if ((dirtyFlags & 0x8L) != 0) {
                    // read !item.labelRight.isEmpty()
                    labelRightNotEmpty = !labelRightIsEmpty;
                }
        }
        // Fonts come from the shared Style2 instance and are read only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            fontLabelLeft = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
            fontLabelRight = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getButtonText();
        }

        int spacerLeftVisibility = 0;
        int spacerRightVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // spacers are only shown when the left label has text:
            // the left one beside a non-empty right label, the right one in place of an empty right label
            if (!labelLeftNotEmpty) {
                labelRightNotEmpty = false;
            }
            if (!labelLeftNotEmpty) {
                labelRightIsEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(labelRightNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(labelRightIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Examples: left "Fee" with right "10" shows the left spacer and hides the right; left
            // "Fee" with right "" hides the left and shows the right; left "" hides both; a null
            // item shows the left spacer, since both labels count as non-empty.
            spacerLeftVisibility = ((labelRightNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            spacerRightVisibility = ((labelRightIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.spacerLeft.setVisibility(spacerLeftVisibility);
            this.spacerRight.setVisibility(spacerRightVisibility);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, avoiding
            // extra layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelLeft, labelLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelRight, labelRight);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on bit 0x2, so fonts set here persist across later setItem calls.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLabelLeft, fontLabelLeft);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLabelRight, fontLabelRight);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
