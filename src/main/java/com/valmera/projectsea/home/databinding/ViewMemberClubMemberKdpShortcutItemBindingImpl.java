/*
 * Binds one shortcut entry, an icon and a title, from an item model and a theme model onto a
 * ConstraintLayout holding an ImageView and a TextView. Each setter stores its model, ORs in a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, reads only the inputs the set bits need, and pushes them to the views through
 * LayoutUtilKt helpers. Bit 1 marks the item, bit 2 the theme and bit 4 a full refresh. The
 * constructor calls invalidateAll, so the first pass applies every view.
 */
package com.valmera.projectsea.home.databinding;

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
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPShortcutItem;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel;

public class ViewMemberClubMemberKdpShortcutItemBindingImpl extends ViewMemberClubMemberKdpShortcutItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with the
     * full-refresh bit before any pass runs; each read and write is under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewMemberClubMemberKdpShortcutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the three bound views in the inflated hierarchy; both lookup tables are null
        // because the layout has no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewMemberClubMemberKdpShortcutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from mapBindings: 0 is the root layout, 1 the icon and 2 the title; a local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MemberClubMemberKDPShortcutItem item = mItem;
        MemberClubMemberKDPThemeModel theme = mTheme;
        long dirtyFlagsItem = dirtyFlags & 7L; // 0b111
        float fTextSize = 0.0F;
        int nFont = 0;
        AssetFile.Image image = null;
        int nColorShortcutTitle = 0;
        String titleKey = null;
        AssetFile.Image iconPlaceholder = null;

        if (dirtyFlagsItem != 0L) {
            // Mask 5 is the item or full-refresh bit, mask 6 the theme or full-refresh bit.
            boolean dirtyFlagsItem5 = (dirtyFlags & 5L) != 0L;
            boolean dirtyFlagsItem6 = (dirtyFlags & 6L) != 0L;

            if (dirtyFlagsItem5) {
                titleKey = item != null ? item.getTitleKey() : null;
            }
            // Read on every pass that gets here because loadImage below needs both models; e.g.
            // after setTheme alone the flags are 0b10, so the title text is skipped but the icon
            // is reloaded with the item's current image and the new placeholder.
            image = item != null ? item.getIcon() : null;
            iconPlaceholder = theme != null ? theme.getIconPlaceholder() : null;
            if (dirtyFlagsItem6) {
                nColorShortcutTitle = theme != null ? theme.getColorShortcutTitle() : 0;
                FontBase font = theme != null ? theme.getFontShortcutTitle() : null;
                // With a null theme or font, size and font stay 0 and are still passed to the
                // setters below.
                if (font != null) {
                    fTextSize = font.getTextSize();
                    nFont = font.getFont();
                }
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            LayoutUtilKt.loadImage(
                    this.ivIcon, image, null, null, null, iconPlaceholder,
                    null, null, null, null, null, null
            );
        }
        if ((dirtyFlags & 6L) != 0L) {
            LayoutUtilKt.setFontFamily(this.tvTitle, nFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, nColorShortcutTitle);
            LayoutUtilKt.setUpTextSize(this.tvTitle, fTextSize);
        }
        // After setItem alone (flags 0b1) only this block and loadImage run.
        if ((dirtyFlags & 5L) != 0L) {
            LayoutUtilKt.setAppPatchText(this.tvTitle, titleKey, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, since bit 4 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MemberClubMemberKDPShortcutItem) variable);
        } else if (BR.theme == variableId) {
            setTheme((MemberClubMemberKDPThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MemberClubMemberKDPShortcutItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        // Observers are notified first, then executeBindings is only scheduled, so the views do
        // not change inside this call.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setTheme(@Nullable MemberClubMemberKDPThemeModel Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
