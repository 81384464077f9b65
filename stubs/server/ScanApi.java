package server;

import com.google.gson.JsonObject;

/**
 * Stand-in for what the scanners and document viewers call: a medicine box's barcode looked up in
 * Medications; a medicine that is also a special medicine answers MedicationType 2 with its
 * SpecialMedicationCommonId, an ordinary one MedicationType 1 with its MedicationId.
 */
final class ScanApi {

    private ScanApi() {
    }

    static void register(Backend b) {
        b.get("/Prescription/Medication/GetMedicationTypeScanBarCode", r -> {
            String code = r.str("BarCode") == null ? "" : r.str("BarCode").trim();
            JsonObject m = b.need("Medications", "BarCode", code, "未找到该条码对应的药品");
            JsonObject special = FindApi.special(b, m.get("MedicationId").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("MedicationType", special == null ? 1 : 2);
            o.add("MedicationId", special == null ? m.get("MedicationId") : special.get("SpecialMedicationCommonId"));
            return o;
        });
    }
}
