package driver;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the phone's geocoder (the system's address lookup; registered in robolectric.properties): it knows
 * the one place the driver put the phone at with {@code location LAT LNG PROVINCE CITY DISTRICT [STREET]}, and no
 * other place.
 */
@Implements(Geocoder.class)
public class PhoneGeocoder {
    private static Address place;

    /** The phone is at lat/lng, which is the named place (province, city, district, street; none: unknown). */
    static void at(double lat, double lng, String... names) {
        place = null;
        if (names.length == 0) {
            return;
        }
        place = new Address(Locale.CHINA);
        place.setLatitude(lat);
        place.setLongitude(lng);
        place.setAdminArea(names[0]);
        place.setLocality(names.length > 1 ? names[1] : null);
        place.setSubLocality(names.length > 2 ? names[2] : null);
        place.setThoroughfare(names.length > 3 ? names[3] : null);
        place.setAddressLine(0, String.join("", names));
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        List<Address> out = new ArrayList<>();
        if (place != null && max > 0 && Math.abs(place.getLatitude() - lat) < 1e-6
                && Math.abs(place.getLongitude() - lng) < 1e-6) {
            out.add(place);
        }
        return out;
    }
}
