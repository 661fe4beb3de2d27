package com.jalnezo.comm.widget.global.app.bean.mihoyo;

/**
 * The unread messages of the miHoYo community account (asked for, never read).
 */
public class UnreadInfoResp {
}
