/*
 * Lets the user type text, translate it through the presenter and view, copy or share the result.
 * `init` binds the click handler, makes the result text scrollable, adds the touch listener, adds
 * the text watcher that enables the translate button, and shows the language labels. A translate
 * tap stores the trimmed text in `sourceText` and hands it to `presenter.translateText`. The
 * presenter's `showResult` callback then hides the input layout and shows `sourceText` beside the
 * result. The share button uses the `shareEnabled` flag, which a background thread sets back to
 * true after two seconds.
 */
package com.belnorex.module_translate.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityInputTranslateBinding;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import mvp.TranslatePresenter;
import mvp.TranslateView;

@Route(path = "/translate/input")
public class InputTranslateActivity extends BaseMvpActivity<ActivityInputTranslateBinding, TranslateView, TranslatePresenter> implements TranslateView {

    /**
     * Set by the translate tap just before `presenter.translateText` runs, and read by
     * `showResult`, so the original shown always comes from the most recent translate tap.
     */
    public String sourceText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_translate;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    @Override
    public void showTranslation(String original, String translated) {
    }

    /**
     * Reads both labels from the presenter, so they follow `presenter.reversed`; it runs at the
     * end of `init` and after each swap tap.
     */
    public final void refreshResultViews() {
        binding.srcLangTv.setText(presenter.getSourceLanguage());
        binding.dstLangTv.setText(presenter.getTargetLanguage());
    }

    @Override
    public void onPartialResult(String original, String translated) {
    }

    @Override
    public void onDocResult(BaiduDocTranslationResult result) {
    }

    /**
     * Sends every failure through `showTranslateError` with one fixed message.
     */
    @Override
    public void showTranslateFailed() {
        showTranslateError("翻译失败，请重试");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        binding.setHandler(new InputClickHandler());
        binding.resultText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While the input has focus, keep the parent from stealing its scroll gestures
        binding.inputEdit.setOnTouchListener((v, event) -> {
            if (binding.inputEdit.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // For a scroll action the parent may intercept again and the event is consumed
                // here; other actions fall through.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
            }
            // Returning false lets the EditText handle the touch itself, e.g. cursor placement and
            // text scrolling.
            return false;
        });

        // The presenter sets up its data before `refreshResultViews` at the end of `init` reads
        // the language labels.
        presenter.initData();
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so input of only spaces such as "   " leaves the translate
                // button disabled.
                String text = editable.toString().trim();
                if (text.length() > 0) {
                    binding.translateButton.setEnabled(true);
                } else {
                    binding.translateButton.setEnabled(false);
                }
            }
        });
        refreshResultViews();
        // With a transparent status bar and the layout-fullscreen flag, content draws behind the
        // bar; the light flag makes the bar's icons dark.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void showResult(String result) {
        // Swaps the input screen for the result screen.
        binding.inputLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.originalText.setText(sourceText);
        binding.resultText.setText(result);

    }
    /**
     * Cleared on the UI thread and set back to true on a background thread, hence volatile.
     */
    public volatile boolean shareEnabled = true;
    /**
     * Bound through `binding.setHandler` in `init`; each tap is routed by the view id.
     */
    public class InputClickHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.translate) {
                sourceText = binding.inputEdit.getText().toString().trim();
                // Empty input shows an error and never reaches the presenter.
                if (TextUtil.isEmpty(sourceText)){
                    showTranslateError("请输入要翻译的内容");
                    return;
                }
                presenter.translateText(sourceText);

            } else if (id == R.id.mChangeIv) {
                // Only the direction and labels change; any result already shown is not translated
                // again.
                presenter.reversed = !presenter.reversed;
                refreshResultViews();
            } else if (id == R.id.copy) {
                String copyText = binding.resultText.getText().toString();
                if (!TextUtil.isEmpty(copyText)) {
                    AppUtil.copyText(InputTranslateActivity.this, copyText);
                }
            } else if (id == R.id.share) {
                // The first tap clears the flag, and later share taps are ignored for two seconds,
                // even when the result text was empty and nothing was shared.
                if (shareEnabled) {
                    shareEnabled = false;
                    String shareText = binding.resultText.getText().toString();
                    if (!TextUtil.isEmpty(shareText)) {
                        AppUtil.shareTextToSystem(InputTranslateActivity.this, shareText);

                    }
                    // Allow sharing again after two seconds
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(2000);
                                shareEnabled = true;
                            } catch (Exception e) {
                                // An interrupted sleep is rethrown on the background thread, and
                                // the flag is then not reset.
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            } else if (id == R.id.before_delect) {
                // Clearing the input fires `afterTextChanged`, which disables the translate
                // button.
                binding.inputEdit.setText("");
            } else if (id == R.id.before_copy) {
                String copyText = binding.inputEdit.getText().toString();
                if (!TextUtil.isEmpty(copyText)) {
                    AppUtil.copyText(InputTranslateActivity.this, copyText);
                }
            } else if (id == R.id.copy_inputtx) {
                String copyText = binding.originalText.getText().toString();
                if (!TextUtil.isEmpty(copyText)) {
                    AppUtil.copyText(InputTranslateActivity.this, copyText);
                }
            } else if (id == R.id.SELECT) {
                // Returns to the input screen with an empty field, so the watcher disables the
                // translate button.
                binding.resultLayout.setVisibility(View.GONE);
                binding.inputLayout.setVisibility(View.VISIBLE);
                binding.inputEdit.setText("");
            }
        }
    }

}
