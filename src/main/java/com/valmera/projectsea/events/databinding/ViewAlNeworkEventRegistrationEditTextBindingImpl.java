/*
 * Concrete binding for the registration edit-text row. It takes four views out of the bindings
 * array by index: root, label, EditText and error TextView. It tracks three dirty bits. In
 * executeBindings it copies item fields into the views, works out the error text's visibility and
 * applies Style1 fonts. Text typed into the EditText goes back through
 * etInputValueandroidTextAttrChanged into item.setInputValue, so the view and the item are kept in
 * step both ways. The setters and invalidateAll only set bits and request a rebind; the view work
 * happens later, in executeBindings.
 */
package com.valmera.projectsea.events.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.events.BR;
import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.registration.model.ALNeworkRegistrationFormItem;

public class ViewAlNeworkEventRegistrationEditTextBindingImpl extends ViewAlNeworkEventRegistrationEditTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used here; all four views come out of mapBindings by index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Shows the item's error message; executeBindings sets its visibility.
     */
    @NonNull
    public final TextView mboundView3;
    // Writes the edited text back into item.inputValue
    public InverseBindingListener etInputValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once setTextWatcher has registered it in the 0x4 branch. It
        // reads mItem at call time, so it writes into whichever item is current.
        @Override
        public void onChange() {
            // etInputValue.getText()
            String etInputValuegetTextString = TextViewBindingAdapter.getTextString(etInputValue);
            // item
            ALNeworkRegistrationFormItem item = mItem;

            // With no item set, the typed text is not stored anywhere.
            if ((item) != null) {
                // item.inputValue = etInputValue.getText()
                ((item)).setInputValue(etInputValuegetTextString);
            }
        }
    };

    public ViewAlNeworkEventRegistrationEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: root at index 0, label at 1, EditText at 2 and error text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlNeworkEventRegistrationEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view has its tag cleared once it is in the array.
        this.etInputValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInputLabel.setTag(null);
        setRootTag(root);
        // Sets 0x4, which every mask in executeBindings (0x5, 0x6 and 0x4) includes. The first
        // pass therefore applies the input type, the item fields, the fonts and the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning loses no pending 0x1 or 0x2 work, because 0x4 reruns their branches
                // too.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type under a known id fails the cast.
        if (BR.inputType == variableId) {
            setInputType((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((ALNeworkRegistrationFormItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            // ORing keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputType);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ALNeworkRegistrationFormItem Item) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one item and one input
        // type.
        Integer inputType = mInputType;
        ALNeworkRegistrationFormItem item = mItem;
        int inputTypeUnboxed = 0;
        String itemInputValue = null;
        String itemLabel = null;
        String itemErrorMessage = null;
        String itemPlaceHolder = null;
        boolean itemErrorMessageIsNull = false;
        boolean hideErrorMessage = false;
        int errorMessageVisibility = 0;
        FontBase subHeading1 = null;
        FontBase body2 = null;
        int body1Font = 0;
        float body1TextSize = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Integer into 0.
            inputTypeUnboxed = ViewDataBinding.safeUnbox(inputType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves all four strings null, which clears the texts and, below, hides
            // the error.
            if (item != null) {
                itemInputValue = item.getInputValue();
                itemLabel = item.getLabel();
                itemErrorMessage = item.getErrorMessage();
                itemPlaceHolder = item.getPlaceHolder();
            }
            itemErrorMessageIsNull = itemErrorMessage == null;
            // Bit 0x10 marks a null message and 0x8 a non-null one. They are set only in the local
            // copy and pick which check runs below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemErrorMessageIsNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            Style1 style = Style1.INSTANCE;
            subHeading1 = style.getSubHeading();
            FontBase body1 = style.getBody1();
            body2 = style.getBody2();
            if (body1 != null) {
                body1Font = body1.getFont();
                body1TextSize = body1.getTextSize();
            }
        }
        // Only a non-null message reaches isEmpty: "" gives true and hides the text, while
        // "Required" gives false.
        if ((dirtyFlags & 0x8L) != 0 && itemErrorMessage != null) {
            hideErrorMessage = itemErrorMessage.isEmpty();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the error text is hidden when the message is null or empty
            if (itemErrorMessageIsNull) {
                hideErrorMessage = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideErrorMessage ? 0x40L : 0x20L;
            }
            // Worked cases: a null message gives GONE, "" gives GONE, and any non-empty text gives
            // VISIBLE. GONE also removes the error row from the layout.
            errorMessageVisibility = hideErrorMessage ? View.GONE : View.VISIBLE;
        }

        // The input type is applied when bit 0x1 or 0x4 is set, and only if the build SDK int is
        // at least 3.
        if ((dirtyFlags & 0x5L) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.etInputValue.setInputType(inputTypeUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All text taken from the item is rewritten together whenever 0x2 or 0x4 is set; the
            // placeholder goes through setHintKey.
            TextViewBindingAdapter.setText(this.etInputValue, itemInputValue);
            LayoutUtilKt.setHintKey(this.etInputValue, itemPlaceHolder);
            TextViewBindingAdapter.setText(this.mboundView3, itemErrorMessage);
            this.mboundView3.setVisibility(errorMessageVisibility);
            TextViewBindingAdapter.setText(this.tvInputLabel, itemLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This style and listener work runs only on a full invalidation (0x4). setInputType or
            // setItem alone never fetches the fonts again or registers the text watcher again.
            this.etInputValue.setHintTextColor(ViewDataBinding.getColorFromResource(this.etInputValue, R.color.common_neutral_3));
            LayoutUtilKt.setFontFamily(this.etInputValue, body1Font);
            LayoutUtilKt.setUpTextSize(this.etInputValue, body1TextSize);
            // Only the after-change inverse listener is installed; the three null callbacks add no
            // other hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputValueandroidTextAttrChanged);
            LayoutUtilKt.setFontBase(this.mboundView3, body2);
            LayoutUtilKt.setFontBase(this.tvInputLabel, subHeading1);
        }
    }
    // dirty flags: 0x1 inputType, 0x2 item, 0x4 fonts and listeners
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
