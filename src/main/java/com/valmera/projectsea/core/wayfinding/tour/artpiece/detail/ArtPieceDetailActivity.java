/*
 * Shows one art piece's details: an image slider, artist, name, caption, an HTML description, the
 * like state and an audio guide player. The data is loaded through a presenter built with the id
 * from the launching intent. The presenter reports back through the view interface methods
 * (onGetArtPiece, onLikeArtPiece, onDislikeArtPiece, playAudio, onFail), and each of them updates
 * the bound views. Audio runs in ArtPieceAudioPlayerService: the activity sends it PLAY, PAUSE,
 * RESUME or REPLAY by starting it with one reused intent, and gets duration, progress, completion
 * and language choices back as broadcasts. Four boolean flags carry player state between the click
 * handler, the receiver, audio focus changes and onResume.
 */
package com.valmera.projectsea.core.wayfinding.tour.artpiece.detail;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.PagerIndicatorController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.general.ImageSlideFragment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import unnamed.ArtPieceDetailData;
import unnamed.ArtPieceDetailPresenter;
import unnamed.ArtPieceDetailView;
import unnamed.ArtPieceDetailViewBridge;

/**
 * Implements the audio focus listener itself, so losing focus pauses playback through the same
 * path as the play/pause button.
 */
@SuppressWarnings("unused") public class ArtPieceDetailActivity extends BaseAppCompatActivity implements ArtPieceDetailView, AudioManager.OnAudioFocusChangeListener
{
    // resources

    @BindView(R.id.sv_art_piece_detail) ScrollView scrollView;
    @BindView(R.id.vp_art_piece_detail_image) ViewPager viewPager;
    @BindView(R.id.tv_art_piece_detail_artist) TextView artistView;
    @BindView(R.id.tv_art_piece_detail_name) TextView nameView;
    @BindView(R.id.tv_art_piece_detail_caption) TextView captionView;
    @BindView(R.id.tv_art_piece_detail_description_title) TextView descriptionTitleView;
    @BindView(R.id.wv_art_piece_detail_description) WebView descriptionView;
    @BindView(R.id.lo_art_piece_detail_like) FrameLayout likeLayout;
    @BindView(R.id.iv_art_piece_detail_like) ImageView likeView;
    @BindView(R.id.tv_art_piece_detail_like_count) TextView likeCountView;
    @BindView(R.id.lo_art_piece_detail_audio_player) View audioPlayerView;
    @BindView(R.id.tv_art_piece_detail_audio_current_duration) TextView audioCurrentDurationView;
    @BindView(R.id.tv_art_piece_detail_audio_total_duration) TextView audioTotalDurationView;
    @BindView(R.id.ib_art_piece_detail_audio_action) ImageButton audioActionButton;
    @BindView(R.id.sb_art_piece_detail_audio) SeekBar audioSeekBar;
    @BindView(R.id.lo_art_piece_detail_audio_language) View audioLanguageSelectionView;
    @BindView(R.id.tv_art_piece_detail_audio_language) TextView audioLanguageView;
    @BindView(R.id.iv_art_piece_detail_audio_language_selector) View audioLanguageSelectorView;
    private LoadingController loadingController;
    private PagerIndicatorController pagerIndicatorController;
    private AudioManager audioManager;
    /**
     * One intent is reused for every command to the audio service: its action is overwritten
     * before each startService call, and the audio URL extra set in playAudio stays on it.
     */
    private Intent audioServiceIntent;

    // variables

    private Context context;
    private ArtPieceDetailPresenter presenter;
    /**
     * Read from the launching intent, -1 when the extra is absent, and passed unchanged to the
     * presenter.
     */
    private int artPieceId;

    // image variables

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Backing list shared with viewPagerAdapter; onGetArtPiece refills it in place and then
     * notifies the adapter.
     */
    private ArrayList<Fragment> fragments;

    // audio variables

    private boolean audioReady = false;
    /**
     * audioReady becomes true once the service reports a total duration and false again when new
     * audio is requested; audioPlaying follows the play/pause icon; audioFinished makes the next
     * play press send REPLAY instead of RESUME; audioPausedByUser stops onResume from restarting
     * audio the user paused.
     */
    private boolean audioPlaying = false;
    private boolean audioFinished = false;
    private boolean audioPausedByUser = false;

    // broadcast filter

