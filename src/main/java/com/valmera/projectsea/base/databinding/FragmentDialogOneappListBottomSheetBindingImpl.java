/*
 * Binds a bottom-sheet list dialog layout to two variables, a display model and a theme model, and
 * pushes their values into the close icon and the title text. Each setter stores its variable,
 * raises one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock, reads only the variables whose bits are set, and applies the values
 * through LayoutUtilKt helpers. invalidateAll, called from the constructor, sets a bit that makes
 * the first pass apply both groups.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class FragmentDialogOneappListBottomSheetBindingImpl extends FragmentDialogOneappListBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have an id but no expression are listed here, in slots 3 and 4. Slot 0
        // (root), slot 1 (close icon) and slot 2 (title) are not listed, and the constructor
        // clears their tags after mapping.
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.rvItemListBottom, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogOneappListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, which the next constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneappListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. invalidateAll replaces that with
        // 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside both masks in executeBindings. For
                // flags 0x4, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both the title block and the
                // theme block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is model, theme or full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type for model or theme throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model. The flags change under the same lock that executeBindings
            // uses to read and clear them, so a change made while bindings run is kept for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel Theme) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs after this
            // block sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomDisplayModel model = mModel;
        com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel theme = mTheme;
        java.lang.String modelTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themePlaceHolder = null;
        int themeColorTitle = 0;
        float themeFontTitleTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        int themeFontTitleFont = 0;

        // The model block runs for model changes and full rebinds. With a null model the title
        // stays null, and null is still passed on.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // With a null theme, the placeholder and font stay null and the color id, font id and text
        // size stay 0. Those defaults are still passed to the setters below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    // read theme.placeHolder
                    themePlaceHolder = theme.getPlaceHolder();
                    // read theme.colorTitle
                    themeColorTitle = theme.getColorTitle();
                    // read theme.fontTitle
                    themeFontTitle = theme.getFontTitle();
                }


                if (themeFontTitle != null) {
                    // read theme.fontTitle.font
                    themeFontTitleFont = themeFontTitle.getFont();
                    // read theme.fontTitle.textSize
                    themeFontTitleTextSize = themeFontTitle.getTextSize();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The close icon always gets the same fixed asset name; only the placeholder comes
            // from the theme, and the call is repeated on every theme change.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageClose, null, "K11oneapp_gen_close.png", null, null, themePlaceHolder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontTitleTextSize);
        }
        // For example, after only setModel the flags are 0x1, so 0x1 & 0x6 = 0 skips the theme
        // setters and only the title text is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelTitle, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
