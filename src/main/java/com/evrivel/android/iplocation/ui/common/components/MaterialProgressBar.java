/*
 * Custom view that draws an animated spinner by hosting a SpinnerDrawable. The constructor reads
 * the color from XML, sizes the stroke and registers the view as the drawable's callback. The
 * lifecycle overrides then keep the drawable's bounds, drawing and running state in step with the
 * view.
 */
package com.evrivel.android.iplocation.ui.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.evrivel.android.iplocation.R;

public class MaterialProgressBar extends View {

  private static final int DEFAULT_BAR_WIDTH = 4;

  private SpinnerDrawable drawable;

  public MaterialProgressBar(Context context) {
    this(context, null);
  }

  public MaterialProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MaterialProgressBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Only index 0 of the MaterialProgressBar styleable is read; when that attribute is absent it
    // yields null, which falls back to black below.
    TypedArray a = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.MaterialProgressBar,
        0, 0
    );

    String mBarColor = null;

    try {
      mBarColor = a.getString(0);
    } finally {
      a.recycle();
    }

    // Four dp become pixels for the current screen and are truncated to int; at density 2.0 that
    // gives 8 px.
    int mBarWidth = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_BAR_WIDTH,
        context.getResources().getDisplayMetrics()
    );

    this.drawable = new SpinnerDrawable(
        Color.parseColor(mBarColor == null ? "#000000" : mBarColor),
        mBarWidth
    );
    // The callback and verifyDrawable together let the drawable's invalidations and scheduled
    // frames reach this view.
    this.drawable.setCallback(this);
    if (getVisibility() == View.VISIBLE) {
      this.drawable.start();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    this.drawable.draw(canvas);
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // May be called from the super constructor before the drawable exists
    if (null != this.drawable) {
      if (visibility == View.VISIBLE) {
        this.drawable.start();
      } else {
        this.drawable.stop();
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The spinner covers the whole view area, so its size follows every resize.
    drawable.setBounds(0, 0, w, h);
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return who == this.drawable || super.verifyDrawable(who);
  }

  /**
   * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
   */
  public void setColor(String color) {
    setColor(Color.parseColor(color));
  }

  public void setColor(int color) {
    if (null != this.drawable) {
      this.drawable.setColor(color);
    }
  }
}
