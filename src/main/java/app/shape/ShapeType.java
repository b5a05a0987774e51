/*
 * Shape kinds whose values match GradientDrawable's rectangle, oval, line and ring constants.
 */
package app.shape;

public enum ShapeType {
    Rectangle(0),
    Oval(1),
    Line(2),
    Ring(3);

    public int value;

    ShapeType(int value) {
        this.value = value;
    }
}
