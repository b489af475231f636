/*
 * A screen of share buttons, each sending the same text intent to one named app; when that app
 * cannot handle it, or for the generic button, the system chooser is shown with the same text.
 */
package com.zendedex.dubaivpn.ui.share;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendedex.dubaivpn.R;

/**
 * Sends the app's store link through the app the user picks; an app that is not installed falls
 * back to the system chooser.
 */
public final class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share);
        findViewById(R.id.share_back).setOnClickListener(view -> finish());
        findViewById(R.id.whatsapp).setOnClickListener(view -> shareTo("com.whatsapp"));
        findViewById(R.id.facebook).setOnClickListener(view -> shareTo("com.facebook.katana"));
        findViewById(R.id.insta).setOnClickListener(view -> shareTo("com.instagram.android"));
        findViewById(R.id.twitter).setOnClickListener(view -> shareTo("com.twitter.android"));
        findViewById(R.id.telegram).setOnClickListener(view -> shareTo("org.telegram.messenger"));
        findViewById(R.id.slack).setOnClickListener(view -> shareTo("com.Slack"));
        // A null package skips the direct send and always opens the chooser.
        findViewById(R.id.share).setOnClickListener(view -> shareTo(null));
    }

    private void shareTo(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_link));
        // A copy of the intent tied to one package, so the untouched original can still go to the
        // chooser.
        Intent target = new Intent(intent).setPackage(packageName);
        // resolveActivity returns null when no installed activity in that package accepts
        // plain-text sends.
        if (packageName != null && target.resolveActivity(getPackageManager()) != null) {
            startActivity(target);
        } else {
            startActivity(Intent.createChooser(intent, getString(R.string.share_the_app)));
        }
    }
}
