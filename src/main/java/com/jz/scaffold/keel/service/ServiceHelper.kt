package com.jz.scaffold.keel.service

import java.util.ServiceLoader

/**
 * Finds the app's implementation of a service interface. The app names each implementation in
 * src/main/resources/META-INF/services/<interface name>.
 */
object ServiceHelper {

    /** The first implementation registered for the interface, or null when there is none. */
    @JvmStatic
    fun <T> getServiceProvider(clazz: Class<T>): T? =
        ServiceLoader.load(clazz, clazz.classLoader).firstOrNull()
}
