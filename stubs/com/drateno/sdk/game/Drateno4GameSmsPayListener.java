// Stand-in for the publisher SDK's payment callback.
package com.drateno.sdk.game;

public interface Drateno4GameSmsPayListener {
    void onSuccess();

    void onFailed();

    void onCanceled();
}
