/*
 * A press-and-hold voice recorder. Pressing starts a MediaRecorder writing AMR narrow-band audio
 * in a 3GP container to a new time-stamped file on external storage, and releasing or cancelling
 * the touch stops it. On a successful stop, the path goes to the SetPlayFile listener and to the
 * DeleteButton, and this button hides itself until the DeleteButton's click shows it again. onDraw
 * swaps between pressed and idle icons and hides the attached TextView while recording, so setView
 * must be called before the first draw, and setPlayFileListener and setDeleteFile before a
 * recording ends.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordButton extends Button {
    private final String TAG = getClass().getSimpleName();

    private Context context;
    Handler handler;
    private MediaRecorder recorder;
    private String fileName = null;
    /**
     * True while idle and false while the finger is down; onDraw reads it to choose the icon.
     */
    private boolean startRecording = true;
    private SetPlayFile setPlayFile;
    private DeleteButton delete;
    private TextView tv;

    public RecordButton(Context context) {
        this(context, null);
    }
    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    @SuppressLint("ClickableViewAccessibility")
    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnTouchListener(touchListener);
        handler=new Handler();
    }

    OnTouchListener touchListener = new OnTouchListener() {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Toast.Short(getContext(),getContext().getString(R.string.malfunction_tishi2));
                    startRecording = false;//开始录音
                    startRecording();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    startRecording = true;
                    stopRecording();
                    break;
            }
            // Forces a redraw so onDraw picks up the new flag; returning true claims the gesture
            // so the later UP or CANCEL reaches this listener.
            RecordButton.this.invalidate();
            return true;
        }
    };

    private void onRecord(boolean start) {
        if (start) {
            startRecording();
        } else {
            stopRecording();
        }
    }

    /**
     * Each press builds a new time-stamped path. A prepare failure is printed and the recorder is
     * released without starting.
     */
    private void startRecording() {
        File dir = getOutputRecordFileDir();
        // When the directory can't be made, nothing is recorded, recorder stays null and the
        // matching stopRecording returns at once.
        if (dir == null) {
            return;
        }
        fileName = getOutputRecordFile(dir.toString());
        String fileFullName = dir.toString();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        // MediaRecorder needs its source, then its format, then its file and encoder set before
        // prepare, and this order follows its state machine.
        recorder.setOutputFile(fileName);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return;
        }

        recorder.start();
    }

    /**
     * The file name is handed over after stop, and only when stop succeeds. The
     * finally block releases the recorder in every case. The handover needs both setPlayFile and
     * delete to be set.
     */
    private void stopRecording() {
        if (recorder == null) {
            return;
        }
        boolean stopped = false;
        try {
            recorder.stop();
            stopped = true;
        }catch(RuntimeException stopException) {
            Toast.Short(getContext(),"录音时间过短!");
        }finally {
            if (recorder != null){
                recorder.reset();
                recorder.release();
                recorder = null;
            }
        }
        if (stopped && setPlayFile != null){
            setPlayFile.onSetFile(fileName);
            setVisibility(GONE);
            delete.setFileName(fileName);
        }
    }

    public boolean getRecordState(){
        // True when no recorder exists, that is, while idle.
        return recorder == null;
    }

    public boolean isRecording() {
        return startRecording;
    }

    private File getOutputRecordFileDir() {
        // Directory CIC_CR/Record under the external storage root; an existing one is reused,
        // otherwise mkdirs creates it along with any missing parents.
        File outputImageDir = new File(
            Environment.getExternalStorageDirectory().getAbsoluteFile(),
            "CIC_CR"
            + File.separator
            + "Record");
        if (outputImageDir.exists()) {
            return outputImageDir;
        }
        if (!outputImageDir.mkdirs()) {
            return null;
        }
        return outputImageDir;
    }
    @SuppressLint("SimpleDateFormat")
    private String getOutputRecordFile(String dir){
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Gives dir/REC_ followed by the date and time to the second, with an .amr extension; two
        // recordings started within one second get the same path.
        String imageFileName = dir + File.separator + "REC_" + timeStamp + ".amr";
        return imageFileName;
    }
    public void setPlayFileListener(SetPlayFile setPlayFile){
        this.setPlayFile = setPlayFile;
    }
    public void setDeleteFile(DeleteButton delete){
        this.delete = delete;
    }

    public interface SetPlayFile{
        public void onSetFile(String fileName);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!startRecording){
            setBackgroundResource(R.drawable.reporting_ic_voice_pressed);
            tv.setVisibility(GONE);
        }else {
            setBackgroundResource(R.drawable.reporting_ic_voice);
            tv.setVisibility(VISIBLE);
        }
    }
    public void releaseRecord(){
        // Releases without stopping, and without handing the path to the listener or the delete
        // button.
        if(recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void setView(TextView tv) {
        this.tv = tv;
    }

    public void setContext(Context context){
        this.context = context;
    }
}
