// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served here): draws
// one dot per page in a row, the selected page's dot darker.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius = 3 * getResources().getDisplayMetrics().density;
  private int count;
  private int selection;

  /**
   * The library's radius, colour and animation attributes in attrs are ignored here, so the dots
   * stay 3dp and gray and the selection moves without animation.
   */
  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCount(int count) {
    this.count = count;
    requestLayout();
    invalidate();
  }

  public void setSelection(int selection) {
    this.selection = selection;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = (int) (count > 0 ? radius * (4 * count - 2) : 0) + getPaddingLeft() + getPaddingRight();
    int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cy = getPaddingTop() + radius;
    for (int i = 0; i < count; i++) {
      paint.setColor(i == selection ? Color.DKGRAY : Color.LTGRAY);
      canvas.drawCircle(getPaddingLeft() + radius * (4 * i + 1), cy, radius, paint);
    }
  }
}
