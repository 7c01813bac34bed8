/*
 * Reads a flight controller's parameter table over a RelayConnection and keeps the result as a
 * saved JSON/TSV map that later lookups match names against. buildFrame builds each request, which
 * is written to link.output; the reply is found by polling link.lastResponse, where frameLength,
 * replyPayload and extractDroneCode look for checksummed frames, also inside 0x55 0xCC 0x30 0x75
 * wrappers. writeScanFile stores a scan, readScanStatus checks a stored pair against the live
 * table, and setActiveMap records a pair's paths in shared preferences. loadActiveMap reads that
 * pair back for selectDrone, applyParameterIndices, findParameterIndex and resolveParameterValue,
 * which compare '|'-separated names in lowercase.
 */
package app.selsavex.ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import com.djifcc.selsavex.MainActivity
import com.djifcc.selsavex.data.DroneConfig
import com.djifcc.selsavex.data.ParameterConfig
import java.io.File
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Checks that a saved JSON/TSV map pair belongs to the given aircraft and table, and reports
 * whether its scan finished. Returns null when the pair is missing, inconsistent or unreadable.
 */
internal fun readScanStatus(
  jsonFile: File,
  tsvFile: File,
  identity: ParameterMapIdentity,
  modelId: String,
  fcFirmwareVersion: String,
): ParamMapState? {
  // Both files must exist, be non-empty and share a base name. For example, map.json with map.tsv
  // passes, while map.json with other.tsv is rejected before either file is parsed.
  if (
    !jsonFile.isFile ||
    jsonFile.length() <= 0L ||
    !tsvFile.isFile ||
    tsvFile.length() <= 0L ||
    jsonFile.nameWithoutExtension != tsvFile.nameWithoutExtension
  ) {
    return null
  }
  // Any exception while reading or parsing becomes null through getOrNull, so a damaged file
  // counts as no usable map rather than an error.
  return runCatching {
    val root = JSONObject(jsonFile.readText(Charsets.UTF_8))
    val expected = identity.tableInfo
    val parameters = root.optJSONArray("parameters") ?: return@runCatching null
    // unanswered_indices must be present, even as an empty array, or the file is rejected.
    val unanswered = root.optJSONArray("unanswered_indices") ?: return@runCatching null
    if (
      root.optString("model_id") != modelId ||
      root.optString("fc_firmware_version") != fcFirmwareVersion ||
      root.optString("drone_code") != modelId
    ) {
      return@runCatching null
    }
    // writeScanFile stores the crc as text, "0x" plus eight hex digits, which parseCrc reads back
    // in base 16.
    val crc = parseCrc(root.optString("crc")) ?: return@runCatching null
    // scan_completed_count must equal the table count, so a file written with any other
    // scanCompletedCount parses but is rejected here.
    if (
      crc != expected.crc ||
      root.optLong("count", -1L) != expected.count ||
      !root.has("scan_complete") ||
      root.optLong("scan_completed_count", -1L) != expected.count
    ) {
      return@runCatching null
    }
    // Unanswered indices must lie in 0 until count and be unique; a repeat makes add return false
    // and rejects the file.
    val absent = mutableSetOf<Int>()
    for (i in 0 until unanswered.length()) {
      val index = unanswered.optInt(i, -1)
      if (index !in 0 until expected.count || !absent.add(index)) return@runCatching null
    }
    val complete = root.optBoolean("scan_complete", false)
    // The flag must agree with the list: complete means no unanswered indices. A file with no
    // parameters is never accepted.
    if (complete != absent.isEmpty() || parameters.length() == 0) return@runCatching null
    // Each requested_index must be in range, not listed as unanswered, and seen once. Example:
    // count 3, unanswered [2], and entries requesting 0 and 1 pass and yield Partial.
    val known = mutableSetOf<Int>()
    for (i in 0 until parameters.length()) {
      val item = parameters.optJSONObject(i) ?: return@runCatching null
      val requested = item.optInt("requested_index", -1)
      if (
        !item.has("requested_index") ||
        !item.has("index") ||
        !item.has("type_id") ||
        item.optString("name").isBlank() ||
        requested !in 0 until expected.count ||
        requested in absent ||
        !known.add(requested)
      ) {
        return@runCatching null
      }
    }
    val lines = tsvFile.readLines(Charsets.UTF_8)
    // The first TSV line must start with this prefix, and the trailing space lets further fields
    // follow. With crc 0x1a2b and count 3 it ends "crc=00001a2b count=3 ".
    val metadata =
      "#model_id=${modelId.cleanField()} " +
        "fc_firmware_version=${fcFirmwareVersion.cleanField()} " +
        "crc=${"%08x".format(expected.crc)} count=${expected.count} "
    if (
      lines.firstOrNull()?.startsWith(metadata) != true ||
      lines.getOrNull(1) != "requested_index\tparam_index\ttype_id\tsize\tdefault\tmin\tmax\traw_values_hex\tname"
    ) {
      return@runCatching null
    }
    // The TSV needs the metadata line, the header line and one row per JSON entry, so three
    // entries require five lines.
    if (lines.size != parameters.length() + 2) return@runCatching null
    if (complete) ParamMapState.Complete else ParamMapState.Partial
  }.getOrNull()
}

