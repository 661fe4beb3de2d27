package com.jalnezo.widget.check.in.data.bean;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;

import java.util.List;

/**
 * The server's answer to ApiClient.checkInDays: the days ("yyyy-MM-dd") it recorded the item
 * checked in for the account.
 */
public class CheckInDaysResp extends BaseResp {
    /**
     * Each entry is "yyyy-MM-dd". CheckInDetailFragment takes the day from the ninth character on.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
