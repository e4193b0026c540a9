/*
 * Lets the user pick a plain-text document, shows its display name, and on the start button asks
 * the presenter to translate it; results come back through onDocResult, which adds a record to the
 * front of the list, saves the whole list as JSON in shared preferences and refreshes the list
 * view. The records list is loaded in init and shared by the adapter, the item click listener and
 * onDocResult, so init must run before any result arrives. The language labels are re-read from
 * the presenter whenever its reversed flag flips.
 */
package com.belnorex.module_translate.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.adapter.DocTranslateRecordAdapter;
import com.belnorex.module_translate.databinding.ActivityDocTranslateBinding;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationData;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import mvp.TranslatePresenter;
import mvp.TranslateView;

/**
 * Document translation: pick a text document, translate it, and keep every translation as a
 * record listed below.
 */
@Route(path = "/translate/doc")
public class DocTranslateActivity extends BaseMvpActivity<ActivityDocTranslateBinding, TranslateView, TranslatePresenter> implements TranslateView {
    /**
     * Must match the check in onActivityResult, or picked documents are ignored.
     */
    private static final int REQUEST_PICK_DOC = 100;
    private static final String PREFS = "doc_translate";
    /**
     * Holds all records as one JSON array string in the PREFS file.
     */
    private static final String KEY_RECORDS = "records";

    public Uri docUri;
    public String docName;
    public DocTranslateRecordAdapter recordAdapter;
    public List<BaiduDocTranslationData> records;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_translate;
    }

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    @Override
    public void init() {
        binding.setClickHandler(new DocClickHandler());
        presenter.initData();
        refreshLanguages();
        // The default "[]" gives an empty list on first start, before any record has been saved.
        records = GsonUtil.GsonToBean(getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_RECORDS, "[]"), new TypeToken<List<BaiduDocTranslationData>>() { }.getType());
        recordAdapter = new DocTranslateRecordAdapter();
        binding.recordRv.setLayoutManager(new LinearLayoutManager(this));
        binding.recordRv.setAdapter(recordAdapter);
        recordAdapter.setList(records);
        // Position indexes records directly, which matches the rows only while the adapter shows
        // that same list in the same order.
        recordAdapter.setOnItemClickListener((adapter, view, position) ->
                binding.docTipTv.setText(records.get(position).getContent()));
    }

    public final void refreshLanguages() {
        binding.srcLgTv.setText(presenter.getSourceLanguage());
        binding.dstLgTv.setText(presenter.getTargetLanguage());
    }

    public class DocClickHandler {
        public void onClick(View view) {
            if (view == binding.backIv) {
                finish();
            } else if (view == binding.selectIv || view == binding.uploadLayout) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("text/plain");
                startActivityForResult(intent, REQUEST_PICK_DOC);
            } else if (view == binding.srcLangTv) {
                presenter.reversed = !presenter.reversed;
                refreshLanguages();
            } else if (view == binding.startIv) {
                // Without a picked document no request is sent; an error prompt is shown instead.
                if (docUri == null) {
                    showTranslateError("请先选择要翻译的文档");
                } else {
                    presenter.translateDoc(DocTranslateActivity.this, docUri, docName);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_DOC && resultCode == RESULT_OK && data != null && data.getData() != null) {
            docUri = data.getData();
            // The last path segment is a fallback; it is replaced by the provider's display name
            // when the query returns a row, and the cursor is closed by try-with-resources.
            docName = docUri.getLastPathSegment();
            try (Cursor cursor = getContentResolver().query(docUri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    docName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                }
            }
            binding.docTipTv.setText(docName);
        }
    }

    @Override
    public void onDocResult(BaiduDocTranslationResult result) {
        // Index 0 puts the newest record first; the time is in milliseconds since the epoch.
        records.add(0, new BaiduDocTranslationData(result, System.currentTimeMillis()));
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_RECORDS, GsonUtil.GsonToString(records)).apply();
        recordAdapter.setList(records);
        binding.docTipTv.setText(result.getDst());
    }

    @Override
    public void showTranslateFailed() {
        showTranslateError("翻译失败，请重试");
    }

    @Override
    public void showResult(String result) {
    }

    @Override
    public void showTranslation(String original, String translated) {
    }

    @Override
    public void onPartialResult(String original, String translated) {
    }
}
