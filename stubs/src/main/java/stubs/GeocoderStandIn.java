package stubs;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's geocoder (a Robolectric shadow of Geocoder): the places of
 * {@link Places} within 50 km, nearest first, named as a geocoder names them in English.
 */
@Implements(Geocoder.class)
public class GeocoderStandIn {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> addresses = new ArrayList<>();
        for (Places.Place place : Places.near(latitude, longitude, maxResults)) {
            Address address = new Address(Locale.ENGLISH);
            address.setSubAdminArea(place.name);
            address.setLocality(place.name);
            address.setAdminArea(place.adminArea);
            address.setCountryName(place.country);
            address.setLatitude(place.latitude);
            address.setLongitude(place.longitude);
            addresses.add(address);
        }
        return addresses;
    }
}
