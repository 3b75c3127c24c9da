/*
 * A delete control in a record, play, delete cycle: RecordButton hands it the recorded path
 * through setFileName, which makes it visible, and a click removes that file, clears the
 * PlayButton's path, hides the PlayButton and itself, and shows the RecordButton again.
 * setPlayFile and setRecordVisibility must both be called before the first click, since the click
 * handler uses both views.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.newworld.R;

import java.io.File;

public class DeleteButton extends Button implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener {
    /**
     * Path of the current recording; null means there is nothing to delete, and onDraw then hides
     * the button.
     */
    String fileName = null;
    private PlayButton play;
    private RecordButton record;
    public DeleteButton(Context context) {
        this(context, null);
    }
    public DeleteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public DeleteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setBackgroundResource(R.drawable.reporting_ic_delete);
        this.setOnClickListener(clickListener);
    }
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            File file = new File(fileName);
            // A file that is already gone is skipped, and the views are reset either way.
            if(file.exists()) {
                file.delete();
            }
            fileName = null;
            play.setFileName(fileName);
            play.setVisibility(GONE);
            DeleteButton.this.setVisibility(GONE);//从布局中移除
            record.setVisibility(VISIBLE);
        }
    };
    public String getFileName() {
        return fileName;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Visibility follows fileName at each draw; a GONE view gets no onDraw, so setFileName has
        // to make it visible again.
        if (fileName == null){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        if (getVisibility() == GONE){
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }
    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    public void setPlayFile(PlayButton play) {
        this.play = play;
    }

    public void setRecordVisibility(RecordButton record) {
        this.record = record;
    }
}
