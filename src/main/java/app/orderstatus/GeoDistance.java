/*
 * Computes the great-circle distance in meters between two Positions with the haversine formula,
 * on a sphere of radius 6,371,000 meters, and returns it as a float.
 */
package app.orderstatus;

import kotlin.jvm.internal.Intrinsics;

import com.priravik.models.Position;

public abstract class GeoDistance {
    private static final float haversineMeters(double p1Lat, double p1Lng, double p2Lat, double p2Lng) {
        double dLat = Math.toRadians(p2Lat - p1Lat);
        double dLng = Math.toRadians(p2Lng - p1Lng);
        double sindLat = Math.sin(dLat / 2.0);
        double sindLng = Math.sin(dLng / 2.0);
        double a = sindLat * sindLat +
                Math.cos(Math.toRadians(p1Lat)) * Math.cos(Math.toRadians(p2Lat)) * sindLng * sindLng;
        // c is the central angle in radians; two points 1 degree of latitude apart give about
        // 0.01745 and roughly 111,195 m.
        double c = 2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a));
        double radius = 6371000.0;
        // A float keeps about seven significant digits, so distances of thousands of kilometres
        // are only accurate to about a metre.
        return (float) (radius * c);
    }

    public static final float distanceMeters(Position pos1, Position pos2) {
        Intrinsics.checkNotNullParameter(pos1, "pos1");
        Intrinsics.checkNotNullParameter(pos2, "pos2");
        return haversineMeters(pos1.getLatitude(), pos1.getLongitude(), pos2.getLatitude(), pos2.getLongitude());
    }
}
