/*
 * Recording dialog. onStart sets up a MediaRecorder writing AMR to record.3gp in the cache
 * directory and starts polling its level every 100 ms on the main thread. onStop cancels the
 * polling, then stops and releases the recorder. The finish button dismisses the dialog before
 * running the callback.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.DialogRecordBinding;

import java.io.File;

/**
 * The recording dialog: shows the microphone level while the user speaks; finish closes it and
 * runs the callback.
 */
public class TranslateDialog extends Dialog {
    private final DialogRecordBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;

    public TranslateDialog(Activity activity, String language, Runnable onFinish) {
        super(activity);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_record, null, false);
        setContentView(binding.getRoot());
        binding.titleTv.setText("请说" + language);
        binding.finishTv.setOnClickListener(v -> {
            dismiss();
            onFinish.run();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // The path is fixed, so each recording overwrites the last one.
            recorder.setOutputFile(new File(getContext().getCacheDir(), "record.3gp").getPath());
            recorder.prepare();
            recorder.start();
            handler.post(this::showLevel);
        } catch (Exception e) {
            // Any setup failure leaves recorder null, so no polling runs and onStop has nothing to
            // release.
            recorder = null;
        }
    }

    private void showLevel() {
        // The null check ends the loop once onStop has cleared the recorder.
        if (recorder != null) {
            binding.audioRecordView.update(recorder.getMaxAmplitude());
            handler.postDelayed(this::showLevel, 100);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing every callback stops the 100 ms poll before the recorder is released.
        handler.removeCallbacksAndMessages(null);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // Nothing was recorded.
            }
            // Runs even when stop threw, so the recorder is always released here.
            recorder.release();
            recorder = null;
        }
    }
}
