package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Backend.fail;

/**
 * Stand-in for what goods promotion and its records call: the store's promoted goods (table
 * PromoteMedications, joined with Medications and Stores), the mini-program code (the backend's
 * call to WeChat, which makes a code only for the published pages of table AppletPages), the
 * posters of a recommended goods item (Goods) and of a service pack's items (ServicePackItems), and the
 * promoter's orders and commission (ActivityOrders with a PromoterId; a commission counts once the
 * order is completed).
 */
final class GoodsApi {

    private GoodsApi() {
    }

    /** SortType 0..3 of the app's tabs 佣金/最新/销量/价格. */
    private static final String[] SORT_KEYS = {"SettlementAmountPer", "StartTime", "SalesCount", "ActivityPrice"};

    static void register(Backend b) {
        b.get("/chainpharmacies/OrgActivity/GetPromoteMedicationList", r -> {
            JsonObject d = r.me("DrId");
            JsonObject store = AccountApi.myStore(b, d, r.num("OrgId", 0));
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("PromoteMedications", "OrgId", store.get("OrgId").getAsInt())) {
                rows.add(goods(b, e.getAsJsonObject(), store, d));
            }
            rows = Backend.filter(rows, r.str("MedicationName"), "Name", "Brand");
            int sort = r.num("SortType", 0);
            if (sort < 0 || sort >= SORT_KEYS.length) {
                throw fail("排序方式不正确");
            }
            rows = Backend.sorted(rows, SORT_KEYS[sort], r.num("SortTypeDirection", 0) == 0);
            return Backend.pageOf(rows, r, "Data", "TotalCount");
        });
        b.post("/WeiXinOpenAPI/WXOpen/GetWXAcodeNew", r -> {
            r.me(null);
            return acode(b, r.str("Page"), r.str("Scene"));
        });
        b.post("/PlatFormAPI/SpecialistHosGroup/GetGoodsRecommendInfo", r -> {
            JsonObject d = r.me(null);
            if (r.num("DataSource", 0) != 1) {
                throw fail("不支持的推荐来源");
            }
            JsonObject g = b.need("Goods", "GoodsId", r.num("DataId", 0), "商品不存在");
            JsonObject item = new JsonObject();
            item.addProperty("GoodsSource", 1);
            for (String k : new String[]{"GoodsId", "GoodsName", "ImgPath", "MerchantName"}) {
                item.add(k, g.get(k));
            }
            item.addProperty("GoodsNum", 1);
            item.add("OnePrice", g.get("VipPrice"));
            item.add("AllPrice", g.get("VipPrice"));
            item.add("OneRecomAmount", g.get("RecommondAmount"));
            item.add("AllRecomAmount", g.get("RecommondAmount"));
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject o = new JsonObject();
            o.add("DrId", d.get("DoctorId"));
            o.add("DrName", d.get("DoctorName"));
            o.add("GoodsName", g.get("GoodsName"));
            o.addProperty("GoodsNum", 1);
            o.add("AllPrice", g.get("VipPrice"));
            o.add("RecomAmount", g.get("RecommondAmount"));
            o.addProperty("CodeAddress", acode(b, "pages/goods/detail", "g=" + g.get("GoodsId").getAsInt() + "&p=" + d.get("DoctorId").getAsInt()));
            o.add("ListDetails", items);
            return o;
        });
        b.get("/PlatFormAPI/ServicePackItem/QueryServicePackDetailByPackId", r -> {
            JsonObject pack = b.need("ServicePacks", "ServicePackId", r.num("ServicePackId", 0), "服务包不存在");
            return b.where("ServicePackItems", "ServicePackId", pack.get("ServicePackId").getAsInt());
        });
        b.get("/chainpharmacies/OrgActivity/GetPromoterCommission", r -> {
            JsonArray orders = promoted(b, r.me("DrId"), r.num("BuyWay", -1));
            JsonObject o = new JsonObject();
            o.addProperty("OrderCount", orders.size());
            o.addProperty("TotalCommission", earned(b, orders));
            return o;
        });
        b.get("/chainpharmacies/OrgActivity/GetOrgActivityOrdersOfPromoter", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : promoted(b, r.me("DrId"), r.num("BuyWay", -1))) {
                JsonObject order = e.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.add("ActivityOrderId", order.get("ActivityOrderId"));
                info.add("Status", order.get("Status"));
                info.add("BuyWay", order.get("BuyWay"));
                info.addProperty("PromoterCommission", commission(b, order));
                JsonArray meds = new JsonArray();
                for (JsonElement x : order.getAsJsonArray("OrderDetailList")) {
                    JsonObject item = x.getAsJsonObject();
                    JsonObject p = b.find("PromoteMedications", "ActivityMedId", item.get("ActivityMedId").getAsInt());
                    JsonObject m = new JsonObject();
                    for (String k : new String[]{"Name", "Specification", "Quantity", "TotalPrice"}) {
                        m.add(k, item.get(k));
                    }
                    m.add("SettlementType", p.get("SettlementType"));
                    m.add("SettlementValue", p.get("SettlementValue"));
                    meds.add(m);
                    if (!info.has("PicturePath")) {
                        info.add("PicturePath", item.get("PicturePath"));
                    }
                }
                JsonObject row = new JsonObject();
                row.add("ActivityOrderInfo", info);
                row.add("MedicationInfos", meds);
                rows.add(row);
            }
            return Backend.pageOf(rows, r, "Data", "TotalCount");
        });
    }

    /**
     * The mini-program code that WeChat makes for a page and a scene (a placeholder image of the page and scene); an
     * unpublished page (not in AppletPages) or a bad scene gets none: "".
     */
    static String acode(Backend b, String page, String scene) {
        if (b.find("AppletPages", "Page", page) == null || scene == null || scene.isEmpty() || scene.length() > 32) {
            return "";
        }
        return b.full(String.format("img/%06x.png", (page + "?" + scene).hashCode() & 0xffffff));
    }

    /** A promoted medicine as the app's AdviceGoodEntity.DataBean; its share code names the promoter. */
    private static JsonObject goods(Backend b, JsonObject p, JsonObject store, JsonObject doctor) {
        JsonObject m = b.need("Medications", "MedicationId", p.get("MedicationId").getAsInt(), "药品不存在");
        JsonObject o = p.deepCopy();
        o.add("Code", m.get("BarCode"));
        o.add("Name", m.get("Name"));
        o.add("Brand", m.get("Brand"));
        o.add("Specification", m.get("Specification"));
        o.add("Manufacturer", m.get("ManufacturerName"));
        o.add("BarCode", m.get("BarCode"));
        o.addProperty("Price", m.get("SuggestedPrice").getAsDouble());
        o.add("PicturePath", picture(m.get("PicturePath").getAsString()));
        o.addProperty("SettlementAmountPer", perUnit(p));
        JsonObject code = new JsonObject();
        code.addProperty("Page", "pages/activity/goods");
        code.addProperty("Scene", "m=" + p.get("ActivityMedId").getAsInt() + "&p=" + doctor.get("DoctorId").getAsInt());
        code.addProperty("Applet", 1);
        code.addProperty("Type", 2);
        o.add("AppletCodeParameter", code);
        JsonObject org = new JsonObject();
        org.add("OrgId", store.get("OrgId"));
        org.add("OrgName", store.get("Name"));
        org.add("OrgPath", store.get("OrgPath"));
        org.add("OrgType", store.get("OrgType"));
        org.add("OrdAddress", store.get("Address"));
        org.add("Mobiles", store.get("Contact"));
        org.add("ServiceTime", store.get("ServiceTime"));
        org.add("PicturePath", picture(store.get("PicturePath").getAsString()));
        o.add("OrganizationInfo", org);
        return o;
    }

    private static JsonObject picture(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("ShowUrl", url);
        o.addProperty("SaveUrl", url.replaceFirst("^https?://[^/]+/", ""));
        return o;
    }

    /** The commission on one unit: type 1 a fixed amount, type 2 a percentage of the activity price. */
    private static double perUnit(JsonObject p) {
        double value = p.get("SettlementValue").getAsDouble();
        switch (p.get("SettlementType").getAsInt()) {
            case 1: return value;
            case 2: return round(p.get("ActivityPrice").getAsDouble() * value / 100);
            default: return 0;
        }
    }

    /** The promoter's commission on one order, from the rules of its promoted items. */
    static double commission(Backend b, JsonObject order) {
        double sum = 0;
        for (JsonElement x : order.getAsJsonArray("OrderDetailList")) {
            JsonObject item = x.getAsJsonObject();
            JsonObject p = item.has("ActivityMedId") ? b.find("PromoteMedications", "ActivityMedId", item.get("ActivityMedId").getAsInt()) : null;
            if (p != null) {
                sum += perUnit(p) * item.get("Quantity").getAsInt();
            }
        }
        return round(sum);
    }

    /** The commission of the completed orders (Status 3) among these. */
    static double earned(Backend b, JsonArray orders) {
        double total = 0;
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("Status").getAsInt() == 3) {
                total += commission(b, e.getAsJsonObject());
            }
        }
        return round(total);
    }

    /** The doctor's promoted orders, newest first; BuyWay -1 means every way. */
    private static JsonArray promoted(Backend b, JsonObject doctor, int buyWay) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.where("ActivityOrders", "PromoterId", doctor.get("DoctorId").getAsInt())) {
            if (buyWay == -1 || e.getAsJsonObject().get("BuyWay").getAsInt() == buyWay) {
                out.add(e);
            }
        }
        return Backend.sorted(out, "CreateTime", true);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
