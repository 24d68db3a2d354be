// Stand-in for the freight-tracking SDK (com.hdgq.locationlib): answer of auth, start and stop —
// the shipping notes concerned on success, an error code and message on failure.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errorCode, String errorMsg);
}
