/*
 * Draws a base rounded rectangle centered in the view with expanding, fading copies ("waves")
 * around it. The measured size is the spec size scaled by scaleX and scaleY, and onSizeChanged
 * divides back to find the base size, so the base fits in the center with room for waves to grow.
 * While running, WaveTicker adds a timestamped Wave every interval ms. onDraw turns each wave's
 * age into a 0..1 value through the interpolator, draws it, drops finished waves, and asks for
 * another frame after 10 ms while waves remain. The paint can carry a gradient whose direction is
 * chosen by angle, built once both size and colors are known.
 */
package com.cylarix.loseweight.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

import com.cylarix.loseweight.R;

/**
 * 矩形波纹动画控件
 */
public class RectWaveView extends View {
    /**
     * Shared by the base shape and every wave. drawWave changes its alpha on each call.
     */
    public Paint paint;
    /**
     * The area the gradient spans. In STROKE style it is inset by half the stroke width, the line
     * the stroke is centered on.
     */
    public final RectF bounds = new RectF();
    public int[] colors;

    /**
     * Waves still animating. onDraw removes a wave once it is older than duration.
     */
    public final ArrayList<Wave> waves = new ArrayList<Wave>();
    public boolean running;

    /**
     * viewWidth and viewHeight are the full size, which is where a wave ends; baseWidth and
     * baseHeight are the size where it starts.
     */
    public float viewWidth;
    public float viewHeight;
    public float baseWidth;
    public float baseHeight;

    public boolean autoStart;
    /**
     * Milliseconds for one wave to grow from the base size to the full size.
     */
    public float duration;
    /**
     * Milliseconds between two new waves.
     */
    public int interval;
    public Interpolator interpolator = new LinearInterpolator();
    // Angle of gradient. 0 => left to right, 90 => bottom to top (default is 0)
    public int angle;
    // The scale of padding
    public float defaultScale;
    // Defaults to defaultScale
    public float scaleX;
    // Defaults to defaultScale
    public float scaleY;
    // The corner radius of the rounded rectangle
    public float cornerRadius;
    // Paint strokeWidth of wave
    public float strokeWidth;

    public final WaveTicker waveTicker = new WaveTicker();

    public RectWaveView(Context context) {
        this(context, null);
    }

