/*
 * Concrete binding for the story title. setIsShow, setThemeModel and setTitle each store their
 * value, OR a bit into mDirtyFlags (0x1, 0x2, 0x4) and request a rebind, while invalidateAll sets
 * 0x8 to mark everything dirty. executeBindings snapshots and clears the mask. For each input
 * whose bit or 0x8 is set, it then computes the values and applies them to tvTitle, so the text,
 * the visibility and the theme styling update independently.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel;

public class ViewItemStoryTitleBindingImpl extends ViewItemStoryTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewItemStoryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, bindings[0], which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewItemStoryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The mask becomes 0x8, so the first pass applies text, visibility and style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes by BR id; an unknown id returns false and changes nothing.
        if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((HomeContentItemThemeModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable HomeContentItemThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title bit 0x4 combines with the invalidation bit 0x8 to form the 0xc test in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs after this point marks a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShow = mIsShow;
        HomeContentItemThemeModel themeModel = mThemeModel;
        String title = mTitle;
        int isShowViewVISIBLEViewGONE = 0;
        float fontStoryTitleTextSize = 0f;
        FontBase fontStoryTitle = null;
        int fontStoryTitleFont = 0;
        int colorStoryTitle = 0;

        // 0x9 means isShow changed or a full invalidation. safeUnbox turns null into false, so an
        // unset isShow gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read safeUnbox(isShow)
                    boolean isShowUnboxed = ViewDataBinding.safeUnbox(isShow);

                if((dirtyFlags & 0x9L) != 0) {
                    if(isShowUnboxed) {
                            // 0x20 and 0x10 record the chosen branch only in the local copy, which
                            // nothing below tests.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read safeUnbox(isShow) ? View.VISIBLE : View.GONE
                    isShowViewVISIBLEViewGONE = ((isShowUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa means the theme changed or a full invalidation. With no theme, fontStoryTitle stays
        // null, and font, size and colour all remain 0.
        if ((dirtyFlags & 0xaL) != 0) {



                if (themeModel != null) {
                    // read themeModel.fontStoryTitle
                    fontStoryTitle = themeModel.getFontStoryTitle();
                    // read themeModel.colorStoryTitle
                    colorStoryTitle = themeModel.getColorStoryTitle();
                }


                if (fontStoryTitle != null) {
                    // read fontStoryTitle.font
                    fontStoryTitleFont = fontStoryTitle.getFont();
                    // read fontStoryTitle.textSize
                    fontStoryTitleTextSize = fontStoryTitle.getTextSize();
                }
        }
        // 0xc means the title changed or a full invalidation; setTitle alone gives 0x4, so only
        // the text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // GONE removes the title from layout entirely, not just from sight.
            this.tvTitle.setVisibility(isShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Family, colour and then size are applied, all taken from the same theme snapshot.
            LayoutUtilKt.setFontFamily(this.tvTitle, fontStoryTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorStoryTitle);
            LayoutUtilKt.setUpTextSize(this.tvTitle, fontStoryTitleTextSize);
        }
    }
    /* dirty flag bits
        0x1L: isShow
        0x2L: themeModel
        0x4L: title
        0x8L: invalidate all
        0x10L: isShow false (View.GONE)
        0x20L: isShow true (View.VISIBLE)
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