/**
 * Sends the drone code request and polls link.lastResponse every 6 ms for up to 3 seconds until
 * extractDroneCode finds a non-blank code. It returns null on timeout, on interrupt or on any
 * exception from writing.
 */
internal fun queryDroneCode(link: RelayConnection): String? {
  return runCatching {
      val frame = buildFrame(0x48, 0x443A, 0x20, 0, 0x82, byteArrayOf())
      // Clearing the buffer before writing keeps bytes from an earlier exchange from being read as
      // this reply. The buffer is also written elsewhere, so every read and write goes through
      // link.lock.
      synchronized(link.lock) { link.lastResponse = byteArrayOf() }
      link.output.write(frame)
      link.output.flush()
      val deadline = System.currentTimeMillis() + 3000
      while (System.currentTimeMillis() < deadline) {
        val data = synchronized(link.lock) { link.lastResponse }
        val droneCode = extractDroneCode(data)
        if (!droneCode.isNullOrBlank()) return@runCatching droneCode

        try {
          Thread.sleep(6)
        } catch (e: InterruptedException) {
          // The interrupt flag is set again so callers further up still see it, and the query
          // gives up with null.
          Thread.currentThread().interrupt()
          return@runCatching null
        }
      }
      null
    }
    .getOrNull()
}

/** Asks for the parameter table's count and crc; null when no reply comes in time. */
internal fun queryTableInfo(link: RelayConnection): ParameterTableInfo? =
  queryReply(link, buildFrame(0x49, 0x443B, 0x20, 0, 0x82, byteArrayOf())) { payload ->
    if (payload.size < 6) null
    else ParameterTableInfo(readUint16(payload, 0).toLong(), readInt32(payload, 2).toLong() and 0xFFFFFFFFL)
  }

/** Asks for the table entry at [index]; null when no reply comes in time. */
internal fun queryParameterInfo(link: RelayConnection, index: Int): LiveParameterInfo? =
  queryReply(link, buildFrame(0x4A, index, 0x20, 0, 0x82, byteArrayOf(index.toByte(), (index shr 8).toByte()))) { payload ->
    // index, type id and size (16 bits each), then default, min and max (4 raw bytes each), then the name.
    if (payload.size < 18) return@queryReply null
    // The type id decides how formatRawValue renders default, min and max. rawValuesHex keeps the
    // same 12 bytes as 24 hex digits whatever the type.
    val typeId = readUint16(payload, 2)
    LiveParameterInfo(
      readUint16(payload, 0),
      typeId,
      readUint16(payload, 4),
      formatRawValue(6, typeId, payload),
      formatRawValue(10, typeId, payload),
      formatRawValue(14, typeId, payload),
      payload.copyOfRange(6, 18).joinToString("") { "%02x".format(it) },
      String(payload, 18, payload.size - 18, Charsets.US_ASCII),
    )
  }

/**
 * Sends [frame] the way queryDroneCode does and polls for up to 3 seconds; once
 * containsFrameMarker finds a whole frame, it looks for a reply to its command set, direct or
 * wrapped, whose payload [parse] reads.
 */
private fun <T> queryReply(link: RelayConnection, frame: ByteArray, parse: (ByteArray) -> T?): T? {
  return runCatching {
      synchronized(link.lock) { link.lastResponse = byteArrayOf() }
      link.output.write(frame)
      link.output.flush()
      val deadline = System.currentTimeMillis() + 3000
      while (System.currentTimeMillis() < deadline) {
        val data = synchronized(link.lock) { link.lastResponse }
        // frame[4] is the request's command set, so only a reply in that set is parsed. Once such
        // a reply is found, parse's result is returned even when it is null.
        if (containsFrameMarker(data)) {
          replyPayload(data, frame[4].toInt() and 0xFF)?.let { return@runCatching parse(it) }
        }
        try {
          Thread.sleep(6)
        } catch (e: InterruptedException) {
          Thread.currentThread().interrupt()
          return@runCatching null
        }
      }
      null
    }
    .getOrNull()
}

