/*
 * Fills the @BindView fields of ArtPieceDetailActivity by looking up each view by id under a root
 * view and casting it to the field's type. Three of those views also get click listeners that call
 * clickToLike, clickAction and clickAudioLanguage. The views that hold listeners are kept, so that
 * unbind can detach them after nulling every bound field. Binding runs once per instance, and a
 * second unbind throws.
 */
package com.valmera.projectsea.core.wayfinding.tour.artpiece.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

@SuppressWarnings("unused") public class ArtPieceDetailActivity_ViewBinding implements Unbinder
{
    // target object

    private ArtPieceDetailActivity target;

    // view listeners

    private View likeClickView;
    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View audioActionClickView;
    private View audioLanguageClickView;

    @UiThread public ArtPieceDetailActivity_ViewBinding(ArtPieceDetailActivity target)
    {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public ArtPieceDetailActivity_ViewBinding(ArtPieceDetailActivity target, View source)
    {
        this.target = target;
        View view;
        // Each required lookup fails, using the quoted description in its message, when the id is
        // missing or the view has a different type.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_art_piece_detail, "field 'scrollView'", ScrollView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_art_piece_detail_image, "field 'viewPager'", ViewPager.class);
        target.artistView = Utils.findRequiredViewAsType(source, R.id.tv_art_piece_detail_artist, "field 'artistView'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_art_piece_detail_name, "field 'nameView'", TextView.class);
        target.captionView = Utils.findRequiredViewAsType(source, R.id.tv_art_piece_detail_caption, "field 'captionView'", TextView.class);
        target.descriptionTitleView = Utils.findRequiredViewAsType(source, R.id.tv_art_piece_detail_description_title, "field 'descriptionTitleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.wv_art_piece_detail_description, "field 'descriptionView'", WebView.class);
        target.likeLayout = Utils.findRequiredViewAsType(source, R.id.lo_art_piece_detail_like, "field 'likeLayout'", FrameLayout.class);
        // One lookup serves both the likeView field and the clickToLike listener, so the
        // description names both.
        view = Utils.findRequiredView(source, R.id.iv_art_piece_detail_like, "field 'likeView' and method 'clickToLike'");
        target.likeView = Utils.castView(view, R.id.iv_art_piece_detail_like, "field 'likeView'", ImageView.class);
        likeClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View view)
            {
                target.clickToLike();
            }
        });
        target.likeCountView = Utils.findRequiredViewAsType(source, R.id.tv_art_piece_detail_like_count, "field 'likeCountView'", TextView.class);
        target.audioPlayerView = Utils.findRequiredView(source, R.id.lo_art_piece_detail_audio_player, "field 'audioPlayerView'");
        target.audioCurrentDurationView = Utils.findRequiredViewAsType(source, R.id.tv_art_piece_detail_audio_current_duration, "field 'audioCurrentDurationView'", TextView.class);
        target.audioTotalDurationView = Utils.findRequiredViewAsType(source, R.id.tv_art_piece_detail_audio_total_duration, "field 'audioTotalDurationView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_art_piece_detail_audio_action, "field 'audioActionButton' and method 'clickAction'");
        target.audioActionButton = Utils.castView(view, R.id.ib_art_piece_detail_audio_action, "field 'audioActionButton'", ImageButton.class);
        audioActionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View view)
            {
                target.clickAction();
            }
        });
        target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_art_piece_detail_audio, "field 'audioSeekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.lo_art_piece_detail_audio_language, "field 'audioLanguageSelectionView' and method 'clickAudioLanguage'");
        // The field is a plain View, so no cast is needed.
        target.audioLanguageSelectionView = view;
        audioLanguageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View view)
            {
                target.clickAudioLanguage();
            }
        });
        target.audioLanguageView = Utils.findRequiredViewAsType(source, R.id.tv_art_piece_detail_audio_language, "field 'audioLanguageView'", TextView.class);
        target.audioLanguageSelectorView = Utils.findRequiredView(source, R.id.iv_art_piece_detail_audio_language_selector, "field 'audioLanguageSelectorView'");
    }

    @CallSuper @Override public void unbind()
    {
        ArtPieceDetailActivity target = this.target;
        if (target == null)
        {
            // target is cleared on the first call, so a second unbind lands here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.scrollView = null;
        target.viewPager = null;
        target.artistView = null;
        target.nameView = null;
        target.captionView = null;
        target.descriptionTitleView = null;
        target.descriptionView = null;
        target.likeLayout = null;
        target.likeView = null;
        target.likeCountView = null;
        target.audioPlayerView = null;
        target.audioCurrentDurationView = null;
        target.audioTotalDurationView = null;
        target.audioActionButton = null;
        target.audioSeekBar = null;
        target.audioLanguageSelectionView = null;
        target.audioLanguageView = null;
        target.audioLanguageSelectorView = null;
        // Listeners are removed so these views no longer hold a path back to the activity.
        likeClickView.setOnClickListener(null);
        likeClickView = null;
        audioActionClickView.setOnClickListener(null);
        audioActionClickView = null;
        audioLanguageClickView.setOnClickListener(null);
        audioLanguageClickView = null;
    }
}
