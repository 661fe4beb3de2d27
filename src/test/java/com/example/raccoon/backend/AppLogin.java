package com.example.raccoon.backend;

import java.io.IOException;

import unnamed.ApiClient;
import unnamed.WxLoginService;

/** Logs the app in on the backend stand-in through the app's own requests (the phone-code login). */
public final class AppLogin {
    private AppLogin() {
    }

    /** Logs in as 86 13900000000 and fetches the account; the session's token. */
    public static String logIn(BackendStandIn server) throws IOException {
        // execute() is synchronous, so the server has recorded the code before lastSmsCode reads
        // it.
        ApiClient.service.requestCode("login", "86", "13900000000").execute();
        String token = ApiClient.service.loginWithCode("86", "13900000000",
                server.lastSmsCode("86", "13900000000")).blockingFirst().data.getData().getToken();
        // Stores the account so later requests run logged in.
        WxLoginService.fetchAccount(token).blockingFirst();
        return token;
    }

    /** Gives the token's account a lifetime VIP and fetches the account again. */
    public static void makeVip(BackendStandIn server, String token) {
        // The first fetch only supplies the user id. The second stores the account with VIP.
        server.setVipExpiry(WxLoginService.fetchAccount(token).blockingFirst().getStrUserId(), BackendStandIn.FOREVER_EXPIRY);
        WxLoginService.fetchAccount(token).blockingFirst();
    }
}
