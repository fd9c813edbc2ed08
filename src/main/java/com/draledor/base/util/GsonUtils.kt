/*
 * Converts objects to and from JSON with Gson, mostly through one shared default instance. toMap
 * chains toJson2 and jsonToMap. parseList first reads an array into JsonObjects and then maps each
 * one to the target class.
 */
package com.draledor.base.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonUtils {
    private val gson = Gson()

    /**
     * These subclasses capture the generic types, so Gson receives the full parameterized Type
     * instead of an erased class.
     */
    class StringObjectMapTypeToken : TypeToken<Map<String, Any>>()
    class JsonObjectListTypeToken : TypeToken<ArrayList<JsonObject>>()

    fun <T> toPrettyJson(any: T, format: String?): String {
        return gson.newBuilder()
            .setPrettyPrinting()
            .setDateFormat(format)
            .create().toJson(any)
    }

    fun <T> toJson2(any: T): String {
        return gson.toJson(any)
    }

    fun <T>listToJson(list: List<T>?): String {
        return gson.toJson(list)
    }

    fun <T> fromJson2(json: String?, clazz: Class<T>?): T {
        return gson.fromJson(json, clazz)
    }
    fun jsonToMap(json: String?): Map<String, Any> {
        // Gson returns null for null or empty input, and that becomes an empty map; numbers arrive
        // as Double, so {"n":3} yields n = 3.0.
        return gson.fromJson(json, StringObjectMapTypeToken().type) ?: emptyMap()
    }
    fun <T> parseList(jsonStr: String?, clazz: Class<T>?): ArrayList<T> {
        val typeToken: Type = JsonObjectListTypeToken().type
        val	jsonList: ArrayList<JsonObject>	= Gson().fromJson(jsonStr,typeToken) ?: ArrayList()
        val	list: ArrayList<T> = ArrayList()
        for	(jsonObject: JsonObject?	in	jsonList)	{
            list.add(Gson().fromJson(jsonObject,clazz))
        }
        return	list
    }
    fun <T> toMap(any: T,): Map<String, Any> {
        return jsonToMap(toJson2(any))
    }

    fun <T> toJsonTyped(any: T,typs:Class<T>?): String {
        return gson.toJson(any, typs)
    }
}
