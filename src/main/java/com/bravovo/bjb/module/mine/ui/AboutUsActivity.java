/*
 * Shows the About screen. onCreate inflates about_us_activity, and initUI fills the bound title
 * and version views.
 */
package com.bravovo.bjb.module.mine.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.garraro.utils.PropertiesManager;

public class AboutUsActivity extends BaseActivity {

    @Bind(R.id.global_title)
    TextView globalTitle;
    @Bind(R.id.id_global_title)
    RelativeLayout idGlobalTitle;
    @Bind(R.id.id_version)
    TextView idVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("关于我们");
        // The version text is the value of the "VERSION_NAME" property with a "V" in front of it,
        // so a value of 2.1 appears as V2.1.
        idVersion.setText("V"+PropertiesManager.g().getPropertie("VERSION_NAME"));
    }
}
