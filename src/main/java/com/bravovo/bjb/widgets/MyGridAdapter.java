/*
 * Feeds a grid of image-and-label cells and lets the user toggle each cell on and off. Selection
 * is kept by label text in contentList, so getView can restore it on recycled cells, and cells
 * with the same label share one state. Each toggle fires the optional GoodsClickListener.
 * getContentString joins the chosen labels in the order they were picked.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravovo.bjb.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MyGridAdapter extends BaseAdapter implements OnClickListener {

	private Context mContext;
	private List<String> contentList = new ArrayList<String>();
	private List<String> urlList = new ArrayList<String>();
	private List<String> textList = new ArrayList<String>();
	/**
	 * One entry per cell, built by setDatas from the two lists.
	 */
	List<SelectData> selectDataList = new ArrayList<SelectData>();
	private GoodsClickListener mGoodsClickListener;
	private View mSelectorView;

	public MyGridAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Pairs each url with the label at the same index, so textList must be at least as long as
	 * urlList; the new items are appended to selectDataList.
	 */
	public void setDatas(List<String> urlList, List<String> textList) {
		this.urlList = urlList;
		this.textList = textList;
		for (int i = 0; i < urlList.size(); i++) {
			SelectData selectData = new SelectData(urlList.get(i), textList.get(i));
			selectDataList.add(selectData);
		}
	}

	@Override
	public int getCount() {
		// Same as selectDataList.size(); zero before setDatas is called.
		return selectDataList.size() > 0 ? selectDataList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return selectDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view gets the click tag and background of this item's state in contentList.
		SelectData selectData = (SelectData) getItem(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.custom_grid_item, null);

		}
		final SimpleDraweeView image = (SimpleDraweeView) convertView.findViewById(R.id.custom_zfx);// 展示图片
		final TextView textView = (TextView) convertView.findViewById(R.id.custom_content);// 展示文字
		image.setImageURI(Uri.parse(selectData.getUrl()));
		textView.setText(selectData.getTextString());// 设置相应的展示数据data
		boolean chosen = contentList.contains(selectData.getTextString());
		convertView.setTag(chosen ? "clicked" : null);
		convertView.setBackgroundResource(chosen ? R.drawable.kuang_shape_two : R.drawable.kuang_shape);
		convertView.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		ViewGroup viewGroup = (ViewGroup) v;
		// Relies on the label being the second child of the cell layout.
		TextView text = (TextView) viewGroup.getChildAt(1);
		// A null tag means unselected; getView sets the same tag and background from contentList.
		if (v.getTag() == null) {
			v.setTag("clicked");// 设置已经被点击过了
			v.setBackgroundResource(R.drawable.kuang_shape_two);
			if (!contentList.contains(text.getText().toString()))
				contentList.add(text.getText().toString());

		} else {
			v.setTag(null);
			v.setBackgroundResource(R.drawable.kuang_shape);
			if (contentList.contains(text.getText().toString()))
				contentList.remove(text.getText().toString());
		}

		if (mGoodsClickListener != null)
			mGoodsClickListener.goodClick();
	}

	/**
	 * Builds "A,B" for labels A then B; returns null, not an empty string, when nothing is
	 * selected.
	 */
	public String getContentString() {
		StringBuffer stringBuffer = new StringBuffer();
		String goods = null;
		if (contentList.size() > 0) {
			for (int i = 0; i < contentList.size(); i++) {
				if (i > 0) {
					stringBuffer.append("," + contentList.get(i));
				} else {
					stringBuffer.append(contentList.get(i));
				}
			}
			goods = stringBuffer.toString();
		}

		return goods;
	}

	public void setGoodsClickListener(GoodsClickListener goodsClickListener) {
		this.mGoodsClickListener = goodsClickListener;
	}

	public interface GoodsClickListener {
		void goodClick();
	}
}
