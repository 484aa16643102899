// Stand-in for the publisher SDK's more-games page, which this build does not have: logs it.
package com.drateno.sdk.game;

import android.app.Activity;
import android.util.Log;

public class Drateno4GameCommunity {
    private static Drateno4GameCommunity instance;

    public static Drateno4GameCommunity getInstance() {
        if (instance == null)
            instance = new Drateno4GameCommunity();
        return instance;
    }

    public void showMoreGamesPage(Activity activity) {
        Log.i("Drateno4GameCommunity", "showMoreGamesPage " + activity);
    }
}
