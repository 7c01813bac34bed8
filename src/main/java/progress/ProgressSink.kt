package progress

import app.selsavex.ui.ScanProgressEvent

/** Receives the progress of a parameter table scan. */
interface ProgressSink {
  fun update(event: ScanProgressEvent)
}
