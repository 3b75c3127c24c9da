/*
 * Uploads the contents of log files from an internal logs directory, then deletes them. File names
 * hold a creation minute, and only files older than the current time are picked. sendLog drives
 * the flow: it needs a non-blank log URL from preferences. It gets two index-aligned lists (files
 * and their time strings) from getFilesReadyToSend, reads each file with readFileContent and hands
 * the text to a LoggerWorker. This class deletes a file only after a reported successful upload or
 * when its content is blank.
 */
package com.valmera.projectsea.common.content

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.core.worker.LoggerWorker

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Calendar
import java.util.TimeZone

class LoggerManager {

    /**
     * Creates the logs directory when it is missing and returns null if it still does not exist
     * afterwards, for example when mkdirs fails.
     */
    fun getLogFilesDir(): File? {
        val logsDir = File(SystemUtil.getInternalDiskDir(), "logs")
        if (!logsDir.exists()) {
            logsDir.mkdirs()
        }
        if (logsDir.exists()) {
            return logsDir
        } else {
            return null
        }
    }

    /**
     * Returns two lists kept in step by index: each qualifying file, and its time text built from
     * the name parts. A name is skipped unless it has exactly one dot, exactly one underscore
     * before the dot, three dash-separated date parts and two time parts.
     */
    fun getFilesReadyToSend(): Pair<ArrayList<File>, ArrayList<String>> {
        val current = Calendar.getInstance()
        // Both calendars use this fixed zone, so the times in file names are read as wall-clock
        // times in that zone.
        val tz = TimeZone.getTimeZone("Asia/Hong_Kong")
        current.timeZone = tz
        current.set(Calendar.MINUTE, current.get(Calendar.MINUTE))
        current.set(Calendar.SECOND, 0)
        DIYDebug.log("Current time: ${current.time}")
        val readyToSendFilesList = ArrayList<File>()
        val createdDateTimeList = ArrayList<String>()
        val logFilesDir = getLogFilesDir()
        logFilesDir?.let {
            // listFiles gives null when the directory cannot be listed, and then both lists come
            // back empty.
            val allFiles = it.listFiles()
            allFiles?.let { fileList ->
                for (file: File in fileList) {
                    DIYDebug.log("File name: ${file.name}")
                    // Log file names are expected as year-month-day_hour-minute.extension
                    file.name.split(".").let { splitByDot ->
                        if (splitByDot.size == 2) {
                            splitByDot[0].split("_").let { splitByUnderline ->
                                if (splitByUnderline.size == 2) {
                                    val datePart = splitByUnderline[0].split("-")
                                    val timePart = splitByUnderline[1].split("-")
                                    if (datePart.size == 3 && timePart.size == 2) {
                                        val fileCreatedTime = Calendar.getInstance()
                                        fileCreatedTime.timeZone = tz
                                        // Calendar months are zero-based, so a month part of 12
                                        // becomes 11. A non-numeric part makes toInt throw, and
                                        // nothing in this method catches it.
                                        fileCreatedTime.set(
                                            datePart[0].toInt(),
                                            datePart[1].toInt() - 1,
                                            datePart[2].toInt(),
                                            timePart[0].toInt(),
                                            timePart[1].toInt(),
                                            0
                                        )
                                        DIYDebug.log("File time: ${fileCreatedTime.time}")
                                        if (fileCreatedTime.before(current)) {
                                            DIYDebug.log("Ready to send file: ${file.name}")
                                            readyToSendFilesList.add(file)
                                            // Parts are copied as written, with no zero padding,
                                            // so an hour part of 9 and a minute part of 5 give
                                            // 9:5:00.
                                            createdDateTimeList.add("${datePart[0]}-${datePart[1]}-${datePart[2]} ${timePart[0]}:${timePart[1]}:00")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Pair(readyToSendFilesList, createdDateTimeList)
    }

    /**
     * Does nothing unless the stored log URL is non-blank. Each file is sent separately with its
     * own DisposableManager, and the same index picks its time from the second list.
     */
    fun sendLog() {
        MySharedPreferences.getLogApiUrl()?.let { logApiUrl ->
            if (logApiUrl.isNotBlank()) {
                val filesToSend = getFilesReadyToSend()
                DIYDebug.log("Num of files: ${filesToSend.first.size}")
                // One worker, built with a fixed server source, serves every upload in this call.
                val loggerWorker = LoggerWorker(
                    ServerSource(
                        "https://api.company.example/v3/",
                        true,
                        false,
                        true,
                        null
                    )
                )
                filesToSend.first.forEachIndexed { index, file ->
                    val fileContent = readFileContent(file)
                    DIYDebug.log("${file.name} File content: $fileContent")
                    if (fileContent.isNotBlank()) {
                        loggerWorker.sendGallagherLog(
                            disposableManager = DisposableManager(),
                            url = MySharedPreferences.getLogApiUrl(),
                            userId = UserController.instance.getUserId(),
                            data = fileContent,
                            logTime = filesToSend.second[index],
                            callback = object : LoggerWorker.SendLogCallback {
                                // This callback object overrides only onSuccess, so this is the
                                // only path that deletes a file after it is sent.
                                override fun onSuccess() {
                                    DIYDebug.log("Send log ${filesToSend.first[index].name} success!")
                                    deleteLogFile(filesToSend.first[index])
                                }
                            }
                        )
                    } else {
                        // A blank file is deleted without being sent.
                        DIYDebug.log("Content is empty, no need to send log ${filesToSend.first[index].name}")
                        deleteLogFile(filesToSend.first[index])
                    }
                }
            }
        }
    }

    /**
     * Appends a newline after every line, so CRLF endings become LF. A read error is printed and
     * whatever text was gathered is returned, possibly empty, which sendLog then treats as blank
     * and deletes.
     */
    fun readFileContent(file: File): String {
        val text = StringBuilder()
        try {
            val br = BufferedReader(FileReader(file))
            try {
                var line = br.readLine()

                while (line != null) {
                    text.append(line)
                    text.append('\n')
                    line = br.readLine()
                }
            } finally {
                br.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text.toString()
    }

    /**
     * The Boolean result of delete is ignored, so a file that cannot be removed stays and is
     * picked again on the next run.
     */
    fun deleteLogFile(file: File) {
        if (file.exists()) {
            try {
                file.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
