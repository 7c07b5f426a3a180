/*
 * Trims each captured video to its last TRIM_LENGTH seconds with FFmpeg and reports progress
 * through callbacks. onVideoSaved launches a coroutine in the given scope that passes the raw file
 * to the capture listener, trims it on the IO dispatcher, and then moves captureStatus from
 * TrimStarted to TrimSuccess or TrimError. Each status assignment is logged and forwarded to
 * saveStatusListener. The raw input file is deleted whether or not trimming succeeds.
 */
package com.beltetia.lib.util

import android.content.Context
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Level
import com.beltetia.lib.extension.loge
import com.beltetia.utils.TLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoFileSaver(private val coroutineScope: CoroutineScope,
                     val context: Context,
                     val onCaptureTempFileSavedListener: (File) -> Unit,
                     val processedMediaSavedListener: (File) -> Unit,
                     val saveStatusListener: (SaveStatus) -> Unit) {

    companion object {
        const val TRIMMED_VIDEO_NAME_PREFIX = "TEMP_BELTETIA_"
        /**
         * Used as a negative -sseof offset, so 15 becomes "-15", meaning 15 seconds before the end
         * of the input.
         */
        private const val TRIM_LENGTH = 15

        fun getTrimCommand(inputFile: File, outputFile: File): Array<String> {
            // Keeps the last TRIM_LENGTH seconds of the input, copying the streams without re-encoding
            return arrayOf(
                    "-y",
                    "-sseof",
                    "-${TRIM_LENGTH}",
                    "-i",
                    inputFile.absolutePath,
                    "-c",
                    "copy",
                    "-copyts",
                    "-avoid_negative_ts",
                    "1",
                    outputFile.absolutePath)
        }
    }

    init {
        // Config is static, so this log level applies to every FFmpeg call in the process.
        Config.setLogLevel(Level.AV_LOG_ERROR)
    }

    /**
     * The initial None bypasses the setter, so saveStatusListener is first called when a trim
     * starts.
     */
    var captureStatus: SaveStatus = SaveStatus.None
        set(value) {
            field = value

            var statusLogMessage = "CaptureStatus changed: status:$field"
            // Only TrimError adds its return code and the exception message to the log line.
            when (value) {
                is SaveStatus.TrimError -> {
                    statusLogMessage += ", resultCode:${value.returnCode}"
                    statusLogMessage += ", exception:${value.exception.message}"
                }
                else -> Unit
            }
            debugs(statusLogMessage)
            saveStatusListener(field)
        }

    init {
        // Runs when the object is built, after captureStatus is set up, and removes temp videos
        // left by earlier runs.
        FileUtils.clearTempVideos(context)
    }

    /**
     * Gates both debug and debugs; while it is false nothing is logged.
     */
    var debug = false

    private fun trimFile(inputFile: File, outputFile: File) {
        val command = getTrimCommand(inputFile, outputFile)

        // Blocks until FFmpeg finishes, so it is reached only through trimFileSuspend on
        // Dispatchers.IO.
        val rc = FFmpeg.execute(command)

        when (rc) {
            Config.RETURN_CODE_SUCCESS -> {
                debug("Command execution completed successfully.")
            }
            Config.RETURN_CODE_CANCEL -> {
                // A cancel returns without throwing, so onVideoSaved goes on to report
                // TrimSuccess.
                debug("Command execution cancelled by user.")
            }
            else -> {
                // Uses FFmpeg's last output as the message, so TrimError's log shows why the
                // command failed.
                val exception = Exception(Config.getLastCommandOutput())
                "Command execution failed with rc=$rc and the output below.".loge(exception)
                throw TrimException(rc, exception)
            }
        }
    }

    fun onVideoSaved(file: File) {
        debug("VideoFileSaver Saved file: ${file.path}")

        with(coroutineScope) {
            launch {
                // Runs before trimming starts, while the raw file still exists.
                onCaptureTempFileSavedListener(file)
                val trimmedVideoFile = FileUtils.newTempVideoFile(context, TRIMMED_VIDEO_NAME_PREFIX)
                try {
                    try {
                        captureStatus = SaveStatus.TrimStarted
                        trimFileSuspend(file, trimmedVideoFile)
                        captureStatus = SaveStatus.TrimSuccess
                        processedMediaSavedListener(trimmedVideoFile)
                    } catch (exception: Exception) {
                        // The return code is null for failures other than TrimException, such as
                        // an exception thrown by processedMediaSavedListener after TrimSuccess.
                        val returnCode = (exception as? TrimException)?.returnCode
                        captureStatus = SaveStatus.TrimError(returnCode, exception)
                    }
                } finally {
                    // Only the raw input is deleted; the trimmed output stays for the
                    // processed-media listener.
                    file.delete()
                }
            }
        }
    }

    private fun debug(message: String) {
        if (debug) TLog.d(message)
    }

    private fun debugs(message: String) {
        if (debug) TLog.s(message)
    }

    private suspend fun trimFileSuspend(file: File, trimmedVideoFile: File) =
            withContext(Dispatchers.IO) {
                trimFile(file, trimmedVideoFile)
            }
}
