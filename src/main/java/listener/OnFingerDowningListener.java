package listener;

import android.view.View;

/**
 * Touches of the live room's like button (LikeView): a press (a tap, or the start of a hold), the
 * repeated calls while the finger stays down, and the finger lifted after a hold.
 */
public interface OnFingerDowningListener {

    void onFingerDown(View v);

    void onFingerDowning(View v);

    void onFingerUp();
}