/**
 * Returns the payload of the first valid frame in [cmdSet] with byte 5 equal to 2 and byte 8 equal
 * to 0x40, without its 11-byte header and 2-byte checksum. A wrapper is searched recursively and
 * skipped whole when it holds no match; any other byte that starts no valid frame moves the scan
 * on by one.
 */
private fun replyPayload(data: ByteArray, cmdSet: Int): ByteArray? {
  var i = 0
  while (i < data.size) {
    // The bytes 55 CC 30 75 read little-endian give 0x7530CC55. The wrapped length must be at
    // least one minimal frame and fit in the bytes that remain.
    if (i + 8 <= data.size && readInt32(data, i) == 0x7530CC55) {
      val payloadLen = readInt32(data, i + 4)
      if (payloadLen in 13..data.size - i - 8) {
        replyPayload(data.copyOfRange(i + 8, i + 8 + payloadLen), cmdSet)?.let { return it }
        i += 8 + payloadLen
        continue
      }
    }
    val end = frameLength(data.size, i, data)
    if (
      end > 0 &&
        (data[i + 4].toInt() and 0xFF) == cmdSet &&
        data[i + 5].toInt() == 0x02 &&
        data[i + 8].toInt() == 0x40
    ) {
      // end points just past the checksum, so end - 2 drops it; a 13-byte frame gives an empty
      // payload.
      return data.copyOfRange(i + 11, end - 2)
    }
    i = if (end > 0) end else i + 1
  }
  return null
}

/**
 * Builds a frame as frameLength() checks one and extractDroneCode() reads one: the command set in
 * byte 4, command id 0 (a request) in byte 5, the sequence in bytes 6-7, the sender type and the
 * receiver in bytes 8 to 10, the payload from byte 11 and the checksum last.
 */
internal fun buildFrame(
  cmdSet: Int,
  sequence: Int,
  senderType: Int,
  receiverId: Int,
  receiverType: Int,
  payload: ByteArray,
): ByteArray {
  // The length covers header, payload and checksum in 10 bits, with the low eight in byte 1 and
  // the next two in byte 2. An empty payload gives 13 and 0.
  val length = 13 + payload.size
  val frame = ByteArray(length)
  frame[0] = 0x55
  frame[1] = length.toByte()
  frame[2] = (length shr 8 and 0x03).toByte()
  // The header checksum covers bytes 0 to 2, so it can only be computed after the length is
  // written.
  frame[3] = headerChecksum(frame, 0).toByte()
  frame[4] = cmdSet.toByte()
  frame[6] = sequence.toByte()
  frame[7] = (sequence shr 8).toByte()
  frame[8] = senderType.toByte()
  frame[9] = receiverId.toByte()
  frame[10] = receiverType.toByte()
  payload.copyInto(frame, 11)
  // The CRC-16 covers every byte before it, including the header checksum, and is stored low byte
  // first, as frameLength reads it with readUint16.
  val crc = payloadChecksum(0, length - 2, frame)
  frame[length - 2] = crc.toByte()
  frame[length - 1] = (crc shr 8).toByte()
  return frame
}

/** CRC-8 of the three bytes at [offset] (reflected polynomial 0x31, seed 0x77). */
internal fun headerChecksum(data: ByteArray, offset: Int): Int = reflectedCrc(data, offset, 3, 0x77, 0x8C)

/** CRC-16 of [length] bytes at [offset] (reflected polynomial 0x1021, seed 0x3692). */
internal fun payloadChecksum(offset: Int, length: Int, data: ByteArray): Int =
  reflectedCrc(data, offset, length, 0x3692, 0x8408)

/**
 * Each byte is XORed into the low bits of the register, then eight right shifts XOR in the
 * polynomial whenever the bit shifted out is 1. The result is not inverted, and the 8-bit seed and
 * polynomial keep the header CRC within 0..0xFF.
 */
