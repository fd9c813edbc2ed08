/*
 * Buffers analytics events in a local EventQueue and uploads them in batches from one background
 * HandlerThread. saveEvent inserts a row on the caller's thread and schedules a delayed MSG_FLUSH,
 * and the worker's handler then runs sendData. sendData reads up to 50 rows, posts them as one
 * JSON body through NetRequester, and deletes them only when the outcome allows it. Inserts and
 * reads lock on the queue object. report skips the queue entirely, and close ends processing by
 * closing the queue and stopping the worker's looper.
 */
package com.quatetix.data

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.network2.NetRequester
import report.ReportConfig
import app.storage2.CacheEntry
import app.storage2.EventQueue
import com.quatetix.data.network.exceptions.ConnectErrorException
import com.quatetix.data.network.exceptions.ResponseErrorException
import com.quatetix.data.util.Logger
import com.quatetix.data.util.NetworkUtils
import org.json.JSONArray
import org.json.JSONObject

class DataHandle {
    private var queue: EventQueue? = null
    private var sender: NetRequester? = null
    private var instanceName: String
    private var context: Context
    private var reportConfig: ReportConfig
    private val worker: Worker

    constructor(instanceName: String, context: Context, reportConfig: ReportConfig) {
        this.instanceName = instanceName
        this.context = context
        this.reportConfig = reportConfig
        sender = NetRequester(reportConfig)
        queue = EventQueue(instanceName, context)
        worker = Worker()
    }

    companion object {
        const val TAG = "DataHandle"
        const val MSG_FLUSH = 1
        const val MSG_CLOSE = 2
        const val MSG_REPORT = 3
    }

    /**
     * Runs on the worker thread, so uploads and queue closing never overlap. MSG_REPORT calls
     * flush first, which schedules the next MSG_REPORT after flushInterval. The message being
     * handled is no longer pending, so this keeps a periodic upload going until MSG_CLOSE. A
     * RuntimeException is only logged, so the thread keeps running.
     */
    private inner class AnalyticsMessageHandler(looper: Looper?) : Handler(looper!!) {
        override fun handleMessage(msg: Message) {
            try {
                when (msg.what) {
                    MSG_REPORT -> {
                        flush()
                        sendData()
                    }

                    MSG_FLUSH -> {
                        Logger.info(TAG, "AnalyticsMessageHandler sendData: 执行了")
                        sendData()
                    }

                    MSG_CLOSE -> {
                        try {
                            queue!!.close()
                        } catch (e: Exception) {
                            Logger.printStackTrace(e)
                        }
                        // quitSafely lets messages that are already due finish but discards
                        // delayed ones, so a pending MSG_FLUSH or MSG_REPORT is dropped.
                        looper.quitSafely()
                    }

                    else -> Logger.info(TAG, "Unexpected message received by SensorsData worker: $msg")
                }
            } catch (e: RuntimeException) {
                Logger.info(TAG, "Worker threw an unhandled exception$e")
            }
        }
    }

    /**
     * Owns the single background thread; it is created once in the DataHandle constructor and
     * never replaced.
     */
    private inner class Worker {
        private val lock: Any
        private val handlerRef: Handler?
        val handler: Handler
            get() = handlerRef!!

        /**
         * Coalesces by message type: if a message with the same what is already waiting, the new
         * one is dropped. For example, 100 saveEvent calls within flushInterval produce one
         * MSG_FLUSH, which fires flushInterval ms after the first call.
         */
        fun sendDelayed(msg: Message, delayMillis: Long) {
            synchronized(lock) {
                if (handlerRef == null) {
                    Logger.info(TAG, "Dead worker dropping a message: " + msg.what)
                } else if (!handlerRef!!.hasMessages(msg.what)) {
                    handlerRef!!.sendMessageDelayed(msg, delayMillis)
                }
            }
        }

        /**
         * Unlike sendDelayed, this enqueues without coalescing and without delay, even when a
         * message with the same what is pending.
         */
        fun send(msg: Message) {
            synchronized(lock) {
                if (handlerRef != null) {
                    handlerRef!!.sendMessage(msg)
                } else {
                    Logger.info(TAG, "Dead worker dropping a message: " + msg.what)
                }
            }
        }

        /**
         * The thread must be started before thread.looper is read, because HandlerThread.getLooper
         * waits for the looper to be prepared and returns null for a thread that was never
         * started.
         */
        init {
            lock = Any()
            val thread = HandlerThread(
                "report.Worker",
                1
            )
            thread.start()
            handlerRef = AnalyticsMessageHandler(thread.looper)
        }
    }

