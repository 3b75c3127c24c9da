/*
 * Fills the deeplink test binding's view fields from a 14-slot array built by mapBindings and
 * keeps ivAsset in step with the model. setModel stores the model, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then reads image, show and placeholder from the model and sets
 * ivAsset's visibility and image. setWebPageModel only stores its value, so no view depends on it
 * here. Slot 0 holds the root ScrollView, slot 1 holds ivAsset, and slots 2 to 13 come from
 * sViewsWithIds.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel;
import com.valmera.projectsea.base.ui.test.TestDeepModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;

public class FragmentTestDeeplinkBindingImpl extends FragmentTestDeeplinkBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBU, 2);
    sViewsWithIds.put(R.id.vK11, 3);
    sViewsWithIds.put(R.id.vAL, 4);
    sViewsWithIds.put(R.id.vKDP, 5);
    sViewsWithIds.put(R.id.vOneLogin, 6);
    sViewsWithIds.put(R.id.vKey, 7);
    sViewsWithIds.put(R.id.vInvite, 8);
    sViewsWithIds.put(R.id.vK11AccessInfo, 9);
    sViewsWithIds.put(R.id.vALDigitalLocks, 10);
    sViewsWithIds.put(R.id.vOther, 11);
    sViewsWithIds.put(R.id.vUser, 12);
    sViewsWithIds.put(R.id.vMain, 13);
  }
  @NonNull
  public final ScrollView rootScrollView;

  public FragmentTestDeeplinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length for slots 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public FragmentTestDeeplinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.ivAsset.setTag(null);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // 0x4 from invalidateAll lies inside the 0x5 mask, so the first pass sets ivAsset even if no
    // model was supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((TestDeepModel) variable);
    }
    else if (BR.webPageModel == variableId) {
      // A value of another type throws ClassCastException at this cast.
      setWebPageModel((OneAppInAppWebPageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TestDeepModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 matches the 0x5 mask, so the next executeBindings re-reads all three model
      // properties.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setWebPageModel(@Nullable OneAppInAppWebPageModel WebPageModel) {
    this.mWebPageModel = WebPageModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a setModel call during the pass schedule
      // another pass.
      mDirtyFlags = 0;
    }
    int modelShowViewVISIBLEViewGONE = 0;
    TestDeepModel model = mModel;

    AssetFile.Image modelImage = null;
    boolean modelShow = false;
    AssetFile.Image modelPlaceholder = null;

    if ((dirtyFlags & 0x5L) != 0) {


                // With a null model, modelShow stays false and both images stay null, so ivAsset
                // becomes GONE and loadImage gets nulls.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.show
                    modelShow = model.isShow();
                    // read model.placeholder
                    modelPlaceholder = model.getPlaceholder();
                }


        if((dirtyFlags & 0x5L) != 0) {
            if(modelShow) {
                    // These bits change only the local copy and are not read again in this method.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // model.show ? View.VISIBLE : View.GONE
                modelShowViewVISIBLEViewGONE = modelShow ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5L) != 0) {

            this.ivAsset.setVisibility(modelShowViewVISIBLEViewGONE);
            // The image goes in the first argument after the view and the placeholder in the
            // fifth; all other options are null.
            LayoutUtilKt.loadImage(this.ivAsset, modelImage, null, null, null, modelPlaceholder, null, null, null, null, null, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 2 (0x4L): null
      flag 3 (0x8L): model.show false, View.GONE
      flag 4 (0x10L): model.show true, View.VISIBLE
    flag mapping end*/
}
