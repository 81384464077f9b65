/*
 * Puts a search term at the front of one of three stored search histories, each kept as a
 * Gson-serialized entity under its own SpUtils key. Every save reads the stored JSON, rebuilds the
 * list through addFirst and writes the whole entity back. Only disease saves also post true on
 * RxBus under "refresh_desease_history".
 */
package com.valvotro.newdoctor.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.valvotro.newdoctor.entity.DiseaseSearchHistoryEntity;
import com.valvotro.newdoctor.entity.MedicineSearchHistoryEntity;
import com.valvotro.newdoctor.entity.TeYaoMedicineSearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史（本地保存）：SpUtils 的 diseaseHistory / medicineHistory / teyaoMedicineHistory，
 * 各为对应 *SearchHistoryEntity 的 JSON。最新的排在最前，不重复，最多 MAX_COUNT 条。
 */
public class SaveSearchDiseaseUtils {
    private static final int MAX_COUNT = 10;
    private static final Gson GSON = new Gson();

    public static void saveDisease(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Absent or unreadable JSON gives null and a fresh entity, so a corrupt history is
        // replaced instead of failing the save.
        DiseaseSearchHistoryEntity entity = read("diseaseHistory", DiseaseSearchHistoryEntity.class);
        if (entity == null) {
            entity = new DiseaseSearchHistoryEntity();
        }
        entity.setList(addFirst(entity.getList(), name));
        SpUtils.put("diseaseHistory", GSON.toJson(entity));
        // Subscribers receive this on the saving thread unless they switch threads with observeOn.
        RxBus.get().post("refresh_desease_history", true);
    }

    public static void saveMedicine(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        MedicineSearchHistoryEntity entity = read("medicineHistory", MedicineSearchHistoryEntity.class);
        if (entity == null) {
            entity = new MedicineSearchHistoryEntity();
        }
        entity.setList(addFirst(entity.getList(), name));
        SpUtils.put("medicineHistory", GSON.toJson(entity));
    }

    public static void saveTeyaoMedicine(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        TeYaoMedicineSearchHistoryEntity entity = read("teyaoMedicineHistory", TeYaoMedicineSearchHistoryEntity.class);
        if (entity == null) {
            entity = new TeYaoMedicineSearchHistoryEntity();
        }
        entity.setList(addFirst(entity.getList(), name));
        SpUtils.put("teyaoMedicineHistory", GSON.toJson(entity));
    }

    /**
     * @return the stored history, or null when there is none or it cannot be read
     */
    private static <T> T read(String key, Class<T> cls) {
        String json = SpUtils.getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Gson throws JsonSyntaxException, a RuntimeException, on malformed text.
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<String> addFirst(List<String> old, String name) {
        // Works on a copy, so the entity's own list stays unchanged until setList.
        List<String> list = old == null ? new ArrayList<String>() : new ArrayList<>(old);
        // remove(Object) drops the existing equal entry, so a repeated name moves to the front:
        // [b, a, c] plus a gives [a, b, c].
        list.remove(name);
        list.add(0, name);
        // Trims from the end down to MAX_COUNT. With 10 names stored, adding a new one drops the
        // oldest, now 11th.
        while (list.size() > MAX_COUNT) {
            list.remove(list.size() - 1);
        }
        return list;
    }
}
