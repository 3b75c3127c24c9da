/*
 * Fills the success screen in a single pass. It observes no values and takes no variables, so the
 * only dirty bit is 0x1, set by invalidateAll. executeBindings applies fonts from two style
 * objects, text keys for the titles, description and OK button, an icon loaded by file name, and
 * window-inset handling on the root and top spacer. Four views that have no field in the base
 * class, the root layout and the name, email and message titles, are held here instead.
 */
package nwg.kdp.contact_us.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentKdpContactUsSuccessBindingImpl extends FragmentKdpContactUsSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so all 12 slots of the bindings array come from the
        // views' binding tags.
        sViewsWithIds = null;
    }
    /**
     * Marks everything dirty until the constructor's invalidateAll sets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.TextView tvNameTitle;
    @NonNull
    public final android.widget.TextView tvEmailTitle;
    @NonNull
    public final android.widget.TextView tvMsgTitle;

    public FragmentKdpContactUsSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentKdpContactUsSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed slots. Indexes 0, 5, 7 and 9 are taken below for the views only this
        // class holds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.btnOk.setTag(null);
        this.icSuccess.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvNameTitle = (android.widget.TextView) bindings[5];
        this.tvNameTitle.setTag(null);
        this.tvEmailTitle = (android.widget.TextView) bindings[7];
        this.tvEmailTitle.setTag(null);
        this.tvMsgTitle = (android.widget.TextView) bindings[9];
        this.tvMsgTitle.setTag(null);
        this.spacingTop.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the one pass that styles and fills the screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Calling invalidateAll again sets up a
                // pass that reapplies everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed values, a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a concurrent invalidateAll sets
            // the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxKDPHeadingsSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxKDPTextStylesBody1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxKDPHeadingsHeading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxKDPHeadings2SubHeading = null;

        // Style1 supplies the subheading, body and heading fonts, and Style2 supplies only the
        // subheading used by the name title.
        if ((dirtyFlags & 0x1L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxKDPHeadingsSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                androidxDatabindingViewDataBindingSafeUnboxKDPTextStylesBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                androidxDatabindingViewDataBindingSafeUnboxKDPHeadingsHeading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                androidxDatabindingViewDataBindingSafeUnboxKDPHeadings2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnOk, "v5_contact_us_success_ok_btn");
            // Loads the success icon by file name, passing false or null for every other option.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.icSuccess, "K11oneapp_KDP_success.png", false, null, null, null, false, null, null, null);
            // The root gets the flags (true, true) from applySystemWindows, and spacingTop further
            // down gets (true, false).
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.clRoot, true, true );
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNameTitle, androidxDatabindingViewDataBindingSafeUnboxKDPHeadings2SubHeading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvNameTitle, "v5_contact_us_success_name_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmailTitle, androidxDatabindingViewDataBindingSafeUnboxKDPHeadingsSubHeading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEmailTitle, "v5_contact_us_success_email_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMsgTitle, androidxDatabindingViewDataBindingSafeUnboxKDPHeadingsSubHeading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvMsgTitle, "v5_contact_us_success_msg_title");
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.spacingTop, true, false );
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, androidxDatabindingViewDataBindingSafeUnboxKDPTextStylesBody1);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvDesc, "v5_contact_us_success_desc");
            // tvEmail, tvMessage and tvName get only a body font here; this class sets no text on
            // them.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmail, androidxDatabindingViewDataBindingSafeUnboxKDPTextStylesBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMessage, androidxDatabindingViewDataBindingSafeUnboxKDPTextStylesBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, androidxDatabindingViewDataBindingSafeUnboxKDPTextStylesBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxKDPHeadingsHeading2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitle, "v5_contact_us_success_title");
        }
    }
}
