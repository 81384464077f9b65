/*
 * Holds an address with its latitude and longitude in a serializable bean. The coordinates are
 * Strings, not numbers, so any distance or map use must parse them first and handle null or
 * malformed text.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class MapInfoEntity implements Serializable {

    private String Address;
    private String Latitude;
    private String Longitude;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }
}
