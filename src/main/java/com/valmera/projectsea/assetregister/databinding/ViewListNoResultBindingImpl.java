/*
 * Concrete binding for the empty-list layout: it shows an image asset with a placeholder and a
 * message styled as body text. Each setter stores its value, sets its own bit (0x1 for the image,
 * 0x2 for the message) and requests a rebind. invalidateAll sets 0x4, which stands for a full
 * refresh. executeBindings clears the flags under the lock and then, by mask, reloads the image,
 * sets the text and applies the font, touching only views whose inputs changed.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.base.appflow.AssetFile;

public class ViewListNoResultBindingImpl extends ViewListNoResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewListNoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the image and 2 is the title, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewListNoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending input bits are replaced, but the masks 0x5 and 0x6 both include 0x4,
                // so a full pass still refreshes the image and the text.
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
        // The two known ids are tried in turn; an unknown id returns false.
        if (BR.imageAsset == variableId) {
            setImageAsset((AssetFile.Image) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setImageAsset(@Nullable AssetFile.Image ImageAsset) {
        this.mImageAsset = ImageAsset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageAsset);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared as one locked step, so a change made during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetFile.Image imageAsset = mImageAsset;
        String msg = mMsg;
        AssetFile.Image placeholderAl72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase StyleBody2 = null;

        // The placeholder is needed only where loadImage runs, so it uses the same 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {
            // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.getAl_72x72()
            placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody2()
                StyleBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // Example: setImageAsset alone gives 0x1. 0x1 & 0x5 is nonzero, so the image reloads; 0x1
        // & 0x6 and 0x1 & 0x4 are zero, so the title text and font are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, imageAsset, null, null, null, placeholderAl72x72, null, null, null, null, null, null);
        }
        // Runs on a message change or a full pass; a null message clears the title.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, msg);
        }
        // The font is applied only on the full pass, since it depends on no input.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, StyleBody2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageAsset
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
