/*
 * One grid item: inflates a layout holding an image view and a text view into this LinearLayout.
 * setData then loads the image from the given URL string through Fresco's SimpleDraweeView and
 * sets the title.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravovo.bjb.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CustomContentView extends LinearLayout{
    private Context  mContext;
    private SimpleDraweeView simpleDraweeView;
    private TextView textView;


    public CustomContentView(Context context) {
        super(context);
        mContext =context;
        initUI();
    }

    private void initUI(){
        // With this as the root the layout is attached here, so the lookups find children of this
        // view.
        View  view = LayoutInflater.from(mContext).inflate(R.layout.custom_grid_item,this);
        simpleDraweeView= (SimpleDraweeView) view.findViewById(R.id.custom_zfx);
        textView = (TextView) view.findViewById(R.id.custom_content);
    }


    public void setData(String imgUrl,String titleString){
        simpleDraweeView.setImageURI(Uri.parse(imgUrl));
        textView.setText(titleString);
    }


}
