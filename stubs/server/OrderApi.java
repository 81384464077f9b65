package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static server.Backend.fail;

/**
 * Stand-in for the store's coupons and mini-program orders: the coupons the clerks hand out
 * (Coupons, with what customers received in ReceivedCoupons), write-off and its records
 * (CouponUsedRecords), the orders (ActivityOrders: 1 待付款, 2 待自提, 3 已完成, 4 退款中, 5 已退款,
 * 6 已关闭), pickup by fetch code, and refunds (RefundOrders: 1 待审核, 2 处理中, 3 处理异常,
 * 4 退款成功, 5 退款关闭). The payment gateway is not here: an approved refund is paid back at once.
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(Backend b) {
        // ---- coupons
        b.get("/chainpharmacies/OrgCoupon/QueryOrgCoupons", r -> {
            JsonObject store = AccountApi.myStore(b, r.me(null), r.num("StoreId", 0));
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("Coupons", "OrgId", store.get("OrgId").getAsInt())) {
                JsonObject c = e.getAsJsonObject();
                if (matches(c, "Status", r.num("Status", -1)) && matches(c, "SendType", r.num("SendType", -1))
                        && matches(c, "CouponStatus", r.num("ShowCouponStatus", 0) == 0 ? -1 : r.num("ShowCouponStatus", 0))) {
                    JsonObject o = c.deepCopy();
                    int taken = 0;
                    int used = 0;
                    for (JsonElement x : b.where("ReceivedCoupons", "OrgCouponId", c.get("OrgCouponId").getAsInt())) {
                        taken++;
                        used += x.getAsJsonObject().get("Status").getAsInt() == 1 ? 1 : 0;
                    }
                    o.addProperty("TakedTotalNum", taken);
                    o.addProperty("UsedTotalNum", used);
                    rows.add(o);
                }
            }
            return Backend.pageOf(rows, r, "Data", "TotalCount");
        });
        b.get("/chainpharmacies/OrgCoupon/GetReceivedOrgCoupon", r -> {
            r.me(null);
            JsonObject got = b.find("ReceivedCoupons", "CouponCode", String.valueOf(r.str("CouponCode")).trim());
            if (got == null) {
                return null;
            }
            JsonObject c = b.need("Coupons", "OrgCouponId", got.get("OrgCouponId").getAsInt(), "优惠券不存在");
            JsonObject o = got.deepCopy();
            for (String k : new String[]{"OrgCouponName", "OrgId", "OrgName", "UseDesc"}) {
                o.add(k, c.get(k));
            }
            o.addProperty("Denomination", c.get("Denomination").getAsDouble());
            o.addProperty("OrderAmountCanUse", c.get("OrderAmountCanUse").getAsDouble());
            o.addProperty("CouponStartTimeStr", got.get("CouponStartTime").getAsString().split(" ")[0]);
            o.addProperty("CouponEndTimeStr", got.get("CouponEndTime").getAsString().split(" ")[0]);
            return o;
        });
        b.post("/chainpharmacies/OrgCoupon/WriteOffCoupon", r -> {
            JsonObject d = r.me("DrId");
            JsonObject store = AccountApi.myStore(b, d, r.num("OrgId", 0));
            JsonObject got = b.need("ReceivedCoupons", "CouponCode", String.valueOf(r.str("CouponCode")), "核销码不存在");
            JsonObject c = b.need("Coupons", "OrgCouponId", got.get("OrgCouponId").getAsInt(), "优惠券不存在");
            if (c.get("OrgId").getAsInt() != store.get("OrgId").getAsInt()) {
                throw fail("该优惠券不能在本店核销");
            }
            if (got.get("Status").getAsInt() != 0) {
                throw fail("该优惠券已核销，不能重复核销");
            }
            got.addProperty("Status", 1);
            JsonObject rec = new JsonObject();
            rec.addProperty("OrgCouponUsedRecordId", b.nextId("CouponUsedRecords", "OrgCouponUsedRecordId"));
            rec.add("ReceivedOrgCouponId", got.get("ReceivedOrgCouponId"));
            rec.add("CouponCode", got.get("CouponCode"));
            rec.add("OrgCouponId", c.get("OrgCouponId"));
            rec.add("OrgCouponName", c.get("OrgCouponName"));
            rec.add("OrgId", store.get("OrgId"));
            rec.add("OrgName", store.get("Name"));
            rec.add("DrId", d.get("DoctorId"));
            rec.add("DrName", d.get("DoctorName"));
            rec.addProperty("UsedType", r.num("UsedType", 1));
            rec.addProperty("UsedAmount", c.get("Denomination").getAsDouble());
            rec.add("UsedThreshold", c.get("OrderAmountCanUse"));
            rec.addProperty("OrderAmount", "");
            rec.addProperty("UsedTime", b.now());
            b.table("CouponUsedRecords").add(rec);
            return rec;
        });
        b.post("/chainpharmacies/OrgCoupon/UpdateOrgCouponUsedRecordOrderAmount", r -> {
            JsonObject rec = usedRecord(b, r, r.str("OrgCouponUsedRecordId"));
            double amount;
            try {
                amount = Double.parseDouble(String.valueOf(r.str("OrderAmount")));
            } catch (NumberFormatException e) {
                throw fail("订单金额格式不正确");
            }
            if (amount < rec.get("UsedThreshold").getAsDouble()) {
                throw fail("订单金额未达到优惠券的使用门槛");
            }
            rec.addProperty("OrderAmount", String.format("%.2f", amount));
            return true;
        });
        b.get("/chainpharmacies/OrgCoupon/CouponUsedRecordSummary", r -> {
            JsonObject store = AccountApi.myStore(b, r.me(null), r.num("OrgId", 0));
            JsonArray recs = b.where("CouponUsedRecords", "OrgId", store.get("OrgId").getAsInt());
            double total = 0;
            for (JsonElement e : recs) {
                total += e.getAsJsonObject().get("UsedAmount").getAsDouble();
            }
            JsonObject o = new JsonObject();
            o.addProperty("UsedCount", recs.size());
            o.addProperty("UsedTotalAmount", total);
            return o;
        });
        b.get("/chainpharmacies/OrgCoupon/OrgCouponUsedRecordGroupList", r -> {
            JsonObject store = AccountApi.myStore(b, r.me(null), r.num("OrgId", 0));
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonElement e : Backend.sorted(b.where("CouponUsedRecords", "OrgId", store.get("OrgId").getAsInt()), "UsedTime", true)) {
                JsonObject rec = e.getAsJsonObject();
                JsonObject day = days.computeIfAbsent(rec.get("UsedTime").getAsString().substring(0, 10), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("UsedDate", k);
                    o.addProperty("UsedCount", 0);
                    o.add("OrgCouponUsedRecords", new JsonArray());
                    return o;
                });
                day.addProperty("UsedCount", day.get("UsedCount").getAsInt() + 1);
                day.getAsJsonArray("OrgCouponUsedRecords").add(rec);
            }
            JsonArray rows = new JsonArray();
            days.values().forEach(rows::add);
            return Backend.pageOf(rows, r, "Data", "TotalCount");
        });
        b.get("/chainpharmacies/OrgCoupon/GetOrgCouponUsedRecordDetail", r -> {
            JsonObject rec = usedRecord(b, r, r.str("OrgCouponUsedRecordId"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"OrgCouponUsedRecordId", "DrName", "UsedTime", "OrgCouponName", "OrderAmount", "UsedThreshold"}) {
                o.addProperty(k, rec.get(k).getAsString());
            }
            o.addProperty("UsedAmount", String.format("%.2f", rec.get("UsedAmount").getAsDouble()));
            o.addProperty("StatusDesc", "核销成功");
            o.addProperty("UsedTypeDesc", rec.get("UsedType").getAsInt() == 1 ? "扫码核销" : "线上使用");
            return o;
        });

        // ---- mini-program orders
        b.get("/chainpharmacies/OrgActivityOrder/GetVerifingOrderDetail", r -> {
            JsonObject store = AccountApi.myStore(b, r.me(null), r.num("OrgId", 0));
            for (JsonElement e : b.where("ActivityOrders", "FetchCode", String.valueOf(r.str("FetchCode")).trim())) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("OrgId").getAsInt() == store.get("OrgId").getAsInt() && o.get("Status").getAsInt() == 2) {
                    return order(b, o);
                }
            }
            // No order of this store waits for pickup with that code.
            return null;
        });
        b.get("/chainpharmacies/OrgActivityOrder/GetOrgActivityOrdersByPage", r -> {
            JsonObject store = AccountApi.myStore(b, r.me(null), r.num("OrgId", 0));
            int status = r.num("Status", -1);
            int type = r.num("OrderType", -1);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("ActivityOrders", "OrgId", store.get("OrgId").getAsInt())) {
                JsonObject o = e.getAsJsonObject();
                if (matches(o, "Status", status) && matches(o, "OrderType", type)) {
                    rows.add(order(b, o));
                }
            }
            rows = Backend.filter(rows, r.str("MobileOrPayOrderNo"), "BuyerMobile", "PayOrderNo");
            return Backend.pageOf(Backend.sorted(rows, "CreateTime", true), r, "Data", "TotalCount");
        });
        b.get("/chainpharmacies/OrgActivityOrder/GetOrgActivityOrderDetail", r -> order(b, myOrder(b, r, r.str("ActivityOrderId"))));
        b.post("/chainpharmacies/OrgActivityOrder/ConfirmFetch", r -> {
            JsonObject d = r.me("OperatorId");
            JsonObject o = myOrder(b, r, r.str("ActivityOrderId"));
            if (o.get("OrgId").getAsInt() != r.num("OrgId", 0)) {
                throw fail("该订单不属于本店");
            }
            if (o.get("Status").getAsInt() != 2) {
                throw fail("该订单不是待自提订单");
            }
            o.addProperty("Status", 3);
            o.addProperty("FetchTime", b.now());
            o.add("FetcherId", d.get("DoctorId"));
            o.add("FetcherName", d.get("DoctorName"));
            return true;
        });

        // ---- refunds
        b.get("/chainpharmacies/OrgActivityOrder/GetOrgActivityRefundOrdersByPage", r -> {
            JsonObject store = AccountApi.myStore(b, r.me(null), r.num("OrgId", 0));
            int status = r.num("RefundStatus", -1);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("RefundOrders")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject o = b.find("ActivityOrders", "ActivityOrderId", f.get("ActivityOrderId").getAsInt());
                if (o != null && o.get("OrgId").getAsInt() == store.get("OrgId").getAsInt() && matches(f, "RefundStatus", status)) {
                    rows.add(refund(b, f));
                }
            }
            rows = Backend.filter(rows, r.str("MobileOrPayOrderNo"), "BuyerMobile", "PayOrderNo", "RefundOrderNo");
            rows = Backend.filter(rows, r.str("RefundOrderNo"), "RefundOrderNo");
            return Backend.pageOf(Backend.sorted(rows, "RefundApplyTime", true), r, "Data", "TotalCount");
        });
        b.get("/chainpharmacies/OrgActivityOrder/GetOrgActivityRefundOrderDetailByOrderId", r -> {
            JsonObject o = myOrder(b, r, r.str("ActivityOrderId"));
            JsonArray all = b.where("RefundOrders", "ActivityOrderId", o.get("ActivityOrderId").getAsInt());
            // An order nobody asked to refund has no refund record.
            return all.size() == 0 ? null : refund(b, Backend.sorted(all, "RefundApplyTime", true).get(0).getAsJsonObject());
        });
        b.get("/chainpharmacies/OrgActivityOrder/GetOrgActivityRefundOrderDetail", r -> refund(b, myRefund(b, r, r.str("ActivityRefundOrderId"))));
        b.post("/chainpharmacies/OrgActivityOrder/ApproveActivityRefundOrder", r -> {
            JsonObject d = r.me("OperatorId");
            JsonObject f = pending(b, r);
            audit(b, f, d, r);
            f.addProperty("RefundStatus", 4);
            f.addProperty("RefundNo", "T" + f.get("RefundOrderNo").getAsString().substring(1) + "01");
            f.addProperty("RefundSuccessTime", b.now());
            orderOf(b, f).addProperty("Status", 5);
            return true;
        });
        b.post("/chainpharmacies/OrgActivityOrder/RejectActivityRefundOrder", r -> {
            JsonObject d = r.me("OperatorId");
            JsonObject f = pending(b, r);
            audit(b, f, d, r);
            close(b, f, d, "商家拒绝退款");
            return true;
        });
        b.post("/chainpharmacies/OrgActivityOrder/CloseActivityRefundOrder", r -> {
            JsonObject d = r.me("OperatorId");
            JsonObject f = myRefund(b, r, r.str("ActivityRefundOrderId"));
            if (f.get("RefundStatus").getAsInt() != 3) {
                throw fail("只能关闭退款异常的退款单");
            }
            close(b, f, d, "退款异常，商家关闭退款");
            return true;
        });
        b.post("/chainpharmacies/OrgActivity/SaveActivityRefundOrderByPharmacy", r -> {
            JsonObject d = r.me("OperatorId");
            JsonObject o = myOrder(b, r, r.str("ActivityOrderId"));
            if (o.get("Status").getAsInt() != 2 || o.get("BuyWay").getAsInt() != 2) {
                throw fail("只有线上支付且待自提的订单可以退款");
            }
            String remark = r.str("RefundRemark") == null ? "" : r.str("RefundRemark");
            if (remark.length() > 100) {
                throw fail("退款说明最多100个字");
            }
            int id = b.nextId("RefundOrders", "ActivityRefundOrderId");
            String now = b.now();
            JsonObject f = new JsonObject();
            f.addProperty("ActivityRefundOrderId", id);
            for (String k : new String[]{"ActivityOrderId", "PatAccountId", "BuyerName", "BuyerMobile", "PayOrderNo"}) {
                f.add(k, o.get(k));
            }
            f.addProperty("RefunderType", 2);
            f.add("RefunderId", d.get("DoctorId"));
            f.add("RefunderName", d.get("DoctorName"));
            f.addProperty("RefundApplyTime", now);
            f.addProperty("RefundReasonId", r.num("RefundReasonId", 0));
            f.addProperty("RefundReason", r.str("RefundReason") == null ? "" : r.str("RefundReason"));
            f.add("RefundAmount", o.get("PayAmount"));
            f.addProperty("RefundOrderNo", "R" + now.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", id % 10000));
            f.addProperty("RefundNo", "T" + now.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", id % 10000) + "01");
            f.addProperty("RefundStatus", 4);
            f.addProperty("RefundRemark", remark);
            f.add("AuditorId", d.get("DoctorId"));
            f.add("AuditorName", d.get("DoctorName"));
            f.addProperty("AuditTime", now);
            f.addProperty("RefundSuccessTime", now);
            f.addProperty("CloseOperatorId", 0);
            f.addProperty("CloseOperatorName", "");
            f.addProperty("CloseTime", "");
            f.addProperty("CloseReason", "");
            f.addProperty("CreateTime", now);
            b.table("RefundOrders").add(f);
            o.addProperty("Status", 5);
            return true;
        });
    }

    /** Whether the row's field equals the wanted value; -1 matches every row. */
    private static boolean matches(JsonObject row, String key, int wanted) {
        return wanted == -1 || row.get(key).getAsInt() == wanted;
    }

    private static JsonObject usedRecord(Backend b, Backend.Req r, String id) {
        JsonObject rec = b.need("CouponUsedRecords", "OrgCouponUsedRecordId", id, "核销记录不存在");
        AccountApi.myStore(b, r.me(null), rec.get("OrgId").getAsInt());
        return rec;
    }

    /** An order of one of the signed-in doctor's stores. */
    private static JsonObject myOrder(Backend b, Backend.Req r, String id) {
        JsonObject o = b.need("ActivityOrders", "ActivityOrderId", id, "订单不存在");
        AccountApi.myStore(b, r.me(null), o.get("OrgId").getAsInt());
        return o;
    }

    private static JsonObject myRefund(Backend b, Backend.Req r, String id) {
        JsonObject f = b.need("RefundOrders", "ActivityRefundOrderId", id, "退款单不存在");
        AccountApi.myStore(b, r.me(null), orderOf(b, f).get("OrgId").getAsInt());
        return f;
    }

    private static JsonObject orderOf(Backend b, JsonObject refund) {
        return b.need("ActivityOrders", "ActivityOrderId", refund.get("ActivityOrderId").getAsInt(), "订单不存在");
    }

    /** The refund named in the request, still waiting for the store's review. */
    private static JsonObject pending(Backend b, Backend.Req r) {
        JsonObject f = myRefund(b, r, r.str("ActivityRefundOrderId"));
        if (f.get("RefundStatus").getAsInt() != 1) {
            throw fail("该退款单已处理");
        }
        String remark = r.str("RefundRemark");
        if (remark != null && remark.length() > 100) {
            throw fail("退款说明最多100个字");
        }
        return f;
    }

    private static void audit(Backend b, JsonObject f, JsonObject d, Backend.Req r) {
        f.add("AuditorId", d.get("DoctorId"));
        f.add("AuditorName", d.get("DoctorName"));
        f.addProperty("AuditTime", b.now());
        if (r.str("RefundRemark") != null) {
            f.addProperty("RefundRemark", r.str("RefundRemark"));
        }
    }

    /** The refund is closed without paying back; the order waits for pickup again. */
    private static void close(Backend b, JsonObject f, JsonObject d, String reason) {
        f.addProperty("RefundStatus", 5);
        f.add("CloseOperatorId", d.get("DoctorId"));
        f.add("CloseOperatorName", d.get("DoctorName"));
        f.addProperty("CloseTime", b.now());
        f.addProperty("CloseReason", reason);
        orderOf(b, f).addProperty("Status", 2);
    }

    /** An order as the app reads it, with its promoter's commission. */
    private static JsonObject order(Backend b, JsonObject o) {
        JsonObject out = o.deepCopy();
        out.addProperty("PromoterCommission", GoodsApi.commission(b, o));
        if (!out.has("PromoterName")) {
            out.addProperty("PromoterName", "");
        }
        return out;
    }

    /** A refund with its order's items, each refunded in full. */
    private static JsonObject refund(Backend b, JsonObject f) {
        JsonObject out = f.deepCopy();
        JsonArray items = new JsonArray();
        for (JsonElement e : orderOf(b, f).getAsJsonArray("OrderDetailList")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("ActivityRefundOrderId", f.get("ActivityRefundOrderId"));
            item.add("RefundQuantity", item.get("Quantity"));
            item.add("RefundAmount", item.get("TotalPrice"));
            items.add(item);
        }
        out.add("OrderDetailList", items);
        return out;
    }
}
