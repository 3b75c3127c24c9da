/*
 * Concrete binding for the shared-access detail row: it copies item strings and theme styling into
 * four text views. Each setter stores its variable, ORs a bit into mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears the flags together, reads
 * only the variables whose bits are set, and pushes the values through LayoutUtilKt helpers. The
 * constructor sets the initial-binding bit through invalidateAll, so the first pass writes both
 * styling and text even if no variable was set.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;

public class ViewAccessKeyPageItemSharedAccessDetailAlBindingImpl extends ViewAccessKeyPageItemSharedAccessDetailAlBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views looked up by id,
     * so mapBindings finds the root and the text views by binding index alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    // 0x1: item, 0x2: themeModel, 0x4: initial binding
    public long mDirtyFlags = -1L;

    public ViewAccessKeyPageItemSharedAccessDetailAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views: index 0 is the root layout and indexes 1 to 4 are the
        // text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewAccessKeyPageItemSharedAccessDetailAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the nick name comes from slot 4 and the time range
        // from slot 3, so reordering these casts would swap the two views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.tvEstateName.setTag(null);
        this.tvLockName.setTag(null);
        this.tvNickName.setTag(null);
        this.tvTimeRange.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of ORing into them, dropping any pending
            // item or theme bits. 0x4 alone still passes both mask checks in executeBindings (0x4
            // & 0x5 = 4 and 0x4 & 0x6 = 4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids come from the generated BR class; an unknown id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AccessKeyPageItem.ALSharedAccessDetail) variable);
        } else if (BR.themeModel == variableId) {
            setThemeModel((AccessKeyThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AccessKeyPageItem.ALSharedAccessDetail Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORing keeps a pending theme bit: setting the theme and then the item before a rebind
            // yields 0x3, and the next pass refreshes both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0),
        // so nothing outside the setters marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals after the flags are taken; a value set after the
        // snapshot is applied in the following pass.
        AccessKeyPageItem.ALSharedAccessDetail item = mItem;
        AccessKeyThemeModel themeModel = mThemeModel;
        // These defaults are what a null item or theme produces: null strings, colour 0, font 0
        // and text size 0.0 are passed to the helpers unchanged.
        String itemEstateName = null;
        String itemNickName = null;
        String itemTimeRange = null;
        String itemLockName = null;
        int themeModelColorLocationTitle = 0;
        int themeModelColorLocationDetail = 0;
        int themeModelColorLocationItemTitleEnable = 0;
        FontBase themeModelFontLocationItemTitle = null;
        FontBase themeModelFontLocationDetail = null;
        FontBase themeModelFontLocationTitle = null;
        int fontLocationItemTitleFont = 0;
        float fontLocationItemTitleTextSize = 0;
        int fontLocationDetailFont = 0;
        float fontLocationDetailTextSize = 0;
        int fontLocationTitleFont = 0;
        float fontLocationTitleTextSize = 0;

        // 0x5 covers the item bit and the initial-binding bit: flags of 0x1 or 0x4 pass, while a
        // theme-only change gives 0x2 & 0x5 = 0 and leaves the texts as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item
                itemEstateName = item.getEstateName();
                itemNickName = item.getNickName();
                itemTimeRange = item.getTimeRange();
                itemLockName = item.getLockName();
            }
        }
        // 0x6 covers the theme bit and the initial-binding bit; an item-only change (0x1) skips
        // all styling.
        if ((dirtyFlags & 0x6L) != 0) {
            if (themeModel != null) {
                // read themeModel
                themeModelColorLocationTitle = themeModel.getColorLocationTitle();
                themeModelColorLocationDetail = themeModel.getColorLocationDetail();
                themeModelColorLocationItemTitleEnable = themeModel.getColorLocationItemTitleEnable();
                themeModelFontLocationItemTitle = themeModel.getFontLocationItemTitle();
                themeModelFontLocationDetail = themeModel.getFontLocationDetail();
                themeModelFontLocationTitle = themeModel.getFontLocationTitle();
            }
            // These checks sit outside the themeModel null test because a non-null theme may still
            // return a null font; both cases fall back to font 0 and size 0.
            if (themeModelFontLocationItemTitle != null) {
                fontLocationItemTitleFont = themeModelFontLocationItemTitle.getFont();
                fontLocationItemTitleTextSize = themeModelFontLocationItemTitle.getTextSize();
            }
            if (themeModelFontLocationDetail != null) {
                fontLocationDetailFont = themeModelFontLocationDetail.getFont();
                fontLocationDetailTextSize = themeModelFontLocationDetail.getTextSize();
            }
            if (themeModelFontLocationTitle != null) {
                fontLocationTitleTextSize = themeModelFontLocationTitle.getTextSize();
                fontLocationTitleFont = themeModelFontLocationTitle.getFont();
            }
        }
        // The lock name and time range share the detail font and colour, the estate name uses the
        // title style, and the nick name uses the item-title font with the item-title-enable
        // colour.
        if ((dirtyFlags & 0x6L) != 0) {
            LayoutUtilKt.setFontFamily(this.tvEstateName, fontLocationTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvEstateName, themeModelColorLocationTitle);
            LayoutUtilKt.setUpTextSize(this.tvEstateName, fontLocationTitleTextSize);
            LayoutUtilKt.setFontFamily(this.tvLockName, fontLocationDetailFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvLockName, themeModelColorLocationDetail);
            LayoutUtilKt.setUpTextSize(this.tvLockName, fontLocationDetailTextSize);
            LayoutUtilKt.setFontFamily(this.tvNickName, fontLocationItemTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvNickName, themeModelColorLocationItemTitleEnable);
            LayoutUtilKt.setUpTextSize(this.tvNickName, fontLocationItemTitleTextSize);
            LayoutUtilKt.setFontFamily(this.tvTimeRange, fontLocationDetailFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTimeRange, themeModelColorLocationDetail);
            LayoutUtilKt.setUpTextSize(this.tvTimeRange, fontLocationDetailTextSize);
        }
        // The text is written after the styling in the same pass, and every view gets the same
        // trailing null argument.
        if ((dirtyFlags & 0x5L) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvEstateName, itemEstateName, null);
            LayoutUtilKt.setAppPatchText(this.tvLockName, itemLockName, null);
            LayoutUtilKt.setAppPatchText(this.tvNickName, itemNickName, null);
            LayoutUtilKt.setAppPatchText(this.tvTimeRange, itemTimeRange, null);
        }
    }

}
