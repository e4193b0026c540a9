/*
 * Builds the bottom tab row of three or four icon-and-label items and routes taps by position.
 * Because the advert tab is optional, the settings and document tabs move by one depending on
 * AppUtil.advertModel's switch. Record and document taps pass through VipUtil's check and share
 * the canClick gate.
 */
package com.welnofen.translationn.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welnofen.translationn.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.base.model.PicTextModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.VipUtil;

import java.util.ArrayList;
import java.util.List;

public class MainItemAdapter extends BaseQuickAdapter<PicTextModel, BaseViewHolder> {
    public  boolean canClick = true; //添加一个变量来控制点击是否可用

    public MainItemAdapter() {
        super(R.layout.item_maintab);
        List<PicTextModel> modelList = new ArrayList<>();
        modelList.add(new PicTextModel(R.mipmap.ic_home_home, "语音翻译"));
        // The list is built only once, while the same flag is read again on every click; if it
        // changed in between, positions would open the wrong routes.
        if (AppUtil.advertModel.getSwitchVo().isHasTab()){
            modelList.add(new PicTextModel(R.mipmap.ic_home_advert, "学习咨询"));
        }
        modelList.add(new PicTextModel(R.mipmap.ic_home_person, "个人中心"));
        modelList.add(new PicTextModel(R.mipmap.ic_home_doc, "文档翻译"));
        setList(modelList);
        setOnItemClickListener(this::onItemClick);
    }

    public static void openRecord(){
        ARouter.getInstance().build("/translate/record").navigation();
    }

    public static void openDocument() {
        ARouter.getInstance().build("/translate/doc").navigation();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Position 0 is always voice translation; a tap here is ignored while canClick is false.
        if (position == 0&& canClick) {
            canClick = false; // 禁用点击
            // openRecord is the action VipUtil runs when its check allows it; the cooldown starts
            // whatever the check decides.
            VipUtil.getInstance().checkCanUseVipFunction(getContext(), MainItemAdapter::openRecord);
            new ClickCooldownThread(this).start();
        }

        //是否展示学习咨询
        if (AppUtil.advertModel.getSwitchVo().isHasTab()) {
            // With the advert tab the order is 0 voice, 1 advert, 2 settings, 3 document; for
            // example, a tap at 2 opens /mine/setting_activity.
            if (position == 1) {
                ARouter.getInstance().build("/advert/tab").navigation();
            }

            if (position == 2) {
                ARouter.getInstance().build("/mine/setting_activity").navigation();
            }

            if (position == 3&& canClick) {
                canClick = false; // 禁用点击
                    VipUtil.getInstance().checkCanUseVipFunction(getContext(), MainItemAdapter::openDocument);
                new ClickCooldownThread(this).start();
            }
        } else {
            // Without it the order is voice, settings, document, so settings is at 1 and document
            // at 2.
            if (position == 1) {
                ARouter.getInstance().build("/mine/setting_activity").navigation();
            }

            if (position == 2&& canClick) {
                canClick = false; // 禁用点击
                    VipUtil.getInstance().checkCanUseVipFunction(getContext(), MainItemAdapter::openDocument);
                new ClickCooldownThread(this).start();
            }
        }

    }

    /**
     * Puts each item's icon and label into the item_maintab image and text views.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, PicTextModel element) {
        holder.setImageResource(R.id.image, element.getPic());
        holder.setText(R.id.text, element.getText());
    }
}
