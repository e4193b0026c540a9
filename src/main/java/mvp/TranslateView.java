package mvp;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import base.BaseView;

public interface TranslateView extends BaseView {
    /** A text translation. */
    void showResult(String result);

    /** A spoken phrase and its translation. */
    void showTranslation(String original, String translated);

    /** What the speech recogniser has heard so far. */
    void onPartialResult(String original, String translated);

    void onDocResult(BaiduDocTranslationResult result);

    void showTranslateFailed();

    void showTranslateError(String message);
}
