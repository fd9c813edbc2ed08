/*
 * Public entry point that checks analytics events, adds shared properties to them, and hands them
 * to a DataHandle for queued or immediate upload. init creates a process-wide instance from an
 * Application and a ReportConfig, and getInstance returns it. Constructors that take an instance
 * name create separate instances whose DataHandle queue uses that name. Default properties set by
 * the caller are copied into each event for any keys it lacks. Most entry points log and return
 * when the manager has no application or config.
 */
package com.quatetix.data

import android.app.Application
import android.text.TextUtils
import event.EventBuilder
import report.ReportConfig
import com.quatetix.data.util.Logger
import org.json.JSONException
import org.json.JSONObject

open class ReportManager {
    private var application: Application? = null
    private var config: ReportConfig? = null
    private var instanceName: String = "event"
    private var dataHandle: DataHandle? = null
    private val defaultProps: JSONObject by lazy { JSONObject() }
    private var eventBuilder: EventBuilder? = null

    companion object {
        const val TAG = "ReportManager"
        private var sApplication: Application? = null
        private var sConfig: ReportConfig? = null
        private var sInstance: ReportManager? = null



        /**
         * Creates the shared instance once. Checking for null inside the class lock stops two
         * racing callers from building two instances, and so two worker threads. A later init with
         * a different config does not replace an existing instance.
         */
        private fun initInstance(config: ReportConfig) {
            if (sApplication == null) throw Exception("application is null ,please pass in the correct Application")
            synchronized(ReportManager::class.java) {
                if (sInstance == null) {
                    sInstance = sApplication?.let { ReportManager(it, config) }
                }
            }
        }

        /**
         * Before init, this returns a new ReportManager with no application or config on every
         * call instead of the shared instance; track, report and setDebug on it only log a
         * warning.
         */
        fun getInstance(): ReportManager {
            if (sApplication == null || sConfig == null) {
                Logger.warn(TAG, "if no init it first please ")
                return ReportManager(null,null);
            }
            if (sInstance == null) {
                val config: ReportConfig? = sConfig
                if (config != null) {
                    initInstance(config)
                }
            }
            return sInstance as ReportManager
        }

        /**
         * The config passed on the first call is the one the shared instance uses; repeated calls
         * only update the stored application and config.
         */
        fun init(application: Application, config: ReportConfig) {
            sApplication = application
            sConfig = config
            initInstance(config)
        }
    }

    private fun isNotInitialized(): Boolean {
        return application == null || config == null;
    }

    /**
     * Creates the DataHandle, and with it the worker thread, only when both application and config
     * are set; otherwise dataHandle stays null.
     */
    private fun initDataHandle() {
        val application1 = this.application
        val dbOptions = this.config
        if (application1 == null || dbOptions == null) {
            Logger.warn(TAG, "init API is no init")
            return
        }
        Logger.info(TAG, "mInstanceName::: " + this.instanceName)
        this.dataHandle = DataHandle(this.instanceName, application1, dbOptions)
    }

    constructor() {}

    /**
     * Accepts nulls, as in getInstance's fallback; an instance built that way has no DataHandle.
     */
    constructor(application: Application?, config: ReportConfig?) : this() {
        this.application = application
        this.config = config
        initDataHandle()
    }

    constructor(instanceName: String, application: Application, config: ReportConfig) : this() {
        this.instanceName = instanceName
        this.application = application
        this.config = config
        initDataHandle()
    }

