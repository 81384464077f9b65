package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Backend.fail;

/**
 * Stand-in for the sign-in side of the backend: SMS codes, login, token check, logout, password
 * reset, and the signed-in doctor's own records (identity, current store,
 * the stores to switch between, certification status, opened store modules).
 */
final class AccountApi {

    private AccountApi() {
    }

    static void register(Backend b) {
        registration(b);
        b.post("/PlatFormAPI/Doctor/SendMobileCode", r -> {
            b.sendSms(mobile(r.str("Mobile")));
            return true;
        });
        b.post("/SSOAPI/Doctor/Login", r -> login(b, r));
        b.post("/SSOAPI/PassPort/VerifyToken", r -> {
            b.session(r.str("Token"));
            return true;
        });
        b.post("/SSOAPI/PassPort/Logout", r -> {
            b.table("Sessions").remove(b.session(r.str("Token")));
            return true;
        });
        b.post("/PlatFormAPI/Doctor/QueryDoctorByMobileCode", r -> {
            JsonObject d = registered(b, mobile(r.str("Mobile")));
            b.checkSms(d.get("Mobile").getAsString(), r.str("MobileCode"));
            d.addProperty("ResetAllowed", true);
            JsonObject o = new JsonObject();
            o.add("DrId", d.get("DoctorId"));
            o.add("DrName", d.get("DoctorName"));
            o.add("Mobile", d.get("Mobile"));
            o.add("DrAccount", d.get("Mobile"));
            return o;
        });
        b.post("/PlatFormAPI/Doctor/ChangeDoctorPassword", r -> {
            JsonObject d = b.need("Doctors", "DoctorId", r.num("Id", 0), "医生不存在");
            String pass = r.str("NewPass");
            if (!d.has("ResetAllowed")) {
                throw fail("请先验证手机号");
            } else if (pass == null || pass.isEmpty()) {
                throw fail("密码不能为空");
            } else if (!pass.equals(r.str("TwoPass"))) {
                throw fail("两次输入的密码不一致");
            } else if (pass.length() < 6) {
                throw fail("密码长度不能少于6位");
            }
            d.addProperty("Password", pass);
            d.remove("ResetAllowed");
            signOut(b, d.get("DoctorId").getAsInt());
            return true;
        });
        b.get("/PurchaseAPI/Purchase/QueryDoctorIdentify", r -> {
            JsonObject d = r.me("DrId");
            JsonObject store = store(b, d);
            JsonObject o = new JsonObject();
            o.add("DrId", d.get("DoctorId"));
            o.add("DrName", d.get("DoctorName"));
            o.addProperty("DrStatus", checkStatus(b, store));
            o.add("RoleType", d.get("RoleType"));
            o.add("CompanyId", store.get("Id"));
            o.add("CompanyName", store.get("Name"));
            return o;
        });
        b.get("/Prescription/Pharmacy/GetMedicationCompanyByDrId", r -> company(b, store(b, r.me("DoctorId"))));
        b.get("/Prescription/Pharmacy/GetPharmacyManagerStatus", r -> {
            JsonObject store = store(b, r.me("DoctorId"));
            JsonObject o = new JsonObject();
            o.addProperty("CheckStatus", checkStatus(b, store));
            o.addProperty("DecorateStatus", decorated(store) ? 1 : 0);
            return o;
        });
        b.get("/platformcore/Org/HasStoreModuleOpened", r -> {
            r.me(null);
            JsonObject store = b.need("Stores", "OrgId", r.num("orgId", 0), "门店不存在");
            return store.getAsJsonArray("Modules").contains(new com.google.gson.JsonPrimitive(r.num("module", 0)));
        });
        b.post("/PurchaseAPI/Purchase/GetMyMedicationCompanyList", r -> {
            JsonObject d = r.me("DrId");
            JsonArray rows = new JsonArray();
            for (JsonElement id : d.getAsJsonArray("StoreIds")) {
                JsonObject s = b.need("Stores", "Id", id.getAsInt(), "门店不存在");
                JsonObject o = new JsonObject();
                o.addProperty("MyMedicationCompanyId", d.get("DoctorId").getAsInt() * 100 + s.get("Id").getAsInt());
                o.add("MedicationCompanyId", s.get("Id"));
                o.add("MedicationCompanyName", s.get("Name"));
                o.add("DrId", d.get("DoctorId"));
                o.addProperty("Invalid", 0);
                o.add("Address", s.get("Address"));
                rows.add(o);
            }
            return Backend.pageOf(Backend.filter(rows, r.str("MedicationCompanyName"), "MedicationCompanyName"), r, "ReturnData", "Total");
        });
        b.post("/PurchaseAPI/Purchase/ChangeMyMedicationCompany", r -> {
            JsonObject d = r.me("DrId");
            JsonObject s = b.need("Stores", "Id", r.num("MedicationCompanyId", 0), "门店不存在");
            if (!d.getAsJsonArray("StoreIds").contains(s.get("Id"))) {
                throw fail("您不属于该门店");
            }
            d.add("StoreId", s.get("Id"));
            return true;
        });
    }

