package app.selsavex.ui

/** One progress report of a scan: entries counted so far of the table's total. */
data class ScanProgressEvent(
  val found: Int,
  val total: Int,
  val parsed: Int,
  val entry: ParameterTableEntry?,
  val message: String,
)
