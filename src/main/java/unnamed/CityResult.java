package unnamed;

import com.jalnezo.comm.widget.global.app.bean.QueryCityResp;

import java.util.Collections;
import java.util.List;

/**
 * The cities one search found, in the server's order; an answer without data counts as none.
 */
public final class CityResult {
    public final List<QueryCityResp.DataBean> items;

    public CityResult(QueryCityResp resp) {
        // The server's list is kept by reference. A missing list becomes an empty, unmodifiable
        // one.
        items = resp.getData() == null ? Collections.<QueryCityResp.DataBean>emptyList() : resp.getData();
    }

    public int size() {
        return items.size();
    }

    public QueryCityResp.DataBean get(int position) {
        return items.get(position);
    }
}
