package org.tortara.sonsofsparta.overlay

/**
 * One control of the touch gamepad: its kind, its art, where its centre sits (fractions of the overlay's width
 * and height) and the pad bit it holds, in `State.digital[word]`.
 */
internal data class TouchControlSpec(
  val type: TouchControlType,
  val drawable: Int,
  val label: String,
  val x: Float,
  val y: Float,
  val word: Int = 0,
  val bit: Int = 0,
)
