/*
 * Draws a progress arc and turns it by scheduling itself as a Runnable through the drawable's
 * callback. start() posts the first frame. Each run() advances the start angle, requests a redraw
 * and posts the next frame while running is true. stop() clears the flag and removes the pending
 * frame, and draw() fits the arc into the bounds at the current angle.
 */
package com.evrivel.android.iplocation.ui.common.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Draws an arc inside its bounds that turns while started.
 */
public class SpinnerDrawable extends Drawable implements Animatable, Runnable {

  /**
   * At 6 degrees a frame, one full turn takes 60 frames, which is about 960 ms at 16 ms per frame.
   */
  private static final long FRAME_DELAY = 16;
  private static final float DEGREES_PER_FRAME = 6f;
  /**
   * The arc covers three quarters of the circle, leaving a 90 degree gap.
   */
  private static final float SWEEP_ANGLE = 270f;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF arcBounds = new RectF();
  private float startAngle;
  private boolean running;

  public SpinnerDrawable(int color, int barWidthPx) {
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeWidth(barWidthPx);
    paint.setColor(color);
  }

  public void setColor(int color) {
    paint.setColor(color);
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // The arc is a centred circle, inset by half the stroke so the stroke stays inside.
    float inset = paint.getStrokeWidth() / 2f;
    float size = Math.min(bounds.width(), bounds.height());
    float left = bounds.exactCenterX() - size / 2f + inset;
    float top = bounds.exactCenterY() - size / 2f + inset;
    // For bounds of 100 by 60 and a 10 px stroke, size is 60 and inset is 5, so the arc's box is
    // 50 by 50 and centred in the bounds.
    arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
    canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint);
  }

  @Override
  public void start() {
    // The guard keeps repeated start() calls from starting a second chain of frames.
    if (!running) {
      running = true;
      // scheduleSelf only reaches a callback when one is set, so a drawable with no callback does
      // not animate.
      scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }
  }

  @Override
  public void stop() {
    // Clearing the flag also stops a frame that is already running from posting another one.
    running = false;
    unscheduleSelf(this);
  }

  @Override
  public boolean isRunning() {
    return running;
  }

  @Override
  public void run() {
    if (running) {
      // The modulo keeps the angle between 0 and 354 in steps of 6, so it never grows without
      // bound.
      startAngle = (startAngle + DEGREES_PER_FRAME) % 360f;
      invalidateSelf();
      scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Translucent because the arc leaves most of the bounds unpainted.
    return PixelFormat.TRANSLUCENT;
  }
}
