package unnamed;

import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp;
import com.jalnezo.comm.widget.global.extend.HandleException;

import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Fetches the hot lists of the sites named from the app's server and stores each in
 * HotDataRepository. A refused call ends in onError with the server's text.
 */
public final class BaiduHotSource implements SingleOnSubscribe<AllInOneHotResp.DataDTO> {
    public final List<String> types;

    public BaiduHotSource(List<String> types) {
        this.types = types;
    }

    @Override
    public void subscribe(SingleEmitter<AllInOneHotResp.DataDTO> emitter) throws Throwable {
        // execute() blocks on the subscribing thread, so subscribe on a background scheduler.
        ApiResult<AllInOneHotResp> result = ApiClient.instance.getHotList(types).execute();
        AllInOneHotResp resp = result.body;
        // A non-2xx answer or a missing body goes to onError as HandleException, carrying the
        // error body.
        if (!result.raw.isSuccessful() || resp == null) {
            throw new HandleException(result.errorBody);
        }
        // A code other than 0 is the server refusing. Its message becomes the error.
        if (resp.getCode() != 0 || resp.getData() == null) {
            throw new RuntimeException(resp.getMsg());
        }
        // Every requested type is stored with the same data object under its own key.
        for (String type : types) {
            HotDataRepository.putHotData(type, resp.getData());
        }
        emitter.onSuccess(resp.getData());
    }
}
