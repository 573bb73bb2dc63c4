/*
 * Tells a scrolling container whether a target view can still scroll up or down. When a delegate
 * is set it answers; otherwise ScrollUtils decides from the target and touchPoint.
 */
package app.scroll;

import android.graphics.PointF;
import android.view.View;

import scrollcheck.ScrollChecker;

import scrollutil.ScrollUtils;

public class ScrollChildChecker implements ScrollChecker {
    public boolean enabled = true;
    public PointF touchPoint;
    public ScrollChecker delegate;

    // a set delegate takes precedence over the default check
    @Override
    public boolean canChildScrollUp(View target) {
        if (null != delegate) {
            return delegate.canChildScrollUp(target);
        }
        return ScrollUtils.canScrollUp(target, touchPoint);
    }

    @Override
    public boolean canChildScrollDown(View target) {
        if (null != delegate) {
            return delegate.canChildScrollDown(target);
        }
        // enabled is passed only to the downward check, and touchPoint is used by both directions.
        return ScrollUtils.canScrollDown(target, touchPoint, enabled);
    }

}