    /**
     * 合并通用属性
     */
    private fun mergeDefaultProps(jsonObject: JSONObject) {
        // Skips the merge when either side is empty, and swallows JSON errors so that track and
        // report still go ahead.
        if (defaultProps.length() > 0 && jsonObject.length() > 0) try {
            applyDefaultProps(jsonObject)
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }

    @Throws(JSONException::class)
    private fun applyDefaultProps(jsonObject: JSONObject): JSONObject {
        if (defaultProps.length() > 0) {
            val iterator = defaultProps.keys()
            while (iterator.hasNext()) {
                var defaultKey = iterator.next()
                if (!jsonObject.has(defaultKey)) {
                    jsonObject.put(defaultKey, defaultProps[defaultKey])
                }
            }
        }
        return jsonObject
    }

    /**
     * 手动立即向服务器发送报告。
     */
    open fun sendEvents() {
        try {
            dataHandle!!.sendDataNow()
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }

    open fun close() {
        dataHandle!!.close()
    }

    /**
     * 前端代码埋点数据上传
     * @param jsonObject 埋点数据内容
     */
    fun track(jsonObject: JSONObject) {
        if (jsonObject.length() <= 0) {
            Logger.warn(TAG, "jsonObject is null")
            return
        }
        if (isNotInitialized()) {
            Logger.warn(TAG, "if no init it first please ")
            return
        }
        // The caller's JSONObject is changed in place before it is queued.
        mergeDefaultProps(jsonObject)
        Logger.info(TAG, "track data is $jsonObject")
        dataHandle!!.saveEvent(jsonObject)
    }

    /**
     * 事件类型数据上传
     */
    @Throws(JSONException::class)
    fun trackEvent(event: String, jsonObject: JSONObject?) {
        if (TextUtils.isEmpty(event)) {
            Logger.warn(TAG, "event is null || jsonObject is null")
            return
        }
        if (isNotInitialized()) {
            Logger.warn(TAG, "if no init it first please ")
            return
        }
        if (eventBuilder == null) {
            eventBuilder = EventBuilder()
        }
        // The EventBuilder is created on first use and then reused, and its result is asserted
        // non-null. Defaults are applied directly here, so a JSONException reaches the caller, as
        // @Throws declares.
        val eventObject = eventBuilder!!.build(event, jsonObject)!!
        applyDefaultProps(eventObject)
        Logger.info(TAG, "trackEvent data is $eventObject")
        dataHandle!!.saveEvent(eventObject)
    }

    /**
     * Takes effect only on an initialized manager; Logger.debug is set on Logger itself, so it
     * applies to every instance.
     */
    fun setDebug(debug: Boolean) {
        if (isNotInitialized()) {
            Logger.warn(TAG, "if no init it first please ")
            return
        }
        Logger.debug = debug
    }

    /**
     * 设置公共属性
     */
    open fun setDefaultProps(jsonObject: JSONObject) {
        // Adds new defaults or overwrites earlier ones by key; there is no way here to remove one.
        // An empty object is ignored.
        if (jsonObject.length() <= 0) return
        try {
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val defaultKey = iterator.next()
                defaultProps.put(defaultKey, jsonObject[defaultKey])
            }
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }

    /***
     * 直接将数据上传到服务器，不进入队列
     * @param jsonObject 数据内容必须是JSONObject
     */
    fun report(jsonObject: JSONObject) {
        // Unlike track, the payload is not stored: it is posted once on the worker thread.
        if (jsonObject.length() <= 0) {
            Logger.warn(TAG, "jsonObject is null")
            return
        }
        if (isNotInitialized()) {
            Logger.warn(TAG, "if no init it first please ")
            return
        }
        mergeDefaultProps(jsonObject)
        Logger.info(TAG, "report data is $jsonObject")
        dataHandle!!.report(jsonObject.toString())
    }

    /**
     * Sends the string unchanged, without the default properties.
     */
    fun reportRaw(data: String) {
        if (TextUtils.isEmpty(data)) {
            Logger.warn(TAG, "data is null")
            return
        }
        if (isNotInitialized()) {
            Logger.warn(TAG, "if no init it first please ")
            return
        }
        Logger.info(TAG, "report data is $data")
        dataHandle!!.report(data)
    }

    /**
     * Throws if the manager was built without a config.
     */
    fun getReportConfig(): ReportConfig {
        return this.config!!
    }

    /**
     * 主动触发数据队列中的数据执行上传数据的操作
     */
    open fun flush() {
        // Starts the periodic upload cycle in DataHandle; a call while one is pending is ignored,
        // and a missing DataHandle is only logged.
        try {
            dataHandle!!.flush()
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }
}
