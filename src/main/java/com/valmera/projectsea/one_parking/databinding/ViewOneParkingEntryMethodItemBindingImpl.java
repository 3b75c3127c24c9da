/*
 * Binds an entry-method tile: its selection state picks a background drawable, the text key sets
 * the label, the image key loads the icon with a placeholder, and the description and click
 * listener go to the container. Each setter owns one dirty bit (0x1 to 0x10), and 0x20 means full
 * invalidation. executeBindings takes a snapshot of the flags and clears them, resolves the values
 * it needs, and then applies each view update only when its own mask overlaps the snapshot. All
 * state is shared through mDirtyFlags, guarded by synchronized(this).
 */
package com.valmera.projectsea.one_parking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingEntryMethodItemBindingImpl extends ViewOneParkingEntryMethodItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra views carry ids, so mapBindings fills 3 slots: the container in 0, the icon in
        // 1 and the label in 2.
        sViewsWithIds = null;
    }

    public ViewOneParkingEntryMethodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingEntryMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clEntryMethod.setTag(null);
        this.ivIconTop.setTag(null);
        this.tvSelectMethod.setTag(null);
        setRootTag(root);
        // The constructor ends by marking a full invalidation, so every mask below includes 0x20
        // and the first bind sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x20 alone triggers every
                // section of executeBindings.
                mDirtyFlags = 0x20L;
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
            // The ids are checked in turn; an id that is not recognised leaves variableSet false,
            // and a value of the wrong type fails at its cast.
            if (BR.isSelected == variableId) {
                setIsSelected((Boolean) variable);
            }
            else if (BR.textKeyEntryMethod == variableId) {
                setTextKeyEntryMethod((String) variable);
            }
            else if (BR.contentDescription == variableId) {
                setContentDescription((String) variable);
            }
            else if (BR.onClick == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else if (BR.imageKeyEntryMethod == variableId) {
                setImageKeyEntryMethod((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            // Bits are ORed so that other pending changes survive; for example, setOnClick
            // followed by setIsSelected leaves 0x8 | 0x1 = 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setTextKeyEntryMethod(@Nullable String textKeyEntryMethod) {
        this.mTextKeyEntryMethod = textKeyEntryMethod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textKeyEntryMethod);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(@Nullable String contentDescription) {
        this.mContentDescription = contentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setImageKeyEntryMethod(@Nullable String imageKeyEntryMethod) {
        this.mImageKeyEntryMethod = imageKeyEntryMethod;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageKeyEntryMethod);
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
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String textKeyEntryMethod = mTextKeyEntryMethod;
        java.lang.String contentDescription = mContentDescription;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String imageKeyEntryMethod = mImageKeyEntryMethod;
        Drawable entryMethodBackground = null;

        // The mask 0x21 means the selection state changed or a full invalidation is pending.
        if ((dirtyFlags & 0x21L) != 0) {



                    // read safeUnbox(isSelected)
                    boolean isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                if((dirtyFlags & 0x21L) != 0) {
                    if(isSelectedUnboxed) {
                            // Bits 0x80 and 0x40 record which branch was taken, in the local
                            // snapshot only.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read isSelected ? @drawable/bg_one_parking_entry_method_selected : @drawable/bg_one_parking_entry_method_unselected
                    entryMethodBackground = ((isSelectedUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(clEntryMethod.getContext(), R.drawable.bg_one_parking_entry_method_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(clEntryMethod.getContext(), R.drawable.bg_one_parking_entry_method_unselected)));
        }
        // batch finished
        FontBase style2Body2Emphasis = null;
        AssetFile.Image placeholderImage = null;

        if ((dirtyFlags & 0x20L) != 0) {

                // read Style2.body2Emphasis
                style2Body2Emphasis = Style2.INSTANCE.getBody2Emphasis();
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The placeholder is fetched under the same 0x30 mask as the icon load, so it is
                // there whenever the image key is bound.
                placeholderImage = Placeholder.INSTANCE.getK11_72x72();
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // The background is reapplied only when it was recomputed above under the same 0x21
            // mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clEntryMethod, entryMethodBackground);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.clEntryMethod, contentDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The listener is set only when onClick changed (0x8) or on a full pass; a null
            // listener is still passed on.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.clEntryMethod, onClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // For example, setImageKeyEntryMethod sets 0x10, and 0x10 & 0x30 is non-zero, so the
            // icon reloads with the placeholder while the label is untouched.
            LayoutUtilKt.loadImage(this.ivIconTop, null, imageKeyEntryMethod, null, null, placeholderImage, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The font is constant, so it is applied only on a full invalidation.
            LayoutUtilKt.setFontBase(this.tvSelectMethod, style2Body2Emphasis);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The text key is passed as the key argument of setAppPatchText rather than set as
            // literal text; this runs when the key changes (0x2) or on a full pass.
            LayoutUtilKt.setAppPatchText(this.tvSelectMethod, textKeyEntryMethod, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): textKeyEntryMethod
        flag 2 (0x4L): contentDescription
        flag 3 (0x8L): onClick
        flag 4 (0x10L): imageKeyEntryMethod
        flag 5 (0x20L): null
        flag 6 (0x40L): isSelected ? @drawable/bg_one_parking_entry_method_selected : @drawable/bg_one_parking_entry_method_unselected
        flag 7 (0x80L): isSelected ? @drawable/bg_one_parking_entry_method_selected : @drawable/bg_one_parking_entry_method_unselected
    flag mapping end*/
}
