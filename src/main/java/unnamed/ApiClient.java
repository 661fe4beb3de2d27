/*
 * Declares the app server's HTTP endpoints as a Retrofit interface, with a nested interface for
 * miHoYo's record API, and builds one shared proxy for each. Both proxies are built against a
 * fixed default address. An OkHttp interceptor rewrites each outgoing request to the address
 * currently stored in SharedPreferences, so a changed setting applies to the next request without
 * rebuilding anything. Methods return either NetworkCall, for callback use, or Observable of
 * ApiResult, for RxJava; ApiCallAdapterFactory handles both shapes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.FutureWeather;
import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;
import com.jalnezo.comm.widget.global.app.bean.LoginLogResp;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;
import com.jalnezo.comm.widget.global.app.bean.QueryCityResp;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.jalnezo.comm.widget.global.app.bean.SendVerifyCodeResp;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinAppIndex;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinDailyNote;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.UnreadInfoResp;
import com.jalnezo.comm.widget.global.app.bean.WxQrSignResp;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.check.in.data.bean.CheckInClickResp;
import com.jalnezo.widget.check.in.data.bean.CheckInDaysResp;
import com.jalnezo.proto.PbData;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server. Its address is the setting {@link Settings#getBaseUrl()}, read on every call;
 * a logged-in session is sent in the "token" header. JSON answers, except the account, which is a
 * protobuf PbData.AccountInfo.
 */
public interface ApiClient {

    /**
     * Interface fields are implicitly static and final; the interceptor reads this store each time
     * a request runs, not when the proxy is built.
     */
    Settings settings = new Settings();
    ApiClient INSTANCE = Settings.create();
    /**
     * INSTANCE, instance, service and getInstance all give the same proxy.
     */
    ApiClient instance = INSTANCE;
    ApiClient service = INSTANCE;

    static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Sends a verify code by SMS; type is "login" or "bind".
     */
    @FormUrlEncoded
    @POST("sms/code")
    NetworkCall<SendVerifyCodeResp> requestCode(@Field("type") String type, @Field("area") String area, @Field("phone") String phone);

    /** The same SMS code request, under the name the bind-phone screen calls it by (type "bind"). */
    @FormUrlEncoded
    @POST("sms/code")
    NetworkCall<SendVerifyCodeResp> bindAccount(@Field("type") String type, @Field("area") String area, @Field("phone") String phone);

    /**
     * Exchanges the code sent by requestCode for a login; the result arrives as an Observable of
     * ApiResult rather than a NetworkCall.
     */
    @FormUrlEncoded
    @POST("login/sms")
    Observable<ApiResult<LoginResp>> loginWithCode(@Field("area") String area, @Field("phone") String phone, @Field("code") String code);

    /**
     * Logs in with a WeChat auth code, or binds the WeChat account to the logged-in one.
     */
    @FormUrlEncoded
    @POST("login/wx")
    Observable<ApiResult<LoginResp>> requestWxLogin(@Field("code") String code, @Field("type") String type);

    /**
     * The signed parameters of a WeChat QR login (DiffDevOAuth).
     */
    @GET("login/wx-qr")
    Observable<ApiResult<WxQrSignResp>> getWxQrSign();

    /**
     * The only method passing the token by hand; the interceptor sees the header present and
     * leaves it. Its body is read by the protobuf converter, which handles protobuf message types
     * and declines others, leaving them to Gson.
     */
    @GET("user/info")
    Observable<ApiResult<PbData.AccountInfo>> getAccountInfo(@Header("token") String token);

    /**
     * Takes no token parameter, like the calls below; the interceptor adds the stored token when
     * there is one.
     */
    @FormUrlEncoded
    @POST("user/nick")
    Observable<ApiResult<BaseResp>> updateNick(@Field("nick") String nick);

    @POST("user/logout")
    Observable<ApiResult<BaseResp>> logout();

    @POST("user/delete")
    Observable<ApiResult<BaseResp>> delAccount();

    /**
     * The login log of the account.
     */
    @GET("user/login-log")
    NetworkCall<LoginLogResp> createCall();

    /**
     * Takes the same area and phone as the SMS code request, plus the code received.
     */
    @FormUrlEncoded
    @POST("user/bind-phone")
    Observable<ApiResult<BaseResp>> bindPhone(@Field("area") String area, @Field("phone") String phone, @Field("code") String code);

