/*
 * Handles the outcome of a goods-list network call. A transport failure, or a reply that is not
 * HTTP 200 or has no body, shows a toast. An API code of 0 publishes the data to the view model's
 * goods, and any other code shows the server's message as a toast.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;
import com.dalsatec.core.utils.ToastUtils;

import okhttp3.Response;

public final class GoodsListCallback implements ApiCallback<GoodsListRespBody> {
    public final GoodsListViewModel viewModel;

    public GoodsListCallback(GoodsListViewModel goodsListViewModel) {
        this.viewModel = goodsListViewModel;
    }

    @Override
    public final void onFailure(NetworkCall<GoodsListRespBody> call, Throwable t) {
        ToastUtils.showText(t.getMessage());
    }

    @Override
    public final void onResponse(NetworkCall<GoodsListRespBody> call, ApiResult<GoodsListRespBody> response) {
        Response rawResponse = response.rawResponse;
        // Both checks run before the body is read; the toast shows the raw response's toString,
        // not a parsed message.
        if (rawResponse.code() != 200 || response.body == null) {
            ToastUtils.showText(rawResponse.toString());
            return;
        }

        GoodsListRespBody body = response.body;
        if(body.getCode().intValue() == 0) {
            this.viewModel.goods.setValue(body.getData());
        } else {
            ToastUtils.showText(body.getMsg());
        }
    }
}
