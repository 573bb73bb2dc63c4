package app.chart;

import android.view.MotionEvent;

import chartlistener.ChartTouchListener;
import chartlistener.OnChartGestureListener;

/**
 * Empty bodies let subclasses override only the callbacks they use. The class is abstract, so any
 * other interface methods fall to the subclass.
 */
public abstract class GestureListenerAdapter implements OnChartGestureListener {
    @Override
    public void a(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void d(MotionEvent me) {

    }

    @Override
    public void e(MotionEvent me) {

    }

    @Override
    public void f(MotionEvent me) {

    }

    @Override
    public void h(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }
}
