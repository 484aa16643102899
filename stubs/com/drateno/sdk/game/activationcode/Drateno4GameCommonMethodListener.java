// Stand-in for the publisher SDK's common-method callback.
package com.drateno.sdk.game.activationcode;

public interface Drateno4GameCommonMethodListener {
    void callback(String json);
}
