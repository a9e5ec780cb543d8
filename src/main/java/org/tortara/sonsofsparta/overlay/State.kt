package org.tortara.sonsofsparta.overlay

/**
 * The touch pad's state, updated in place: [digital] index 0 holds Digital1Flags bits and index 1
 * Digital2Flags bits; sticks run 0..255, centred on 128.
 */
class State {
    val digital = IntArray(2)
    var leftStickX = 128
    var leftStickY = 128
    var rightStickX = 128
    var rightStickY = 128
}
