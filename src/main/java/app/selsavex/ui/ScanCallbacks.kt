package app.selsavex.ui

import java.io.File
import kotlin.jvm.internal.Ref
import progress.ProgressSink

/**
 * The scan's callbacks. Mode 0 takes an answered entry: it adds the entry, appends its TSV row and
 * counts it. Mode 1 takes an unanswered index: it counts it in both counters and reports progress.
 */
internal class ScanCallbacks
private constructor(
  private val parameters: MutableList<ParameterTableEntry>?,
  private val counter: Ref.IntRef,
  private val tsv: File?,
  private val progress: ProgressSink?,
  private val unansweredCount: Ref.IntRef?,
  private val mode: Int,
) : (Any?) -> Unit {
  constructor(
    parameters: MutableList<ParameterTableEntry>,
    counter: Ref.IntRef,
    tsv: File,
    mode: Int,
  ) : this(parameters, counter, tsv, null, null, mode)

  constructor(
    totalCount: Ref.IntRef,
    progress: ProgressSink,
    unansweredCount: Ref.IntRef,
  ) : this(null, totalCount, null, progress, unansweredCount, 1)

  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        val entry = value as ParameterTableEntry
        parameters!!.add(entry)
        val fields =
          listOf(entry.requestedIndex, entry.index, entry.typeId, entry.size, entry.defaultValue,
            entry.minValue, entry.maxValue, entry.rawValuesHex, entry.name)
        tsv!!.appendText(fields.joinToString("\t") { it.toString().cleanField() } + "\n", Charsets.UTF_8)
        counter.element++
      }
      else -> {
        counter.element++
        unansweredCount!!.element++
        progress!!.update(
          ScanProgressEvent(counter.element, 0, counter.element - unansweredCount.element, null,
            "Brak odpowiedzi dla indeksu $value")
        )
      }
    }
  }
}
