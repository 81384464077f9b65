package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Backend.fail;

/**
 * Stand-in for the org app's message centre: a doctor's system, activity and order messages,
 * their unread counts, and marking one, one kind or all of them read.
 */
final class MessageApi {

    /** The tables of the three message kinds. */
    private static final String SYSTEM = "SystemMessages";
    private static final String ACTIVITY = "ActivityMessages";
    private static final String ORDER = "OrderMessages";

    private MessageApi() {
    }

    static void register(Backend b) {
        String base = "/PlatFormAPI/OrgAppMessage/";
        b.get(base + "GetUnReadNumByDrId", r -> {
            int id = r.me("DrId").get("DoctorId").getAsInt();
            JsonObject o = new JsonObject();
            int sys = unread(b, SYSTEM, id);
            int act = unread(b, ACTIVITY, id);
            int ord = unread(b, ORDER, id);
            o.addProperty("AllMessageNum", sys + act + ord);
            o.addProperty("SysMessageNum", sys);
            o.addProperty("ActivityMessageNum", act);
            o.addProperty("OrderMessageNum", ord);
            return o;
        });
        b.post(base + "GetOrgAppSystemMessagePage", r -> list(b, r, SYSTEM));
        b.post(base + "GetOrgAppActivityMessagePage", r -> list(b, r, ACTIVITY));
        b.post(base + "GetOrgAppOrderMessagePage", r -> list(b, r, ORDER));
        b.post(base + "UpdateOrgAppSystemMessageRead", r -> read(b, r, SYSTEM, "RelationId", r.num("RelationId", 0)));
        b.post(base + "UpdateOrgAppActivityMessageRead", r -> read(b, r, ACTIVITY, "RelationId", r.num("RelationId", 0)));
        b.post(base + "UpdateOrgAppOrderMessageRead", r -> read(b, r, ORDER, "PurchaseSubOrderId", r.num("PurchaseSubOrderId", 0)));
        b.post(base + "UpdateOrgAppMessageRead", r -> {
            int id = r.me("DrId").get("DoctorId").getAsInt();
            for (String kind : new String[]{SYSTEM, ACTIVITY, ORDER}) {
                for (JsonElement m : b.where(kind, "DrId", id)) {
                    markRead(b, m.getAsJsonObject());
                }
            }
            return true;
        });
    }

    private static int unread(Backend b, String kind, int doctorId) {
        int n = 0;
        for (JsonElement m : b.where(kind, "DrId", doctorId)) {
            n += m.getAsJsonObject().get("IsRead").getAsInt() == 0 ? 1 : 0;
        }
        return n;
    }

    /** The doctor's messages of one kind, newest first, a page at a time. */
    private static Object list(Backend b, Backend.Req r, String kind) {
        int id = r.me("DrId").get("DoctorId").getAsInt();
        return Backend.pageOf(Backend.sorted(b.where(kind, "DrId", id), "MessageTime", true), r, "ReturnData", "Total");
    }

    /** Marks one message read, or every message of the kind when its id is 0. */
    private static Object read(Backend b, Backend.Req r, String kind, String key, int relation) {
        int id = r.me("DrId").get("DoctorId").getAsInt();
        boolean found = false;
        for (JsonElement e : b.where(kind, "DrId", id)) {
            JsonObject m = e.getAsJsonObject();
            if (relation == 0 || m.get(key).getAsInt() == relation) {
                markRead(b, m);
                found = true;
            }
        }
        if (!found && relation != 0) {
            throw fail("消息不存在");
        }
        return true;
    }

    private static void markRead(Backend b, JsonObject m) {
        if (m.get("IsRead").getAsInt() == 0) {
            m.addProperty("IsRead", 1);
            m.addProperty("ReadTime", b.now());
        }
    }
}