private fun reflectedCrc(data: ByteArray, offset: Int, length: Int, seed: Int, polynomial: Int): Int {
  var crc = seed
  for (i in offset until offset + length) {
    crc = crc xor (data[i].toInt() and 0xFF)
    repeat(8) { crc = if (crc and 1 != 0) (crc ushr 1) xor polynomial else crc ushr 1 }
  }
  return crc
}

/**
 * Checks only that both files exist and are non-empty; their contents are not validated here.
 * commit writes synchronously and its result is returned, so false also covers a failed save.
 */
internal fun setActiveMap(activity: MainActivity, jsonFile: File, tsvFile: File): Boolean {
  if (!jsonFile.isFile || jsonFile.length() <= 0L || !tsvFile.isFile || tsvFile.length() <= 0L) {
    return false
  }
  return activity
    .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    .edit()
    .putString(KEY_JSON_PATH, jsonFile.absolutePath)
    .putString(KEY_TSV_PATH, tsvFile.absolutePath)
    .commit()
}

/**
 * Writes the JSON half of a map in the layout that readScanStatus checks and loadActiveMap reads,
 * indented by two spaces.
 */
internal fun writeScanFile(
  jsonFile: File,
  snapshot: ParameterTableSnapshot,
  modelId: String,
  fcFirmwareVersion: String,
  scanCompletedCount: Int,
) {
  val json = JSONObject()
  json.put("crc", "0x${"%08x".format(snapshot.tableInfo.crc)}")
  json.put("count", snapshot.tableInfo.count)
  json.put("drone_code", snapshot.droneCode.orEmpty())
  json.put("model_id", modelId)
  json.put("fc_firmware_version", fcFirmwareVersion)
  // scan_complete is derived from the snapshot, so it always agrees with unanswered_indices.
  // scan_completed_count is stored as given and must equal the table count for readScanStatus to
  // accept the file.
  json.put("scan_complete", snapshot.unansweredIndices.isEmpty())
  json.put("scan_completed_count", scanCompletedCount)
  json.put("scanned_at", System.currentTimeMillis())
  val unanswered = JSONArray()
  snapshot.unansweredIndices.forEach(unanswered::put)
  json.put("unanswered_indices", unanswered)
  val array = JSONArray()
  // Entries are sorted by reported index, then by name, so the file follows the table rather than
  // the snapshot's list order.
  snapshot.parameters
    .sortedWith(compareBy(ParameterTableEntry::index, ParameterTableEntry::name))
    .forEach { entry ->
      val item = JSONObject()
      item.put("requested_index", entry.requestedIndex)
      item.put("index", entry.index)
      item.put("type_id", entry.typeId)
      item.put("size", entry.size)
      item.put("default", entry.defaultValue)
      item.put("min", entry.minValue)
      item.put("max", entry.maxValue)
      item.put("raw_values_hex", entry.rawValuesHex)
      item.put("name", entry.name)
      array.put(item)
    }
  json.put("parameters", array)
  jsonFile.writeText(json.toString(2), Charsets.UTF_8)
}

/**
 * With no readable active map, the input list comes back unchanged.
 */
internal fun applyParameterIndices(
  activity: ContextWrapper,
  drones: List<DroneConfig>,
): List<DroneConfig> {
  val saved = loadActiveMap(activity) ?: return drones
  val nameToIndex = buildNameIndex(saved.parameters)
  return drones.map { drone ->
    drone.copy(
      parameters =
        drone.parameters.map { param ->
          val match =
            splitNames(param.name).firstNotNullOfOrNull {
              nameToIndex[normalizeName(it)]
            } ?: splitNames(param.label).firstNotNullOfOrNull {
              nameToIndex[normalizeName(it)]
            }
          // Name alternatives are tried before label alternatives, and the first hit wins. An
          // unmatched parameter keeps whatever index it already had.
          if (match == null) param else param.copy(index = match)
        }
    )
  }
}

/**
 * Unlike readScanStatus, this read is lenient: missing fields fall back to defaults, non-object
 * entries are skipped, and the TSV is checked only for presence and size. Any exception gives
 * null.
 */
