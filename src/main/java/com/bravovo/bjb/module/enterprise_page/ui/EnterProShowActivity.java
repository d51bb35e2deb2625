/*
 * Product display screen that loads a fixed page into a WebView in onCreate and shows a wait
 * indicator until the page finishes loading. A click on the next-step view opens
 * EnterProduceActivity with the extra type set to 6 and closes this screen. Views are bound before
 * the WebView is looked up and the load starts.
 */
package com.bravovo.bjb.module.enterprise_page.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.garraro.utils.ThreadUtils;

/**
 * 企业日耗品描述界面
 */
public class EnterProShowActivity extends BaseActivity {
    private static final String TAG = "EnterProShowActivity";
    @Bind(R.id.next_step_text)
    TextView nextStepText;

    WebView webView;
    /**
     * A fixed page address loaded once in onCreate; it is not read from the intent.
     */
    private String url = "http://cleaning-shop.example/goods2?type=app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_show_activity);
        ButterKnife.bind(this);
        webView = (WebView)findViewById(R.id.goods_show_web);
        showWaitProcess("加载中...");
        webView.loadUrl(url);

        // onPageFinished hides the wait indicator shown above; if the page never finishes loading,
        // the indicator stays visible.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // ThreadUtils posts the hide to the UI thread, where view changes must be made.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideWaitProcess();
                    }
                });
            }
        });
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle(true, "日耗品展示");
    }

    @OnClick(R.id.next_step_text)
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.next_step_text:
                Intent intent = new Intent(this, EnterProduceActivity.class);
                // The value 6 travels under the key "type" for EnterProduceActivity to read;
                // finish then drops this screen so Back does not return to it.
                intent.putExtra("type", 6);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
