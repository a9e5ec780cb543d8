package org.tortara.sonsofsparta;

import kotlin.ranges.RangesKt;

import org.tortara.runtime.GamePadNative;

/**
 * The standard gamepad pushed down to the game's input layer.
 */
public final class GamePadBridge {
    public static final int $stable = 0;

    /** Buttons, in this order. */
    public static final int BUTTON_SOUTH          = 0;
    public static final int BUTTON_EAST           = 1;
    public static final int BUTTON_WEST           = 2;
    public static final int BUTTON_NORTH          = 3;
    public static final int BUTTON_BACK           = 4;
    public static final int BUTTON_GUIDE          = 5;
    public static final int BUTTON_START          = 6;
    public static final int BUTTON_LEFT_STICK     = 7;
    public static final int BUTTON_RIGHT_STICK    = 8;
    public static final int BUTTON_LEFT_SHOULDER  = 9;
    public static final int BUTTON_RIGHT_SHOULDER = 10;
    public static final int BUTTON_DPAD_UP        = 11;
    public static final int BUTTON_DPAD_DOWN      = 12;
    public static final int BUTTON_DPAD_LEFT      = 13;
    public static final int BUTTON_DPAD_RIGHT     = 14;

    /** Stick axes run -1..1 on the game side; triggers run 0..1. */
    public static final int AXIS_LEFT_X        = 0;
    public static final int AXIS_LEFT_Y        = 1;
    public static final int AXIS_RIGHT_X       = 2;
    public static final int AXIS_RIGHT_Y       = 3;
    public static final int AXIS_LEFT_TRIGGER  = 4;
    public static final int AXIS_RIGHT_TRIGGER = 5;

    public static final boolean CONNECTED_TO_RUNTIME = true;

    public static final GamePadBridge INSTANCE = new GamePadBridge();

    /**
     * Last state sent for each button, shared by every caller; all start released.
     */
    private static final boolean[] buttons = new boolean[15];

    /** A button on the standard frame; unknown indices and unchanged states are ignored. */
    public final void setButton(int button, boolean pressed) {
        if (button < 0 || button >= buttons.length) return;
        // Only changes reach the runtime; repeating a state sends nothing.
        if (buttons[button] == pressed) return;
        // The state is stored before the native call, so a failed call is not retried by an
        // identical report.
        buttons[button] = pressed;
        try {
            GamePadNative.nativeButton(button, pressed);
        } catch (Throwable ignored) {
        }
    }

    /**
     * An axis as a signed 16-bit reading. Sticks are scaled onto -1..1;
     * triggers map the full -32768..32767 range onto 0..1.
     */
    public final void setAxis(int axis, int value) {
        float v;
        if (axis == AXIS_LEFT_TRIGGER || axis == AXIS_RIGHT_TRIGGER) {
            // -32768 gives 0, 0 gives about 0.5, and 32767 gives 1.
            v = (value + 32768) / 65535.0f;
        } else {
            // -32768 / 32767 falls just below -1 and is clamped; 16384 gives about 0.5.
            v = RangesKt.coerceIn(value / 32767.0f, -1.0f, 1.0f);
        }
        setAxis(axis, v);
    }

    /** Tells the runtime whether a controller is connected. */
    public final void setConnected(boolean connected) {
        try {
            GamePadNative.nativeConnected(connected);
        } catch (Throwable ignored) {
        }
    }

    /** An axis already in the game's range. */
    public final void setAxis(int axis, float value) {
        try {
            GamePadNative.nativeAxis(axis, value);
        } catch (Throwable ignored) {
        }
    }

    private GamePadBridge() {
    }
}