internal fun loadActiveMap(context: Context): SavedParameterMap? {
  val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
  val jsonPath = prefs.getString(KEY_JSON_PATH, null) ?: return null
  val tsvPath = prefs.getString(KEY_TSV_PATH, null) ?: return null
  val jsonFile = File(jsonPath)
  val tsvFile = File(tsvPath)
  if (!jsonFile.exists() || jsonFile.length() <= 0L || !tsvFile.exists() || tsvFile.length() <= 0L) {
    return null
  }
  return runCatching {
      val root = JSONObject(jsonFile.readText(Charsets.UTF_8))
      // An absent or unparsable crc becomes 0 rather than failing the load.
      val crc = parseCrc(root.optString("crc", "0")) ?: 0L
      val count = root.optLong("count", 0L)
      val droneCode = root.optString("drone_code", "").ifBlank { null }
      val modelId = root.optString("model_id", "").ifBlank { null }
      val fcFirmwareVersion = root.optString("fc_firmware_version", "").ifBlank { null }
      val array = root.optJSONArray("parameters") ?: JSONArray()
      val list = mutableListOf<ParameterTableEntry>()
      for (i in 0 until array.length()) {
        val item = array.optJSONObject(i) ?: continue
        val index = item.optInt("index", 0)
        // requested_index falls back to the entry's index when absent.
        list +=
          ParameterTableEntry(
            item.optInt("requested_index", index),
            index,
            item.optInt("type_id", 0),
            item.optInt("size", 0),
            item.optString("default", ""),
            item.optString("min", ""),
            item.optString("max", ""),
            item.optString("raw_values_hex", ""),
            item.optString("name", ""),
          )
      }
      // A file without scan_complete counts as complete, the same rule isActiveMapComplete
      // applies.
      SavedParameterMap(
        crc = crc,
        count = count,
        droneCode = droneCode,
        scanComplete =
          if (root.has("scan_complete")) root.optBoolean("scan_complete", false) else true,
        jsonFile = jsonFile,
        tsvFile = tsvFile,
        parameters = list,
        modelId = modelId,
        fcFirmwareVersion = fcFirmwareVersion,
      )
    }
    .getOrNull()
}

/**
 * Lowercases the value, turns every character outside a-z, 0-9, '.', '_' and '-' into '_', and
 * keeps 48 characters, so "Model X (v2)" becomes "model_x__v2_". Only an empty input ends up
 * blank, and it becomes "id".
 */
internal fun sanitizeFileName(value: String): String {
  val cleaned =
    value.lowercase(Locale.US).replace(Regex("[^a-z0-9._-]"), "_").take(48)
  return cleaned.ifBlank { "id" }
}

/**
 * Drops spaces, '_', '-' and parentheses after lowercasing, so "Model_A (2)" becomes "modela2".
 */
internal fun normalizeModelName(value: String): String {
  return value
    .lowercase(Locale.US)
    .replace(" ", "")
    .replace("_", "")
    .replace("-", "")
    .replace("(", "")
    .replace(")", "")
}

/**
 * Tries first the config whose normalized model or name occurs inside the active map's normalized
 * drone code, then the first config with any mapped index, then the first config. Only an empty
 * list gives null, and the result carries the indices applied from the map.
 */
internal fun selectDrone(activity: ContextWrapper, drones: List<DroneConfig>): DroneConfig? {
  if (drones.isEmpty()) return null
  val resolved = applyParameterIndices(activity, drones)
  val droneCode = normalizeModelName(loadActiveMap(activity)?.droneCode.orEmpty())
  if (droneCode.isNotBlank()) {
    resolved
      .firstOrNull { config ->
        droneCode.contains(normalizeModelName(config.model))
          || droneCode.contains(normalizeModelName(config.name))
      }
      ?.let { return it }
  }
  return resolved.firstOrNull { drone -> drone.parameters.any { it.index != null } }
    ?: resolved.firstOrNull()
}

/**
 * "0x0000ff10" gives 65296 and "42" gives 42. Blank, malformed or too-long input gives null, and
 * so does a bare "0x".
 */
internal fun parseCrc(value: String): Long? {
  val trimmed = value.trim().lowercase(Locale.US)
  if (trimmed.isBlank()) return null
  return if (trimmed.startsWith("0x")) {
    trimmed.substring(2).toLongOrNull(16)
  } else {
    trimmed.toLongOrNull(10)
  }
}

/**
 * Turns tabs and line breaks into spaces so a value cannot split a TSV column or row;
 * readScanStatus uses it to rebuild the expected metadata line.
 */
internal fun String.cleanField(): String =
  replace('\t', ' ').replace('\n', ' ').replace('\r', ' ').trim()

