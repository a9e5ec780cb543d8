/*
 * Holds the eleven colours that the screens share as packed Compose colour longs in static fields,
 * reached through the singleton INSTANCE. Each field is set once in the static initializer, and
 * the getters only return the stored long, so no colour changes after class load.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colour palette shared by the screens.
 */
public final class Palette {
    public static final int $stable = 0;
    public static final Palette INSTANCE = new Palette();

    // Surfaces
    private static final long Background;
    private static final long Card;
    private static final long CardHigh;
    private static final long Outline;
    // Accent
    private static final long Cream;
    private static final long OnCream;
    // Text
    private static final long Text;
    private static final long TextDim;
    // Status
    private static final long Ready;
    private static final long Warning;
    private static final long Error;

    /**
     * Private, so INSTANCE is the only instance. The fields are static anyway, so every getter
     * returns the same value on any instance.
     */
    private Palette() {
    }

    public final long getBackground_0d7_KjU() { return Background; }
    public final long getCard_0d7_KjU() { return Card; }
    public final long getCardHigh_0d7_KjU() { return CardHigh; }
    public final long getOutline_0d7_KjU() { return Outline; }
    public final long getCream_0d7_KjU() { return Cream; }
    public final long getOnCream_0d7_KjU() { return OnCream; }
    public final long getText_0d7_KjU() { return Text; }
    public final long getTextDim_0d7_KjU() { return TextDim; }
    public final long getReady_0d7_KjU() { return Ready; }
    public final long getWarning_0d7_KjU() { return Warning; }
    public final long getError_0d7_KjU() { return Error; }

    static {
        // Each colour is produced by passing a long literal to ColorKt.Color. The fields are
        // final, so every assignment must stay in this block and run exactly once.
        long color;
        color = ColorKt.Color(4279111184L); Background = color;
        color = ColorKt.Color(4279966494L); Card = color;
        color = ColorKt.Color(4280690218L); CardHigh = color;
        color = ColorKt.Color(4281611322L); Outline = color;
        color = ColorKt.Color(4294963674L); Cream = color;
        color = ColorKt.Color(4279702543L); OnCream = color;
        color = ColorKt.Color(4294242796L); Text = color;
        color = ColorKt.Color(4288781719L); TextDim = color;
        color = ColorKt.Color(4282244228L); Ready = color;
        color = ColorKt.Color(4294293569L); Warning = color;
        color = ColorKt.Color(4294929246L); Error = color;
    }
}
