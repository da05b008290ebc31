/*
 * The first addView registers for the default gravity sensor at game rate, if the device has one.
 * Each reading is divided by standard gravity, clamped and passed to every added view's update.
 * unregister stops listening and forgets all views, so they must be added again afterwards.
 */
package com.dorvarix.android.up.widget.GravityImage;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the device tilt (gravity sensor, each axis scaled to -1..1) to its GravityImageViews,
 * which shift their image with it. Listens while at least one view is added.
 */
public class GravitySensorManager implements SensorEventListener {

    private final SensorManager sensorManager;
    private final List<GravityImageView> views = new ArrayList<>();
    /**
     * True only when registerListener succeeded, so a failed attempt is retried by the next
     * addView.
     */
    private boolean registered = false;

    public GravitySensorManager(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    public void addView(GravityImageView view) {
        // A view added twice still gets one update per reading.
        if (!views.contains(view)) {
            views.add(view);
        }
        if (!registered && sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
            if (sensor != null) {
                registered = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void unregister() {
        if (registered) {
            sensorManager.unregisterListener(this);
            registered = false;
        }
        views.clear();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading of 4.9 m/s² on x gives 0.5; jolts beyond one g clamp to ±1.
        double x = clamp(event.values[0] / SensorManager.GRAVITY_EARTH);
        double y = clamp(event.values[1] / SensorManager.GRAVITY_EARTH);
        for (GravityImageView view : views) {
            view.update(x, y);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static double clamp(double value) {
        return Math.max(-1d, Math.min(1d, value));
    }
}
