package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp;
import com.tencent.mmkv.MMKV;

/**
 * The last hot lists fetched, kept per site ("baidu", "weibo", ...) as the server's JSON, so the
 * widgets can draw them at any time.
 */
public final class HotDataRepository {
    private static final Gson GSON = new Gson();

    private HotDataRepository() {
    }

    private static MMKV mmkv() {
        return MMKV.mmkvWithID("hot_data");
    }

    /**
     * One entry per site key; a later put for the same site replaces the earlier one.
     */
    public static void putHotData(String type, AllInOneHotResp.DataDTO data) {
        mmkv().encode(type, GSON.toJson(data));
    }

    /** null when nothing was fetched for that site yet. */
    public static AllInOneHotResp.DataDTO getHotData(String type) {
        // Stored text that is not valid JSON makes fromJson throw JsonSyntaxException.
        String json = mmkv().getString(type, null);
        return json == null ? null : GSON.fromJson(json, AllInOneHotResp.DataDTO.class);
    }
}
