package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static server.Backend.fail;

/**
 * Stand-in for what chronic care: the 慢病管理 tab, special diseases, tasks and task recommendations call.
 * A task (table Tasks) has TreatStatus 0 pending, 1 done, 2 expired, 3 cancelled; pushing marks it
 * done, cancelling marks it cancelled, and its recommendation (RelationId) points into Goods (type
 * 1006), ServicePacks (1007), Medications (1008) or Articles (1009).
 */
final class TaskApi {

    private TaskApi() {
    }

    static void register(Backend b) {
        b.get("/PlatFormAPI/Doctor/QueryOrgPatNumAndDrIncome", r -> {
            JsonObject doctor = r.me("DrId");
            JsonObject store = AccountApi.myStore(b, doctor, r.num("OrgId", 0));
            JsonArray patients = b.where("Patients", "OrgId", store.get("OrgId").getAsInt());
            int untagged = 0;
            for (JsonElement e : patients) {
                untagged += e.getAsJsonObject().getAsJsonArray("TagLibraryItemIds").size() == 0 ? 1 : 0;
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            int registered = 0;
            for (JsonElement e : b.where("RegisterRecords", "OrgId", store.get("OrgId").getAsInt())) {
                registered += e.getAsJsonObject().get("RegisterTime").getAsString().startsWith(today) ? 1 : 0;
            }
            JsonArray sold = new JsonArray();
            for (JsonElement e : b.where("ActivityOrders", "PromoterId", doctor.get("DoctorId").getAsInt())) {
                if (e.getAsJsonObject().get("OrgId").equals(store.get("OrgId"))) {
                    sold.add(e);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("TotalIncome", GoodsApi.earned(b, sold));
            o.addProperty("OrgPatNum", patients.size());
            o.addProperty("NoTagOrgPatientNum", untagged);
            o.addProperty("TodayRegisterNum", registered);
            return o;
        });
        b.get("/PlatFormAPI/ChronicTask/GetTaskItemOfTodayForOrg", r -> {
            JsonObject doctor = r.me("DrId");
            JsonObject store = AccountApi.myStore(b, doctor, r.num("OrgId", 0));
            String code = r.str("TaskTypeCode");
            int status = r.num("TreatStatus", 0);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("Tasks", "OrgId", store.get("OrgId").getAsInt())) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("TreatStatus").getAsInt() == status
                        && (code == null || code.isEmpty() || t.get("TaskTypeCode").getAsString().equals(code))) {
                    rows.add(t);
                }
            }
            JsonObject page = Backend.pageOf(rows, r, "ReturnData", "Total");
            JsonArray out = new JsonArray();
            page.getAsJsonArray("ReturnData").forEach(t -> out.add(row(b, t.getAsJsonObject())));
            page.add("ReturnData", out);
            return page;
        });
        b.post("/PlatFormAPI/ChronicTask/CompleteChronicTaskItemByPush", r -> {
            JsonObject t = open(b, r);
            t.addProperty("TreatStatus", 1);
            t.addProperty("TreatTime", b.now());
            t.addProperty("DrName", r.str("DrName"));
            return true;
        });
        b.post("/PlatFormAPI/ChronicTask/CancelChronicTaskItem", r -> cancel(b, r, ONE));
        b.post("/PlatFormAPI/ChronicTask/CancelChronicTaskItemOfType", r -> cancel(b, r, OF_TYPE));
        b.post("/PlatFormAPI/ChronicTask/CancelChronicTaskItemOfAll", r -> cancel(b, r, ALL));
        b.get("/PlatFormAPI/ChronicTask/GetChronicTaskRecommendPreMedication", r -> {
            open(b, r);
            JsonArray rows = new JsonArray();
            b.table("Medications").forEach(m -> rows.add(medication(m.getAsJsonObject())));
            return Backend.pageOf(rows, r, "ReturnData", "Total");
        });
        b.get("/PlatFormAPI/ChronicTask/GetChronicTaskRecommendServicePackage", r -> {
            open(b, r);
            return Backend.pageOf(b.where("ServicePacks", "PackStatus", 1), r, "ReturnData", "Total");
        });
        b.get("/PlatFormAPI/ChronicTask/GetChronicTaskRecommendMallGoods", r -> {
            open(b, r);
            return Backend.pageOf(b.table("Goods"), r, "ReturnData", "Total");
        });
        b.post("/PlatFormAPI/ChronicTask/SaveChronicTaskRecommend", r -> {
            JsonObject t = open(b, r);
            String table = table(t.get("TaskTypeCode").getAsString());
            if (table == null) {
                throw fail("该任务没有推荐内容");
            }
            b.need(table, key(table), r.num("RelationId", 0), "推荐内容不存在");
            t.addProperty("RelationId", r.num("RelationId", 0));
            t.addProperty("RelationName", r.str("RelationName"));
            return true;
        });

        b.post("/PlatFormAPI/SpecialDisease/GetSpecialDiseaseMedicationPageOrg", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement id : disease(b, r).getAsJsonArray("MedicationIds")) {
                rows.add(b.need("Medications", "MedicationId", id.getAsInt(), "药品不存在"));
            }
            return Backend.pageOf(rows, r, "ReturnData", "Total");
        });
        b.post("/PlatFormAPI/SpecialDisease/GetSpecialDiseaseGoodsPage", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement id : disease(b, r).getAsJsonArray("GoodsIds")) {
                JsonObject g = b.need("Goods", "GoodsId", id.getAsInt(), "商品不存在").deepCopy();
                g.add("GoodsPrice", g.get("Price"));
                g.add("MainUrls", g.get("ImgPath"));
                rows.add(g);
            }
            return Backend.pageOf(rows, r, "ReturnData", "Total");
        });
        b.post("/PlatFormAPI/SpecialDisease/GetSpecialDiseaseGoodsRecommondAmount", r -> {
            JsonObject d = r.me("DrId");
            JsonArray out = new JsonArray();
            for (JsonElement id : r.body().getAsJsonArray("GoodsIdList")) {
                JsonObject g = b.need("Goods", "GoodsId", id.getAsInt(), "商品不存在");
                JsonObject o = new JsonObject();
                o.add("Id", g.get("GoodsId"));
                o.add("DrId", d.get("DoctorId"));
                o.add("RecomIncome", g.get("RecommondAmount"));
                out.add(o);
            }
            return out;
        });
        b.post("/PlatFormAPI/SpecialDisease/GetSpecialDiseaseArticlePage", r -> Backend.pageOf(
                Backend.sorted(b.where("Articles", "SpecialDiseaseId", disease(b, r).get("SpecialDiseaseId").getAsInt()),
                        "CreateTime", true), r, "ReturnData", "Total"));
    }

    private static JsonObject disease(Backend b, Backend.Req r) {
        return b.need("SpecialDiseases", "SpecialDiseaseId", r.num("SpecialDiseaseId", 0), "专科不存在");
    }

    /** The request's task, of one of the doctor's stores, still pending or expired. */
    private static JsonObject open(Backend b, Backend.Req r) {
        JsonObject d = r.me("DrId");
        JsonObject t = b.need("Tasks", "TaskItemRecordId", r.num("TaskItemRecordId", 0), "任务不存在");
        AccountApi.myStore(b, d, t.get("OrgId").getAsInt());
        int status = t.get("TreatStatus").getAsInt();
        if (status == 1 || status == 3) {
            throw fail("该任务已处理");
        }
        return t;
    }

    private static final int ONE = 1;
    private static final int OF_TYPE = 2;
    private static final int ALL = 3;

    /** Cancels the task, or its store's tasks in the same state: of its type or of every type. */
    private static Object cancel(Backend b, Backend.Req r, int which) {
        JsonObject task = open(b, r);
        String reason = r.str("CancelReason");
        JsonElement status = task.get("TreatStatus");
        JsonElement type = task.get("TaskTypeCode");
        for (JsonElement e : b.where("Tasks", "OrgId", task.get("OrgId").getAsInt())) {
            JsonObject t = e.getAsJsonObject();
            boolean hit = which == ONE ? t == task : t.get("TreatStatus").equals(status)
                    && (which == ALL || t.get("TaskTypeCode").equals(type));
            if (hit) {
                t.addProperty("TreatStatus", 3);
                t.addProperty("TreatTime", b.now());
                t.addProperty("CancelReason", reason == null ? "" : reason);
            }
        }
        return true;
    }

    /** A task as the app's TodayTaskEntity row: the patient and the recommended item filled in. */
    private static JsonObject row(Backend b, JsonObject task) {
        JsonObject t = task.deepCopy();
        JsonObject p = b.need("Patients", "PatientId", t.get("PatientId").getAsInt(), "患者不存在");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"AccountId", "PatientId", "PatientName", "Mobile", "PatientSex", "RegisterNum", "PicturePath"}) {
            info.add(k, p.get(k));
        }
        info.addProperty("PatientAge", p.get("Age").getAsString() + "岁");
        t.add("PatientInfo", info);
        String table = table(t.get("TaskTypeCode").getAsString());
        if (table == null || !t.has("RelationId")) {
            return t;
        }
        JsonObject item = b.need(table, key(table), t.get("RelationId").getAsInt(), "推荐内容不存在");
        switch (table) {
            case "Goods":
                t.add("ChronicTaskRecommendMallGoods", item);
                break;
            case "ServicePacks":
                t.add("ChronicTaskRecommendServicePackage", item);
                break;
            case "Medications":
                t.add("ChronicTaskRecommendPreMedication", medication(item));
                break;
            default:
                JsonObject a = new JsonObject();
                a.add("Id", item.get("ArticleId"));
                a.add("Title", item.get("ArticleTitle"));
                a.add("MasterMap", item.get("ImagePathFull"));
                t.add("ChronicTaskRecommendHealthInfo", a);
        }
        return t;
    }

    /** A medicine as a recommendation row (its Id is the medicine's). */
    private static JsonObject medication(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("Id", m.get("MedicationId"));
        o.add("MedicationId", m.get("MedicationId"));
        o.add("Name", m.get("Name"));
        o.add("Brand", m.get("Brand"));
        o.add("Manufacturer", m.get("ManufacturerName"));
        o.add("Specification", m.get("Specification"));
        o.add("PicturePath", m.get("PicturePath"));
        return o;
    }

    private static String table(String taskTypeCode) {
        switch (taskTypeCode) {
            case "1006":
                return "Goods";
            case "1007":
                return "ServicePacks";
            case "1008":
                return "Medications";
            case "1009":
                return "Articles";
            default:
                return null;
        }
    }

    private static String key(String table) {
        switch (table) {
            case "Goods":
                return "GoodsId";
            case "ServicePacks":
                return "ServicePackId";
            case "Medications":
                return "MedicationId";
            default:
                return "ArticleId";
        }
    }
}
