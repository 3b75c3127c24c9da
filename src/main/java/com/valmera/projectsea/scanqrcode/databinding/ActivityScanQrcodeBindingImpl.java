/*
 * Concrete binding for the scan screen. At construction it collects the layout's views into a
 * seven-slot array, hands them to the parent constructor and schedules a first bind. Each model
 * setter stores the value, raises one bit in mDirtyFlags, notifies observers and asks for a
 * rebind. executeBindings later takes and clears those bits under the instance lock and re-applies
 * only the parts whose bits were raised. The action bar models follow their own bits, while the
 * icon image, caption font and caption text are static and run only on the bit that invalidateAll
 * sets.
 */
package com.valmera.projectsea.scanqrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.scanqrcode.BR;
import com.valmera.projectsea.scanqrcode.R;

public class ActivityScanQrcodeBindingImpl extends ActivityScanQrcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 4 to 6; slots 0 to 3 hold the root and the
        // three views whose tags the constructor clears, and the constructor's indexes must agree
        // with both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewViewScanReceipt, 4);
        sViewsWithIds.put(R.id.clDummyRoot, 5);
        sViewsWithIds.put(R.id.viewDummyFrame, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityScanQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.actionBar.setTag(null);
        this.ivUploadPhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDummyCaption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces the all-ones start value of
                // mDirtyFlags and drops any pending model bits. Nothing is lost, because the 0x6
                // and 0x5 masks in executeBindings both include 0x4, so a full invalidate still
                // re-applies both models.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings or observed fields, so pending work is only a non-zero flag
        // word.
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
        // Returns true only for the two action bar ids; any other id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // The field is written before the bit is raised, so a rebind that sees the bit also reads
        // the new model.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Nothing is observed (local field count 0 in the constructor), so a field change never needs
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running mid-bind raises a
        // fresh bit for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vKdpWordingString = "v4_gen_qr_scanner_caption";
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String cameraAlbumIconAsset = "K11oneapp_gen_camera_album_white.png";
        // Stays null unless the static bit is set, and is read only inside the same static branch
        // below.
        com.valmera.projectsea.base.utils.style.font.FontBase appStyleStyle1Heading3 = null;

        if ((dirtyFlags & 0x4L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                appStyleStyle1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        // Example: after only setActionbarModel the flags are 0x2. 0x2 & 0x6 is non-zero, so the
        // model is pushed, while 0x2 & 0x5 and 0x2 & 0x4 are zero, so the theme and static parts
        // are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Loads the fixed asset name above into the upload icon, with every other loadImage
            // argument left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivUploadPhoto, null, cameraAlbumIconAsset, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDummyCaption, appStyleStyle1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDummyCaption, vKdpWordingString, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): actionbarModel
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
