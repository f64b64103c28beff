/*
 * Holds a fixed list of ten named places with admin area, country and coordinates. near keeps
 * those within 50 km by great-circle distance, sorted nearest first and capped at max; named
 * matches a name with case ignored.
 */
package stubs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in data: the places that the prayer-time server and the geocoder stand-ins know, named as
 * a geocoder names them in English. The name is the sub-admin area and the locality.
 */
public final class Places {

    public static final class Place {
        public final String name;
        public final String adminArea;
        public final String country;
        public final double latitude;
        public final double longitude;

        Place(String name, String adminArea, String country, double latitude, double longitude) {
            this.name = name;
            this.adminArea = adminArea;
            this.country = country;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** Great-circle distance in kilometres. */
        double distanceTo(double lat, double lon) {
            double dLat = Math.toRadians(lat - latitude);
            double dLon = Math.toRadians(lon - longitude);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                    * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLon / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(a));
        }
    }

    public static final List<Place> ALL = List.of(
            new Place("Damascus", "Damascus Governorate", "Syria", 33.5138, 36.2765),
            new Place("Deir ez-Zor", "Deir ez-Zor Governorate", "Syria", 35.3359, 40.1408),
            new Place("Aleppo", "Aleppo Governorate", "Syria", 36.2021, 37.1343),
            new Place("Baghdad", "Baghdad", "Iraq", 33.3152, 44.3661),
            new Place("Mosul", "Nineveh Governorate", "Iraq", 36.3350, 43.1189),
            new Place("Istanbul", "İstanbul", "Turkey", 41.0082, 28.9784),
            new Place("Gaziantep", "Gaziantep", "Turkey", 37.0662, 37.3833),
            new Place("Beirut", "Beirut Governorate", "Lebanon", 33.8938, 35.5018),
            new Place("Cairo", "Cairo Governorate", "Egypt", 30.0444, 31.2357),
            new Place("Riyadh", "Riyadh Province", "Saudi Arabia", 24.7136, 46.6753));

    private Places() {
    }

    /** The place of that name, case ignored, or null. */
    public static Place named(String name) {
        for (Place place : ALL) {
            if (place.name.toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT))) {
                return place;
            }
        }
        return null;
    }

    /** The places within 50 km, nearest first, at most max of them. */
    public static List<Place> near(double lat, double lon, int max) {
        List<Place> found = new ArrayList<>();
        for (Place place : ALL) {
            if (place.distanceTo(lat, lon) <= 50) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(p -> p.distanceTo(lat, lon)));
        return found.subList(0, Math.min(max, found.size()));
    }
}
