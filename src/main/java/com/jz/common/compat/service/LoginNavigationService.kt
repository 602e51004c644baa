/*
 * A single-method contract; the implementation decides how the login page starts.
 */
package com.jz.common.compat.service

/**
 * Opens the app's login page (found through ServiceHelper).
 */
interface LoginNavigationService {
    fun startLoginActivity()
}
