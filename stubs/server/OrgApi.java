/*
 * Serves the store's own records from the backend's in-memory tables rather than from any real
 * storage. An upload is Base64-decoded, with any leading "data:...," prefix dropped, and kept in
 * the Files table, and the handler returns its relative and full path. Store edits require a store
 * whose checkStatus is 2. Accreditation is read from, or replaced whole in, the Accreditations
 * table, and every save resets AuditStatus to 0. The mini-program codes are only the path string
 * that GoodsApi.acode returns.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import static server.Backend.fail;

/**
 * Stand-in for the store's own records behind the 我的 tab: image upload (kept in memory and
 * served under /files/), feedback, the store's shop page (基本信息) and its accreditation (资质认证),
 * and the mini-program codes that invite users to the store and doctors to the platform.
 */
final class OrgApi {

    private OrgApi() {
    }

    static void register(Backend b) {
        b.post("/PlatFormAPI/Resource/UploadImage", r -> {
            r.me(null);
            String data = r.str("Base64Str");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data == null ? "" : data.replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw fail("图片格式错误");
            }
            if (bytes.length == 0) {
                throw fail("图片不能为空");
            }
            int id = b.nextId("Files", "FileId");
            String name = "upload-" + id + ".jpg";
            JsonObject file = new JsonObject();
            file.addProperty("FileId", id);
            file.addProperty("Name", name);
            file.addProperty("Type", r.str("Type"));
            file.addProperty("Base64", Base64.getEncoder().encodeToString(bytes));
            b.table("Files").add(file);
            JsonObject o = new JsonObject();
            o.addProperty("SavePath", "files/" + name);
            o.addProperty("DisplayPath", b.full("files/" + name));
            return o;
        });
        b.post("/PlatFormAPI/DoctorPatient/AddFeedBack", r -> {
            JsonObject d = r.me("SourceId");
            JsonObject f = r.body().deepCopy();
            if (!f.has("Advice") || f.get("Advice").getAsString().trim().isEmpty()) {
                throw fail("请输入建议内容");
            }
            f.addProperty("FeedBackId", b.nextId("Feedbacks", "FeedBackId"));
            f.add("SourceId", d.get("DoctorId"));
            f.addProperty("CreateTime", b.now());
            b.table("Feedbacks").add(f);
            return true;
        });
        b.get("/PlatFormAPI/Doctor/QueryOrgAndImgByDrId", r -> {
            JsonObject s = AccountApi.store(b, r.me("DrId"));
            JsonObject o = new JsonObject();
            o.add("OrgId", s.get("OrgId"));
            o.add("OrgName", s.get("Name"));
            o.add("OrgType", s.get("OrgType"));
            o.add("AreaName", s.get("AreaName"));
            o.add("OrdAddress", s.get("Address"));
            o.addProperty("PicturePath", b.full(s.get("PicturePath").getAsString()));
            o.add("OrgDes", s.get("OrgDes"));
            o.add("ServiceTime", s.get("ServiceTime"));
            o.add("Contact", s.get("Contact"));
            JsonArray imgs = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("OrgImgs")) {
                JsonObject img = new JsonObject();
                img.addProperty("ImgPath", b.full(e.getAsJsonObject().get("ImgPath").getAsString()));
                imgs.add(img);
            }
            o.add("OrgImgs", imgs);
            return o;
        });
        b.get("/PlatFormAPI/OrganizationInfo/GetOrgAppletQRCode", r -> {
            JsonObject d = r.me("DrId");
            return qrCode(GoodsApi.acode(b, "pages/index/index",
                    "o=" + AccountApi.store(b, d).get("OrgId").getAsInt() + "&p=" + d.get("DoctorId").getAsInt()));
        });
        b.get("/PlatFormAPI/Doctor/GetDoctorRecommendCode", r ->
                qrCode(GoodsApi.acode(b, "pages/register/doctor", "r=" + r.me("DrId").get("DoctorId").getAsInt())));
        b.post("/PlatFormAPI/Doctor/SaveOrg", r -> {
            JsonObject in = r.body();
            JsonObject s = AccountApi.myStore(b, r.me(null), r.num("OrgId", 0));
            if (AccountApi.checkStatus(b, s) != 2) {
                throw fail("认证后，再装修");
            }
            if (!in.has("OrgName") || in.get("OrgName").getAsString().trim().isEmpty()) {
                throw fail("名称不能为空");
            }
            s.add("Name", in.get("OrgName"));
            s.add("Address", in.get("OrdAddress"));
            for (String k : new String[]{"PicturePath", "OrgDes", "ServiceTime", "Contact", "OrgImgs"}) {
                if (in.has(k) && !in.get(k).isJsonNull()) {
                    s.add(k, in.get(k));
                }
            }
            return true;
        });
        b.post("/PurchaseAPI/Purchase/QueryClinicAccreditationInfo", r -> {
            JsonObject d = r.me("DrId");
            JsonObject s = AccountApi.store(b, d);
            JsonObject a = b.find("Accreditations", "RelCompanyId", s.get("Id").getAsInt());
            JsonObject o = new JsonObject();
            if (a == null) {
                // Nothing submitted yet: the form starts from the store's own data.
                a = new JsonObject();
                a.addProperty("ClinicAccreditationId", 0);
                a.add("CompanyName", s.get("Name"));
                a.add("Mobile", d.get("Mobile"));
                for (String k : new String[]{"ProvinceId", "ProvinceName", "CityId", "CityName", "AreaId", "AreaName", "Address", "RegType"}) {
                    a.add(k, s.get(k));
                }
                a.add("RelCompanyId", s.get("Id"));
                a.add("RelDrId", d.get("DoctorId"));
                a.addProperty("AuditStatus", 0);
                a.add("ClinicAccreditationImgs", new JsonArray());
            }
            JsonObject c = a.deepCopy();
            c.remove("ClinicAccreditationImgs");
            o.add("ClinicAccreditation", c);
            o.add("ClinicAccreditationImgs", a.getAsJsonArray("ClinicAccreditationImgs"));
            return o;
        });
        b.post("/PurchaseAPI/Purchase/SaveClinicAccreditation", r -> {
            JsonObject d = r.me(null);
            JsonObject in = r.body().deepCopy();
            JsonObject s = b.need("Stores", "Id", r.num("RelCompanyId", 0), "门店不存在");
            if (!d.getAsJsonArray("StoreIds").contains(s.get("Id"))) {
                throw fail("无权提交该门店的认证");
            }
            if (AccountApi.checkStatus(b, s) == 2) {
                throw fail("已认证，无需重复提交");
            }
            if (!in.has("CompanyName") || in.get("CompanyName").getAsString().trim().isEmpty()) {
                throw fail("名称不能为空");
            }
            JsonObject old = b.find("Accreditations", "RelCompanyId", s.get("Id").getAsInt());
            int id = old != null ? old.get("ClinicAccreditationId").getAsInt() : b.nextId("Accreditations", "ClinicAccreditationId");
            b.table("Accreditations").remove(old);
            in.addProperty("ClinicAccreditationId", id);
            in.add("RelDrId", d.get("DoctorId"));
            in.addProperty("AuditStatus", 0);
            in.addProperty("CreateTime", b.now());
            b.table("Accreditations").add(in);
            return true;
        });
    }

    private static JsonObject qrCode(String path) {
        JsonObject o = new JsonObject();
        o.addProperty("QRCodePath", path);
        return o;
    }
}
