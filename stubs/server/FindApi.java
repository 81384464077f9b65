package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Backend.fail;

/**
 * Stand-in for what the 发现 tab: medicines, special medicines, diseases, favourites and search call.
 * Medicines (Medications, their leaflets in MedicationLeaflets), special medicines (SpecialMedications,
 * favourites in MedicationCollections), diseases (Diseases, ClerkDiseaseTypes/ClerkDiseases,
 * DiseaseMedications), hot searches (PopularSearches: SearchType 5 medicine, 4 disease), health
 * articles (HealthInformations) and the tab's article columns (ArticleColumns over Articles).
 */
final class FindApi {

    private FindApi() {
    }

    static void register(Backend b) {
        // ---- article columns of the 发现 tab
        b.post("/PlatFormAPI/KnowledgeBase/GetDefaultColumnArticle", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Backend.sorted(b.where("ArticleColumns", "Source", r.num("Source", 0)), "OrderNo", false)) {
                if (e.getAsJsonObject().get("IsBottom").getAsInt() == 0) {
                    out.add(column(b, e.getAsJsonObject()));
                }
            }
            return out;
        });
        b.post("/PlatFormAPI/KnowledgeBase/GetBottomColumnArticle", r -> {
            for (JsonElement e : b.where("ArticleColumns", "Source", r.num("Source", 0))) {
                if (e.getAsJsonObject().get("IsBottom").getAsInt() == 1) {
                    return column(b, e.getAsJsonObject());
                }
            }
            return null;
        });

        b.get("/PlatFormAPI/DiseaseGroupAndRule/SearchDisease", r -> {
            JsonArray info = new JsonArray();
            for (JsonElement e : Backend.filter(b.table("Diseases"), r.str("diseaseName"), "DiseaseName")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("DISEASE_NAME", d.get("DiseaseName"));
                o.add("DISEASE_DETAIL", d.get("Summary"));
                o.add("DISEASE_SYMPTOMS", d.get("Symptom"));
                o.add("DISEASE_CLINIC_DEPARTMENT", d.get("DepartmentName"));
                o.add("DISEASE_CURE_METHOD", d.get("Cure"));
                info.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("DISEASE_COUNTS", String.valueOf(info.size()));
            o.add("DISEASE_INFO", info);
            return o;
        });

        // ---- ordinary medicines
        b.get("/Prescription/Medication/GetPatMedicationClasses", r -> b.table("MedicationClasses"));
        b.get("/Prescription/Medication/GetMedicationNameAndFunctions", r -> {
            String classId = r.str("PatMedicationClassId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : classId == null ? b.table("Medications") : b.where("Medications", "PatMedicationClassId", classId)) {
                JsonObject m = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("Name", m.get("Name"));
                o.add("Function", leaflet(b, m).get("Function"));
                rows.add(o);
            }
            return Backend.pageOf(rows, r, "ReturnData", "Total");
        });
        b.post("/Prescription/Medication/GetMedicationCommonByName", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : Backend.filter(b.table("Medications"), r.str("MedicationName"), "Name", "TradeName", "Brand")) {
                JsonObject m = e.getAsJsonObject();
                if ("true".equals(r.str("IsSpecialOnly")) && special(b, m.get("MedicationId").getAsInt()) == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.add("Id", m.get("MedicationId"));
                for (String k : new String[]{"Name", "TradeName", "Brand", "Specification", "Price", "BarCode", "PicturePath", "PatMedicationClassId"}) {
                    o.add(k, m.get(k));
                }
                o.add("Manufacturer", m.get("ManufacturerName"));
                o.add("IsOTC", leaflet(b, m).get("IsOTC"));
                o.addProperty("IsSpecial", special(b, m.get("MedicationId").getAsInt()) == null ? 0 : 1);
                rows.add(o);
            }
            return Backend.pageOf(rows, r, "ReturnData", "Total");
        });
        b.post("/Prescription/Medication/GetMedicationCommonAdditionalExt", r -> {
            JsonObject o = new JsonObject();
            JsonArray infos = new JsonArray();
            JsonArray instructions = new JsonArray();
            JsonElement ids = r.body().get("MedicationIdList");
            for (JsonElement id : ids == null || !ids.isJsonArray() ? new JsonArray() : ids.getAsJsonArray()) {
                JsonObject m = b.need("Medications", "MedicationId", id.getAsInt(), "药品不存在");
                JsonObject l = leaflet(b, m);
                JsonObject info = new JsonObject();
                for (String k : new String[]{"MedicationId", "Name", "Brand", "Specification", "BarCode", "PicturePath"}) {
                    info.add(k, m.get(k));
                }
                info.add("Id", m.get("MedicationId"));
                info.add("Manufacturer", m.get("ManufacturerName"));
                info.add("IsOTC", l.get("IsOTC"));
                info.add("DayDosage", l.get("DayDosage"));
                JsonObject c = b.find("MedicationClasses", "PatMedicationClassId", m.get("PatMedicationClassId").getAsInt());
                info.add("PatMedicationClassName", c == null ? null : c.get("MedicationClassName"));
                infos.add(info);
                JsonObject ins = l.deepCopy();
                ins.remove("IsOTC");
                ins.remove("DayDosage");
                instructions.add(ins);
            }
            if (infos.size() == 0) {
                throw fail("请选择药品");
            }
            o.add("BaseInfos", infos);
            o.add("Instructions", instructions);
            o.add("Guidances", new JsonArray());
            return o;
        });
        b.get("/PlatFormAPI/Business/GetPopularSearch", r -> {
            // Both values come under SearchType: the search type, then the area.
            String type = r.all("SearchType").isEmpty() ? "0" : r.all("SearchType").get(0);
            int area = r.all("SearchType").size() > 1 ? Integer.parseInt(r.all("SearchType").get(1)) : 0;
            return popular(b, Integer.parseInt(type), area);
        });
        b.get("/PlatFormAPI/HealthInformation/GetHealthInformationByMedicationId", r ->
                health(b, "MedicationIds", r.num("MedicationId", 0)));

        // ---- diseases
        b.get("/PlatFormAPI/DiseaseGroupAndRule/GetDiseasePopularSearchList", r -> popular(b, 4, 0));
        b.get("/PlatFormAPI/KnowledgeBase/GetClerkDiseaseTypes", r -> Backend.sorted(b.where("ClerkDiseaseTypes", "Invalid", 0), "DiseaseOrder", false));
        b.get("/PlatFormAPI/KnowledgeBase/GetClerkDiseases", r -> {
            JsonObject type = b.need("ClerkDiseaseTypes", "ClerkDiseaseTypeId", r.num("ClerkDiseaseTypeId", 0), "疾病分类不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : Backend.sorted(b.where("ClerkDiseases", "ClerkDiseaseTypeId", type.get("ClerkDiseaseTypeId").getAsInt()), "DiseaseOrder", false)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.add("DiseaseTypeName", type.get("DiseaseTypeName"));
                o.add("DiseaseName", b.need("Diseases", "DiseaseId", o.get("DiseaseId").getAsInt(), "疾病不存在").get("DiseaseName"));
                out.add(o);
            }
            return out;
        });
        b.post("/PlatFormAPI/KnowledgeBase/GetDepDiseaseForPage", r -> {
            JsonArray rows = new JsonArray();
            int department = r.num("DepartmentId", -1);
            for (JsonElement e : Backend.filter(b.table("Diseases"), r.str("DiseaseName"), "DiseaseName")) {
                if (department == -1 || e.getAsJsonObject().get("DepartmentId").getAsInt() == department) {
                    rows.add(e);
                }
            }
            return Backend.pageOf(rows, r, "ReturnData", "Total");
        });
        b.get("/PlatFormAPI/KnowledgeBase/GetDepDiseaseByDiseaseId", r ->
                b.need("Diseases", "DiseaseId", r.num("DiseaseId", 0), "疾病不存在"));
        b.get("/PlatFormAPI/KnowledgeBase/GetDiseaseSuitableMedicationByDiseaseId", r -> {
            b.need("Diseases", "DiseaseId", r.num("DiseaseId", 0), "疾病不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : Backend.sorted(b.where("DiseaseMedications", "DiseaseId", r.num("DiseaseId", 0)), "OrderNo", false)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                JsonObject m = b.find("Medications", "Name", o.get("MedicationName").getAsString());
                o.addProperty("MedicationId", m == null ? 0 : m.get("MedicationId").getAsInt());
                o.add("ImgPath", m == null ? null : m.get("PicturePath"));
                o.add("MedicationBarCode", m == null ? null : m.get("BarCode"));
                out.add(o);
            }
            return out;
        });
        b.get("/PlatFormAPI/HealthInformation/GetHealthInformationByDiseaseId", r ->
                health(b, "DiseaseIds", r.num("DiseaseId", 0)));

        // ---- special medicines and favourites
        b.get("/Prescription/Medication/GetSpeMedicationCommonClasses", r -> classesOf(b, b.where("SpecialMedications", "Status", 1)));
        b.get("/Prescription/Medication/GetSpeMedicationCommonCollectionClasses", r -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : b.where("MedicationCollections", "DrId", r.me("DrId").get("DoctorId").getAsInt())) {
                mine.add(special(b, e.getAsJsonObject().get("SpecialMedicationCommonId").getAsInt(), "药品不存在"));
            }
            return classesOf(b, mine);
        });
        b.post("/Prescription/Medication/GetSMedicationCommonQuery", r -> {
            JsonArray rows = new JsonArray();
            String name = r.str("MedicationName");
            for (JsonElement e : Backend.filter(b.where("SpecialMedications", "Status", 1), name, "MedicationName")) {
                JsonObject m = e.getAsJsonObject();
                if (matches(m, r, "IsNew") && matches(m, r, "PatMedicationClassId")) {
                    rows.add(listRow(m));
                }
            }
            return Backend.pageOf(Backend.sorted(rows, "OrderNo", false), r, "ReturnData", "Total");
        });
        b.post("/Prescription/Medication/GetSMedicationCommonCollectionQuery", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("MedicationCollections", "DrId", r.me("DrId").get("DoctorId").getAsInt())) {
                JsonObject m = special(b, e.getAsJsonObject().get("SpecialMedicationCommonId").getAsInt(), "药品不存在");
                if (matches(m, r, "PatMedicationClassId")) {
                    rows.add(listRow(m));
                }
            }
            return Backend.pageOf(rows, r, "ReturnData", "Total");
        });
        b.get("/Prescription/Medication/GetSMedicationCommonInfo", r -> {
            JsonObject m = special(b, r.num("SpecialMedicationCommonId", 0), "特药不存在").deepCopy();
            int drId = r.num("DrId", 0);
            boolean mine = drId != 0 && collection(b, r.me("DrId").get("DoctorId").getAsInt(), m) != null;
            m.addProperty("IsCollectioned", mine ? 1 : 0);
            JsonObject med = b.need("Medications", "MedicationId", m.get("MedicationCommonId").getAsInt(), "药品不存在");
            JsonObject additional = leaflet(b, med).deepCopy();
            additional.add("BarCode", med.get("BarCode"));
            m.add("MedicationAdditional", additional);
            for (JsonElement v : m.getAsJsonArray("VideosInfos")) {
                JsonObject video = v.getAsJsonObject();
                video.addProperty("TotalCount", video.get("InitCount").getAsInt() + video.get("RealCount").getAsInt());
                video.add("SpecialMedicationCommonId", m.get("SpecialMedicationCommonId"));
                video.add("MedicationCommonId", m.get("MedicationCommonId"));
            }
            return m;
        });
        b.get("/Prescription/Medication/SpecialMedicationCommonVideoRealCountAdd", r -> {
            int id = r.num("SpecialMedicationCommonVideoId", 0);
            for (JsonElement e : b.table("SpecialMedications")) {
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("VideosInfos")) {
                    JsonObject video = v.getAsJsonObject();
                    if (video.get("SpecialMedicationCommonVideoId").getAsInt() == id) {
                        video.addProperty("RealCount", video.get("RealCount").getAsInt() + 1);
                        return true;
                    }
                }
            }
            throw fail("视频不存在");
        });
        b.post("/Prescription/Medication/SaveSpecialMedicationCommonCollection", r -> {
            int drId = r.me("DrId").get("DoctorId").getAsInt();
            JsonObject m = special(b, r.num("SpecialMedicationCommonId", 0), "特药不存在");
            if (collection(b, drId, m) != null) {
                throw fail("该药品已收藏");
            }
            JsonObject c = new JsonObject();
            c.addProperty("DrId", drId);
            c.add("SpecialMedicationCommonId", m.get("SpecialMedicationCommonId"));
            c.add("MedicationCommonId", m.get("MedicationCommonId"));
            c.addProperty("CreateTime", b.now());
            b.table("MedicationCollections").add(c);
            return true;
        });
        b.post("/Prescription/Medication/CancelSpecialMedicationCommonCollection", r -> {
            JsonObject m = special(b, r.num("SpecialMedicationCommonId", 0), "特药不存在");
            JsonObject c = collection(b, r.me("DrId").get("DoctorId").getAsInt(), m);
            if (c == null) {
                throw fail("该药品未收藏");
            }
            b.table("MedicationCollections").remove(c);
            return true;
        });
    }

    /** A column with its articles, newest first, in the fields the tab reads. */
    private static JsonObject column(Backend b, JsonObject col) {
        JsonObject o = col.deepCopy();
        JsonArray articles = new JsonArray();
        for (JsonElement e : Backend.sorted(b.where("Articles", "ArticleColumnId", col.get("ArticleColumnId").getAsInt()), "CreateTime", true)) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.add("ArticleColumnName", col.get("ArticleColumnName"));
            a.add("ImagePath", a.get("ImagePathFull"));
            a.add("PublishTime", a.get("CreateTime"));
            articles.add(a);
        }
        o.add("Articles", articles);
        return o;
    }

    /** The leaflet of a medicine (empty when it has none). */
    static JsonObject leaflet(Backend b, JsonObject medication) {
        JsonObject l = b.find("MedicationLeaflets", "MedicationId", medication.get("MedicationId").getAsInt());
        return l == null ? new JsonObject() : l;
    }

    /** The special-medicine entry of a medicine, or null. */
    static JsonObject special(Backend b, int medicationId) {
        return b.find("SpecialMedications", "MedicationCommonId", medicationId);
    }

    private static JsonObject special(Backend b, int specialId, String message) {
        return b.need("SpecialMedications", "SpecialMedicationCommonId", specialId, message);
    }

    private static JsonObject collection(Backend b, int drId, JsonObject special) {
        for (JsonElement e : b.where("MedicationCollections", "DrId", drId)) {
            if (e.getAsJsonObject().get("SpecialMedicationCommonId").equals(special.get("SpecialMedicationCommonId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the row has the value the request sends under key (any row when it sends none). */
    private static boolean matches(JsonObject row, Backend.Req r, String key) {
        String v = r.str(key);
        return v == null || v.isEmpty() || row.get(key).getAsString().equals(v);
    }

    private static JsonObject listRow(JsonObject special) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"SpecialMedicationCommonId", "MedicationCommonId", "MedicationName", "PatMedicationClassId",
                "PatMedicationClassName", "MainPic", "Specification", "Brand", "IsNew", "OrderNo", "Status"}) {
            o.add(k, special.get(k));
        }
        return o;
    }

    /** The medicine classes the special medicines belong to, in class order. */
    private static JsonArray classesOf(Backend b, JsonArray specials) {
        JsonArray out = new JsonArray();
        for (JsonElement c : b.table("MedicationClasses")) {
            for (JsonElement s : specials) {
                if (s.getAsJsonObject().get("PatMedicationClassId").equals(c.getAsJsonObject().get("PatMedicationClassId"))) {
                    out.add(c);
                    break;
                }
            }
        }
        return out;
    }

    private static JsonArray popular(Backend b, int type, int area) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.where("PopularSearches", "SearchType", type)) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("Invalid").getAsInt() == 0 && HomeApi.inArea(b, p.get("AreaId").getAsInt(), area)) {
                out.add(p);
            }
        }
        return Backend.sorted(out, "SearchOrder", false);
    }

    /** The health articles whose id list (key) holds the id, newest first. */
    private static JsonArray health(Backend b, String key, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.table("HealthInformations")) {
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray(key)) {
                if (x.getAsInt() == id) {
                    out.add(e);
                    break;
                }
            }
        }
        return Backend.sorted(out, "PublishTime", true);
    }
}
