/*
 * Starts a scan's TSV export by replacing the file with a metadata line and a column header, then
 * reports a reading event with found entries of the table's count.
 */
package app.selsavex.ui

import com.djifcc.selsavex.MainActivity
import com.djifcc.selsavex.R
import java.io.File
import progress.ProgressSink

/** Runs before the first entry of a scan: writes the TSV's two header lines and reports progress. */
internal class ScanExportTask(
  private val request: ParameterMapIdentity,
  private val tsv: File,
  private val progress: ProgressSink,
  private val activity: MainActivity,
  private val modelId: String,
  private val fcFirmware: String,
  private val found: Int,
) : () -> Unit {
  override fun invoke() {
    val tableInfo = request.tableInfo
    // writeText truncates, so this must run before ScanCallbacks appends rows; a crc of 255 is
    // written as 000000ff.
    tsv.writeText(
      "#model_id=${modelId.cleanField()} fc_firmware_version=${fcFirmware.cleanField()} " +
        "crc=${"%08x".format(tableInfo.crc)} count=${tableInfo.count} \n" +
        "requested_index\tparam_index\ttype_id\tsize\tdefault\tmin\tmax\traw_values_hex\tname\n",
      Charsets.UTF_8,
    )
    progress.update(
      ScanProgressEvent(found, tableInfo.count.toInt(), 0, null, activity.getString(R.string.param_map_reading))
    )
  }
}
