/*
 * Reports and clears the app's internal and external cache directories. getCacheSize walks every
 * file under both, sums their lengths and formats the total. clearImageAllCache deletes each
 * directory's children.
 */
package com.hf.hf_cloud_hd.util

import com.hf.hf_cloud_hd.StartApp
import java.io.File
import java.util.Locale

/**
 * 缓存大小与清理：应用的内部与外部缓存目录（图片缓存也在其中）
 */
object CacheUtil {
    /**
     * externalCacheDir is null when external storage is unavailable, and listOfNotNull then leaves
     * it out.
     */
    private fun cacheDirs(): List<File> =
        listOfNotNull(StartApp.application.cacheDir, StartApp.application.externalCacheDir)

    /**
     * 缓存大小，如 "0B"、"12.50KB"、"3.20MB"
     */
    fun getCacheSize(): String = formatSize(cacheDirs().sumOf { sizeOf(it) })

    /**
     * 清空缓存目录中的文件，目录本身保留
     */
    fun clearImageAllCache() {
        cacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * A directory whose listing fails counts as 0 bytes.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun formatSize(size: Long): String {
        if (size < 1024) return "${size}B"
        var value = size / 1024.0
        for (unit in arrayOf("KB", "MB")) {
            // Each unit step divides by 1024, so 1536 bytes gives "1.50KB" and 5242880 gives
            // "5.00MB". Locale.US keeps the decimal point a dot.
            if (value < 1024) return String.format(Locale.US, "%.2f%s", value, unit)
            value /= 1024
        }
        return String.format(Locale.US, "%.2fGB", value)
    }
}
