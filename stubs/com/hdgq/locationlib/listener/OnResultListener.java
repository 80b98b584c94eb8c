package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

/** Stand-in for the location SDK's listener of auth, start and stop. */
public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> infos);

    void onFailure(String errorCode, String errorMsg);
}
