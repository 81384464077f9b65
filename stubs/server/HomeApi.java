package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.zip.ZipFile;

import jdk.security.jarsigner.JarSigner;

import static server.Backend.fail;

/**
 * Stand-in for what the main screen and its 工作台 dashboard read: the app version (and the
 * package download), today's task counts, badge counts, special diseases, articles, ads, areas,
 * institutions, famous hospitals, channels, service packs and recommended goods.
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Backend b) {
        b.get("/PlatFormAPI/KnowledgeBase/GetAppManage", r -> {
            JsonArray versions = b.where("AppVersions", "AppCode", r.str("AppCode"));
            if (versions.size() == 0) {
                throw fail("应用不存在");
            }
            return Backend.sorted(versions, "AppVersion", true).get(0);
        });
        b.get("/download/*", r -> {
            for (JsonElement e : b.table("AppVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("AppPath").getAsString().endsWith(r.path)) {
                    return new Backend.Raw("application/vnd.android.package-archive", signedPackage(v.get("SignKey").getAsString()));
                }
            }
            throw new Backend.ApiError(404, 404, "文件不存在");
        });
        b.get("/PlatFormAPI/ChronicTask/GetTaskCountOfTodayToDeal", r -> {
            JsonObject store = AccountApi.myStore(b, r.me("DrId"), r.num("OrgId", 0));
            Map<String, JsonObject> byType = new TreeMap<>();
            int total = 0;
            for (JsonElement e : b.where("Tasks", "OrgId", store.get("OrgId").getAsInt())) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("TreatStatus").getAsInt() != 0) {
                    continue;
                }
                JsonObject sum = byType.computeIfAbsent(t.get("TaskTypeCode").getAsString(), code -> {
                    JsonObject s = new JsonObject();
                    s.addProperty("TaskTypeCode", code);
                    s.add("TaskTypeName", t.get("TaskTypeName"));
                    s.addProperty("TotalCount", 0);
                    return s;
                });
                sum.addProperty("TotalCount", sum.get("TotalCount").getAsInt() + 1);
                total++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("TotalCount", total);
            JsonArray sums = new JsonArray();
            byType.values().forEach(sums::add);
            o.add("ChronicTaskTypeSum", sums);
            return o;
        });
        b.post("/Prescription/ApplyPrescription/GetApplyPreStatusCount", r -> {
            JsonObject store = AccountApi.store(b, r.me("DoctorId"));
            JsonArray out = new JsonArray();
            for (JsonElement status : r.body().getAsJsonArray("Status")) {
                int n = 0;
                for (JsonElement e : b.where("PrescriptionApplies", "OrgId", store.get("OrgId").getAsInt())) {
                    n += e.getAsJsonObject().get("Status").getAsInt() == status.getAsInt() ? 1 : 0;
                }
                JsonObject o = new JsonObject();
                o.add("Status", status);
                o.addProperty("TotalCount", n);
                out.add(o);
            }
            return out;
        });
        b.get("/Prescription/Pharmacy/GetPatientBehaviorCountOfToReturnVisit", r -> {
            r.me(null);
            int n = 0;
            for (JsonElement e : b.where("ReturnVisits", "MedicationCompanyId", r.num("MedicationCompanyId", 0))) {
                n += e.getAsJsonObject().get("Status").getAsInt() == 0 ? 1 : 0;
            }
            return n;
        });
        b.get("/PlatFormAPI/PackCardBag/IsCanReceivePackCardBag", r -> {
            JsonObject d = r.me("DrId");
            for (JsonElement e : b.where("PackCardBags", "DrId", d.get("DoctorId").getAsInt())) {
                if (!e.getAsJsonObject().get("Received").getAsBoolean()) {
                    return true;
                }
            }
            return false;
        });
        b.post("/PlatFormAPI/SpecialDisease/GetSpecialDiseaseList", r ->
                Backend.pageOf(Backend.sorted(b.where("SpecialDiseases", "Invalid", 0), "DisplayOrderNo", false), r, "ReturnData", "Total"));
        b.post("/PlatFormAPI/KnowledgeBase/GetArticleList", r -> {
            JsonArray rows = new JsonArray();
            int column = r.num("ArticleColumnId", 0);
            for (JsonElement e : b.where("Articles", "Source", r.num("Source", 0))) {
                if (column == 0 || e.getAsJsonObject().get("ArticleColumnId").getAsInt() == column) {
                    rows.add(e);
                }
            }
            return Backend.page(Backend.sorted(rows, "CreateTime", true), r);
        });
        b.post("/PurchaseAPI/Purchase/SearchAdsNew", r -> {
            JsonObject o = new JsonObject();
            JsonArray banners = new JsonArray();
            int area = r.num("AreaId", 0);
            for (JsonElement e : b.where("Ads", "ADPosition", r.num("ADPosition", 0))) {
                JsonObject ad = e.getAsJsonObject();
                if (!inArea(b, ad.get("AreaId").getAsInt(), area)) {
                    continue;
                }
                String kind = ad.get("Kind").getAsString();
                if (kind.equals("Banner")) {
                    banners.add(ad);
                } else if (!o.has(kind + "AD")) {
                    o.add(kind + "AD", ad);
                }
            }
            o.add("BannerADs", banners);
            return o;
        });
        b.post("/PlatFormAPI/OrganizationInfo/QueryOrganizationInfoPage", r -> orgs(b, r, r.num("OrgType", 0)));
        b.post("/PlatFormAPI/OrganizationInfo/QueryOwnerOrgHospitalPage", r -> orgs(b, r, 1));
        b.post("/PlatFormAPI/OrganizationInfo/QueryFamousHospitalPage", r -> {
            JsonArray rows = new JsonArray();
            String lng = r.str("Longitude");
            String lat = r.str("Dimension");
            boolean located = lng != null && lat != null && !lng.isEmpty() && !lat.isEmpty();
            for (JsonElement e : b.where("Organizations", "IsFamous", 1)) {
                JsonObject org = e.getAsJsonObject().deepCopy();
                if (!inArea(b, org.get("AreaId").getAsInt(), r.num("AreaId", 0))) {
                    continue;
                }
                double km = located ? km(Double.parseDouble(lat), Double.parseDouble(lng),
                        org.get("Dimension").getAsDouble(), org.get("Longitude").getAsDouble()) : 0;
                org.addProperty("_km", km);
                org.addProperty("Distance", String.format("%.2f", km));
                org.addProperty("ShowDistance", located ? (km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km)) : "");
                rows.add(org);
            }
            JsonObject page = Backend.pageOf(located ? Backend.sorted(rows, "_km", false) : rows, r, "ReturnData", "Total");
            page.getAsJsonArray("ReturnData").forEach(org -> org.getAsJsonObject().remove("_km"));
            return page;
        });
        b.get("/PlatFormAPI/Area/QueryAreaByName", r -> b.need("Areas", "AreaName", r.str("Name"), "未找到该地区"));
        b.get("/PlatFormAPI/Area/QueryAreaByParentId", r -> b.where("Areas", "ParentId", r.num("ParentId", 0)));
        b.post("/PurchaseAPI/Purchase/QueryChannelPage", r -> {
            JsonArray rows = new JsonArray();
            int supplier = r.num("SupplierId", -1);
            for (JsonElement e : b.where("Channels", "ChannelType", r.num("ChannelType", 0))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (supplier != -1 && c.get("SupplierId").getAsInt() != supplier) {
                    continue;
                }
                JsonArray meds = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("MedicationIds")) {
                    meds.add(b.need("Medications", "MedicationId", id.getAsInt(), "药品不存在"));
                }
                c.remove("MedicationIds");
                c.add("MedicationList", meds);
                c.addProperty("MedicationCount", meds.size());
                rows.add(c);
            }
            return Backend.pageOf(rows, r, "ReturnData", "Total");
        });
        b.post("/PlatFormAPI/OrganizationInfo/QueryOrgHotRecomPackPage", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("ServicePacks", "PackStatus", 1)) {
                if (inArea(b, e.getAsJsonObject().get("AreaId").getAsInt(), r.num("AreaId", 0))) {
                    rows.add(e);
                }
            }
            return Backend.pageOf(Backend.sorted(rows, "RecommendNum", true), r, "ReturnData", "Total");
        });
        b.post("/PlatFormAPI/SpecialistHosGroup/GetGoodsHotRecommendList", r ->
                Backend.pageOf(Backend.sorted(b.table("Goods"), "SalesCount", true), r, "ReturnData", "Total"));
    }

    /** A page of the organizations of one type (0: every type) in the request's area, by name. */
    private static JsonObject orgs(Backend b, Backend.Req r, int type) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.table("Organizations")) {
            JsonObject org = e.getAsJsonObject();
            if ((type == 0 || org.get("OrgType").getAsInt() == type) && inArea(b, org.get("AreaId").getAsInt(), r.num("AreaId", 0))) {
                rows.add(org);
            }
        }
        return Backend.pageOf(Backend.filter(rows, r.str("OrgName"), "OrgName"), r, "ReturnData", "Total");
    }

    /**
     * This app's package as the build links it (target/resources.ap_, which Robolectric's test_config names: its
     * manifest, resources and assets), JAR-signed with the key of that alias in keys.p12 (password "newdoctor").
     */
    private static byte[] signedPackage(String alias) throws Exception {
        char[] password = "newdoctor".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        Properties config = new Properties();
        try (InputStream k = HomeApi.class.getResourceAsStream("keys.p12");
             InputStream c = HomeApi.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            keys.load(k, password);
            config.load(c);
        }
        KeyStore.PrivateKeyEntry key = (KeyStore.PrivateKeyEntry) keys.getEntry(alias, new KeyStore.PasswordProtection(password));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipFile apk = new ZipFile(config.getProperty("android_resource_apk"))) {
            new JarSigner.Builder(key).build().sign(apk, out);
        }
        return out.toByteArray();
    }

    /** Whether two areas overlap: equal, one inside the other, or either 0 (everywhere). */
    static boolean inArea(Backend b, int a, int c) {
        if (a == 0 || c == 0 || a == c) {
            return true;
        }
        JsonObject x = b.find("Areas", "AreaId", a);
        JsonObject y = b.find("Areas", "AreaId", c);
        return x != null && y != null && (x.get("Path").getAsString().contains("," + c + ",")
                || y.get("Path").getAsString().contains("," + a + ","));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
