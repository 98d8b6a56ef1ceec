package com.xy.mid_common;

public final class R {
    private R() {}
    public static final class anim {
        public static int xyyou_fade_in=0x7f01000c;
        public static int xyyou_fade_out=0x7f01000d;

        private anim() {}
    }
    public static final class color {
        public static int xyyou_account_fontcolor=0x7f040054;
        public static int xyyou_black=0x7f040055;
        public static int xyyou_black5=0x7f040056;
        public static int xyyou_boundary_shape=0x7f040057;
        public static int xyyou_button_blue=0x7f040058;
        public static int xyyou_button_green=0x7f040059;
        public static int xyyou_button_orange=0x7f04005a;
        public static int xyyou_color_line=0x7f04005b;
        public static int xyyou_deep_orange=0x7f04005c;
        public static int xyyou_dialog_black=0x7f04005d;
        public static int xyyou_divider_gray=0x7f04005e;
        public static int xyyou_float_text_orange=0x7f04005f;
        public static int xyyou_float_text_yellow=0x7f040060;
        public static int xyyou_gray_white=0x7f040061;
        public static int xyyou_head_bg=0x7f040062;
        public static int xyyou_identity_bg=0x7f040063;
        public static int xyyou_line_gray=0x7f040064;
        public static int xyyou_main_color=0x7f040065;
        public static int xyyou_newhead_bg=0x7f040066;
        public static int xyyou_orange=0x7f040067;
        public static int xyyou_orangebg=0x7f040068;
        public static int xyyou_pop_bg=0x7f040069;
        public static int xyyou_primary_color=0x7f04006a;
        public static int xyyou_setloginaccount=0x7f04006b;
        public static int xyyou_supportColor=0x7f04006c;
        public static int xyyou_text_account=0x7f04006d;
        public static int xyyou_text_black=0x7f04006e;
        public static int xyyou_text_black_gray=0x7f04006f;
        public static int xyyou_text_blue=0x7f040070;
        public static int xyyou_text_gray=0x7f040071;
        public static int xyyou_text_orange=0x7f040072;
        public static int xyyou_text_test=0x7f040073;
        public static int xyyou_transparent_black=0x7f040074;
        public static int xyyou_view_bg=0x7f040075;
        public static int xyyou_viewbg=0x7f040076;
        public static int xyyou_white_new=0x7f040077;
        public static int xyyou_xml_bg=0x7f040078;
        public static int xyyou_yellow=0x7f040079;

        private color() {}
    }
    public static final class dimen {
        public static int dp_1=0x7f050054;
        public static int dp_10=0x7f050055;
        public static int dp_11=0x7f050056;
        public static int dp_12=0x7f050057;
        public static int dp_13=0x7f050058;
        public static int dp_14=0x7f050059;
        public static int dp_15=0x7f05005a;
        public static int dp_16=0x7f05005b;
        public static int dp_17=0x7f05005c;
        public static int dp_18=0x7f05005d;
        public static int dp_19=0x7f05005e;
        public static int dp_195=0x7f05005f;
        public static int dp_2=0x7f050060;
        public static int dp_20=0x7f050061;
        public static int dp_21=0x7f050062;
        public static int dp_22=0x7f050063;
        public static int dp_225=0x7f050064;
        public static int dp_23=0x7f050065;
        public static int dp_24=0x7f050066;
        public static int dp_25=0x7f050067;
        public static int dp_26=0x7f050068;
        public static int dp_260=0x7f050069;
        public static int dp_27=0x7f05006a;
        public static int dp_28=0x7f05006b;
        public static int dp_29=0x7f05006c;
        public static int dp_3=0x7f05006d;
        public static int dp_30=0x7f05006e;
        public static int dp_300=0x7f05006f;
        public static int dp_320=0x7f050070;
        public static int dp_34=0x7f050071;
        public static int dp_35=0x7f050072;
        public static int dp_38=0x7f050073;
        public static int dp_4=0x7f050074;
        public static int dp_40=0x7f050075;
        public static int dp_42=0x7f050076;
        public static int dp_45=0x7f050077;
        public static int dp_5=0x7f050078;
        public static int dp_50=0x7f050079;
        public static int dp_56=0x7f05007a;
        public static int dp_6=0x7f05007b;
        public static int dp_60=0x7f05007c;
        public static int dp_7=0x7f05007d;
        public static int dp_72=0x7f05007e;
        public static int dp_8=0x7f05007f;
        public static int dp_9=0x7f050080;
        public static int sp_10=0x7f050097;
        public static int sp_11=0x7f050098;
        public static int sp_12=0x7f050099;
        public static int sp_13=0x7f05009a;
        public static int sp_14=0x7f05009b;
        public static int sp_15=0x7f05009c;
        public static int sp_16=0x7f05009d;
        public static int sp_17=0x7f05009e;
        public static int sp_18=0x7f05009f;
        public static int sp_20=0x7f0500a0;
        public static int sp_30=0x7f0500a1;
        public static int sp_40=0x7f0500a2;
        public static int sp_8=0x7f0500a3;
        public static int sp_9=0x7f0500a4;

        private dimen() {}
    }
    public static final class drawable {
        public static int bt_frame_balck=0x7f060055;
        public static int bt_frame_balck_two=0x7f060056;
        public static int bt_useragreement_back=0x7f060057;
        public static int xyyou2_gamebigdialogbackground=0x7f06006d;
        public static int xyyou2_gameclickbutton=0x7f06006e;
        public static int xyyou2_gameinputbox_bg=0x7f06006f;
        public static int xyyou2_gray_back=0x7f060070;
        public static int xyyou2_gray_back_new=0x7f060071;
        public static int xyyou2_new_cloes2=0x7f060072;
        public static int xyyou3_gamenew_cloes=0x7f060073;
        public static int xyyou_gray_input_shape=0x7f060074;
        public static int xyyou_orange2_content_shape=0x7f060075;
        public static int xyyou_orange_content_shape=0x7f060076;
        public static int xyyou_white_content_shape=0x7f060077;

