/*
 * Wheel picker drawn as a rotating cylinder. It keeps WheelView's items, scroller, paints and clip
 * bands, and overrides only the preferred height and drawItem. Each item's flat pixel distance
 * from the centre is treated as an arc length on a cylinder whose radius is half the content
 * height. drawItem turns that distance into a tilt angle, a vertical shift, a depth and a fade.
 * drawRotatedText applies them through the camera and matrix fields, which are reused for every
 * item instead of being allocated per draw.
 */
package com.cylarix.loseweight.widget.wheel;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

public class Wheel3DView extends WheelView {
    public Camera camera = new Camera();
    public Matrix matrix = new Matrix();

    public Wheel3DView(Context context) {
        this(context, (AttributeSet) null);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getPrefHeight() {
        // The visible items are laid on half the circumference, so π·r = visibleCount·itemHeight
        // and the diameter is 2·visibleCount·itemHeight/π. For example, 5 items of 60 px need
        // 600/π ≈ 190 px plus padding, against 300 px in the flat WheelView.
        return getPaddingBottom() + getPaddingTop() + ((int) (((double) ((this.visibleCount * 2) * this.itemHeight)) / 3.141592653589793d));
    }

    @Override
    public final void drawItem(Canvas canvas, int index, int offset) {
        CharSequence itemText = getItemText(index);
        if (itemText != null) {
            // Half the content height serves as the cylinder radius in every formula below.
            int height = ((getHeight() - getPaddingTop()) - getPaddingBottom()) / 2;
            // Rows from the current item times the row height; the scroll offset is subtracted on
            // the next line to get the item's pixel distance from the centre.
            int ih = (index - this.scroller.getItemIndex()) * this.itemHeight;
            // items beyond a quarter turn of the wheel are not visible
            if (Math.abs(ih -= offset) <= ((int) ((((double) height) * 3.141592653589793d) / 2.0d))) {
                int centerX = this.centerRect.centerX();
                int centerY = this.centerRect.centerY();
                // ih/height is the angle in radians. For example, radius 95 and ih 60 give 0.63
                // rad ≈ 36°, negated so items on either side tilt in opposite directions.
                float a = (float) Math.toDegrees((-((double) ih)) / ((double) height));
                // sin gives the item's projected vertical shift. The cosine term gives how far it
                // recedes in depth: zero at the centre and a full radius at a quarter turn.
                float sin = (float) (((double) height) * Math.sin(((double) ih) / ((double) height)));
                float cos = (float) (((double) height) * (1.0d - Math.cos(((double) ih) / ((double) height))));
                // A small horizontal nudge applied only when drawing with the selected paint, e.g.
                // 2 px for 40 px text.
                float textSize = getTextSize() * 0.05f;
                // Fade alpha goes from 255 at the centre to 0 at a quarter turn, e.g. cos 36° ≈
                // 0.81 gives 206.
                int cos2 = (int) (Math.cos(((double) ih) / ((double) height)) * 255.0d);
                // Same split as WheelView.drawItem. An item straddling the centre band is drawn
                // twice: once with the selected paint clipped to centerRect, and once faded with
                // the normal paint clipped to the top or bottom band, so the colour changes
                // exactly at the band edge.
                if (ih > 0 && ih < this.itemHeight) {
                    canvas.save();
                    canvas.translate(textSize, 0.0f);
                    canvas.clipRect(this.centerRect);
                    drawRotatedText(canvas, itemText, (float) centerX, (float) centerY, sin, cos, a, this.selectedTextPaint);
                    canvas.restore();
                    // textPaint is shared by all items, so alpha is set again before each use
                    // rather than kept from the previous item.
                    this.textPaint.setAlpha(cos2);
                    canvas.save();
                    canvas.clipRect(this.bottomRect);
                    drawRotatedText(canvas, itemText, (float) centerX, (float) centerY, sin, cos, a, this.textPaint);
                    canvas.restore();
                } else if (ih >= this.itemHeight) {
                    this.textPaint.setAlpha(cos2);
                    canvas.save();
                    canvas.clipRect(this.bottomRect);
                    drawRotatedText(canvas, itemText, (float) centerX, (float) centerY, sin, cos, a, this.textPaint);
                    canvas.restore();
                } else if (ih < 0 && ih > (-this.itemHeight)) {
                    canvas.save();
                    canvas.translate(textSize, 0.0f);
                    canvas.clipRect(this.centerRect);
                    drawRotatedText(canvas, itemText, (float) centerX, (float) centerY, sin, cos, a, this.selectedTextPaint);
                    canvas.restore();
                    this.textPaint.setAlpha(cos2);
                    canvas.save();
                    canvas.clipRect(this.topRect);
                    drawRotatedText(canvas, itemText, (float) centerX, (float) centerY, sin, cos, a, this.textPaint);
                    canvas.restore();
                } else if (ih <= (-this.itemHeight)) {
                    this.textPaint.setAlpha(cos2);
                    canvas.save();
                    canvas.clipRect(this.topRect);
                    drawRotatedText(canvas, itemText, (float) centerX, (float) centerY, sin, cos, a, this.textPaint);
                    canvas.restore();
                } else {
                    canvas.save();
                    canvas.translate(textSize, 0.0f);
                    canvas.clipRect(this.centerRect);
                    drawRotatedText(canvas, itemText, (float) centerX, (float) centerY, sin, cos, a, this.selectedTextPaint);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Builds a 3D transform around the text's own centre. The camera pushes the text back by
     * textDsZ and rotates it about the x axis. The pre and post translations move the pivot from
     * the canvas origin to (textCenterX, drawCenterY). canvas.concat changes the canvas until
     * restored, so callers wrap each call in save and restore.
     */
    public final void drawRotatedText(Canvas canvas, CharSequence text, float textCenterX, float textCenterY, float textDsY, float textDsZ, float textDegreeX, Paint paint) {
        this.camera.save();
        this.camera.translate(0.0f, 0.0f, textDsZ);
        this.camera.rotateX(textDegreeX);
        this.camera.getMatrix(this.matrix);
        // The camera is restored right after its matrix is read, so translations and rotations do
        // not pile up across items.
        this.camera.restore();
        float drawCenterY = textCenterY + textDsY;
        this.matrix.preTranslate(-textCenterX, -drawCenterY);
        this.matrix.postTranslate(textCenterX, drawCenterY);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.concat(this.matrix);
        // Subtracting half of top plus bottom centres the glyphs vertically on drawCenterY, e.g.
        // top -40 and bottom 10 put the baseline 15 px below the centre.
        canvas.drawText(text, 0, text.length(), textCenterX, drawCenterY - ((float) ((int) ((fm.top + fm.bottom) / 2.0f))), paint);
    }
}
