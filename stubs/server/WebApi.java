package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import javax.imageio.ImageIO;

import static server.Backend.fail;

/**
 * Stand-in for what the H5 pages' bridge calls reach (WeChat binding, group messages, completed return
 * visits, article relay counts) and for two vendor services the app reaches through settings:
 * <ul>
 * <li>the ID-card OCR service under /ocr/ (setting ocr.server): an access token for a known client
 * (OcrClients), then a front-side card read. It cannot read text: a photo is taken to show the seeded
 * card (IdCards) whose placeholder colour is nearest its mean colour; any other photo is no ID card.</li>
 * <li>WeChat's web API under /wx/ (setting wechat.api): a sign-in code of the WeChat stand-in is traded
 * once for a token of the WeChat user signed in on this phone (the first WxUsers row), which reads
 * that user's profile.</li>
 * </ul>
 * The vendor answers are the vendors' own JSON, not the company envelope.
 */
final class WebApi {
    private static final Gson GSON = new Gson();

    private WebApi() {
    }

    static void register(Backend b) {
        Backend.Route token = r -> {
            JsonObject c = b.find("OcrClients", "ApiKey", r.str("client_id"));
            if (!"client_credentials".equals(r.str("grant_type")) || c == null
                    || !c.get("SecretKey").getAsString().equals(r.str("client_secret"))) {
                return vendor(b, err("error", "invalid_client", "error_description", "unknown client id"));
            }
            JsonObject t = new JsonObject();
            t.addProperty("access_token", "24." + UUID.randomUUID().toString().replace("-", ""));
            t.addProperty("expires_in", 2592000);
            t.addProperty("scope", "vis-ocr_ocr");
            b.table("OcrTokens").add(t);
            return vendor(b, t);
        };
        b.get("/ocr/oauth/2.0/token", token);
        b.post("/ocr/oauth/2.0/token", token);
        b.post("/ocr/rest/2.0/ocr/v1/idcard", r -> vendor(b, idCard(b, r)));
        b.get("/wx/sns/oauth2/access_token", r -> vendor(b, wxToken(b, r)));
        b.get("/wx/sns/userinfo", r -> {
            // Tokens are found with no regard to expires_in, so one never lapses here, unlike
            // WeChat, where an access_token stops working after 7200 seconds.
            JsonObject t = b.find("WxTokens", "access_token", r.str("access_token"));
            if (t == null || !t.get("openid").getAsString().equals(r.str("openid"))) {
                return vendor(b, err("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest"));
            }
            JsonObject u = b.need("WxUsers", "openid", r.str("openid"), "微信用户不存在").deepCopy();
            u.add("privilege", new JsonArray());
            return vendor(b, u);
        });
        b.post("/PlatFormAPI/SpecialMedSalesActivity/OrgAppDrWxBingding", r -> {
            JsonObject d = r.me("DrId");
            String openId = r.str("OpenId");
            if (openId == null || openId.trim().isEmpty() || "null".equals(openId)) {
                throw fail("微信授权信息不完整");
            }
            for (JsonElement e : b.where("WxBindings", "OpenId", openId)) {
                if (!e.getAsJsonObject().get("DrId").equals(d.get("DoctorId"))) {
                    throw fail("该微信已绑定其他账号");
                }
            }
            JsonObject old = b.find("WxBindings", "DrId", d.get("DoctorId").getAsInt());
            if (old != null) {
                b.table("WxBindings").remove(old);
            }
            JsonObject w = new JsonObject();
            w.add("DrId", d.get("DoctorId"));
            for (String k : new String[]{"AppId", "OpenId", "NickName", "Picture", "UnionId"}) {
                w.addProperty(k, r.str(k));
            }
            w.addProperty("BindTime", b.now());
            b.table("WxBindings").add(w);
            return true;
        });
        b.post("/Prescription/Pharmacy/CompleteBehaviorReturnVisit", r -> {
            JsonObject d = r.me("DrId");
            JsonObject v = b.need("ReturnVisits", "ReturnVisitId", r.num("ReturnVisitId", 0), "回访记录不存在");
            if (!v.get("MedicationCompanyId").equals(AccountApi.store(b, d).get("Id"))) {
                throw fail("回访记录不存在");
            }
            if (v.get("Status").getAsInt() != 0) {
                throw fail("该回访已完成");
            }
            v.addProperty("Status", 1);
            v.addProperty("VisitContent", r.str("VisitContent"));
            v.add("VisitDrId", d.get("DoctorId"));
            v.addProperty("CompleteTime", b.now());
            return true;
        });
        b.get("/PlatFormAPI/SpecialDisease/UpdateArticleRelayCounts", r -> {
            JsonObject a = b.need("Articles", "ArticleId", r.num("articleId", 0), "文章不存在");
            a.addProperty("RelayCounts", a.get("RelayCounts").getAsInt() + r.num("increment", 1));
            return a.get("RelayCounts");
        });
    }

