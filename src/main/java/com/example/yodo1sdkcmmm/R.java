package com.example.yodo1sdkcmmm;

public final class R {
	public static final class drawable {
		public static final int drateno_4_game_logo_cmmm = 0x7f02016a;
		public static final int yodo1_4_game_logo_replaceyodo1_test = 0x7f02016b;
		public static final int drateno_logo = 0x7f02016d;
		public static final int drateno_logo_custom = 0x7f02016e;
	}
}
