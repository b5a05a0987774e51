// Stand-in for MPAndroidChart's MPPointF (not served here; renamed package o0): a point in px.
package o0;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
