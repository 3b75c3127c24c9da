/*
 * Plays one art piece's audio at a time in a started service driven by intents whose action is
 * PLAY, PAUSE, RESUME or REPLAY, and reports back only through broadcasts. PLAY replaces any
 * existing player and prepares the url in the audio extra asynchronously. onPrepared then
 * broadcasts the total duration, starts playback and starts a one-second timer that broadcasts
 * current and remaining time. The timer stops itself whenever the player is not playing, so after
 * PAUSE it ends and RESUME or REPLAY start a new one. Player replacement and release happen under
 * the service's lock, which the timer thread also takes.
 */
package com.valmera.projectsea.core.wayfinding.tour.artpiece.detail;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.Timer;
import java.util.TimerTask;

// a playing service to process audio files and to call broadcasts
public class ArtPieceAudioPlayerService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Null before the first PLAY and after onDestroy; the timer task checks for this.
     */
    public MediaPlayer mediaPlayer = null;
    public Timer progressTimer;
    /**
     * Both in milliseconds; currentPosition is also the point RESUME seeks back to.
     */
    public int currentPosition = 0, totalDuration = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    // playing handler
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // An intent with no action, or a null intent on restart, is ignored.
        if (intent == null || ObjectUtil.isNull(intent.getAction())) {
            return super.onStartCommand(intent, flags, startId);
        }
        DIYDebug.log("Media player onStartCommand..." + intent.getAction());
        if (intent.getAction().equals("PLAY")) {
            // start playing with new play marker
            synchronized (this) {
                if (mediaPlayer != null) {
                    // Frees the previous player's native resources before the reference is
                    // replaced.
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
            }
            try {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(intent.getStringExtra("audio"));
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                // Preparation runs in the background; sound starts only in onPrepared.
                mediaPlayer.prepareAsync();
            }
            catch (Exception ex) {
                // If setup throws, the exception is only printed, the player stays unprepared and
                // no duration or progress broadcasts follow.
                ex.printStackTrace();
            }
        }
        else if (intent.getAction().equals("PAUSE")) {
            // pause playing with playing marker
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // Saved so RESUME can seek back to the paused point.
                currentPosition = mediaPlayer.getCurrentPosition();
            }
        }
        else if (intent.getAction().equals("RESUME")) {
            // resume playing with paused marker
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.seekTo(currentPosition);
                mediaPlayer.start();
                // The timer stopped itself during the pause, so a new one is started.
                startProgressTimer();
            }
        }
        else if (intent.getAction().equals("REPLAY")) {
            // replay playing with finished marker
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                // Acts only when the player is not playing, such as after onCompletion, and
                // restarts from zero.
                currentPosition = 0;
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                startProgressTimer();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    // media player instance to play audio file
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != null) {
            DIYDebug.log("Media player onPrepared...");
            // The duration is known only once the player is prepared, so it is read and broadcast
            // here before playback starts.
            totalDuration = mp.getDuration();
            DIYDebug.log("Media player total duration: " + totalDuration);
            // broadcast to pass the total duration of the audio file
            Intent intent = new Intent("get_total_duration_of_art_piece_audio_filter");
            intent.putExtra("total_duration", totalDuration);
            sendBroadcast(intent);
            mp.start();
            startProgressTimer();
        }
    }

    // media player instance to show finished marker
    @Override
    public void onCompletion(MediaPlayer mp) {
        DIYDebug.log("Media player onCompletion...");
        // broadcast to finish playing the audio file
        Intent intent = new Intent("finish_playing_art_piece_audio_filter");
        // The player is kept after finishing, so REPLAY can restart it without preparing again;
        // the timer stops itself on its next tick.
        sendBroadcast(intent);
    }

    // timer instance to call broadcast to pass current duration of the audio file
    public final void startProgressTimer() {
        if (progressTimer != null) {
            // Cancelling the old timer keeps a single task sending progress.
            progressTimer.cancel();
        }
        final Timer timer = new Timer();
        progressTimer = timer;
        // Fixed rate, first tick at once, then every 1000 ms.
        timer.scheduleAtFixedRate(
                new TimerTask() {

                    @Override
                    public void run() {
                        // Runs on the Timer's own thread, so it takes the service lock while PLAY
                        // or onDestroy may be replacing or releasing the player.
                        synchronized (ArtPieceAudioPlayerService.this) {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                currentPosition = mediaPlayer.getCurrentPosition();
                                DIYDebug.log("Media player current duration: " + currentPosition);
                                // broadcast to pass current duration and remaining duration of the audio file
                                Intent intent = new Intent("get_current_duration_of_art_piece_audio_filter");
                                intent.putExtra("current_duration", currentPosition);
                                // E.g. a total of 180000 ms and a current of 45000 ms give a
                                // remaining 135000 ms.
                                intent.putExtra("remaining_duration", totalDuration - currentPosition);
                                sendBroadcast(intent);
                            }
                            else {
                                // Uses the local timer, not progressTimer, which may already point
                                // at a newer one; the timer ends once playback pauses or
                                // completes, or the player is gone.
                                timer.cancel();
                                timer.purge();
                            }
                        }
                    }
                },
                0,
                1000);
    }

    @Override
    public void onDestroy() {
        DIYDebug.log("Media player releasing...");
        synchronized (this) {
            if (mediaPlayer != null) {
                // Nulling the player under the lock makes a running timer task cancel itself on
                // its next tick.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        super.onDestroy();
    }
}