    /**
     * A NetworkCall, so answers reach an ApiCallback on the main thread.
     */
    @GET("goods/list")
    NetworkCall<GoodsListRespBody> getGoodsList();

    /**
     * createAliOrder and createWxOrder post the same field and differ only in path.
     */
    @FormUrlEncoded
    @POST("order/alipay")
    Observable<ApiResult<PayOrderResp>> createAliOrder(@Field("type") String type);

    @FormUrlEncoded
    @POST("order/wxpay")
    Observable<ApiResult<PayOrderResp>> createWxOrder(@Field("type") String type);

    /**
     * Activates a VIP code ("code").
     */
    @FormUrlEncoded
    @POST("vip/redeem")
    Observable<ApiResult<BaseResp>> redeemCode(@FieldMap Map<String, String> fields);

    /**
     * Checks the item ("uid") in on the day ("date", yyyy-MM-dd).
     */
    @FormUrlEncoded
    @POST("checkin/click")
    Observable<ApiResult<CheckInClickResp>> checkIn(@Field("uid") String uid, @Field("date") String date);

    /** The days the item ("uid") was checked in for the account. */
    @GET("checkin/days")
    Observable<ApiResult<CheckInDaysResp>> checkInDays(@Query("uid") String uid);

    @GET("config/remote")
    Observable<ApiResult<RemoteConfig>> getRemoteConfig();

    /**
     * Its results can be stored as the city id that getWeather and getFutureWeather take, as
     * DwServerFeature keeps one per widget style.
     */
    @GET("weather/city")
    Observable<ApiResult<QueryCityResp>> queryCity(@Query("city") String city);

    /**
     * cityid is a query parameter; a null cityId makes Retrofit omit it from the URL.
     */
    @GET("weather/now")
    NetworkCall<Weather> getWeather(@Query("cityid") String cityId);

    /**
     * Same parameter as getWeather, on a different path and body type.
     */
    @GET("weather/future")
    NetworkCall<FutureWeather> getFutureWeather(@Query("cityid") String cityId);

    /**
     * Hot lists of the sites named ("baidu", "weibo", "douyin", "zhihu", "bili").
     */
    @GET("hot/list")
    NetworkCall<AllInOneHotResp> getHotList(@Query("type") List<String> types);

    /**
     * miHoYo's game-record API (Genshin roles, real-time note, record card). Its address is the
     * setting {@link MihoyoSettings#getBaseUrl()}; the signed-in miHoYo account is the cookie
     * {@link MihoyoSettings#getCookie()}, sent with every call.
     */
    interface Mihoyo {
        /**
         * Built with only ApiCallAdapterFactory and no RxJava factory, so its methods return
         * NetworkCall.
         */
        MihoyoSettings settings = new MihoyoSettings();
        Mihoyo api = MihoyoSettings.create();

        @GET("binding/api/getUserGameRolesByCookie")
        NetworkCall<BaseMihoyoResp<GameRoleList>> gameRoles(@Query("game_biz") String gameBiz);

        @GET("game_record/app/genshin/api/dailyNote")
        NetworkCall<BaseMihoyoResp<GenshinDailyNote>> dailyNote(@Query("server") String region, @Query("role_id") String gameUid);

        @GET("game_record/app/genshin/api/index")
        NetworkCall<BaseMihoyoResp<GenshinAppIndex>> appIndex(@Query("server") String region, @Query("role_id") String gameUid);

        @GET("painter/api/user_instant/unread_info")
        NetworkCall<BaseMihoyoResp<UnreadInfoResp>> unreadInfo();
    }

    /**
     * Where miHoYo's API is ("mihoyo_base_url", miHoYo's own by default) and the cookie of the
     * signed-in miHoYo account ("mihoyo_cookie", none by default).
     */
    final class MihoyoSettings {
        public static final String DEFAULT_BASE_URL = "https://api-takumi-record.mihoyo.com/";
        /**
         * Shares the api_settings file with Settings; the keys differ, so the two addresses are
         * stored separately.
         */
        private static final String PREFS = "api_settings";
        private static final String KEY_BASE_URL = "mihoyo_base_url";
        private static final String KEY_COOKIE = "mihoyo_cookie";

