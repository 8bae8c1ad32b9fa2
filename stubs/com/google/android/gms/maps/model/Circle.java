// Stand-in for Google Maps (a renderer needs Play services): a circle as recorded by the map.
// Center and radius can be read and set; remove() takes it off its map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private LatLng center;
    private double radius;
    private final int fillColor;
    private final float strokeWidth;

    /** Made by GoogleMap: owner is the map's list of circles, which remove() takes this out of. */
    public Circle(CircleOptions options, List<Circle> owner) {
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeWidth = options.strokeWidth;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    /** Radius in meters. */
    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void remove() {
        owner.remove(this);
    }
}
