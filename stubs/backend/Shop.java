/*
 * Part of the backend stand-in: service items, orders, payments, coupons and rewards, kept per
 * account in memory and computed from the requests and content.json.
 */
package backend;

import com.bravovo.bjb.protobuf.Homeclean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class Shop {
    /** Fen per hour of cleaning. */
    static final int PRICE_PER_HOUR = 3000;
    static final int STATE_TO_PAY = 1;
    static final int STATE_TO_SERVE = 2;
    static final int STATE_TO_TALK = 5;
    static final int STATE_CANCELLED = 7;
    static final int FLAG_CANCELLABLE = 1;
    static final int FLAG_DELETABLE = 2;
    private static final String[] STEPS = {"已下单", "已付款", "服务中", "待评价", "已完成"};

    private int nextOrder = 1;
    private int nextCoupon = 1;

    private static String now(String pattern, int addDays) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, addDays);
        return new SimpleDateFormat(pattern, Locale.US).format(cal.getTime());
    }

    boolean isStaff(String phone) {
        JSONArray staff = Content.array("staffPhones");
        for (int i = 0; i < staff.length(); i++) {
            if (phone.equals(staff.optString(i))) {
                return true;
            }
        }
        return false;
    }

    void giveNewAccountCoupons(Backend.Account account) {
        JSONArray coupons = Content.array("newAccountCoupons");
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject c = coupons.optJSONObject(i);
            account.coupons.add(Homeclean.CouponInfo.newBuilder()
                    .setCouponID(nextCoupon++)
                    .setType(c.optInt("type"))
                    .setRangeType(c.optInt("rangeType"))
                    .setDenomination(c.optInt("denomination"))
                    .setEndTime(now("yyyy-MM-dd HH:mm", c.optInt("validDays")))
                    .setIsUsed(false).build());
        }
    }

    Backend.Answer orderFill(Homeclean.CmdQueryOrderFillReq req) throws JSONException {
        Homeclean.CmdQueryOrderFillRsp.Builder rsp = Homeclean.CmdQueryOrderFillRsp.newBuilder();
        JSONArray items = Content.get().getJSONObject("serviceItems").optJSONArray(String.valueOf(req.getType()));
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            rsp.addSelectItemList(Homeclean.SelectItem.newBuilder().setTitle(item.getString("title")).setUrl(item.getString("url")));
        }
        return new Backend.Answer(0, rsp.build());
    }

    /** The order's price before coupons, in fen. */
    static int orderCost(Homeclean.OrderDetail order) {
        switch (order.getType()) {
            case 1:
                return order.getOnceHour() * PRICE_PER_HOUR;
            case 2:
            case 3:
                return order.getRate() * order.getOnceHour() * PRICE_PER_HOUR;
            case 4:
                try {
                    return Math.round(Float.parseFloat(order.getEvaluateCost()) * 100);
                } catch (NumberFormatException e) {
                    return order.getPersonNum() * order.getOnceHour() * PRICE_PER_HOUR;
                }
            default:
                return 0;
        }
    }

    private static int couponIndex(Backend.Account account, Homeclean.CouponInfo coupon) {
        for (int i = 0; i < account.coupons.size(); i++) {
            Homeclean.CouponInfo own = account.coupons.get(i);
            if (own.getCouponID() == coupon.getCouponID() && !own.getIsUsed()) {
                return i;
            }
        }
        return -1;
    }

    /** The order with its coupon (when the account holds it unused) and its costs applied. */
    private static Homeclean.OrderDetail.Builder priced(Backend.Account account, Homeclean.OrderDetail.Builder order, int cost) {
        order.setOrderCost(cost);
        int deduction = 0;
        if (order.hasCouponInfo()) {
            int index = couponIndex(account, order.getCouponInfo());
            if (index < 0) {
                order.clearCouponInfo();
            } else {
                order.setCouponInfo(account.coupons.get(index));
                deduction = account.coupons.get(index).getDenomination();
            }
        }
        return order.setRealCost(Math.max(0, cost - deduction));
    }

    private static int indexOfOrder(Backend.Account account, String orderId) {
        for (int i = 0; i < account.orders.size(); i++) {
            if (account.orders.get(i).getOrderID().equals(orderId)) {
                return i;
            }
        }
        return -1;
    }

    private static Homeclean.OrderPayInfo payInfo(Homeclean.OrderDetail order) {
        String fee = String.format(Locale.US, "%.2f", order.getRealCost() / 100f);
        return Homeclean.OrderPayInfo.newBuilder()
                .setOrderID(order.getOrderID())
                .setPrice(String.valueOf(order.getRealCost()))
                .setAliSignedString("out_trade_no=\"" + order.getOrderID() + "\"&total_fee=\"" + fee + "\"&subject=\"家政服务\"")
                .setAlipayID("ali" + order.getOrderID())
                .setWxPayID("wx" + order.getOrderID())
                .build();
    }

    private static Backend.Answer payAnswer(Homeclean.OrderDetail order) {
        return new Backend.Answer(0, Homeclean.CmdCreateOrderRsp.newBuilder().setPayInfo(payInfo(order)).build());
    }

    Backend.Answer createOrder(Backend.Account account, Homeclean.CmdCreateOrderReq req) {
        if (!req.hasOrderDetail()) {
            return new Backend.Answer(Backend.BIZ_BAD_REQUEST, null);
        }
        Homeclean.OrderDetail detail = req.getOrderDetail();
        int type = detail.getType();
        if (type == 9 && !detail.getOrderID().isEmpty()) {
            int index = indexOfOrder(account, detail.getOrderID());
            if (index < 0 || account.orders.get(index).getOrderState() != STATE_TO_PAY
                    && account.orders.get(index).getOrderState() != STATE_TO_TALK) {
                return new Backend.Answer(Backend.BIZ_BAD_REQUEST, null);
            }
            Homeclean.OrderDetail order = account.orders.get(index);
            if (detail.hasCouponInfo() || detail.getOrderCost() > 0) {
                Homeclean.OrderDetail.Builder repriced = order.toBuilder();
                if (detail.hasCouponInfo()) {
                    repriced.setCouponInfo(detail.getCouponInfo());
                }
                order = priced(account, repriced, detail.getOrderCost() > 0 ? detail.getOrderCost() : order.getOrderCost()).build();
                account.orders.set(index, order);
            }
            return payAnswer(order);
        }
        if (type < 1 || type > 6 && type != 9 || type == 9 && detail.getOrderCost() <= 0) {
            return new Backend.Answer(Backend.BIZ_BAD_REQUEST, null);
        }
        Homeclean.OrderDetail.Builder order = detail.toBuilder()
                .setOrderID(now("yyyyMMdd", 0) + String.format(Locale.US, "%04d", nextOrder++))
                .setCreateTime(now("yyyy-MM-dd HH:mm", 0))
                .setOrderState(type == 1 || type == 9 ? STATE_TO_PAY : STATE_TO_TALK)
                .setFlag(FLAG_CANCELLABLE);
        Homeclean.OrderDetail created = priced(account, order, type == 9 ? detail.getOrderCost() : orderCost(detail)).build();
        account.orders.add(0, created);
        return payAnswer(created);
    }

    Backend.Answer payDeposit(Backend.Account account, Homeclean.CmdPayDepositReq req) {
        int index = indexOfOrder(account, req.getOrderID());
        if (index < 0) {
            return new Backend.Answer(Backend.BIZ_BAD_REQUEST, null);
        }
        Homeclean.OrderDetail order = account.orders.get(index);
        if (req.getPayResult() != 1) {
            return new Backend.Answer(0, Homeclean.CmdPayDepositRsp.newBuilder().setResultcode(0).build());
        }
        if (order.hasCouponInfo()) {
            int coupon = couponIndex(account, order.getCouponInfo());
            if (coupon >= 0) {
                account.coupons.set(coupon, account.coupons.get(coupon).toBuilder().setIsUsed(true).build());
            }
        }
        account.orders.set(index, order.toBuilder().setOrderState(STATE_TO_SERVE).setFlag(0).build());
        return new Backend.Answer(0, Homeclean.CmdPayDepositRsp.newBuilder().setResultcode(1).build());
    }

    Backend.Answer queryOrder(Backend.Account account, Homeclean.CmdQueryOrderReq req) {
        Homeclean.CmdQueryOrderRsp.Builder rsp = Homeclean.CmdQueryOrderRsp.newBuilder();
        if (req.getQueryType() == 2) {
            int index = indexOfOrder(account, req.getOrderID());
            if (index < 0) {
                return new Backend.Answer(Backend.BIZ_BAD_REQUEST, null);
            }
            Homeclean.OrderDetail order = account.orders.get(index);
            rsp.addOrderDetail(order);
            int done = stepsDone(order.getOrderState());
            JSONArray icons = Content.array("stepIcons");
            for (int i = 0; i < STEPS.length; i++) {
                rsp.addOrderStatusTransfer(Homeclean.OrderStatusInfo.newBuilder()
                        .setName(STEPS[i]).setLogourl(icons.optString(i < done ? 0 : 1)).setIsFinished(i < done));
            }
        } else {
            rsp.addAllOrderDetail(account.orders);
        }
        return new Backend.Answer(0, rsp.build());
    }

    private static int stepsDone(int state) {
        switch (state) {
            case STATE_TO_SERVE:
                return 2;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }

    Backend.Answer operateOrder(Backend.Account account, Homeclean.CmdOperateOrderReq req) {
        int index = indexOfOrder(account, req.getOrderID());
        if (index < 0) {
            return new Backend.Answer(Backend.BIZ_BAD_REQUEST, null);
        }
        Homeclean.OrderDetail order = account.orders.get(index);
        if (req.getCmdType() == 1 && (order.getFlag() & FLAG_CANCELLABLE) != 0) {
            account.orders.set(index, order.toBuilder().setOrderState(STATE_CANCELLED).setFlag(FLAG_DELETABLE).build());
        } else if (req.getCmdType() == 2 && (order.getFlag() & FLAG_DELETABLE) != 0) {
            account.orders.remove(index);
        } else {
            return new Backend.Answer(Backend.BIZ_BAD_REQUEST, null);
        }
        return new Backend.Answer(0, Homeclean.CmdOperateOrderRsp.getDefaultInstance());
    }

    Backend.Answer rewards(Backend.Account account) {
        Homeclean.CmdGetRewardRsp.Builder rsp = Homeclean.CmdGetRewardRsp.newBuilder();
        if (account.userType != 0) {
            JSONArray rows = Content.array("staffRewards");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                rsp.addRewardList(Homeclean.Reward.newBuilder()
                        .setYearMonth(row.optString("yearMonth")).setSalary(row.optInt("salary"))
                        .setOrderReward(row.optInt("orderReward")).setCleanerReward(row.optInt("cleanerReward"))
                        .setServiceHours(row.optInt("serviceHours")));
            }
        }
        return new Backend.Answer(0, rsp.build());
    }
}
