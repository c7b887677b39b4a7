// Stand-in for ExpandableLayout (net.cachapa.expandablelayout, not served here): a FrameLayout
// that shows its content when expanded and hides it when collapsed, without animation. It starts
// expanded unless the layout gives it android:visibility="gone".
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
  private boolean expanded;

  public ExpandableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Ignores el_expanded, from which the library takes its first state.
    expanded = getVisibility() != GONE;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void expand() {
    expanded = true;
    setVisibility(VISIBLE);
  }

  public void collapse() {
    expanded = false;
    setVisibility(GONE);
  }
}
