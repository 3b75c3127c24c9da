/*
 * Binds an icon image and a name text to a row. setIcon and setName each set their own dirty bit
 * (0x1 and 0x2) and request a rebind, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings takes and clears the bits and touches only views whose mask matches: the image
 * for 0x5, the font for 0x4 and the text for 0x6.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.buyer.BR;

public class ViewAlApplicantInfoRequiredItemBindingImpl extends ViewAlApplicantInfoRequiredItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, mapBindings finds all three views by their tags: the root in slot
        // 0, the icon in slot 1 and the name in slot 2.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewAlApplicantInfoRequiredItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlApplicantInfoRequiredItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass loads the image, the font and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because each update mask (0x5, 0x4 and 0x6) includes it.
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
        // Unknown variable ids return false without changing anything.
        if (BR.icon == variableId) {
            setIcon((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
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
            // Clearing the bits under the lock lets a setter that runs during this pass set fresh
            // bits and trigger another pass.
            mDirtyFlags = 0;
        }
        String icon = mIcon;
        AssetFile.Image iconPlaceholder = null;
        String name = mName;
        FontBase nameFont = null;


        // Example: after setName alone, dirtyFlags is 0x2. The 0x5 and 0x4 tests fail, so only the
        // text is set; the image is not reloaded and the font is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {



                // read Placeholder.INSTANCE.getAl_72x72()
                iconPlaceholder = Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read Style1.INSTANCE.getIconText()
                nameFont = Style1.INSTANCE.getIconText();
        }

        // A null icon is still passed through, together with the placeholder, so a cleared icon
        // reaches loadImage rather than leaving the old image untouched by this pass.
        if ((dirtyFlags & 0x5L) != 0) {
                // read icon
                LayoutUtilKt.loadImage(this.ivIcon, null, (icon), null, null, iconPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read Style1.IconText
                LayoutUtilKt.setFontBase(this.tvName, nameFont);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read name
                LayoutUtilKt.setAppPatchText(this.tvName, (name), null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
