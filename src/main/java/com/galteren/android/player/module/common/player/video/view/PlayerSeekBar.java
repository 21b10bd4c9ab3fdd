/*
 * Setters for time, duration and colour each call invalidate, so onDraw reflects the new value on
 * the next frame. Touch handling writes through setTime before it notifies the listener.
 */
package com.galteren.android.player.module.common.player.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Thin playback bar: the part up to time / maxDuration is drawn in the bar colour over a grey
 * track. When touch is enabled, lifting a finger reports the time under it.
 */
public class PlayerSeekBar extends View {

  public interface OnTouchBarListener {
    void onTouchBar(long time);
  }

  private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private long time;
  private long maxDuration;
  private boolean touchBarEnabled;
  private OnTouchBarListener onTouchBar;

  public PlayerSeekBar(Context context) {
    this(context, null);
  }

  public PlayerSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors end here. The defaults are a light grey track and a green bar until
   * setBarColor is called.
   */
  public PlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    trackPaint.setColor(Color.LTGRAY);
    barPaint.setColor(Color.GREEN);
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
    invalidate();
  }

  public long getMaxDuration() {
    return maxDuration;
  }

  public void setMaxDuration(long maxDuration) {
    this.maxDuration = maxDuration;
    invalidate();
  }

  public void setBarColor(int color) {
    barPaint.setColor(color);
    invalidate();
  }

  public void setTouchBarEnabled(boolean enabled) {
    touchBarEnabled = enabled;
  }

  public void setOnTouchBar(OnTouchBarListener listener) {
    onTouchBar = listener;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawRect(0f, 0f, getWidth(), getHeight(), trackPaint);
    // With no duration only the track is drawn, which also avoids dividing by zero.
    if (maxDuration <= 0) return;
    // Clamped to 0..1. For example, time 30000 of 120000 on a 400 px view fills 100 px, and a time
    // past the end fills the whole width.
    float ratio = Math.max(0f, Math.min(1f, (float) time / maxDuration));
    canvas.drawRect(0f, 0f, getWidth() * ratio, getHeight(), barPaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A bar that is disabled, has no width or has no duration falls back to default handling; the
    // width check keeps the division below from dividing by zero.
    if (!touchBarEnabled || !isEnabled() || maxDuration <= 0 || getWidth() == 0) {
      return super.onTouchEvent(event);
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // Example: a lift at x 300 on a 400 px bar with a duration of 120000 gives 90000, and lifts
      // beyond either edge clamp to 0 or to the duration.
      float ratio = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
      setTime((long) (ratio * maxDuration));
      if (onTouchBar != null) onTouchBar.onTouchBar(time);
    }
    // Every event is consumed, including the down event, so the up event that sets the time
    // reaches this view.
    return true;
  }
}
