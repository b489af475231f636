package com.zendedex.dubaivpn.ui.privacy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.databinding.ActivityPrivacyPolicyBinding;

/**
 * Activity that shows the hosted privacy policy page in a WebView, with "Loading..." as its title
 * until the page reports full progress.
 */
public final class PrivacyPolicy extends AppCompatActivity {
    private ActivityPrivacyPolicyBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);

        setTitle(PrivacyPolicy.this.getResources().getString(R.string.privacy_policy));
        binding.toolbarpolicy.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        binding.privacyPolicy.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.toolbarpolicy.setTitle("Loading...");
                // newProgress runs 0 to 100, so the value passed here runs 0 to 10000, the
                // activity progress scale.
                PrivacyPolicy.this.setProgress(newProgress * 100); //Make the bar disappear after URL is loaded
                // At 100 the page has loaded and the title is restored; the page stays for reading.
                if (newProgress == 100) {
                    binding.toolbarpolicy.setTitle(R.string.privacy_policy);
                }
            }
        });
        // JavaScript is enabled only for this policy page, hence the lint suppression above
        // onCreate.
        binding.privacyPolicy.getSettings().setJavaScriptEnabled(true);
        //Load the URL
        binding.privacyPolicy.loadUrl("https://policy.example/privacy.html");
    }
}
