/*
 * Keeps one shared Data in memory, loaded from a file on a background thread and written back by a
 * save task. Until loading finishes, data holds a fresh Data; after loading, the result is saved
 * straight away.
 */
package com.beltetia.data

import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.datacache.Data
import com.beltetia.filehandler.NFileHandler
import com.beltetia.filehandler.tasks.TFilehandlerSaveTask

object LocalDataCache {
    private const val DATA_FILE_NAME = "data.dat"

    /**
     * Volatile so that the loader thread's assignment is seen by other threads.
     */
    @Volatile
    var data: Data = Data()

    fun loadDataCache() {

        // Loads the cached data on a background thread and writes it back afterwards.
        val functionThread = Thread {

            val fileHandler = NFileHandler.getInstance()

            if (fileHandler != null) {

                try {

                    val file = NFileHandler(DataApp.app.applicationContext, DATA_FILE_NAME)

                    val resultObject = file.loadData()

                    if (resultObject != null) {

                        data = resultObject as Data

                    } else {

                        data = Data()
                    }

                    saveDataAsync()

                } catch (exception: Exception) {

                    // A failed load, or a stored object that is not Data, skips the save.
                    exception.handle()
                }
            }

        }

        functionThread.start()
    }

    fun saveDataAsync() {

        val saveTask = TFilehandlerSaveTask(DataApp.app.applicationContext, DATA_FILE_NAME, data)

        saveTask.execute()
    }
}
