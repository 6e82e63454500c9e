/*
 * Base for a drawable canvas action. Each action records a start point, an end point, a stroke
 * size and a color int that defaults to opaque black. Subclasses implement onDraw and onMove.
 */
package com.lorvevel.heyni.teacher.rtskit.doodle.action;

import android.graphics.Canvas;

/**
 * <pre>
 *     desc  : Canvas 抽象对象
 * </pre>
 */
public abstract class Action {

    protected float startX, startY;
    protected float stopX, stopY;
    protected int size;
    //默认是黑色
    protected int color = 0xFF000000;

    /**
     * The stop point begins equal to the start point, so an action drawn before any onMove has
     * zero extent.
     */
    Action(float startX, float startY, int color, int size) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = startX;
        this.stopY = startY;
        this.color = color;
        this.size = size;
    }

    public boolean isSequentialAction() {
        return false;
    }

    public void onStart(Canvas canvas) {
    }

    public abstract void onDraw(Canvas canvas);

    public abstract void onMove(float x, float y);
}
