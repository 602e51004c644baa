package com.torlanex.userimpl.bean

import java.io.Serializable

/**
 * A find-account question: the contact (options) whose telephone number the user is asked for,
 * and the question's id (cid).
 */
class QuestionBean(var cid: String = "", var options: String? = null) : Serializable
