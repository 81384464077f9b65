/*
 * Answers patient requests from the backend's in-memory tables, always scoped to the caller's
 * store through its OrgId. The patient list keeps rows that pass matches and the name or mobile
 * filter, then sorts them by NameLetter and pages them. Every sending endpoint goes through send,
 * which fails unless each id is a patient of that store, and only records one SentMessages row
 * with no delivery. register looks up the patient by mobile. If this store has no row for that
 * mobile, it adds one and reuses the AccountId of another store's row where one exists. It then
 * records a sign-in whose RecordNo counts that store's sign-ins of the current day. letter gives
 * the name's initial by comparing the first character's GB2312 code against the level-1 boundary
 * characters.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.Backend.fail;

/**
 * Stand-in for what patients, tags, sign-ins, patient registration and content sent to patients call.
 * A row of Patients is a patient of one store (OrgId); its account (AccountId, Mobile) may be at several
 * stores. RegisterRecords are the sign-ins at a store; ReturnVisits the follow-ups; SentMessages what
 * the store sent to its patients (group messages, goods recommendations, questionnaires).
 * Register-patient reads ID cards through the OCR stand-in in WebApi.
 */
final class PatientApi {

    private PatientApi() {
    }

    static void register(Backend b) {
        b.post("/PlatFormAPI/PatientAccount/QueryAttentOrgPatientByPage", r -> {
            JsonObject store = AccountApi.store(b, r.me("DrId"));
            JsonObject q = r.body();
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("Patients", "OrgId", store.get("OrgId").getAsInt())) {
                if (matches(e.getAsJsonObject(), q, r)) {
                    rows.add(e.getAsJsonObject());
                }
            }
            rows = Backend.filter(rows, r.str("PatientName"), "PatientName", "Mobile");
            JsonObject page = Backend.pageOf(Backend.sorted(rows, "NameLetter", false), r, "ReturnData", "Total");
            JsonArray out = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("ReturnData")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("PicturePath", b.full(p.get("PicturePath").getAsString()));
                out.add(p);
            }
            page.add("ReturnData", out);
            return page;
        });
        b.get("/PlatFormAPI/Tag/GetTagLibrary", r -> {
            r.me("DrId");
            JsonObject o = new JsonObject();
            o.add("TagLibrarys", b.table("TagLibrarys"));
            return o;
        });
        b.post("/PlatFormAPI/OrganizationInfo/BatchCancelPatientAttentOrg", r -> {
            JsonObject store = AccountApi.store(b, r.me("DrId"));
            List<JsonObject> gone = new ArrayList<>();
            for (JsonElement id : ids(r.body(), "AccountIds")) {
                gone.add(patient(b, store, "AccountId", id.getAsInt()));
            }
            gone.forEach(b.table("Patients")::remove);
            return gone.size();
        });
        b.post("/Prescription/Pharmacy/SetPatientAddToReturnVisit", r -> {
            JsonObject store = AccountApi.store(b, r.me(null));
            if (r.num("MedicationCompanyId", 0) != store.get("Id").getAsInt()) {
                throw fail("无权操作该门店的数据");
            }
            String day = r.str("ReturnVisitRemindTime");
            if (day == null || day.isEmpty()) {
                throw fail("请选择回访时间");
            }
            JsonArray to = ids(r.body(), "PatientIdList");
            if (to.size() == 0) {
                throw fail("请选择用户");
            }
            to.forEach(id -> patient(b, store, "PatientId", id.getAsInt()));
            for (JsonElement id : to) {
                JsonObject v = new JsonObject();
                v.addProperty("ReturnVisitId", b.nextId("ReturnVisits", "ReturnVisitId"));
                v.add("MedicationCompanyId", store.get("Id"));
                v.add("PatientId", id);
                v.addProperty("Status", 0);
                v.addProperty("ReturnVisitRemindTime", day);
                b.table("ReturnVisits").add(v);
            }
            return to.size();
        });
        b.post("/PlatFormAPI/Doctor/GetOrgRegisterUserRecords", r -> {
            JsonObject store = AccountApi.store(b, r.me("DrId"));
            int account = r.num("AccountId", 0);
            String day = r.str("RegisterDate");
            String who = r.str("PatientNameOrMobile");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("RegisterRecords", "OrgId", store.get("OrgId").getAsInt())) {
                JsonObject rec = e.getAsJsonObject();
                JsonObject p = b.find("Patients", "PatientId", rec.get("PatientId").getAsInt());
                if (p == null || (account != 0 && rec.get("AccountId").getAsInt() != account)
                        || (day != null && !day.isEmpty() && !rec.get("RegisterTime").getAsString().startsWith(day))
                        || (who != null && !who.trim().isEmpty() && !p.get("PatientName").getAsString().contains(who.trim())
                        && !p.get("Mobile").getAsString().contains(who.trim()))) {
                    continue;
                }
                JsonObject o = rec.deepCopy();
                o.add("PatientAccountId", rec.get("AccountId"));
                o.add("CreateTime", rec.get("RegisterTime"));
                o.add("PatientAge", p.get("Age"));
                for (String k : new String[]{"PatientName", "PatientSex", "Mobile", "RegisterNum", "PatientDisGroupName", "IsAttentWeChat"}) {
                    o.add(k, p.get(k));
                }
                o.addProperty("PicturePath", b.full(p.get("PicturePath").getAsString()));
                rows.add(o);
            }
            return Backend.pageOf(Backend.sorted(rows, "RegisterTime", true), r, "ReturnData", "Total");
        });
        b.get("/PlatFormAPI/PatientAccount/GetPatientInfoByNameOrMobile", r -> {
            r.me(null);
            String key = r.str("nameOrMobile");
            int org = r.num("orgId", 0);
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : Backend.filter(b.table("Patients"), key == null ? "" : key, "PatientName", "Mobile")) {
                JsonObject p = e.getAsJsonObject();
                if ((org != 0 && p.get("OrgId").getAsInt() != org) || seen.contains(p.get("AccountId").getAsString())) {
                    continue;
                }
                seen.add(p.get("AccountId").getAsString());
                JsonObject o = new JsonObject();
                for (String k : new String[]{"AccountId", "PatientName", "PatientSex", "Mobile", "CredNo"}) {
                    o.add(k, p.get(k));
                }
                o.add("PatientAge", p.get("Age"));
                out.add(o);
            }
            return out;
        });
        b.post("/PlatFormAPI/PatientAccount/OrgRegisterUser", r -> register(b, r));
        b.post("/PlatFormAPI/Memberfeatures/SendGroupMessage", r -> {
            JsonObject q = r.body();
            JsonArray to = new JsonArray();
            for (String id : String.valueOf(r.str("QueryText")).split(",")) {
                if (!id.trim().isEmpty()) {
                    to.add(Integer.parseInt(id.trim()));
                }
            }
            if (r.num("QueryTypeId", 0) != 1) {
                throw fail("不支持的发送范围");
            }
            if (!q.has("Content") || q.get("Content").isJsonNull() || q.get("Content").getAsString().trim().isEmpty()) {
                throw fail("发送内容不能为空");
            }
            return send(b, r, "GroupMessage", to, q);
        });
        b.post("/PlatFormAPI/SpecialistHosGroup/SendGoodsRecommend", r ->
                send(b, r, "GoodsRecommend", ids(r.body(), "PatientIdList"), r.body()));
        b.post("/ActivityAPI/GroupBuy/SendWXMessageToPatient", r -> {
            JsonObject store = AccountApi.store(b, r.me("DrId"));
            JsonArray to = new JsonArray();
            for (JsonElement p : ids(r.body(), "Patients")) {
                to.add(patient(b, store, "AccountId", p.getAsJsonObject().get("AccountId").getAsInt()).get("PatientId"));
            }
            return send(b, r, "WXMessage", to, r.body());
        });
        b.post("/PlatFormAPI/KnowledgeBase/SendChronicQuestionnaire", r ->
                send(b, r, "Questionnaire", ids(r.body(), "PatientIds"), r.body()));
    }

    /** Whether a patient passes the filters of a PatientSerchTagEntity (all but the name). */
    private static boolean matches(JsonObject p, JsonObject q, Backend.Req r) {
        int id = r.num("PatientId", 0);
        if (id != 0 && p.get("PatientId").getAsInt() != id) {
            return false;
        }
        if (r.num("SearchType", 0) == 1 && p.getAsJsonArray("TagLibraryItemIds").size() > 0) {
            return false;
        }
        if (!is(r.str("Sex"), p, "PatientSex") || !is(r.str("IsAttentWeChat"), p, "IsAttentWeChat")) {
            return false;
        }
        String key = r.str("IsOrgKey");
        if (key != null && !key.isEmpty() && !key.equals(p.has("IsOrgKey") ? p.get("IsOrgKey").getAsString() : "0")) {
            return false;
        }
        int age = p.get("Age").getAsString().isEmpty() ? -1 : Integer.parseInt(p.get("Age").getAsString());
        String from = r.str("StartAge");
        String to = r.str("EndAge");
        if ((from != null && !from.trim().isEmpty() && age < Integer.parseInt(from.trim()))
                || (to != null && !to.trim().isEmpty() && age > Integer.parseInt(to.trim()))) {
            return false;
        }
        return any(q, "TagLibraryItemIds", p.getAsJsonArray("TagLibraryItemIds"))
                && any(q, "RegisterNums", p.get("RegisterNum"))
                && anyIn(q, "DisGroupNames", p.get("PatientDisGroupName").getAsString());
    }

    private static boolean is(String wanted, JsonObject p, String key) {
        return wanted == null || wanted.isEmpty() || wanted.equals(p.get(key).getAsString());
    }

    /** No values asked for, or the patient's value (or one of its values) is among them. */
    private static boolean any(JsonObject q, String key, JsonElement value) {
        if (!q.has(key) || q.get(key).isJsonNull() || q.getAsJsonArray(key).size() == 0) {
            return true;
        }
        for (JsonElement v : value.isJsonArray() ? value.getAsJsonArray() : single(value)) {
            if (q.getAsJsonArray(key).contains(v)) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyIn(JsonObject q, String key, String text) {
        if (!q.has(key) || q.get(key).isJsonNull() || q.getAsJsonArray(key).size() == 0) {
            return true;
        }
        for (JsonElement v : q.getAsJsonArray(key)) {
            if (text.contains(v.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray single(JsonElement v) {
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    private static JsonArray ids(JsonObject q, String key) {
        return q.has(key) && q.get(key).isJsonArray() ? q.getAsJsonArray(key) : new JsonArray();
    }

    /** The store's patient whose key is value; another store's or an unknown one is refused. */
    private static JsonObject patient(Backend b, JsonObject store, String key, int value) {
        for (JsonElement e : b.where("Patients", key, value)) {
            if (e.getAsJsonObject().get("OrgId").getAsInt() == store.get("OrgId").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        throw fail("用户不存在");
    }

    /** Records content sent to the store's patients (at least one). */
    private static Object send(Backend b, Backend.Req r, String kind, JsonArray to, JsonObject q) {
        JsonObject d = r.me("DrId");
        JsonObject store = AccountApi.store(b, d);
        if (to.size() == 0) {
            throw fail("请选择用户");
        }
        for (JsonElement id : to) {
            patient(b, store, "PatientId", id.getAsInt());
        }
        JsonObject m = q.deepCopy();
        m.addProperty("SentId", b.nextId("SentMessages", "SentId"));
        m.addProperty("Kind", kind);
        m.add("DrId", d.get("DoctorId"));
        m.add("OrgId", store.get("OrgId"));
        m.add("PatientIds", to);
        m.addProperty("SendTime", b.now());
        b.table("SentMessages").add(m);
        return m.get("SentId");
    }

    /** A sign-in at the store; a new patient (by mobile) becomes the store's patient first. */
    private static Object register(Backend b, Backend.Req r) {
        JsonObject d = r.me("DrId");
        JsonObject store = AccountApi.store(b, d);
        String mobile = r.str("Mobile") == null ? "" : r.str("Mobile").trim();
        String name = r.str("PatientName") == null ? "" : r.str("PatientName").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        if (name.isEmpty()) {
            throw fail("请输入姓名");
        }
        String age = String.valueOf(r.str("PatientAge")).replaceAll("\\D", "");
        String credNo = r.str("CredNo") == null ? "" : r.str("CredNo").trim();
        int org = store.get("OrgId").getAsInt();
        JsonObject p = null;
        JsonObject account = null;
        for (JsonElement e : b.where("Patients", "Mobile", mobile)) {
            account = e.getAsJsonObject();
            if (account.get("OrgId").getAsInt() == org) {
                p = account;
            }
        }
        if (p == null) {
            p = new JsonObject();
            p.addProperty("PatientId", b.nextId("Patients", "PatientId"));
            p.addProperty("AccountId", account != null ? account.get("AccountId").getAsInt() : b.nextId("Patients", "AccountId"));
            p.addProperty("OrgId", org);
            p.addProperty("Mobile", mobile);
            p.addProperty("Birthday", credNo.length() == 18
                    ? credNo.substring(6, 10) + "-" + credNo.substring(10, 12) + "-" + credNo.substring(12, 14) : "");
            p.addProperty("OrgRemark", "");
            p.addProperty("PatientDisGroupName", "");
            p.addProperty("IsAttentWeChat", 0);
            p.addProperty("RegisterNum", 0);
            p.addProperty("MemberTag", 0);
            p.addProperty("Source", 2);
            p.addProperty("PicturePath", "");
            p.add("TagLibraryItemIds", new JsonArray());
            b.table("Patients").add(p);
        }
        p.addProperty("PatientName", name);
        p.addProperty("NameLetter", letter(name));
        p.addProperty("PatientSex", r.num("PatientSex", 3));
        p.addProperty("Age", age);
        p.addProperty("CredNo", credNo);
        p.addProperty("RegisterNum", p.get("RegisterNum").getAsInt() + 1);
        String now = b.now();
        int today = 0;
        for (JsonElement e : b.where("RegisterRecords", "OrgId", org)) {
            today += e.getAsJsonObject().get("RegisterTime").getAsString().startsWith(now.substring(0, 10)) ? 1 : 0;
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("RecordId", b.nextId("RegisterRecords", "RecordId"));
        rec.addProperty("OrgId", org);
        rec.add("PatientId", p.get("PatientId"));
        rec.add("AccountId", p.get("AccountId"));
        rec.add("DrId", d.get("DoctorId"));
        rec.addProperty("RegisterTime", now);
        rec.addProperty("RegisterChannel", 2);
        rec.addProperty("RecordNo", String.format("%03d", today + 1));
        rec.addProperty("OrgActivityId", r.num("OrgActivityId", 0));
        b.table("RegisterRecords").add(rec);
        JsonObject o = new JsonObject();
        o.add("PatientAccountId", p.get("AccountId"));
        o.add("PatientId", p.get("PatientId"));
        return o;
    }

    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /** The first character of each letter in GB2312's level-1 hanzi, which are ordered by reading. */
    private static final String BOUNDS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";

    private static int gb(String c) {
        byte[] g = c.getBytes(Charset.forName("GB2312"));
        return g.length < 2 ? 0 : ((g[0] & 0xff) << 8) | (g[1] & 0xff);
    }

    /** The initial of a name's reading: A–Z, "#" for anything else. */
    static String letter(String name) {
        String c = name.substring(0, 1);
        if (c.matches("[A-Za-z]")) {
            return c.toUpperCase(Locale.ROOT);
        }
        int code = gb(c);
        int i = BOUNDS.length() - 1;
        while (i >= 0 && code < gb(BOUNDS.substring(i, i + 1))) {
            i--;
        }
        return i < 0 || code > 0xD7F9 ? "#" : LETTERS.substring(i, i + 1);
    }
}
