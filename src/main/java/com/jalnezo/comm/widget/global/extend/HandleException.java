package com.jalnezo.comm.widget.global.extend;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * A failed API request, with the server's error text as message.
 */
public class HandleException extends IOException {

    public HandleException(ResponseBody errorBody) throws IOException {
        // string() reads and consumes the body, and may itself throw IOException.
        super(errorBody == null ? null : errorBody.string());
    }
}
