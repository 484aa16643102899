// Stand-in for the publisher SDK's billing, which this build does not have. Every payment
// answers unpaid (onFailed) unless a test's own call to setAnswer chose another outcome.
package com.drateno.sdk.game;

import android.app.Activity;
import android.util.Log;

public class Drateno4GameSmsPay {
    public static final int FAILED = 0;
    public static final int SUCCESS = 1;
    public static final int CANCELED = 2;
    private static Drateno4GameSmsPay instance;
    private int answer = FAILED;

    public static Drateno4GameSmsPay getInstance() {
        if (instance == null)
            instance = new Drateno4GameSmsPay();
        return instance;
    }

    /** For tests only: the outcome of the next payments. */
    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void startPay(Activity activity, String payid, Drateno4GameSmsPayListener listener) {
        Log.i("Drateno4GameSmsPay", "startPay " + payid);
        if (answer == SUCCESS)
            listener.onSuccess();
        else if (answer == CANCELED)
            listener.onCanceled();
        else
            listener.onFailed();
    }
}
