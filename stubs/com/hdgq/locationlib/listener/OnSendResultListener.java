package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

/** Stand-in for the location SDK's listener of send, which also gets the waybills that failed. */
public interface OnSendResultListener {
    void onSuccess(List<ShippingNoteInfo> infos);

    void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> infos);
}
