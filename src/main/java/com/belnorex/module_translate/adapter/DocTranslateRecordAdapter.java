/*
 * Shows document translation records as a list, one row per BaiduDocTranslationData, using the
 * item_doc_translate_record layout. BaseQuickAdapter inflates each row and calls convert for every
 * item it shows.
 */
package com.belnorex.module_translate.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationData;

/**
 * 翻译记录adapter
 */
public class DocTranslateRecordAdapter extends BaseQuickAdapter<BaiduDocTranslationData, BaseViewHolder> {

    public DocTranslateRecordAdapter() {
        super(R.layout.item_doc_translate_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaiduDocTranslationData item) {
        // setImageResource returns the holder, so both setters chain on one row; getIconType is
        // used directly as the image resource id.
        helper.setImageResource(R.id.mContentIv, item.getIconType())
                .setText(R.id.mContentTv, item.getFileName());
    }
}