    public RectWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RectWaveView);
        // Attributes are read by index in R.styleable.RectWaveView order. Defaults are auto start
        // on, 2000 ms duration, 800 ms interval and a scale of 1.2.
        int color = array.getColor(2, 0);

        autoStart = array.getBoolean(1, true);
        duration = array.getInt(3, 2000);
        interval = array.getInt(7, 800);// 波纹绘制间隔

        angle = array.getInt(0, 0);

        defaultScale = array.getFloat(6, 1.2f);
        scaleX = array.getFloat(10, defaultScale);
        scaleY = array.getFloat(4, defaultScale);

        // 波纹圆角大小
        cornerRadius = array.getDimension(5, 0f);

        strokeWidth = array.getDimensionPixelOffset(8, 0);

        int style = array.getInt(9, 0);
        array.recycle();

        // 实例化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        // Maps 0, 1 and 2 to FILL, STROKE and FILL_AND_STROKE.
        setStyle(style);
    }

    /**
     * A value of 0 draws the base size at full opacity, and 1 draws the full view size fully
     * transparent. Example: 120x60 with scale 1.2 gives a 100x50 base, so 0.5 draws 110x55 at
     * alpha 127. With cornerRadius 10 and scaleY 1.2, the radius at 0.5 is 10 + 2 * 0.5 = 11.
     */
    public final void drawWave(Canvas canvas, float value) {
        // 1.计算波纹区域
        // 波纹绘制高度
        float waveHeight = (viewHeight - baseHeight) * value + baseHeight;

        // 波纹绘制宽度
        float waveWidth = (viewWidth - baseWidth) * value + baseWidth;

        // 扩大y的角度，从初始角度区域扩大到按照y轴比例的区域
        float deltaDiff = (scaleY - 1f) * cornerRadius;
        // 波纹角弧度，在cornerRadius的基础上根据波纹变化程度扩大角弧度
        float waveCornerRadius = cornerRadius + (deltaDiff * value);

        // 动态设置透明度
        int transparent = (int) (255 - (255 * value));
        paint.setAlpha(transparent);

        // Centers the shape, so it grows equally on every side.
        float startX = (getWidth() - waveWidth) / 2f;
        float startY = (getHeight() - waveHeight) / 2f;

        // 绘制圆角矩形
        canvas.drawRoundRect(startX, startY, startX + waveWidth, startY + waveHeight,
                waveCornerRadius, waveCornerRadius, paint);
    }

    public final void updateShader() {
        // Does nothing until the view has a size and colors are set. It is called from both
        // onSizeChanged and setColors, so whichever comes last builds the shader.
        if (!bounds.isEmpty() && colors != null) {
            float startX;
            float startY;
            float endX;
            float endY;

            RectF bounds = this.bounds;

            switch (angle) {
                case 0:// 0度：左上到右上渐变
                    startX = bounds.left;
                    startY = bounds.top;
                    endX = bounds.right;
                    endY = startY;
                    break;

                case 45:// 45度：左下到右上渐变
                    startX = bounds.left;
                    startY = bounds.bottom;
                    endX = bounds.right;
                    endY = bounds.top;
                    break;

                case 90:// 90度：从下到上渐变
                    startX = bounds.left;
                    startY = bounds.bottom;
                    endX = bounds.left;
                    endY = bounds.top;
                    break;

                case 135:// 135度：从右下到左上渐变
                    startX = bounds.right;
                    startY = bounds.bottom;
                    endX = bounds.left;
                    endY = bounds.top;
                    break;

                case 180:// 180度：从右到左渐变
                    startX = bounds.right;
                    startY = bounds.top;
                    endX = bounds.left;
                    endY = startY;
                    break;

                case 225:// 225度：从右上到左下渐变
                    startX = bounds.right;
                    startY = bounds.top;
                    endX = bounds.left;
                    endY = bounds.bottom;
                    break;

                case 270:// 270度：从上往下渐变
                    startX = bounds.left;
                    startY = bounds.top;
                    endX = startX;
                    endY = bounds.bottom;
                    break;

                default:// 其他角度：左上到右下渐变
                    startX = bounds.left;
                    startY = bounds.top;
                    endX = bounds.right;
                    endY = bounds.bottom;
                    break;
            }

            // With null positions, the colors are spread evenly along the line from start to end.
            Shader shader = new LinearGradient(startX, startY, endX, endY, colors, null, Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
    }

    public void setStyle(@Nullable Paint.Style style) {
        paint.setStyle(style);
    }

    /**
     * Any value other than 1 or 2 falls back to FILL.
     */
    public void setStyle(int style) {
        Paint.Style objStyle;
        switch (style) {
            case 1:
                objStyle = Paint.Style.STROKE;
                break;

            case 2:
                objStyle = Paint.Style.FILL_AND_STROKE;
                break;

            case 0:
            default:
                objStyle = Paint.Style.FILL;
                break;

        }

        setStyle(objStyle);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public final void start() {
        // A second call while running does nothing. Stale waves and a tick still pending from
        // before the stop are cleared, then the ticker adds the first wave at once and reschedules
        // itself every interval.
        if (!running) {
            running = true;
            waves.clear();
            // Drops a tick still queued from an earlier run, so restarting does not add a second
            // chain of ticks.
            removeCallbacks(waveTicker);
            waveTicker.run();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) {
            start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting running to false stops WaveTicker at its next run and stops onDraw from asking
        // for more frames. Clearing waves means a later start() begins fresh.
        running = false;
        waves.clear();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 绘制波纹
        Iterator<Wave> iterator = waves.iterator();
        while (iterator.hasNext()) {
            Wave wave = iterator.next();

            // 波纹动画已经运行的时间
            float todo = System.currentTimeMillis() - wave.startTime;
            // Example: duration 2000 and an age of 500 ms give 0.25 before interpolation. A null
            // interpolator leaves the value linear.
            if (todo < duration) {
                // 小于动画持续时间，那么使用插值器进行插值
                float out = todo / duration * 1.0f;
                if (interpolator != null) {
                    out = interpolator.getInterpolation(out);
                }
                drawWave(canvas, out);
            } else {
                // 动画完成则移除
                iterator.remove();
            }
        }

        // 绘制视图
        drawWave(canvas, 0);

        // The base shape is drawn after the waves, so it sits on top at full opacity. Once the
        // list is empty the frame loop stops, and the ticker's postInvalidate starts it again when
        // a new wave is added.
        if (running && waves.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The spec sizes are multiplied by the scale and rounded; for example, 100 at scale 1.2
        // gives 120, whatever the spec mode was.
        int finalWidth = MeasureSpec.makeMeasureSpec(Math.round(width * scaleX), MeasureSpec.EXACTLY);
        int finalHeight = MeasureSpec.makeMeasureSpec(Math.round(height * scaleY), MeasureSpec.EXACTLY);

        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // Example: 120x60 at scale 1.2 gives a 100x50 base.
        baseWidth = viewWidth / scaleX;
        baseHeight = viewHeight / scaleY;

        // Only STROKE style is inset. FILL_AND_STROKE uses the full size.
        if (paint.getStyle() == Paint.Style.STROKE) {
            float halfStrokeWidth = strokeWidth / 2f;
            bounds.set(-0f + halfStrokeWidth, -0f + halfStrokeWidth,
                    w - halfStrokeWidth, h - halfStrokeWidth);
        } else {
            bounds.set(0f, 0f, w, h);
        }

        updateShader();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        updateShader();
        invalidate();
    }

    public static final class Wave {
        /**
         * Wall-clock milliseconds at creation. onDraw subtracts this from the current time to get
         * the wave's age.
         */
        public final long startTime;

        Wave() {
            this.startTime = System.currentTimeMillis();
        }
    }

    private final class WaveTicker implements Runnable {

        @Override
        public void run() {
            // Each run adds a wave, requests a redraw, and reschedules itself, until running turns
            // false.
            if (running) {
                waves.add(new Wave());
                postInvalidate();
                postDelayed(this, interval);
            }
        }
    }
}
