/*
 * A single-method contract; the implementation decides what signing out involves.
 */
package com.jz.common.compat.service

/**
 * Logs the signed-in user out of the app (found through ServiceHelper).
 */
interface ILogoutService {
    fun logout()
}
