/*
 * Keeps a registry of named ReportManager instances. initialize builds a ReportClient for a name
 * and stores it, replacing any earlier instance under that name; getInstance throws
 * IllegalStateException for any name not yet initialized, so initialize must run first.
 */
package com.quatetix.data

import android.app.Application
import report.ReportConfig

class ReportClient(application: Application,
                   reportConfig: ReportConfig,
                   instanceName: String
) : ReportManager(instanceName, application, reportConfig) {
    companion object {
        private val instances = mutableMapOf<String, ReportManager>()
        fun getInstance(instanceName: String): ReportManager {
            return instances[instanceName]
                ?: throw IllegalStateException("Instance not initialized: $instanceName")
        }
        fun initialize(instanceName: String, application: Application, reportConfig: ReportConfig) {
            instances[instanceName] = ReportClient(application, reportConfig, instanceName)
        }
    }

    private val instanceName2 = instanceName
}