        /**
         * Looked up on each call, so nothing is cached here and every request sees the latest
         * values.
         */
        private SharedPreferences prefs() {
            return AppContextHolder.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        public String getBaseUrl() {
            return prefs().getString(KEY_BASE_URL, DEFAULT_BASE_URL);
        }

        public void setBaseUrl(String baseUrl) {
            // apply writes to disk asynchronously, but the in-memory preferences update at once,
            // so the next request already uses the new address.
            prefs().edit().putString(KEY_BASE_URL, baseUrl).apply();
        }

        public String getCookie() {
            return prefs().getString(KEY_COOKIE, "");
        }

        public void setCookie(String cookie) {
            prefs().edit().putString(KEY_COOKIE, cookie).apply();
        }

        static Mihoyo create() {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Retrofit resolves paths against the default base, whose path is "/". The
                        // interceptor strips that prefix and appends the rest to the stored base
                        // path. E.g. with a stored base path /m/ and request path
                        // /game_record/app/genshin/api/index, the result is
                        // /m/game_record/app/genshin/api/index, with the query kept. No separator
                        // is added, so a stored base path should end in "/".
                        HttpUrl base = HttpUrl.get(Mihoyo.settings.getBaseUrl());
                        String path = request.url().encodedPath()
                                .substring(HttpUrl.get(DEFAULT_BASE_URL).encodedPath().length());
                        HttpUrl url = request.url().newBuilder()
                                .scheme(base.scheme()).host(base.host()).port(base.port())
                                .encodedPath(base.encodedPath() + path)
                                .build();
                        // header replaces any Cookie already on the request; an empty stored
                        // cookie still sends the header, with an empty value.
                        return chain.proceed(request.newBuilder().url(url)
                                .header("Cookie", Mihoyo.settings.getCookie())
                                .build());
                    })
                    .build();
            // Uses the Gson converter only, so every body is parsed as JSON.
            return new Retrofit.Builder()
                    .baseUrl(DEFAULT_BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(new ApiCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Mihoyo.class);
        }
    }

    /**
     * Where the server is: the setting "base_url", with the app's server as default.
     */
    final class Settings {
        public static final String DEFAULT_BASE_URL = "https://api.app.example/";
        private static final String PREFS = "api_settings";
        private static final String KEY_BASE_URL = "base_url";

        /**
         * Reads preferences on every call; the interceptor calls this once per request.
         */
        public String getBaseUrl() {
            return AppContextHolder.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                    .getString(KEY_BASE_URL, DEFAULT_BASE_URL);
        }

        public void setBaseUrl(String baseUrl) {
            AppContextHolder.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(KEY_BASE_URL, baseUrl).apply();
        }

        static ApiClient create() {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The calls are built against the default address; the setting decides.
                        HttpUrl base = HttpUrl.get(settings.getBaseUrl());
                        // Same rewrite as the miHoYo client: the default base path "/" is cut off
                        // and the remainder is joined to the stored base path, keeping scheme,
                        // host and port from the setting.
                        String path = request.url().encodedPath()
                                .substring(HttpUrl.get(DEFAULT_BASE_URL).encodedPath().length());
                        HttpUrl url = request.url().newBuilder()
                                .scheme(base.scheme()).host(base.host()).port(base.port())
                                .encodedPath(base.encodedPath() + path)
                                .build();
                        Request.Builder builder = request.newBuilder().url(url);
                        String token = RaccoonComm.getToken();
                        // A token header already on the request wins, as with getAccountInfo; an
                        // empty stored token adds none.
                        if (request.header("token") == null && !token.isEmpty()) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            // Retrofit asks factories in the order added, so ApiCallAdapterFactory sees each
            // return type first and reaches the RxJava factory through nextCallAdapter.
            // createSynchronous runs the call on the subscribing thread, so callers pick the
            // thread with subscribeOn. The protobuf converter is registered first so that it
            // claims protobuf bodies before Gson handles the rest.
            return new Retrofit.Builder()
                    .baseUrl(DEFAULT_BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(new ApiCallAdapterFactory())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                    .addConverterFactory(ProtoConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiClient.class);
        }
    }
}
