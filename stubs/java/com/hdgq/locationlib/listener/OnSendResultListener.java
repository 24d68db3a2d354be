// Stand-in for the freight-tracking SDK (com.hdgq.locationlib): answer of send — the notes the
// position was reported for on success; on failure an error code, a message and the notes handed in.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnSendResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list);
}
