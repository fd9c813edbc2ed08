/*
 * Keeps Session objects by id in a lazily created map, shared through a single instance from
 * getInstance.
 */
package com.branono.memeshorts.common.network

class SessionCache {
    var sessions: MutableMap<String, Session>? = null
        private set


    /**
     * An existing session is returned as is, with its timestamp unchanged; only a new one gets the
     * current time.
     */
    fun getOrCreateSession(id: String): Session? {
        if (sessions == null) sessions = HashMap()
        return if (sessions!!.containsKey(id)) {
            sessions!![id]
        } else {
            val newSession = Session()
            newSession.id = id
            newSession.timestamp = System.currentTimeMillis()
            sessions!![id] = newSession
            newSession
        }
    }

    companion object {
        private var instance: SessionCache? = null
        fun getInstance(): SessionCache? {
            synchronized(SessionCache::class.java) {
                if (instance == null) {
                    instance = SessionCache()
                }
            }
            return instance
        }
    }
}
