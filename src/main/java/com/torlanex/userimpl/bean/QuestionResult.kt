package com.torlanex.userimpl.bean

/**
 * Answer of the find-account check: whether the answer was right.
 */
class QuestionResult(val is_pass: Boolean = false)
