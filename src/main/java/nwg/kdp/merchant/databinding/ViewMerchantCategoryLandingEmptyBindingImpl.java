/*
 * Binds the empty-result layout of the merchant category landing screen. Besides the button from
 * its base class, it keeps the root, the image and two text views from mapBindings slots 0 to 3 as
 * its own fields. There are no layout variables, so the single dirty bit 0x1, set by invalidateAll
 * from the constructor, drives binding. When it is set, executeBindings applies an image, a
 * heading font and a body font, and string keys for the title, description and button.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;

public class ViewMerchantCategoryLandingEmptyBindingImpl extends ViewMerchantCategoryLandingEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; all five slots come from views with bindings.
        sViewsWithIds = null;
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ViewMerchantCategoryLandingEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 is the button handed to the base class, and slots 0 to 3 are kept below as mboundView
     * fields.
     */
    public ViewMerchantCategoryLandingEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            );
        this.btnViewAll.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports any id as handled and stores nothing, since no binding reads a variable.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock keeps an invalidateAll that arrives
            // during binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase componentsFontHeading3 = null;
        FontBase componentsFontBody2 = null;

        // Both fonts come from the same Style1 instance: heading 3 for the title text and body 2
        // for the description.
        if ((dirtyFlags & 0x1L) != 0) {
                    Style1 componentsFont = Style1.INSTANCE;
                    componentsFontHeading3 = componentsFont.getHeading3();
                    componentsFontBody2 = componentsFont.getBody2();
        }
        // For example, dirtyFlags 0x1 after invalidateAll gives 0x1 & 0x1 = 1, so every view below
        // is set. A later call with flags 0 leaves the views as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.setAppString(this.btnViewAll, "v5_merchant_main_cat_no_merchants_view_all_button");
            ImageLoaderKt.loadImage(this.mboundView1, "K11oneapp_k11_result_empty.png", false, null, null, null, false, null, null, null);
            LayoutUtilKt.setFontBase(this.mboundView2, componentsFontHeading3);
            BindingAdapterKt.setAppString(this.mboundView2, "v5_merchant_main_cat_no_merchants_title");
            LayoutUtilKt.setFontBase(this.mboundView3, componentsFontBody2);
            BindingAdapterKt.setAppString(this.mboundView3, "v5_merchant_main_cat_no_merchants_desc");
        }
    }
}
