/*
 * Gathers stateless Android file and media helpers. They manage temp files in the app cache, read
 * media dimensions and durations, write bitmaps and videos into shared storage through MediaStore,
 * read videos back, and resolve content Uris to filesystem paths. Writers to shared storage branch
 * by API level. Below Q they set the absolute DATA path and ask the scanner through
 * updateMediaStore. From Q on they insert with RELATIVE_PATH and IS_PENDING=1, stream the bytes
 * into the new row, then clear IS_PENDING. getPath sorts document, content and file Uris and hands
 * row lookups to getDataColumn.
 */
package com.beltetia.lib.util

import android.annotation.TargetApi
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import com.beltetia.lib.extension.android.isVideo
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection
import java.util.UUID

object FileUtils {

    /**
     * Names the file as the prefix plus the current millis, with an .mp4 suffix. The millis keep
     * the name past the three characters File.createTempFile requires, even with an empty prefix.
     * A null dir lets the JVM pick its default temp directory, and failure to create the file
     * throws IOException.
     */
    @Throws(IOException::class)
    fun newTemporaryFile(prefix: String = "", dir: File? = null): File {
        return File.createTempFile(
            "$prefix${System.currentTimeMillis()}",
            ".mp4",
            dir
        )
    }

    /**
     * Maps the EXIF orientation tag of the file at imagePath to clockwise degrees: 270, 180 or 90.
     * Normal, missing or any other tag value, such as mirrored ones, gives 0. When imageUri is
     * given, its observers are notified first. Failures never propagate: an IOException shows its
     * message in a short toast, anything else is printed, and 0 is returned.
     */
    private fun getCameraPhotoOrientation(context: Context, imageUri: Uri?, imagePath: String): Int {
        var rotate = 0
        try {
            imageUri?.let {
                context.contentResolver.notifyChange(it, null)
            }
            val imageFile = File(imagePath)
            val exif = ExifInterface(imageFile.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            }

            TLog.i("RotateImage", "Exif orientation: $orientation")
            TLog.i("RotateImage", "Rotate value: $rotate")
        } catch (e: IOException) {
            TToast.executeShort(context, e.localizedMessage)
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rotate
    }

    /**
     * Returns (width, height) as displayed, or null. The mime type is tested with contains, so
     * "video" is matched before "image". Any other type is reported to onError as a
     * RuntimeException and gives null.
     */
    @Throws(IOException::class)
    fun getMediaDimensions(context: Context, file: File, mimeType: String, onError: (Exception) -> Unit): Pair<Int, Int>? {
        var realHeight = 0
        var realWidth = 0

        val path = file.path

        when {
            mimeType.contains("video") -> {
                val retriever = MediaMetadataRetriever()
                // setDataSource runs outside the try, so its exceptions leave this method rather
                // than reaching onError.
                retriever.setDataSource(path)

                var isVideoReversed = false

                try {
                    // A missing width, height or rotation entry returns null without calling
                    // onError. Non-numeric text throws NumberFormatException, which is reported.
                    val realWidthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?: return null
                    realWidth = realWidthText.toInt()
                    val realHeightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        ?: return null
                    realHeight = realHeightText.toInt()

                    val rotation =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ?: return null
                    val degrees = rotation.toInt()
                    isVideoReversed = degrees == 90 || degrees == 270
                } catch (e: NumberFormatException) {
                    onError.invoke(e)
                    return null
                }

                // Rotation 90 or 270 swaps the stored size: a 1920x1080 stream tagged 90 comes
                // back as (1080, 1920).
                if (isVideoReversed) {
                    val temp = realHeight
                    realHeight = realWidth
                    realWidth = temp
                }

                // release the retriever
                retriever.release()
            }
            mimeType.contains("image") -> {
                // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
                // allocating pixels. If decoding fails, both are -1.
                val bmpFactoryOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // With a null Uri the check returns false before reading EXIF, so the decoded
                // bounds are used unswapped here.
                val isPhotoReversed = isCameraPhotoDimensionsReversed(context, null, path)
                BitmapFactory.decodeFile(file.absolutePath, bmpFactoryOptions)
                if (!isPhotoReversed) {
                    realHeight = bmpFactoryOptions.outHeight
                    realWidth = bmpFactoryOptions.outWidth
                } else {
                    realHeight = bmpFactoryOptions.outWidth
                    realWidth = bmpFactoryOptions.outHeight
                }
            }
            else -> {
                onError(RuntimeException("Invalid media type: $mimeType"))
                return null
            }
        }

        return Pair(realWidth, realHeight)
    }

    /**
     * Uses the same naming as newTemporaryFile, but the file is placed in the cache videos
     * directory, which getTempVideoDir creates if missing.
     */
    fun newTempVideoFile(context: Context, prefix: String = ""): File {
        return File.createTempFile(
            "$prefix${System.currentTimeMillis()}",
            ".mp4",
            getTempVideoDir(context)
        )
    }

    /**
     * Deletes the files in the cache videos directory and then the directory itself. The next
     * getTempVideoDir call recreates it.
     */
    fun clearTempVideos(context: Context) = clearTempDir(getTempVideoDir(context))

    fun getTempVideoDir(context: Context) = createTempDir(context, "videos")

    /**
     * createTempDir runs first, so the directory exists by the time it is cleared. The result is
     * that of clearTempDir(File).
     */
    fun clearTempDir(context: Context, dirName: String): Boolean {
        return clearTempDir(createTempDir(context, dirName))
    }

    /**
     * Resolves dirName under the app cache. mkdir creates one level only and its result is
     * ignored. An existing directory is returned as is, and a nested name whose parent is missing
     * comes back uncreated.
     */
    fun createTempDir(context: Context, dirName: String): File {
        val videos = File(context.cacheDir, "$dirName/")
        videos.mkdir()
        return videos
    }

    /**
     * Streams in 1024-byte chunks until read reports a non-positive count. An IOException is
     * printed and ends the copy without rethrowing. Neither stream is closed here.
     */
    fun copy(from: InputStream, to: OutputStream) {
        try {
            val buffer = ByteArray(1024)
            while (true) {
                val read = from.read(buffer)
                if (read <= 0) {
                    return
                }
                to.write(buffer, 0, read)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * A Uri that ToFileOrNull turns into a File is deleted on disk. Otherwise the content resolver
     * removes it, and success means at least one row was deleted.
     */
    fun deleteFile(context: Context, uri: Uri): Boolean {
        val file = uri.ToFileOrNull()
        if (file != null) {
            return file.delete()
        }
        return context.contentResolver.delete(uri, null, null) > 0
    }

    /**
     * Saves the bitmap into the DCIM gallery through the media store.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, dirName: String, title: String): Uri? {
        // An empty dirName yields null before anything is inserted.
        if (dirName.isEmpty()) {
            return null
        }

        return try {
            val contentValues = ContentValues()
            // DATE_TAKEN is set in milliseconds, and only from Q on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            }

            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")

            // Below Q the row carries the absolute target path DCIM/dirName/title.jpg. From Q on
            // only the relative DCIM/dirName folder is given, and IS_PENDING=1 hides the entry
            // until its bytes are written.
            val pictureFilePath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + "/$dirName/" + "$title.jpg"
                contentValues.put(MediaStore.Images.ImageColumns.DATA, path)
                path
            } else {
                contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName)
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)
                null
            }

            val resolver = context.contentResolver
            // A null result from insert skips the write, and the method returns null.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                // The bitmap is compressed at quality 100 into the new row's write descriptor,
                // which use closes afterwards.
                resolver.openFileDescriptor(uri, "w", null)?.use { pfdOut ->
                    FileOutputStream(pfdOut.fileDescriptor).also { fos ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                }

                // From Q on the entry is published by clearing IS_PENDING. Below Q the written
                // path goes to the media scanner instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                } else {
                    pictureFilePath?.let {
                        updateMediaStore(context, File(it), "image/jpeg")
                    }
                }
            }

            uri
        } catch (e: FileNotFoundException) {
            TLog.e("saveBitmap()", e.message)
            null
        } catch (e: IOException) {
            TLog.e("saveBitmap()", e.message)
            null
        }
    }

    /**
     * Writes fileName.png into app-private files, replacing any existing file of that name. A null
     * bitmap, FileNotFoundException or IOException gives null.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, fileName: String): File? {
        if (bitmap == null) return null
        val file = File(context.filesDir, "$fileName.png")
        return try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            file
        } catch (e: FileNotFoundException) {
            TLog.e("saveBitmap()", e.message)
            null
        } catch (e: IOException) {
            TLog.e("saveBitmap()", e.message)
            null
        }
    }

    /**
     * Copies file into shared storage as a new MediaStore video row and returns its Uri. It
     * returns null when the public directory path is unavailable or insert fails. DATE_ADDED is
     * stored in seconds.
     */
    fun addVideoToSharedMedia(context: Context, file: File, videoName: String, dirEnvironment: String = Environment.DIRECTORY_DCIM, videoDirName: String? = null, mimeType: String = "video/mp4"): Uri? {
        val resolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Video.Media.TITLE, videoName)
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, videoName)
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, mimeType)
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)

        // A non-null videoDirName is wrapped in slashes so it sits between the public directory
        // and the file name. For example, DCIM with "Clips" and "a.mp4" gives .../DCIM/Clips/a.mp4
        // below Q, and RELATIVE_PATH "DCIM/Clips/" from Q on.
        val videoDirNameStr = if (videoDirName == null) "" else "/$videoDirName/"

        val picturePath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // create the desired sub folder
            val moviesDir = Environment.getExternalStoragePublicDirectory(dirEnvironment)?.path ?: return null
            val dirVideo = "$moviesDir$videoDirNameStr" ?: return null
            // Only the last folder level is created, and the result is not checked.
            File(dirVideo).mkdir()

            val outPicFile = "$dirVideo$videoName"
            contentValues.put(MediaStore.Video.Media.DATA, outPicFile)
            outPicFile
        } else {
            contentValues.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)
            contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, "$dirEnvironment$videoDirNameStr")
            null
        }

        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let {
            // The source bytes go through copy into the row's write descriptor, which use closes
            // afterwards.
            resolver.openFileDescriptor(uri, "w", null)?.use {
                copy(FileInputStream(file), FileOutputStream(it.fileDescriptor))
            }

            // Publishes the entry the same way as saveBitmapToGallery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear()
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
            } else {
                picturePath?.let {
                    updateMediaStore(context, File(picturePath), mimeType)
                }
            }
        }

        return uri
    }

    /**
     * Collects the videos stored in the given shared media directory.
     */
    fun readVideosFromSharedMedia(context: Context, dirEnvironment: String = Environment.DIRECTORY_DCIM, videoDirName: String? = null): MutableList<VideoDataUri>? {
        // Returns null only below Q, when the folder cannot be listed. From Q on a null query
        // result yields an empty list.
        val videos = mutableListOf<VideoDataUri>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver

            val columns = arrayOf(MediaStore.Video.VideoColumns._ID, MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.DATE_ADDED)
            // Every external video row is read and filtered in memory. A row is kept when its DATA
            // path contains dirEnvironment/videoDirName/.
            resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)?.use {
                val idColumnIndex = it.getColumnIndex(MediaStore.Video.Media._ID)
                val dataColumnIndex = it.getColumnIndex(MediaStore.Video.Media.DATA)
                val durationColumnIndex = it.getColumnIndex(MediaStore.Video.Media.DURATION)
                val dateAddedColumnIndex = it.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)

                while (it.moveToNext()) {
                    val path = it.getString(dataColumnIndex)
                    val dir = "$dirEnvironment/$videoDirName/"
                    if (path.contains(dir)) {
                        val duration = it.getLong(durationColumnIndex)
                        // MediaStore DATE_ADDED is in seconds; multiplying by 1000 gives millis,
                        // matching lastModified in the older branch.
                        val dateAdded = it.getLong(dateAddedColumnIndex) * 1000
                        val id = it.getLong(idColumnIndex)
                        val contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                        val videoDataUri = VideoDataUri(
                            uri = contentUri,
                            duration = duration,
                            dateAdded = dateAdded,
                            data = path
                        )
                        videos.add(videoDataUri)
                    }
                }
            }

        } else {
            // Below Q the folder is listed directly, one level deep. Files failing isVideo are
            // skipped, and an unreadable duration becomes 0.
            val sharedMediaFolder = File("${Environment.getExternalStoragePublicDirectory(dirEnvironment)?.path}/$videoDirName")
            val videoFiles = sharedMediaFolder.listFiles() ?: return null
            for (videoFile in videoFiles) {
                val uri = Uri.fromFile(videoFile)
                if (uri.isVideo(context)) {
                    val videoDataUri = VideoDataUri(
                        uri = uri,
                        duration = getVideoFileDuration(context, uri) ?: 0L,
                        dateAdded = videoFile.lastModified(),
                        data = videoFile.path
                    )
                    videos.add(videoDataUri)
                }
            }
        }

        return videos
    }

    /**
     * Below N the file Uri is broadcast twice: as a new video and as a scan request. From N on,
     * MediaScannerConnection scans the path with the given mime type and an empty completion
     * callback.
     */
    fun updateMediaStore(context: Context, file: File, mimeType: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val newVideoFileUri = Uri.fromFile(file)
            context.sendBroadcast(Intent("android.hardware.action.NEW_VIDEO", newVideoFileUri))
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newVideoFileUri))
        } else {
            MediaScannerConnection.scanFile(
                context, arrayOf(file.path), arrayOf(mimeType),
                MediaScannerConnection.OnScanCompletedListener { _, _ -> }
            )
        }
    }

    /**
     * Deletes only direct children. A non-empty subdirectory fails its own delete and then the
     * final dir.delete, giving false. A path that is not a directory, including a missing one,
     * returns false untouched.
     */
    fun clearTempDir(dir: File): Boolean {
        if (dir.isDirectory) {
            dir.listFiles()?.forEach {
                it.delete()
            }
        } else {
            return false
        }

        return dir.delete()
    }

    fun readVideoData(context: Context, uri: Uri): Single<VideoDataUri> {
        // Nothing runs until subscription, and the retriever then works on the io scheduler.
        // setDataSource errors reach the subscriber as onError, and a missing duration becomes -1.
        return Single.fromCallable {
            val metaRetriever = MediaMetadataRetriever()
            metaRetriever.setDataSource(context, uri)
            val duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            metaRetriever.release()
            val durationLong = duration?.toLong() ?: -1L

            VideoDataUri(uri, null, durationLong, 0L)
        }.subscribeOn(Schedulers.io())
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Document Uris are resolved per provider. Content Uris are looked up through the _data
     * column, except Google Photos ones, which return their last path segment. File Uris return
     * their path, and anything else gives null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun getPath(context: Context, uri: Uri): String? {

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // Document ids have the form type:rest. For example, "primary:DCIM/a.jpg" resolves
                // to the external storage directory plus /DCIM/a.jpg, and a non-primary volume
                // gives null. An id without a colon makes split[1] throw.
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]

                return if ("primary".equals(type, ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {

                    // TODO handle non-primary volumes
                    null
                }

                // DownloadsProvider
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)

                // The id is parsed as a Long, so a non-numeric id throws NumberFormatException.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id))

                return getDataColumn(context, contentUri, null, null)
                // MediaProvider
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]

                var contentUri: Uri? = null
                // For example, "image:42" queries the images table for _id 42. A type other than
                // image, video or audio leaves contentUri null, which getDataColumn rejects at
                // uri!!.
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )

                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        }// MediaStore (and general)
        else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return if (isGooglePhotosUri(uri))
                uri.lastPathSegment
            else getDataColumn(context, uri, null, null)
            // File
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }

        return null
    }

    @JvmStatic
    fun getPath2(context: Context, uri: Uri?): String? {
        // Copies the Uri's content into a new, uniquely named file under filesDir and returns that
        // file's path. The buffer is sized by available() and filled with a single read. An
        // IOException is printed and the path is still returned, while a null uri or stream throws
        // NullPointerException.
        val picturePath = "temp_image_${UUID.randomUUID()}"
        val outPicFile = File(context.filesDir.absolutePath, picturePath)

        try {
            outPicFile.createNewFile()
            val input: InputStream? = context.contentResolver.openInputStream(uri!!)
            val bytes = ByteArray(input!!.available())
            input.read(bytes)
            FileOutputStream(outPicFile).write(bytes)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return Uri.fromFile(outPicFile).path
    }

    // Convert a byte count to human readable form.
    @JvmStatic
    fun humanReadableByteCount(bytes: Long, si: Boolean): String {
        // Uses decimal units (1000, kB) or binary units (1024, KiB). exp is the largest power of
        // the unit not above bytes. For example, 1536 in binary gives exp 1, prefix "Ki" and "1.5
        // KiB", while 999 in decimal returns "999 B" directly.
        val unit = if (si) 1000 else 1024
        if (bytes < unit)
            return "$bytes B"
        val exp = (Math.log(bytes.toDouble()) / Math.log(unit.toDouble())).toInt()
        val pre = ((if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i").toString()
        return String.format("%.1f %sB", bytes / Math.pow(unit.toDouble(), exp.toDouble()), pre)
    }

    @JvmStatic
    fun isVideoFile(path: String): Boolean {
        // Returns true if the extension-based mime type starts with "video", or if the path
        // contains "video" anywhere, so "/videos/notes.txt" counts too.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        val isVideo = mimeType?.indexOf("video") == 0 || path.contains("video")

        TLog.d("onMediaSelected isVideoFile isVideo: $isVideo, mimeType: ${mimeType}, path: $path")
        return isVideo
    }

    fun isImageFile(path: String): Boolean {
        // Applies the same rule as isVideoFile, using "image".
        val mimeType = URLConnection.guessContentTypeFromName(path)
        val isImage = mimeType?.indexOf("image") == 0 || path.contains("image")

        TLog.d("onMediaSelected isImageFile isImage: $isImage, mimeType: ${mimeType}, path: $path")
        return isImage
    }

    /**
     * Reads the _data column of the first matching row, or returns null when the query gives no
     * cursor or no rows. A null uri throws at uri!!, and a provider without _data throws from
     * getColumnIndexOrThrow. The cursor is closed in every case.
     */
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?,
                              selectionArgs: Array<String>?): String? {

        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs,
                null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * A null Uri returns false without reading EXIF. Otherwise, orientation 90 or 270 means the
     * stored width and height are swapped for display, while 0 and 180 keep them.
     */
    @JvmStatic
    fun isCameraPhotoDimensionsReversed(context: Context, imageUri: Uri?, imagePath: String): Boolean {
        if (imageUri == null) return false

        val cameraPhotoOrientation = getCameraPhotoOrientation(context, imageUri, imagePath)

        return when (cameraPhotoOrientation) {
            0, 180 -> false
            else -> true
        }
    }

    /**
     * Returns the duration in milliseconds. It returns null when the metadata is missing or not
     * numeric, or when the retriever throws.
     */
    fun getVideoFileDuration(context: Context, uri: Uri): Long? {
        var duration: Long? = null

        try {
            val metaRetriever = MediaMetadataRetriever()
            metaRetriever.setDataSource(context, uri)
            val extractedDuration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            metaRetriever.release()
            duration = extractedDuration
        } catch (e: Exception) {
            // the duration stays unknown
        }

        return duration
    }
}
