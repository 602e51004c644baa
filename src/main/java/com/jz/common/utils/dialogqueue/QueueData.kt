package com.jz.common.utils.dialogqueue

import com.jz.common.keel.model.dto.banner.BannerInfoResult

/**
 * One queued dialog request.
 * @param parentType the kind of dialog; a queue keeps one entry per kind and shows the lower kinds first
 * @param childType the variant within the kind (e.g. kind 1: 1 choose role, 2 new-user guide)
 * @param banner what an advertise dialog shows
 */
class QueueData(val parentType: Int, val childType: Int = 0, val banner: BannerInfoResult? = null)
