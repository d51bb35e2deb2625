/*
 * Shows one news item as a list row: setData fills the text, read count, date and image from an
 * ActiveInfo and keeps it, and a tap on the row opens HomeWebActiivty with that item's destination
 * URL as the "url" extra. setData must run before the first tap, because onClick reads the stored
 * item.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.HomeWebActiivty;
import com.bravovo.bjb.protobuf.Homeclean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 首页新闻列表
 */
public class HomeNewsView extends LinearLayout implements View.OnClickListener {


    @Bind(R.id.news_content)
    TextView newsContent;
    @Bind(R.id.news_Read_num)
    TextView newsReadNum;
    @Bind(R.id.news_date)
    TextView newsDate;
    @Bind(R.id.news_iamge)
    SimpleDraweeView newsIamge;
    private View mRoot;
    private Context mContext;
    Homeclean.ActiveInfo activeInfo;

    public HomeNewsView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.home_news_item, this);
        // The listener goes on mRoot, which the inflate returned as this view, so the whole row is
        // clickable.
        mRoot.setOnClickListener(this);
        ButterKnife.bind(mRoot);
    }

    public void setData(Homeclean.ActiveInfo data) {
        this.activeInfo = data;
        Uri uri = Uri.parse(data.getPicUrl());
        newsIamge.setImageURI(uri);
        newsContent.setText(data.getContent());
        newsReadNum.setText("阅读数" + data.getReadNum());
        // Keeps characters 5 to 9 of the publish time, so a value shaped "YYYY-MM-DD hh:mm" shows
        // "MM-DD"; a string shorter than ten characters throws.
        newsDate.setText(data.getPublishTime().substring(5, 10));
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mContext, HomeWebActiivty.class);
        intent.putExtra("url", activeInfo.getDestUrl());
        mContext.startActivity(intent);
    }
}
