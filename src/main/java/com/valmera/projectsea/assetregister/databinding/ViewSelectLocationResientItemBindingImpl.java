/*
 * Binds a selectable location row: a display text and a nullable selected flag drive the text, a
 * tick icon's visibility and the row background colour. Setters set bit 0x1 or 0x2 and request a
 * rebind, while invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears the
 * bits under the lock, then updates only the views whose mask matches: 0x5 for the text, 0x6 for
 * the tick and background, and 0x4 alone for the icon image and font.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;

public class ViewSelectLocationResientItemBindingImpl extends ViewSelectLocationResientItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdArray = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every access is under synchronized(this); the initial -1 is replaced with 0x4 by the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ViewSelectLocationResientItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text at 1 and the tick at 2, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdArray));
    }

    public ViewSelectLocationResientItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.ivTick.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);

        // Makes the first bind pass style and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask used in executeBindings, so this single bit forces a
                // full recompute.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.displayText == variableId) {
            // A non-String value throws ClassCastException; unknown ids fall through and return
            // false.
            setDisplayText((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 refreshes only the tick visibility and the background.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String displayText = mDisplayText;
        java.lang.Boolean selected = mSelected;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        int rootLayoutAndroidColorBlue2RootLayoutAndroidColorWhite100 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body1 = null;
        int ivTickIntVisibility = 0;
        boolean selectedBoolean = false;

        // The placeholder and the Style2 body font are fetched only on a full refresh, because
        // neither depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {

                placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                com.valmera.projectsea.base.utils.style.font.Style2 style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
                style2Body1 = style2.getBody1();
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null selected flag unboxes to false and the row renders as unselected.
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read selected ? @color/al_blue_2 : @color/common_white_100
                rootLayoutAndroidColorBlue2RootLayoutAndroidColorWhite100 = selectedBoolean ? androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.al_blue_2) : androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.common_white_100);
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                ivTickIntVisibility = androidx.databinding.ViewDataBinding.safeUnbox(selected) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setSelected(true) gives flags 0x2, so mask 0x6 matches; the tick becomes
        // VISIBLE and the background becomes the al_blue_2 colour converted to a drawable, while
        // the text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                this.ivTick.setVisibility(ivTickIntVisibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutAndroidColorBlue2RootLayoutAndroidColorWhite100));
        }
        // Runs only on a full refresh, and the placeholder used here was fetched in the 0x4 block
        // above.
        if ((dirtyFlags & 0x4L) != 0) {
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, null, "K11oneapp_al_check_large.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvText, style2Body1);
        }
        // Only a displayText change or a full refresh rewrites the text; a null text is passed
        // through as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, displayText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): displayText
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): selected ? @color/al_blue_2 : @color/common_white_100
        flag 4 (0x10L): selected ? @color/al_blue_2 : @color/common_white_100
        flag 5 (0x20L): selected ? View.VISIBLE : View.GONE
        flag 6 (0x40L): selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
