/*
 * Tests the three translation screens against the test service. Typed text is checked with swap,
 * copy, share and back. Speech goes through Robolectric's shadow recogniser. A picked text
 * document is translated, and its record is saved and listed again on a new screen.
 */
package com.belnorex.module_translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import com.belnorex.module_translate.activity.DocTranslateActivity;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.belnorex.module_translate.activity.RecordTranslateActivity;
import com.welnofen.translationn.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

public class TranslateTest extends AppTest {

    /**
     * Returns the text of the first item in the current clipboard clip.
     */
    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void textTranslatesTwoSentencesAndRefusesEmptyInput() {
        InputTranslateActivity input = launch(InputTranslateActivity.class, null);
        await(() -> input.binding.translateButton.hasOnClickListeners());
        // The screen starts with Chinese as the source label, which matches getSourceLanguage when
        // not reversed.
        assertEquals("中文", input.binding.srcLangTv.getText().toString());
        input.binding.inputEdit.setText("   ");
        // Whitespace-only input leaves the button disabled, and a click still only shows the
        // empty-input toast.
        assertFalse(input.binding.translateButton.isEnabled());
        input.binding.translateButton.performClick();
        assertEquals("请输入要翻译的内容", lastToast());

        // Swapping makes English the source, so the text below is translated into Chinese.
        input.binding.swapIv.performClick();
        assertEquals("英文", input.binding.srcLangTv.getText().toString());
        input.binding.inputEdit.setText("Hello world. Where is the station?");
        assertTrue(input.binding.translateButton.isEnabled());
        input.binding.translateButton.performClick();
        // On success the result layout appears and the input layout is hidden.
        await(() -> input.binding.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals("你好世界。车站在哪里？", input.binding.resultText.getText().toString());
        assertEquals(View.GONE, input.binding.inputLayout.getVisibility());

        // copyIv copies the translation, and sourceIv copies the original text.
        input.binding.copyIv.performClick();
        assertEquals("你好世界。车站在哪里？", clipboard());
        input.binding.sourceIv.performClick();
        assertEquals("Hello world. Where is the station?", clipboard());
        input.binding.playIv.performClick();
        // playIv opens a chooser.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        input.binding.backIv.performClick();
        // backIv returns to input with the field cleared.
        assertEquals(View.VISIBLE, input.binding.inputLayout.getVisibility());
        assertEquals("", input.binding.inputEdit.getText().toString());
    }

    @Test
    public void voiceTranslatesWhatTheRecogniserHeard() {
        // The record permission is granted up front, so the screen needs no permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordTranslateActivity record = launch(RecordTranslateActivity.class, null);
        await(() -> record.binding.dstLangTv.hasOnClickListeners());
        // Choosing the English side opens a dialog asking the user to speak English, and finishing
        // it closes the dialog.
        record.binding.dstLangTv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请说英文", ((TextView) dialog.findViewById(R.id.mTitleTv)).getText().toString());
        dialog.findViewById(R.id.mFinishTv).performClick();
        assertFalse(dialog.isShowing());

        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The recogniser was started with en-US, the language set when translating from English.
        assertEquals("en-US", shadowOf(recognizer).getLastRecognizerIntent()
                .getStringExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(Arrays.asList("I want coffee")));
        // The shadow delivers one final hypothesis, and the screen shows it as the original with
        // its translation below.
        shadowOf(recognizer).triggerOnResults(results);
        await(() -> record.binding.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals("I want coffee", record.binding.originalText.getText().toString());
        assertEquals("我想要咖啡", record.binding.resultText.getText().toString());
        record.binding.micIv.performClick();
        // micIv copies the heard original text.
        assertEquals("I want coffee", clipboard());
    }

    @Test
    public void documentIsTranslatedAndKeptAsARecord() throws Exception {
        DocTranslateActivity doc = launch(DocTranslateActivity.class, null);
        await(() -> doc.binding.startIv.hasOnClickListeners());
        doc.binding.startIv.performClick();
        // Starting before a document is picked only shows a toast.
        assertEquals("请先选择要翻译的文档", lastToast());

        File file = new File(app().getCacheDir(), "notes.txt");
        // A two-line UTF-8 text file is written to the cache and returned as the picker's result
        // Uri.
        Files.write(file.toPath(), "你好世界\n早上好".getBytes(StandardCharsets.UTF_8));
        doc.binding.uploadLayout.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(doc).getNextStartedActivityForResult();
        // The upload row opens the system document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(doc).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        doc.binding.startIv.performClick();
        // The translation keeps one line per source line and adds one record to the list.
        await(() -> doc.recordAdapter.getItemCount() == 1);
        assertEquals("Hello world\nGood morning", doc.binding.docTipTv.getText().toString());

        // A fresh screen still lists the record, with the file name and the default document icon.
        DocTranslateActivity again = launch(DocTranslateActivity.class, null);
        assertEquals(1, again.recordAdapter.getItemCount());
        assertEquals("notes.txt", again.records.get(0).getFileName());
        assertEquals(R.mipmap.icon_doc_default, again.records.get(0).getIconType());
    }
}
