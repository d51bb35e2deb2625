package com.bravovo.bjb.basemodule.ancestors;

import com.garraro.base.database.QueryDBCallBack;
import com.garraro.base.wns.UIRequestCallBack;

/**
 * 基础 ui.
 */
public interface IPage extends QueryDBCallBack, UIRequestCallBack {
}
