/*
 * Keeps a form item and its text row in step in both directions: executeBindings copies the item's
 * label, value and placeholder text into the views, and a text listener on the EditText writes
 * each edit back through item.setValue. Styling is applied only on full invalidation (bit 0x2):
 * hint colour, body font and size for the input, and a sub-heading font for the label. setItem
 * sets bit 0x1 and refreshes just the texts. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass applies both styling and text.
 */
package com.valmera.projectsea.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

public class ViewAlResidenceTradePlatformAddItemEditTextBindingImpl extends ViewAlResidenceTradePlatformAddItemEditTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Invoked by the text watcher registered in executeBindings whenever the EditText text
     * changes; it reads mItem into a local and skips the write when no item is set.
     */
    public androidx.databinding.InverseBindingListener etEditTextValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.value
            //         is item.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditTextValue);
            // localize variables for thread safety
            // item
            com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem item = mItem;
            // item != null
            boolean itemValueJavaLangObjectNull = false;



            itemValueJavaLangObjectNull = (item) != (null);
            if (itemValueJavaLangObjectNull) {


                item.setValue(((java.lang.String) (callbackArg0)));
            }
        }
    };

    public ViewAlResidenceTradePlatformAddItemEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, label TextView at 1 and EditText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceTradePlatformAddItemEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.etEditTextValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditTextLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit alone also passes the 0x3 mask, so one pass after this
                // sets texts and styling together.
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the following pass refreshes texts and leaves fonts,
            // hint colour and the text watcher as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so item.setValue from the listener does not schedule a rebind;
        // edits flow only from view to item.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase styleFontItemFontLabel = null;
        int androidxJuiJuiTextViewStyleRegularJuiTextViewBodyRegularFontFamily = 0;
        java.lang.String itemValue = null;
        java.lang.String itemLabelText = null;
        float androidxJuiJuiTextViewStyleRegularJuiTextViewBodyRegularTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase styleFontItemFont = null;
        java.lang.String itemPlaceholderText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so the label and input are set
                // with null text.
                if (item != null) {
                    // read item.labelText
                    itemLabelText = item.getLabelText();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.placeholderText
                    itemPlaceholderText = item.getPlaceholderText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {


                // read Style1.INSTANCE.subHeading
                styleFontItemFontLabel = Style1.INSTANCE.getSubHeading();
                // read Style1.INSTANCE.body1
                styleFontItemFont = Style1.INSTANCE.getBody1();


                // If body1 is null, the font id and text size stay at 0 and are still passed to
                // setFontFamily and setUpTextSize.
                if (styleFontItemFont != null) {
                    // read Style1.INSTANCE.body1.font
                    androidxJuiJuiTextViewStyleRegularJuiTextViewBodyRegularFontFamily = styleFontItemFont.getFont();
                    // read Style1.INSTANCE.body1.textSize
                    androidxJuiJuiTextViewStyleRegularJuiTextViewBodyRegularTextSize = styleFontItemFont.getTextSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the watcher is not yet registered when this runs, so the initial
            // value does not echo back. On a later setItem whose value differs from the current
            // text, the watcher fires and writes that same value into the new item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditTextValue, itemValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.etEditTextValue, itemPlaceholderText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditTextLabel, itemLabelText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.etEditTextValue.setHintTextColor(getColorFromResource(this.etEditTextValue, R.color.common_neutral_3));
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.etEditTextValue, androidxJuiJuiTextViewStyleRegularJuiTextViewBodyRegularFontFamily);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.etEditTextValue, androidxJuiJuiTextViewStyleRegularJuiTextViewBodyRegularTextSize);
            // Registered only during a full invalidation so it is not added again on each setItem;
            // it forwards every text change to etEditTextValueandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditTextValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditTextValueandroidTextAttrChanged);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEditTextLabel, styleFontItemFontLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
