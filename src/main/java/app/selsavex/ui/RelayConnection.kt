package app.selsavex.ui

import java.io.Closeable
import java.io.OutputStream
import java.net.Socket
import kotlin.concurrent.thread

/**
 * TCP link to the relay that carries frames to the flight controller. A reader thread appends
 * every byte received to [lastResponse] under [lock].
 */
internal class RelayConnection(host: String, port: Int) : Closeable {
  val lock = Any()
  var lastResponse = byteArrayOf()
  private val socket = Socket(host, port)
  val output: OutputStream = socket.getOutputStream()

  init {
    thread(isDaemon = true, name = "relay-reader") {
      val input = socket.getInputStream()
      val buffer = ByteArray(4096)
      runCatching {
        while (true) {
          val count = input.read(buffer)
          if (count < 0) break
          synchronized(lock) { lastResponse += buffer.copyOf(count) }
        }
      }
    }
  }

  override fun close() = socket.close()
}
