package event

import org.json.JSONObject

/**
 * Builds one tracking record from the event name, the time and the event's properties.
 */
class EventBuilder {

    fun build(event: String, properties: JSONObject?): JSONObject {
        val eventObject = JSONObject()
        if (properties != null) {
            val keys = properties.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                eventObject.put(key, properties.get(key))
            }
        }
        eventObject.put("event", event)
        eventObject.put("time", System.currentTimeMillis())
        return eventObject
    }
}