/**
 * Each '|'-separated alternative of each entry name, trimmed and lowercased, maps to that entry's
 * reported index. A later entry with the same key replaces an earlier one, and blank keys and the
 * literal "null" are skipped.
 */
internal fun buildNameIndex(entries: List<ParameterTableEntry>): MutableMap<String, Int> {
  val map = mutableMapOf<String, Int>()
  for (entry in entries) {
    splitNames(entry.name).forEach { name ->
      val key = normalizeName(name)
      if (key.isNotBlank() && key != "null") {
        map[key] = entry.index
      }
    }
  }
  return map
}

/**
 * Name alternatives are tried first, then label alternatives. The active map is loaded again from
 * disk on every call.
 */
internal fun findParameterIndex(context: Context, parameter: ParameterConfig): Int? {
  val saved = loadActiveMap(context) ?: return null
  val nameToIndex = buildNameIndex(saved.parameters)
  return splitNames(parameter.name).firstNotNullOfOrNull { nameToIndex[normalizeName(it)] }
    ?: splitNames(parameter.label).firstNotNullOfOrNull { nameToIndex[normalizeName(it)] }
}

/**
 * Only the scan_complete flag is read: a missing flag counts as complete, while missing paths,
 * empty files or unreadable JSON count as not complete.
 */
internal fun isActiveMapComplete(activity: MainActivity): Boolean {
  val prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
  val jsonPath = prefs.getString(KEY_JSON_PATH, null) ?: return false
  val tsvPath = prefs.getString(KEY_TSV_PATH, null) ?: return false
  val jsonFile = File(jsonPath)
  val tsvFile = File(tsvPath)
  if (!jsonFile.isFile || jsonFile.length() <= 0L || !tsvFile.isFile || tsvFile.length() <= 0L) {
    return false
  }
  return runCatching {
      val root = JSONObject(jsonFile.readText(Charsets.UTF_8))
      !root.has("scan_complete") || root.optBoolean("scan_complete", false)
    }
    .getOrDefault(false)
}

/**
 * Returns true when the buffer holds at least one valid frame, either directly or inside a
 * 0x55 0xCC 0x30 0x75 wrapper with a 32-bit little-endian payload length.
 */
internal fun containsFrameMarker(data: ByteArray): Boolean {
  var i = 0
  while (i < data.size) {
    if (i + 8 <= data.size) {
      if (
        (data[i].toInt() and 0xFF) == 0x55 &&
          (data[i + 1].toInt() and 0xFF) == 0xCC &&
          (data[i + 2].toInt() and 0xFF) == 0x30 &&
          (data[i + 3].toInt() and 0xFF) == 0x75
      ) {
        val b0 = data[i + 4].toInt() and 0xFF
        val b1 = data[i + 5].toInt() and 0xFF
        val b2 = data[i + 6].toInt() and 0xFF
        val b3 = data[i + 7].toInt() and 0xFF
        // A length with the top bit set comes out negative, fails the check below, and only moves
        // the scan on by one byte.
        val payloadLen = b0 or (b1 shl 8) or (b2 shl 16) or (b3 shl 24)
        val total = 8 + payloadLen
        if (payloadLen >= 13) {
          // A wrapper running past the buffer ends the search with false; the polling caller
          // checks again on a later pass.
          if (payloadLen > data.size - i - 8) break
          // Only the frame at the start of the wrapped payload is tested. If it is not valid, the
          // whole wrapper is skipped.
          if (frameLength(data.size, i + 8, data) > 0) return true
          i += total
          continue
        }
        i += 1
        continue
      }
    }
    val end = frameLength(data.size, i, data)
    // 0 means the bytes from i on are too few for the frame they announce, so the search stops; -1
    // means no frame starts here.
    when {
      end > 0 -> return true
      end == 0 -> return false
      else -> i += 1
    }
  }
  return false
}

/**
 * Returns the end offset of a valid frame starting at [offset], 0 when the data up to [limit]
 * is too short, or -1 when the bytes at [offset] are not a valid frame.
 */
internal fun frameLength(limit: Int, offset: Int, data: ByteArray): Int {
  // This test comes before the 0x55 check, so any offset within the last 12 bytes reports 0, not
  // -1.
  if (offset + 13 > limit) return 0
  if ((data[offset].toInt() and 0xFF) != 0x55) return -1
  // Bytes 0x2A and 0x01 give 42 + 256 = 298.
  val len =
    ((data[offset + 1].toInt() and 0xFF) or
      ((data[offset + 2].toInt() and 0x03) shl 8))
  if (len < 13) return -1
  if (offset + len > limit) return 0
  val headerCrc = data[offset + 3].toInt() and 0xFF
  if (headerCrc != headerChecksum(data, offset)) return -1
  val frameCrc = readUint16(data, offset + len - 2)
  val payloadLen = len - 2
  if (frameCrc != payloadChecksum(offset, payloadLen, data)) return -1
  return offset + len
}

