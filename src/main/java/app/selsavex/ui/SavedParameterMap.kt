package app.selsavex.ui

import java.io.File

/** A saved parameter map: its table, its JSON/TSV pair and the entries it holds. */
data class SavedParameterMap(
  val crc: Long,
  val count: Long,
  val droneCode: String?,
  val scanComplete: Boolean,
  val jsonFile: File,
  val tsvFile: File,
  val parameters: List<ParameterTableEntry>,
  val modelId: String?,
  val fcFirmwareVersion: String?,
)

/** Whether a saved map's scan answered every index. */
enum class ParamMapState {
  Complete,
  Partial,
}
