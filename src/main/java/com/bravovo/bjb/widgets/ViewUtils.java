/*
 * Shows or hides a label row. A non-zero number, non-empty string or true makes the row visible
 * and writes into its second child, which must be a TextView; otherwise the row becomes GONE.
 */
package com.bravovo.bjb.widgets;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewUtils {
    public static  void setViewShow(float str, ViewGroup viewGroup, String addString){
        if(str != 0){
            viewGroup.setVisibility(View.VISIBLE);
            TextView textView=(TextView) viewGroup.getChildAt(1);
            // Float concatenation keeps a decimal: 3f with suffix " kg" shows "3.0 kg".
            textView.setText(str+addString);
        }else{
            viewGroup.setVisibility(View.GONE);
        }
    }
    public static  void setViewShow(int str, ViewGroup viewGroup, String addString){
        if(str != 0){
            viewGroup.setVisibility(View.VISIBLE);
            TextView textView=(TextView) viewGroup.getChildAt(1);
            textView.setText(str+addString);
        }else{
            viewGroup.setVisibility(View.GONE);
        }
    }
    public static  void setViewShow(String str, ViewGroup viewGroup, String addString){
        // Null and "" both hide the row.
        if(!TextUtils.isEmpty(str)){
            viewGroup.setVisibility(View.VISIBLE);
            TextView textView=(TextView) viewGroup.getChildAt(1);
            textView.setText(str+addString);
        }else{
            viewGroup.setVisibility(View.GONE);
        }
    }

    public static  void setViewShow(boolean istrue, ViewGroup viewGroup){
        if(istrue){
            viewGroup.setVisibility(View.VISIBLE);
            TextView textView=(TextView) viewGroup.getChildAt(1);
            // The boolean version takes no suffix and writes fixed text.
            textView.setText("是");
        }else{
            viewGroup.setVisibility(View.GONE);
        }
    }


}
