/*
 * Fills the app bar's view fields from a seven-slot bindings array. On each full rebind it loads a
 * fixed image into the left button and applies fonts to the right text button and the title. The
 * constructor maps the views, clears their tags, registers itself on the root and calls
 * invalidateAll, which sets bit 0 of mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under lock and acts only when bit 0 was set. setVariable and onFieldChange
 * never set a flag.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

import nwg.kdp.base.R;
import nwg.kdp.base.common.ImageLoaderKt;

public class LayoutKdpAppBarBindingImpl extends LayoutKdpAppBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views that have an id but no binding expression, mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon, right button and bottom line are found by id at 4, 5 and 6. Slots 0 to 3 hold
        // the root and the three views bound by expressions.
        sViewsWithIds.put(R.id.img_app_bar_icon, 4);
        sViewsWithIds.put(R.id.app_bar_right_btn, 5);
        sViewsWithIds.put(R.id.view_bottom_line, 6);
    }

    public LayoutKdpAppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, and the next constructor casts each one exactly once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutKdpAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the index order: the right button
        // comes from index 5 while the right text button comes from 3.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags on the four views at indexes 0 to 3, then marks the root as belonging to
        // this binding.
        this.appBarLeftBtn.setTag(null);
        this.appBarRightTxtBtn.setTag(null);
        this.appBarRoot.setTag(null);
        this.tvAppBarTitle.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first executeBindings sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is tested anywhere, so this single bit stands for all the bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This locked read pairs with the take-and-clear step in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: any id and value are accepted, ignored and answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed together, so an invalidateAll arriving later sets bit 0 again for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.valmera.projectsea.base.utils.style.font.FontBase appBarRightTxtBtnStyleBody2Emphasis = null;
            com.valmera.projectsea.base.utils.style.font.FontBase tvAppBarTitleStyleHeading3 = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // The two fonts come from different style objects: Style2 for the text button and
            // Style1 for the title.
            appBarRightTxtBtnStyleBody2Emphasis = Style2.INSTANCE.getBody2Emphasis();
            tvAppBarTitleStyleHeading3 = Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The left button image is loaded by a fixed name with every other option false or
                // null, and this repeats on each full rebind, not only the first.
                ImageLoaderKt.loadImage(this.appBarLeftBtn, "K11oneapp_gen_back.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.appBarRightTxtBtn, appBarRightTxtBtnStyleBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAppBarTitle, tvAppBarTitleStyleHeading3);
        }
    }
    // dirty flags; bit 0 marks all bindings for a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
