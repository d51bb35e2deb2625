/*
 * Adapts coupon messages to CouponView rows. getView reuses the row it is given, fills it with the
 * coupon at that position, and attaches the registered click listener only to unused coupons; the
 * listener is set through setCouponClickListener and receives the row's coupon.
 */
package com.bravovo.bjb.module.PublicClass;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravovo.bjb.basemodule.ancestors.SafeAdapter;
import com.bravovo.bjb.protobuf.Homeclean;

public class MyCouponAdapter extends SafeAdapter<Homeclean.CouponInfo> {

	private Context mContext;

	public static int ALL_TYPE = 1;
	public static int DC_TYPE = 2;
	public static int FLASH_TYPE = 3;

	private int type;
	private CouponClickListener couponClickListener;

	public MyCouponAdapter(Context context){
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		final Homeclean.CouponInfo couponInfo = getItem(position);

		if (null == convertView){
			// A new row is created only when there is none to reuse.
			convertView = new CouponView(mContext);
		}
		((CouponView) convertView).setData(couponInfo);

		// Used coupons stay unclickable even when a listener is registered.
		if (couponClickListener != null && !couponInfo.getIsUsed()) {
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					couponClickListener.couponClick(couponInfo);
				}
			});
		} else {
			// 复用的View不能保留上一张代金券的点击事件
			convertView.setOnClickListener(null);
		}
		return convertView;
	}


	public interface  CouponClickListener{
		public void couponClick(Homeclean.CouponInfo couponInfo);
	}

	public void setCouponClickListener(CouponClickListener couponClickListener) {
		this.couponClickListener = couponClickListener;
	}

	public void setAdapterType(int type) {
		this.type = type;
	}
}
