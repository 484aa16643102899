// Stand-in for the publisher SDK's channel billing adapter. onPrePay answers false (not
// purchasable) unless a test's own call to setPrePay chose otherwise.
package com.drateno.sdk.game.smspay;

import android.app.Activity;

public class YgSmsPayAdapterBase {
    private boolean prePay = false;

    /** For tests only. */
    public void setPrePay(boolean prePay) {
        this.prePay = prePay;
    }

    public boolean onPrePay(Activity activity, String payid) {
        return prePay;
    }
}
