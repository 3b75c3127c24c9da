/*
 * Plays a recorded audio file with one button that toggles between start and stop, swapping its
 * icon between the play and stop drawables. The path comes from setFileName, and a click with no
 * path only shows a toast. Playback ends through a second click, the completion callback or a
 * permanent loss of audio focus. Each of these goes through stopPlaying, which releases the
 * player, clears the field and abandons focus, and the last two also restore the play icon and
 * reset the toggle. releasePlayer gives outside code the same teardown.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import java.io.IOException;

public class PlayButton extends Button implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener {
    private final String TAG = getClass().getSimpleName();

    MediaPlayer player;
    String fileName = null;
    /**
     * True when the next click should start playback, false while playing.
     */
    private boolean startPlaying = true;

    public PlayButton(Context context) {
        this(context, null);
    }
    public PlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setBackgroundResource(R.drawable.reporting_ic_bofang);
        this.setOnClickListener(clickListener);
    }

    View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(fileName == null) {
                Toast.Short(getContext(),getContext().getString(R.string.malfunction_no_record_yet));
                return;
            }
            onPlay(startPlaying);
            // A failed start leaves player null through stopPlaying, so the click returns here
            // without changing the icon or the toggle, and the next click tries to start again.
            if (startPlaying && player == null) {
                return;
            }
            if (startPlaying){
                setBackgroundResource(R.drawable.reporting_ic_stop);
            }else {
                setBackgroundResource(R.drawable.reporting_ic_bofang);
            }
            startPlaying = !startPlaying;
        }
    };
    private void onPlay(boolean start) {
        if(start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }

    /**
     * Each start creates a new MediaPlayer. Audio focus is requested first so that
     * onAudioFocusChange can stop this player when focus is lost. Errors from setDataSource,
     * prepare or start are printed and the player is released.
     */
    private void startPlaying() {
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        AudioManager localAudioManager = (AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
        localAudioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        try {
            player.setDataSource(fileName);
            player.prepare();
            player.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            stopPlaying();
        } catch (SecurityException e) {
            e.printStackTrace();
            stopPlaying();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            stopPlaying();
        } catch (IOException e) {
            e.printStackTrace();
            stopPlaying();
        }
    }

    private void stopPlaying() {
        // With no player this does nothing, so repeated stops and a stop after a failed start have
        // no effect.
        if(player != null) {
            player.release();
            player = null;
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        }
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * False when no player exists, including after a failed start or after release.
     */
    public boolean isPlayingAudio() {
        return player != null && player.isPlaying();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only permanent loss stops playback; transient loss codes fall through with no change.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
            stopPlaying();
            // Sets the toggle back to true so the next click starts playback again.
            if (!startPlaying){
                startPlaying = !startPlaying;
            }
            this.setBackgroundResource(R.drawable.reporting_ic_bofang);
        }
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is stopped here before stopPlaying releases it, nulls the field and abandons
        // focus.
        player.stop();
        stopPlaying();
        if (!startPlaying){
            startPlaying = !startPlaying;
        }
        this.setBackgroundResource(R.drawable.reporting_ic_bofang);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Hides the button at each draw while no path is set; setFileName makes a GONE button
        // visible again, since a GONE view gets no onDraw.
        if (fileName == null){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }
    }

    public void releasePlayer() {
        stopPlaying();
    }
    public void setFileName(String fileName){
        this.fileName = fileName;
        if (getVisibility() == GONE){
            setVisibility(VISIBLE);
        }
    }
}
