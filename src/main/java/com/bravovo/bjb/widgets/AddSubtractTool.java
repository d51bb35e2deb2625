/*
 * A horizontal counter made of a minus view, a label showing the count followed by a fixed suffix,
 * and a plus view. Each click changes the count by one, calls the listener, rewrites the label and
 * then runs checkIsClick. checkIsClick disables the button at whichever limit the count has
 * reached and marks that button selected. setNum changes the count from outside without calling
 * the listener.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;

/**
 * 增减型控件
 */
public class AddSubtractTool  extends LinearLayout {

    @Bind(R.id.del_text)
    TextView delText;

    @Bind(R.id.show_text)
    TextView showText;

    @Bind(R.id.add_text)
    TextView addText;
    private Context mContext;
    private View mToolView;
    NumChangeListener mNumChangeListener;
    /**
     * Starts at 2 whatever the limits are, and init also shows a literal 2.
     */
    public int num = 2;
    private int minNum,maxNum;
    private String textString;

    public interface NumChangeListener {
        void numChangeListen();
    }

    public AddSubtractTool(Context context,int min,int max,String str){
        super(context);
        mContext =context;
        minNum = min;
        maxNum = max;
        textString = str;
        // init has to run first because checkIsClick uses the views it binds.
        init();
        checkIsClick(num);
    }

    private void init(){
        mToolView = LayoutInflater.from(mContext).inflate(R.layout.add_sub_layout, this);
        // inflate with a non-null root returns that root, so this binds the fields of this tool
        // itself.
        ButterKnife.bind(mToolView);
        setShowText(2,textString);
    }
    public void setNum(int num){
        this.num = num;
        setShowText(num,textString);
        checkIsClick(num);
    }

    private void setAddClickable(boolean clickable){
        addText.setClickable(clickable);
    }

    private void setDelClickable(boolean clickable){
        delText.setClickable(clickable);
    }

    private void setShowText(int num,String string){
        // Joins count and suffix, e.g. 3 and " pcs" gives "3 pcs".
        showText.setText(num+string);
    }



    @OnClick({R.id.del_text,R.id.add_text})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.del_text:
                // The limits hold only because checkIsClick makes a button unclickable once the
                // count reaches it. The listener runs after the change, so it already sees the new
                // count.
                num--;

                if (null != mNumChangeListener) {
                    mNumChangeListener.numChangeListen();
                }
                setShowText(num,textString);
                checkIsClick(num);

                break;

            case R.id.add_text:
                num++;

                if (null != mNumChangeListener) {
                    mNumChangeListener.numChangeListen();
                }
                setShowText(num,textString);
                checkIsClick(num);
                break;
        }
    }

    /**
     * With min 1 and max 5, count 1 disables minus, 3 enables both and 5 disables plus. When max
     * is exactly min plus one, any count above min is treated as the top, e.g. min 1, max 2 and
     * count 2 disables plus.
     */
    private void checkIsClick(int number){
        if(maxNum - minNum == 1){
            if(number <= minNum){
                setDelClickable(false);
                setAddClickable(true);
                delText.setSelected(true);
                addText.setSelected(false);
            } else {
                setDelClickable(true);
                setAddClickable(false);
                addText.setSelected(true);
                delText.setSelected(false);
            }
        }else{
            // Each case sets both selected flags, so a jump from one end to the other leaves no
            // stale one.
            if (number <= minNum) {
                setDelClickable(false);
                setAddClickable(true);
                delText.setSelected(true);
                addText.setSelected(false);
            } else if (minNum < number && number < maxNum) {
                setDelClickable(true);
                delText.setSelected(false);

                addText.setSelected(false);
                setAddClickable(true);
            } else {
                setDelClickable(true);
                setAddClickable(false);
                addText.setSelected(true);
                delText.setSelected(false);
            }
        }

    }

    public void setNumChangeListener(NumChangeListener numChangeListener) {
        mNumChangeListener = numChangeListener;
    }


}
