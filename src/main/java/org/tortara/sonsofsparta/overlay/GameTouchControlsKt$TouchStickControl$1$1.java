package org.tortara.sonsofsparta.overlay;

import android.graphics.PointF;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.PointerOffset;

/**
 * The stick's drag gesture bodies: start, end, drag and cancel. The knob is kept as its offset
 * from the stick's centre, never farther than the radius, and every move reports the stick's position, -1..1 on
 * each axis, to onAxes.
 */
final class GameTouchControlsKt$TouchStickControl$1$1 {
    /** A touch that starts this soon after the last lift holds the stick's button while the stick moves. */
    private static final long DOUBLE_TAP_MS = 300;

    private GameTouchControlsKt$TouchStickControl$1$1() {
    }

    static Object onDragStart(Function1 onClick, MutableState held, MutableState knob, MutableState radius, boolean enabled, Function1 onAxes, MutableState clicking, MutableState lastEnd, MutableState center, PointerOffset offset) {
        if (enabled) {
            PointF c = (PointF) center.getValue();
            held.setValue(true);
            // The knob jumps to the finger.
            moveKnob(knob, radius, offset.x() - c.x, offset.y() - c.y, onAxes);
            long last = (Long) lastEnd.getValue();
            // 0: never lifted yet.
            if (last != 0 && SystemClock.uptimeMillis() - last < DOUBLE_TAP_MS) {
                clicking.setValue(true);
                onClick.invoke(true);
            }
        }
        return Unit.INSTANCE;
    }

    /** A lift centres the stick and lets go of its button. */
    static Object onDragEnd(boolean enabled, Function1 onAxes, Function1 onClick, MutableState held, MutableState knob, MutableState radius, MutableState clicking, MutableState lastEnd) {
        if (enabled) {
            held.setValue(false);
            moveKnob(knob, radius, 0f, 0f, onAxes);
            if ((Boolean) clicking.getValue()) {
                clicking.setValue(false);
                onClick.invoke(false);
            }
            lastEnd.setValue(SystemClock.uptimeMillis());
        }
        return Unit.INSTANCE;
    }

    static Object onDrag(boolean enabled, Function1 onAxes, MutableState held, MutableState knob, MutableState radius, PointerInputChange change, PointerOffset amount) {
        if (enabled && (Boolean) held.getValue()) {
            change.consume();
            PointF k = (PointF) knob.getValue();
            moveKnob(knob, radius, k.x + amount.x(), k.y + amount.y(), onAxes);
        }
        return Unit.INSTANCE;
    }

    /** A cancelled drag ends like a lift. */
    static Object onDragCancel(boolean enabled, Function1 onAxes, Function1 onClick, MutableState held, MutableState knob, MutableState radius, MutableState clicking, MutableState lastEnd) {
        return onDragEnd(enabled, onAxes, onClick, held, knob, radius, clicking, lastEnd);
    }

    /** Puts the knob at (x, y) from the centre, pulled back onto the radius when past it, and reports it. */
    static void moveKnob(MutableState knob, MutableState radius, float x, float y, Function1 onAxes) {
        float r = Math.max((Float) radius.getValue(), 1f);
        float length = (float) Math.hypot(x, y);
        if (length > r) {
            x = x * r / length;
            y = y * r / length;
        }
        knob.setValue(new PointF(x, y));
        onAxes.invoke(new PointF(x / r, y / r));
    }
}
