package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat Pay's answer to the purchase page's order. A payment WeChat reports done only makes the
 * page ask the server for the account again; the expiry date the server reports decides VIP.
 */
public final class WxPayCallback implements IWXAPIEventHandler {
    public final PurchaseActivity owner;

    public WxPayCallback(PurchaseActivity owner) {
        this.owner = owner;
    }

    /**
     * Only answers to the app's own requests matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Done only marks the view model. VIP still waits for the expiry date the server reports.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            owner.viewModel.setPurchased(true);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.show("已取消支付");
        } else {
            // Other errors show WeChat's text, else a generic failure message.
            ToastUtils.show(resp.errStr == null ? "支付失败" : resp.errStr);
        }
    }
}