    private BroadcastReceiver audioFilterReceiver = new BroadcastReceiver()
    {
        // Handles the four actions registered in onCreate, and each branch updates the player
        // views from the broadcast extras.
        @Override public void onReceive(Context context, Intent broadcastIntent)
        {
            if ((broadcastIntent != null) && (!ObjectUtil.isNull(broadcastIntent.getAction())))
            {
                if (broadcastIntent.getAction().equals("get_total_duration_of_art_piece_audio_filter"))
                {
                    int duration = broadcastIntent.getIntExtra("total_duration", 0);
                    audioCurrentDurationView.setText("0:00");
                    // Durations are in milliseconds and are split into minutes and leftover
                    // seconds: 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as
                    // "-2:05", which counts as the remaining time at the start.
                    audioTotalDurationView.setText("-" + String.format("%d", TimeUnit.MILLISECONDS.toMinutes(duration)) + ":" + String.format("%02d", (TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))));
                    // The seek bar max uses the same millisecond scale, so progress broadcasts can
                    // be passed to it directly.
                    audioSeekBar.setMax(duration);
                    // Getting the total duration is taken to mean playback has started, so the
                    // button switches to pause and becomes usable.
                    audioReady = true;
                    audioPlaying = true;
                    audioPausedByUser = false;
                    audioActionButton.setImageResource(R.drawable.pause);
                    audioActionButton.setEnabled(true);
                }
                else if (broadcastIntent.getAction().equals("get_current_duration_of_art_piece_audio_filter"))
                {
                    int currentDuration = broadcastIntent.getIntExtra("current_duration", 0);
                    int remainingDuration = broadcastIntent.getIntExtra("remaining_duration", 0);
                    // Same minutes:seconds split as above; the left label counts the position up
                    // while the right one counts the remaining time down.
                    audioCurrentDurationView.setText(String.format("%d", TimeUnit.MILLISECONDS.toMinutes(currentDuration)) + ":" + String.format("%02d", (TimeUnit.MILLISECONDS.toSeconds(currentDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentDuration)))));
                    audioTotalDurationView.setText("-" + String.format("%d", TimeUnit.MILLISECONDS.toMinutes(remainingDuration)) + ":" + String.format("%02d", (TimeUnit.MILLISECONDS.toSeconds(remainingDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingDuration)))));
                    audioSeekBar.setProgress(currentDuration);
                }
                else if (broadcastIntent.getAction().equals("finish_playing_art_piece_audio_filter"))
                {
                    // With audioFinished set, the next press of the action button sends REPLAY.
                    audioFinished = true;
                    audioPlaying = false;
                    audioActionButton.setImageResource(R.drawable.play);
                }
                else if (broadcastIntent.getAction().equals("select_language_from_art_piece_audio_language_selection_filter"))
                {
                    // The language code chosen in the selection dialog is passed on to the
                    // presenter.
                    presenter.selectAudioLanguage(broadcastIntent.getStringExtra("language_code"));
                }
            }
        }
    };

    private void init()
    {
        // data initialization

        ArtPieceDetailViewBridge viewBridge = new ArtPieceDetailViewBridge();
        viewBridge.attachView(this);
        // The bridge has this activity attached before the presenter is built with it; the
        // presenter also receives the art piece id read in onCreate.
        presenter = new ArtPieceDetailPresenter(disposableManager, viewBridge, artPieceId);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        // action bar controller

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The close button goes through onBackPressed so the slide-down transition is applied;
        // both right-side buttons are hidden.
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener()
        {
            @Override public void onSingleClick(View v)
            {
                onBackPressed();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // scroll view hiding

        scrollView.setVisibility(View.GONE);

        // image slider configuration

        int imageHeight = (LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(263.0F)) / LayoutUtil.dpToPx(375.0F);
        // Height keeps a 375:263 width-to-height ratio. A 1080 px wide screen at density 3 gives
        // 1080 × 789 / 1125 = 757 px, with integer division dropping the fraction.
        viewPager.getLayoutParams().height = imageHeight;
        pagerIndicatorController = new PagerIndicatorController(context, findViewById(R.id.lo_art_piece_detail_image_indicator), R.drawable.pager_indicator_selected, R.drawable.pager_indicator_unselected, LayoutUtil.dpToPx(9.0F));
        // Keeps the dot indicator in step with the page shown; the scroll callbacks are not
        // needed.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override public void onPageSelected(int position)
            {
                pagerIndicatorController.setCurrentPosition(position);
            }

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override public void onPageScrollStateChanged(int state)
            {

            }
        });
        fragments = new ArrayList<>();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), context, fragments);
        viewPager.setAdapter(viewPagerAdapter);

        // description view

        descriptionTitleView.setText(ResUtil.getString("art_piece_detail_lbl_detail"));
        // Transparent so the surrounding layout shows behind the description HTML.
        descriptionView.setBackgroundColor(Color.TRANSPARENT);
        // URLs reported through onRedirectUrl are opened as the website page via AppFlowController
        // instead of inside this WebView.
        descriptionView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {}

            @Override
            public void onRedirectUrl(@NotNull String aURL) {
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, aURL, null);
            }
        }));

        // like button properties

        likeLayout.setBackground(ResUtil.getDrawableWithColorChanged(R.drawable.solid_circle, ResUtil.getColor(R.color.gold)));

        // block user seeking on the audio seek bar

        audioSeekBar.setOnTouchListener(new View.OnTouchListener()
        {
            // Consuming every touch stops the user from dragging the seek bar, so it moves only
            // through progress broadcasts.
            @Override public boolean onTouch(View view, MotionEvent motionEvent)
            {
                return true;
            }
        });

        // audio action button

        audioActionButton.setImageResource(R.drawable.play);
        // Stays disabled until the service reports a total duration.
        audioActionButton.setEnabled(false);

        // audio manager

        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Focus on the music stream is requested once here and given up in onDestroy; later
        // changes arrive in onAudioFocusChange.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override public void onAudioFocusChange(int focusChange)
    {
        // Focus loss codes are negative (loss, transient loss, transient loss with ducking), so
        // any of them pauses, while gain is positive and ignored.
        if (focusChange <= 0)
        {
            if (audioPlaying)
            {
                // clickAction takes its pause branch because audioPlaying is true; clearing
                // audioPausedByUser afterwards lets onResume restart playback later.
                clickAction();
                audioPausedByUser = false;
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.art_piece_detail);
        context = this;
        ButterKnife.bind(this);
        artPieceId = getIntent().getIntExtra("art_piece_id", -1);
        // init needs the bound views and artPieceId, so ButterKnife.bind and the extra read must
        // come first.
        init();

        // load the specified art piece

        showLoading();
        // The service intent is created only after this request; until it exists, playAudio
        // returns without starting playback.
        presenter.getArtPiece();

        // initialize an intent that call to the service

        audioServiceIntent = new Intent(context, ArtPieceAudioPlayerService.class);

        // register the audio broadcast receiver

        IntentFilter broadcastFilter = new IntentFilter();
        broadcastFilter.addAction("get_total_duration_of_art_piece_audio_filter");
        broadcastFilter.addAction("get_current_duration_of_art_piece_audio_filter");
        broadcastFilter.addAction("finish_playing_art_piece_audio_filter");
        broadcastFilter.addAction("select_language_from_art_piece_audio_language_selection_filter");
        // Not exported, so only broadcasts from within the app reach the receiver; it is
        // unregistered in onDestroy.
        registerReceiver(audioFilterReceiver, broadcastFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @OnClick({ R.id.lo_art_piece_detail_audio_language })
    public void clickAudioLanguage()
    {
        ArtPieceAudioLanguageSelectionDialog dialog = new ArtPieceAudioLanguageSelectionDialog();
        dialog.show(getSupportFragmentManager(), "art_piece_audio_language_list");
    }

    @OnClick({ R.id.ib_art_piece_detail_audio_action })
    public void clickAction()
    {
        // Three transitions: playing goes to paused (PAUSE), finished restarts (REPLAY), and
        // anything else resumes (RESUME); each is sent by starting the service with the shared
        // intent.
        if (audioPlaying)
        {
            audioPlaying = false;
            audioPausedByUser = true;
            audioActionButton.setImageResource(R.drawable.play);
            audioServiceIntent.setAction("PAUSE");
            startService(audioServiceIntent);
        }
        else
        {
            audioPlaying = true;
            audioPausedByUser = false;
            audioActionButton.setImageResource(R.drawable.pause);
            // REPLAY is sent only after a finish broadcast, and the flag is cleared so later
            // presses resume normally.
            if (audioFinished)
            {
                audioFinished = false;
                audioServiceIntent.setAction("REPLAY");
                startService(audioServiceIntent);
            }
            else
            {
                audioServiceIntent.setAction("RESUME");
                startService(audioServiceIntent);
            }
        }
    }

    @OnClick({ R.id.iv_art_piece_detail_like })
    public void clickToLike()
    {
        showLoading();
        // Which way the like toggles is left to the presenter; onLikeArtPiece and
        // onDislikeArtPiece each set both the icon and the count.
        presenter.toggleLikeArtPiece();
    }

    @Override public void showLoading()
    {
        loadingController.show();
    }

    @Override public void hideLoading()
    {
        loadingController.dismiss();
    }

    @Override public void onAppUpdate(Constants.APP_UPDATE updateRequestMode)
    {
        ArtPieceDetailActivity.this.handleAppUpdate(context, updateRequestMode);
    }

    @Override public void onFail(com.valmera.projectsea.base.model.Error error)
    {
        ArtPieceDetailActivity.this.handleBasicError(context, error);
    }

    @Override public void onGetArtPiece(ArtPieceDetailData data)
    {
        // The scroll view hidden in init becomes visible once data arrives.
        scrollView.setVisibility(View.VISIBLE);

        // update image slider content

        fragments.clear();
        // With no image URLs, one slide with an empty URL is added, so the pager and indicator
        // always have at least one page.
        if (data.getImageUrls().size() > 0)
        {
            for (String imageUrl: data.getImageUrls())
            {
                Fragment fragment = new ImageSlideFragment();
                Bundle bundle = new Bundle();
                bundle.putString("image_url", imageUrl);
                bundle.putSerializable("scale_type", ImageView.ScaleType.FIT_CENTER);
                bundle.putString("bg_color", "#e8e8e8");
                bundle.putInt("padding_top_bottom", LayoutUtil.dpToPx(20.0F));
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        else
        {
            Fragment fragment = new ImageSlideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("image_url", "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter reads the shared fragments list, so it is notified after the list changes,
        // and the indicator is then reset to the first dot.
        viewPagerAdapter.notifyDataSetChanged();
        pagerIndicatorController.setNumberOfSlides(fragments.size());
        pagerIndicatorController.setCurrentPosition(0);

        // update main content

        artistView.setText(data.getArtist());
        nameView.setText(data.getName());
        captionView.setText(DataUtil.fromHtml(data.getCaption()));
        DataUtil.loadHtmlWithContentReplacement(descriptionView, "CommonWebTemplate.html", data.getDescription());
        if (data.isLiked())
        {
            likeView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.like_on, Color.WHITE));
        }
        else
        {
            likeView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.like_off, Color.WHITE));
        }
        // The like count arrives as text and is shown unchanged; onLikeArtPiece and
        // onDislikeArtPiece replace it later.
        likeCountView.setText(data.getLikeCount());

        // update audio player

        if (data.hasAudio())
        {
            // The scroll view gets a 90dp bottom margin only while the audio player is visible,
            // and none when it is hidden.
            audioPlayerView.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams)scrollView.getLayoutParams()).bottomMargin = LayoutUtil.dpToPx(90.0F);
        }
        else
        {
            audioPlayerView.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams)scrollView.getLayoutParams()).bottomMargin = 0;
        }
        // Without selectable languages the language row is disabled, so its click does not open
        // the dialog, and the selector arrow is hidden.
        if (data.isAudioLanguageSelectable())
        {
            audioLanguageSelectionView.setEnabled(true);
            audioLanguageSelectorView.setVisibility(View.VISIBLE);
        }
        else
        {
            audioLanguageSelectionView.setEnabled(false);
            audioLanguageSelectorView.setVisibility(View.GONE);
        }
    }

    @Override public void onLikeArtPiece(int artPieceId, String likeCount)
    {
        likeView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.like_on, Color.WHITE));
        likeCountView.setText(likeCount);
    }

    @Override public void onDislikeArtPiece(int artPieceId, String likeCount)
    {
        likeView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.like_off, Color.WHITE));
        likeCountView.setText(likeCount);
    }

    @Override public void onResume()
    {
        super.onResume();
        // Playback restarts on return only if audio was loaded, has not finished and was not
        // paused by the user; a pause from focus loss does not count as a user pause.
        if ((audioServiceIntent != null) && (audioReady) && (!audioFinished) && (!audioPausedByUser))
        {
            audioPlaying = true;
            audioActionButton.setImageResource(R.drawable.pause);
            audioServiceIntent.setAction("RESUME");
            startService(audioServiceIntent);
        }
    }

    @Override public void onDestroy()
    {
        // The service is stopped, the receiver removed and focus abandoned, in that order.
        super.onDestroy();

        // stop the service and de-register broadcast

        if (audioServiceIntent != null) stopService(audioServiceIntent);
        try
        {
            // Wrapped so that an exception here, such as the receiver not being registered, still
            // lets audio focus be abandoned below.
            unregisterReceiver(audioFilterReceiver);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if (audioManager != null)
        {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override public void playAudio(String languageName, String audioURL)
    {
        // The language label is updated even when no URL follows.
        audioLanguageView.setText(languageName);

        // data validation & reset the service

        if (audioServiceIntent != null) stopService(audioServiceIntent);
        // Any previous track is stopped and the player reset before the check. With a null URL
        // playback stays stopped.
        audioReady = false;
        audioPlaying = false;
        audioActionButton.setImageResource(R.drawable.play);
        audioActionButton.setEnabled(false);
        if ((audioServiceIntent == null) || (ObjectUtil.isNull(audioURL))) return;

        // play audio

        audioServiceIntent.setAction("PLAY");
        // PLAY carries the URL as the "audio" extra, which then stays on the shared intent for
        // later commands.
        audioServiceIntent.putExtra("audio", audioURL);
        startService(audioServiceIntent);
    }

    @Override public void onBackPressed()
    {
        super.onBackPressed();
        // Called after super so the closing screen uses the slide-down animation.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }
}
