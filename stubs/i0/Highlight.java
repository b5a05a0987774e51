// Stand-in for MPAndroidChart's Highlight (not served here; renamed package i0): the selected entry's values, its set and
// where it is drawn.
package i0;

public class Highlight {
    public final float x;
    public final float y;
    public final int dataSetIndex;
    public float drawX;
    public float drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
