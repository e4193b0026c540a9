/*
 * Shows the payment methods from the app config as a single-choice list and reports which pay type
 * is picked. The constructor fills the list from AppUtil.config() and routes item taps to
 * selectPosition. selectPosition stores the tapped index and redraws every row, and convert then
 * compares each row's layout position with that index to choose the checked or unchecked mark.
 * getSelectedPayType reads the item at selectedPosition, so the list must contain that index.
 */
package com.belnorex.login_vip_module.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;

import com.bumptech.glide.Glide;

import constant.PayChannels;

/**
 * @explain: 支付方式适配器
 */
public class PayWayAdapter extends BaseQuickAdapter<ConfigResponse.ConfigVoBean.PayWayModel, BaseViewHolder> {

    /**
     * Index of the checked row. It starts at 0, so the first payment method is already checked
     * before any tap.
     */
    public int selectedPosition = 0;

    public PayWayAdapter() {
        super(R.layout.item_payway);
        setList(AppUtil.config().getConfigVo().getPayTypeModels());
        this.setOnItemClickListener((adapter, view, position) -> {
            selectPosition(adapter, view, position);
        });
    }

    private void selectPosition(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Tapping the row that is already checked does nothing. Otherwise a full redraw refreshes
        // both the old and the new row, so only one check mark shows.
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ConfigResponse.ConfigVoBean.PayWayModel payTypeModel) {

        // Pay types 0 and 1 use bundled icons. Any other type loads its icon from the model's home
        // icon value through Glide.
        if (payTypeModel.getPayType() == 0)
            baseViewHolder.setImageResource(R.id.mIconIv, R.mipmap.icon_payway_ali);
        else if (payTypeModel.getPayType() == 1)
            baseViewHolder.setImageResource(R.id.mIconIv, R.mipmap.icon_payway_wx);
        else
            Glide.with(getContext()).load(payTypeModel.getHomeIcon()).into((ImageView) baseViewHolder.getView(R.id.mIconIv));

        baseViewHolder
                .setText(R.id.mNameTv, String.format("%s支付", payTypeModel.getTitle()))
                .setTextColor(R.id.mNameTv, Color.parseColor(payTypeModel.getPayType() == PayChannels.wechat.getType() ? "#FF232323" : "#FF232323"))
                .setImageResource(R.id.mCheckIv, selectedPosition == baseViewHolder.getLayoutPosition() ? R.mipmap.icon_payway_check_p : R.mipmap.icon_payway_check_n);
    }

    /**
     * 获取所选的支付类型
     * @return 支付类型
     */
    public int getSelectedPayType(){
        return getItem(selectedPosition).getPayType();
    }

}
