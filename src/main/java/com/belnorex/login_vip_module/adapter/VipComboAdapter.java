/*
 * Lists VIP plans as single-choice cards and returns the chosen plan. Unlike the payment adapter
 * it starts empty, so the caller must supply the data. Taps go through selectPosition, which
 * updates selectedPosition and redraws all rows. convert styles each card as checked when its
 * layout position equals that index, and getSelectedCombo returns the item at that index.
 */
package com.belnorex.login_vip_module.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.login_vip_module.R;

/**
 * @explain: Vip套餐适配器
 */
public class VipComboAdapter extends BaseQuickAdapter<VipComboModel, BaseViewHolder> {

    public int selectedPosition = 0;

    public VipComboAdapter() {
        super(R.layout.item_vip_combo);
        this.setOnItemClickListener((adapter, view, position) -> {
            selectPosition(adapter, view, position);
        });
    }

    private void selectPosition(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, VipComboModel vipComboModel) {

        // A row counts as checked when its layout position equals selectedPosition. This flag
        // chooses between the selected and unselected background.
        boolean isChecked = baseViewHolder.getLayoutPosition() == selectedPosition;

        baseViewHolder
                .setBackgroundResource(R.id.mContentLy, isChecked ? R.drawable.shape_vip_combo_p : R.drawable.shape_vip_combo_n)
                .setText(R.id.mMonthTv, vipComboModel.getMonthTip())
                .setTextColor(R.id.mMonthTv, Color.parseColor("#FF232323"))
                .setTextColor(R.id.mPriceTv, Color.parseColor("#FF232323"));

        ((TextView) baseViewHolder.getView(R.id.mPriceTv)).setText(TextUtil.setSpecifyTextSize(String.format("￥%s", vipComboModel.getRmb()), 14, 0, 1));

    }

    public VipComboModel getSelectedCombo(){
        // Guards against an empty or shorter list. With no items, or with an index past the end,
        // it returns an empty VipComboModel instead of throwing.
        if (selectedPosition >= 0 && selectedPosition < getItemCount())
            return getItem(selectedPosition);
        else
            return new VipComboModel();
    }

}
