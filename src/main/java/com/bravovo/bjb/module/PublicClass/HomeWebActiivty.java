package com.bravovo.bjb.module.PublicClass;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;

/**
 * Shows the page of a home advert or news item, whose address comes in the "url" extra.
 */
public class HomeWebActiivty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_web_activity);
        WebView webView = (WebView) findViewById(R.id.home_web);
        // A plain WebViewClient keeps taps on links inside this WebView instead of handing them to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without the extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("详情");
    }
}