/**
 * Reads little-endian and returns 0 instead of throwing when the two bytes do not fit.
 */
internal fun readUint16(data: ByteArray, offset: Int): Int {
  if (offset + 1 >= data.size) return 0
  return (data[offset].toInt() and 0xFF) or ((data[offset + 1].toInt() and 0xFF) shl 8)
}

/**
 * Reads little-endian with no bounds check; callers must make sure four bytes are present, or this
 * throws.
 */
internal fun readInt32(data: ByteArray, offset: Int): Int {
  return (data[offset].toInt() and 0xFF) or
    (data[offset + 1].toInt() and 0xFF shl 8) or
    (data[offset + 2].toInt() and 0xFF shl 16) or
    (data[offset + 3].toInt() and 0xFF shl 24)
}

/**
 * Bytes FF FF FF FF give "-1" for type 5 and "4294967295" for any type other than 5 or 8. Fewer
 * than four bytes give an empty string.
 */
internal fun formatRawValue(offset: Int, typeId: Int, data: ByteArray): String {
  if (offset + 4 > data.size) return ""
  return when (typeId) {
    8 -> java.lang.Float.intBitsToFloat(readInt32(data, offset)).toString()
    5 -> readInt32(data, offset).toString()
    else -> {
      val unsigned = readInt32(data, offset).toLong() and 0xFFFFFFFFL
      unsigned.toString()
    }
  }
}

/**
 * config.index is tried first. Failing that, the first entry whose name shares any alternative
 * with the config's name or label is used.
 */
internal fun resolveParameterValue(activity: ContextWrapper, config: ParameterConfig): Int? {
  val saved = loadActiveMap(activity) ?: return null
  val entries = saved.parameters
  val entry =
    (config.index?.let { index -> entries.firstOrNull { it.index == index } })
      ?: run {
        val names =
          (splitNames(config.name) + splitNames(config.label))
            .map(::normalizeName)
            .filter { it.isNotBlank() && it != "null" }
            .toSet()
        if (names.isEmpty()) {
          null
        } else {
          entries.firstOrNull { entry ->
            splitNames(entry.name).map(::normalizeName).any { it in names }
          }
        }
      }
      ?: return null
  // Accepts hex after "0x", decimal, or a whole number written as a decimal such as "12.0", as
  // formatRawValue prints floats. "1.5" gives null, as does anything outside Int range, such as
  // "4294967295".
  val value = entry.defaultValue.trim().lowercase(Locale.US)
  if (value.isBlank()) return null
  val parsed =
    if (value.startsWith("0x")) {
      value.substring(2).toLongOrNull(16)
    } else {
      value.toLongOrNull(10) ?: value.toDoubleOrNull()?.takeIf { it % 1.0 == 0.0 }?.toLong()
    }
  if (parsed == null || parsed < Int.MIN_VALUE || parsed > Int.MAX_VALUE) return null
  return parsed.toInt()
}

/**
 * Locale.US keeps lowercasing independent of the device language.
 */
internal fun normalizeName(value: String): String = value.trim().lowercase(Locale.US)

/**
 * Scans the buffer (and any wrapped payloads) for the 0x48/0x02 reply frame and returns its
 * NUL-terminated identifier, keeping only letters, digits, '_' and '-'.
 */
