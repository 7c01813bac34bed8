/*
 * Scans the flight controller's parameter table over the activity's link and saves it as a JSON
 * and TSV pair in the first writable map directory. export checks the table size and creates
 * temporary files, then scans on the IO dispatcher while callbacks given the TSV file, shared
 * counters and the progress sink run. It then writes the JSON, renames both temporary files to
 * final names, re-reads them and registers them as the active map. A failure before that
 * registration deletes any published file.
 */
package app.selsavex.ui

import com.djifcc.selsavex.MainActivity
import com.djifcc.selsavex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import progress.ProgressSink
import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Ref

internal class ParamMapExporter(
    private val request: ParameterMapIdentity,
    private val activity: MainActivity,
    private val progress: ProgressSink
) {
    suspend fun export(): SavedParameterMap {
        val modelId = request.modelId?.trim().orEmpty()
        val fcFirmware = request.fcFirmwareVersion?.trim().orEmpty()
        val tableInfo = request.tableInfo
        // Zero or more than 4096 entries throws IllegalArgumentException before any file is
        // created.
        require(tableInfo.count in 1L..4096L) {
            "Unsupported parameter table size"
        }
        // A directory qualifies if it exists or can be created and is writable; an exception while
        // checking counts as unusable.
        val directory = findMapDirectories(activity)
            .firstOrNull { dir ->
                runCatching { (dir.isDirectory || dir.mkdirs()) && dir.canWrite() }.getOrDefault(false)
            }
            ?: error("No writable parameter map directory")
        // The CRC is formatted as eight zero-padded lowercase hex digits, so a crc of 6699 becomes
        // "00001a2b".
        val prefix = "live_param_map_" +
            sanitizeFileName(modelId) +
            "_" +
            sanitizeFileName(fcFirmware) +
            "_" +
            String.format("%08x", tableInfo.crc) +
            "_" +
            tableInfo.count
        // The random UUID keeps a repeat export of the same model, firmware and table from
        // overwriting an earlier map.
        val identity = "${prefix}_${UUID.randomUUID()}"
        val finalJson = File(directory, "$identity.json")
        val finalTsv = File(directory, "$identity.tsv")
        // Temporary files sit in the target directory so the later renameTo only moves within that
        // directory.
        val temporaryJson = File.createTempFile("$prefix.", ".json.tmp", directory)
        // The outer try is not yet entered, so the JSON temp file must be deleted here before
        // rethrowing.
        val tsv = try {
            File.createTempFile("$prefix.", ".tsv.tmp", directory)
        } catch (throwable: Throwable) {
            temporaryJson.delete()
            throw throwable
        }
        // IntRef objects are handed to the callbacks, which can update element while export reads
        // the totals afterwards.
        val unansweredCount = Ref.IntRef()
        val totalCount = Ref.IntRef()
        val parameters = mutableListOf<ParameterTableEntry>()
        // These flags record which final files exist, so the catch block removes only those.
        var jsonPublished = false
        var tsvPublished = false
        // Once the map is registered as active, the published files are kept.
        var stateSaved = false
        val result = try {
            val readingText = activity.getString(R.string.param_map_reading)
            progress.update(
                ScanProgressEvent(
                    found = 0,
                    total = 0,
                    parsed = 0,
                    entry = null,
                    message = readingText
                )
            )
            val snapshot = withContext(Dispatchers.IO) {
                scanParameterTable(
                    onProgress = ScanExportTask(request, tsv, progress, activity, modelId, fcFirmware, 0),
                    onParameter = ScanCallbacks(parameters, totalCount, tsv, 0),
                    onNoResponse = ScanCallbacks(totalCount, progress, unansweredCount)
                )
            }
            // The scan counts as complete only if the table info is unchanged and the count
            // matches; 299 recorded indices for a count of 300 fails and triggers cleanup.
            require(snapshot.tableInfo == request.tableInfo && totalCount.element == tableInfo.count.toInt()) {
                "Parameter table scan did not complete"
            }
            require(parameters.isNotEmpty()) { "Parameter table scan returned no parameters" }
            val declaredModelId = modelId.takeIf { it.isNotEmpty() }
            // Entries are ordered by the index requested, with the replied index breaking ties.
            val sortedParameters = parameters.sortedWith(compareBy(ParameterTableEntry::requestedIndex, ParameterTableEntry::index))
            val writtenScan = ParameterTableSnapshot(
                snapshot.tableInfo,
                declaredModelId,
                sortedParameters,
                snapshot.unansweredIndices
            )
            writeScanFile(
                jsonFile = temporaryJson,
                snapshot = writtenScan,
                modelId = modelId,
                fcFirmwareVersion = fcFirmware,
                scanCompletedCount = totalCount.element
            )
            // The TSV is published first; if the JSON rename then fails, the catch block deletes
            // the published TSV.
            check(tsv.renameTo(finalTsv)) { "Cannot publish parameter map TSV" }
            tsvPublished = true
            check(temporaryJson.renameTo(finalJson)) { "Cannot publish parameter map JSON" }
            jsonPublished = true
            // The published pair is read back; a null status aborts and deletes both files.
            val verified = readScanStatus(finalJson, finalTsv, request, modelId, fcFirmware)
            check(verified != null) { "Cannot verify saved parameter map" }
            check(setActiveMap(activity, finalJson, finalTsv)) {
                "Cannot persist parameter map state"
            }
            stateSaved = true
            val summaryText = activity.getString(R.string.param_map_saved_summary, sortedParameters.size)
            progress.update(
                ScanProgressEvent(
                    found = totalCount.element,
                    total = tableInfo.count.toInt(),
                    parsed = sortedParameters.size,
                    entry = null,
                    message = summaryText
                )
            )
            SavedParameterMap(
                crc = tableInfo.crc,
                count = tableInfo.count,
                modelId = declaredModelId,
                jsonFile = finalJson,
                tsvFile = finalTsv,
                parameters = sortedParameters,
                droneCode = declaredModelId,
                fcFirmwareVersion = fcFirmware.takeIf { it.isNotEmpty() },
                scanComplete = snapshot.unansweredIndices.isEmpty()
            )
        } catch (throwable: Throwable) {
            // Once the map is active, a later failure such as a progress update throwing still
            // keeps the files.
            if (!stateSaved) {
                if (jsonPublished) {
                    finalJson.delete()
                }
                if (tsvPublished) {
                    finalTsv.delete()
                }
            }
            // Temporary files are deleted on every path; after a successful rename there is
            // nothing left at the old path.
            temporaryJson.delete()
            tsv.delete()
            throw throwable
        }
        temporaryJson.delete()
        tsv.delete()
        return result
    }

    /**
     * Reads the table info, then asks the flight controller for each index in turn: a reply goes to
     * onParameter, an index with no reply in time to onNoResponse.
     */
    private fun scanParameterTable(
        onProgress: () -> Unit,
        onParameter: (ParameterTableEntry) -> Unit,
        onNoResponse: (Int) -> Unit
    ): ParameterTableSnapshot {
        // A missing link or missing table reply throws before any progress is reported.
        val link = activity.link ?: error("No relay connection")
        val tableInfo = queryTableInfo(link) ?: error("No parameter table reply")
        onProgress()
        val parameters = mutableListOf<ParameterTableEntry>()
        val unansweredIndices = mutableListOf<Int>()
        // Each index produces exactly one callback: onParameter for a reply, onNoResponse
        // otherwise.
        for (index in 0 until tableInfo.count.toInt()) {
            val info = queryParameterInfo(link, index)
            if (info == null) {
                unansweredIndices += index
                onNoResponse(index)
                continue
            }
            val entry = ParameterTableEntry(
                index, info.index, info.type, info.size, info.defaultValue, info.minValue, info.maxValue,
                info.rawValuesHex, info.name
            )
            parameters += entry
            onParameter(entry)
        }
        // This snapshot carries the untrimmed request.modelId; export replaces it with the trimmed
        // value.
        return ParameterTableSnapshot(tableInfo, request.modelId, parameters, unansweredIndices)
    }
}
