package com.valvotro.newdoctor.entity;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

/**
 * The home-screen functions a user pinned, one row per phone number (table LOGIN_DATA, see
 * db.gen.LoginDataDao). Type is the user's DrType when the row was saved.
 */
@Entity
public class LoginData {

    @Id
    private String phone;
    private int type;
    @Convert(converter = InfoConverter.class, columnType = String.class)
    private List<AppLicationEntity> list;

    public LoginData(String phone, int type, List<AppLicationEntity> list) {
        this.phone = phone;
        this.type = type;
        this.list = list;
    }

    public LoginData() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AppLicationEntity> getList() {
        return list;
    }

    public void setList(List<AppLicationEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "LoginData{phone='" + phone + "', type=" + type + ", list=" + list + '}';
    }
}