    /**
     * Registering an organisation (ClinicRegister): the phone's SMS code, a name, a known region and
     * the type (0 诊所, 1 零售药店, 2 连锁药店) make a new store, not yet certified, and its manager's
     * account (RoleType 1 for a clinic, 4 for a pharmacy), who signs in by SMS until a password is set.
     */
    private static void registration(Backend b) {
        b.post("/PurchaseAPI/Purchase/ClinicRegister", r -> {
            String mobile = mobile(r.str("Mobile"));
            String name = r.str("CompanyName") == null ? "" : r.str("CompanyName").trim();
            int type = r.num("RegType", -1);
            if (name.isEmpty()) {
                throw fail("机构名称不能为空");
            } else if (type < 0 || type > 2) {
                throw fail("机构类型错误");
            } else if (b.find("Doctors", "Mobile", mobile) != null) {
                throw fail("该手机号已注册");
            } else if (b.find("Stores", "Name", name) != null) {
                throw fail("该机构名称已注册");
            }
            JsonObject province = b.need("Areas", "AreaId", r.num("ProvinceId", 0), "请选择机构区域");
            JsonObject city = b.need("Areas", "AreaId", r.num("CityId", 0), "请选择机构区域");
            JsonObject area = r.num("AreaId", 0) == 0 ? null : b.need("Areas", "AreaId", r.num("AreaId", 0), "请选择机构区域");
            if (city.get("ParentId").getAsInt() != province.get("AreaId").getAsInt()
                    || area != null && area.get("ParentId").getAsInt() != city.get("AreaId").getAsInt()) {
                throw fail("请选择机构区域");
            }
            b.checkSms(mobile, r.str("MobileCode"));
            JsonObject s = new JsonObject();
            int id = b.nextId("Stores", "Id");
            s.addProperty("Id", id);
            s.addProperty("Name", name);
            s.addProperty("OrgId", b.nextId("Stores", "OrgId"));
            s.addProperty("OrgPath", "," + s.get("OrgId").getAsInt() + ",");
            s.addProperty("Type", type == 0 ? 1 : 2);
            s.addProperty("OrgType", type == 0 ? 2 : 6);
            s.addProperty("RegType", type);
            s.addProperty("Status", 1);
            s.add("Modules", new JsonArray());
            s.add("ProvinceId", province.get("AreaId"));
            s.add("ProvinceName", province.get("AreaName"));
            s.add("CityId", city.get("AreaId"));
            s.add("CityName", city.get("AreaName"));
            s.addProperty("AreaId", area == null ? 0 : area.get("AreaId").getAsInt());
            s.addProperty("AreaName", area == null ? "" : area.get("AreaName").getAsString());
            s.addProperty("Address", r.str("Area") == null ? "" : r.str("Area"));
            s.addProperty("Contact", mobile);
            for (String k : new String[]{"Email", "PicturePath", "ServiceTime", "OrgDes"}) {
                s.addProperty(k, "");
            }
            s.add("OrgImgs", new JsonArray());
            s.addProperty("RecommenderId", r.num("RecommenderId", 0));
            s.addProperty("CreateTime", b.now());
            b.table("Stores").add(s);
            JsonObject d = new JsonObject();
            d.addProperty("DoctorId", b.nextId("Doctors", "DoctorId"));
            d.addProperty("DoctorName", "");
            d.addProperty("Mobile", mobile);
            d.addProperty("Password", "");
            d.addProperty("Sex", 0);
            d.addProperty("DrType", 2);
            d.addProperty("Position", 0);
            d.addProperty("Status", 1);
            d.addProperty("RoleType", type == 0 ? 1 : 4);
            JsonArray stores = new JsonArray();
            stores.add(id);
            d.add("StoreIds", stores);
            d.addProperty("StoreId", id);
            d.addProperty("PicturePath", "");
            b.table("Doctors").add(d);
            return true;
        });
    }

