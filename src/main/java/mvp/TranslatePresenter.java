/*
 * Drives translation between Chinese and English for three inputs, and all three end in the
 * private translate call, which posts the text to the translation service and joins the lines it
 * returns. The public reversed flag sets the direction: false sends zh to en and true sends en to
 * zh. Each call reads the flag when it is made, so flipping it only changes later requests. Typed
 * text goes straight to the view; speech goes through a SpeechRecognizer whose listener translates
 * the top hypothesis; documents are first read as UTF-8 and then wrapped with their file name and
 * language codes. Failed translations reach the view through TranslateObserver.
 */
package mvp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import base.ApiConfig;
import base.BasePresenter;
import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import translation.TranslateResult;

/**
 * Translates between Chinese and English (reversed: English to Chinese) through the translation
 * service: typed text, speech heard by Android's recogniser, and text documents.
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {
    /**
     * False means Chinese to English and true means English to Chinese; the labels, the codes and
     * the recogniser language all follow it.
     */
    public boolean reversed;
    /**
     * Only the latest recogniser is kept; translateRecording destroys the previous one before
     * replacing it.
     */
    private SpeechRecognizer recognizer;

    public void initData() {
        reversed = false;
    }

    public String getSourceLanguage() {
        return reversed ? "英文" : "中文";
    }

    public String getTargetLanguage() {
        return reversed ? "中文" : "英文";
    }

    /**
     * These are the codes sent to the service, and they stay in step with the display labels: when
     * reversed, from is en and to is zh.
     */
    private String fromCode() {
        return reversed ? "en" : "zh";
    }

    private String toCode() {
        return reversed ? "zh" : "en";
    }

    public void translateText(String text) {
        execute(translate(text), new TranslateObserver<String>() {
            @Override
            public void onNext(String result) {
                view.showResult(result);
            }
        });
    }

    /** Listens through Android's speech recogniser, then translates what it heard. */
    public void translateRecording() {
        // Destroying the earlier recogniser stops it listening before the field is overwritten.
        if (recognizer != null) {
            recognizer.destroy();
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(BaseApplication.getInstance());
        recognizer.setRecognitionListener(new RecordingListener());
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Speech is recognised in the source language: en-US when reversed, zh-CN otherwise.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, reversed ? "en-US" : "zh-CN");
        // Enables onPartialResults, which shows text while the user is still speaking.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
    }

    /** Translates the text of a picked document. */
    public void translateDoc(Context context, Uri uri, String fileName) {
        // The codes are captured here, so the result record names the direction that was in force
        // when this method ran.
        String from = fromCode();
        String to = toCode();
        // The read runs inside fromCallable, so it happens on subscription, and an IOException
        // arrives as onError.
        Observable<BaiduDocTranslationResult> observable = Observable.fromCallable(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }).flatMap(this::translate).map(dst -> new BaiduDocTranslationResult(fileName, from, to, dst));
        execute(observable, new TranslateObserver<BaiduDocTranslationResult>() {
            @Override
            public void onNext(BaiduDocTranslationResult result) {
                view.onDocResult(result);
            }
        });
    }

    /** The translation of each line of the text, one line each. */
    private Observable<String> translate(String text) {
        // The codes are captured outside the callable, so they are the ones in force when
        // translate is called.
        String from = fromCode();
        String to = toCode();
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(ApiConfig.TRANSLATE_URL + "translate")
                    .post(new FormBody.Builder().add("q", text).add("from", from).add("to", to).build())
                    .build();
            try (Response response = NetWork.getPureOkhttpClient().newCall(request).execute()) {
                JsonObject json = GsonUtil.GsonToBean(response.body().string(), JsonObject.class);
                // A reply without trans_result is a failure, and its message is the service's
                // error_msg.
                if (!json.has("trans_result")) {
                    throw new IOException(json.get("error_msg").getAsString());
                }
                List<TranslateResult> results = GsonUtil.GsonToBean(json.get("trans_result").toString(),
                        new TypeToken<List<TranslateResult>>() { }.getType());
                List<String> lines = new ArrayList<>();
                for (TranslateResult result : results) {
                    lines.add(result.getDst());
                }
                // Joins the dst values with newlines: entries Hello world and Good morning give
                // Hello world\nGood morning, and an empty list gives an empty string.
                return String.join("\n", lines);
            }
        });
    }

    /** Ends loading; a failed translation is told as such. */
    private abstract class TranslateObserver<T> extends BaseObserver<T> {
        TranslateObserver() {
            super(view);
        }

        /**
         * Overrides BaseObserver's error handling without calling it: for any error, loading ends
         * and the generic failure is shown.
         */
        @Override
        public void onError(Throwable throwable) {
            view.onViewEnd();
            view.showTranslateFailed();
        }
    }

    private class RecordingListener implements RecognitionListener {
        @Override
        public void onResults(Bundle results) {
            // Only the first hypothesis, which is the recogniser's best, is translated.
            List<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // No hypotheses means failure, and no request is sent.
            if (heard == null || heard.isEmpty()) {
                view.showTranslateFailed();
                return;
            }
            String original = heard.get(0);
            execute(translate(original), new TranslateObserver<String>() {
                @Override
                public void onNext(String translated) {
                    view.showTranslation(original, translated);
                }
            });
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            // Interim text is shown with an empty translation; nothing is sent to the service
            // until the final results arrive.
            List<String> heard = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (heard != null && !heard.isEmpty()) {
                view.onPartialResult(heard.get(0), "");
            }
        }

        @Override
        public void onError(int error) {
            // Every recogniser error code is shown the same way.
            view.showTranslateFailed();
        }

        /**
         * The remaining callbacks do nothing.
         */
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
