/*
 * Implements the option row binding, which shows a label, a value or placeholder, an arrow and an
 * underline, with colours driven by three variables. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears the
 * bits, derives intermediate values in stages, then pushes only the affected ones to the views.
 * Bit 0x8 covers the image and fonts that no variable drives and is set by invalidateAll, which
 * the constructor calls. The local copy of the flags also gains higher bits recording which side
 * of each condition was taken, and later stages test those bits to decide which item fields to
 * read.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem;

public class ViewRegisterAddressOptionItemBindingImpl extends ViewRegisterAddressOptionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The underline is held only here; executeBindings sets its visibility and background colour.
     */
    @NonNull
    public final android.view.View lineView;

    public ViewRegisterAddressOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views: 0 the root, 1 the label, 2 the value, 3 the arrow, 4 the
        // underline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewRegisterAddressOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.ivCircleAddressOptionItemArrow.setTag(null);
        this.lineView = (android.view.View) bindings[4];
        this.lineView.setTag(null);
        this.tvCircleAddressOptionItemLabel.setTag(null);
        this.tvCircleAddressOptionItemValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it meets each of the masks 0xb, 0xa, 0x8, 0xc and 0x9, so
                // the next pass runs every first-level stage.
                mDirtyFlags = 0x8L;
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
        if (BR.isItemEnable == variableId) {
            setIsItemEnable((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem) variable);
        }
        else if (BR.isOnFocus == variableId) {
            setIsOnFocus((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsItemEnable(@Nullable Boolean IsItemEnable) {
        this.mIsItemEnable = IsItemEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isItemEnable);
        super.requestRebind();
    }
    public void setIsOnFocus(@Nullable Boolean IsOnFocus) {
        this.mIsOnFocus = IsOnFocus;
        synchronized(this) {
            // Bit 0x4 is selected only by mask 0xc, so a focus change alone recomputes just the
            // underline colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOnFocus);
        super.requestRebind();
    }
    public void setItem(@Nullable RegisterAddressOptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing together under the lock keeps a bit set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isItemEnable = mIsItemEnable;
        com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem item = mItem;
        java.lang.Boolean isOnFocus = mIsOnFocus;
        boolean isItemEnableUnboxed = false;
        java.lang.String ItemLabel = null;
        java.lang.String ItemDisplayValue = null;
        int ItemDisplayValueColor = 0;
        boolean itemIsOptionPickerEnable = false;
        int optionPickerVisibility = 0;
        boolean itemDisplayValueIsEmpty = false;
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyleSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyleBody1 = null;
        int lineBackgroundColor = 0;
        boolean itemCodeNotNull = false;
        java.lang.String itemPlaceHolder = null;
        java.lang.String valueText = null;
        boolean labelActive = false;
        int labelTextColor = 0;
        float arrowAlpha = 0f;

        // 0xb covers isItemEnable, item and static because the label colour depends on both
        // variables. Bit 0x800 records true and 0x400 false; a null isItemEnable unboxes to false
        // and sets 0x400.
        if ((dirtyFlags & 0xbL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isItemEnable)
                isItemEnableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isItemEnable);
            if (isItemEnableUnboxed) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.getLabel()
                ItemLabel = item.getLabel();
                // read item.getDisplayValueColor()
                ItemDisplayValueColor = item.getDisplayValueColor();
                // read item.isOptionPickerEnable()
                itemIsOptionPickerEnable = item.isOptionPickerEnable();
                // read item.displayValue
                ItemDisplayValue = item.getDisplayValue();
            }
            // 0x20 and 0x10 record the picker flag, which a null item leaves false.
            if (itemIsOptionPickerEnable) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // read item.optionPickerEnable ? View.VISIBLE : View.GONE
                optionPickerVisibility = ((itemIsOptionPickerEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.displayValue.isEmpty(), false when there is no display value
                if (ItemDisplayValue != null) {
                    itemDisplayValueIsEmpty = ItemDisplayValue.isEmpty();
                }
            // 0x200 records an empty display value, which causes the placeholder to be read in the
            // 0x600 stage.
            if (itemDisplayValueIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.getSubHeading()
                fontStyleSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1()
                fontStyleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // 0xc is isOnFocus or static; a null focus unboxes to false and takes the unfocused
        // colour.
        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOnFocus)
                boolean isOnFocusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isOnFocus);
            if (isOnFocusUnboxed) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

                // read isOnFocus ? @color/al_brown_5 : @color/common_black_10
                lineBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(lineView, isOnFocusUnboxed ? com.valmera.projectsea.loginregister.R.color.al_brown_5 : com.valmera.projectsea.loginregister.R.color.common_black_10);
        }
        // Reads only what the branch taken needs. The code is read only when isItemEnable is false
        // (0x400), since true already makes the label active, and the placeholder only when the
        // display value is empty (0x200).
        if ((dirtyFlags & 0x600L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                // read item?.code != null
                itemCodeNotNull = (item != null ? item.getCode() : null) != null;
            }
            if ((dirtyFlags & 0x200L) != 0 && item != null) {
                // read item.placeHolder
                itemPlaceHolder = item.getPlaceHolder();
            }
        }
        // Example: a display value of "" shows the placeholder, while "A" shows "A".
        if ((dirtyFlags & 0xaL) != 0) {
                // read item.displayValue is empty ? item.placeHolder : item.displayValue
                valueText = ((itemDisplayValueIsEmpty) ? (itemPlaceHolder) : (ItemDisplayValue));
        }
        // Example: isItemEnable false and a non-null code still give an active label, with the
        // active label colour and an arrow alpha of 1.0; both false give the neutral colour and an
        // alpha of 0.33.
        if ((dirtyFlags & 0xbL) != 0) {
                // read safeUnbox(isItemEnable) || item?.code != null
                labelActive = isItemEnableUnboxed || itemCodeNotNull;
            if (labelActive) {
                    dirtyFlags |= 0x8080L;
            }
            else {
                    dirtyFlags |= 0x4040L;
            }

                labelTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvCircleAddressOptionItemLabel, labelActive ? com.valmera.projectsea.loginregister.R.color.al_brown_4 : com.valmera.projectsea.loginregister.R.color.common_neutral_3);
                arrowAlpha = labelActive ? 1.0f : 0.33f;
        }
        // Clickability needs only isItemEnable, so mask 0x9 leaves item changes out.
        if ((dirtyFlags & 0x9L) != 0) {
            this.clRoot.setClickable(isItemEnableUnboxed);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // setAlpha runs only when the build SDK level is 11 or higher.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {  this.ivCircleAddressOptionItemArrow.setAlpha(arrowAlpha); }
            this.tvCircleAddressOptionItemLabel.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The arrow and underline share one visibility, GONE when the picker flag is false.
            this.ivCircleAddressOptionItemArrow.setVisibility(optionPickerVisibility);
            this.lineView.setVisibility(optionPickerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleAddressOptionItemLabel, ItemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleAddressOptionItemValue, valueText);
            // With a null item the colour value passed here is 0.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCircleAddressOptionItemValue, ItemDisplayValueColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The arrow image is loaded by a fixed asset name with every other option null, once
            // per static pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCircleAddressOptionItemArrow, null, "K11oneapp_gen_expand_down_grey.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCircleAddressOptionItemLabel, fontStyleSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCircleAddressOptionItemValue, fontStyleBody1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The colour int is wrapped in a drawable because the background is set as a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineView, androidx.databinding.adapters.Converters.convertColorToDrawable(lineBackgroundColor));
        }
    }
    // dirty flags: 0x1L isItemEnable, 0x2L item, 0x4L isOnFocus, 0x8L static bindings;
    // higher bits record which branch of a conditional was taken
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
