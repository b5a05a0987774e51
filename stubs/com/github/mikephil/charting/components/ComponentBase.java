// Stand-in for MPAndroidChart's ComponentBase (not served here): what the legend and the axes share.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import o0.Utils;

public abstract class ComponentBase {
    public boolean enabled = true;
    /** Gap in px between the labels and the content area. */
    public float xOffset = Utils.convertDpToPixel(5f);
    public float yOffset = Utils.convertDpToPixel(5f);
    public int textColor = Color.BLACK;
    public float textSize = Utils.convertDpToPixel(10f);
}