    /**
     * Can be called from any thread; the insert and the flush scheduling both run under the queue
     * lock. A failed insert (negative result) is only logged and a flush is still scheduled.
     * Exceptions are swallowed, so callers get no signal that an event was lost.
     */
    fun saveEvent(jsonObject: JSONObject) {
        Logger.info(TAG, "mInstanceName: " + instanceName)
        try {
            synchronized(queue!!) {
                val ret = queue!!.insert(jsonObject)
                if (ret < 0) {
                    Logger.warn(TAG, "Failed to enqueue the event: $jsonObject")
                }
                val m = Message.obtain()
                m.what = MSG_FLUSH
                worker.sendDelayed(m, reportConfig.flushInterval.toLong())
            }
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }

    /**
     * Runs on the worker thread. It returns without sending when there is no server URL, no
     * network, or a network type the config does not permit; the events then stay queued for a
     * later run.
     */
    fun sendData() {
        var deleteEvents = true
        var errorMessage = ""
        Logger.info(TAG, "Server url is :: " + reportConfig.serverUrl)
        if (TextUtils.isEmpty(reportConfig.serverUrl)) {
            Logger.info(TAG, "Server url is null or empty.")
            return
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return
        }
        val networkType = NetworkUtils.getNetworkType(context)
        if (!NetworkUtils.isNetworkTypeAllowed(networkType, reportConfig.networkType)) {
            return
        }
        var events: List<CacheEntry>
        synchronized(queue!!) {
            // At most 50 rows go out per request. With 120 queued events, one run sends 50, and
            // the remaining 70 wait for later flushes.
            val count = 50
            events = queue!!.getEvents(count)
        }
        Logger.info(TAG, "当前数据: " + events.size)
        if (events.isEmpty()) {
            return
        }
        // Computed from the fetched batch before the upload; the deletion in finally is keyed on
        // this value.
        val lastId = queue!!.lastEventId(events)
        try {
            val dataArray = JSONArray()
            if (events.isNotEmpty()) {
                for (event in events) {
                    // Each row's key holds a serialized event; a row that fails to parse falls
                    // into the generic catch, which keeps the whole batch.
                    val jsonObject = JSONObject(event.key)
                    dataArray.put(jsonObject)
                }
                val dataObject = JSONObject()
                // The request body has the shape {"dataList":[event1, event2, ...]}.
                dataObject.put("dataList", dataArray)
                val data = dataObject.toString()
                sender!!.post(reportConfig.serverUrl, data)
            }
            Logger.info(TAG, dataArray.toString())
        } catch (e: ConnectErrorException) {
            deleteEvents = false
            errorMessage = "Connection error: " + e.message
        } catch (e: ResponseErrorException) {
            // Whether rows are removed follows shouldDeleteEvents for the HTTP status.
            deleteEvents = sender!!.shouldDeleteEvents(e.httpCode)
            errorMessage = "ResponseErrorException: " + e.message
        } catch (e: Exception) {
            // Any other failure, including JSON parsing, also keeps the rows.
            deleteEvents = false
            errorMessage = "Exception: " + e.message
        } finally {
            Logger.info(TAG, errorMessage)
            Logger.info(TAG, "deleteEvents: $deleteEvents")
            // This runs in finally, so after a successful post deleteEvents is still true and the
            // batch is removed; getAll here only feeds the log.
            if (deleteEvents) {
                val ret = queue!!.deleteEvents(lastId)
                Logger.info(TAG, "删除数据: $ret")
                Logger.info(TAG, "剩余数据: ${queue!!.getAll().size}")
            }
        }
    }

    /***
     * 立即将队列中的埋点数据上传到服务器
     */
    fun sendDataNow() {
        try {
            val m = Message.obtain()
            m.what = MSG_FLUSH
            worker.send(m)
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }

    /**
     * Sends one payload immediately without storing it. The preconditions are checked on the
     * caller's thread, and the post runs on the worker thread, in order with queued uploads. If
     * the post fails, the data is only logged and not retried.
     */
    fun report(data: String) {
        if (TextUtils.isEmpty(reportConfig.serverUrl)) {
            Logger.info(TAG, "Server url is null or empty.")
            return
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return
        }
        val networkType = NetworkUtils.getNetworkType(context)
        if (!NetworkUtils.isNetworkTypeAllowed(networkType, reportConfig.networkType)) {
            return
        }
        try {
            worker.handler.post {
                try {
                    sender!!.post(reportConfig.serverUrl, data)
                } catch (e: Exception) {
                    Logger.printStackTrace(e)
                }
            }
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }

    /**
     * Uses sendDelayed, so a call while an MSG_REPORT is pending has no effect; otherwise it
     * starts the repeating report cycle handled in AnalyticsMessageHandler.
     */
    fun flush() {
        try {
            //post delay 操作
            val m = Message.obtain()
            m.what = MSG_REPORT
            worker.sendDelayed(m, reportConfig.flushInterval.toLong())
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }

    fun close() {
        // Runs through the worker, which then stops its thread.
        val m = Message.obtain()
        m.what = MSG_CLOSE
        worker.send(m)
    }


}
