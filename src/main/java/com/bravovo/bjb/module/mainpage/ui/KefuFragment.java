/*
 * Sets up a tab whose title bar reads 客服: onCreateView inflates the layout, binds the three title
 * views, hides both side buttons and sets the title text, and onDestroyView releases the bindings.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseFragment;

public class KefuFragment extends BaseFragment {

    @Bind(R.id.global_leftbtn)
    ImageView globalLeftbtn;
    @Bind(R.id.global_title)
    TextView globalTitle;
    @Bind(R.id.global_more)
    ImageView globalMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.kefu_fragment, null);
        ButterKnife.bind(this, root);
        globalLeftbtn.setVisibility(View.GONE);
        globalTitle.setText("客服");
        globalMore.setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the view fields, so they no longer hold on to
        // the destroyed view hierarchy.
        ButterKnife.unbind(this);
    }
}
