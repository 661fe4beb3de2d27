/*
 * Declares an HTTP GET to "dsapi/" that returns an IcibaResp wrapped in a NetworkCall.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.IcibaResp;

public interface IcibaService {
    @HttpGet("dsapi/")
    NetworkCall<IcibaResp> fetchDailyWord();
}
