/*
 * Turns a BaiduDocTranslationResult into a stored record by copying its file name, language pair
 * and translated text and adding a creation time; DocTranslateActivity keeps a list of these as
 * JSON and shows them in its record list.
 */
package com.belnorex.module_translate.model.doc;

import com.belnorex.module_translate.R;

import java.util.Locale;

/**
 * A kept record of a document translation.
 */
public class BaiduDocTranslationData {
    private final String fileName;
    private final String from;
    private final String to;
    private final String content;
    private final long createTime;

    public BaiduDocTranslationData(BaiduDocTranslationResult result, long createTime) {
        this.fileName = result.getFileName();
        this.from = result.getFrom();
        this.to = result.getTo();
        this.content = result.getDst();
        this.createTime = createTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContent() {
        return content;
    }

    /** The icon of the document's type, by its file name. */
    public int getIconType() {
        // Locale.ROOT keeps the lowercasing independent of the device language; example:
        // "Report.DOCX" becomes "report.docx" and gets the doc icon, while "notes.txt" gets the
        // default icon. The file name must not be null.
        String name = fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".pdf")) {
            return R.mipmap.icon_doc_type_pdf;
        } else if (name.endsWith(".doc") || name.endsWith(".docx")) {
            return R.mipmap.icon_doc_type_doc;
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
            return R.mipmap.icon_doc_type_excel;
        } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            return R.mipmap.icon_doc_type_ppt;
        }
        return R.mipmap.icon_doc_default;
    }
}
