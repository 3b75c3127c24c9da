/*
 * Binds one address-choice row: a display string goes to tvReason, and a nullable Boolean selected
 * flag controls whether the tick shows and which background colour the row gets. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the object lock, then updates only the views those bits
 * cover. Bit 0x1 stands for the text, 0x2 for the selected flag, and 0x4 for a full refresh, which
 * invalidateAll raises; the constructor calls invalidateAll, so the first pass applies everything.
 */
package com.valmera.projectsea.laundry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.R;

public class ViewAlLaundryAddressItemBindingImpl extends ViewAlLaundryAddressItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewAlLaundryAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array by index. No included
        // layouts or id-only views are registered, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlLaundryAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the tick image and index 1 is the text view. The 0 means no observable fields
        // are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Each mapped view has its tag cleared, because mapBindings used that tag to find the view
        // and it is not needed afterwards.
        this.ivTick.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than ORing it in. Only 0x4 is set, but the masks 0x6
                // and 0x5 in executeBindings both contain 0x4, so a full refresh also reapplies
                // the text, the tick and the background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.displayText == variableId) {
            setDisplayText((String) variable);
        }
        else if (BR.selected == variableId) {
            // A value that is not a Boolean throws ClassCastException here. A null value is
            // accepted and later treated as not selected.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    public void setDisplayText(@Nullable String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            // Setting only 0x1 marks just the text as stale. The tick and the background are
            // redrawn only when 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String displayText = mDisplayText;
        Boolean selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        int colorAsyncCom = 0;
        FontBase body1 = null;

        if ((dirtyFlags & 0x4L) != 0) {
            body1 = Style1.INSTANCE.getBody1();
        }
        // Mask 0x6 matches a changed selected flag or a full refresh. safeUnbox turns a null
        // Boolean into false, so selected=null behaves exactly like false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.getColorFromResource(androidx.databinding.ViewDataBinding, int)
                colorAsyncCom = getColorFromResource(mboundView0, androidxDatabindingViewDataBindingSafeUnboxSelected ? R.color.al_blue_2 : R.color.common_white_100);
        }
        // read selected ? View.VISIBLE : View.INVISIBLE
        int viewVISIBLEViewINVISIBLESelectedVISIBLEINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (View.VISIBLE) : (View.INVISIBLE));

        // For example, selected=true gives a VISIBLE tick and an al_blue_2 background wrapped as a
        // ColorDrawable. false or null gives INVISIBLE, so the tick keeps its layout space, and a
        // common_white_100 background.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivTick.setVisibility(viewVISIBLEViewINVISIBLESelectedVISIBLEINVISIBLE);
                ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorAsyncCom));
        }
        // The font and the tick image never change, so they are applied only on the full-refresh
        // bit and not on every selection change.
        if ((dirtyFlags & 0x4L) != 0) {
                LayoutUtilKt.loadImage(this.ivTick, null, "K11oneapp_al_check_large.png", null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.setFontBase(this.tvReason, body1);
        }
        // Mask 0x5 matches new text or a full refresh. A null displayText is passed to
        // setAppPatchText as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                LayoutUtilKt.setAppPatchText(this.tvReason, displayText, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
