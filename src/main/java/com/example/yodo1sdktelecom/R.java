package com.example.yodo1sdktelecom;

public final class R {
	public static final class drawable {
		public static final int custom_btn_cancel = 0x7f02002e;
		public static final int custom_btn_close = 0x7f02002f;
		public static final int custom_btn_ok = 0x7f020030;
		public static final int custom_msgboard = 0x7f020031;
		public static final int egame_sdk_btn_close_selector = 0x7f0200d4;
		public static final int egame_sdk_btn_green_selector = 0x7f0200d5;
		public static final int egame_sdk_btn_grey_selector = 0x7f0200d6;
		public static final int egame_sdk_egame_logo = 0x7f0200d7;
		public static final int egame_sdk_icon_arrow_right = 0x7f0200d8;
		public static final int egame_sdk_icon_pay_alipay = 0x7f0200d9;
		public static final int egame_sdk_icon_pay_more = 0x7f0200da;
		public static final int egame_sdk_icon_pay_phone = 0x7f0200db;
		public static final int egame_sdk_list_item_selector = 0x7f0200dc;
		public static final int egame_sdk_popup_btn_close_normal = 0x7f0200dd;
		public static final int egame_sdk_popup_btn_close_pressed = 0x7f0200de;
		public static final int egame_sdk_popup_btn_green_normal = 0x7f0200df;
		public static final int egame_sdk_popup_btn_green_pressed = 0x7f0200e0;
		public static final int egame_sdk_popup_btn_grey_normal = 0x7f0200e1;
		public static final int egame_sdk_popup_btn_grey_pressed = 0x7f0200e2;
		public static final int egame_sdk_popup_dotted_line = 0x7f0200e3;
		public static final int egame_sdk_popup_import_box = 0x7f0200e4;
		public static final int egame_sdk_popup_loading = 0x7f0200e5;
		public static final int egame_sdk_popup_orange_bg = 0x7f0200e6;
		public static final int egame_sdk_popup_parting = 0x7f0200e7;
		public static final int egame_sdk_popup_title = 0x7f0200e8;
		public static final int egame_sdk_popup_white_bg = 0x7f0200e9;
		public static final int egame_sdk_pressed = 0x7f0200ea;
		public static final int egame_sdk_progress_loading_style = 0x7f0200eb;
		public static final int ic_launcher = 0x7f020131;
		public static final int yodo1_4_game_logo_replaceyodo1_test = 0x7f02016b;
		public static final int drateno_4_game_logo_telecom = 0x7f02016c;
		public static final int drateno_logo = 0x7f02016d;
		public static final int drateno_logo_custom = 0x7f02016e;
	}

	public static final class id {
		public static final int alipay = 0x7f090116;
		public static final int alipay_layout = 0x7f09012a;
		public static final int close = 0x7f09010a;
		public static final int confirm = 0x7f090111;
		public static final int custom_service = 0x7f090133;
		public static final int fee_info_layout = 0x7f09010b;
		public static final int fee_tip = 0x7f090110;
		public static final int fee_two_layout = 0x7f090118;
		public static final int game_name_text = 0x7f09010c;
		public static final int icon_alipay = 0x7f09012b;
		public static final int icon_more = 0x7f09012f;
		public static final int icon_phone = 0x7f090127;
		public static final int input = 0x7f09011b;
		public static final int line = 0x7f090132;
		public static final int list_layout = 0x7f090125;
		public static final int logo = 0x7f090108;
		public static final int more_layout = 0x7f09012e;
		public static final int morepay = 0x7f090117;
		public static final int number_cancel = 0x7f09011e;
		public static final int number_layout = 0x7f09011a;
		public static final int number_pay = 0x7f09011d;
		public static final int number_tip = 0x7f09011c;
		public static final int one_cancel = 0x7f090114;
		public static final int one_confirm = 0x7f090113;
		public static final int one_confirm_btn_layout = 0x7f090112;
		public static final int other_pay_layout = 0x7f090115;
		public static final int progress = 0x7f090120;
		public static final int progress_layout = 0x7f09011f;
		public static final int progress_tip = 0x7f090121;
		public static final int result_tip = 0x7f090123;
		public static final int return_game = 0x7f090124;
		public static final int sms_layout = 0x7f090126;
		public static final int text1_alipay = 0x7f09012d;
		public static final int text1_more = 0x7f090131;
		public static final int text1_phone = 0x7f090129;
		public static final int text_alipay = 0x7f09012c;
		public static final int text_more = 0x7f090130;
		public static final int text_phone = 0x7f090128;
		public static final int tip_layout = 0x7f090122;
		public static final int title = 0x7f090109;
		public static final int tools_desc_text = 0x7f09010f;
		public static final int tools_name_text = 0x7f09010d;
		public static final int tools_price_text = 0x7f09010e;
		public static final int two_tip = 0x7f090119;
	}
	public static final class layout {
		public static final int egame_sdk_fee_layout = 0x7f03003a;
	}
}
