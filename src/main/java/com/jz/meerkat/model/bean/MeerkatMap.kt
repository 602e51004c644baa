/*
 * append returns the map so calls chain; a repeated key keeps its first position but takes the new
 * value.
 */
package com.jz.meerkat.model.bean

/** The parameters of an analytics event, in the order they are appended. */
class MeerkatMap : LinkedHashMap<String, Any?>() {

    fun append(key: String, value: Any?): MeerkatMap {
        put(key, value)
        return this
    }
}
