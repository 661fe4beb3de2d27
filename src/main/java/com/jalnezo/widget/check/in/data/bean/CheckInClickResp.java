package com.jalnezo.widget.check.in.data.bean;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;

/**
 * The server's answer to a check-in (ApiClient.checkIn): its code and the message to show.
 */
public class CheckInClickResp extends BaseResp {
}
