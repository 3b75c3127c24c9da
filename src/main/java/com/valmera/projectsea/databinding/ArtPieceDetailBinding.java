/*
 * Holds typed references to the views of the art_piece_detail layout, so callers can reach them
 * without looking them up again. The inflate methods build the layout and pass its root to bind.
 * bind finds nineteen descendant views by id and hands them, with the root, to the constructor.
 * Lookup stops at the first id it cannot find and reports it in a NullPointerException, so a
 * binding is returned only when every view is present. All fields are final, which ties a binding
 * to the one view tree it was made from.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmera.projectsea.R;

public final class ArtPieceDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every other field is a view found beneath it by
   * bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton ibArtPieceDetailAudioAction;

  @NonNull
  public final ImageView ivArtPieceDetailAudioLanguageSelector;

  @NonNull
  public final ImageView ivArtPieceDetailLike;

  @NonNull
  public final LinearLayout loArtPieceDetailAudioLanguage;

  @NonNull
  public final FrameLayout loArtPieceDetailAudioPlayer;

  @NonNull
  public final LinearLayout loArtPieceDetailImageIndicator;

  @NonNull
  public final FrameLayout loArtPieceDetailLike;

  @NonNull
  public final SeekBar sbArtPieceDetailAudio;

  @NonNull
  public final ScrollView svArtPieceDetail;

  @NonNull
  public final TextView tvArtPieceDetailArtist;

  @NonNull
  public final TextView tvArtPieceDetailAudioCurrentDuration;

  @NonNull
  public final TextView tvArtPieceDetailAudioLanguage;

  @NonNull
  public final TextView tvArtPieceDetailAudioTotalDuration;

  @NonNull
  public final TextView tvArtPieceDetailCaption;

  @NonNull
  public final TextView tvArtPieceDetailDescriptionTitle;

  @NonNull
  public final TextView tvArtPieceDetailLikeCount;

  @NonNull
  public final TextView tvArtPieceDetailName;

  @NonNull
  public final ViewPager vpArtPieceDetailImage;

  /**
   * The description is held as a WebView, so callers fill it with web content rather than plain
   * text as the TextView fields take.
   */
  @NonNull
  public final WebView wvArtPieceDetailDescription;

  /**
   * Stores each reference exactly as given and checks nothing about how the views relate; only
   * bind guarantees that they all come from the same inflated tree.
   */
  public ArtPieceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibArtPieceDetailAudioAction,
      @NonNull ImageView ivArtPieceDetailAudioLanguageSelector,
      @NonNull ImageView ivArtPieceDetailLike,
      @NonNull LinearLayout loArtPieceDetailAudioLanguage,
      @NonNull FrameLayout loArtPieceDetailAudioPlayer,
      @NonNull LinearLayout loArtPieceDetailImageIndicator,
      @NonNull FrameLayout loArtPieceDetailLike, @NonNull SeekBar sbArtPieceDetailAudio,
      @NonNull ScrollView svArtPieceDetail, @NonNull TextView tvArtPieceDetailArtist,
      @NonNull TextView tvArtPieceDetailAudioCurrentDuration,
      @NonNull TextView tvArtPieceDetailAudioLanguage,
      @NonNull TextView tvArtPieceDetailAudioTotalDuration,
      @NonNull TextView tvArtPieceDetailCaption,
      @NonNull TextView tvArtPieceDetailDescriptionTitle,
      @NonNull TextView tvArtPieceDetailLikeCount, @NonNull TextView tvArtPieceDetailName,
      @NonNull ViewPager vpArtPieceDetailImage, @NonNull WebView wvArtPieceDetailDescription) {
    this.rootView = rootView;
    this.ibArtPieceDetailAudioAction = ibArtPieceDetailAudioAction;
    this.ivArtPieceDetailAudioLanguageSelector = ivArtPieceDetailAudioLanguageSelector;
    this.ivArtPieceDetailLike = ivArtPieceDetailLike;
    this.loArtPieceDetailAudioLanguage = loArtPieceDetailAudioLanguage;
    this.loArtPieceDetailAudioPlayer = loArtPieceDetailAudioPlayer;
    this.loArtPieceDetailImageIndicator = loArtPieceDetailImageIndicator;
    this.loArtPieceDetailLike = loArtPieceDetailLike;
    this.sbArtPieceDetailAudio = sbArtPieceDetailAudio;
    this.svArtPieceDetail = svArtPieceDetail;
    this.tvArtPieceDetailArtist = tvArtPieceDetailArtist;
    this.tvArtPieceDetailAudioCurrentDuration = tvArtPieceDetailAudioCurrentDuration;
    this.tvArtPieceDetailAudioLanguage = tvArtPieceDetailAudioLanguage;
    this.tvArtPieceDetailAudioTotalDuration = tvArtPieceDetailAudioTotalDuration;
    this.tvArtPieceDetailCaption = tvArtPieceDetailCaption;
    this.tvArtPieceDetailDescriptionTitle = tvArtPieceDetailDescriptionTitle;
    this.tvArtPieceDetailLikeCount = tvArtPieceDetailLikeCount;
    this.tvArtPieceDetailName = tvArtPieceDetailName;
    this.vpArtPieceDetailImage = vpArtPieceDetailImage;
    this.wvArtPieceDetailDescription = wvArtPieceDetailDescription;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers can use the root as a layout
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. With no parent, LayoutInflater cannot build layout
   * params for the root, so the layout parameters declared on the root in XML are not applied.
   */
  @NonNull
  public static ArtPieceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView would otherwise
   * throw a NullPointerException after inflation.
   */
  @NonNull
  public static ArtPieceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately below, which lets bind receive the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.art_piece_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a failed lookup leaves the new root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. Otherwise the cast at the return throws ClassCastException,
   * and it does so only after all nineteen lookups have succeeded.
   */
  @NonNull
  public static ArtPieceDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw.
    // Example: if the first two views are found but iv_art_piece_detail_like is not, id still
    // holds R.id.iv_art_piece_detail_like when the break happens, and that id is the one reported.
    missingId: {
      id = R.id.ib_art_piece_detail_audio_action;
      // findChildViewById returns a generic type, so if the view under this id is some other
      // class, the implicit cast on assignment throws ClassCastException instead of yielding null.
      ImageButton ibArtPieceDetailAudioAction = ViewBindings.findChildViewById(rootView, id);
      if (ibArtPieceDetailAudioAction == null) {
        break missingId;
      }

      id = R.id.iv_art_piece_detail_audio_language_selector;
      ImageView ivArtPieceDetailAudioLanguageSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivArtPieceDetailAudioLanguageSelector == null) {
        break missingId;
      }

      id = R.id.iv_art_piece_detail_like;
      ImageView ivArtPieceDetailLike = ViewBindings.findChildViewById(rootView, id);
      if (ivArtPieceDetailLike == null) {
        break missingId;
      }

      id = R.id.lo_art_piece_detail_audio_language;
      LinearLayout loArtPieceDetailAudioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (loArtPieceDetailAudioLanguage == null) {
        break missingId;
      }

      id = R.id.lo_art_piece_detail_audio_player;
      FrameLayout loArtPieceDetailAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (loArtPieceDetailAudioPlayer == null) {
        break missingId;
      }

      id = R.id.lo_art_piece_detail_image_indicator;
      LinearLayout loArtPieceDetailImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loArtPieceDetailImageIndicator == null) {
        break missingId;
      }

      id = R.id.lo_art_piece_detail_like;
      FrameLayout loArtPieceDetailLike = ViewBindings.findChildViewById(rootView, id);
      if (loArtPieceDetailLike == null) {
        break missingId;
      }

      id = R.id.sb_art_piece_detail_audio;
      SeekBar sbArtPieceDetailAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbArtPieceDetailAudio == null) {
        break missingId;
      }

      // The ScrollView is fetched like any other descendant, so the other views may sit inside it
      // without affecting the lookup.
      id = R.id.sv_art_piece_detail;
      ScrollView svArtPieceDetail = ViewBindings.findChildViewById(rootView, id);
      if (svArtPieceDetail == null) {
        break missingId;
      }

      id = R.id.tv_art_piece_detail_artist;
      TextView tvArtPieceDetailArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtPieceDetailArtist == null) {
        break missingId;
      }

      id = R.id.tv_art_piece_detail_audio_current_duration;
      TextView tvArtPieceDetailAudioCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvArtPieceDetailAudioCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_art_piece_detail_audio_language;
      TextView tvArtPieceDetailAudioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvArtPieceDetailAudioLanguage == null) {
        break missingId;
      }

      id = R.id.tv_art_piece_detail_audio_total_duration;
      TextView tvArtPieceDetailAudioTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvArtPieceDetailAudioTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_art_piece_detail_caption;
      TextView tvArtPieceDetailCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvArtPieceDetailCaption == null) {
        break missingId;
      }

      id = R.id.tv_art_piece_detail_description_title;
      TextView tvArtPieceDetailDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArtPieceDetailDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_art_piece_detail_like_count;
      TextView tvArtPieceDetailLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArtPieceDetailLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_art_piece_detail_name;
      TextView tvArtPieceDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtPieceDetailName == null) {
        break missingId;
      }

      id = R.id.vp_art_piece_detail_image;
      // ViewPager comes from the androidx.viewpager library. The layout must use that same class
      // under this id, or the assignment cast fails.
      ViewPager vpArtPieceDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (vpArtPieceDetailImage == null) {
        break missingId;
      }

      id = R.id.wv_art_piece_detail_description;
      WebView wvArtPieceDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvArtPieceDetailDescription == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new ArtPieceDetailBinding((FrameLayout) rootView, ibArtPieceDetailAudioAction,
          ivArtPieceDetailAudioLanguageSelector, ivArtPieceDetailLike,
          loArtPieceDetailAudioLanguage, loArtPieceDetailAudioPlayer, loArtPieceDetailImageIndicator,
          loArtPieceDetailLike, sbArtPieceDetailAudio, svArtPieceDetail, tvArtPieceDetailArtist,
          tvArtPieceDetailAudioCurrentDuration, tvArtPieceDetailAudioLanguage,
          tvArtPieceDetailAudioTotalDuration, tvArtPieceDetailCaption,
          tvArtPieceDetailDescriptionTitle, tvArtPieceDetailLikeCount, tvArtPieceDetailName,
          vpArtPieceDetailImage, wvArtPieceDetailDescription);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form.
    // The message therefore names the view, for example ending in id/iv_art_piece_detail_like,
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
