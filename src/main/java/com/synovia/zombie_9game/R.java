package com.synovia.zombie_9game;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int com_iinmobi_adsdk_app_default_icon=0x7f020000;
        public static final int com_iinmobi_adsdk_app_entrance_bg=0x7f020001;
        public static final int com_iinmobi_adsdk_app_entrance_chest=0x7f020002;
        public static final int com_iinmobi_adsdk_app_entrance_tips=0x7f020003;
        public static final int com_iinmobi_adsdk_close=0x7f020004;
        public static final int com_iinmobi_adsdk_erro_1=0x7f020005;
        public static final int com_iinmobi_adsdk_new_download=0x7f020006;
        public static final int com_iinmobi_adsdk_new_install=0x7f020007;
        public static final int com_iinmobi_adsdk_new_pause=0x7f020008;
        public static final int com_iinmobi_adsdk_new_pull=0x7f020009;
        public static final int com_iinmobi_adsdk_new_resume=0x7f02000a;
        public static final int com_iinmobi_adsdk_new_round_press=0x7f02000b;
        public static final int com_iinmobi_adsdk_new_star=0x7f02000c;
        public static final int com_iinmobi_adsdk_new_star_empty=0x7f02000d;
        public static final int com_iinmobi_adsdk_new_tag=0x7f02000e;
        public static final int com_iinmobi_adsdk_new_topbar_bg=0x7f02000f;
        public static final int com_iinmobi_adsdk_new_topbar_icon=0x7f020010;
        public static final int com_iinmobi_adsdk_new_waiting=0x7f020011;
        public static final int com_iinmobi_adsdk_search_change=0x7f020012;
        public static final int com_iinmobi_adsdk_search_change_btn_up=0x7f020013;
        public static final int com_iinmobi_adsdk_star_empty=0x7f020014;
        public static final int com_iinmobi_adsdk_star_full=0x7f020015;
        public static final int com_iinmobi_adsdk_star_half=0x7f020016;
        public static final int icon=0x7f020017;
    }
    public static final class id {
        public static final int adsdk_root_container=0x7f050005;
        public static final int app_relative_layout=0x7f050000;
        public static final int com_iinmobi_adsdk_app_details=0x7f050011;
        public static final int com_iinmobi_adsdk_app_entrance_chest_view=0x7f050002;
        public static final int com_iinmobi_adsdk_app_name=0x7f05000e;
        public static final int com_iinmobi_adsdk_app_r=0x7f050001;
        public static final int com_iinmobi_adsdk_app_size=0x7f050010;
        public static final int com_iinmobi_adsdk_change_btn_name=0x7f050018;
        public static final int com_iinmobi_adsdk_download_status=0x7f050013;
        public static final int com_iinmobi_adsdk_head=0x7f050006;
        public static final int com_iinmobi_adsdk_icon=0x7f05000c;
        public static final int com_iinmobi_adsdk_imageView2=0x7f050008;
        public static final int com_iinmobi_adsdk_installed_progress=0x7f05001b;
        public static final int com_iinmobi_adsdk_listView1=0x7f05000a;
        public static final int com_iinmobi_adsdk_loadingAnim=0x7f05001c;
        public static final int com_iinmobi_adsdk_loading_image=0x7f05000b;
        public static final int com_iinmobi_adsdk_network_invaild=0x7f050015;
        public static final int com_iinmobi_adsdk_network_text=0x7f050016;
        public static final int com_iinmobi_adsdk_percentText=0x7f050014;
        public static final int com_iinmobi_adsdk_pull=0x7f050007;
        public static final int com_iinmobi_adsdk_ratingBar=0x7f05000f;
        public static final int com_iinmobi_adsdk_refresh_text=0x7f050017;
        public static final int com_iinmobi_adsdk_roundProgressBar=0x7f050012;
        public static final int com_iinmobi_adsdk_roundProgressBarLayout=0x7f05000d;
        public static final int com_iinmobi_adsdk_textView=0x7f050009;
        public static final int com_iinmobi_adsdk_update_total_bg=0x7f050003;
        public static final int com_iinmobi_adsdk_update_total_value=0x7f050004;
        public static final int pictrue_ad_close=0x7f05001a;
        public static final int pictrue_ad_content=0x7f050019;
    }
    public static final class layout {
        public static final int com_iinmobi_adsdk_app_entrance_view=0x7f030000;
        public static final int com_iinmobi_adsdk_featured_fragment_layout=0x7f030001;
        public static final int com_iinmobi_adsdk_featured_listview_item_layout=0x7f030002;
        public static final int com_iinmobi_adsdk_network_invalid_layout=0x7f030003;
        public static final int com_iinmobi_adsdk_picture_ad_layout=0x7f030004;
        public static final int com_iinmobi_adsdk_progress_layout=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int cypaysdk_app_key=0x7f040001;
    }
}
