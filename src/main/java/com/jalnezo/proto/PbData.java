package com.jalnezo.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PbData {
    private PbData() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class AccountInfo extends GeneratedMessageLite<AccountInfo, AccountInfo.Builder> implements AccountInfoOrBuilder {
        private AccountInfo() {
        }

        public static final int STR_USER_ID_FIELD_NUMBER = 1;
        private String strUserId_ = "";

        @Override
        public String getStrUserId() {
            return this.strUserId_;
        }

        @Override
        public ByteString getStrUserIdBytes() {
            return ByteString.copyFromUtf8(this.strUserId_);
        }

        private void setStrUserId(String value) {
            value.getClass();
            this.strUserId_ = value;
        }

        private void setStrUserIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strUserId_ = value.toStringUtf8();
        }

        public static void callSetStrUserId(AccountInfo instance, String value) {
            instance.setStrUserId(value);
        }

        public static void callSetStrUserIdBytes(AccountInfo instance, ByteString value) {
            instance.setStrUserIdBytes(value);
        }

        private void clearStrUserId() {
            this.strUserId_ = getDefaultInstance().getStrUserId();
        }

        public static void callClearStrUserId(AccountInfo instance) {
            instance.clearStrUserId();
        }

        public static final int STR_WX_USER_NICK_FIELD_NUMBER = 2;
        private String strWxUserNick_ = "";

        @Override
        public String getStrWxUserNick() {
            return this.strWxUserNick_;
        }

        @Override
        public ByteString getStrWxUserNickBytes() {
            return ByteString.copyFromUtf8(this.strWxUserNick_);
        }

        private void setStrWxUserNick(String value) {
            value.getClass();
            this.strWxUserNick_ = value;
        }

        private void setStrWxUserNickBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strWxUserNick_ = value.toStringUtf8();
        }

        public static void callSetStrWxUserNick(AccountInfo instance, String value) {
            instance.setStrWxUserNick(value);
        }

        public static void callSetStrWxUserNickBytes(AccountInfo instance, ByteString value) {
            instance.setStrWxUserNickBytes(value);
        }

        private void clearStrWxUserNick() {
            this.strWxUserNick_ = getDefaultInstance().getStrWxUserNick();
        }

        public static void callClearStrWxUserNick(AccountInfo instance) {
            instance.clearStrWxUserNick();
        }

        public static final int STR_WX_HEAD_IMG_URL_FIELD_NUMBER = 3;
        private String strWxHeadImgUrl_ = "";

        @Override
        public String getStrWxHeadImgUrl() {
            return this.strWxHeadImgUrl_;
        }

        @Override
        public ByteString getStrWxHeadImgUrlBytes() {
            return ByteString.copyFromUtf8(this.strWxHeadImgUrl_);
        }

        private void setStrWxHeadImgUrl(String value) {
            value.getClass();
            this.strWxHeadImgUrl_ = value;
        }

        private void setStrWxHeadImgUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strWxHeadImgUrl_ = value.toStringUtf8();
        }

        public static void callSetStrWxHeadImgUrl(AccountInfo instance, String value) {
            instance.setStrWxHeadImgUrl(value);
        }

        public static void callSetStrWxHeadImgUrlBytes(AccountInfo instance, ByteString value) {
            instance.setStrWxHeadImgUrlBytes(value);
        }

        private void clearStrWxHeadImgUrl() {
            this.strWxHeadImgUrl_ = getDefaultInstance().getStrWxHeadImgUrl();
        }

        public static void callClearStrWxHeadImgUrl(AccountInfo instance) {
            instance.clearStrWxHeadImgUrl();
        }

        public static final int STR_TOKEN_FIELD_NUMBER = 4;
        private String strToken_ = "";

        @Override
        public String getStrToken() {
            return this.strToken_;
        }

        @Override
        public ByteString getStrTokenBytes() {
            return ByteString.copyFromUtf8(this.strToken_);
        }

        private void setStrToken(String value) {
            value.getClass();
            this.strToken_ = value;
        }

        private void setStrTokenBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strToken_ = value.toStringUtf8();
        }

        public static void callSetStrToken(AccountInfo instance, String value) {
            instance.setStrToken(value);
        }

        public static void callSetStrTokenBytes(AccountInfo instance, ByteString value) {
            instance.setStrTokenBytes(value);
        }

        private void clearStrToken() {
            this.strToken_ = getDefaultInstance().getStrToken();
        }

        public static void callClearStrToken(AccountInfo instance) {
            instance.clearStrToken();
        }

        public static final int STR_USER_PHONE_FIELD_NUMBER = 5;
        private String strUserPhone_ = "";

        @Override
        public String getStrUserPhone() {
            return this.strUserPhone_;
        }

        @Override
        public ByteString getStrUserPhoneBytes() {
            return ByteString.copyFromUtf8(this.strUserPhone_);
        }

        private void setStrUserPhone(String value) {
            value.getClass();
            this.strUserPhone_ = value;
        }

        private void setStrUserPhoneBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strUserPhone_ = value.toStringUtf8();
        }

        public static void callSetStrUserPhone(AccountInfo instance, String value) {
            instance.setStrUserPhone(value);
        }

        public static void callSetStrUserPhoneBytes(AccountInfo instance, ByteString value) {
            instance.setStrUserPhoneBytes(value);
        }

        private void clearStrUserPhone() {
            this.strUserPhone_ = getDefaultInstance().getStrUserPhone();
        }

        public static void callClearStrUserPhone(AccountInfo instance) {
            instance.clearStrUserPhone();
        }

        public static final int STR_USER_NICK_FIELD_NUMBER = 6;
        private String strUserNick_ = "";

        @Override
        public String getStrUserNick() {
            return this.strUserNick_;
        }

        @Override
        public ByteString getStrUserNickBytes() {
            return ByteString.copyFromUtf8(this.strUserNick_);
        }

        private void setStrUserNick(String value) {
            value.getClass();
            this.strUserNick_ = value;
        }

        private void setStrUserNickBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strUserNick_ = value.toStringUtf8();
        }

        public static void callSetStrUserNick(AccountInfo instance, String value) {
            instance.setStrUserNick(value);
        }

        public static void callSetStrUserNickBytes(AccountInfo instance, ByteString value) {
            instance.setStrUserNickBytes(value);
        }

        private void clearStrUserNick() {
            this.strUserNick_ = getDefaultInstance().getStrUserNick();
        }

        public static void callClearStrUserNick(AccountInfo instance) {
            instance.clearStrUserNick();
        }

        public static final int INT64_VIP_EXPIRY_DATE_FIELD_NUMBER = 7;
        private long int64VipExpiryDate_;

        @Override
        public long getInt64VipExpiryDate() {
            return this.int64VipExpiryDate_;
        }

        private void setInt64VipExpiryDate(long value) {
            this.int64VipExpiryDate_ = value;
        }

        public static void callSetInt64VipExpiryDate(AccountInfo instance, long value) {
            instance.setInt64VipExpiryDate(value);
        }

        private void clearInt64VipExpiryDate() {
            this.int64VipExpiryDate_ = 0L;
        }

        public static void callClearInt64VipExpiryDate(AccountInfo instance) {
            instance.clearInt64VipExpiryDate();
        }

        public static final int INT64_CREATE_TIME_FIELD_NUMBER = 8;
        private long int64CreateTime_;

        @Override
        public long getInt64CreateTime() {
            return this.int64CreateTime_;
        }

        private void setInt64CreateTime(long value) {
            this.int64CreateTime_ = value;
        }

        public static void callSetInt64CreateTime(AccountInfo instance, long value) {
            instance.setInt64CreateTime(value);
        }

        private void clearInt64CreateTime() {
            this.int64CreateTime_ = 0L;
        }

        public static void callClearInt64CreateTime(AccountInfo instance) {
            instance.clearInt64CreateTime();
        }

        public static final int INT64_UPDATE_TIME_FIELD_NUMBER = 9;
        private long int64UpdateTime_;

        @Override
        public long getInt64UpdateTime() {
            return this.int64UpdateTime_;
        }

        private void setInt64UpdateTime(long value) {
            this.int64UpdateTime_ = value;
        }

        public static void callSetInt64UpdateTime(AccountInfo instance, long value) {
            instance.setInt64UpdateTime(value);
        }

        private void clearInt64UpdateTime() {
            this.int64UpdateTime_ = 0L;
        }

        public static void callClearInt64UpdateTime(AccountInfo instance) {
            instance.clearInt64UpdateTime();
        }

        public static final int STR_HUAWEI_USER_NICK_FIELD_NUMBER = 10;
        private String strHuaweiUserNick_ = "";

        @Override
        public String getStrHuaweiUserNick() {
            return this.strHuaweiUserNick_;
        }

        @Override
        public ByteString getStrHuaweiUserNickBytes() {
            return ByteString.copyFromUtf8(this.strHuaweiUserNick_);
        }

        private void setStrHuaweiUserNick(String value) {
            value.getClass();
            this.strHuaweiUserNick_ = value;
        }

        private void setStrHuaweiUserNickBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strHuaweiUserNick_ = value.toStringUtf8();
        }

        public static void callSetStrHuaweiUserNick(AccountInfo instance, String value) {
            instance.setStrHuaweiUserNick(value);
        }

        public static void callSetStrHuaweiUserNickBytes(AccountInfo instance, ByteString value) {
            instance.setStrHuaweiUserNickBytes(value);
        }

        private void clearStrHuaweiUserNick() {
            this.strHuaweiUserNick_ = getDefaultInstance().getStrHuaweiUserNick();
        }

        public static void callClearStrHuaweiUserNick(AccountInfo instance) {
            instance.clearStrHuaweiUserNick();
        }

        public static final int STR_HUAWEI_HEAD_IMG_URL_FIELD_NUMBER = 11;
        private String strHuaweiHeadImgUrl_ = "";

        @Override
        public String getStrHuaweiHeadImgUrl() {
            return this.strHuaweiHeadImgUrl_;
        }

        @Override
        public ByteString getStrHuaweiHeadImgUrlBytes() {
            return ByteString.copyFromUtf8(this.strHuaweiHeadImgUrl_);
        }

        private void setStrHuaweiHeadImgUrl(String value) {
            value.getClass();
            this.strHuaweiHeadImgUrl_ = value;
        }

        private void setStrHuaweiHeadImgUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strHuaweiHeadImgUrl_ = value.toStringUtf8();
        }

        public static void callSetStrHuaweiHeadImgUrl(AccountInfo instance, String value) {
            instance.setStrHuaweiHeadImgUrl(value);
        }

        public static void callSetStrHuaweiHeadImgUrlBytes(AccountInfo instance, ByteString value) {
            instance.setStrHuaweiHeadImgUrlBytes(value);
        }

        private void clearStrHuaweiHeadImgUrl() {
            this.strHuaweiHeadImgUrl_ = getDefaultInstance().getStrHuaweiHeadImgUrl();
        }

        public static void callClearStrHuaweiHeadImgUrl(AccountInfo instance) {
            instance.clearStrHuaweiHeadImgUrl();
        }

        public static final int STR_GOOGLE_NICK_FIELD_NUMBER = 12;
        private String strGoogleNick_ = "";

        @Override
        public String getStrGoogleNick() {
            return this.strGoogleNick_;
        }

        @Override
        public ByteString getStrGoogleNickBytes() {
            return ByteString.copyFromUtf8(this.strGoogleNick_);
        }

        private void setStrGoogleNick(String value) {
            value.getClass();
            this.strGoogleNick_ = value;
        }

        private void setStrGoogleNickBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strGoogleNick_ = value.toStringUtf8();
        }

        public static void callSetStrGoogleNick(AccountInfo instance, String value) {
            instance.setStrGoogleNick(value);
        }

        public static void callSetStrGoogleNickBytes(AccountInfo instance, ByteString value) {
            instance.setStrGoogleNickBytes(value);
        }

        private void clearStrGoogleNick() {
            this.strGoogleNick_ = getDefaultInstance().getStrGoogleNick();
        }

        public static void callClearStrGoogleNick(AccountInfo instance) {
            instance.clearStrGoogleNick();
        }

        public static final int STR_GOOGLE_HEAD_IMG_URL_FIELD_NUMBER = 13;
        private String strGoogleHeadImgUrl_ = "";

        @Override
        public String getStrGoogleHeadImgUrl() {
            return this.strGoogleHeadImgUrl_;
        }

        @Override
        public ByteString getStrGoogleHeadImgUrlBytes() {
            return ByteString.copyFromUtf8(this.strGoogleHeadImgUrl_);
        }

        private void setStrGoogleHeadImgUrl(String value) {
            value.getClass();
            this.strGoogleHeadImgUrl_ = value;
        }

        private void setStrGoogleHeadImgUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strGoogleHeadImgUrl_ = value.toStringUtf8();
        }

        public static void callSetStrGoogleHeadImgUrl(AccountInfo instance, String value) {
            instance.setStrGoogleHeadImgUrl(value);
        }

        public static void callSetStrGoogleHeadImgUrlBytes(AccountInfo instance, ByteString value) {
            instance.setStrGoogleHeadImgUrlBytes(value);
        }

        private void clearStrGoogleHeadImgUrl() {
            this.strGoogleHeadImgUrl_ = getDefaultInstance().getStrGoogleHeadImgUrl();
        }

        public static void callClearStrGoogleHeadImgUrl(AccountInfo instance) {
            instance.clearStrGoogleHeadImgUrl();
        }

        public static final int STR_GOOGLE_ACCOUNT_ID_FIELD_NUMBER = 14;
        private String strGoogleAccountId_ = "";

        @Override
        public String getStrGoogleAccountId() {
            return this.strGoogleAccountId_;
        }

        @Override
        public ByteString getStrGoogleAccountIdBytes() {
            return ByteString.copyFromUtf8(this.strGoogleAccountId_);
        }

        private void setStrGoogleAccountId(String value) {
            value.getClass();
            this.strGoogleAccountId_ = value;
        }

        private void setStrGoogleAccountIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strGoogleAccountId_ = value.toStringUtf8();
        }

        public static void callSetStrGoogleAccountId(AccountInfo instance, String value) {
            instance.setStrGoogleAccountId(value);
        }

        public static void callSetStrGoogleAccountIdBytes(AccountInfo instance, ByteString value) {
            instance.setStrGoogleAccountIdBytes(value);
        }

        private void clearStrGoogleAccountId() {
            this.strGoogleAccountId_ = getDefaultInstance().getStrGoogleAccountId();
        }

        public static void callClearStrGoogleAccountId(AccountInfo instance) {
            instance.clearStrGoogleAccountId();
        }

        public static final int STR_USER_NUM_FIELD_NUMBER = 15;
        private String strUserNum_ = "";

        @Override
        public String getStrUserNum() {
            return this.strUserNum_;
        }

        @Override
        public ByteString getStrUserNumBytes() {
            return ByteString.copyFromUtf8(this.strUserNum_);
        }

        private void setStrUserNum(String value) {
            value.getClass();
            this.strUserNum_ = value;
        }

        private void setStrUserNumBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strUserNum_ = value.toStringUtf8();
        }

        public static void callSetStrUserNum(AccountInfo instance, String value) {
            instance.setStrUserNum(value);
        }

        public static void callSetStrUserNumBytes(AccountInfo instance, ByteString value) {
            instance.setStrUserNumBytes(value);
        }

        private void clearStrUserNum() {
            this.strUserNum_ = getDefaultInstance().getStrUserNum();
        }

        public static void callClearStrUserNum(AccountInfo instance) {
            instance.clearStrUserNum();
        }

        public static final int STR_APPLE_USER_IDENTIFIER_FIELD_NUMBER = 16;
        private String strAppleUserIdentifier_ = "";

        @Override
        public String getStrAppleUserIdentifier() {
            return this.strAppleUserIdentifier_;
        }

        @Override
        public ByteString getStrAppleUserIdentifierBytes() {
            return ByteString.copyFromUtf8(this.strAppleUserIdentifier_);
        }

        private void setStrAppleUserIdentifier(String value) {
            value.getClass();
            this.strAppleUserIdentifier_ = value;
        }

        private void setStrAppleUserIdentifierBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strAppleUserIdentifier_ = value.toStringUtf8();
        }

        public static void callSetStrAppleUserIdentifier(AccountInfo instance, String value) {
            instance.setStrAppleUserIdentifier(value);
        }

        public static void callSetStrAppleUserIdentifierBytes(AccountInfo instance, ByteString value) {
            instance.setStrAppleUserIdentifierBytes(value);
        }

        private void clearStrAppleUserIdentifier() {
            this.strAppleUserIdentifier_ = getDefaultInstance().getStrAppleUserIdentifier();
        }

        public static void callClearStrAppleUserIdentifier(AccountInfo instance) {
            instance.clearStrAppleUserIdentifier();
        }

        public static final int STR_APPLE_EMAIL_FIELD_NUMBER = 17;
        private String strAppleEmail_ = "";

        @Override
        public String getStrAppleEmail() {
            return this.strAppleEmail_;
        }

        @Override
        public ByteString getStrAppleEmailBytes() {
            return ByteString.copyFromUtf8(this.strAppleEmail_);
        }

        private void setStrAppleEmail(String value) {
            value.getClass();
            this.strAppleEmail_ = value;
        }

        private void setStrAppleEmailBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strAppleEmail_ = value.toStringUtf8();
        }

        public static void callSetStrAppleEmail(AccountInfo instance, String value) {
            instance.setStrAppleEmail(value);
        }

        public static void callSetStrAppleEmailBytes(AccountInfo instance, ByteString value) {
            instance.setStrAppleEmailBytes(value);
        }

        private void clearStrAppleEmail() {
            this.strAppleEmail_ = getDefaultInstance().getStrAppleEmail();
        }

        public static void callClearStrAppleEmail(AccountInfo instance) {
            instance.clearStrAppleEmail();
        }

        public static final int STR_VIP_PLATFORM_FIELD_NUMBER = 18;
        private String strVipPlatform_ = "";

        @Override
        public String getStrVipPlatform() {
            return this.strVipPlatform_;
        }

        @Override
        public ByteString getStrVipPlatformBytes() {
            return ByteString.copyFromUtf8(this.strVipPlatform_);
        }

        private void setStrVipPlatform(String value) {
            value.getClass();
            this.strVipPlatform_ = value;
        }

        private void setStrVipPlatformBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strVipPlatform_ = value.toStringUtf8();
        }

        public static void callSetStrVipPlatform(AccountInfo instance, String value) {
            instance.setStrVipPlatform(value);
        }

        public static void callSetStrVipPlatformBytes(AccountInfo instance, ByteString value) {
            instance.setStrVipPlatformBytes(value);
        }

        private void clearStrVipPlatform() {
            this.strVipPlatform_ = getDefaultInstance().getStrVipPlatform();
        }

        public static void callClearStrVipPlatform(AccountInfo instance) {
            instance.clearStrVipPlatform();
        }

        public static AccountInfo getDefaultInstanceRef() {
            return DEFAULT_INSTANCE;
        }

        public static AccountInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AccountInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "strUserId_",
                            "strWxUserNick_",
                            "strWxHeadImgUrl_",
                            "strToken_",
                            "strUserPhone_",
                            "strUserNick_",
                            "int64VipExpiryDate_",
                            "int64CreateTime_",
                            "int64UpdateTime_",
                            "strHuaweiUserNick_",
                            "strHuaweiHeadImgUrl_",
                            "strGoogleNick_",
                            "strGoogleHeadImgUrl_",
                            "strGoogleAccountId_",
                            "strUserNum_",
                            "strAppleUserIdentifier_",
                            "strAppleEmail_",
                            "strVipPlatform_",
                    };
                    String info =
                            "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208"
                                    + "\u0006\u0208\u0007\u0002\b\u0002\t\u0002\n\u0208\u000b\u0208"
                                    + "\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011"
                                    + "\u0208\u0012\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AccountInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (AccountInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<AccountInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private final static AccountInfo DEFAULT_INSTANCE = new AccountInfo();

        static {
            registerDefaultInstance(AccountInfo.class, DEFAULT_INSTANCE);
        }

        public static AccountInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccountInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccountInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccountInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccountInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AccountInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccountInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AccountInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AccountInfo, Builder> implements AccountInfoOrBuilder {
            private Builder() {
                super(AccountInfo.getDefaultInstanceRef());
            }

            @Override
            public long getInt64VipExpiryDate() {
                return this.instance.getInt64VipExpiryDate();
            }

            public Builder setInt64VipExpiryDate(long value) {
                copyOnWrite();
                AccountInfo.callSetInt64VipExpiryDate(this.instance, value);
                return this;
            }

            public Builder clearInt64VipExpiryDate() {
                copyOnWrite();
                AccountInfo.callClearInt64VipExpiryDate(this.instance);
                return this;
            }

            @Override
            public long getInt64CreateTime() {
                return this.instance.getInt64CreateTime();
            }

            public Builder setInt64CreateTime(long value) {
                copyOnWrite();
                AccountInfo.callSetInt64CreateTime(this.instance, value);
                return this;
            }

            public Builder clearInt64CreateTime() {
                copyOnWrite();
                AccountInfo.callClearInt64CreateTime(this.instance);
                return this;
            }

            @Override
            public long getInt64UpdateTime() {
                return this.instance.getInt64UpdateTime();
            }

            public Builder setInt64UpdateTime(long value) {
                copyOnWrite();
                AccountInfo.callSetInt64UpdateTime(this.instance, value);
                return this;
            }

            public Builder clearInt64UpdateTime() {
                copyOnWrite();
                AccountInfo.callClearInt64UpdateTime(this.instance);
                return this;
            }

            @Override
            public String getStrUserId() {
                return this.instance.getStrUserId();
            }

            @Override
            public ByteString getStrUserIdBytes() {
                return this.instance.getStrUserIdBytes();
            }

            public Builder setStrUserId(String value) {
                copyOnWrite();
                AccountInfo.callSetStrUserId(this.instance, value);
                return this;
            }

            public Builder setStrUserIdBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrUserIdBytes(this.instance, value);
                return this;
            }

            public Builder clearStrUserId() {
                copyOnWrite();
                AccountInfo.callClearStrUserId(this.instance);
                return this;
            }

            @Override
            public String getStrWxUserNick() {
                return this.instance.getStrWxUserNick();
            }

            @Override
            public ByteString getStrWxUserNickBytes() {
                return this.instance.getStrWxUserNickBytes();
            }

            public Builder setStrWxUserNick(String value) {
                copyOnWrite();
                AccountInfo.callSetStrWxUserNick(this.instance, value);
                return this;
            }

            public Builder setStrWxUserNickBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrWxUserNickBytes(this.instance, value);
                return this;
            }

            public Builder clearStrWxUserNick() {
                copyOnWrite();
                AccountInfo.callClearStrWxUserNick(this.instance);
                return this;
            }

            @Override
            public String getStrWxHeadImgUrl() {
                return this.instance.getStrWxHeadImgUrl();
            }

            @Override
            public ByteString getStrWxHeadImgUrlBytes() {
                return this.instance.getStrWxHeadImgUrlBytes();
            }

            public Builder setStrWxHeadImgUrl(String value) {
                copyOnWrite();
                AccountInfo.callSetStrWxHeadImgUrl(this.instance, value);
                return this;
            }

            public Builder setStrWxHeadImgUrlBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrWxHeadImgUrlBytes(this.instance, value);
                return this;
            }

            public Builder clearStrWxHeadImgUrl() {
                copyOnWrite();
                AccountInfo.callClearStrWxHeadImgUrl(this.instance);
                return this;
            }

            @Override
            public String getStrToken() {
                return this.instance.getStrToken();
            }

            @Override
            public ByteString getStrTokenBytes() {
                return this.instance.getStrTokenBytes();
            }

            public Builder setStrToken(String value) {
                copyOnWrite();
                AccountInfo.callSetStrToken(this.instance, value);
                return this;
            }

            public Builder setStrTokenBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrTokenBytes(this.instance, value);
                return this;
            }

            public Builder clearStrToken() {
                copyOnWrite();
                AccountInfo.callClearStrToken(this.instance);
                return this;
            }

            @Override
            public String getStrUserPhone() {
                return this.instance.getStrUserPhone();
            }

            @Override
            public ByteString getStrUserPhoneBytes() {
                return this.instance.getStrUserPhoneBytes();
            }

            public Builder setStrUserPhone(String value) {
                copyOnWrite();
                AccountInfo.callSetStrUserPhone(this.instance, value);
                return this;
            }

            public Builder setStrUserPhoneBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrUserPhoneBytes(this.instance, value);
                return this;
            }

            public Builder clearStrUserPhone() {
                copyOnWrite();
                AccountInfo.callClearStrUserPhone(this.instance);
                return this;
            }

            @Override
            public String getStrUserNick() {
                return this.instance.getStrUserNick();
            }

            @Override
            public ByteString getStrUserNickBytes() {
                return this.instance.getStrUserNickBytes();
            }

            public Builder setStrUserNick(String value) {
                copyOnWrite();
                AccountInfo.callSetStrUserNick(this.instance, value);
                return this;
            }

            public Builder setStrUserNickBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrUserNickBytes(this.instance, value);
                return this;
            }

            public Builder clearStrUserNick() {
                copyOnWrite();
                AccountInfo.callClearStrUserNick(this.instance);
                return this;
            }

            @Override
            public String getStrHuaweiUserNick() {
                return this.instance.getStrHuaweiUserNick();
            }

            @Override
            public ByteString getStrHuaweiUserNickBytes() {
                return this.instance.getStrHuaweiUserNickBytes();
            }

            public Builder setStrHuaweiUserNick(String value) {
                copyOnWrite();
                AccountInfo.callSetStrHuaweiUserNick(this.instance, value);
                return this;
            }

            public Builder setStrHuaweiUserNickBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrHuaweiUserNickBytes(this.instance, value);
                return this;
            }

            public Builder clearStrHuaweiUserNick() {
                copyOnWrite();
                AccountInfo.callClearStrHuaweiUserNick(this.instance);
                return this;
            }

            @Override
            public String getStrHuaweiHeadImgUrl() {
                return this.instance.getStrHuaweiHeadImgUrl();
            }

            @Override
            public ByteString getStrHuaweiHeadImgUrlBytes() {
                return this.instance.getStrHuaweiHeadImgUrlBytes();
            }

            public Builder setStrHuaweiHeadImgUrl(String value) {
                copyOnWrite();
                AccountInfo.callSetStrHuaweiHeadImgUrl(this.instance, value);
                return this;
            }

            public Builder setStrHuaweiHeadImgUrlBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrHuaweiHeadImgUrlBytes(this.instance, value);
                return this;
            }

            public Builder clearStrHuaweiHeadImgUrl() {
                copyOnWrite();
                AccountInfo.callClearStrHuaweiHeadImgUrl(this.instance);
                return this;
            }

            @Override
            public String getStrGoogleNick() {
                return this.instance.getStrGoogleNick();
            }

            @Override
            public ByteString getStrGoogleNickBytes() {
                return this.instance.getStrGoogleNickBytes();
            }

            public Builder setStrGoogleNick(String value) {
                copyOnWrite();
                AccountInfo.callSetStrGoogleNick(this.instance, value);
                return this;
            }

            public Builder setStrGoogleNickBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrGoogleNickBytes(this.instance, value);
                return this;
            }

            public Builder clearStrGoogleNick() {
                copyOnWrite();
                AccountInfo.callClearStrGoogleNick(this.instance);
                return this;
            }

            @Override
            public String getStrGoogleHeadImgUrl() {
                return this.instance.getStrGoogleHeadImgUrl();
            }

            @Override
            public ByteString getStrGoogleHeadImgUrlBytes() {
                return this.instance.getStrGoogleHeadImgUrlBytes();
            }

            public Builder setStrGoogleHeadImgUrl(String value) {
                copyOnWrite();
                AccountInfo.callSetStrGoogleHeadImgUrl(this.instance, value);
                return this;
            }

            public Builder setStrGoogleHeadImgUrlBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrGoogleHeadImgUrlBytes(this.instance, value);
                return this;
            }

            public Builder clearStrGoogleHeadImgUrl() {
                copyOnWrite();
                AccountInfo.callClearStrGoogleHeadImgUrl(this.instance);
                return this;
            }

            @Override
            public String getStrGoogleAccountId() {
                return this.instance.getStrGoogleAccountId();
            }

            @Override
            public ByteString getStrGoogleAccountIdBytes() {
                return this.instance.getStrGoogleAccountIdBytes();
            }

            public Builder setStrGoogleAccountId(String value) {
                copyOnWrite();
                AccountInfo.callSetStrGoogleAccountId(this.instance, value);
                return this;
            }

            public Builder setStrGoogleAccountIdBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrGoogleAccountIdBytes(this.instance, value);
                return this;
            }

            public Builder clearStrGoogleAccountId() {
                copyOnWrite();
                AccountInfo.callClearStrGoogleAccountId(this.instance);
                return this;
            }

            @Override
            public String getStrUserNum() {
                return this.instance.getStrUserNum();
            }

            @Override
            public ByteString getStrUserNumBytes() {
                return this.instance.getStrUserNumBytes();
            }

            public Builder setStrUserNum(String value) {
                copyOnWrite();
                AccountInfo.callSetStrUserNum(this.instance, value);
                return this;
            }

            public Builder setStrUserNumBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrUserNumBytes(this.instance, value);
                return this;
            }

            public Builder clearStrUserNum() {
                copyOnWrite();
                AccountInfo.callClearStrUserNum(this.instance);
                return this;
            }

            @Override
            public String getStrAppleUserIdentifier() {
                return this.instance.getStrAppleUserIdentifier();
            }

            @Override
            public ByteString getStrAppleUserIdentifierBytes() {
                return this.instance.getStrAppleUserIdentifierBytes();
            }

            public Builder setStrAppleUserIdentifier(String value) {
                copyOnWrite();
                AccountInfo.callSetStrAppleUserIdentifier(this.instance, value);
                return this;
            }

            public Builder setStrAppleUserIdentifierBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrAppleUserIdentifierBytes(this.instance, value);
                return this;
            }

            public Builder clearStrAppleUserIdentifier() {
                copyOnWrite();
                AccountInfo.callClearStrAppleUserIdentifier(this.instance);
                return this;
            }

            @Override
            public String getStrAppleEmail() {
                return this.instance.getStrAppleEmail();
            }

            @Override
            public ByteString getStrAppleEmailBytes() {
                return this.instance.getStrAppleEmailBytes();
            }

            public Builder setStrAppleEmail(String value) {
                copyOnWrite();
                AccountInfo.callSetStrAppleEmail(this.instance, value);
                return this;
            }

            public Builder setStrAppleEmailBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrAppleEmailBytes(this.instance, value);
                return this;
            }

            public Builder clearStrAppleEmail() {
                copyOnWrite();
                AccountInfo.callClearStrAppleEmail(this.instance);
                return this;
            }

            @Override
            public String getStrVipPlatform() {
                return this.instance.getStrVipPlatform();
            }

            @Override
            public ByteString getStrVipPlatformBytes() {
                return this.instance.getStrVipPlatformBytes();
            }

            public Builder setStrVipPlatform(String value) {
                copyOnWrite();
                AccountInfo.callSetStrVipPlatform(this.instance, value);
                return this;
            }

            public Builder setStrVipPlatformBytes(ByteString value) {
                copyOnWrite();
                AccountInfo.callSetStrVipPlatformBytes(this.instance, value);
                return this;
            }

            public Builder clearStrVipPlatform() {
                copyOnWrite();
                AccountInfo.callClearStrVipPlatform(this.instance);
                return this;
            }
        }

        private static volatile Parser<AccountInfo> PARSER;

        public static Parser<AccountInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface AccountInfoOrBuilder extends MessageLiteOrBuilder {
        long getInt64VipExpiryDate();

        long getInt64CreateTime();

        long getInt64UpdateTime();

        String getStrUserId();

        ByteString getStrUserIdBytes();

        String getStrWxUserNick();

        ByteString getStrWxUserNickBytes();

        String getStrWxHeadImgUrl();

        ByteString getStrWxHeadImgUrlBytes();

        String getStrToken();

        ByteString getStrTokenBytes();

        String getStrUserPhone();

        ByteString getStrUserPhoneBytes();

        String getStrUserNick();

        ByteString getStrUserNickBytes();

        String getStrHuaweiUserNick();

        ByteString getStrHuaweiUserNickBytes();

        String getStrHuaweiHeadImgUrl();

        ByteString getStrHuaweiHeadImgUrlBytes();

        String getStrGoogleNick();

        ByteString getStrGoogleNickBytes();

        String getStrGoogleHeadImgUrl();

        ByteString getStrGoogleHeadImgUrlBytes();

        String getStrGoogleAccountId();

        ByteString getStrGoogleAccountIdBytes();

        String getStrUserNum();

        ByteString getStrUserNumBytes();

        String getStrAppleUserIdentifier();

        ByteString getStrAppleUserIdentifierBytes();

        String getStrAppleEmail();

        ByteString getStrAppleEmailBytes();

        String getStrVipPlatform();

        ByteString getStrVipPlatformBytes();
    }

    public static final class IdiomWordCollection extends GeneratedMessageLite<IdiomWordCollection, IdiomWordCollection.Builder> implements IdiomWordCollectionOrBuilder {
        private IdiomWordCollection() {
        }

        public static final int WORDS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<IdiomWord> words_ = emptyProtobufList();

        @Override
        public List<IdiomWord> getWordsList() {
            return this.words_;
        }

        public List<? extends IdiomWordOrBuilder> getWordsOrBuilderList() {
            return this.words_;
        }

        @Override
        public int getWordsCount() {
            return this.words_.size();
        }

        @Override
        public IdiomWord getWords(int index) {
            return this.words_.get(index);
        }

        public IdiomWordOrBuilder getWordsOrBuilder(int index) {
            return this.words_.get(index);
        }

        private void ensureWordsIsMutable() {
            Internal.ProtobufList<IdiomWord> tmp = this.words_;
            if (!tmp.isModifiable()) {
                this.words_ =
                        mutableCopy(tmp);
            }
        }

        private void setWords(
                int index, IdiomWord value) {
            value.getClass();
            ensureWordsIsMutable();
            this.words_.set(index, value);
        }

        public static void callSetWords(
                IdiomWordCollection instance, int index, IdiomWord value) {
            instance.setWords(index, value);
        }

        private void addWords(IdiomWord value) {
            value.getClass();
            ensureWordsIsMutable();
            this.words_.add(value);
        }

        public static void callAddWords(IdiomWordCollection instance, IdiomWord value) {
            instance.addWords(value);
        }

        private void addWords(
                int index, IdiomWord value) {
            value.getClass();
            ensureWordsIsMutable();
            this.words_.add(index, value);
        }

        public static void callAddWordsAt(IdiomWordCollection instance, int index, IdiomWord value) {
            instance.addWords(index, value);
        }

        private void addAllWords(
                Iterable<? extends IdiomWord> values) {
            ensureWordsIsMutable();
            AbstractMessageLite.addAll(
                    values, this.words_);
        }

        public static void callAddAllWords(IdiomWordCollection instance, Iterable values) {
            instance.addAllWords(values);
        }

        private void clearWords() {
            this.words_ = emptyProtobufList();
        }

        public static void callClearWords(IdiomWordCollection instance) {
            instance.clearWords();
        }

        private void removeWords(int index) {
            ensureWordsIsMutable();
            this.words_.remove(index);
        }

        public static void callRemoveWords(IdiomWordCollection instance, int index) {
            instance.removeWords(index);
        }

        public static IdiomWordCollection getDefaultInstanceRef() {
            return DEFAULT_INSTANCE;
        }

        public static IdiomWordCollection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IdiomWordCollection();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "words_",
                            IdiomWord.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
                                    + "\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IdiomWordCollection> parser = PARSER;
                    if (parser == null) {
                        synchronized (IdiomWordCollection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<IdiomWordCollection>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private final static IdiomWordCollection DEFAULT_INSTANCE = new IdiomWordCollection();

        static {
            registerDefaultInstance(IdiomWordCollection.class, DEFAULT_INSTANCE);
        }

        public static IdiomWordCollection parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IdiomWordCollection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IdiomWordCollection parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IdiomWordCollection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IdiomWordCollection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IdiomWordCollection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IdiomWordCollection parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IdiomWordCollection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IdiomWordCollection parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IdiomWordCollection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IdiomWordCollection parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IdiomWordCollection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IdiomWordCollection prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IdiomWordCollection, Builder> implements IdiomWordCollectionOrBuilder {
            private Builder() {
                super(IdiomWordCollection.getDefaultInstanceRef());
            }

            @Override
            public List<IdiomWord> getWordsList() {
                return Collections.unmodifiableList(
                        ((IdiomWordCollection) this.instance).getWordsList());
            }

            @Override
            public int getWordsCount() {
                return this.instance.getWordsCount();
            }

            @Override
            public IdiomWord getWords(int index) {
                return this.instance.getWords(index);
            }

            public Builder setWords(
                    int index, IdiomWord value) {
                copyOnWrite();
                IdiomWordCollection.callSetWords(this.instance, index, value);
                return this;
            }

            public Builder setWords(
                    int index, IdiomWord.Builder builderForValue) {
                copyOnWrite();
                IdiomWordCollection.callSetWords(this.instance, index, builderForValue.build());
                return this;
            }

            public Builder addWords(IdiomWord value) {
                copyOnWrite();
                IdiomWordCollection.callAddWords(this.instance, value);
                return this;
            }

            public Builder addWords(
                    int index, IdiomWord value) {
                copyOnWrite();
                IdiomWordCollection.callAddWordsAt(this.instance, index, value);
                return this;
            }

            public Builder addWords(
                    IdiomWord.Builder builderForValue) {
                copyOnWrite();
                IdiomWordCollection.callAddWords(this.instance, builderForValue.build());
                return this;
            }

            public Builder addWords(
                    int index, IdiomWord.Builder builderForValue) {
                copyOnWrite();
                IdiomWordCollection.callAddWordsAt(this.instance, index, builderForValue.build());
                return this;
            }

            public Builder addAllWords(
                    Iterable<? extends IdiomWord> values) {
                copyOnWrite();
                IdiomWordCollection.callAddAllWords(this.instance, values);
                return this;
            }

            public Builder clearWords() {
                copyOnWrite();
                IdiomWordCollection.callClearWords(this.instance);
                return this;
            }

            public Builder removeWords(int index) {
                copyOnWrite();
                IdiomWordCollection.callRemoveWords(this.instance, index);
                return this;
            }
        }

        private static volatile Parser<IdiomWordCollection> PARSER;

        public static Parser<IdiomWordCollection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface IdiomWordCollectionOrBuilder extends MessageLiteOrBuilder {
        List<IdiomWord> getWordsList();

        IdiomWord getWords(int index);

        int getWordsCount();
    }

    public static final class IdiomWord extends GeneratedMessageLite<IdiomWord, IdiomWord.Builder> implements IdiomWordOrBuilder {
        private IdiomWord() {
        }

        public static final int WORD_FIELD_NUMBER = 1;
        private String word_ = "";

        @Override
        public String getWord() {
            return this.word_;
        }

        @Override
        public ByteString getWordBytes() {
            return ByteString.copyFromUtf8(this.word_);
        }

        private void setWord(String value) {
            value.getClass();
            this.word_ = value;
        }

        private void setWordBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.word_ = value.toStringUtf8();
        }

        public static void callSetWord(IdiomWord instance, String value) {
            instance.setWord(value);
        }

        public static void callSetWordBytes(IdiomWord instance, ByteString value) {
            instance.setWordBytes(value);
        }

        private void clearWord() {
            this.word_ = getDefaultInstance().getWord();
        }

        public static void callClearWord(IdiomWord instance) {
            instance.clearWord();
        }

        public static final int ABBREVIATION_FIELD_NUMBER = 2;
        private String abbreviation_ = "";

        @Override
        public String getAbbreviation() {
            return this.abbreviation_;
        }

        @Override
        public ByteString getAbbreviationBytes() {
            return ByteString.copyFromUtf8(this.abbreviation_);
        }

        private void setAbbreviation(String value) {
            value.getClass();
            this.abbreviation_ = value;
        }

        private void setAbbreviationBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.abbreviation_ = value.toStringUtf8();
        }

        public static void callSetAbbreviation(IdiomWord instance, String value) {
            instance.setAbbreviation(value);
        }

        public static void callSetAbbreviationBytes(IdiomWord instance, ByteString value) {
            instance.setAbbreviationBytes(value);
        }

        private void clearAbbreviation() {
            this.abbreviation_ = getDefaultInstance().getAbbreviation();
        }

        public static void callClearAbbreviation(IdiomWord instance) {
            instance.clearAbbreviation();
        }

        public static final int DERIVATION_FIELD_NUMBER = 3;
        private String derivation_ = "";

        @Override
        public String getDerivation() {
            return this.derivation_;
        }

        @Override
        public ByteString getDerivationBytes() {
            return ByteString.copyFromUtf8(this.derivation_);
        }

        private void setDerivation(String value) {
            value.getClass();
            this.derivation_ = value;
        }

        private void setDerivationBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.derivation_ = value.toStringUtf8();
        }

        public static void callSetDerivation(IdiomWord instance, String value) {
            instance.setDerivation(value);
        }

        public static void callSetDerivationBytes(IdiomWord instance, ByteString value) {
            instance.setDerivationBytes(value);
        }

        private void clearDerivation() {
            this.derivation_ = getDefaultInstance().getDerivation();
        }

        public static void callClearDerivation(IdiomWord instance) {
            instance.clearDerivation();
        }

        public static final int EXAMPLE_FIELD_NUMBER = 4;
        private String example_ = "";

        @Override
        public String getExample() {
            return this.example_;
        }

        @Override
        public ByteString getExampleBytes() {
            return ByteString.copyFromUtf8(this.example_);
        }

        private void setExample(String value) {
            value.getClass();
            this.example_ = value;
        }

        private void setExampleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.example_ = value.toStringUtf8();
        }

        public static void callSetExample(IdiomWord instance, String value) {
            instance.setExample(value);
        }

        public static void callSetExampleBytes(IdiomWord instance, ByteString value) {
            instance.setExampleBytes(value);
        }

        private void clearExample() {
            this.example_ = getDefaultInstance().getExample();
        }

        public static void callClearExample(IdiomWord instance) {
            instance.clearExample();
        }

        public static final int EXPLANATION_FIELD_NUMBER = 5;
        private String explanation_ = "";

        @Override
        public String getExplanation() {
            return this.explanation_;
        }

        @Override
        public ByteString getExplanationBytes() {
            return ByteString.copyFromUtf8(this.explanation_);
        }

        private void setExplanation(String value) {
            value.getClass();
            this.explanation_ = value;
        }

        private void setExplanationBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.explanation_ = value.toStringUtf8();
        }

        public static void callSetExplanation(IdiomWord instance, String value) {
            instance.setExplanation(value);
        }

        public static void callSetExplanationBytes(IdiomWord instance, ByteString value) {
            instance.setExplanationBytes(value);
        }

        private void clearExplanation() {
            this.explanation_ = getDefaultInstance().getExplanation();
        }

        public static void callClearExplanation(IdiomWord instance) {
            instance.clearExplanation();
        }

        public static final int PINYIN_FIELD_NUMBER = 6;
        private String pinyin_ = "";

        @Override
        public String getPinyin() {
            return this.pinyin_;
        }

        @Override
        public ByteString getPinyinBytes() {
            return ByteString.copyFromUtf8(this.pinyin_);
        }

        private void setPinyin(String value) {
            value.getClass();
            this.pinyin_ = value;
        }

        private void setPinyinBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.pinyin_ = value.toStringUtf8();
        }

        public static void callSetPinyin(IdiomWord instance, String value) {
            instance.setPinyin(value);
        }

        public static void callSetPinyinBytes(IdiomWord instance, ByteString value) {
            instance.setPinyinBytes(value);
        }

        private void clearPinyin() {
            this.pinyin_ = getDefaultInstance().getPinyin();
        }

        public static void callClearPinyin(IdiomWord instance) {
            instance.clearPinyin();
        }

        public static final int SIMILAR_FIELD_NUMBER = 7;
        private String similar_ = "";

        @Override
        public String getSimilar() {
            return this.similar_;
        }

        @Override
        public ByteString getSimilarBytes() {
            return ByteString.copyFromUtf8(this.similar_);
        }

        private void setSimilar(String value) {
            value.getClass();
            this.similar_ = value;
        }

        private void setSimilarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.similar_ = value.toStringUtf8();
        }

        public static void callSetSimilar(IdiomWord instance, String value) {
            instance.setSimilar(value);
        }

        public static void callSetSimilarBytes(IdiomWord instance, ByteString value) {
            instance.setSimilarBytes(value);
        }

        private void clearSimilar() {
            this.similar_ = getDefaultInstance().getSimilar();
        }

        public static void callClearSimilar(IdiomWord instance) {
            instance.clearSimilar();
        }

        public static final int OPPOSITE_FIELD_NUMBER = 8;
        private String opposite_ = "";

        @Override
        public String getOpposite() {
            return this.opposite_;
        }

        @Override
        public ByteString getOppositeBytes() {
            return ByteString.copyFromUtf8(this.opposite_);
        }

        private void setOpposite(String value) {
            value.getClass();
            this.opposite_ = value;
        }

        private void setOppositeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.opposite_ = value.toStringUtf8();
        }

        public static void callSetOpposite(IdiomWord instance, String value) {
            instance.setOpposite(value);
        }

        public static void callSetOppositeBytes(IdiomWord instance, ByteString value) {
            instance.setOppositeBytes(value);
        }

        private void clearOpposite() {
            this.opposite_ = getDefaultInstance().getOpposite();
        }

        public static void callClearOpposite(IdiomWord instance) {
            instance.clearOpposite();
        }

        public static final int WORDSEX_FIELD_NUMBER = 9;
        private String wordsex_ = "";

        @Override
        public String getWordsex() {
            return this.wordsex_;
        }

        @Override
        public ByteString getWordsexBytes() {
            return ByteString.copyFromUtf8(this.wordsex_);
        }

        private void setWordsex(String value) {
            value.getClass();
            this.wordsex_ = value;
        }

        private void setWordsexBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.wordsex_ = value.toStringUtf8();
        }

        public static void callSetWordsex(IdiomWord instance, String value) {
            instance.setWordsex(value);
        }

        public static void callSetWordsexBytes(IdiomWord instance, ByteString value) {
            instance.setWordsexBytes(value);
        }

        private void clearWordsex() {
            this.wordsex_ = getDefaultInstance().getWordsex();
        }

        public static void callClearWordsex(IdiomWord instance) {
            instance.clearWordsex();
        }

        public static IdiomWord getDefaultInstanceRef() {
            return DEFAULT_INSTANCE;
        }

        public static IdiomWord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IdiomWord();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "word_",
                            "abbreviation_",
                            "derivation_",
                            "example_",
                            "explanation_",
                            "pinyin_",
                            "similar_",
                            "opposite_",
                            "wordsex_",
                    };
                    String info =
                            "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208"
                                    + "\u0006\u0208\u0007\u0208\b\u0208\t\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IdiomWord> parser = PARSER;
                    if (parser == null) {
                        synchronized (IdiomWord.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<IdiomWord>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private final static IdiomWord DEFAULT_INSTANCE = new IdiomWord();

        static {
            registerDefaultInstance(IdiomWord.class, DEFAULT_INSTANCE);
        }

        public static IdiomWord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IdiomWord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IdiomWord parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IdiomWord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IdiomWord parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IdiomWord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IdiomWord parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IdiomWord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IdiomWord parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IdiomWord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IdiomWord parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IdiomWord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IdiomWord prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IdiomWord, Builder> implements IdiomWordOrBuilder {
            private Builder() {
                super(IdiomWord.getDefaultInstanceRef());
            }

            @Override
            public String getWord() {
                return this.instance.getWord();
            }

            @Override
            public ByteString getWordBytes() {
                return this.instance.getWordBytes();
            }

            public Builder setWord(String value) {
                copyOnWrite();
                IdiomWord.callSetWord(this.instance, value);
                return this;
            }

            public Builder setWordBytes(ByteString value) {
                copyOnWrite();
                IdiomWord.callSetWordBytes(this.instance, value);
                return this;
            }

            public Builder clearWord() {
                copyOnWrite();
                IdiomWord.callClearWord(this.instance);
                return this;
            }

            @Override
            public String getAbbreviation() {
                return this.instance.getAbbreviation();
            }

            @Override
            public ByteString getAbbreviationBytes() {
                return this.instance.getAbbreviationBytes();
            }

            public Builder setAbbreviation(String value) {
                copyOnWrite();
                IdiomWord.callSetAbbreviation(this.instance, value);
                return this;
            }

            public Builder setAbbreviationBytes(ByteString value) {
                copyOnWrite();
                IdiomWord.callSetAbbreviationBytes(this.instance, value);
                return this;
            }

            public Builder clearAbbreviation() {
                copyOnWrite();
                IdiomWord.callClearAbbreviation(this.instance);
                return this;
            }

            @Override
            public String getDerivation() {
                return this.instance.getDerivation();
            }

            @Override
            public ByteString getDerivationBytes() {
                return this.instance.getDerivationBytes();
            }

            public Builder setDerivation(String value) {
                copyOnWrite();
                IdiomWord.callSetDerivation(this.instance, value);
                return this;
            }

            public Builder setDerivationBytes(ByteString value) {
                copyOnWrite();
                IdiomWord.callSetDerivationBytes(this.instance, value);
                return this;
            }

            public Builder clearDerivation() {
                copyOnWrite();
                IdiomWord.callClearDerivation(this.instance);
                return this;
            }

            @Override
            public String getExample() {
                return this.instance.getExample();
            }

            @Override
            public ByteString getExampleBytes() {
                return this.instance.getExampleBytes();
            }

            public Builder setExample(String value) {
                copyOnWrite();
                IdiomWord.callSetExample(this.instance, value);
                return this;
            }

            public Builder setExampleBytes(ByteString value) {
                copyOnWrite();
                IdiomWord.callSetExampleBytes(this.instance, value);
                return this;
            }

            public Builder clearExample() {
                copyOnWrite();
                IdiomWord.callClearExample(this.instance);
                return this;
            }

            @Override
            public String getExplanation() {
                return this.instance.getExplanation();
            }

            @Override
            public ByteString getExplanationBytes() {
                return this.instance.getExplanationBytes();
            }

            public Builder setExplanation(String value) {
                copyOnWrite();
                IdiomWord.callSetExplanation(this.instance, value);
                return this;
            }

            public Builder setExplanationBytes(ByteString value) {
                copyOnWrite();
                IdiomWord.callSetExplanationBytes(this.instance, value);
                return this;
            }

            public Builder clearExplanation() {
                copyOnWrite();
                IdiomWord.callClearExplanation(this.instance);
                return this;
            }

            @Override
            public String getPinyin() {
                return this.instance.getPinyin();
            }

            @Override
            public ByteString getPinyinBytes() {
                return this.instance.getPinyinBytes();
            }

            public Builder setPinyin(String value) {
                copyOnWrite();
                IdiomWord.callSetPinyin(this.instance, value);
                return this;
            }

            public Builder setPinyinBytes(ByteString value) {
                copyOnWrite();
                IdiomWord.callSetPinyinBytes(this.instance, value);
                return this;
            }

            public Builder clearPinyin() {
                copyOnWrite();
                IdiomWord.callClearPinyin(this.instance);
                return this;
            }

            @Override
            public String getSimilar() {
                return this.instance.getSimilar();
            }

            @Override
            public ByteString getSimilarBytes() {
                return this.instance.getSimilarBytes();
            }

            public Builder setSimilar(String value) {
                copyOnWrite();
                IdiomWord.callSetSimilar(this.instance, value);
                return this;
            }

            public Builder setSimilarBytes(ByteString value) {
                copyOnWrite();
                IdiomWord.callSetSimilarBytes(this.instance, value);
                return this;
            }

            public Builder clearSimilar() {
                copyOnWrite();
                IdiomWord.callClearSimilar(this.instance);
                return this;
            }

            @Override
            public String getOpposite() {
                return this.instance.getOpposite();
            }

            @Override
            public ByteString getOppositeBytes() {
                return this.instance.getOppositeBytes();
            }

            public Builder setOpposite(String value) {
                copyOnWrite();
                IdiomWord.callSetOpposite(this.instance, value);
                return this;
            }

            public Builder setOppositeBytes(ByteString value) {
                copyOnWrite();
                IdiomWord.callSetOppositeBytes(this.instance, value);
                return this;
            }

            public Builder clearOpposite() {
                copyOnWrite();
                IdiomWord.callClearOpposite(this.instance);
                return this;
            }

            @Override
            public String getWordsex() {
                return this.instance.getWordsex();
            }

            @Override
            public ByteString getWordsexBytes() {
                return this.instance.getWordsexBytes();
            }

            public Builder setWordsex(String value) {
                copyOnWrite();
                IdiomWord.callSetWordsex(this.instance, value);
                return this;
            }

            public Builder setWordsexBytes(ByteString value) {
                copyOnWrite();
                IdiomWord.callSetWordsexBytes(this.instance, value);
                return this;
            }

            public Builder clearWordsex() {
                copyOnWrite();
                IdiomWord.callClearWordsex(this.instance);
                return this;
            }
        }

        private static volatile Parser<IdiomWord> PARSER;

        public static Parser<IdiomWord> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface IdiomWordOrBuilder extends MessageLiteOrBuilder {
        String getWord();

        ByteString getWordBytes();

        String getAbbreviation();

        ByteString getAbbreviationBytes();

        String getDerivation();

        ByteString getDerivationBytes();

        String getExample();

        ByteString getExampleBytes();

        String getExplanation();

        ByteString getExplanationBytes();

        String getPinyin();

        ByteString getPinyinBytes();

        String getSimilar();

        ByteString getSimilarBytes();

        String getOpposite();

        ByteString getOppositeBytes();

        String getWordsex();

        ByteString getWordsexBytes();
    }

    public static final class GooglePurchase extends GeneratedMessageLite<GooglePurchase, GooglePurchase.Builder> implements GooglePurchaseOrBuilder {
        private GooglePurchase() {
        }

        public static final int INFO_FIELD_NUMBER = 1;
        private String info_ = "";

        @Override
        public String getInfo() {
            return this.info_;
        }

        @Override
        public ByteString getInfoBytes() {
            return ByteString.copyFromUtf8(this.info_);
        }

        private void setInfo(String value) {
            value.getClass();
            this.info_ = value;
        }

        private void setInfoBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.info_ = value.toStringUtf8();
        }

        public static void callSetInfo(GooglePurchase instance, String value) {
            instance.setInfo(value);
        }

        public static void callSetInfoBytes(GooglePurchase instance, ByteString value) {
            instance.setInfoBytes(value);
        }

        private void clearInfo() {
            this.info_ = getDefaultInstance().getInfo();
        }

        public static void callClearInfo(GooglePurchase instance) {
            instance.clearInfo();
        }

        public static final int SIGNATURE_FIELD_NUMBER = 2;
        private String signature_ = "";

        @Override
        public String getSignature() {
            return this.signature_;
        }

        @Override
        public ByteString getSignatureBytes() {
            return ByteString.copyFromUtf8(this.signature_);
        }

        private void setSignature(String value) {
            value.getClass();
            this.signature_ = value;
        }

        private void setSignatureBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.signature_ = value.toStringUtf8();
        }

        public static void callSetSignature(GooglePurchase instance, String value) {
            instance.setSignature(value);
        }

        public static void callSetSignatureBytes(GooglePurchase instance, ByteString value) {
            instance.setSignatureBytes(value);
        }

        private void clearSignature() {
            this.signature_ = getDefaultInstance().getSignature();
        }

        public static void callClearSignature(GooglePurchase instance) {
            instance.clearSignature();
        }

        public static GooglePurchase getDefaultInstanceRef() {
            return DEFAULT_INSTANCE;
        }

        public static GooglePurchase getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GooglePurchase();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "info_",
                            "signature_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GooglePurchase> parser = PARSER;
                    if (parser == null) {
                        synchronized (GooglePurchase.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<GooglePurchase>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private final static GooglePurchase DEFAULT_INSTANCE = new GooglePurchase();

        static {
            registerDefaultInstance(GooglePurchase.class, DEFAULT_INSTANCE);
        }

        public static GooglePurchase parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GooglePurchase parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GooglePurchase parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GooglePurchase parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GooglePurchase parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GooglePurchase parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GooglePurchase parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GooglePurchase parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GooglePurchase parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GooglePurchase parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GooglePurchase parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GooglePurchase parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GooglePurchase prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GooglePurchase, Builder> implements GooglePurchaseOrBuilder {
            private Builder() {
                super(GooglePurchase.getDefaultInstanceRef());
            }

            @Override
            public String getInfo() {
                return this.instance.getInfo();
            }

            @Override
            public ByteString getInfoBytes() {
                return this.instance.getInfoBytes();
            }

            public Builder setInfo(String value) {
                copyOnWrite();
                GooglePurchase.callSetInfo(this.instance, value);
                return this;
            }

            public Builder setInfoBytes(ByteString value) {
                copyOnWrite();
                GooglePurchase.callSetInfoBytes(this.instance, value);
                return this;
            }

            public Builder clearInfo() {
                copyOnWrite();
                GooglePurchase.callClearInfo(this.instance);
                return this;
            }

            @Override
            public String getSignature() {
                return this.instance.getSignature();
            }

            @Override
            public ByteString getSignatureBytes() {
                return this.instance.getSignatureBytes();
            }

            public Builder setSignature(String value) {
                copyOnWrite();
                GooglePurchase.callSetSignature(this.instance, value);
                return this;
            }

            public Builder setSignatureBytes(ByteString value) {
                copyOnWrite();
                GooglePurchase.callSetSignatureBytes(this.instance, value);
                return this;
            }

            public Builder clearSignature() {
                copyOnWrite();
                GooglePurchase.callClearSignature(this.instance);
                return this;
            }
        }

        private static volatile Parser<GooglePurchase> PARSER;

        public static Parser<GooglePurchase> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface GooglePurchaseOrBuilder extends MessageLiteOrBuilder {
        String getInfo();

        ByteString getInfoBytes();

        String getSignature();

        ByteString getSignatureBytes();
    }

    public static final class GooglePurchaseList extends GeneratedMessageLite<GooglePurchaseList, GooglePurchaseList.Builder> implements GooglePurchaseListOrBuilder {
        private GooglePurchaseList() {
        }

        public static final int PURCHASE_FIELD_NUMBER = 1;
        private Internal.ProtobufList<GooglePurchase> purchase_ = emptyProtobufList();

        @Override
        public List<GooglePurchase> getPurchaseList() {
            return this.purchase_;
        }

        public List<? extends GooglePurchaseOrBuilder> getPurchaseOrBuilderList() {
            return this.purchase_;
        }

        @Override
        public int getPurchaseCount() {
            return this.purchase_.size();
        }

        @Override
        public GooglePurchase getPurchase(int index) {
            return this.purchase_.get(index);
        }

        public GooglePurchaseOrBuilder getPurchaseOrBuilder(int index) {
            return this.purchase_.get(index);
        }

        private void ensurePurchaseIsMutable() {
            Internal.ProtobufList<GooglePurchase> tmp = this.purchase_;
            if (!tmp.isModifiable()) {
                this.purchase_ =
                        mutableCopy(tmp);
            }
        }

        private void setPurchase(
                int index, GooglePurchase value) {
            value.getClass();
            ensurePurchaseIsMutable();
            this.purchase_.set(index, value);
        }

        public static void callSetPurchase(
                GooglePurchaseList instance, int index, GooglePurchase value) {
            instance.setPurchase(index, value);
        }

        private void addPurchase(GooglePurchase value) {
            value.getClass();
            ensurePurchaseIsMutable();
            this.purchase_.add(value);
        }

        public static void callAddPurchase(GooglePurchaseList instance, GooglePurchase value) {
            instance.addPurchase(value);
        }

        private void addPurchase(
                int index, GooglePurchase value) {
            value.getClass();
            ensurePurchaseIsMutable();
            this.purchase_.add(index, value);
        }

        public static void callAddPurchaseAt(GooglePurchaseList instance, int index, GooglePurchase value) {
            instance.addPurchase(index, value);
        }

        private void addAllPurchase(
                Iterable<? extends GooglePurchase> values) {
            ensurePurchaseIsMutable();
            AbstractMessageLite.addAll(
                    values, this.purchase_);
        }

        public static void callAddAllPurchase(GooglePurchaseList instance, Iterable values) {
            instance.addAllPurchase(values);
        }

        private void clearPurchase() {
            this.purchase_ = emptyProtobufList();
        }

        public static void callClearPurchase(GooglePurchaseList instance) {
            instance.clearPurchase();
        }

        private void removePurchase(int index) {
            ensurePurchaseIsMutable();
            this.purchase_.remove(index);
        }

        public static void callRemovePurchase(GooglePurchaseList instance, int index) {
            instance.removePurchase(index);
        }

        public static GooglePurchaseList getDefaultInstanceRef() {
            return DEFAULT_INSTANCE;
        }

        public static GooglePurchaseList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GooglePurchaseList();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "purchase_",
                            GooglePurchase.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
                                    + "\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GooglePurchaseList> parser = PARSER;
                    if (parser == null) {
                        synchronized (GooglePurchaseList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<GooglePurchaseList>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private final static GooglePurchaseList DEFAULT_INSTANCE = new GooglePurchaseList();

        static {
            registerDefaultInstance(GooglePurchaseList.class, DEFAULT_INSTANCE);
        }

        public static GooglePurchaseList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GooglePurchaseList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GooglePurchaseList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GooglePurchaseList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GooglePurchaseList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GooglePurchaseList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GooglePurchaseList parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GooglePurchaseList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GooglePurchaseList parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GooglePurchaseList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GooglePurchaseList parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GooglePurchaseList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GooglePurchaseList prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GooglePurchaseList, Builder> implements GooglePurchaseListOrBuilder {
            private Builder() {
                super(GooglePurchaseList.getDefaultInstanceRef());
            }

            @Override
            public List<GooglePurchase> getPurchaseList() {
                return Collections.unmodifiableList(
                        ((GooglePurchaseList) this.instance).getPurchaseList());
            }

            @Override
            public int getPurchaseCount() {
                return this.instance.getPurchaseCount();
            }

            @Override
            public GooglePurchase getPurchase(int index) {
                return this.instance.getPurchase(index);
            }

            public Builder setPurchase(
                    int index, GooglePurchase value) {
                copyOnWrite();
                GooglePurchaseList.callSetPurchase(this.instance, index, value);
                return this;
            }

            public Builder setPurchase(
                    int index, GooglePurchase.Builder builderForValue) {
                copyOnWrite();
                GooglePurchaseList.callSetPurchase(this.instance, index, builderForValue.build());
                return this;
            }

            public Builder addPurchase(GooglePurchase value) {
                copyOnWrite();
                GooglePurchaseList.callAddPurchase(this.instance, value);
                return this;
            }

            public Builder addPurchase(
                    int index, GooglePurchase value) {
                copyOnWrite();
                GooglePurchaseList.callAddPurchaseAt(this.instance, index, value);
                return this;
            }

            public Builder addPurchase(
                    GooglePurchase.Builder builderForValue) {
                copyOnWrite();
                GooglePurchaseList.callAddPurchase(this.instance, builderForValue.build());
                return this;
            }

            public Builder addPurchase(
                    int index, GooglePurchase.Builder builderForValue) {
                copyOnWrite();
                GooglePurchaseList.callAddPurchaseAt(this.instance, index, builderForValue.build());
                return this;
            }

            public Builder addAllPurchase(
                    Iterable<? extends GooglePurchase> values) {
                copyOnWrite();
                GooglePurchaseList.callAddAllPurchase(this.instance, values);
                return this;
            }

            public Builder clearPurchase() {
                copyOnWrite();
                GooglePurchaseList.callClearPurchase(this.instance);
                return this;
            }

            public Builder removePurchase(int index) {
                copyOnWrite();
                GooglePurchaseList.callRemovePurchase(this.instance, index);
                return this;
            }
        }

        private static volatile Parser<GooglePurchaseList> PARSER;

        public static Parser<GooglePurchaseList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface GooglePurchaseListOrBuilder extends MessageLiteOrBuilder {
        List<GooglePurchase> getPurchaseList();

        GooglePurchase getPurchase(int index);

        int getPurchaseCount();
    }
}
