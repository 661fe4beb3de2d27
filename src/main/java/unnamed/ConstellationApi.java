/*
 * Declares a Retrofit service with one GET endpoint and a single shared instance, Holder, built
 * the first time the interface is used. Retrofit keeps a fixed default base. An OkHttp interceptor
 * moves every outgoing request onto the base address stored in preferences at that moment, so
 * changing the setting redirects later calls without rebuilding the client. Calls come back as
 * NetworkCall through ApiCallAdapterFactory and are parsed with Gson.
 */
package unnamed;

import android.content.Context;

import com.jalnezo.widget.interesting.data.ConstellationTodayResp;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The constellation (horoscope) service. Its address is the setting "constellation_base_url",
 * read on every call.
 */
public interface ConstellationApi {
    /**
     * Retrofit's fixed base and the fallback when nothing is stored; its path "/" is also the
     * prefix the interceptor strips.
     */
    String DEFAULT_BASE_URL = "https://web.juhe.cn/";
    /**
     * Created once during interface initialisation.
     */
    ConstellationApi Holder = Settings.create();

    /**
     * A sign's fortune by its Chinese name ("白羊座"); type "today".
     */
    @GET("constellation/getAll")
    NetworkCall<ConstellationTodayResp> getToday(@Query("consName") String consName, @Query("type") String type);

    final class Settings {
        private static final String PREFS = "api_settings";
        private static final String KEY_BASE_URL = "constellation_base_url";

        private Settings() {
        }

        /**
         * Read on every request. apply() updates the in-memory preferences at once, so the next
         * call after setBaseUrl already uses the new value.
         */
        public static String getBaseUrl() {
            return AppContextHolder.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                    .getString(KEY_BASE_URL, DEFAULT_BASE_URL);
        }

        public static void setBaseUrl(String baseUrl) {
            AppContextHolder.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(KEY_BASE_URL, baseUrl).apply();
        }

        static ConstellationApi create() {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // A stored value that HttpUrl cannot parse makes get throw here, and the
                        // request fails.
                        HttpUrl base = HttpUrl.get(getBaseUrl());
                        // Example: "/constellation/getAll" minus the default path "/" (one
                        // character) leaves "constellation/getAll". A stored base path of "/api/"
                        // then gives "/api/constellation/getAll". The stored path needs a trailing
                        // "/" to join cleanly.
                        String path = request.url().encodedPath()
                                .substring(HttpUrl.get(DEFAULT_BASE_URL).encodedPath().length());
                        // Only scheme, host, port and path change; the query parameters stay as
                        // Retrofit built them.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(base.scheme()).host(base.host()).port(base.port())
                                .encodedPath(base.encodedPath() + path)
                                .build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    })
                    .build();
            return new Retrofit.Builder()
                    .baseUrl(DEFAULT_BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(new ApiCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ConstellationApi.class);
        }
    }
}
