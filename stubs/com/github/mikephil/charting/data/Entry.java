// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart is not served here): one point
// of a chart, its x and y and the object the caller hangs on it.
package com.github.mikephil.charting.data;

public class Entry {
    public float x;
    public float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
