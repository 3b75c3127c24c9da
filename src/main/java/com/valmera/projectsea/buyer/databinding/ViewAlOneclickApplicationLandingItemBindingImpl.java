/*
 * Binds one selectable item of a one-click application landing list. It maps six views from the
 * root and records which inputs changed in a bit mask. On executeBindings it applies the selection
 * state, the type's title and description texts, fixed fonts and images, and a click listener to
 * those views. Each setter stores its value, sets its bit in mDirtyFlags under the object's lock
 * and asks for a rebind. executeBindings then takes and clears the mask and refreshes only the
 * view groups whose bits are set. The bits are 0x1 for isSelected, 0x4 for type, 0x8 for onClick,
 * and 0x10 for the full refresh that invalidateAll sets.
 */
package com.valmera.projectsea.buyer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingTheme;
import com.valmera.projectsea.buyer.al.oneclickapplication.model.OneClickApplicationType;

public class ViewAlOneclickApplicationLandingItemBindingImpl extends ViewAlOneclickApplicationLandingItemBinding {

    /**
     * Both are passed to mapBindings below, and null means the layout declares no included layouts
     * and no views found by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This is the root ConstraintLayout at index 0. Its background shows the selection state, and
     * it is the view that receives the click listener.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The image at index 2 is shown only while the item is selected. Otherwise it is INVISIBLE
     * rather than GONE, so it keeps its space in the layout.
     */
    @NonNull
    public final ImageView mboundView2;

