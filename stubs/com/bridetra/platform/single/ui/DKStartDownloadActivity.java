// Replacement for the platform's download screen: starts the pending game download and closes.
package com.bridetra.platform.single.ui;

import android.app.Activity;
import android.os.Bundle;

import com.bridetra.platform.single.l.GameDownloadHelper;

public class DKStartDownloadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameDownloadHelper.getInstance().downloadGame(this);
        finish();
    }
}
