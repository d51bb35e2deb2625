/*
 * Supplies list rows and handles their clicks in one of three modes fixed at construction. In time
 * mode one row at a time is selected: its tag, the row's "time" value set in getView, becomes
 * chooseTime, and the time listener is told. In the custom and goods modes each row toggles on and
 * off, the text of its second child is kept in contentList, and getContentString joins those
 * texts. A row whose time equals lastChoose is selected after its first layout, and
 * setmSelectorViewFalse clears the selection in the same delayed way.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bravovo.bjb.R;
import com.garraro.utils.globle.GlobalContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClickSimpleAdapter extends SimpleAdapter implements
		View.OnClickListener {


	private Context mContext;// 上下文环境
	private View mSelectorView;//选中的View
	private int type;//类型
//	时间选择
	public static int TIME_CLICK_TYPE  = 1;
	public static int CUSTOM_CLICK_TYPE = 2;
	public static int GOODS_CLICK_TYPE = 3;

	/**
	 * Tag of the selected row in time mode; it stays empty until a row is picked or preselected.
	 */
	public String chooseTime = "";

	private String lastChoose;

	private TimeClickListener mTimeClickListener;
	private GoodsClickListener mGoodsClickListener;
	/**
	 * Texts of the rows toggled on, in click order and without duplicates.
	 */
	private List<String> contentList = new ArrayList<>();

	/**
	 * Leaves type at 0, which matches no mode, so onClick changes nothing for rows of this
	 * adapter.
	 */
	public ClickSimpleAdapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
	}

	public ClickSimpleAdapter(Context context,
	                          List<? extends Map<String, ?>> data, int resource, String[] from,
	                          int[] to, int fromType) {
		super(context, data, resource, from, to);
		mContext = context;
		type = fromType;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each data item must be a HashMap of strings. An item without a "time" key gives a null
		// time and skips the tagging below.
		HashMap<String, String> map = (HashMap<String, String>) getItem(position);
		String time = map.get("time");

		View view = super.getView(position, convertView, parent);

		if(!TextUtils.isEmpty(time)){
			((TextView) view.findViewById(R.id.time_quantum)).setTextColor(GlobalContext.getResources().getColor(R.color.C4));
			// In time mode, onClick reads this tag back as chooseTime.
			view.setTag(time);
		}
		// A recycled row of the custom and goods modes shows the toggle state of its own text.
		if (type == CUSTOM_CLICK_TYPE || type == GOODS_CLICK_TYPE) {
			boolean on = contentList.contains(((TextView) ((ViewGroup) view).getChildAt(1)).getText().toString());
			view.setTag(on ? "clicked" : null);
			view.setBackgroundResource(on ? R.drawable.kuang_shape_two : R.drawable.kuang_shape);
		}
		view.setOnClickListener(this);
		if (!TextUtils.isEmpty(lastChoose)) {
			if (lastChoose.equals(time)) {
				// lastChoose equals a non-empty time here, so the tag set above is that time and
				// chooseTime becomes it.
				mSelectorView = view;
				chooseTime = (String) view.getTag();
				// The listener removes itself after the first layout of that row.
				view.getViewTreeObserver().addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener(){

							@Override
							@SuppressWarnings("deprecation")
							public void onGlobalLayout() {
								mSelectorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
								mSelectorView.setSelected(true);
								((TextView) ((ViewGroup) mSelectorView).getChildAt(0)).setTextColor(GlobalContext.getResources().getColor(R.color.white));
								if (mTimeClickListener != null) {
									mTimeClickListener.timeClick();
								}
							}
						});
			}
		}
		return view;
	}

	/**
	 * Deselects through a layout listener, so the change takes effect on the next layout pass only.
	 */
	public void setmSelectorViewFalse(){
		if(mSelectorView!=null) {
			mSelectorView.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						@SuppressWarnings("deprecation")
						public void onGlobalLayout() {
							mSelectorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							mSelectorView.setSelected(false);
							((TextView) ((ViewGroup) mSelectorView).getChildAt(0)).setTextColor(GlobalContext.getResources().getColor(R.color.C4));
						}
					});
		}
	}


	/**
	 * Time mode clears the old row before marking the new one, so at most one row is selected.
	 */
	@Override
	public void onClick(View v) {

		if(type == TIME_CLICK_TYPE){

			if(mSelectorView!=null){
				mSelectorView.setSelected(false);
				((TextView) ((ViewGroup) mSelectorView).getChildAt(0)).setTextColor(GlobalContext.getResources().getColor(R.color.C4));
			}
			chooseTime = (String) v.getTag();
			mSelectorView = v;
			((TextView) ((ViewGroup) mSelectorView).getChildAt(0)).setTextColor(GlobalContext.getResources().getColor(R.color.white));
			mSelectorView.setSelected(true);
			if (mTimeClickListener != null) {
				mTimeClickListener.timeClick();
			}
		}else if(type==CUSTOM_CLICK_TYPE){

			TextView text=(TextView)((ViewGroup) v).getChildAt(1);
			// A null tag means the row is off. The tag and the background flip together, and the
			// text is added to or removed from contentList.
			if(v.getTag()==null){
				v.setTag("clicked");
				v.setBackgroundResource(R.drawable.kuang_shape_two);
				if(!contentList.contains(text.getText().toString())) {
					contentList.add(text.getText().toString());
				}
			}else{
				v.setTag(null);
				v.setBackgroundResource(R.drawable.kuang_shape);
				if(contentList.contains(text.getText().toString())) {
					contentList.remove(text.getText().toString());
				}
			}
			// The custom mode also reports through the goods listener.
			if (mGoodsClickListener != null) {
				mGoodsClickListener.goodClick();
			}
		}else if(type==GOODS_CLICK_TYPE){
			TextView text= (TextView) ((ViewGroup) v).getChildAt(1);
			if (v.getTag() == null) {
				v.setTag("clicked");
				v.setBackgroundResource(R.drawable.kuang_shape_two);
				if(!contentList.contains(text.getText().toString())){
					contentList.add(text.getText().toString());
				}
			}else{
				v.setTag(null);
				v.setBackgroundResource(R.drawable.kuang_shape);
				if(contentList.contains(text.getText().toString())){
					contentList.remove(text.getText().toString());
				}
			}
			if (mGoodsClickListener != null) {
				mGoodsClickListener.goodClick();
			}
		}



	}

	/**
	 * Only getView reads this value, so it acts only on rows built after the call.
	 */
	public void setLastChoose(String string) {
		lastChoose = string;
	}

	public interface TimeClickListener {
		void timeClick();
	}

	/**
	 * e.g. contentList ["A", "B"] gives "A,B"; an empty list gives null rather than an empty
	 * string.
	 */
	public String getContentString(){
		StringBuffer stringBuffer = new StringBuffer();
		String str=null;
		if(contentList.size()>0){
			for(int i=0;i<contentList.size();i++){
				if(i>0){
					stringBuffer.append(","+contentList.get(i));
				}else{
					stringBuffer.append(contentList.get(i));
				}
			}
			str=stringBuffer.toString();
		}

		return str;

	}
	public interface GoodsClickListener {
		void goodClick();
	}



	public void setGoodsClickListener(GoodsClickListener goodsClickListener) {
		mGoodsClickListener = goodsClickListener;
	}

	public void setTimeClickListener(TimeClickListener timeClick) {
		mTimeClickListener = timeClick;
	}

}
