/*
 * Declares what a viewfinder implementation must offer: one query for its framing rectangle, plus
 * setters that style its border, corners, laser line, mask color and square shape.
 */
package app.camera.scan;

import android.graphics.Rect;

public interface ViewFinder
{
  /**
   * The only query in the contract, since every other method only configures appearance.
   */
  public abstract Rect getFramingRect();

  public abstract void setBorderAlpha(float paramFloat);

  public abstract void setBorderColor(int paramInt);

  public abstract void setBorderCornerRadius(int paramInt);

  public abstract void setBorderCornerRounded(boolean paramBoolean);

  public abstract void setBorderLineLength(int paramInt);

  public abstract void setBorderStrokeWidth(int paramInt);

  public abstract void setLaserColor(int paramInt);

  public abstract void setLaserEnabled(boolean paramBoolean);

  public abstract void setMaskColor(int paramInt);

  public abstract void setSquareViewFinder(boolean paramBoolean);
}