    /** The front of an ID card: the seeded card nearest the photo's mean colour, or no card. */
    private static JsonObject idCard(Backend b, Backend.Req r) throws Exception {
        // Stored OCR tokens are matched with no regard to expires_in, so none ever lapses here,
        // unlike the real service, where a token stops working after that many seconds. The
        // request's id_card_side is never read, so a back-side request still gets the front's
        // fields.
        if (b.find("OcrTokens", "access_token", r.str("access_token")) == null) {
            return err("error_code", 110, "error_msg", "Access token invalid or no longer valid");
        }
        String image = r.str("image");
        if (image == null || image.isEmpty()) {
            return err("error_code", 216101, "error_msg", "param image not exist");
        }
        BufferedImage photo;
        try {
            photo = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
        } catch (IllegalArgumentException e) {
            photo = null;
        }
        if (photo == null) {
            return err("error_code", 216201, "error_msg", "image format error");
        }
        long[] sum = new long[3];
        int n = 0;
        for (int y = 0; y < photo.getHeight(); y += 4) {
            for (int x = 0; x < photo.getWidth(); x += 4, n++) {
                int p = photo.getRGB(x, y);
                sum[0] += (p >> 16) & 0xff;
                sum[1] += (p >> 8) & 0xff;
                sum[2] += p & 0xff;
            }
        }
        JsonObject card = null;
        double best = 40;
        for (JsonElement e : b.table("IdCards")) {
            int c = Integer.parseInt(e.getAsJsonObject().get("Color").getAsString(), 16);
            double dist = Math.sqrt(Math.pow(sum[0] / n - ((c >> 16) & 0xff), 2)
                    + Math.pow(sum[1] / n - ((c >> 8) & 0xff), 2) + Math.pow(sum[2] / n - (c & 0xff), 2));
            if (dist < best) {
                best = dist;
                card = e.getAsJsonObject();
            }
        }
        JsonObject words = new JsonObject();
        if (card != null) {
            String[][] fields = {{"姓名", "Name"}, {"性别", "Sex"}, {"民族", "Nation"}, {"出生", "Birth"},
                    {"住址", "Address"}, {"公民身份号码", "IdNumber"}};
            for (String[] f : fields) {
                // Each field gets only its words, whereas the real service also returns a location
                // box for each field.
                JsonObject w = new JsonObject();
                w.add("words", card.get(f[1]));
                words.add(f[0], w);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("log_id", System.nanoTime());
        o.addProperty("image_status", card != null ? "normal" : "non_idcard");
        o.addProperty("words_result_num", words.size());
        o.add("words_result", words);
        return o;
    }

    private static JsonObject wxToken(Backend b, Backend.Req r) {
        JsonObject app = b.find("WxApps", "AppId", r.str("appid"));
        if (app == null) {
            return err("errcode", 40013, "errmsg", "invalid appid");
        }
        if (!app.get("Secret").getAsString().equals(r.str("secret"))) {
            return err("errcode", 40125, "errmsg", "invalid appsecret");
        }
        // Any non-empty code not yet traded is accepted, even one that no sign-in produced,
        // whereas WeChat answers 40029 to a code it did not issue.
        String code = r.str("code");
        if (code == null || code.isEmpty() || "null".equals(code)) {
            return err("errcode", 40029, "errmsg", "invalid code");
        }
        if (b.find("WxTokens", "code", code) != null) {
            return err("errcode", 40163, "errmsg", "code been used");
        }
        JsonObject user = b.table("WxUsers").get(0).getAsJsonObject();
        JsonObject t = new JsonObject();
        t.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("expires_in", 7200);
        t.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        t.add("openid", user.get("openid"));
        t.addProperty("scope", "snsapi_userinfo");
        t.add("unionid", user.get("unionid"));
        JsonObject kept = t.deepCopy();
        kept.addProperty("code", code);
        b.table("WxTokens").add(kept);
        return t;
    }

    private static JsonObject err(String k1, Object v1, String k2, Object v2) {
        JsonObject o = new JsonObject();
        o.add(k1, GSON.toJsonTree(v1));
        o.add(k2, GSON.toJsonTree(v2));
        return o;
    }

    private static Backend.Raw vendor(Backend b, JsonObject o) {
        return new Backend.Raw("application/json; charset=utf-8", b.gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }
}
