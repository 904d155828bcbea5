/*
 * Holds one shared, mutable Int that every caller reads and writes; it starts at 0.
 */
package com.veldatra.cam.ads

object AdPosition {
  var position: Int = 0
}
