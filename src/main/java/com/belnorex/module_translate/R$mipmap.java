package com.belnorex.module_translate;

/**
 * Resource IDs for this module's mipmap resources. Like layout IDs, they are constant values
 * inlined into callers and must be rebuilt together with them. Here the type byte is 0x0F, so
 * 2131689472 is 0x7F0F0000, and a mipmap ID can never equal a layout ID, which uses 0x0D.
 */
public final class R$mipmap {
    public static final int ad_icon_close_banner = 2131689472;
    public static final int ad_icon_close_dialog = 2131689473;
    public static final int base_icon_arrow = 2131689477;
    public static final int base_icon_price_sort_ascending = 2131689478;
    public static final int base_icon_price_sort_decending = 2131689479;
    public static final int base_icon_price_sort_normal = 2131689480;
    public static final int beijing_input = 2131689481;
    public static final int beijing_record = 2131689483;
    public static final int beijing_zhuxiao = 2131689487;
    /**
     * The twelve loading frames happen to get consecutive IDs, 2131689488 to 2131689499, only
     * because their names sort together. Reference each field rather than adding an offset to the
     * first.
     */
    public static final int bga_refresh_loading01 = 2131689488;
    public static final int bga_refresh_loading02 = 2131689489;
    public static final int bga_refresh_loading03 = 2131689490;
    public static final int bga_refresh_loading04 = 2131689491;
    public static final int bga_refresh_loading05 = 2131689492;
    public static final int bga_refresh_loading06 = 2131689493;
    public static final int bga_refresh_loading07 = 2131689494;
    public static final int bga_refresh_loading08 = 2131689495;
    public static final int bga_refresh_loading09 = 2131689496;
    public static final int bga_refresh_loading10 = 2131689497;
    public static final int bga_refresh_loading11 = 2131689498;
    public static final int bga_refresh_loading12 = 2131689499;
    public static final int btn_translate = 2131689500;
    public static final int btn_translate_late = 2131689501;
    public static final int copy_inputtx = 2131689506;
    public static final int icon_arrow_permission = 2131689514;
    public static final int icon_back = 2131689515;
    public static final int icon_common_back_white = 2131689517;
    public static final int icon_common_bt_n = 2131689518;
    public static final int icon_common_bt_p = 2131689519;
    public static final int icon_common_title_back = 2131689520;
    public static final int icon_del_result = 2131689521;
    public static final int icon_doc_default = 2131689522;
    public static final int icon_doc_record_empty = 2131689523;
    public static final int icon_doc_type_doc = 2131689524;
    public static final int icon_doc_type_excel = 2131689525;
    public static final int icon_doc_type_pdf = 2131689526;
    public static final int icon_doc_type_ppt = 2131689527;
    public static final int icon_pro_checked = 2131689554;
    public static final int icon_pro_checked_uncheck = 2131689555;
    public static final int icon_record_result_operate = 2131689557;
    public static final int logo = 2131689577;
    public static final int mt_icon_change_language = 2131689579;
    public static final int mt_icon_clear_translate = 2131689580;
    public static final int mt_icon_copy = 2131689581;
    public static final int mt_icon_delect = 2131689582;
    public static final int mt_icon_exit_full_screen = 2131689583;
    public static final int mt_icon_full_screen = 2131689584;
    public static final int mt_icon_operate_bg = 2131689585;
    public static final int mt_icon_recode_appcolor = 2131689586;
    public static final int mt_icon_recode_white = 2131689587;
    public static final int mt_icon_share = 2131689588;
    public static final int pl_bg_terms_tip = 2131689591;
    public static final int pm_bg_contact = 2131689596;
    public static final int pm_bg_exit = 2131689597;
    public static final int pm_bg_logout = 2131689598;
    public static final int pr_icon_sf = 2131689599;
    public static final int refresh_head_arrow = 2131689601;
    public static final int tuan_record = 2131689607;

    /**
     * Private constructor: this class only carries constants and is never instantiated.
     */
    private R$mipmap() {
    }
}
