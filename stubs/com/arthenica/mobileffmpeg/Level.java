// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, video transcoder, not served by any
// registry here): how much the transcoder logs.
package com.arthenica.mobileffmpeg;

public enum Level {
    AV_LOG_QUIET, AV_LOG_PANIC, AV_LOG_FATAL, AV_LOG_ERROR, AV_LOG_WARNING, AV_LOG_INFO, AV_LOG_VERBOSE, AV_LOG_DEBUG
}
