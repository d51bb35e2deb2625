/*
 * Builds the rows of a home list from HomeData items, picking one of four row views by each item's
 * type and reusing recycled views of the same type. Banner and news rows receive their data here,
 * while class and text rows are created but given none. The most recently created banner view is
 * kept so the host can resume or pause it through onResumeBanner and onPauseBanner.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravovo.bjb.basemodule.ancestors.SafeAdapter;
import com.bravovo.bjb.module.mainpage.model.HomeData;
import com.bravovo.bjb.protobuf.Homeclean;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends SafeAdapter<HomeData> implements View.OnClickListener {

    private Context mContext;
    public static final int TYPE_COUNT = 4;
    /**
     * The last banner view created by getView; it is the only one resumed or paused.
     */
    private HomeBannerView mHomeBannerView;


    public MainAdapter(Context context) {
        super();
        mContext = context;
    }


    /**
     * ListView requires each returned type to be below getViewTypeCount, so every HomeData.type
     * must lie in 0..3.
     */
    public int getItemViewType(int position) {
        HomeData data = getItem(position);
        return data.type;
    }

    @Override
    public int getViewTypeCount() {

        return TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HomeData homeData = getItem(position);
        // A recycled convertView already has the right class, because ListView passes back only
        // views of the same type.
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case HomeData.TYPE_HOME_BANNER:
                    convertView = new HomeBannerView(mContext);
                    mHomeBannerView = (HomeBannerView) convertView;
                    break;
                case HomeData.TYPE_HOME_CLASS:
                    convertView = new HomeClassView(mContext);
                    break;
                case HomeData.TYPE_HOME_TEXT:
                    convertView = new HomeTextView(mContext);
                    break;
                case HomeData.TYPE_HOME_NEW:
                    convertView = new HomeNewsView(mContext);
                    break;
            }

        }
        switch (getItemViewType(position)) {
            case HomeData.TYPE_HOME_BANNER:
                setBannerDatas(convertView, homeData);
                // The item becomes the view's tag and the adapter its click listener; every id
                // reaches the default branch of onClick, so a click changes nothing.
                convertView.setTag(homeData);
                convertView.setOnClickListener(this);
                break;
            case HomeData.TYPE_HOME_NEW:
                setNewsDatas(convertView, homeData);
                break;
            default:
                break;
        }
        return convertView;
    }

    private void setNewsDatas(View view, HomeData homeData) {
        if (view instanceof HomeNewsView) {
            // Without activeInfo the view is left unchanged.
            if (homeData.activeInfo != null) {
                Homeclean.ActiveInfo newsLsit = homeData.activeInfo;
                ((HomeNewsView) view).setData(newsLsit);
            }
        }
    }

    private void setBannerDatas(View view, HomeData homeData) {

        List<Homeclean.AdvertiseInfo> advertiseList = new ArrayList<>();

        advertiseList = homeData.advertiseInfos;
        if (view instanceof HomeBannerView) {
            ((HomeBannerView) view).setData(advertiseList);
        }
        // Every banner bind also resumes the stored banner view.
        onResumeBanner();
    }


    public void onResumeBanner() {
        if (mHomeBannerView != null) {
            mHomeBannerView.onResume();
        }
    }

    public void onPauseBanner() {
        if (mHomeBannerView != null) {
            mHomeBannerView.onPause();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
