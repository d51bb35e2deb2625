/*
 * Stand-in for the app's backend server: decodes each WNS request (Base.BizReqPacket and the
 * command's own message), keeps its state in memory and computes every answer from that state.
 */
package backend;

import android.util.Log;

import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.protobuf.JjsTest;
import com.garraro.base.wns.protobuf.Base;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Backend {
    private static final String TAG = "Backend";

    /** Unknown uin or token; listed in TOKEN_NOT_VALID of project.properties. */
    public static final int BIZ_TOKEN_NOT_VALID = 1001;
    /** The request lacks what the command needs. */
    public static final int BIZ_BAD_REQUEST = 2001;
    /** The SMS code does not match the one sent. */
    public static final int BIZ_WRONG_CODE = 2002;
    /** No such command. */
    public static final int BIZ_UNKNOWN_CMD = 4004;

    private static final Backend INSTANCE = new Backend();

    public static Backend get() {
        return INSTANCE;
    }

    /** What goes back over WNS for one request. */
    public static class Answer {
        public final int bizCode;
        public final int wnsCode;
        public final String errMsg;
        public final byte[] busiBuffer;

        Answer(int bizCode, MessageLite body) {
            this.bizCode = bizCode;
            this.wnsCode = 0;
            this.errMsg = "";
            this.busiBuffer = body == null ? new byte[0] : body.toByteArray();
        }
    }

    static class Account {
        final String uin;
        final String token;
        String phone = "";
        String nickname = "";
        int userType;

        Account(String uin, String token) {
            this.uin = uin;
            this.token = token;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByUin = new HashMap<>();
    /** Accounts found again by their outside identity: QQ open id, WeChat code or phone number. */
    private final Map<String, Account> accountsByKey = new HashMap<>();
    private final SmsGateway sms = new SmsGateway();
    private int nextUin = 10000;

    public SmsGateway sms() {
        return sms;
    }

    public synchronized Answer handle(String cmd, byte[] data) {
        String name = cmd.substring(cmd.lastIndexOf('.') + 1);
        try {
            Base.BizReqPacket packet = Base.BizReqPacket.parseFrom(data);
            ByteString body = packet.getBusibuff();
            switch (name) {
                case "TestReq":
                    return new Answer(0, JjsTest.TestAns.newBuilder()
                            .setAnsParam("TestReq of uin " + packet.getUinToken().getUin()).build());
                case "CmdLoginReq":
                    return login(packet, Base.CmdLoginReq.parseFrom(body));
                case "CmdMainPageReq":
                    return mainPage();
                default:
                    Log.w(TAG, "unknown command " + cmd);
                    return new Answer(BIZ_UNKNOWN_CMD, null);
            }
        } catch (InvalidProtocolBufferException | JSONException e) {
            return new Answer(BIZ_BAD_REQUEST, null);
        }
    }

    private Answer mainPage() throws JSONException {
        Homeclean.CmdMainPageRsp.Builder rsp = Homeclean.CmdMainPageRsp.newBuilder();
        JSONArray adverts = Content.array("adverts");
        for (int i = 0; i < adverts.length(); i++) {
            JSONObject ad = adverts.getJSONObject(i);
            rsp.addAdvertiseInfoList(Homeclean.AdvertiseInfo.newBuilder()
                    .setPicUrl(ad.getString("picUrl")).setDestUrl(ad.getString("destUrl")));
        }
        JSONArray news = Content.array("news");
        for (int i = 0; i < news.length(); i++) {
            JSONObject item = news.getJSONObject(i);
            rsp.addActiveInfoList(Homeclean.ActiveInfo.newBuilder()
                    .setPicUrl(item.getString("picUrl")).setContent(item.getString("content"))
                    .setPublishTime(item.getString("publishTime")).setReadNum(item.getInt("readNum"))
                    .setDestUrl(item.getString("destUrl")));
        }
        return new Answer(0, rsp.build());
    }

    /** The account that the packet's uin and token name, or null. */
    Account caller(Base.BizReqPacket packet) {
        Account account = accountsByUin.get(packet.getUinToken().getUin());
        if (account == null || !account.token.equals(packet.getUinToken().getToken().toStringUtf8())) {
            return null;
        }
        return account;
    }

    private Account newAccount() {
        String uin = String.valueOf(nextUin++);
        byte[] token = new byte[16];
        random.nextBytes(token);
        StringBuilder hex = new StringBuilder();
        for (byte b : token) {
            hex.append(String.format("%02x", b));
        }
        Account account = new Account(uin, hex.toString());
        accountsByUin.put(uin, account);
        return account;
    }

    private Account accountFor(String key) {
        Account account = accountsByKey.get(key);
        if (account == null) {
            account = newAccount();
            accountsByKey.put(key, account);
        }
        return account;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private Answer login(Base.BizReqPacket packet, Base.CmdLoginReq req) {
        int type = req.getLoginType();
        Account account;
        switch (type) {
            case 1:
                account = newAccount();
                break;
            case 2:
                if (req.getQqInfo().getOpenId().isEmpty() || req.getQqInfo().getAccessToken().isEmpty()) {
                    return new Answer(BIZ_BAD_REQUEST, null);
                }
                account = accountFor("qq:" + req.getQqInfo().getOpenId());
                break;
            case 3:
                if (req.getWechatInfo().getCode().isEmpty()) {
                    return new Answer(BIZ_BAD_REQUEST, null);
                }
                account = accountFor("wx:" + req.getWechatInfo().getCode());
                break;
            case 6:
            case 9:
                if (type == 9 && caller(packet) == null) {
                    return new Answer(BIZ_TOKEN_NOT_VALID, null);
                }
                if (!isPhone(req.getPhoneInfo().getPhonenum())) {
                    return new Answer(BIZ_BAD_REQUEST, null);
                }
                sms.send(req.getPhoneInfo().getPhonenum(), String.format("%06d", random.nextInt(1000000)));
                return new Answer(0, Base.CmdLoginRsp.newBuilder().setLoginType(type).build());
            case 7:
            case 10:
                String phone = req.getPhoneInfo().getPhonenum();
                if (type == 10 && caller(packet) == null) {
                    return new Answer(BIZ_TOKEN_NOT_VALID, null);
                }
                if (!sms.check(phone, req.getPhoneInfo().getSmscode())) {
                    return new Answer(BIZ_WRONG_CODE, null);
                }
                if (type == 7) {
                    account = accountFor("phone:" + phone);
                } else {
                    account = caller(packet);
                    accountsByKey.put("phone:" + phone, account);
                }
                account.phone = phone;
                break;
            default:
                return new Answer(BIZ_BAD_REQUEST, null);
        }
        return new Answer(0, Base.CmdLoginRsp.newBuilder()
                .setLoginType(type)
                .setUinToken(Base.UinToken.newBuilder().setUin(account.uin)
                        .setToken(ByteString.copyFromUtf8(account.token)))
                .setOauthUserinfo(Base.OAuthUserInfo.newBuilder()
                        .setNickname(account.nickname)
                        .setPhonenum(account.phone)
                        .setUserType(account.userType))
                .build());
    }
}
