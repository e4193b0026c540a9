/*
 * Immutable carrier of one document translation; DocTranslateActivity turns it into a
 * BaiduDocTranslationData record, and getDst supplies both that record's content and the text
 * shown after translating.
 */
package com.belnorex.module_translate.model.doc;

/**
 * A translated document: its name, the language pair and the translated text.
 */
public class BaiduDocTranslationResult {
    private final String fileName;
    private final String from;
    private final String to;
    private final String dst;

    public BaiduDocTranslationResult(String fileName, String from, String to, String dst) {
        this.fileName = fileName;
        this.from = from;
        this.to = to;
        this.dst = dst;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getDst() {
        return dst;
    }
}
