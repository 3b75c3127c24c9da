/*
 * Binds a right-side chat image row. The image view loads the item's image path with the theme's
 * placeholder. The date view gets the item's date, is hidden when that date is an empty string,
 * and is styled with the theme's right-side date font, colour and size. Each setter records a
 * dirty bit and requests a rebind; executeBindings clears the bits and reapplies only what they
 * cover. Bit 0x1 tracks the item, 0x2 the theme, and 0x4, from invalidateAll, both.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.feedback.BR;

public class ViewFeedbackChatImageRightAlBindingImpl extends ViewFeedbackChatImageRightAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFeedbackChatImageRightAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged views: index 0 is the root ConstraintLayout, 1 the image and 2 the
        // date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    public ViewFeedbackChatImageRightAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the mapping tags. setRootTag then stores this binding on the root view.
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside each mask checked later (0x7, 0x5, 0x6), so it alone triggers a
                // full refresh.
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
        // Returns false for ids this layout does not declare. Passing the wrong type for a
        // declared id throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.ChatImageRight) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.feedback.al.ALFeedbackThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.ChatImageRight Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches the image block (0x7) and the date-text block (0x5), but not date
            // styling (0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.feedback.al.ALFeedbackThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 reaches the image block for its placeholder and the styling block (0x6), but
            // not the date text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // queue another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        int chatItemDateEmptyViewGONEViewVISIBLE = 0;
        boolean chatItemDateEmpty = false;
        com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.ChatImageRight item = mItem;
        int themeModelColorChatDateRight = 0;
        int chatItemDateFontFont = 0;
        java.lang.String chatItemImagePath = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholderImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontChatDateRight = null;
        com.valmera.projectsea.feedback.al.ALFeedbackThemeModel themeModel = mThemeModel;
        float chatItemDateFontTextSize = 0f;

        // The image needs inputs from both item and theme, so any of bits 0x1, 0x2 or 0x4 runs
        // this group.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.date
                        itemDate = item.getDate();
                    }


                    // A null date is not treated as empty, so the view stays visible. Example: ""
                    // hides it with View.GONE, while null keeps View.VISIBLE with null text.
                    if (itemDate != null) {
                        // read item.date.isEmpty()
                        chatItemDateEmpty = itemDate.isEmpty();
                    }
                    // Marks the chosen visibility branch on the local copy only. mDirtyFlags is
                    // not changed here.
                    if ((dirtyFlags & 0x5L) != 0) {
                        if(chatItemDateEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read item.date.isEmpty() ? View.GONE : View.VISIBLE
                    chatItemDateEmptyViewGONEViewVISIBLE = ((chatItemDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The image path is re-read on theme-only changes too, since loadImage needs the
                // path together with the placeholder.
                if (item != null) {
                    // read item.imagePath
                    chatItemImagePath = item.getImagePath();
                }


                if (themeModel != null) {
                    // read themeModel.placeholderImage
                    themeModelPlaceholderImage = themeModel.getPlaceholderImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme leaves the colour at 0 and the font object null.
                if (themeModel != null) {
                    // read themeModel.colorChatDateRight
                    themeModelColorChatDateRight = themeModel.getColorChatDateRight();
                    // read themeModel.fontChatDateRight
                    themeModelFontChatDateRight = themeModel.getFontChatDateRight();
                }


                // A null font object keeps the size at 0f and the font at 0, and those values are
                // still applied.
                if (themeModelFontChatDateRight != null) {
                    // read themeModel.fontChatDateRight.textSize
                    chatItemDateFontTextSize = themeModelFontChatDateRight.getTextSize();
                    // read themeModel.fontChatDateRight.font
                    chatItemDateFontFont = themeModelFontChatDateRight.getFont();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item passes a null path and a null theme passes a null placeholder. All
            // remaining loadImage arguments are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, chatItemImagePath, null, themeModelPlaceholderImage, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility and text are set together from the same item read.
            this.tvDate.setVisibility(chatItemDateEmptyViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDate, itemDate, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for bit 0x2 or 0x4 and applies the right-side date font, colour and size read
            // above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDate, chatItemDateFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDate, themeModelColorChatDateRight);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDate, chatItemDateFontTextSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.date.empty ? View.GONE : View.VISIBLE (not empty)
        flag 4 (0x10L): item.date.empty ? View.GONE : View.VISIBLE (empty)
    flag mapping end*/
}
