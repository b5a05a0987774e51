/*
 * Gradient kinds whose values match GradientDrawable's linear, radial and sweep constants.
 */
package app.shape;

public enum GradientType {
    Linear(0),
    Radial(1),
    Sweep(2);

    public int value;

    GradientType(int value) {
        this.value = value;
    }
}
