/*
 * Supplies a RecyclerView with a fixed list of ten settings rows, each an icon and a label, and
 * binds every row into the item_setting layout. The list order is significant:
 * SettingView.onItemClick picks its action from the row position, so positions 0 through 9 here
 * must match that switch.
 */
package com.belnorex.module_mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.module_mine.R;

import java.util.ArrayList;
import java.util.List;

import bean.SettingItem;

public class SettingAdapter extends BaseQuickAdapter<SettingItem, BaseViewHolder> {

    /**
     * Filled once in the constructor and handed to setList, so it holds the same ten entries the
     * adapter shows.
     */
    public List<SettingItem> items;

    public SettingAdapter() {
        super(R.layout.item_setting);
        items = new ArrayList<>();
        items.add(new SettingItem(R.mipmap.icon_setting_item_01, "联系我们"));
        items.add(new SettingItem(R.mipmap.icon_setting_item_02, "用户反馈"));
        items.add(new SettingItem(R.mipmap.icon_setting_item_03, "用户协议"));
        items.add(new SettingItem(R.mipmap.icon_setting_item_04, "隐私政策"));
        items.add(new SettingItem(R.mipmap.icon_setting_item_05, "个人信息清单"));
        items.add(new SettingItem(R.mipmap.icon_setting_item_06, "第三方SDK目录清单"));
        items.add(new SettingItem(R.mipmap.icon_setting_item_07, "儿童隐私政策"));
        items.add(new SettingItem(R.mipmap.icon_setting_item_08, "权限管理"));
        items.add(new SettingItem(R.mipmap.icon_setting_item_09, "退出登录"));
        items.add(new SettingItem(R.mipmap.icon_setting_item_10, "注销账号"));
        // Without this call the adapter would start empty and the RecyclerView would show nothing.
        setList(items);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SettingItem item) {
        // Label and icon come straight from the SettingItem for this position; the calls chain
        // because setText returns the same holder.
        holder.setText(R.id.mContentTv, item.getTitle()).setImageResource(R.id.mIconIv, item.getIcon());
    }
}