    /**
     * On the inflation path, mapBindings scans root for 6 bound views and hands them by index to
     * the three-argument constructor.
     */
    public ViewAlOneclickApplicationLandingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewAlOneclickApplicationLandingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is 0 root, 1 lyCheckBx, 2 mboundView2, 3 title, 4 desc, 5 ivArrow. The
        // base class takes indices 4, 5, 1 and 3 in its own field order, with 0 observable local
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Once each view is captured, the binding tag that was used to find it is cleared.
        this.desc.setTag(null);
        this.ivArrow.setTag(null);
        this.lyCheckBx.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        // invalidateAll schedules the first full pass, so fonts, images and the unselected look
        // are applied before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x10 is part of every
                // group mask in executeBindings (0x11, 0x14 and 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observable.
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not applied. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.itemTheme == variableId) {
            setItemTheme((OneClickApplicationLandingTheme) variable);
        }
        else if (BR.type == variableId) {
            setType((OneClickApplicationType) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Bit 0x1 makes the next pass refresh both backgrounds, the mboundView2 visibility and the
        // title color. requestRebind schedules that pass instead of running it immediately.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setItemTheme(@Nullable OneClickApplicationLandingTheme ItemTheme) {
        this.mItemTheme = ItemTheme;
    }
    @Override
    public void setType(@Nullable OneClickApplicationType Type) {
        // Bit 0x4 limits the next pass to the title text, the description text and the
        // description's visibility.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Bit 0x8 limits the next pass to reattaching the listener on the root view. A null
        // listener is handed to OnClickUtilKt.setOnClick unchanged.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is read and zeroed under the lock, so a setter that runs during this pass sets
        // a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals means each variable has one value for the whole pass.
        java.lang.Boolean isSelected = mIsSelected;
        OneClickApplicationType type = mType;
        View.OnClickListener onClick = mOnClick;
        java.lang.String appPatchOfTypeKeyTitleGetKeyTitleTypeNull = null;
        boolean isSelected1 = false;
        java.lang.String appPatchOfTypeKeyDescGetKeyDescTypeNull = null;
        boolean appPatchGoneTypeKeyDescGetKeyDescStringNullStringIsEmpty = false;
        java.lang.String keyDescString = null;
        int descVisibility = 0;
        Drawable rootBackground = null;
        Drawable checkBoxBackground = null;
        int titleTextColor = 0;
        int mboundView2Visibility = 0;
        FontBase style1GetHeading4 = null;

        // The selection group runs for bit 0x1 or 0x10. For example, true gives the selected root
        // and checkbox drawables, mboundView2 VISIBLE and al_blue_6. False or null gives the
        // unselected drawables, INVISIBLE and al_blue_5.
        if ((dirtyFlags & 0x11L) != 0) {

            // read isSelected, null counts as false
            isSelected1 = safeUnbox(isSelected);
            if((dirtyFlags & 0x11L) != 0) {
                if(isSelected1) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read isSelected ? View.VISIBLE : View.INVISIBLE
            mboundView2Visibility = ((isSelected1) ? (View.VISIBLE) : (View.INVISIBLE));
            // Each drawable and color is resolved with the context of the view it will be applied
            // to.
            rootBackground = AppCompatResources.getDrawable(this.mboundView0.getContext(),
                    (isSelected1) ? (R.drawable.bg_al_oneclick_application_item_selected) : (R.drawable.bg_al_oneclick_application_item_unselected));
            checkBoxBackground = AppCompatResources.getDrawable(this.lyCheckBx.getContext(),
                    (isSelected1) ? (R.drawable.bg_al_oneclick_application_item_checkbox_selected) : (R.drawable.bg_al_oneclick_application_item_checkbox_unselected));
            titleTextColor = getColorFromResource(this.title,
                    (isSelected1) ? (R.color.al_blue_6) : (R.color.al_blue_5));
        }

        // Fonts and images do not depend on any variable, so they are read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
        
                // read Style1.INSTANCE.getHeading4()
                style1GetHeading4 = Style1.INSTANCE.getHeading4();
        }

        if ((dirtyFlags & 0x14L) != 0) {
        
                // A null type leaves both keys null, so the title and the description are then set
                // from null.
                if (type != null) {
                    // read type.getKeyTitle()
                    appPatchOfTypeKeyTitleGetKeyTitleTypeNull = type.getKeyTitle();
                    // read type.getKeyDesc()
                    appPatchOfTypeKeyDescGetKeyDescTypeNull = type.getKeyDesc();
                }

                // Worked cases: a key description of "" makes desc GONE. A non-empty description,
                // or a null type, leaves desc VISIBLE.
                if (appPatchOfTypeKeyDescGetKeyDescTypeNull != null) {
                    keyDescString = appPatchOfTypeKeyDescGetKeyDescTypeNull.toString();
                }
                // read type.getKeyDesc().toString().isEmpty(), a null description is not empty
                if (keyDescString != null) {
                    appPatchGoneTypeKeyDescGetKeyDescStringNullStringIsEmpty = keyDescString.isEmpty();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(appPatchGoneTypeKeyDescGetKeyDescStringNullStringIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read empty description ? View.GONE : View.VISIBLE
                descVisibility = ((appPatchGoneTypeKeyDescGetKeyDescStringNullStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Views are written only after every value is computed. Each write uses the same mask as
        // its computation, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.desc.setVisibility(descVisibility);
            LayoutUtilKt.setAppPatchText(this.desc, appPatchOfTypeKeyDescGetKeyDescTypeNull, null);
            LayoutUtilKt.setAppPatchText(this.title, appPatchOfTypeKeyTitleGetKeyTitleTypeNull, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            LayoutUtilKt.setFontBase(this.desc, style1GetHeading4);
            // Both images are requested by fixed file name through LayoutUtilKt.loadImage, with
            // every other argument null.
            LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_al_right.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.mboundView2, null, "K11oneapp_gen_linked.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.title, style1GetHeading4);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // These values come from the 0x11 block above, and the mask here is the same, so the
            // initial null and zero placeholders are never applied.
            ViewBindingAdapter.setBackground(this.lyCheckBx, checkBoxBackground);
            ViewBindingAdapter.setBackground(this.mboundView0, rootBackground);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.title.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This reruns when the listener changes (0x8) or on a full refresh (0x10), and makes
            // the whole item's root the click target.
            OnClickUtilKt.setOnClick(this.mboundView0, onClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
