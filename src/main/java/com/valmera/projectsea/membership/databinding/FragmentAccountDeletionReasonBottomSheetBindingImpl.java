/*
 * Binds the account-deletion reason bottom sheet layout. mapBindings collects the root and four
 * child views into a five-slot array. The constructor hands those views to the base class and
 * schedules a full rebind. The two setters store a reason name or a theme and mark a dirty bit.
 * executeBindings reads and clears the bits under the instance lock, then refreshes only the views
 * whose inputs changed: the background from the theme, the title text from the reason name, and
 * the close icon and title font on a full rebind.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

public class FragmentAccountDeletionReasonBottomSheetBindingImpl extends FragmentAccountDeletionReasonBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views get lookup entries here; slot 0 (root), slot 1 (close icon) and
        // slot 2 (title) are located by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountDeletionReasonBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 close icon, 2 title, 3 indicator, 4 list; these indices must line
        // up with the casts in the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAccountDeletionReasonBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views have their layout tags cleared once the lookup array is built.
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set, so every branch of
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies all three masks tested in
                // executeBindings (0x6, 0x4, 0x5), so any pending bits are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flags; there are no included layouts to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reasonName == variableId) {
            setReasonName((java.lang.String) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetThemeModel) variable);
        }
        else {
            // Unknown ids are left untouched and reported as false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReasonName(@Nullable java.lang.String ReasonName) {
        this.mReasonName = ReasonName;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot in executeBindings, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reasonName);
        // A null reason name still triggers a rebind, which passes null on to the title text.
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeroes the flags in one locked step; the rest of the pass works only from
        // the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reasonName = mReasonName;
        com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetThemeModel theme = mTheme;
        int colorBgTheme = 0;

        // Mask 0x6 is theme (0x2) or full rebind (0x4). With a null theme the color stays 0, which
        // as an ARGB int is fully transparent.
        if ((dirtyFlags & 0x6L) != 0) {

                if (theme != null) {
                    // read theme.colorBg
                    colorBgTheme = theme.getColorBg();
                }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBgTheme));
        }
        // These values do not depend on any variable, so they are applied only on a full rebind,
        // not when the reason or theme changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClose, null, "K11oneapp_gen_close.png", null, null, Placeholder.INSTANCE.getK11_72x72(), null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, Style1.INSTANCE.getHeading3());
        }
        // Mask 0x5 is reason name (0x1) or full rebind. Example: after setReasonName alone the
        // flags are 0x1, so 0x1 & 0x6 and 0x1 & 0x4 are zero and only this title update runs.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, reasonName, null);
        }
    }
    // dirty bits: 0x1 reasonName, 0x2 theme, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
