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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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
        final List<Homeclean.AddrInfo> addresses = new ArrayList<>();
        final List<Homeclean.OrderDetail> orders = new ArrayList<>();
        final List<Homeclean.CouponInfo> coupons = new ArrayList<>();
        final List<String[]> feedback = new ArrayList<>();
        int nextAddrId = 1;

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
    private final Shop shop = new Shop();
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
                case "CmdQueryOrderFillReq":
                    return shop.orderFill(Homeclean.CmdQueryOrderFillReq.parseFrom(body));
                default:
                    break;
            }
            Account account = caller(packet);
            if (account == null) {
                return new Answer(BIZ_TOKEN_NOT_VALID, null);
            }
            switch (name) {
                case "CmdCreateOrderReq":
                    return shop.createOrder(account, Homeclean.CmdCreateOrderReq.parseFrom(body));
                case "CmdPayDepositReq":
                    return shop.payDeposit(account, Homeclean.CmdPayDepositReq.parseFrom(body));
                case "CmdQueryOrderReq":
                    return shop.queryOrder(account, Homeclean.CmdQueryOrderReq.parseFrom(body));
                case "CmdOperateOrderReq":
                    return shop.operateOrder(account, Homeclean.CmdOperateOrderReq.parseFrom(body));
                case "CmdQueryCouponReq":
                    return new Answer(0, Homeclean.CmdQueryCouponRsp.newBuilder().addAllCouponList(account.coupons).build());
                case "CmdQueryAddrReq":
                    return new Answer(0, Homeclean.CmdQueryAddrRsp.newBuilder().addAllAddrInfo(account.addresses).build());
                case "CmdAddAddrReq":
                    return addAddress(account, Homeclean.CmdAddAddrReq.parseFrom(body).getAddrInfo());
                case "CmdModifyAddrReq":
                    return modifyAddress(account, Homeclean.CmdModifyAddrReq.parseFrom(body).getAddrInfo());
                case "CmdDeleteAddrReq":
                    return deleteAddress(account, Homeclean.CmdDeleteAddrReq.parseFrom(body).getAddrInfo());
                case "CmdGetRewardReq":
                    return shop.rewards(account);
                case "CmdFeedbackReq":
                    return feedback(account, Homeclean.CmdFeedbackReq.parseFrom(body));
                default:
                    Log.w(TAG, "unknown command " + cmd);
                    return new Answer(BIZ_UNKNOWN_CMD, null);
            }
        } catch (InvalidProtocolBufferException | JSONException e) {
            return new Answer(BIZ_BAD_REQUEST, null);
        }
    }

    private static int indexOfAddress(Account account, int addrId) {
        for (int i = 0; i < account.addresses.size(); i++) {
            if (account.addresses.get(i).getAddrID() == addrId) {
                return i;
            }
        }
        return -1;
    }

    private Answer addAddress(Account account, Homeclean.AddrInfo addr) {
        if (addr.getContactname().isEmpty() || addr.getAddr().isEmpty()) {
            return new Answer(BIZ_BAD_REQUEST, null);
        }
        Homeclean.AddrInfo added = addr.toBuilder().setAddrID(account.nextAddrId++)
                .setIsDefault(account.addresses.isEmpty()).build();
        account.addresses.add(added);
        return new Answer(0, Homeclean.CmdAddAddrRsp.newBuilder().setAddrInfo(added).build());
    }

    private Answer modifyAddress(Account account, Homeclean.AddrInfo addr) {
        int index = indexOfAddress(account, addr.getAddrID());
        if (index < 0) {
            return new Answer(BIZ_BAD_REQUEST, null);
        }
        if (addr.getIsDefault()) {
            for (int i = 0; i < account.addresses.size(); i++) {
                account.addresses.set(i, account.addresses.get(i).toBuilder().setIsDefault(false).build());
            }
        }
        account.addresses.set(index, addr);
        return new Answer(0, Homeclean.CmdModifyAddrRsp.getDefaultInstance());
    }

    private Answer deleteAddress(Account account, Homeclean.AddrInfo addr) {
        int index = indexOfAddress(account, addr.getAddrID());
        if (index < 0) {
            return new Answer(BIZ_BAD_REQUEST, null);
        }
        account.addresses.remove(index);
        return new Answer(0, Homeclean.CmdDeleteAddrRsp.getDefaultInstance());
    }

    private Answer feedback(Account account, Homeclean.CmdFeedbackReq req) {
        if (req.getContact().trim().isEmpty() || req.getFeedbackInfo().trim().isEmpty()) {
            return new Answer(BIZ_BAD_REQUEST, null);
        }
        account.feedback.add(new String[]{req.getContact(), req.getFeedbackInfo()});
        return new Answer(0, Homeclean.CmdFeedbackRsp.getDefaultInstance());
    }

    /** Feedback texts that the account has sent: {contact, text} each. */
    public synchronized List<String[]> feedbackOf(String uin) {
        Account account = accountsByUin.get(uin);
        return account == null ? Collections.<String[]>emptyList() : new ArrayList<>(account.feedback);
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
        shop.giveNewAccountCoupons(account);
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
        // Binding a phone (types 9 and 10) is for the account that sends the request.
        Account binding = type == 9 || type == 10 ? caller(packet) : null;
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
                account.nickname = "QQ用户";
                break;
            case 3:
                if (req.getWechatInfo().getCode().isEmpty()) {
                    return new Answer(BIZ_BAD_REQUEST, null);
                }
                account = accountFor("wx:" + req.getWechatInfo().getCode());
                account.nickname = "微信用户";
                break;
            case 6:
            case 9:
                if (type == 9 && binding == null) {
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
                if (type == 10 && binding == null) {
                    return new Answer(BIZ_TOKEN_NOT_VALID, null);
                }
                if (!sms.check(phone, req.getPhoneInfo().getSmscode())) {
                    return new Answer(BIZ_WRONG_CODE, null);
                }
                if (type == 7) {
                    account = accountFor("phone:" + phone);
                    account.nickname = phone.substring(0, 3) + "****" + phone.substring(7);
                    account.userType = shop.isStaff(phone) ? 1 : 0;
                } else {
                    account = binding;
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
