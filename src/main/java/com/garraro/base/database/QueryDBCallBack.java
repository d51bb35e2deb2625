/*
 * Callback for a finished database query; type identifies the query, as with the QueryDBType
 * codes.
 */
package com.garraro.base.database;

public interface QueryDBCallBack {
    void onQueryDBFinished(int type, Object data);
}
