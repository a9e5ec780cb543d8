package org.tortara.runtime;

/** Native entry points of the runtime's gamepad and touch pad input. */
public final class GamePadNative {
    public static final int $stable = 0;
    public static final GamePadNative INSTANCE = new GamePadNative();

    private GamePadNative() {
    }

    public static final native void nativeAxis(int axis, float value);
    public static final native void nativeButton(int button, boolean pressed);
    public static final native void nativeConnected(boolean connected);
    /**
     * finger is a touch pad slot, 0 or 1, and x and y run 0..1; a lift is sent with x and y at 0.
     */
    public static final native void nativeTouch(int finger, boolean down, float x, float y);
}
