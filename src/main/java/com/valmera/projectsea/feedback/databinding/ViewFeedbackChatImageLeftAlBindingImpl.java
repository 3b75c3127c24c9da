/*
 * Binds a left-side chat image row. The image view loads the item's image path with the theme's
 * placeholder. The date view shows the item's date, is hidden when that date is an empty string,
 * and takes its font, colour and size from the theme. Each setter records a dirty bit and requests
 * a rebind; executeBindings clears the bits and reapplies only the affected views. Bit 0x1 tracks
 * the item, 0x2 the theme, and 0x4, set by invalidateAll, covers everything.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.feedback.BR;

public class ViewFeedbackChatImageLeftAlBindingImpl extends ViewFeedbackChatImageLeftAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFeedbackChatImageLeftAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array is the root ConstraintLayout, index 1 the image and index 2
        // the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    public ViewFeedbackChatImageLeftAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable fields leaves onFieldChange with nothing to track.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used during mapping. setRootTag then links the root view back to this
        // binding.
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within every mask tested in executeBindings (0x7, 0x5 and 0x6), so
                // this one bit refreshes image, date text and date style.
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
        // Unknown ids yield false. A value of the wrong class for a known id throws at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.ChatImageLeft) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.ChatImageLeft Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches the 0x7 image block and the 0x5 date-text block, but not the 0x6
            // date-style block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.feedback.al.ALFeedbackThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 reaches the 0x7 image block, because the placeholder comes from the theme,
            // and the 0x6 style block, but not the date text.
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
            // The flags are read and zeroed in one locked step, so a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.ChatImageLeft item = mItem;
        int chatItemDateEmptyViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholderImage = null;
        int themeModelColorChatDateLeft = 0;
        boolean chatItemDateEmpty = false;
        int chatItemDateFontFont = 0;
        java.lang.String chatItemImagePath = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontChatDateLeft = null;
        float chatItemDateFontTextSize = 0f;
        com.valmera.projectsea.feedback.al.ALFeedbackThemeModel themeModel = mThemeModel;

        // Loading the image needs both the item and the theme, so this group runs on bit 0x1, 0x2
        // or 0x4. The inner 0x5 check limits the date work to item changes.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.date
                        itemDate = item.getDate();
                    }


                    // A null date leaves chatItemDateEmpty false, so the view stays visible with
                    // null text. Example: "" gives isEmpty true and View.GONE, while null gives
                    // View.VISIBLE.
                    if (itemDate != null) {
                        // read item.date.isEmpty()
                        chatItemDateEmpty = itemDate.isEmpty();
                    }
                    // Records on the local copy which branch the visibility choice took. These
                    // bits are not written back to mDirtyFlags.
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

                // The path is read even when only the theme changed, because loadImage below takes
                // path and placeholder together.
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



                // A null theme leaves the font object null and the colour 0.
                if (themeModel != null) {
                    // read themeModel.fontChatDateLeft
                    themeModelFontChatDateLeft = themeModel.getFontChatDateLeft();
                    // read themeModel.colorChatDateLeft
                    themeModelColorChatDateLeft = themeModel.getColorChatDateLeft();
                }


                // Without a font object, the font stays 0 and the size 0f, and both are still
                // applied below.
                if (themeModelFontChatDateLeft != null) {
                    // read themeModel.fontChatDateLeft.font
                    chatItemDateFontFont = themeModelFontChatDateLeft.getFont();
                    // read themeModel.fontChatDateLeft.textSize
                    chatItemDateFontTextSize = themeModelFontChatDateLeft.getTextSize();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item gives a null path and a null theme gives a null placeholder. Every other
            // loadImage argument is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, chatItemImagePath, null, themeModelPlaceholderImage, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility and text both come from the same item read, so they change together.
            this.tvDate.setVisibility(chatItemDateEmptyViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDate, itemDate, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for bit 0x2 or 0x4, applying the left-side date font, colour and size read
            // above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDate, chatItemDateFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDate, themeModelColorChatDateLeft);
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
