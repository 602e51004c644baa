package com.torlanex.userimpl.ui.recruitbrowse

/** Answer of getRecruitBrowseRecord: the user's own recruitments. */
class MyPublishRecruitBean
