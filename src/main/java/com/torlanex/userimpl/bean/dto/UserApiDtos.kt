package com.torlanex.userimpl.bean.dto

/** Answer of queryMineBlockFunc: the function cells of the Mine page. */
class BlockFuncGroupDto

/** Answer of queryUserInfoExtra: the user's own information. */
class UserInfoExtraDto
