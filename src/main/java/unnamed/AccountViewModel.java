package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The logged-in account, shared by every screen (application scope). Its value is the account the
 * server reported, null when logged out; VIP is read from the expiry date in it.
 */
public class AccountViewModel extends BaseViewModel {
    /**
     * An expiry at or after 2100-01-01 is a lifetime VIP.
     */
    public static final long FOREVER_EXPIRY_MILLIS = 4102444800000L;

    /**
     * Starts from the stored account, so the state is known before any server answer.
     */
    public final MutableLiveData<PbData.AccountInfo> accountInfoLiveData = new MutableLiveData<>(storedAccount());

    public static final class AccountState {
        public final boolean isVip;
        public final boolean isForever;

        public AccountState(boolean isVip, boolean isForever) {
            this.isVip = isVip;
            this.isForever = isForever;
        }
    }

    /**
     * Null both when nothing is stored and when the stored bytes fail to parse (logged). Either
     * way the account reads as logged out.
     */
    public static PbData.AccountInfo storedAccount() {
        byte[] account = RaccoonComm.getAccount();
        if (account == null) {
            return null;
        }
        try {
            return PbData.AccountInfo.parseFrom(account);
        } catch (InvalidProtocolBufferException e) {
            Logger2.e(e.getMessage());
            return null;
        }
    }

    public AccountState getAccountState() {
        long expiry = getExpiryMillis();
        // An expiry of 0 (logged out) or in the past is not VIP. Lifetime needs a current VIP and
        // an expiry at or after FOREVER_EXPIRY_MILLIS.
        boolean vip = expiry > System.currentTimeMillis();
        return new AccountState(vip, vip && expiry >= FOREVER_EXPIRY_MILLIS);
    }

    /**
     * The VIP expiry date the server reported, 0 when logged out.
     */
    public long getExpiryMillis() {
        PbData.AccountInfo info = accountInfoLiveData.getValue();
        return info == null ? 0 : info.getInt64VipExpiryDate();
    }

    public long getRegisterTime() {
        PbData.AccountInfo info = accountInfoLiveData.getValue();
        return info == null ? 0 : info.getInt64CreateTime();
    }

    public String getNick() {
        PbData.AccountInfo info = accountInfoLiveData.getValue();
        return info == null ? "" : info.getStrUserNick();
    }

    /**
     * The first head picture the account has, WeChat first.
     */
    public String getAvatarUrl() {
        PbData.AccountInfo info = accountInfoLiveData.getValue();
        if (info == null) {
            return "";
        }
        if (!info.getStrWxHeadImgUrl().isEmpty()) {
            return info.getStrWxHeadImgUrl();
        }
        if (!info.getStrHuaweiHeadImgUrl().isEmpty()) {
            return info.getStrHuaweiHeadImgUrl();
        }
        // May be empty when no platform gave a picture.
        return info.getStrGoogleHeadImgUrl();
    }

    /**
     * One '1' or '0' a platform the VIP holds on, in the server's order (HarmonyOS, Apple,
     * Android), at least three long.
     */
    public String getPlatformFlags() {
        PbData.AccountInfo info = accountInfoLiveData.getValue();
        // Padded with '0' so callers can always read indexes 0 to 2. "1" becomes "100", and logged
        // out gives "000". A longer string is kept whole.
        StringBuilder flags = new StringBuilder(info == null ? "" : info.getStrVipPlatform());
        while (flags.length() < 3) {
            flags.append('0');
        }
        return flags.toString();
    }

    /**
     * The payment page was told the payment went through: the server is asked for the account
     * again, and only the expiry date it reports decides VIP.
     */
    public void setPurchased(boolean purchased) {
        if (purchased) {
            refresh(true);
        }
    }

    /**
     * Shows the stored account at once; with fromServer, and while logged in, asks the server for
     * it too. A session the server no longer knows logs out.
     */
    public void refresh(boolean fromServer) {
        // postValue rather than setValue, since refresh and the Rx callbacks below may run off the
        // main thread.
        accountInfoLiveData.postValue(storedAccount());
        if (!fromServer || !RaccoonComm.isLogin()) {
            return;
        }
        // The request runs on the io scheduler. A failure falls back to the stored account instead
        // of clearing it.
        WxLoginService.fetchAccount(RaccoonComm.getToken())
                .subscribeOn(Schedulers.io())
                .subscribe(accountInfoLiveData::postValue, e -> {
                    Logger2.e("refresh account: " + e.getMessage());
                    accountInfoLiveData.postValue(storedAccount());
                });
    }
}