        private drawable() {}
    }
    public static final class id {
        public static int bt_ok=0x7f070021;
        public static int bt_xyyou_agree=0x7f070022;
        public static int et_card=0x7f070035;
        public static int et_name=0x7f070036;
        public static int iv_query_back=0x7f070047;
        public static int iv_query_back_invitationcode=0x7f070048;
        public static int iv_serverquery_back=0x7f070049;
        public static int line_one=0x7f070080;
        public static int line_two=0x7f070081;
        public static int ll=0x7f070084;
        public static int ll_rootview=0x7f070086;
        public static int rl_button=0x7f070097;
        public static int rl_card=0x7f070098;
        public static int rl_dialog_back=0x7f070099;
        public static int rl_name=0x7f07009a;
        public static int tv_title_prompt=0x7f0700cb;
        public static int tv_xyyou_agree=0x7f0700cc;
        public static int tv_xyyou_agree_invitationcode=0x7f0700cd;
        public static int tv_xyyou_disagree=0x7f0700ce;
        public static int tv_xyyou_disagree_invitationcode=0x7f0700cf;
        public static int xy_lefttitle_head=0x7f0700d6;
        public static int xy_lly_lefttitle_head=0x7f0700d7;
        public static int xy_righttitle_head=0x7f0700d8;
        public static int xyyou2_web_Activity=0x7f0700d9;
        public static int xyyou_edit_input_invitationcode=0x7f0700da;
        public static int xyyou_invitationcode_bg=0x7f0700db;
        public static int xyyou_iv_close=0x7f0700dc;
        public static int xyyou_iv_closecard=0x7f0700dd;
        public static int xyyou_iv_closename=0x7f0700de;
        public static int xyyou_iv_dialogclose=0x7f0700df;
        public static int xyyou_iv_useragreementprivacy_back=0x7f0700e0;
        public static int xyyou_lly_content_dialog=0x7f0700e1;
        public static int xyyou_privacy_prompt=0x7f0700e2;
        public static int xyyou_realname_bg=0x7f0700e3;
        public static int xyyou_realname_title=0x7f0700e4;
        public static int xyyou_rl_invitationcode=0x7f0700e5;
        public static int xyyou_rl_payquery_title=0x7f0700e6;
        public static int xyyou_rl_real_bg=0x7f0700e7;
        public static int xyyou_rl_user_bg=0x7f0700e8;
        public static int xyyou_rl_xygift_bg=0x7f0700e9;
        public static int xyyou_tv_cancel_account=0x7f0700ea;
        public static int xyyou_tv_cancel_account_one=0x7f0700eb;
        public static int xyyou_tv_cancel_account_privacy=0x7f0700ec;
        public static int xyyou_tv_cancel_account_two=0x7f0700ed;
        public static int xyyou_tv_cancel_dialog=0x7f0700ee;
        public static int xyyou_tv_content_dialog=0x7f0700ef;
        public static int xyyou_tv_ok_dialog=0x7f0700f0;
        public static int xyyou_tv_servertitle=0x7f0700f1;
        public static int xyyou_tv_title=0x7f0700f2;
        public static int xyyou_tv_useragreement_privacy=0x7f0700f3;
        public static int xyyou_tv_useragreementprivacytitle=0x7f0700f4;
        public static int xyyou_useragreement_bg=0x7f0700f5;
        public static int xyyou_useragreementprivacy_webview=0x7f0700f6;
        public static int xyyou_view=0x7f0700f7;
        public static int xyyou_wv_webview=0x7f0700f8;

        private id() {}
    }
    public static final class layout {
        public static int activity_cancel_account=0x7f09001c;
        public static int activity_gamereal_name=0x7f09001d;
        public static int activity_invitationcode=0x7f09001e;
        public static int activity_new_cancel_account=0x7f09001f;
        public static int activity_user_agreement_new=0x7f090020;
        public static int xyyou_activity_new_server=0x7f090030;
        public static int xyyou_activity_useragreementprivacy_new=0x7f090031;
        public static int xyyou_dialog_exit=0x7f090032;

        private layout() {}
    }
    public static final class string {
        public static int app_name=0x7f0b002c;
        public static int first_fragment_label=0x7f0b0036;
        public static int hello_first_fragment=0x7f0b0038;
        public static int hello_second_fragment=0x7f0b0039;
        public static int next=0x7f0b0041;
        public static int previous=0x7f0b0042;
        public static int second_fragment_label=0x7f0b0044;
        public static int title_activity_anti_addiction=0x7f0b0046;
        public static int xyyou_agree_new=0x7f0b0047;
        public static int xyyou_disagree_new=0x7f0b0048;
        public static int xyyou_realname_promptfour=0x7f0b0049;
        public static int xyyou_realname_promptone_new=0x7f0b004a;
        public static int xyyou_realnamefour=0x7f0b004b;
        public static int xyyou_realnameone_new=0x7f0b004c;
        public static int xyyou_user_agreement_new=0x7f0b004d;
        public static int xyyou_useragreement_privacy_new=0x7f0b004e;

        private string() {}
    }
    public static final class xml {
        public static int xyyou_network_config=0x7f0e0004;
        public static int xyyou_xygame_file_paths=0x7f0e0005;

        private xml() {}
    }
}
