/*
 * matches needs the whole string to match; a prefix or a space fails.
 */
package com.jz.scaffold.extension

private val MOBILE = Regex("1[3-9]\\d{9}")

/** True for a mainland mobile number: 11 digits starting 13 to 19. */
fun String.isMobile(): Boolean = MOBILE.matches(this)