internal fun extractDroneCode(data: ByteArray): String? {
  var i = 0
  while (i + 13 <= data.size) {
    if (i + 8 <= data.size &&
        (data[i].toInt() and 0xFF) == 0x55 &&
        (data[i + 1].toInt() and 0xFF) == 0xCC &&
        (data[i + 2].toInt() and 0xFF) == 0x30 &&
        (data[i + 3].toInt() and 0xFF) == 0x75) {
      val b0 = data[i + 4].toInt() and 0xFF
      val b1 = data[i + 5].toInt() and 0xFF
      val b2 = data[i + 6].toInt() and 0xFF
      val b3 = data[i + 7].toInt() and 0xFF
      val payloadLen = b0 or (b1 shl 8) or (b2 shl 16) or (b3 shl 24)
      val total = 8 + payloadLen
      // A wrapper running past the buffer ends the search with null. One whose contents hold no
      // code is skipped whole.
      if (payloadLen in 13..262144) {
        if (i + total > data.size) return null
        val inner = data.copyOfRange(i + 8, i + total)
        val innerCode = extractDroneCode(inner)
        if (innerCode != null) return innerCode
        i += total
        continue
      }
      i += 1
      continue
    }
    if ((data[i].toInt() and 0xFF) != 0x55) {
      i += 1
      continue
    }
    val len =
      ((data[i + 1].toInt() and 0xFF) or ((data[i + 2].toInt() and 0x03) shl 8))
    if (len < 13) {
      i += 1
      continue
    }
    // A frame announced longer than the buffer ends the search with null; the polling caller
    // retries later.
    if (i + len > data.size) break
    val headerCrc = data[i + 3].toInt() and 0xFF
    if (headerCrc != headerChecksum(data, i)) {
      i += 1
      continue
    }
    val frameCrc = readUint16(data, i + len - 2)
    if (frameCrc != payloadChecksum(i, len - 2, data)) {
      i += 1
      continue
    }
    val cmdSet = data[i + 4].toInt() and 0xFF
    val cmdId = data[i + 5].toInt() and 0xFF
    val senderType = data[i + 8].toInt() and 0xFF
    val receiverId = data[i + 9].toInt() and 0xFF
    val receiverType = data[i + 10].toInt() and 0xFF
    // A valid frame that is not the expected reply is skipped by its full length.
    if (cmdSet != 0x48 || cmdId != 0x02 || senderType != 0x40 || receiverId != 0 || receiverType != 0x82) {
      i += len
      continue
    }
    val payloadStart = i + 11
    // A frame with an empty payload stops the search with null instead of looking further.
    if (payloadStart >= i + len - 2) break
    val payload = data.copyOfRange(payloadStart, i + len - 2)
    if (payload.isEmpty()) break
    // The code ends at the first two consecutive zero bytes; a lone zero stays and is then dropped
    // by the filter. Payload "AB-1" 00 00 "x" gives "ab-1".
    var code = payload
    val size = payload.size - 1
    for (idx in 0 until size) {
      val b = payload[idx].toInt() and 0xFF
      val next = payload[idx + 1].toInt() and 0xFF
      if (b == 0 && next == 0) {
        code = code.copyOfRange(0, idx)
        break
      }
    }
    if (code.isEmpty()) break
    val sanitized =
      buildString {
        for (byte in code) {
          val c = byte.toInt() and 0xFF
          val ok =
            (c in 0x30..0x39) ||
              (c in 0x41..0x5A) ||
              (c in 0x61..0x7A) ||
              c == 0x5F ||
              c == 0x2D
          if (ok) append(c.toChar())
        }
      }
        .trim()
        .lowercase(Locale.ROOT)
    return sanitized.ifBlank { null }
  }
  return null
}

/**
 * " Rate| rate ||Gain" gives Rate, rate and Gain, because the duplicate check is case-sensitive.
 */
internal fun splitNames(value: String): List<String> {
  return value
      .trim()
      .split("|")
      .map { it.trim() }
      .filter { it.isNotBlank() }
      .distinct()
}

/**
 * Removable storage folders come first, then the internal one, with no duplicates. Errors while
 * probing storage leave only the internal folder, and no directory is created here.
 */
internal fun findMapDirectories(activity: MainActivity): List<File> {
  val storageRoots =
    runCatching {
      activity
        .getExternalFilesDirs(null)
        .filterNotNull()
        .filter {
          Environment.isExternalStorageRemovable(it) &&
            Environment.getExternalStorageState(it) == Environment.MEDIA_MOUNTED
        }
    }
      .getOrDefault(emptyList())

  val mapDirs = storageRoots.map { File(it, "parameter_maps") }

  return (mapDirs + File(activity.filesDir, "parameter_maps"))
      .distinctBy { it.absolutePath }
}

/**
 * setActiveMap writes these preferences, and loadActiveMap and isActiveMapComplete read them.
 */
private const val PREFS_NAME = "drone_parameter_map_state"

/**
 * Holds the absolute path of the active JSON file.
 */
private const val KEY_JSON_PATH = "active_json"

private const val KEY_TSV_PATH = "active_tsv"
