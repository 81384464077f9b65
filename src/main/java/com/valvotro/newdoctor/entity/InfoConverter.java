/*
 * Stores a List<AppLicationEntity> in one greenDAO string column. Writing turns each element into
 * Gson JSON followed by '~'; reading splits on '~' and parses each non-empty piece. Null maps to
 * null in both directions.
 */
package com.valvotro.newdoctor.entity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class InfoConverter implements PropertyConverter<List<AppLicationEntity>, String> {

    @Override
    public List<AppLicationEntity> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        String[] datas = databaseValue.split("~");
        List<AppLicationEntity> infoList = new ArrayList<>();
        for (String s : datas) {
            // Skips empty pieces, so an empty list, stored as "", reads back as an empty list
            // instead of failing to parse.
            if (!s.isEmpty()) {
                infoList.add(new Gson().fromJson(s, AppLicationEntity.class));
            }
        }
        return infoList;
    }

    @Override
    public String convertToDatabaseValue(List<AppLicationEntity> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (AppLicationEntity a : entityProperty) {
            sb.append(new Gson().toJson(a,AppLicationEntity.class).replace("~", "\\u007e"));
            sb.append("~");
        }
        return sb.toString();
    }
}
