package com.torlanex.userimpl.ui.fragment

/** The Mine page under the name that its function references (MineFragmentObserverData*) use. */
typealias MineFragment = MineFragmentForVariants
