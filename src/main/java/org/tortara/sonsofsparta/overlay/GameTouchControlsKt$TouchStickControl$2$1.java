package org.tortara.sonsofsparta.overlay;

import android.graphics.PointF;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.PointerOffset;

/** The stick's tap body: a tap on the knob's area clicks the stick's button (L3 or R3). */
final class GameTouchControlsKt$TouchStickControl$2$1 {
    private GameTouchControlsKt$TouchStickControl$2$1() {
    }

    static Object onTap(Function1 onClick, MutableState center, MutableState radius, PointerOffset offset) {
        PointF c = (PointF) center.getValue();
        if (Math.hypot(offset.x() - c.x, offset.y() - c.y) <= (Float) radius.getValue()) {
            onClick.invoke(true);
            onClick.invoke(false);
        }
        return Unit.INSTANCE;
    }
}
