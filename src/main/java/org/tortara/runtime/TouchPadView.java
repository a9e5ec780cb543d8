package org.tortara.runtime;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

/**
 * The touch pad surface. Up to two fingers are tracked, each in its own
 * slot, and reported to the runtime in the view's own 0..1 coordinates.
 */
public final class TouchPadView extends View {
    public static final int $stable = 8;

    /** The pointer id of whatever holds each finger, or -1 when the finger is up. */
    private final int[] pointerOfFinger = new int[] { -1, -1 };

    public TouchPadView(Context context) {
        super(context);
    }

    public final void liftAll() {
        release(0);
        release(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = event.getActionIndex();
                float x = event.getX(index);
                float y = event.getY(index);
                // A new pointer takes the first free slot; a third finger finds none and is never
                // reported, not even on its lift.
                int finger = ArraysKt.indexOf(pointerOfFinger, -1);
                if (finger < 0) return true;
                pointerOfFinger[finger] = event.getPointerId(index);
                send(finger, true, x, y);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                for (int finger = 0; finger < 2; finger++) {
                    int id = pointerOfFinger[finger];
                    if (id == -1) continue;
                    // Ids are kept rather than indices because a pointer's index shifts as other
                    // fingers lift; a held id missing from this event is skipped.
                    int index = event.findPointerIndex(id);
                    if (index < 0) continue;
                    send(finger, true, event.getX(index), event.getY(index));
                }
                return true;
            }
            // The last finger up or a cancel ends the gesture, so both slots are released whatever
            // they held.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                liftAll();
                return true;
            case MotionEvent.ACTION_POINTER_UP: {
                // A pointer held in no slot, such as a dropped third finger, finds -1 and is
                // ignored.
                int finger = ArraysKt.indexOf(pointerOfFinger, event.getPointerId(event.getActionIndex()));
                if (finger >= 0) release(finger);
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * Lays the pad out within a [width] x [height] area: the whole area when
     * [hidden] is set, else a centred part of it.
     */
    public final void place(int width, int height, boolean hidden) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        ViewGroup.MarginLayoutParams margins = lp instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) lp
                : null;
        // Without margin params the pad cannot be positioned, so nothing changes.
        if (margins == null) return;

        int x, y, w, h;
        if (hidden) {
            x = 0; y = 0; w = width; h = height;
        } else {
            // A 1000 x 500 area gives a pad at 280, 60 sized 440 x 330, centred across and nearer
            // the top.
            x = (int) (width * 0.28f);
            y = (int) (height * 0.12f);
            w = (int) (width * 0.44f);
            h = (int) (height * 0.66f);
        }
        // Unchanged geometry returns early, so repeated calls neither lift held fingers nor
        // request a layout.
        if (margins.leftMargin == x && margins.topMargin == y && margins.width == w && margins.height == h) return;
        // Fingers held across a layout change are lifted first.
        liftAll();
        margins.leftMargin = x;
        margins.topMargin  = y;
        margins.width      = w;
        margins.height     = h;
        setLayoutParams(margins);
    }

    private final void release(int finger) {
        // Only a held slot sends a lift, so releasing twice reports once.
        if (pointerOfFinger[finger] == -1) return;
        pointerOfFinger[finger] = -1;
        // Throwable also covers the link error of a native method whose library is not loaded; the
        // slot stays freed either way.
        try {
            GamePadNative.nativeTouch(finger, false, 0.0f, 0.0f);
        } catch (Throwable ignored) {
        }
    }

    /** One finger to the pad, at the view's own 0..1 whatever its size. */
    private final void send(int finger, boolean down, float x, float y) {
        // Max with 1 keeps an unlaid-out view from dividing by zero, and a finger dragged past the
        // edge is clamped: x 150 on a 100 wide view gives 1.0.
        float nx = RangesKt.coerceIn(x / Math.max(getWidth(), 1), 0.0f, 1.0f);
        float ny = RangesKt.coerceIn(y / Math.max(getHeight(), 1), 0.0f, 1.0f);
        try {
            GamePadNative.nativeTouch(finger, down, nx, ny);
        } catch (Throwable ignored) {
        }
    }
}
