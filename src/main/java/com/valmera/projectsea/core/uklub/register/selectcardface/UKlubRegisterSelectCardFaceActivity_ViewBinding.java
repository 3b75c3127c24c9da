/*
 * Assigns the four views of the card face screen to the activity's public fields by id, and clears
 * them again on unbind.
 */
package com.valmera.projectsea.core.uklub.register.selectcardface;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class UKlubRegisterSelectCardFaceActivity_ViewBinding implements Unbinder {
  public UKlubRegisterSelectCardFaceActivity target;

  @UiThread
  public UKlubRegisterSelectCardFaceActivity_ViewBinding(
      UKlubRegisterSelectCardFaceActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as it is after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UKlubRegisterSelectCardFaceActivity_ViewBinding(UKlubRegisterSelectCardFaceActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.sampleLayout = Utils.findRequiredViewAsType(source, R.id.lo_uklub_register_select_card_face_sample, "field 'sampleLayout'", FrameLayout.class);
    target.sampleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_select_card_face_sample, "field 'sampleView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_select_card_face_title, "field 'titleView'", TextView.class);
    target.cardFaceList = Utils.findRequiredViewAsType(source, R.id.lo_uklub_register_select_card_face_list, "field 'cardFaceList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UKlubRegisterSelectCardFaceActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sampleLayout = null;
    target.sampleView = null;
    target.titleView = null;
    target.cardFaceList = null;
  }
}
