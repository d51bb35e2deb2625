/*
 * Common base for the app's fragments. It gives empty default callbacks for database queries and
 * successful requests. On a failed request it always shows a generic toast. On API 17 and above it
 * also hides the host activity's waiting dialog while the activity is neither finishing nor
 * destroyed.
 */
package com.bravovo.bjb.basemodule.ancestors;

import android.os.Build;
import android.support.v4.app.Fragment;

import com.google.protobuf.GeneratedMessage;
import com.garraro.utils.ToastUtils;

/**
 * 该类模式,所有class继承 BaseFragment
 */
public class BaseFragment extends Fragment implements IPage
{

    public BaseFragment()
    {
        super();
    }


    @Override
    public void onQueryDBFinished(int id, Object result) {

    }


    /**
     * Does nothing with the data; subclasses override this to use the parsed message.
     */
    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage successPbData, Class<? extends GeneratedMessage> successDataPbClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (getActivity() == null || getActivity().isFinishing() || !getActivity().isDestroyed()) {
                return;
            }
        }

    }


    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {

        // Shown before any lifecycle check, and uses getActivity() even when the fragment may be
        // detached.
        ToastUtils.show(getActivity(), "请求失败,请稍后重试");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // isDestroyed exists only from API 17, so on older devices the dialog stays open. The
            // cast requires the host to be a BaseActivity.
            if (getActivity() != null && !(getActivity().isFinishing() || getActivity().isDestroyed())) {
                ((BaseActivity) getActivity()).hideWaitProcess();
            }
        }

    }
}
