/*
 * Implements the free-text address row binding. Setters store the enable flag or the item, OR a
 * bit into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Bit 0x8 covers values that
 * no variable drives (fonts, hint colour, text watcher) and is set by invalidateAll, which the
 * constructor calls. Text the user types flows back through valueChangeListener into the bound
 * item's free-text value, so that field is bound both ways.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem;

public class ViewRegisterAddressFreeTextItemBindingImpl extends ViewRegisterAddressFreeTextItemBinding {

    /**
     * Both tables are null, so mapBindings gets no included-layout or id-only view tables.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewRegisterAddressFreeTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array, which the other constructor reads by index:
        // 0 the root layout, 1 the label, 2 the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewRegisterAddressFreeTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped; setRootTag then ties the root view to this
        // binding.
        this.clRoot.setTag(null);
        this.etAddressFreeTextItemValue.setTag(null);
        this.tvAddressFreeTextItemLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the fonts, hint colour and text watcher along
        // with everything else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 is part of every mask tested in executeBindings
                // (0x9, 0xa, 0x8), so the next pass runs every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the three ids this layout declares and becomes false for any other id.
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
            // Bit 0x1 selects the clickable and enabled updates; notifyPropertyChanged informs
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isItemEnable);
        super.requestRebind();
    }
    public void setIsOnFocus(@Nullable Boolean IsOnFocus) {
        this.mIsOnFocus = IsOnFocus;
    }
    public void setItem(@Nullable RegisterAddressOptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 refreshes the label, placeholder and text; a null item leaves all three
            // null.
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
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass re-marks its bit for the following pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isItemEnable = mIsItemEnable;
        java.lang.String ItemFreeTextValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsItemEnable = false;
        boolean rootClickable = false;
        com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem item = mItem;
        java.lang.String ItemLabel = null;
        java.lang.String ItemPlaceHolder = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyleSubHeading = null;
        int fontStyleBody1Font = 0;
        float fontStyleBody1TextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyleBody1 = null;

        // 0x9 is isItemEnable (0x1) or static (0x8). safeUnbox maps null to false, so a null
        // isItemEnable gives an unclickable root and a disabled EditText.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isItemEnable)
                androidxDatabindingViewDataBindingSafeUnboxIsItemEnable = androidx.databinding.ViewDataBinding.safeUnbox(isItemEnable);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isItemEnable) ? true : false
                rootClickable = ((androidxDatabindingViewDataBindingSafeUnboxIsItemEnable) ? (true) : (false));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null item the three strings stay null and the views are given null text
                // and hint.
                if (item != null) {
                    // read item.freeTextValue
                    ItemFreeTextValue = item.getFreeTextValue();
                    // read item.getLabel()
                    ItemLabel = item.getLabel();
                    // read item.getPlaceHolder()
                    ItemPlaceHolder = item.getPlaceHolder();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.getSubHeading()
                fontStyleSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1()
                fontStyleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();

                // If Style1 has no Body1 style, the font stays 0 and the size stays 0f, and both
                // are still passed on below.
                if (fontStyleBody1 != null) {
                    // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1().font
                    fontStyleBody1Font = fontStyleBody1.getFont();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1().textSize
                    fontStyleBody1TextSize = fontStyleBody1.getTextSize();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.clRoot.setClickable(rootClickable);
            this.etAddressFreeTextItemValue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsItemEnable);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the shown text already matches,
            // so a value written back by valueChangeListener does not set the same text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressFreeTextItemValue, ItemFreeTextValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setHintKey(this.etAddressFreeTextItemValue, ItemPlaceHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressFreeTextItemLabel, ItemLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.etAddressFreeTextItemValue.setHintTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(etAddressFreeTextItemValue, com.valmera.projectsea.loginregister.R.color.common_neutral_3));
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.etAddressFreeTextItemValue, fontStyleBody1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.etAddressFreeTextItemValue, fontStyleBody1TextSize);
            // The watcher is attached only on the static pass. Only the inverse listener slot is
            // filled, so each text change calls valueChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressFreeTextItemValue, null, null, null, valueChangeListener);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAddressFreeTextItemLabel, fontStyleSubHeading);
        }
    }
    /**
     * Reads the EditText's current text and writes it into the item bound at that moment; with no
     * item bound the text is dropped.
     */
    public androidx.databinding.InverseBindingListener valueChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.freeTextValue
            java.lang.String itemFreeTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressFreeTextItemValue);
            com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem item = mItem;
            if (item != null) {
                item.setFreeTextValue(((java.lang.String)itemFreeTextValue));
            }
        }
    };
    // dirty flags: 0x1L isItemEnable, 0x2L item, 0x8L static bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
