// Stand-in for the Mapbox Search SDK's SearchEngine (the SDK is not served by Maven Central). Reverse
// geocoding is answered here on the device, never over the network: the one result is a place
// named after its coordinates ("22.54310°N, 114.05790°E"), handed to the callback on the main
// thread unless the task is cancelled first.
package com.mapbox.search

import android.os.Handler
import android.os.Looper
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import java.util.Locale
import kotlin.math.abs

class SearchEngine private constructor(val settings: SearchEngineSettings) {
    private val handler = Handler(Looper.getMainLooper())

    fun search(options: ReverseGeoOptions, callback: SearchCallback): AsyncOperationTask {
        val task = Task(handler)
        val answer = Runnable {
            task.done = true
            if ((options.limit ?: 1) <= 0) {
                callback.onResults(emptyList(), ResponseInfo(options))
                return@Runnable
            }
            val point = options.center
            val name = placeName(point.latitude(), point.longitude())
            val result = SearchResult(
                name = name,
                address = SearchAddress(street = "", locality = "", place = "", region = "", country = ""),
                coordinate = point,
                types = options.types?.take(1) ?: listOf(QueryType.POI),
            )
            callback.onResults(listOf(result), ResponseInfo(options))
        }
        task.runnable = answer
        handler.post(answer)
        return task
    }

    private class Task(private val handler: Handler) : AsyncOperationTask {
        var runnable: Runnable? = null
        @Volatile var done = false
        @Volatile private var cancelled = false

        override val isDone: Boolean get() = done
        override val isCancelled: Boolean get() = cancelled

        override fun cancel() {
            if (done || cancelled) return
            cancelled = true
            runnable?.let { handler.removeCallbacks(it) }
        }
    }

    companion object {
        @JvmStatic
        fun createSearchEngineWithBuiltInDataProviders(settings: SearchEngineSettings): SearchEngine =
            SearchEngine(settings)

        internal fun placeName(latitude: Double, longitude: Double): String = String.format(
            Locale.US, "%.5f°%s, %.5f°%s",
            abs(latitude), if (latitude < 0) "S" else "N",
            abs(longitude), if (longitude < 0) "W" else "E",
        )
    }
}
