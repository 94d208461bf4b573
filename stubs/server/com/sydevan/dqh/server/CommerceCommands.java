/* Backend replacement: coupons, events, post stations, the shop, orders and payment, car rental. */
package com.sydevan.dqh.server;

import static com.sydevan.dqh.server.BackendServer.PAGE_SIZE;
import static com.sydevan.dqh.server.BackendServer.fail;
import static com.sydevan.dqh.server.BackendServer.number;
import static com.sydevan.dqh.server.BackendServer.offset;
import static com.sydevan.dqh.server.BackendServer.ok;
import static com.sydevan.dqh.server.BackendServer.p;
import static com.sydevan.dqh.server.BackendServer.tokenInvalid;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class CommerceCommands implements BackendServer.Commands {
    /** Points worth one yuan. */
    private static final int POINTS_PER_YUAN = 100;

    private static final String ORDER_DETAIL = "SELECT o.orderid, o.ordertype, o.title AS FTitle, o.FTotalPrice, o.FFavorablePrice,"
            + " CAST(o.FUnitPrice AS VARCHAR) AS FUnitPrice, CAST(o.FNum AS VARCHAR) AS FNum, CAST(o.FIntegral AS VARCHAR) AS FIntegral,"
            + " o.FStatus, CASE o.FStatus WHEN '0' THEN '未支付' WHEN '1' THEN '已支付' WHEN '2' THEN '已取消' WHEN '3' THEN '已退款' ELSE '已使用' END AS FOrderStatus,"
            + " CASE WHEN o.FStatus = '1' AND o.FTotalPrice > 0 THEN '1' ELSE '0' END AS FIfRefund,"
            + " 'DQH' || LPAD(CAST(o.orderid AS VARCHAR), 8, '0') AS FOrderNo, 'qrcode.aspx?code=DQH' || LPAD(CAST(o.orderid AS VARCHAR), 8, '0') AS FQrCode,"
            + " o.FCreatDate, o.FPayDate, o.FCancelDate, o.FFinishDate";

    @Override
    public String run(BackendServer db, String cmd, Map<String, String> p, Map<String, Object> me) throws SQLException {
        switch (cmd) {
            case "dqh_courierStation":
                return ok("", db.select(true, "SELECT id, store_name, phone, smallImgSrc, lat, lng FROM stations ORDER BY id"));
            case "dqh_storeDetail32689":
                return ok("", db.select(true, "SELECT describe, FContent, imgSrc FROM stations WHERE CAST(id AS VARCHAR) = ?", p("id", p)));
            case "dqh_StoreGoods": {
                String sql = "SELECT FStoreGoodsId, FTitle, FUnitPrice, FImg, CAST(FBuyNum AS VARCHAR) AS FBuyNum FROM store_goods";
                if (!p("FStoreId", p).isEmpty()) {
                    return ok("", db.select(true, sql + " WHERE CAST(FStoreId AS VARCHAR) = ? ORDER BY FStoreGoodsId LIMIT ? OFFSET ?",
                            p("FStoreId", p), PAGE_SIZE, offset(p)));
                }
                return ok("", db.select(true, sql + " ORDER BY FStoreGoodsId LIMIT ? OFFSET ?", PAGE_SIZE, offset(p)));
            }
            case "dqh_StoreGoodsDetail": {
                Map<String, Object> body = BackendServer.envelope("200", "");
                body.put("ds1", db.select(true, "SELECT FImg FROM store_goods_imgs WHERE CAST(FStoreGoodsId AS VARCHAR) = ?", p("FStoreGoodsId", p)));
                body.put("ds2", db.select(true, "SELECT g.FTitle, g.FUnitPrice, g.FOriginalcost, CAST(g.FBuyNum AS VARCHAR) AS FBuyNum, s.store_name AS FStoreName,"
                        + " CAST(g.FMaxBuyNum AS VARCHAR) AS FMaxBuyNum, g.FContent, g.FRemark, CAST(g.FStock AS VARCHAR) AS FStock, g.FPayType, g.FTicket,"
                        + " CAST(? AS VARCHAR) AS integral, g.FTitle AS share_title, s.store_name AS share_subtitle, g.FImg AS share_picture, ? || CAST(g.FStoreGoodsId AS VARCHAR) AS share_url"
                        + " FROM store_goods g JOIN stations s ON s.id = g.FStoreId WHERE CAST(g.FStoreGoodsId AS VARCHAR) = ?",
                        me == null ? 0 : me.get("integral"), db.shareLink("goods"), p("FStoreGoodsId", p)));
                return BackendServer.GSON.toJson(body);
            }
            case "dqh_ActivityList":
                return ok("", db.select(true, "SELECT CAST(a.FActiviteID AS VARCHAR) AS FActiviteID, a.FTitle, a.FImg, a.FStartSignTime, a.FStopSignTime, a.FStatus,"
                        + " CAST((SELECT MIN(s.FMoney) FROM activity_stock s JOIN activity_slots t ON t.FActiviteSlottimeID = s.FActiviteSlottimeID"
                        + " WHERE t.FActiviteID = a.FActiviteID) AS VARCHAR) AS FTotalPrice,"
                        + " CAST(" + enrolled("a.FActiviteID") + " * 100 / a.LimitNum AS VARCHAR) AS FPercent"
                        + " FROM activities a ORDER BY a.FActiviteID LIMIT ? OFFSET ?", PAGE_SIZE, offset(p)));
            default:
                break;
        }
        if (cmd.equals("pay/notify")) return notifyPaid(db, p);
        if (cmd.equals("pay/refund")) return refund(db, p);
        if (!USER_COMMANDS.contains(cmd)) return null;
        return userCommand(db, cmd, p, me);
    }

    /** The commands that need the logged-in user. */
    private static final Set<String> USER_COMMANDS = new HashSet<>(Arrays.asList("dqh_ActivityDetail", "dqh_ActivityComment",
            "dqh_ActivityLike", "dqh_CancelLike", "dqh_getStock", "dqh_AddActivityOrder", "api32781", "api32526", "dqh_ActivityOrderList",
            "dqh_ActivityOrderDetail", "dqh_StoreGoodsOrder", "api32613", "dqh_CardTicketPersonnel", "api32721", "dqh_StoreGoodsOrderDetail",
            "api32705", "api32706", "api32713", "api32710", "getOrderInfo", "api32846", "dqh_OrderCancel", "api32614",
            "api32711", "api32712"));

    private String userCommand(BackendServer db, String cmd, Map<String, String> p, Map<String, Object> me) throws SQLException {
        if (me == null) return tokenInvalid();
        Object uid = me.get("id");
        switch (cmd) {
            // ---- events
            case "dqh_ActivityDetail": {
                String id = p("FActiviteID", p);
                db.update("UPDATE activities SET FReading = FReading + 1 WHERE CAST(FActiviteID AS VARCHAR) = ?", id);
                Map<String, Object> body = BackendServer.envelope("200", "");
                body.put("ds1", db.select(true, "SELECT CAST(a.FActiviteID AS VARCHAR) AS FActiviteID, a.FTitle, a.FImg,"
                        + " CAST(DATEDIFF('DAY', CURRENT_DATE, CAST(a.FStopSignTime AS DATE)) AS VARCHAR) AS DaysRemaining,"
                        + " CAST(" + enrolled("a.FActiviteID") + " AS VARCHAR) AS EnrolmentNum, CAST(a.LimitNum AS VARCHAR) AS LimitNum,"
                        + " a.FStartSignTime, a.FStopSignTime, a.FAddress, a.FNotice, a.FContent, a.FStatus, CAST(a.FReading AS VARCHAR) AS FReading,"
                        + " CAST((SELECT COUNT(*) FROM activity_likes l WHERE l.FActiviteID = a.FActiviteID) AS VARCHAR) AS FLike, a.FPayType,"
                        + " CASE WHEN EXISTS (SELECT 1 FROM orders o WHERE o.ordertype = '2' AND o.item_id = a.FActiviteID AND o.user_id = ?"
                        + " AND o.FStatus IN ('1', '4')) THEN '1' ELSE '0' END AS ifBuy, a.FRemark, a.FCustomservice, CAST(? AS VARCHAR) AS integral,"
                        + " a.FTitle AS share_title, a.FAddress AS share_subtitle, a.FImg AS share_picture, ? || CAST(a.FActiviteID AS VARCHAR) AS share_url"
                        + " FROM activities a WHERE CAST(a.FActiviteID AS VARCHAR) = ?", uid, me.get("integral"), db.shareLink("activity"), id));
                body.put("ds2", db.select(true, "SELECT FActiviteSlottimeID, FStartTime, FStopTime FROM activity_slots"
                        + " WHERE CAST(FActiviteID AS VARCHAR) = ? ORDER BY FActiviteSlottimeID", id));
                body.put("ds3", db.select(true, "SELECT FActivityNumberID, FType, FNum FROM activity_packages"
                        + " WHERE CAST(FActiviteID AS VARCHAR) = ? ORDER BY FActivityNumberID", id));
                body.put("ds4", db.select(true, "SELECT FImg AS img FROM activities WHERE CAST(FActiviteID AS VARCHAR) = ?", id));
                body.put("ds5", db.select(true, "SELECT FORMATDATETIME(c.FTime, 'yyyy-MM-dd HH:mm') AS FTime, u.img, c.FContent, u.user_name AS title"
                        + " FROM activity_comments c JOIN users u ON u.id = c.user_id WHERE CAST(c.FActiviteID AS VARCHAR) = ? ORDER BY c.id DESC", id));
                return BackendServer.GSON.toJson(body);
            }
            case "dqh_ActivityComment": {
                if (p("FContent", p).isEmpty()) return fail("400", "请输入评论内容");
                Integer id = activityId(db, p("FActivityID", p));
                if (id == null) return fail("400", "活动不存在");
                db.update("INSERT INTO activity_comments (FActiviteID, user_id, FContent) VALUES (?, ?, ?)", id, uid, p("FContent", p));
                return ok("评论成功", null);
            }
            case "dqh_ActivityLike": {
                Integer id = activityId(db, p("FActiviteID", p));
                if (id == null) return fail("400", "活动不存在");
                if (!db.select(false, "SELECT 1 FROM activity_likes WHERE FActiviteID = ? AND user_id = ?", id, uid).isEmpty()) {
                    return fail("400", "您已点赞");
                }
                db.update("INSERT INTO activity_likes (FActiviteID, user_id) VALUES (?, ?)", id, uid);
                return ok("点赞成功", null);
            }
            case "dqh_CancelLike":
                if (db.update("DELETE FROM activity_likes WHERE CAST(FActiviteID AS VARCHAR) = ? AND user_id = ?", p("FActiviteID", p), uid) == 0) {
                    return fail("400", "您还没有点赞");
                }
                return ok("取消点赞成功", null);
            case "dqh_getStock": {
                List<Map<String, Object>> s = stock(db, p);
                if (s.isEmpty()) return fail("400", "该套餐已售完");
                return ok("", db.select(true, "SELECT CAST(FMoney AS VARCHAR) AS FMoney, CAST(? AS VARCHAR) AS integral, CAST(FStock AS VARCHAR) AS FStock,"
                        + " CAST(FMaxBuyNum AS VARCHAR) AS FMaxBuyNum, CAST(FStock AS VARCHAR) AS FTotal FROM activity_stock"
                        + " WHERE FActiviteSlottimeID = ? AND FActivityNumberID = ?", me.get("integral"),
                        s.get(0).get("FActiviteSlottimeID"), s.get(0).get("FActivityNumberID")));
            }
            case "api32781":
            case "dqh_AddActivityOrder": {
                List<Map<String, Object>> s = stock(db, p);
                if (s.isEmpty()) return fail("400", "请选择时间段和套餐");
                Map<String, Object> st = s.get(0);
                int num = units(p);
                if (num > ((Number) st.get("FStock")).intValue()) return fail("400", "库存不足");
                if (num > ((Number) st.get("FMaxBuyNum")).intValue()) return fail("400", "最多可买" + st.get("FMaxBuyNum") + "笔");
                Price price = price(db, me, (BigDecimal) st.get("FMoney"), num, p("FId", p), p("FIntegral", p), "2");
                if (price.error != null) return fail("400", price.error);
                if (cmd.equals("api32781")) return ok("", price.rows());
                long orderid = createOrder(db, "2", uid, (Integer) st.get("FActiviteID"), (Integer) st.get("FActiviteSlottimeID"),
                        (Integer) st.get("FActivityNumberID"), (String) st.get("FTitle"), num, (BigDecimal) st.get("FMoney"), price);
                return orderReply(db, orderid);
            }
            case "api32526": {
                List<Map<String, Object>> s = stock(db, p);
                if (s.isEmpty()) return fail("400", "请选择时间段和套餐");
                BigDecimal amount = ((BigDecimal) s.get(0).get("FMoney")).multiply(BigDecimal.valueOf(units(p)));
                return coupons(db, uid, "2", amount);
            }
            case "dqh_ActivityOrderList":
                return ok("", db.select(true, "SELECT CAST(o.orderid AS VARCHAR) AS FActivityOrderID, '' AS FStatusImg, CAST(o.FTotalPrice AS VARCHAR) AS FTotalPrice,"
                        + " CAST(o.item_id AS VARCHAR) AS FActiviteID, o.title AS FTitle, a.FImg, a.FStartSignTime, a.FStopSignTime, o.FStatus,"
                        + " CAST(" + enrolled("a.FActiviteID") + " * 100 / a.LimitNum AS VARCHAR) AS FPercent"
                        + " FROM orders o JOIN activities a ON a.FActiviteID = o.item_id WHERE o.ordertype = '2' AND o.user_id = ? AND o.FStatus = ?"
                        + " ORDER BY o.orderid DESC LIMIT ? OFFSET ?", uid, p("FStatus", p), PAGE_SIZE, offset(p)));
            case "dqh_ActivityOrderDetail":
                return ok("", db.select(true, ORDER_DETAIL + ", a.FAddress, t.FStartTime || ' 至 ' || t.FStopTime AS ActivityTime, n.FType,"
                        + " CAST(CASE WHEN o.FStatus = '1' THEN o.FNum ELSE 0 END AS VARCHAR) AS FSurplusNum, a.FNotice"
                        + " FROM orders o JOIN activities a ON a.FActiviteID = o.item_id"
                        + " JOIN activity_slots t ON t.FActiviteSlottimeID = o.FActiviteSlottimeID"
                        + " JOIN activity_packages n ON n.FActivityNumberID = o.FActivityNumberID"
                        + " WHERE o.ordertype = '2' AND CAST(o.orderid AS VARCHAR) = ? AND o.user_id = ?", p("FActivityOrderID", p), uid));

            // ---- shop
            case "api32613":
            case "dqh_StoreGoodsOrder": {
                List<Map<String, Object>> g = db.select(false, "SELECT FStoreGoodsId, FTitle, FUnitPrice, FStock, FMaxBuyNum FROM store_goods"
                        + " WHERE CAST(FStoreGoodsId AS VARCHAR) = ?", p("FStoreGoodsId", p));
                if (g.isEmpty()) return fail("400", "商品不存在");
                int num = units(p);
                if (num > (Integer) g.get(0).get("FStock")) return fail("400", "库存不足");
                if (num > (Integer) g.get(0).get("FMaxBuyNum")) return fail("400", "最多可买" + g.get(0).get("FMaxBuyNum") + "件");
                BigDecimal unit = (BigDecimal) g.get(0).get("FUnitPrice");
                Price price = price(db, me, unit, num, p("FId", p), p("FIntegral", p), "1");
                if (price.error != null) return fail("400", price.error);
                if (cmd.equals("api32613")) return ok("", price.rows());
                long orderid = createOrder(db, "1", uid, (Integer) g.get(0).get("FStoreGoodsId"), 0, 0, (String) g.get(0).get("FTitle"), num, unit, price);
                return orderReply(db, orderid);
            }
            case "dqh_CardTicketPersonnel": {
                List<Map<String, Object>> g = db.select(false, "SELECT FUnitPrice FROM store_goods WHERE CAST(FStoreGoodsId AS VARCHAR) = ?", p("FStoreGoodsId", p));
                if (g.isEmpty()) return fail("400", "商品不存在");
                return coupons(db, uid, "1", ((BigDecimal) g.get(0).get("FUnitPrice")).multiply(BigDecimal.valueOf(units(p))));
            }
            case "api32721":
                return ok("", db.select(true, "SELECT CAST(o.orderid AS VARCHAR) AS FStoreGoodsOrderId, g.FImg, o.title AS FTitle,"
                        + " FORMATDATETIME(o.FPayDate, 'yyyy-MM-dd HH:mm') AS FPayDate, CAST(o.FTotalPrice AS DOUBLE) AS FTotalPrice,"
                        + " CAST(o.FStatus AS INT) AS FStatus, '' AS FStatusImg FROM orders o JOIN store_goods g ON g.FStoreGoodsId = o.item_id"
                        + " WHERE o.ordertype = '1' AND o.user_id = ? AND o.FStatus = ? ORDER BY o.orderid DESC LIMIT ? OFFSET ?",
                        uid, p("FStatus", p), PAGE_SIZE, offset(p)));
            case "dqh_StoreGoodsOrderDetail":
                return ok("", db.select(true, ORDER_DETAIL + ", g.FImg, s.store_name AS FStoreName, '1' AS FPayType"
                        + " FROM orders o JOIN store_goods g ON g.FStoreGoodsId = o.item_id JOIN stations s ON s.id = g.FStoreId"
                        + " WHERE o.ordertype = '1' AND CAST(o.orderid AS VARCHAR) = ? AND o.user_id = ?", p("FStoreGoodsOrderId", p), uid));

            // ---- coupons
            case "api32705":
                return ok("", db.select(true, COUPON + " WHERE uc.user_id = ? AND NOT uc.used AND c.FKind = ? ORDER BY c.FId", uid, p("type", p)));
            case "api32706":
                return ok("", db.select(true, "SELECT c.FvalidityTime, c.FPhone AS Column1, c.FSpecificDisDes, c.FUseInstructions, c.FMainTitle AS share_title,"
                        + " c.FSubtitle AS share_subtitle, c.FCardCoverPicture AS share_picture, ? || CAST(c.FId AS VARCHAR) AS share_url FROM coupons c"
                        + " JOIN user_coupons uc ON uc.FId = c.FId WHERE uc.user_id = ? AND CAST(c.FId AS VARCHAR) = ?", db.shareLink("coupon"), uid, p("Fid", p)));
            case "api32713": {
                Map<String, Object> o = order(db, uid, p);
                if (o == null) return fail("400", "订单不存在");
                return coupons(db, uid, (String) o.get("ordertype"), (BigDecimal) o.get("FAmount"));
            }

            // ---- payment
            case "getOrderInfo": {
                Map<String, Object> o = order(db, uid, p);
                if (o == null) return fail("400", "订单不存在");
                return ok("", db.select(true, "SELECT FTotalPrice FROM orders WHERE orderid = ?", o.get("orderid")));
            }
            case "api32710":
            case "api32846": {
                // the scanned orders take their points and coupon here, before they are paid
                Map<String, Object> o = order(db, uid, p);
                if (o == null || !"0".equals(o.get("FStatus"))) return fail("400", "订单不存在或已支付");
                Price price = price(db, me, (BigDecimal) o.get("FUnitPrice"), (Integer) o.get("FNum"), p("FId", p), p("FIntegral", p), (String) o.get("ordertype"));
                if (price.error != null) return fail("400", price.error);
                if (cmd.equals("api32710")) return ok("", price.rows());
                db.update("UPDATE orders SET FCardTicketId = ?, FIntegral = ?, FFavorablePrice = ?, FTotalPrice = ? WHERE orderid = ?",
                        price.couponId, price.points, price.favorable, price.total, o.get("orderid"));
                if (price.total.signum() == 0) paid(db, (Long) o.get("orderid"));
                return orderReply(db, (Long) o.get("orderid"));
            }
            case "dqh_OrderCancel": {
                Map<String, Object> o = order(db, uid, p);
                if (o == null || db.update("UPDATE orders SET FStatus = '2', FCancelDate = LOCALTIMESTAMP(0) WHERE orderid = ? AND FStatus = '0'",
                        o.get("orderid")) == 0) return fail("400", "订单无法取消");
                return ok("订单已取消", null);
            }
            case "api32614":
                return orderList(db, "SELECT orderid FROM orders WHERE ordertype = '3' AND user_id = ? AND FStatus = '0' ORDER BY orderid DESC LIMIT 1", uid);
            // ---- rental
            case "api32711":
                return ok("", db.select(true, "SELECT CAST(id AS VARCHAR) AS id, bikecode, begintime, runningtime, CAST(FTotalPrice AS VARCHAR) AS FTotalPrice"
                        + " FROM rentals WHERE user_id = ? ORDER BY id DESC LIMIT ? OFFSET ?", uid, PAGE_SIZE, offset(p)));
            case "api32712":
                return ok("", db.select(true, "SELECT begintime, endtime, runningtime, FTotalPrice, FFavorablePrice, FCardTicketPrice, deposit"
                        + " FROM rentals WHERE user_id = ? AND CAST(id AS VARCHAR) = ?", uid, p("id", p)));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- orders and payment

    /** Alipay's notice to the payment host that a trade was paid (sent by Alipay, not the app). */
    private String notifyPaid(BackendServer db, Map<String, String> p) throws SQLException {
        if (!"TRADE_SUCCESS".equals(p("trade_status", p))) return "fail";
        List<Map<String, Object>> o = db.select(false, "SELECT orderid FROM orders WHERE CAST(orderid AS VARCHAR) = ? AND ordertype = ?",
                p("out_trade_no", p), p("ordertype", p));
        if (o.isEmpty()) return "fail";
        paid(db, (Long) o.get(0).get("orderid"));
        return "success";
    }

    /** The payment host's refund of a paid order: its points and places come back. */
    private static String refund(BackendServer db, Map<String, String> p) throws SQLException {
        // the payment host knows the order by its id and type (the app sends no token there)
        List<Map<String, Object>> rows = db.select(false, "SELECT * FROM orders WHERE CAST(orderid AS VARCHAR) = ? AND ordertype = ?",
                p("orderid", p), p("ordertype", p));
        Map<String, Object> o = rows.isEmpty() ? null : rows.get(0);
        // Only the database changes here: no refund request goes to Alipay or WeChat Pay, although
        // the reply says the sum goes back to the original payment account.
        if (o == null || db.update("UPDATE orders SET FStatus = '3', FFinishDate = LOCALTIMESTAMP(0) WHERE orderid = ? AND FStatus = '1'",
                o.get("orderid")) == 0) return fail("400", "该订单不能退款");
        // the points come back; a used coupon stays used
        db.update("UPDATE users SET integral = integral + ? WHERE id = ?", o.get("FIntegral"), o.get("user_id"));
        if ("2".equals(o.get("ordertype"))) {
            db.update("UPDATE activity_stock SET FStock = FStock + ? WHERE FActiviteSlottimeID = ? AND FActivityNumberID = ?",
                    o.get("FNum"), o.get("FActiviteSlottimeID"), o.get("FActivityNumberID"));
        } else if ("1".equals(o.get("ordertype"))) {
            db.update("UPDATE store_goods SET FStock = FStock + ?, FBuyNum = FBuyNum - ? WHERE FStoreGoodsId = ?", o.get("FNum"), o.get("FNum"), o.get("item_id"));
        }
        return ok("退款成功，" + ((BigDecimal) o.get("FTotalPrice")).toPlainString() + "元将退回原支付账户", null);
    }

    /** Marks an unpaid order paid: points and coupon are spent, stock goes down. */
    private static void paid(BackendServer db, long orderid) throws SQLException {
        if (db.update("UPDATE orders SET FStatus = '1', FPayDate = LOCALTIMESTAMP(0) WHERE orderid = ? AND FStatus = '0'", orderid) == 0) return;
        Map<String, Object> o = db.select(false, "SELECT * FROM orders WHERE orderid = ?", orderid).get(0);
        db.update("UPDATE users SET integral = integral - ? WHERE id = ?", o.get("FIntegral"), o.get("user_id"));
        db.update("UPDATE user_coupons SET used = TRUE WHERE user_id = ? AND FId = ?", o.get("user_id"), o.get("FCardTicketId"));
        if ("2".equals(o.get("ordertype"))) {
            db.update("UPDATE activity_stock SET FStock = FStock - ? WHERE FActiviteSlottimeID = ? AND FActivityNumberID = ?",
                    o.get("FNum"), o.get("FActiviteSlottimeID"), o.get("FActivityNumberID"));
        } else if ("1".equals(o.get("ordertype"))) {
            db.update("UPDATE store_goods SET FStock = FStock - ?, FBuyNum = FBuyNum + ? WHERE FStoreGoodsId = ?", o.get("FNum"), o.get("FNum"), o.get("item_id"));
        }
    }

    private static long createOrder(BackendServer db, String type, Object uid, int item, int slot, int pack, String title, int num,
                                    BigDecimal unit, Price price) throws SQLException {
        db.update("INSERT INTO orders (ordertype, user_id, item_id, FActiviteSlottimeID, FActivityNumberID, title, FNum, FUnitPrice, FAmount,"
                        + " FCardTicketId, FIntegral, FFavorablePrice, FTotalPrice) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                type, uid, item, slot, pack, title, num, unit, price.amount, price.couponId, price.points, price.favorable, price.total);
        long orderid = ((Number) db.select(false, "SELECT MAX(orderid) AS id FROM orders WHERE user_id = ?", uid).get(0).get("id")).longValue();
        // nothing left to pay: the order is settled at once
        if (price.total.signum() == 0) paid(db, orderid);
        return orderid;
    }

    /** The OrderEntity row the app opens PAYMENT with (ifPay "1" while something is left to pay). */
    private static String orderReply(BackendServer db, long orderid) throws SQLException {
        return orderList(db, "SELECT orderid FROM orders WHERE orderid = ?", orderid);
    }

    private static String orderList(BackendServer db, String idQuery, Object param) throws SQLException {
        List<Map<String, Object>> ids = db.select(false, idQuery, param);
        if (ids.isEmpty()) return ok("暂无待支付订单", Collections.emptyList());
        return ok("下单成功", db.select(true, "SELECT o.title, CAST(o.FTotalPrice AS VARCHAR) AS Cost,"
                + " CASE WHEN o.ordertype = '3' THEN '1' ELSE '0' END AS FPayType, CASE WHEN o.ordertype = '3' THEN '1' ELSE '0' END AS FTicket,"
                + " o.ordertype, CAST(o.orderid AS VARCHAR) AS orderid, '' AS isCode, '100积分抵1元' AS FRemark, CAST(u.integral AS VARCHAR) AS integral,"
                + " CASE WHEN o.FStatus = '0' THEN '1' ELSE '0' END AS ifPay FROM orders o JOIN users u ON u.id = o.user_id WHERE o.orderid = ?",
                ids.get(0).get("orderid")));
    }

    private static Map<String, Object> order(BackendServer db, Object uid, Map<String, String> p) throws SQLException {
        List<Map<String, Object>> o = db.select(false, "SELECT * FROM orders WHERE CAST(orderid AS VARCHAR) = ? AND ordertype = ? AND user_id = ?",
                p("orderid", p), p("ordertype", p), uid);
        return o.isEmpty() ? null : o.get(0);
    }

    // ---------------------------------------------------------------- prices and coupons

    private static final class Price {
        String error;
        BigDecimal amount, favorable, total;
        int couponId, points;

        List<Map<String, Object>> rows() {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("FFavorablePrice", favorable.toPlainString());
            r.put("TotalPrice", total.toPlainString());
            r.put("returnintegral", String.valueOf(points));
            return Collections.singletonList(r);
        }
    }

    /**
     * The price of num units: a coupon of the user that fits the order comes off first, then the
     * points asked for, as far as the user has them and something is left to pay.
     */
    private static Price price(BackendServer db, Map<String, Object> me, BigDecimal unit, int num, String couponId, String points,
                               String orderType) throws SQLException {
        Price r = new Price();
        r.amount = unit.multiply(BigDecimal.valueOf(num)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal off = BigDecimal.ZERO;
        if (!couponId.isEmpty() && !couponId.equals("0")) {
            List<Map<String, Object>> c = db.select(false, "SELECT c.FId, c.FMoney, c.FFull, c.FScope FROM coupons c JOIN user_coupons uc ON uc.FId = c.FId"
                    + " WHERE uc.user_id = ? AND NOT uc.used AND CAST(c.FId AS VARCHAR) = ?", me.get("id"), couponId);
            if (c.isEmpty() || !fits(c.get(0), orderType, r.amount)) {
                r.error = "该优惠券不可用";
                return r;
            }
            r.couponId = (Integer) c.get(0).get("FId");
            off = ((BigDecimal) c.get(0).get("FMoney")).min(r.amount);
        }
        int asked = Math.max(0, (int) number(points, 0));
        int left = r.amount.subtract(off).multiply(BigDecimal.valueOf(POINTS_PER_YUAN)).intValue();
        r.points = Math.min(asked, Math.min((Integer) me.get("integral"), left));
        r.favorable = off.add(BigDecimal.valueOf(r.points).divide(BigDecimal.valueOf(POINTS_PER_YUAN), 2, RoundingMode.DOWN)).setScale(2, RoundingMode.HALF_UP);
        r.total = r.amount.subtract(r.favorable);
        return r;
    }

    private static boolean fits(Map<String, Object> coupon, String orderType, BigDecimal amount) {
        String scope = (String) coupon.get("FScope");
        return (scope.equals("0") || scope.equals(scopeOf(orderType)))
                && amount.compareTo((BigDecimal) coupon.get("FFull")) >= 0;
    }

    private static final String COUPON = "SELECT CAST(c.FId AS VARCHAR) AS FId, c.FMainTitle, c.FSubtitle, c.FCardCoverPicture, c.FvalidityTime,"
            + " CAST(DATEDIFF('DAY', CURRENT_DATE, CAST(c.FvalidityTime AS DATE)) AS VARCHAR) AS DaysRemaining"
            + " FROM coupons c JOIN user_coupons uc ON uc.FId = c.FId";

    /** The user's unused coupons that fit an order of this type and amount. */
    private static String coupons(BackendServer db, Object uid, String orderType, BigDecimal amount) throws SQLException {
        return ok("", db.select(true, COUPON + " WHERE uc.user_id = ? AND NOT uc.used AND c.FScope IN ('0', ?) AND c.FFull <= ?"
                + " AND c.FKind IN ('1', '3') ORDER BY c.FId", uid, scopeOf(orderType), amount));
    }

    /** The coupon scope of an order type: events "2", goods "1", everything else "3" (a coupon of scope "0" fits all). */
    private static String scopeOf(String orderType) {
        return orderType.equals("2") ? "2" : orderType.equals("1") ? "1" : "3";
    }

    // ---------------------------------------------------------------- helpers

    /** Places taken in an event: the persons of its paid (or used) orders' packages. */
    private static String enrolled(String activity) {
        return "(SELECT COALESCE(SUM(o.FNum * n.FNum), 0) FROM orders o JOIN activity_packages n ON n.FActivityNumberID = o.FActivityNumberID"
                + " WHERE o.ordertype = '2' AND o.item_id = " + activity + " AND o.FStatus IN ('1', '4'))";
    }

    private static List<Map<String, Object>> stock(BackendServer db, Map<String, String> p) throws SQLException {
        return db.select(false, "SELECT a.FActiviteID, a.FTitle, s.FActiviteSlottimeID, s.FActivityNumberID, s.FMoney, s.FStock, s.FMaxBuyNum"
                + " FROM activity_stock s JOIN activity_slots t ON t.FActiviteSlottimeID = s.FActiviteSlottimeID"
                + " JOIN activity_packages n ON n.FActivityNumberID = s.FActivityNumberID AND n.FActiviteID = t.FActiviteID"
                + " JOIN activities a ON a.FActiviteID = t.FActiviteID WHERE CAST(a.FActiviteID AS VARCHAR) = ?"
                + " AND CAST(s.FActiviteSlottimeID AS VARCHAR) = ? AND CAST(s.FActivityNumberID AS VARCHAR) = ?",
                p("FActiviteID", p), p("FActiviteSlottimeID", p), p("FActivityNumberID", p));
    }

    private static Integer activityId(BackendServer db, String id) throws SQLException {
        List<Map<String, Object>> a = db.select(false, "SELECT FActiviteID FROM activities WHERE CAST(FActiviteID AS VARCHAR) = ?", id);
        return a.isEmpty() ? null : (Integer) a.get(0).get("FActiviteID");
    }

    /** The units the request asks for (FNum), at least one. */
    private static int units(Map<String, String> p) {
        return Math.max(1, (int) number(p("FNum", p), 0));
    }
}
