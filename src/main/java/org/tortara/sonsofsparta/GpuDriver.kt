package org.tortara.sonsofsparta

import java.io.File

/** An installed GPU driver: [id] is its folder's name, [folder] holds its files. */
data class GpuDriver(val id: String, val name: String, val version: String, val folder: File)
