package com.dorrono.library.entity

import java.util.ArrayList

/**
 * 虚拟道具
 */
class VirtualItemParentEntity {
    /**
     * 包含的道具列表
     */
    val records: ArrayList<VirtualItemEntity>? = null
}
