/*
 * Connects MallSelectionActivity to its layout by looking up each view by id inside a root view
 * and storing it in the activity's matching public field. The five mall row containers also get
 * click listeners that call the activity's click methods; those same views are kept in this
 * object's own fields. unbind() reverses the work: it clears the target reference, nulls every
 * activity field and then detaches the listeners through the views kept here.
 */
package com.valmera.projectsea.core.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MallSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null target means the bindings are
   * already gone.
   */
  public MallSelectionActivity target;

  /**
   * These fields point to the same objects as the activity's row views. unbind() nulls the
   * activity fields before it removes the listeners, so it reaches the rows through these.
   */
  public View k11MuseaClickView;
  public View k11ArtMallClickView;
  public View k11ArtusClickView;
  public View atelierVdClickView;
  public View atelierKrClickView;

  @UiThread
  public MallSelectionActivity_ViewBinding(MallSelectionActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSelectionActivity_ViewBinding(final MallSelectionActivity target, View source) {
    this.target = target;

    // The quoted text names the field in ButterKnife's error message, which is thrown when the id
    // is missing or the view has a different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_title, "field 'titleView'", TextView.class);
    target.musemRetailView = Utils.findRequiredView(source, R.id.lo_mall_selection_museum_retail, "field 'musemRetailView'");
    target.musemRetailTitleView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_museum_retail, "field 'musemRetailTitleView'", TextView.class);
    // One lookup feeds both the field and the click wiring, so the error text names the field and
    // the method together.
    target.k11MuseaView = Utils.findRequiredView(source, R.id.lo_mall_selection_k11_musea, "field 'k11MuseaView' and method 'clickMusea'");
    k11MuseaClickView = target.k11MuseaView;
    // ButterKnife's DebouncingOnClickListener passes a click to doClick only when no debounced
    // click has just been handled, which limits repeated row taps.
    k11MuseaClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMusea();
      }
    });

    target.k11MuseaLogoView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_k11_musea_logo, "field 'k11MuseaLogoView'", ImageView.class);
    target.k11MuseaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_k11_musea, "field 'k11MuseaTitleView'", TextView.class);
    target.k11MuseaTickView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_k11_musea_tick, "field 'k11MuseaTickView'", ImageView.class);
    // Separator views are looked up as plain View because only their visibility is changed.
    target.k11MuseaSeparatorView = Utils.findRequiredView(source, R.id.v_mall_selection_k11_musea_separator, "field 'k11MuseaSeparatorView'");
    target.k11ArtMallView = Utils.findRequiredView(source, R.id.lo_mall_selection_k11_art_mall, "field 'k11ArtMallView' and method 'clickArtMall'");
    k11ArtMallClickView = target.k11ArtMallView;
    k11ArtMallClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickArtMall();
      }
    });

    target.k11ArtMallLogoView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_k11_art_mall_logo, "field 'k11ArtMallLogoView'", ImageView.class);
    target.k11ArtMallTitleView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_k11_art_mall, "field 'k11ArtMallTitleView'", TextView.class);
    target.k11ArtMallTickView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_k11_art_mall_tick, "field 'k11ArtMallTickView'", ImageView.class);
    // The section container views are bound but get no listener; only the five mall rows respond
    // to taps.
    target.luxuryResidenceView = Utils.findRequiredView(source, R.id.lo_mall_selection_luxury_residence, "field 'luxuryResidenceView'");
    target.luxuryResidenceTitleView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_luxury_residence, "field 'luxuryResidenceTitleView'", TextView.class);
    target.k11ArtusView = Utils.findRequiredView(source, R.id.lo_mall_selection_k11_artus, "field 'k11ArtusView' and method 'clickArtus'");
    k11ArtusClickView = target.k11ArtusView;
    k11ArtusClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickArtus();
      }
    });

    target.k11ArtusLogoView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_k11_artus_logo, "field 'k11ArtusLogoView'", ImageView.class);
    target.k11ArtusTitleView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_k11_artus, "field 'k11ArtusTitleView'", TextView.class);
    target.k11ArtusTickView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_k11_artus_tick, "field 'k11ArtusTickView'", ImageView.class);
    target.workplaceView = Utils.findRequiredView(source, R.id.lo_mall_selection_workplace, "field 'workplaceView'");
    target.workplaceTitleView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_workplace, "field 'workplaceTitleView'", TextView.class);
    target.atelierVdView = Utils.findRequiredView(source, R.id.lo_mall_selection_atelier_vd, "field 'atelierVdView' and method 'clickVd'");
    atelierVdClickView = target.atelierVdView;
    atelierVdClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVd();
      }
    });

    target.atelierVdLogoView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_atelier_vd_logo, "field 'atelierVdLogoView'", ImageView.class);
    target.atelierVdTitleView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_atelier_vd, "field 'atelierVdTitleView'", TextView.class);
    target.atelierVdTickView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_atelier_vd_tick, "field 'atelierVdTickView'", ImageView.class);
    target.atelierVdSeparatorView = Utils.findRequiredView(source, R.id.v_mall_selection_atelier_vd_separator, "field 'atelierVdSeparatorView'");
    target.atelierKrView = Utils.findRequiredView(source, R.id.lo_mall_selection_atelier_kr, "field 'atelierKrView' and method 'clickKr'");
    atelierKrClickView = target.atelierKrView;
    atelierKrClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickKr();
      }
    });

    target.atelierKrLogoView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_atelier_kr_logo, "field 'atelierKrLogoView'", ImageView.class);
    target.atelierKrTitleView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_atelier_kr, "field 'atelierKrTitleView'", TextView.class);
    target.atelierKrTickView = Utils.findRequiredViewAsType(source, R.id.iv_mall_selection_atelier_kr_tick, "field 'atelierKrTickView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSelectionActivity target = this.target;
    // A second call to unbind() throws rather than running again on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field, so the object counts as unbound even while the rest
    // of the method is still running.
    this.target = null;

    target.titleView = null;
    target.musemRetailView = null;
    target.musemRetailTitleView = null;
    target.k11MuseaView = null;
    target.k11MuseaLogoView = null;
    target.k11MuseaTitleView = null;
    target.k11MuseaTickView = null;
    target.k11MuseaSeparatorView = null;
    target.k11ArtMallView = null;
    target.k11ArtMallLogoView = null;
    target.k11ArtMallTitleView = null;
    target.k11ArtMallTickView = null;
    target.luxuryResidenceView = null;
    target.luxuryResidenceTitleView = null;
    target.k11ArtusView = null;
    target.k11ArtusLogoView = null;
    target.k11ArtusTitleView = null;
    target.k11ArtusTickView = null;
    target.workplaceView = null;
    target.workplaceTitleView = null;
    target.atelierVdView = null;
    target.atelierVdLogoView = null;
    target.atelierVdTitleView = null;
    target.atelierVdTickView = null;
    target.atelierVdSeparatorView = null;
    target.atelierKrView = null;
    target.atelierKrLogoView = null;
    target.atelierKrTitleView = null;
    target.atelierKrTickView = null;

    // Removing each listener breaks the link from the row view back to the activity held by the
    // anonymous listener class.
    k11MuseaClickView.setOnClickListener(null);
    k11MuseaClickView = null;
    k11ArtMallClickView.setOnClickListener(null);
    k11ArtMallClickView = null;
    k11ArtusClickView.setOnClickListener(null);
    k11ArtusClickView = null;
    atelierVdClickView.setOnClickListener(null);
    atelierVdClickView = null;
    atelierKrClickView.setOnClickListener(null);
    atelierKrClickView = null;
  }
}