    private static String mobile(String m) {
        if (m == null || !m.matches("1[3-9]\\d{9}")) {
            throw fail("手机号码格式不正确");
        }
        return m;
    }

    private static JsonObject registered(Backend b, String mobile) {
        JsonObject d = b.find("Doctors", "Mobile", mobile);
        if (d == null) {
            throw fail("该手机号未注册");
        }
        return d;
    }

    /** Type "1": Code is the SMS code; type "2": Code is the password. */
    private static Object login(Backend b, Backend.Req r) {
        if (!"OrgApp".equals(r.header("Access-Client")) || r.header("Access-Platform") == null) {
            throw fail("不支持的客户端");
        }
        JsonObject d = registered(b, mobile(r.str("Mobile")));
        String type = r.str("Type");
        String code = r.str("Code");
        if ("1".equals(type)) {
            b.checkSms(d.get("Mobile").getAsString(), code);
        } else if ("2".equals(type)) {
            if (code == null || code.isEmpty() || !code.equals(d.get("Password").getAsString())) {
                throw fail("账号或密码错误");
            }
        } else {
            throw fail("不支持的登录方式");
        }
        if (d.has("Disabled") && d.get("Disabled").getAsBoolean()) {
            throw new Backend.ApiError(403, 403, "您的账号已被禁用，请联系管理员");
        }
        JsonObject user = new JsonObject();
        for (String k : new String[]{"DoctorId", "DrType", "Position", "DoctorName", "Sex", "Mobile", "Status", "RoleType"}) {
            user.add(k, d.get(k));
        }
        JsonArray orgs = new JsonArray();
        orgs.add(store(b, d).get("OrgId"));
        for (JsonElement id : d.getAsJsonArray("StoreIds")) {
            JsonElement org = b.need("Stores", "Id", id.getAsInt(), "门店不存在").get("OrgId");
            if (!orgs.contains(org)) {
                orgs.add(org);
            }
        }
        user.add("OrgId", orgs);
        JsonObject login = new JsonObject();
        login.addProperty("Token", b.issueToken(d, r));
        login.add("User", user);
        return login;
    }

    private static void signOut(Backend b, int doctorId) {
        for (JsonElement s : b.where("Sessions", "DoctorId", doctorId)) {
            b.table("Sessions").remove(s);
        }
    }

    /** The doctor's current store. */
    static JsonObject store(Backend b, JsonObject doctor) {
        return b.need("Stores", "Id", doctor.get("StoreId").getAsInt(), "您尚未加入门店");
    }

    /** The doctor's store with this OrgId; another store's OrgId is refused. */
    static JsonObject myStore(Backend b, JsonObject doctor, int orgId) {
        JsonObject s = b.need("Stores", "OrgId", orgId, "门店不存在");
        if (!doctor.getAsJsonArray("StoreIds").contains(s.get("Id"))) {
            throw fail("无权查看该门店的数据");
        }
        return s;
    }

    /**
     * Certification status from the store's accreditation: 0 none, 1 under review, 2 passed,
     * 3 refused (AuditStatus 0/1/2 of the accreditation).
     */
    static int checkStatus(Backend b, JsonObject store) {
        JsonObject a = b.find("Accreditations", "RelCompanyId", store.get("Id").getAsInt());
        return a == null ? 0 : a.get("AuditStatus").getAsInt() + 1;
    }

    /** A store counts as decorated once it has a logo, banner images and an introduction. */
    static boolean decorated(JsonObject store) {
        return !store.get("PicturePath").getAsString().isEmpty() && store.getAsJsonArray("OrgImgs").size() > 0
                && !store.get("OrgDes").getAsString().isEmpty();
    }

    /** The store as the app's MedicationCompanyEntity. */
    static JsonObject company(Backend b, JsonObject store) {
        JsonObject o = store.deepCopy();
        o.remove("Modules");
        o.remove("OrgImgs");
        o.add("OrgName", store.get("Name"));
        o.addProperty("CheckStatus", checkStatus(b, store));
        return o;
    }
}
