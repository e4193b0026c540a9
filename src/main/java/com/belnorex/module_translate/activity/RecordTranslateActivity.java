/*
 * Translates speech, with a record button for each direction. Left and right taps set
 * `presenter.reversed` to false or true, refresh the labels and request the audio permission. When
 * every permission is granted, a `TranslateDialog` opens, and confirming it calls
 * `presenter.translateRecording`. The presenter sends results to `showTranslation`, which replaces
 * the record layout with the result layout. The record buttons and the share button share one
 * `shareEnabled` flag, so a tap on either blocks both for two seconds.
 */
package com.belnorex.module_translate.activity;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityRecordTranslateBinding;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import java.util.List;

import permission.PermissionRequest;

import dialog.TranslateDialog;

import mvp.TranslatePresenter;
import mvp.TranslateView;

@Route(path = "/translate/record")
public class RecordTranslateActivity extends BaseMvpActivity<ActivityRecordTranslateBinding, TranslateView, TranslatePresenter> implements TranslateView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_translate;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    /**
     * Fills the original and translated text, then swaps the record screen for the result screen.
     */
    @Override
    public void showTranslation(String originalText, String translatedText) {
        binding.originalText.setText(originalText);
        binding.resultText.setText(translatedText);
        binding.recordLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads both labels from the presenter, so they follow `presenter.reversed`.
     */
    public final void refreshResultViews() {
        binding.sourceLanguageText.setText(presenter.getSourceLanguage());
        binding.targetLanguageText.setText(presenter.getTargetLanguage());
    }

    @Override
    public void onPartialResult(String original, String translated) {
    }

    @Override
    public void onDocResult(BaiduDocTranslationResult result) {
    }

    @Override
    public void showTranslateFailed() {
        showTranslateError("翻译失败，请重试");
    }

    /**
     * This screen gets its results through `showTranslation`; this callback leaves the views
     * unchanged.
     */
    @Override
    public void showResult(String result) {
    }

    /**
     * Shared gate for the record and share taps; it is cleared on the UI thread and set back on a
     * background thread, hence volatile.
     */
    public volatile boolean shareEnabled = true;

    @Override
    public void init() {
        binding.setHandler(new RecordClickHandler());
        // The presenter sets up its data before `refreshResultViews` reads the language labels.
        presenter.initData();

        refreshResultViews();
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public class RecordClickHandler {

        /**
         * Opens the dialog only when `isAll` is true; if any permission is refused, nothing
         * happens. The source language is read when the dialog is created, after the tap has set
         * the direction.
         */
        private void showTranslateDialog(List<String> permissions, boolean isAll) {
            if (isAll) {
                new TranslateDialog(RecordTranslateActivity.this, presenter.getSourceLanguage(), () -> {
                    onDialogConfirm();
                }).show();
            }
        }

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.mChangeIv) {
                // Toggles the direction, while the record buttons below set a fixed direction
                // instead.
                presenter.reversed = !presenter.reversed;
                refreshResultViews();
            } else if ((id == R.id.mRecordLeftTv || id == R.id.mRecordRightTv)) {
                if (shareEnabled) {
                    shareEnabled = false;
                    // The right button records in the reversed direction
                    boolean left = id == R.id.mRecordLeftTv;
                    if (left) {
                        presenter.reversed = false;
                    } else {
                        presenter.reversed = true;
                    }
                    // The labels are refreshed before the permission request, so the dialog and
                    // the labels agree on the direction.
                    refreshResultViews();
                    // The callback receives the granted permissions and whether all of them were
                    // granted.
                    PermissionRequest.with(RecordTranslateActivity.this).permission(Manifest.permission.RECORD_AUDIO)
                            .request((permissions, isAll) -> showTranslateDialog(permissions, isAll));
                    // Accept taps again after two seconds
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(2000);
                                shareEnabled = true;
                            } catch (Exception e) {
                                // An interrupted sleep is rethrown on the background thread, and
                                // the flag then stays false.
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }

            } else if (id == R.id.copy) {
                String copyText = binding.resultText.getText().toString();
                if (!TextUtil.isEmpty(copyText)) {
                    AppUtil.copyText(RecordTranslateActivity.this, copyText);
                }
            } else if (id == R.id.share) {
                // Because this uses the same flag, a share tap blocks both recording and sharing
                // for two seconds, even if the result was empty.
                if (shareEnabled) {
                    shareEnabled = false;

                    String shareText = binding.resultText.getText().toString();
                    if (!TextUtil.isEmpty(shareText)) {
                        AppUtil.shareTextToSystem(RecordTranslateActivity.this, shareText);
                    }
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(2000);
                                shareEnabled = true;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }

            } else if (id == R.id.copy_recordtx) {
                String copyText = binding.originalText.getText().toString();
                if (!TextUtil.isEmpty(copyText)) {
                    AppUtil.copyText(RecordTranslateActivity.this, copyText);
                }
            } else if (id == R.id.SELECT) {
                // Returns to the record screen; the old result text stays in the hidden views
                // until the next `showTranslation`.
                binding.resultLayout.setVisibility(View.GONE);
                binding.recordLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Reached only from the dialog's confirm callback, so recording translation starts only
         * after the permission is granted and the user confirms.
         */
        private void onDialogConfirm() {
            presenter.translateRecording();
        }
    }
}
